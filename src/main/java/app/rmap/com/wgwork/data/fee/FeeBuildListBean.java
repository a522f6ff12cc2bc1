/*
 * Holds one building row of a fee query: the building value and its total, both Strings with plain
 * getters and setters and no other logic.
 */
package app.rmap.com.wgwork.data.fee;

import app.rmap.com.wgwork.data.BaseBean;

public class FeeBuildListBean extends BaseBean {

    /**
     * building : string
     * total : string
     */

    private String building;
    private String total;

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
