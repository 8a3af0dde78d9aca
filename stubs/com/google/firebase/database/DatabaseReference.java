/*
 * Stand-in for Firebase Realtime Database's DatabaseReference (the SDK is not served here).
 */
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String pathString) {
        // Paths are not checked for the characters Firebase forbids.
        return new DatabaseReference(getPath().isEmpty() ? pathString : getPath() + "/" + pathString);
    }
}
