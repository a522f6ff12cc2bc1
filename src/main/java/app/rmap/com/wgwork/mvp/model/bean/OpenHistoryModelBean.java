package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One page of door openings.
 */
public class OpenHistoryModelBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One door opening: when, which door and whether it opened.
     */
    public static class DataEntity {

        private String datetime;
        private String snName;
        private String status;

        public String getDatetime() {
            return datetime;
        }

        public String getSnName() {
            return snName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
