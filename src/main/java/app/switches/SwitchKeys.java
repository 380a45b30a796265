/*
 * Defines integer ids for the main switch and five feature switches, turns an id into a labelled
 * key string, and lists the feature ids with short names. SWITCH_MAIN appears in neither list.
 */
package app.switches;

import java.util.HashMap;
import java.util.Map;

/**
 * 开关key
 */
public class SwitchKeys {
    /**
     * 主页开关
     */
    public static final int SWITCH_MAIN = 1000;
    /**
     * 系统降温
     */
    public static final int SWITCH_COOL_DOWN = 1001;
    /**
     * 手机加速
     */
    public static final int SWITCH_BOOST = 1002;
    /**
     * 系统清理
     */
    public static final int SWITCH_CLEAN = 1003;
    /**
     * 网络加速
     */
    public static final int SWITCH_NETWORK = 1005;
    /**
     * 省电
     */
    public static final int SWITCH_SAVE_POWER = 1006;

    /**
     * 1002 gives "SWITCH_BOOST:1002". An id with no constant, such as 1004, gives
     * "SWITCH_UNKNOWN:1004", so the number still tells unknown ids apart.
     */
    public static String toSwitchKey(int switchId) {
        String key;
        if (switchId == SWITCH_MAIN) {
            key = "SWITCH_MAIN";
        } else
        if (switchId == SWITCH_COOL_DOWN) {
            key = "SWITCH_COOL_DOWN";
        } else
        if (switchId == SWITCH_BOOST) {
            key = "SWITCH_BOOST";
        } else
        if (switchId == SWITCH_CLEAN) {
            key = "SWITCH_CLEAN";
        } else
        if (switchId == SWITCH_NETWORK) {
            key = "SWITCH_NETWORK";
        } else
        if (switchId == SWITCH_SAVE_POWER) {
            key = "SWITCH_SAVE_POWER";
        } else {
            key = "SWITCH_UNKNOWN";
        }
        return key + ":" + String.valueOf(switchId);
    }

    /**
     * 功能开关列表
     */
    public static final int[] switchIds = new int[] {
            SWITCH_COOL_DOWN, SWITCH_BOOST, SWITCH_CLEAN, SWITCH_NETWORK, SWITCH_SAVE_POWER
    };

    /**
     * 功能开关名称列表
     */
    public static final Map<Integer, String> switchNames = new HashMap<Integer, String>() {{
        // Holds the same five ids as switchIds. HashMap order is not the array order, so iterate
        // switchIds when order matters.
        put(SWITCH_COOL_DOWN, "cooldown");
        put(SWITCH_BOOST, "boost");
        put(SWITCH_CLEAN, "clean");
        put(SWITCH_NETWORK, "network");
        put(SWITCH_SAVE_POWER, "battery");
    }};
}
