package com.tenjin.android;

import java.util.Map;

/**
 * Stand-in for the Tenjin attribution callback (Tenjin is not served).
 */
public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
