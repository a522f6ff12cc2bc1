package app.rmap.com.wgwork.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of door-opening history.
 */
public class QRCodeListModelBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One door opening. It is handed to the detail screen in an Intent, so it is Serializable.
     */
    public static class DataEntity implements Serializable {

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

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRecordName() {
            return recordName;
        }

        public void setRecordName(String recordName) {
            this.recordName = recordName;
        }

        public String getRecordPhone() {
            return recordPhone;
        }

        public void setRecordPhone(String recordPhone) {
            this.recordPhone = recordPhone;
        }
    }
}
