/*
 * Holds one inspection record of a device. It carries the device's name and address copied in, the
 * fault type's name, who recorded it and when, and the id of any repair opened from it. Status and
 * the image list have setters, so they can be changed after the record is built. Every other field
 * has a getter only.
 */
package app.rmap.com.wgwork.data.qe;

import app.rmap.com.wgwork.data.BaseBean;
import java.util.List;

/**
 * One inspection record of a device.
 */
public class EqInfoBean extends BaseBean {

    private String id;
    private String orderNumber;
    private String equipmentName;
    private String equipmentAddress;
    private String status;
    private String typeName;
    private String content;
    private String recordName;
    private String recordDate;
    /**
     * Same kind of id that BaseIdBean returns as repairId when a record is saved, which links this
     * record to that repair.
     */
    private String repairId;
    /**
     * A text flag kept as its own field beside images, so code that shows pictures still reads the
     * list itself to learn what there is.
     */
    private String isHaveImg;
    private List<String> images;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getEquipmentAddress() {
        return equipmentAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getContent() {
        return content;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getRepairId() {
        return repairId;
    }

    public String getIsHaveImg() {
        return isHaveImg;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
