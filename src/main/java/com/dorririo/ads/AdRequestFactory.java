/*
 * Builds ad requests and adds this device as a test device only when the flavor is "dev". With the
 * flavor set to "prodZh", the comparison selects the plain release request.
 */
package com.dorririo.ads;

import com.dorririo.app.DeviceId;
import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {

    public static AdRequest createAdRequest() {
        final String flavor = "prodZh";

        return flavor.equals("dev") ? createDebugAdRequest() : createReleaseAdRequest();
    }

    private static AdRequest createDebugAdRequest() {
        return new AdRequest.Builder()
                .addTestDevice(DeviceId.getInstance().getDeviceId())
                .build();
    }

    private static AdRequest createReleaseAdRequest() {
        return new AdRequest.Builder().build();
    }
}
