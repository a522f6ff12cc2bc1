package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of publishing a parking space.
 */
public class ExpandRealAddModelBean {
}
