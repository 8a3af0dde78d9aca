/*
 * Stand-in for Firebase Realtime Database's IgnoreExtraProperties (the SDK is not served here):
 * keys without a matching field are skipped, as DataSnapshot.getValue here always does.
 */
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
