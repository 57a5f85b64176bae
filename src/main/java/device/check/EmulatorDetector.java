/*
 * Decides whether the device is an emulator in two stages. buildReason tests the Build fields in a
 * fixed order and returns the first match as a reason text. Only when none match, and a context is
 * given, does isEmulator fall back to hardwareReason, which asks the package manager and the
 * sensor service. A non-null reason means emulator, and the callback, if given, hears that reason
 * once before the result is returned.
 */
package device.check;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;

/**
 * Tells whether the app runs on an emulator, from the build fields emulators set and the hardware
 * real phones have.
 */
public class EmulatorDetector {

    /**
     * Told why the device was taken for an emulator.
     */
    public interface Callback {
        void onEmulator(String reason);
    }

    /**
     * Both arguments may be null: a null context skips the hardware check, and a null callback
     * just drops the reason.
     */
    public static boolean isEmulator(Context context, Callback callback) {
        String reason = buildReason();
        if (reason == null && context != null) {
            reason = hardwareReason(context);
        }
        if (reason != null && callback != null) {
            callback.onEmulator(reason);
        }
        return reason != null;
    }

    /**
     * Every field goes through lower first, so a null or empty value becomes "" and fails every
     * test below. The first matching test wins and reports the field's original case, e.g. model
     * "Android SDK built for x86" lowers to a text containing "android sdk built for" and gives
     * "model Android SDK built for x86".
     */
    public static String buildReason() {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || fingerprint.contains("vbox")) {
            return "fingerprint " + Build.FINGERPRINT;
        }
        if (model.contains("google_sdk") || model.contains("emulator") || model.contains("android sdk built for")) {
            return "model " + Build.MODEL;
        }
        if (lower(Build.MANUFACTURER).contains("genymotion")) {
            return "manufacturer " + Build.MANUFACTURER;
        }
        // Brand and device must both start with "generic"; either one alone does not count.
        if (lower(Build.BRAND).startsWith("generic") && lower(Build.DEVICE).startsWith("generic")) {
            return "brand/device generic";
        }
        // "google_sdk" and "sdk" must match the whole product, but "sdk_" is only a prefix, so
        // "sdk_phone_x86" matches while "sdkphone" does not.
        if ("google_sdk".equals(product) || "sdk".equals(product) || product.startsWith("sdk_") || product.contains("vbox86p")) {
            return "product " + Build.PRODUCT;
        }
        if ("goldfish".equals(hardware) || "ranchu".equals(hardware) || hardware.contains("vbox86")) {
            return "hardware " + Build.HARDWARE;
        }
        return null;
    }

    /**
     * Phones have telephony and a light sensor; emulators usually lack both.
     */
    public static String hardwareReason(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean telephony = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor service counts the same as a missing light sensor.
        boolean lightSensor = sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null;
        // Either feature alone is enough for the device to pass as a phone.
        if (!telephony && !lightSensor) {
            return "no telephony and no light sensor";
        }
        return null;
    }

    /**
     * Null and empty both map to "", so callers can use startsWith and contains without null
     * checks; toLowerCase uses the default locale.
     */
    public static String lower(String value) {
        return TextUtils.isEmpty(value) ? "" : value.toLowerCase();
    }
}
