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

    public void setData(List<DataEntity> data) {
        this.data = data;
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

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getSnName() {
            return snName;
        }

        public void setSnName(String snName) {
            this.snName = snName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
