/*
 * Backend replacement (stand-in for the app's server, which can't be had): one request, with the
 * form or multipart fields that the app posts, read by the names that ApiService gives them.
 */
package wgwork.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {

    /** One uploaded file part, already stored; url is where the server serves it back. */
    public static final class Upload {
        public final String field;
        public final String filename;
        public final String url;

        Upload(String field, String filename, String url) {
            this.field = field;
            this.filename = filename;
            this.url = url;
        }
    }

    final String path;
    final Map<String, List<String>> fields = new LinkedHashMap<>();
    final List<Upload> uploads = new ArrayList<>();
    Store.User user;
    Store.User loggedIn;

    Req(String path) {
        this.path = path;
    }

    void add(String name, String value) {
        fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    public String path() {
        return path;
    }

    /** The field's value, or null when the app did not send it. */
    public String get(String name) {
        List<String> values = fields.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The field's value, or def when it is absent or empty. */
    public String get(String name, String def) {
        String value = get(name);
        return value == null || value.isEmpty() ? def : value;
    }

    public boolean has(String name) {
        String value = get(name);
        return value != null && !value.isEmpty();
    }

    /** The field as a number, or def when absent, empty or not a number. */
    public int num(String name, int def) {
        try {
            return Integer.parseInt(get(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The first of these fields that the app sent. */
    public String any(String... names) {
        for (String name : names) {
            if (has(name)) {
                return get(name);
            }
        }
        return null;
    }

    /** Files uploaded in this request, in the order the app sent them. */
    public List<Upload> uploads() {
        return uploads;
    }

    /** URLs of the uploaded files. */
    public List<String> uploadUrls() {
        List<String> urls = new ArrayList<>();
        for (Upload upload : uploads) {
            urls.add(upload.url);
        }
        return urls;
    }

    /** The user of the session cookie that the login set, or null. */
    public Store.User user() {
        return user;
    }

    /** Starts a session for this user: the reply sets its cookie, which the app sends back. */
    public void login(Store.User user) {
        this.user = user;
        this.loggedIn = user;
    }

    /** Paging by the app's fields: start is a row offset, page the number of rows. */
    public <T> List<T> page(List<T> all) {
        int size = num("page", 0);
        int from = Math.max(0, num("start", 0));
        if (size <= 0) {
            return new ArrayList<>(all);
        }
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
