/*
 * Holds one page of entries in data, each a DataEntity with ten string fields behind getters only.
 * The outer class is not Serializable, so only single entries, not the whole page, can be passed
 * in an Intent this way.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of door-opening history.
 */
public class QRCodeListModelBean {

    /**
     * getData returns the held list itself, or null when unset; there is no setter, so the list
     * can be set only by reflection.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One door opening. It is handed to the detail screen in an Intent, so it is Serializable.
     */
    public static class DataEntity implements Serializable {

        /**
         * recordTime and datetime are separate strings; nothing here relates or parses them.
         */
        private String orderNumber;
        private String recordTime;
        private String datetime;
        private String address;
        private String userName;
        private String sex;
        private String phone;
        private String content;
        private String recordName;
        private String recordPhone;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getAddress() {
            return address;
        }

        public String getUserName() {
            return userName;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getContent() {
            return content;
        }

        public String getRecordName() {
            return recordName;
        }

        public String getRecordPhone() {
            return recordPhone;
        }
    }
}
