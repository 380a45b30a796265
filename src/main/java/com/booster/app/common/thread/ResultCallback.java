package com.booster.app.common.thread;

/**
 * Callback that receives one result.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
