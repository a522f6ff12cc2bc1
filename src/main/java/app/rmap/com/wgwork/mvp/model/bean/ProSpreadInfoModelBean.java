/*
 * Wraps one property post in a nested ListEntity held in the field named list, which is a single
 * object despite its name. The outer object and the images list have setters; the post fields have
 * getters only, so they can be set only by reflection. Unset strings read as null, and pmAnnoType
 * as 0.
 */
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
        /**
         * Both prices are strings, so both can be held at once; nothing here picks one by
         * rentSell, and using either as a number needs a parse.
         */
        private String rentPrice;
        private String sellPrice;
        private String parkPlace;
        private String contactName;
        private String phone;
        /**
         * The image flag is a string kept apart from images; getImages can return null whatever
         * the flag holds.
         */
        private String isHaveImage;
        private List<String> images;

        public String getPmAnnoName() {
            return pmAnnoName;
        }

        public String getPmAnnoTime() {
            return pmAnnoTime;
        }

        public int getPmAnnoType() {
            return pmAnnoType;
        }

        public String getPmAnnoText() {
            return pmAnnoText;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getHouseFacing() {
            return houseFacing;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public String getRentSell() {
            return rentSell;
        }

        public String getRentWay() {
            return rentWay;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getParkPlace() {
            return parkPlace;
        }

        public String getContactName() {
            return contactName;
        }

        public String getPhone() {
            return phone;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
