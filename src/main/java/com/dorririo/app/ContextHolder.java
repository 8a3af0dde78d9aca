/*
 * Lazily created singleton that holds the application context; it is set at startup and read by
 * the other singletons when they are constructed.
 */
package com.dorririo.app;

import android.content.Context;

public class ContextHolder {

    private static ContextHolder instance;

    private Context context;

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        if (instance == null) {
            instance = new ContextHolder();
        }

        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
