package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One recall note on a repair: who wrote it, when, and what.
 */
public class RepairRecallBean {

    private String recallName;
    private String recallContent;
    private String recordDate;

    public String getRecallName() {
        return recallName;
    }

    public String getRecallContent() {
        return recallContent;
    }

    public String getRecordDate() {
        return recordDate;
    }
}
