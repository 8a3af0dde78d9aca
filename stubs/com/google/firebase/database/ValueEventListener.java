/*
 * Stand-in for Firebase Realtime Database's ValueEventListener (the SDK is not served here).
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
