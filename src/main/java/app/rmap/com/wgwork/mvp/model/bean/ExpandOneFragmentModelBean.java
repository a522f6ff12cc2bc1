package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * Holds a list reply. Besides a code and a message, it has a row total, a list of ListEntity
 * records, a second list of plain strings and a logininfo text. Every one of these has a plain
 * getter and setter, and no method checks, converts or copies anything. ListEntity combines
 * pm-prefixed fields with listing details for prices, area, parking and contact, and each of those
 * details is a String. So numeric use needs explicit parsing, and a caller that mutates a returned
 * list is changing the bean.
 */
public class ExpandOneFragmentModelBean {

    private int code;
    /**
     * The field name starts with a capital M while the accessors are getMsg and setMsg. Anything
     * that maps by field name sees Msg, and anything that maps by property name sees msg.
     */
    private String Msg;
    /**
     * Nothing here checks that totalRows matches list.size(); the two are set independently.
     */
    private int totalRows;

    /**
     * Null until set; neither list is created by this class.
     */
    private List<ListEntity> list;
    /**
     * list2 holds plain strings beside list; the two lists are not linked by index or size here.
     */
    private List<String> list2;
    /**
     * Kept as raw text with no parsing.
     */
    private String logininfo;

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

    /**
     * Assigns Msg without a this prefix because the parameter msg differs only in case.
     */
    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Returns 0 when never set, the same as an explicit zero.
     */
    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public List<String> getList2() {
        return list2;
    }

    public void setList2(List<String> list2) {
        this.list2 = list2;
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances need no enclosing ExpandOneFragmentModelBean.
     */
    public static class ListEntity {

        private int companyId;
        private String companyName;
        private String pmAnnoAcce;
        private String pmAnnoEmp;
        private String pmAnnoName;
        /**
         * pmAnnoStatus and pmAnnoType are ints whose meanings are not fixed in this class.
         */
        private int pmAnnoStatus;
        private String pmAnnoText;
        /**
         * pmAnnoTime, like recordDate and lastmodiDate, is raw text; time comparisons need parsing
         * first.
         */
        private String pmAnnoTime;
        private String pmAnnoTop;
        private int pmAnnoType;
        /**
         * Typed as Object, so callers must check and cast the stored value themselves.
         */
        private Object employee;
        /**
         * isHaveImage is a String kept apart from images, and nothing keeps the two consistent.
         */
        private String isHaveImage;
        private String lastmodiDate;
        private String lastmodiId;
        private String orderPriority;
        private int primaryKey;
        private String recordDate;
        private String recordId;
        /**
         * Prices are text. For example, "1500" must go through Integer.parseInt to become 1500,
         * and non-numeric text would make that parse throw NumberFormatException.
         */
        private String sellPrice;
        /**
         * rentSell and rentWay are free Strings; nothing here limits them to a fixed set of
         * values.
         */
        private String rentSell;
        private String parkPlace;
        /**
         * parkPlaceNumber is a String, so leading zeros and letters survive unchanged.
         */
        private String parkPlaceNumber;
        private String contactName;
        private String houseType;
        private String rentWay;
        private String rentPrice;
        private String houseFacing;
        /**
         * houseArea is text with no unit field alongside it; any arithmetic needs parsing first.
         */
        private String houseArea;
        /**
         * phone is a String, which keeps leading zeros and symbols that a numeric type would lose.
         */
        private String phone;

        /**
         * Null until set; the getter hands back this same reference.
         */
        private List<String> images;

        /**
         * Accessors are ordered by property name rather than by field declaration, with images
         * placed last.
         */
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

        /**
         * Returns the untyped employee value; callers must check its runtime type before casting.
         */
        public Object getEmployee() {
            return employee;
        }

        public void setEmployee(Object employee) {
            this.employee = employee;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getHouseFacing() {
            return houseFacing;
        }

        public void setHouseFacing(String houseFacing) {
            this.houseFacing = houseFacing;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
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

        public String getParkPlace() {
            return parkPlace;
        }

        public void setParkPlace(String parkPlace) {
            this.parkPlace = parkPlace;
        }

        public String getParkPlaceNumber() {
            return parkPlaceNumber;
        }

        public void setParkPlaceNumber(String parkPlaceNumber) {
            this.parkPlaceNumber = parkPlaceNumber;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPmAnnoAcce() {
            return pmAnnoAcce;
        }

        public void setPmAnnoAcce(String pmAnnoAcce) {
            this.pmAnnoAcce = pmAnnoAcce;
        }

        public String getPmAnnoEmp() {
            return pmAnnoEmp;
        }

        public void setPmAnnoEmp(String pmAnnoEmp) {
            this.pmAnnoEmp = pmAnnoEmp;
        }

        public String getPmAnnoName() {
            return pmAnnoName;
        }

        public void setPmAnnoName(String pmAnnoName) {
            this.pmAnnoName = pmAnnoName;
        }

        public int getPmAnnoStatus() {
            return pmAnnoStatus;
        }

        public void setPmAnnoStatus(int pmAnnoStatus) {
            this.pmAnnoStatus = pmAnnoStatus;
        }

        public String getPmAnnoText() {
            return pmAnnoText;
        }

        public void setPmAnnoText(String pmAnnoText) {
            this.pmAnnoText = pmAnnoText;
        }

        public String getPmAnnoTime() {
            return pmAnnoTime;
        }

        public void setPmAnnoTime(String pmAnnoTime) {
            this.pmAnnoTime = pmAnnoTime;
        }

        public String getPmAnnoTop() {
            return pmAnnoTop;
        }

        public void setPmAnnoTop(String pmAnnoTop) {
            this.pmAnnoTop = pmAnnoTop;
        }

        public int getPmAnnoType() {
            return pmAnnoType;
        }

        public void setPmAnnoType(int pmAnnoType) {
            this.pmAnnoType = pmAnnoType;
        }

        /**
         * primaryKey reads 0 when never set, so 0 cannot be told apart from an absent key.
         */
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

        /**
         * Returns the raw price text; convert it before comparing or summing.
         */
        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }

        public String getRentSell() {
            return rentSell;
        }

        public void setRentSell(String rentSell) {
            this.rentSell = rentSell;
        }

        public String getRentWay() {
            return rentWay;
        }

        public void setRentWay(String rentWay) {
            this.rentWay = rentWay;
        }

        /**
         * Same as rentPrice: text that must be parsed before numeric use.
         */
        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        /**
         * Returns the stored list itself, so edits through it change this record.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
