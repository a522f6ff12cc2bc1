/*
 * Holds four values of one forum post behind getters only. With no setter or constructor, the
 * private fields can be set only by reflection, and unset ones read as null, or 0 for the count.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One forum post.
 */
public class ForumECModelBean {

    private String oa_post_name;
    private String oa_post_emp;
    private String oa_post_time;
    private int oa_read_count;

    public String getOa_post_name() {
        return oa_post_name;
    }

    public String getOa_post_emp() {
        return oa_post_emp;
    }

    public String getOa_post_time() {
        return oa_post_time;
    }

    public int getOa_read_count() {
        return oa_read_count;
    }
}
