package app.rmap.com.wgwork.data;

/**
 * Reply of a saved record: the new record's id and the id of the repair opened with it.
 */
public class BaseIdBean extends BaseBean {

    private String id;
    private String repairId;

    public String getId() {
        return id;
    }

    public String getRepairId() {
        return repairId;
    }
}
