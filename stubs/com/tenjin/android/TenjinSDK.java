package com.tenjin.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Stand-in for the Tenjin attribution service (not served, its server can't be reached here). It
 * answers as for an install that no ad network brought, after the call returns; connecting and
 * events have nowhere to go.
 */
public class TenjinSDK {
    public static TenjinSDK getInstance(Context context, String apiKey) {
        return new TenjinSDK();
    }

    public void connect() {
    }

    public void getAttributionInfo(final AttributionInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(Collections.singletonMap("ad_network", "organic"));
            }
        });
    }

    public void eventWithName(String name) {
    }
}
