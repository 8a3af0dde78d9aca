/*
 * Stand-in for Firebase Realtime Database's Query (the SDK is not served here): listeners get the
 * node's value from the JSON file on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class Query {
    private final String path;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    Query(String path) {
        this.path = path;
    }

    String getPath() {
        return path;
    }

    /**
     * Ignored here.
     */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        // Reads and reports the node once; Firebase calls onDataChange again on every later
        // change.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) return;
                Object node;
                try {
                    node = FirebaseDatabase.getInstance().readNode(path);
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError(e.toString(), e));
                    return;
                }
                listener.onDataChange(new DataSnapshot(node));
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
