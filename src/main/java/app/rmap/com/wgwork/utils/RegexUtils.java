package app.rmap.com.wgwork.utils;

import java.util.regex.Pattern;

/**
 * Patterns that form fields are checked against with matcher(text).matches().
 */
public class RegexUtils {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("1[3-9]\\d{9}");

    /**
     * An http or https link to a host name or address, with an optional port, path and query.
     */
    public static final Pattern urlPattern = Pattern.compile(
            "https?://[\\w-]+(\\.[\\w-]+)*(:\\d+)?([/?#][^\\s]*)?", Pattern.CASE_INSENSITIVE);
}
