/*
 * Checks the device-id task on a main-looper handler, driven by Robolectric's paused looper. While
 * the device id stays "0", the task keeps rescheduling itself until its limit passes and saves
 * nothing. Once a real id appears, it is stored in the "device" preferences under "did" and the
 * task stops.
 */
package app.device;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.sdk.core.device.DeviceManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTaskTest {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        DeviceManager.init(RuntimeEnvironment.getApplication());
        // Resets the shared device info so each test begins with the id the task treats as
        // unknown.
        DeviceManager.getDeviceInfo().setDeviceId("0");
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("device", Context.MODE_PRIVATE);
    }

    @Test
    public void pollsWhileIdUnknownThenStopsAfterLimit() {
        // With 100 and 350, the task is still queued 300 ms after its first run and is gone by 400
        // ms.
        DeviceIdTask task = new DeviceIdTask(handler, 100, 350);
        handler.post(task);
        // idle runs only what is due now, so this executes the first posted run and leaves the
        // next one queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(handler.hasCallbacks(task));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(handler.hasCallbacks(task));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(handler.hasCallbacks(task));
        assertNull(prefs.getString("did", null));
    }

    @Test
    public void savesIdOnceKnownAndSchedulesNothingMore() {
        DeviceIdTask task = new DeviceIdTask(handler, 100, 10_000);
        handler.post(task);
        shadowOf(Looper.getMainLooper()).idle();
        // The id changes between runs, so the next run 100 ms later finds it and schedules nothing
        // further.
        DeviceManager.getDeviceInfo().setDeviceId("7001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(handler.hasCallbacks(task));
        assertEquals("7001", prefs.getString("did", null));
    }
}
