package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Names the reply type of its request only: the model reads the reply as a plain List and no
 * caller reads a field of an entry, so it holds none.
 */
public class RepairServerModelBean {
}
