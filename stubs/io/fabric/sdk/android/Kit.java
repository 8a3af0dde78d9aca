/*
 * Stand-in for Fabric's Kit (the Fabric/Crashlytics SDK is an outside service, not had here).
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
