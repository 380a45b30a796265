/*
 * Passes initialization on to the FunctionConfig singleton, which loads the home function settings
 * from resources.
 */
package app.feature;

import android.content.Context;

import com.booster.app.util.FunctionConfig;

/**
 * 功能配置
 */
public class FeatureManager {
    public static void init(Context context) {
        FunctionConfig.INSTANCE.init(context);
    }
}
