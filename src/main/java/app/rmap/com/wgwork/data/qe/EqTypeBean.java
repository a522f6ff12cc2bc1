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

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
