/*
 * Stand-in for Firebase Realtime Database (the SDK is not served here): the database is a JSON
 * tree read from the file that the system property "firebase.database.file" names.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * Does nothing here; Firebase turns on disk caching and throws if called after the database is
     * first used.
     */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    /** The node at a slash-separated path, or null where it is missing. */
    Object readNode(String path) throws IOException, org.json.JSONException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) throw new IOException("No database file: set " + FILE_PROPERTY);
        Object node = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node;
    }
}
