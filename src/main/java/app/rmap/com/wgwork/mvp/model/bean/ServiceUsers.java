package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One customer-service user. No caller reads a field of it, so it holds none.
 */
public class ServiceUsers {
}
