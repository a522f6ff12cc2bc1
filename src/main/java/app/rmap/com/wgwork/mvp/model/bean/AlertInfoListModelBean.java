/*
 * Holds one day of messages as the server groups them: the day's time and the list of that day's
 * entries. Each DatasEntity holds one message with its type, status, read flag, sender details and
 * the id it points to. Its own time field lets a row stand for the day instead of a message. Every
 * value is a string. time, type, status and isRead have setters, so those can be changed in place
 * after load.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One day of messages: its time and its entries.
 */
public class AlertInfoListModelBean {

    private String time;
    /**
     * Both fields have setters, so code can build a day itself as well as receive one.
     */
    private List<DatasEntity> datas;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DatasEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasEntity> datas) {
        this.datas = datas;
    }

    /**
     * One message, or a row that only carries the day's time.
     */
    public static class DatasEntity {

        private String time;
        private String type;
        private String typeExtra;
        private String status;
        private String attachId;
        private String orderNumber;
        private String content;
        private String sendTime;
        /**
         * A string, not a boolean, so it is set and compared as text.
         */
        private String isRead;
        /**
         * These four applicant fields have getters only, so they stay as parsed.
         */
        private String applyUserName;
        private String applyUserPhone;
        private String applyUserIcon;
        private String applyContent;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeExtra() {
            return typeExtra;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAttachId() {
            return attachId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getContent() {
            return content;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public String getApplyUserPhone() {
            return applyUserPhone;
        }

        public String getApplyUserIcon() {
            return applyUserIcon;
        }

        public String getApplyContent() {
            return applyContent;
        }
    }
}
