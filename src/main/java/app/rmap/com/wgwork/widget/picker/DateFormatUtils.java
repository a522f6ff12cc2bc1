package app.rmap.com.wgwork.widget.picker;

/**
 * Formats what the date picker hands back for the server's date filter.
 */
public class DateFormatUtils {

    /**
     * Joins the picked year and month, e.g. "2019" and "05" give "2019-05".
     */
    public static String formatRange(String year, String month) {
        return year + "-" + month;
    }
}
