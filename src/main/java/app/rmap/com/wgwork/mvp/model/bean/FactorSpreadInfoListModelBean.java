/*
 * Holds one paged list response as plain data: a numeric code, a message, a total row count, a
 * login info string and a list of entry objects, each entry carrying string and int fields plus a
 * list of image strings. Every field is reached through a getter and setter pair that reads or
 * assigns it directly, with no checks, defaults or copying. Unset object fields read as null and
 * unset int fields as 0, so callers must handle null lists and strings themselves.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

public class FactorSpreadInfoListModelBean {

    private int code;
    /**
     * The field is spelled with a capital M while its accessors are getMsg and setMsg, so anything
     * that maps by field name rather than by accessor sees it under this exact spelling, and
     * renaming it changes that mapping.
     */
    private String Msg;
    /**
     * Kept apart from list, and nothing here ties it to the list's size, so list may hold fewer
     * entries than this number.
     */
    private int totalRows;
    private String logininfo;
    /**
     * Null until set; setList keeps the caller's list reference itself, so later changes to that
     * list show through getList.
     */
    private List<ListEntity> list;

    public String getLogininfo() {
        return logininfo;
    }

    public void setLogininfo(String logininfo) {
        this.logininfo = logininfo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One entry of list, declared static so it can be created without an outer instance. It has
     * the same field names and types as FactorSpreadInfoModelBean.ListEntity, but the two are
     * separate types and nothing here converts between them.
     */
    public static class ListEntity {

        private String phone;
        private String isHaveImage;
        private String orderPriority;
        private String recordDate;
        private String companyName;
        private String contactName;
        /**
         * The int fields primaryKey, companyId, mallAnnoType and mallAnnoStatus read 0 when never
         * set, which cannot be told apart from a real 0.
         */
        private int primaryKey;
        private String mallAnnoTop;
        private String lastmodiDate;
        private String recordId;
        private String mallAnnoName;
        private String mallAnnoText;
        private String mallAnnoEmp;
        private String mallAnnoTime;
        private int mallAnnoType;
        private int mallAnnoStatus;
        private int companyId;
        private String lastmodiId;
        /**
         * Typed as Object, so any value can be stored; a reader must check its runtime type before
         * casting it.
         */
        private Object employee;
        private String mallAnnoAcce;
        /**
         * Stored and returned as the same reference, and null until set rather than an empty list.
         */
        private List<String> images;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public Object getEmployee() {
            return employee;
        }

        public void setEmployee(Object employee) {
            this.employee = employee;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public void setIsHaveImage(String isHaveImage) {
            this.isHaveImage = isHaveImage;
        }

        public String getLastmodiDate() {
            return lastmodiDate;
        }

        public void setLastmodiDate(String lastmodiDate) {
            this.lastmodiDate = lastmodiDate;
        }

        public String getLastmodiId() {
            return lastmodiId;
        }

        public void setLastmodiId(String lastmodiId) {
            this.lastmodiId = lastmodiId;
        }

        public String getMallAnnoAcce() {
            return mallAnnoAcce;
        }

        public void setMallAnnoAcce(String mallAnnoAcce) {
            this.mallAnnoAcce = mallAnnoAcce;
        }

        public String getMallAnnoEmp() {
            return mallAnnoEmp;
        }

        public void setMallAnnoEmp(String mallAnnoEmp) {
            this.mallAnnoEmp = mallAnnoEmp;
        }

        public String getMallAnnoName() {
            return mallAnnoName;
        }

        public void setMallAnnoName(String mallAnnoName) {
            this.mallAnnoName = mallAnnoName;
        }

        public int getMallAnnoStatus() {
            return mallAnnoStatus;
        }

        public void setMallAnnoStatus(int mallAnnoStatus) {
            this.mallAnnoStatus = mallAnnoStatus;
        }

        public String getMallAnnoText() {
            return mallAnnoText;
        }

        public void setMallAnnoText(String mallAnnoText) {
            this.mallAnnoText = mallAnnoText;
        }

        public String getMallAnnoTime() {
            return mallAnnoTime;
        }

        public void setMallAnnoTime(String mallAnnoTime) {
            this.mallAnnoTime = mallAnnoTime;
        }

        public String getMallAnnoTop() {
            return mallAnnoTop;
        }

        public void setMallAnnoTop(String mallAnnoTop) {
            this.mallAnnoTop = mallAnnoTop;
        }

        public int getMallAnnoType() {
            return mallAnnoType;
        }

        public void setMallAnnoType(int mallAnnoType) {
            this.mallAnnoType = mallAnnoType;
        }

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
