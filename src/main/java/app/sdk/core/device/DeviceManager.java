package app.sdk.core.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the device info (its id is "0" until device registration sets it) and the store that
 * keeps the id in SharedPreferences. Call init(context) before getStore().
 */
public class DeviceManager {
    private static final DeviceInfo DEVICE_INFO = new DeviceInfo();
    private static Store store;

    public static void init(Context context) {
        store = new Store(context.getApplicationContext().getSharedPreferences("device", Context.MODE_PRIVATE));
    }

    public static DeviceInfo getDeviceInfo() {
        return DEVICE_INFO;
    }

    public static Store getStore() {
        return store;
    }

    public static class DeviceInfo {
        private volatile String deviceId = "0";

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    public static class Store {
        private final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void saveDeviceId(String did) {
            prefs.edit().putString("did", did).apply();
        }
    }
}
