/*
 * Callback type through which a picker hands back its result of type T.
 */
package com.zaltabex.lib_pictureselect.interfaces;

/** Receives what the user picked. */
public interface OnSelectResultListener<T> {
    void onResult(T result);
}
