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

    public void setRecallName(String recallName) {
        this.recallName = recallName;
    }

    public String getRecallContent() {
        return recallContent;
    }

    public void setRecallContent(String recallContent) {
        this.recallContent = recallContent;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }
}
