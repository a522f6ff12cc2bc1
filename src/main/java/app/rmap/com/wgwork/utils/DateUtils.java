package app.rmap.com.wgwork.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the current date and time, compares the "yyyy-MM-dd HH:mm" and "HH:mm" texts that the
 * pickers build, and formats the server's dates and times for display. The server sends a date or
 * time either as text ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "HH:mm:ss",
 * "HH:mm") or as milliseconds; text that is neither is shown unchanged, null as "".
 */
public class DateUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String TIME = "HH:mm";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss",
            DATE_TIME, DATE, "HH:mm:ss", TIME};

    private static final DateUtils INSTANCE = new DateUtils();

    public static DateUtils getInstance() {
        return INSTANCE;
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Zero-based, as Calendar and DatePicker give it: January is 0.
     */
    public int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm".
     */
    public String getCurrentTime() {
        return format(new Date(), DATE_TIME);
    }

    /**
     * True when the first date and time lies strictly before the second; false when either can't
     * be read.
     */
    public boolean isBefore(String first, String second) {
        Date firstDate = parse(first);
        Date secondDate = parse(second);
        return firstDate != null && secondDate != null && firstDate.before(secondDate);
    }

    /**
     * True when the end time of day ("HH:mm") is not before the start; false when either can't be
     * read.
     */
    public boolean isTimeInOrder(String startTime, String endTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        return start != null && end != null && !end.before(start);
    }

    /**
     * A length in milliseconds as "mm:ss", e.g. 65000 gives "01:05"; minutes go past 59.
     */
    public static String formatDuration(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Time left in milliseconds as "HH:mm:ss"; hours go past 23 and nothing is shown below zero.
     */
    public static String formatCountdown(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The date part, "yyyy-MM-dd".
     */
    public static String formatDate(String text) {
        return reformat(text, DATE);
    }

    public static String formatDate(long millis) {
        return format(new Date(millis), DATE);
    }

    /**
     * The time of day, "HH:mm".
     */
    public static String formatTime(String text) {
        return reformat(text, TIME);
    }

    public static String formatTime(long millis) {
        return format(new Date(millis), TIME);
    }

    /**
     * Date and time, "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTime(String text) {
        return reformat(text, DATE_TIME);
    }

    /**
     * Start of a visitor pass, "yyyy-MM-dd HH:mm".
     */
    public static String formatStartTime(String text) {
        return reformat(text, DATE_TIME);
    }

    /**
     * End of a visitor pass, "yyyy-MM-dd HH:mm".
     */
    public static String formatEndTime(String text) {
        return reformat(text, DATE_TIME);
    }

    private static String reformat(String text, String pattern) {
        if (text == null) {
            return "";
        }
        Date date = parse(text);
        return date == null ? text : format(date, pattern);
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        if (value.matches("\\d{9,}")) {
            return new Date(Long.parseLong(value));
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        return null;
    }
}
