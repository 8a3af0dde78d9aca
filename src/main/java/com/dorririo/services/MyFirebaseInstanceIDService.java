package com.dorririo.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

/**
 * Implementation of the Firebase Instance ID service that is told when the token changes.
 */

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    /**
     * Called if InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Only a fixed message is logged here. The token value itself never reaches the log.
        Timber.d("Refreshed token");

        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Receives the new token; nothing is done with it yet.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }
}
