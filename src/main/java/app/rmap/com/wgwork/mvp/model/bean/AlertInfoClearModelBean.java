package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of marking messages read.
 */
public class AlertInfoClearModelBean {
}
