package ext.clean.sdk.api;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ext.clean.sdk.config.RegisterConfig;
import ext.clean.sdk.config.Region;

/**
 * Stand-in for the cleaning SDK's registration service, which can't be reached here. Registration
 * always succeeds, reported after the call returns.
 */
public class CleanSDK {
    public static void register(Context context, Application application, final Region region,
                                final RegisterCallback callback, RegisterConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new RegisterResult(region));
            }
        });
    }
}
