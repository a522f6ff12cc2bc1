package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * Holds one reply: an int code plus a single nested ListEntity, even though the field is named
 * list. It has plain getters and setters and no logic. ListEntity carries one record's fields,
 * with its date and time values kept as raw Strings that nothing here parses. Unset int fields
 * read as 0 and object fields as null.
 */
public class AnnInfoModelBean {

    /**
     * Being an int, code reads 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int code;
    /**
     * A single object, not a collection: getList() yields one record or null.
     */
    private ListEntity list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ListEntity getList() {
        return list;
    }

    public void setList(ListEntity list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an enclosing AnnInfoModelBean instance.
     */
    public static class ListEntity {

        private int companyId;
        private String companyName;
        private String adAnnoAcce;
        private String adAnnoEmp;
        private String adAnnoName;
        /**
         * adAnnoStatus and adAnnoType are ints whose value meanings are not defined anywhere in
         * this class.
         */
        private int adAnnoStatus;
        private String adAnnoText;
        /**
         * Kept as text, like lastmodiDate and recordDate; comparing or sorting by time needs
         * parsing first.
         */
        private String adAnnoTime;
        /**
         * adAnnoTop and orderPriority are Strings, so ordering by them is textual unless parsed:
         * for example, "10" sorts before "9".
         */
        private String adAnnoTop;
        private int adAnnoType;
        /**
         * Typed as Object, so no structure is imposed and callers must check and cast whatever
         * value was stored.
         */
        private Object employee;
        /**
         * isHaveImage is a separate String flag from images, and nothing here keeps the two in
         * step.
         */
        private String isHaveImage;
        private String lastmodiDate;
        private String lastmodiId;
        private String orderPriority;
        private int primaryKey;
        private String recordDate;
        private String recordId;
        /**
         * views defaults to 0 until set.
         */
        private int views;
        /**
         * Null until set; no empty list is created here.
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

        public String getAdAnnoAcce() {
            return adAnnoAcce;
        }

        public void setAdAnnoAcce(String adAnnoAcce) {
            this.adAnnoAcce = adAnnoAcce;
        }

        public String getAdAnnoEmp() {
            return adAnnoEmp;
        }

        public void setAdAnnoEmp(String adAnnoEmp) {
            this.adAnnoEmp = adAnnoEmp;
        }

        public String getAdAnnoName() {
            return adAnnoName;
        }

        public void setAdAnnoName(String adAnnoName) {
            this.adAnnoName = adAnnoName;
        }

        public int getAdAnnoStatus() {
            return adAnnoStatus;
        }

        public void setAdAnnoStatus(int adAnnoStatus) {
            this.adAnnoStatus = adAnnoStatus;
        }

        public String getAdAnnoText() {
            return adAnnoText;
        }

        public void setAdAnnoText(String adAnnoText) {
            this.adAnnoText = adAnnoText;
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

        public int getAdAnnoType() {
            return adAnnoType;
        }

        public void setAdAnnoType(int adAnnoType) {
            this.adAnnoType = adAnnoType;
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

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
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

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        /**
         * Returns the stored list itself, so changes made through it change this bean.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
