package app.rmap.com.wgwork.mvp.model.bean;

/**
 * The start page.
 */
public class OpenPageModelBean {
}
