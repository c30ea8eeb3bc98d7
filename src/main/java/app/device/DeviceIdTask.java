/*
 * Polls until a usable device ID appears: a non-empty value other than "0" is saved to the store
 * and logged, and no further check is scheduled from here; any other value schedules another run
 * after the interval.
 */
package app.device;

import app.sdk.core.device.DeviceManager;
import app.sdk.core.device.SdkLogger;

import android.os.Handler;
import android.text.TextUtils;

public class DeviceIdTask extends PollingTask {

    DeviceIdTask(Handler handler, long delayMillis, long limitMillis) {
        super(handler, delayMillis, limitMillis);
    }

    @Override
    public void run() {
        String did = DeviceManager.getDeviceInfo().getDeviceId();
        // Empty and "0" both count as not yet available.
        if (!TextUtils.isEmpty(did) && !"0".equals(did)) {
            DeviceManager.getStore().saveDeviceId(did);
            SdkLogger.log("[DeviceIdTask] did is " + did);
        } else {
            // 设备ID尚不可用，安排下一次检查
            scheduleNext(getInterval());
            SdkLogger.log("[DeviceIdTask] did is null, continue check.");
        }
    }
}
