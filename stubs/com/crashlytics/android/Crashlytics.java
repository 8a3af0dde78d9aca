/*
 * Stand-in for the Crashlytics kit (an outside crash-report service, not had here): it takes its
 * core and keeps nothing; nothing is reported anywhere.
 */
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private Crashlytics() {
    }

    public static class Builder {
        /**
         * The core is dropped, unlike the real builder, which adds it to the kit.
         */
        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
