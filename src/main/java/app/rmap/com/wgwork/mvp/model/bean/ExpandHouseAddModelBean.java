package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of publishing a house.
 */
public class ExpandHouseAddModelBean {
}
