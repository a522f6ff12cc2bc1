package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of publishing a mall item.
 */
public class ExpandMallAddModelBean {
}
