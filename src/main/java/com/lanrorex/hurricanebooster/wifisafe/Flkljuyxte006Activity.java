/*
 * Shows the current network type and, on Wi-Fi, the link speed and a signal level. It then marks
 * the SpeedTest flag in FlagStore.
 */
package com.lanrorex.hurricanebooster.wifisafe;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.common.activity.BaseActivity;

import lib.flag.FlagStore;

/**
 * 网络检测：连接类型，Wi-Fi 下的连接速度与信号强度
 */
public class Flkljuyxte006Activity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_network_flkljuyxte006;
    }

    @Override
    public void initView() {
        super.initView();
        initToolbar(getString(R.string.main_btn_net_speed_test));
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
        TextView tvType = findViewById(R.id.tv_network_type);
        // The enum name loses its NETWORK_ prefix, so NETWORK_WIFI is shown as WIFI.
        tvType.setText(getString(R.string.network_type, type.name().replace("NETWORK_", "")));
        if (type == NetworkUtils.NetworkType.NETWORK_WIFI) {
            WifiInfo info = ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getConnectionInfo();
            TextView tvWifi = findViewById(R.id.tv_wifi_info);
            tvWifi.setText(getString(R.string.network_wifi_info, info.getLinkSpeed(),
                    WifiManager.calculateSignalLevel(info.getRssi(), 5)));
        }
        // Reached on every open of this screen, whatever the network type.
        FlagStore.mark("SpeedTest");
    }
}
