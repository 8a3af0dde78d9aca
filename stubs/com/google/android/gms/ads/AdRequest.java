/*
 * Stand-in for Google Mobile Ads' AdRequest (an ad service, not had here).
 */
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * This is the only error code here; the real class also defines internal-error, network-error
     * and no-fill codes.
     */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    /** The placeholder ads load alike for every request, test devices included. */
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
