/*
 * Runs a Callable on a shared cached thread pool and hands its result to a callback on the main
 * thread. io() returns a new helper and supply wraps the Callable in a Job. Nothing runs until
 * subscribe is called. If the Callable throws, the exception is only logged and the callback is
 * never called.
 */
package com.booster.app.common.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.log.Logger;

/**
 * 线程调度：IO 线程执行，主线程回调
 */
public class ThreadHelper {
    /**
     * The pool creates threads as needed and reuses idle ones, so concurrent jobs do not wait
     * behind each other.
     */
    public static final ExecutorService IO = Executors.newCachedThreadPool();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static ThreadHelper io() {
        return new ThreadHelper();
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public <T> Job<T> supply(Callable<T> supplier) {
        return new Job<>(supplier);
    }

    public static class Job<T> {
        public final Callable<T> supplier;

        public Job(Callable<T> supplier) {
            this.supplier = supplier;
        }

        public void subscribe(final ResultCallback<T> callback) {
            IO.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final T result = supplier.call();
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResult(result);
                            }
                        });
                    } catch (Exception e) {
                        Logger.logThrowable("ThreadHelper", e);
                    }
                }
            });
        }
    }
}
