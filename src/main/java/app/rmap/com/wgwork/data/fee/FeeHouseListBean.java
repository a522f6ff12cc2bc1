/*
 * Holds one house row of a fee listing: its id, house code, owner name and five status fields,
 * waterStatus through hotWaterStatus. Every field is a String with a plain getter and setter, so
 * no status is parsed or checked here. A reader comparing statuses must compare String values and
 * allow for null, which is what any field holds until its setter runs.
 */
package app.rmap.com.wgwork.data.fee;

import app.rmap.com.wgwork.data.BaseBean;

public class FeeHouseListBean extends BaseBean {

    /**
     * id : string
     * houseCode : string
     * ownerName : string
     * waterStatus : string
     * elecStatus : string
     * hoaStatus : string
     * garbageStatus : string
     * hotWaterStatus : string
     */

    private String id;
    private String houseCode;
    private String ownerName;
    /**
     * The five status fields are independent: setting one never changes another.
     */
    private String waterStatus;
    private String elecStatus;
    private String hoaStatus;
    private String garbageStatus;
    private String hotWaterStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getWaterStatus() {
        return waterStatus;
    }

    public void setWaterStatus(String waterStatus) {
        this.waterStatus = waterStatus;
    }

    public String getElecStatus() {
        return elecStatus;
    }

    public void setElecStatus(String elecStatus) {
        this.elecStatus = elecStatus;
    }

    public String getHoaStatus() {
        return hoaStatus;
    }

    public void setHoaStatus(String hoaStatus) {
        this.hoaStatus = hoaStatus;
    }

    public String getGarbageStatus() {
        return garbageStatus;
    }

    public void setGarbageStatus(String garbageStatus) {
        this.garbageStatus = garbageStatus;
    }

    public String getHotWaterStatus() {
        return hotWaterStatus;
    }

    public void setHotWaterStatus(String hotWaterStatus) {
        this.hotWaterStatus = hotWaterStatus;
    }
}
