/*
 * Unchecked error raised when a screen's layout id is zero.
 */
package com.midafen.android.base.mvp.exception;

public class NoLayoutException extends RuntimeException {
    public NoLayoutException() {
        super("getLayoutView() not return 0");
    }
}
