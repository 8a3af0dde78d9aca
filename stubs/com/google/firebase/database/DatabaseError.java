/*
 * Stand-in for Firebase Realtime Database's DatabaseError (the SDK is not served here): why a
 * read was cancelled.
 */
package com.google.firebase.database;

/**
 * Lacks Firebase's getCode and getMessage; only toException is offered.
 */
public class DatabaseError {
    private final String message;
    private final Throwable cause;

    DatabaseError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message, cause);
    }
}
