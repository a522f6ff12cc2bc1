/*
 * Holds one page of announcements as a list of ListEntity rows, each with a key, name, time, pin
 * flag and status. The key and status are ints while the pin flag is a string, so the two kinds of
 * field are compared differently. Entry fields have getters only.
 */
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

        public String getAdAnnoName() {
            return adAnnoName;
        }

        public String getAdAnnoTime() {
            return adAnnoTime;
        }

        public String getAdAnnoTop() {
            return adAnnoTop;
        }

        public int getAdAnnoStatus() {
            return adAnnoStatus;
        }
    }
}
