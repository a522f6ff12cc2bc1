/*
 * Backend replacement (stand-in for the app's server): one area of the server's paths, e.g. the
 * repairs. Each area keeps its own records and registers a handler for each of its paths.
 */
package wgwork.backend;

public interface Routes {

    /** Answers one request with a bean (or list of beans) that Gson writes as the reply. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Registers this area's paths with server.on(path, handler). */
    void register(BackendServer server);
}
