/*
 * Derives a device identifier once per process: the Android ID is MD5-hashed into uppercase hex
 * and cached in a lazily created singleton. The constructor reads its context from ContextHolder,
 * so that context must be set before the first getInstance call.
 */
package com.dorririo.app;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceId {

    private static DeviceId instance;

    private Context context;

    private String deviceId;

    private String md5Hex(final String string) {
        String result;

        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.update(string.getBytes());

            byte[] digest = messageDigest.digest();
            StringBuffer hexString = new StringBuffer();

            for (byte b : digest) {
                // Masking with 0xFF maps the signed byte to 0..255. For example, -1 becomes 255,
                // giving "ff", and 10 becomes "a", which the loop below pads to "0a". The 16-byte
                // digest therefore always gives 32 characters.
                String hex = Integer.toHexString(0xFF & b);

                while (hex.length() < 2) {
                    hex = "0" + hex;
                }

                hexString.append(hex);
            }

            result = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            result = "";
            Log.e(DeviceId.class.getSimpleName(), e.toString());
        }

        return result;
    }

    private DeviceId() {
        this.context = ContextHolder.getInstance().getContext();

        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        this.deviceId = md5Hex(androidId).toUpperCase();
    }

    public static DeviceId getInstance() {
        if (instance == null) {
            instance = new DeviceId();
        }

        return instance;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
