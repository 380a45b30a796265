package app.util;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * True when today, in the given zone, is the calendar day after the day of time.
     */
    public static boolean isNextDay(long time, String zone) {
        TimeZone timeZone = TimeZone.getTimeZone(zone);
        Calendar next = Calendar.getInstance(timeZone);
        next.setTimeInMillis(time);
        next.add(Calendar.DAY_OF_YEAR, 1);
        Calendar today = Calendar.getInstance(timeZone);
        return today.get(Calendar.YEAR) == next.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == next.get(Calendar.DAY_OF_YEAR);
    }
}
