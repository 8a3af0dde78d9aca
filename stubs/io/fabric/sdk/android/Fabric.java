/*
 * Stand-in for Fabric (the Fabric/Crashlytics SDK is an outside service, not had here): it takes
 * the kits and keeps nothing; nothing is reported anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
