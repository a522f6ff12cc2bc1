/*
 * Holds a single-record response: a numeric code and one ListEntity, kept in a field named list
 * even though it is one object rather than a collection. The nested ListEntity has the same field
 * names and types as the entry type in FactorSpreadInfoListModelBean, but it is a separate class
 * with its accessors in a different order. Every accessor reads or assigns its field directly with
 * no defaults or checks, so unset objects read as null and unset ints as 0.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * 要素传播
 */

public class FactorSpreadInfoModelBean {

    /**
     * A single ListEntity, not a List; null until setList is called, so chained calls such as
     * getList().getPhone() need a null check first.
     */
    private ListEntity list;
    /**
     * Defaults to 0 when never set; nothing in this class checks it or gives it meaning.
     */
    private int code;

    public ListEntity getList() {
        return list;
    }

    public void setList(ListEntity list) {
        this.list = list;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested class, so instances need no outer FactorSpreadInfoModelBean; changing a field
     * here does not change the same-named field in the list bean's entry type.
     */
    public static class ListEntity {

        private String companyName;
        private String contactName;
        private String recordDate;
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
        /**
         * companyId and primaryKey are ints, so a missing value reads as 0 rather than null.
         */
        private int primaryKey;
        private String lastmodiId;
        /**
         * Typed as Object, so any value can be stored; a reader must check the runtime type before
         * casting.
         */
        private Object employee;
        private String mallAnnoAcce;
        /**
         * isHaveImage is a String, not a boolean, and is stored apart from images; nothing here
         * keeps it consistent with whether images is empty.
         */
        private String isHaveImage;
        private String orderPriority;
        private String phone;
        /**
         * setImages keeps the passed list reference, so later changes to that list show through
         * getImages; null until set.
         */
        private List<String> images;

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

        public String getMallAnnoAcce() {
            return mallAnnoAcce;
        }

        public void setMallAnnoAcce(String mallAnnoAcce) {
            this.mallAnnoAcce = mallAnnoAcce;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getMallAnnoTop() {
            return mallAnnoTop;
        }

        public void setMallAnnoTop(String mallAnnoTop) {
            this.mallAnnoTop = mallAnnoTop;
        }

        public String getLastmodiDate() {
            return lastmodiDate;
        }

        public void setLastmodiDate(String lastmodiDate) {
            this.lastmodiDate = lastmodiDate;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getMallAnnoName() {
            return mallAnnoName;
        }

        public void setMallAnnoName(String mallAnnoName) {
            this.mallAnnoName = mallAnnoName;
        }

        public String getMallAnnoText() {
            return mallAnnoText;
        }

        public void setMallAnnoText(String mallAnnoText) {
            this.mallAnnoText = mallAnnoText;
        }

        public String getMallAnnoEmp() {
            return mallAnnoEmp;
        }

        public void setMallAnnoEmp(String mallAnnoEmp) {
            this.mallAnnoEmp = mallAnnoEmp;
        }

        public String getMallAnnoTime() {
            return mallAnnoTime;
        }

        public void setMallAnnoTime(String mallAnnoTime) {
            this.mallAnnoTime = mallAnnoTime;
        }

        public int getMallAnnoType() {
            return mallAnnoType;
        }

        public void setMallAnnoType(int mallAnnoType) {
            this.mallAnnoType = mallAnnoType;
        }

        public int getMallAnnoStatus() {
            return mallAnnoStatus;
        }

        public void setMallAnnoStatus(int mallAnnoStatus) {
            this.mallAnnoStatus = mallAnnoStatus;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
        }

        public String getLastmodiId() {
            return lastmodiId;
        }

        public void setLastmodiId(String lastmodiId) {
            this.lastmodiId = lastmodiId;
        }

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
