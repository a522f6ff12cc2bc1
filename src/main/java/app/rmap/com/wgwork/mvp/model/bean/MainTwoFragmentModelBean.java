package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One new application on the management tab.
 */
public class MainTwoFragmentModelBean {
}
