/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (the SDK is not served here): a push
 * message read from a delivered intent's extras ("title", "body").
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle extras;

    RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    /** Null for a message that carries no notification body. */
    public Notification getNotification() {
        return extras.containsKey("body") ? new Notification(extras.getString("body")) : null;
    }

    /**
     * Only the body is kept; Firebase's Notification also gives title and more.
     */
    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
