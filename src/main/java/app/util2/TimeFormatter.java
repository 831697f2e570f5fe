/*
 * Turns second or millisecond counts into short Chinese labels: clock text, age relative to now,
 * and remaining time. The two relative formatters pick one bucket from seconds, minutes, hours,
 * days, 30-day months and years of twelve such months. They test from the smallest unit up and
 * report the integer-divided count.
 */
package app.util2;

import java.util.Arrays;
import java.util.Locale;

import app.util.AppUtils;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class TimeFormatter {

    @JvmStatic
    @NotNull
    public static final String formatClock(long seconds) {
        // e.g. 3725 seconds give second 5, minute 62 % 60 = 2 and hour 1, printed as "01:02:05";
        // hours are not capped, so 90000 prints "25:00:00".
        int seconds2 = (int) seconds;
        int second = seconds2 % 60;
        int minuteAll = seconds2 / 60;
        String clock;
        int minute = minuteAll % 60;
        int hour = seconds2 / 3600;
        // Below one hour the hour field is dropped, so 125 prints "02:05".
        if (hour > 0) {
            clock = String.format(Locale.CHINA, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{hour, minute, second}, 3));

        } else {
            clock = String.format(Locale.CHINA, "%02d:%02d", Arrays.copyOf(new Object[]{minute, second}, 2));
        }
        return clock;
    }

    /**
     * time is a Unix time in seconds, compared against the current time in seconds.
     */
    @NotNull
    public static final String formatTimeAgo(long time) {
        String between = "现在";
        long nowInSeconds = System.currentTimeMillis() / 1000;
        long intervalInSecond1 = nowInSeconds - time;
        // Intervals under a minute keep the default label, as do all negative intervals, since
        // every later bucket needs a positive count.
        if (intervalInSecond1 < (long)60 && intervalInSecond1 >= (long)0) {
            between = "现在";
        } else {
            long intervalInMinute1 = intervalInSecond1 / (long)60;
            if (intervalInSecond1 >= (long)60 && intervalInSecond1 < 3600L) {
                between = intervalInMinute1 + "分钟前";
            } else {
                long intervalInHour1 = intervalInMinute1 / (long)60;
                // Counts come from integer division, so 7200 s gives 120 minutes and then the
                // label "2小时前".
                if (intervalInMinute1 >= (long)60 && intervalInMinute1 < 1440L) {
                    between = (new StringBuilder()).append(String.valueOf(intervalInHour1)).append("小时前").toString();
                } else {
                    long intervalInDay1 = intervalInHour1 / (long)24;
                    long intervalInMonth1 = intervalInDay1 / (long)30;
                    // The day bucket covers 24 to 719 hours, that is 1 to 29 days; months count
                    // 30-day blocks, so 40 days give "1个月前".
                    if (intervalInHour1 >= (long)24 && intervalInHour1 < 720L) {
                        between = (new StringBuilder()).append(String.valueOf(intervalInDay1)).append("天前").toString();
                    } else {
                        long intervalInYear1 = intervalInMonth1 / (long)12;
                        // 360 days or more count as years of twelve 30-day months, so exactly 360
                        // days already reads "1年前".
                        if (!(intervalInDay1 >= (long)30 && intervalInDay1 < 360L)) {
                            if (intervalInDay1 >= (long)360) {
                                between = (new StringBuilder()).append(String.valueOf(intervalInYear1)).append("年前").toString();
                            }
                        } else {
                            between = (new StringBuilder()).append(String.valueOf(intervalInMonth1)).append("个月前").toString();
                        }
                    }
                }
            }
        }
        return between;
    }

    /**
     * Takes a span in milliseconds, truncated toward zero to whole seconds, so -999 ms still gives
     * "0秒".
     */
    @NotNull
    public static final String formatRemaining(long diffInMilliseconds) {
        long nowInSeconds = diffInMilliseconds / (long)1000;
        String intervalInDay3;
        String intervalInDay1;
        // Same buckets as formatTimeAgo without the 前 suffix; e.g. 90,061,000 ms is 90,061 s, or
        // 25 hours, which lands in the day bucket as "1天".
        if (nowInSeconds < (long)60 && nowInSeconds >= (long)0) {
            intervalInDay3 = nowInSeconds + "秒";
        } else {
            long intervalInMinute1 = nowInSeconds / (long)60;
            String hoursPart2;
            if (nowInSeconds >= (long)60 && nowInSeconds < 3600L) {
                StringBuilder minutesPart = AppUtils.newBuilderFrom("");
                minutesPart.append(intervalInMinute1);
                minutesPart.append("分钟");
                intervalInDay3 = minutesPart.toString();
            } else {
                long intervalInHour1 = intervalInMinute1 / (long)60;
                if (intervalInMinute1 >= (long)60 && intervalInMinute1 < 1440L) {
                    hoursPart2 = intervalInHour1 + "小时";
                    intervalInDay3 = hoursPart2;
                } else {
                    long intervalInDay = intervalInHour1 / (long)24;
                    long intervalInMonth1 = intervalInDay / (long)30;
                    if (intervalInHour1 >= (long)24 && intervalInHour1 < 720L) {
                        hoursPart2 = intervalInDay + "天";
                        intervalInDay1 = hoursPart2;
                    } else {
                        long intervalInYear1 = intervalInMonth1 / (long)12;
                        if (!(intervalInDay >= (long)30 && intervalInDay < 360L)) {
                            if (intervalInDay >= (long)360) {
                                hoursPart2 = intervalInYear1 + "年";
                                intervalInDay1 = hoursPart2;
                            } else {
                                // Negative spans of one second or more fail every bucket test and
                                // end here with "即将过期".
                                intervalInDay1 = (nowInSeconds < (long)0 ? "即将过期" : "很久很久以后");
                            }
                        } else {
                            hoursPart2 = intervalInMonth1 + "个月";
                            intervalInDay1 = hoursPart2;
                        }
                    }
                    intervalInDay3 = intervalInDay1;
                }
            }
        }
        return intervalInDay3;
    }
}
