package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One property post.
 */
public class ProSpreadInfoModelBean {

    private ListEntity list;

    public ListEntity getList() {
        return list;
    }

    public void setList(ListEntity list) {
        this.list = list;
    }

    /**
     * The post: a house or parking space to rent or sell.
     */
    public static class ListEntity {

        private String pmAnnoName;
        private String pmAnnoTime;
        private int pmAnnoType;
        private String pmAnnoText;
        private String houseType;
        private String houseFacing;
        private String houseArea;
        private String rentSell;
        private String rentWay;
        private String rentPrice;
        private String sellPrice;
        private String parkPlace;
        private String contactName;
        private String phone;
        private String isHaveImage;
        private List<String> images;

        public String getPmAnnoName() {
            return pmAnnoName;
        }

        public void setPmAnnoName(String pmAnnoName) {
            this.pmAnnoName = pmAnnoName;
        }

        public String getPmAnnoTime() {
            return pmAnnoTime;
        }

        public void setPmAnnoTime(String pmAnnoTime) {
            this.pmAnnoTime = pmAnnoTime;
        }

        public int getPmAnnoType() {
            return pmAnnoType;
        }

        public void setPmAnnoType(int pmAnnoType) {
            this.pmAnnoType = pmAnnoType;
        }

        public String getPmAnnoText() {
            return pmAnnoText;
        }

        public void setPmAnnoText(String pmAnnoText) {
            this.pmAnnoText = pmAnnoText;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getHouseFacing() {
            return houseFacing;
        }

        public void setHouseFacing(String houseFacing) {
            this.houseFacing = houseFacing;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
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

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getParkPlace() {
            return parkPlace;
        }

        public void setParkPlace(String parkPlace) {
            this.parkPlace = parkPlace;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public void setIsHaveImage(String isHaveImage) {
            this.isHaveImage = isHaveImage;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
