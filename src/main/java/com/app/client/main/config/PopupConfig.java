/*
 * Holds the popup configuration: global popup and SDK popup switches, a periodic check interval, a
 * home interval and a list of per-event display strategies. PopupConfig itself is a plain
 * getter/setter holder, while its nested PopupStrategy is Parcelable so single strategies can be
 * passed through Intents or Bundles. PopupStrategy's constructor and writeToParcel must handle the
 * same fields in the same order, because a Parcel is read back purely by position.
 */
package com.app.client.main.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Unset fields keep Java defaults: both switches false, both intervals 0 and the strategy list
 * null.
 */
public class PopupConfig {

    /**
     * pop_up 策略开关
     */
    private boolean popup_enable;

    /**
     * sdk 弹窗开关
     */
    private boolean sdkPop_enable = false;

    /**
     * popup 定时检查周期
     */
    private int time_check_interval;

    /**
     * No comment or rule in this class gives its unit or meaning; it is stored and returned
     * unchanged.
     */
    private int home_interval;

    /**
     * 弹窗策略列表
     */
    private List<PopupStrategy> strategies;

    public void setSdkPop_enable(boolean sdkPop_enable) {
        this.sdkPop_enable = sdkPop_enable;
    }

    public boolean isSdkPop_enable() {
        return sdkPop_enable;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setStrategies was never called, so
     * callers should check before iterating.
     */
    public List<PopupStrategy> getStrategies() {
        return strategies;
    }

    public void setStrategies(List<PopupStrategy> strategies) {
        this.strategies = strategies;
    }

    public void setTime_check_interval(int time_check_interval) {
        this.time_check_interval = time_check_interval;
    }

    /**
     * Stays 0 until set; this class applies no range check to it or to the other int values.
     */
    public int getTime_check_interval() {
        return time_check_interval;
    }

    public boolean isPopup_enable() {
        return popup_enable;
    }

    public void setPopup_enable(boolean popup_enable) {
        this.popup_enable = popup_enable;
    }
    public void setHome_interval(int home_interval) {
        this.home_interval = home_interval;
    }

    public int getHome_interval() {
        return home_interval;
    }

    /**
     * 具体弹窗目策略配置选项
     */
    public static class PopupStrategy implements Parcelable{
        /**
         * 策略ID 唯一
         */
        private String id;

        /**
         * 适用事件类型
         */
        private String event_type;

        /**
         * 适用弹窗类型
         */
        private String popup_types;

        /**
         * 上次展示前最低启动次数
         */
        private int min_count_interval;

        /**
         * 每日最大预览次数
         */
        private int max_daily_show;

        /**
         * 上次展示后最低等待时间
         */
        private int min_time_interval;
        /**
         * 触发弹窗后等待时间
         */
        private int trigger_time_delay;
        /**
         * 预展示策略锁
         */
        private boolean preshowLock;

        /**
         * The only constructor takes a Parcel, and it reads fields in exactly the order
         * writeToParcel writes them: three strings, four ints, then one byte. Adding, removing or
         * reordering a field in one method without the other shifts every later value, for example
         * reading a string's data as an int.
         */
        public PopupStrategy(Parcel in) {
            id = in.readString();
            event_type = in.readString();
            popup_types = in.readString();
            min_count_interval = in.readInt();
            max_daily_show = in.readInt();
            min_time_interval = in.readInt();
            trigger_time_delay = in.readInt();
            // The boolean travels as a byte, so any nonzero value reads back as true.
            preshowLock = in.readByte() != 0;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEvent_type() {
            return event_type;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }

        public String getPopup_types() {
            return popup_types;
        }

        public void setPopup_types(String popup_types) {
            this.popup_types = popup_types;
        }

        public int getMin_count_interval() {
            return min_count_interval;
        }

        public void setMin_count_interval(int min_count_interval) {
            this.min_count_interval = min_count_interval;
        }

        public int getMax_daily_show() {
            return max_daily_show;
        }

        public void setMax_daily_show(int max_daily_show) {
            this.max_daily_show = max_daily_show;
        }

        public int getMin_time_interval() {
            return min_time_interval;
        }

        public void setMin_time_interval(int min_time_interval) {
            this.min_time_interval = min_time_interval;
        }

        public int getTrigger_time_delay() {
            return trigger_time_delay;
        }

        public void setTrigger_time_delay(int trigger_time_delay) {
            this.trigger_time_delay = trigger_time_delay;
        }

        public void setPreshowLock(boolean preshowLock) {
            this.preshowLock = preshowLock;
        }

        public boolean isPreshowLock() {
            return preshowLock;
        }

        @Override
        public int describeContents() {
            // 0 says the parcel carries no file descriptors or other special objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(event_type);
            dest.writeString(popup_types);
            dest.writeInt(min_count_interval);
            dest.writeInt(max_daily_show);
            dest.writeInt(min_time_interval);
            dest.writeInt(trigger_time_delay);
            // Written as 1 or 0 to match the byte read in the Parcel constructor.
            dest.writeByte((byte) (preshowLock ? 1 : 0));
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild PopupStrategy objects from
         * a Parcel; createFromParcel simply delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<PopupStrategy> CREATOR = new Parcelable.Creator<PopupStrategy>() {
            @Override
            public PopupStrategy createFromParcel(Parcel in) {
                return new PopupStrategy(in);
            }

            @Override
            public PopupStrategy[] newArray(int size) {
                // Returns an array of the requested size with every slot null, as the framework
                // fills it itself.
                return new PopupStrategy[size];
            }
        };
    }


}
