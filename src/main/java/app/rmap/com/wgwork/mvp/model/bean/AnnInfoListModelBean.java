package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One page of announcements.
 */
public class AnnInfoListModelBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One announcement in the list.
     */
    public static class ListEntity {

        private int primaryKey;
        private String adAnnoName;
        private String adAnnoTime;
        private String adAnnoTop;
        private int adAnnoStatus;

        public int getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
        }

        public String getAdAnnoName() {
            return adAnnoName;
        }

        public void setAdAnnoName(String adAnnoName) {
            this.adAnnoName = adAnnoName;
        }

        public String getAdAnnoTime() {
            return adAnnoTime;
        }

        public void setAdAnnoTime(String adAnnoTime) {
            this.adAnnoTime = adAnnoTime;
        }

        public String getAdAnnoTop() {
            return adAnnoTop;
        }

        public void setAdAnnoTop(String adAnnoTop) {
            this.adAnnoTop = adAnnoTop;
        }

        public int getAdAnnoStatus() {
            return adAnnoStatus;
        }

        public void setAdAnnoStatus(int adAnnoStatus) {
            this.adAnnoStatus = adAnnoStatus;
        }
    }
}
