package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One entry of the housekeeping service list.
 */
public class HouseHoldServerModelBean {
}
