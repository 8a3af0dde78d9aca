/*
 * Stand-in for Crashlytics' CrashlyticsCore (an outside crash-report service, not had here): it
 * takes its settings and keeps nothing.
 */
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {
    private CrashlyticsCore() {
    }

    public static class Builder {
        /**
         * The flag is ignored, unlike the real builder, where disabled(true) turns crash reporting
         * off.
         */
        public Builder disabled(boolean isDisabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
