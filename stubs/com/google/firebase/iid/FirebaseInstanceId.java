/*
 * Stand-in for Firebase Instance ID (the SDK is not served here): the token is made once for the
 * installation and kept in the app's private preferences.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final SharedPreferences store;

    private FirebaseInstanceId(Context context) {
        this.store = context.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
    }

    static synchronized void init(Context context) {
        if (instance == null) {
            instance = new FirebaseInstanceId(context.getApplicationContext());
        }
    }

    /**
     * Null here until the service's onStartCommand has run init, unlike Firebase, which is always
     * ready.
     */
    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString("token", token).commit();
        }
        return token;
    }
}
