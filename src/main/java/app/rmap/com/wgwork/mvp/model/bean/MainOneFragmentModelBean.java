package app.rmap.com.wgwork.mvp.model.bean;

/**
 * The announcements of the home tab.
 */
public class MainOneFragmentModelBean {
}
