package app.rmap.com.wgwork.data.qe;

import app.rmap.com.wgwork.data.BaseBean;

/**
 * One fault type of the inspection.
 */
public class EqTypeBean extends BaseBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
