/*
 * Holds count values as strings and adds them up in getSum. Every setter except setCode and
 * setDecNum turns a null or empty input into "0" so that getSum can parse each field with
 * Integer.parseInt. getSum reads the fields directly, so it works only after each of its eighteen
 * counts has been set to a string of digits; code and decNum are stored as given and take no part
 * in the sum.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import android.text.TextUtils;

public class MainModelBean {

    /**
     * repairChargeNum :
     * proxyCarNum :
     * repairNewNum :
     * repairAssistNum :
     * houseNum :
     * helpNum :
     * complainNum :
     * spaceNum :
     * repairClerkNum :
     * code : 0
     */

    private String repairChargeNum;    //待接单 1
    private String proxyHouseNum;     //房屋管家
    private String proxyCarNum;  // 三方管家车场上的管家
    private String repairNewNum;   //待跟进 2
    private String repairAssistNum;  //待协助
    private String houseNum;  //租房保障
    private String helpNum;  //邻里守望
    private String complainNum;  //报事报修
    private String spaceNum;   //空间监管
    private String repairClerkNum;  // 3
    /**
     * Not in getSum and stored unchanged by setCode, so it may be null.
     */
    private String code;
    private String userUnDisposeNum;  //3待审核人员
    private String cargoNum;  //3卖家货物
    private String proxyHouseApplyNum;  //房屋托管申请
    private String proxyCarApplyNum;  //车位托管申请
    private String proxyShopNum;  //商铺托管
    private String proxyShopApplyNum;  //商铺托管申请
    private String repairDisposeNum ; //最新的待接单
    private String repairGrabNum ; //最新待抢单
    /**
     * Not in getSum; setDecNum stores its value unchanged, so null or empty stays as it is.
     */
    private String decNum;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRepairDisposeNum() {
        return repairDisposeNum;
    }

    public void setRepairDisposeNum(String repairDisposeNum) {
        // TextUtils.isEmpty is true for null or a zero-length string, so both become "0"; a blank
        // string such as " " is not empty, is stored as is, and would make getSum throw
        // NumberFormatException.
        if (TextUtils.isEmpty(repairDisposeNum)) {
            this.repairDisposeNum = "0";
        } else {
            this.repairDisposeNum = repairDisposeNum;
        }
    }

    public String getRepairAssistNum() {
        return repairAssistNum;
    }

    public void setRepairAssistNum(String repairAssistNum) {
        // Same default as setRepairDisposeNum; each setter guards only its own field, so a field
        // whose setter was never called stays null whatever the others hold.
        if (TextUtils.isEmpty(repairAssistNum)) {
            this.repairAssistNum = "0";
        } else {
            this.repairAssistNum = repairAssistNum;
        }
    }

    public String getProxyHouseApplyNum() {
        return proxyHouseApplyNum;
    }

    public void setProxyHouseApplyNum(String proxyHouseApplyNum) {
        if(TextUtils.isEmpty(proxyHouseApplyNum)){
            this.proxyHouseApplyNum = "0";
        }else {
            this.proxyHouseApplyNum = proxyHouseApplyNum;
        }
    }

    public String getProxyCarApplyNum() {
        return proxyCarApplyNum;
    }

    public void setProxyCarApplyNum(String proxyCarApplyNum) {
        if(TextUtils.isEmpty(proxyCarApplyNum)){
            this.proxyCarApplyNum = "0";
        }else {
            this.proxyCarApplyNum = proxyCarApplyNum;
        }
    }

    public String getProxyShopNum() {
        // Defaults on read as well as on write, so this returns "0" even if setProxyShopNum was
        // never called; getSum reads the field, not this getter, so this read default does not
        // protect the sum.
        return TextUtils.isEmpty(proxyShopNum)?"0":proxyShopNum;
    }

    public void setProxyShopNum(String proxyShopNum) {
        if(TextUtils.isEmpty(proxyShopNum)){
            this.proxyShopNum = "0";
        }else {
            this.proxyShopNum = proxyShopNum;
        }
    }

    public String getProxyShopApplyNum() {
        // Same read default as getProxyShopNum, and again getSum still needs the field itself to
        // be set.
        return TextUtils.isEmpty(proxyShopApplyNum) ? "0":proxyShopApplyNum;
    }

    public void setProxyShopApplyNum(String proxyShopApplyNum) {
        if(TextUtils.isEmpty(proxyShopApplyNum)){
            this.proxyShopApplyNum = "0";
        }else {
            this.proxyShopApplyNum = proxyShopApplyNum;
        }
    }

    public String getRepairGrabNum() {
        return repairGrabNum;
    }

    public void setRepairGrabNum(String repairGrabNum) {
        if (TextUtils.isEmpty(repairGrabNum)) {
            this.repairGrabNum = "0";
        } else {
            this.repairGrabNum = repairGrabNum;
        }
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        if (TextUtils.isEmpty(houseNum)) {
            this.houseNum = "0";
        } else {
            this.houseNum = houseNum;
        }
    }

    public String getHelpNum() {
        return helpNum;
    }

    public void setHelpNum(String helpNum) {
        if (TextUtils.isEmpty(helpNum)) {
            this.helpNum = "0";
        } else {
            this.helpNum = helpNum;
        }
    }

    public String getComplainNum() {
        return complainNum;
    }

    public void setComplainNum(String complainNum) {
        if (TextUtils.isEmpty(complainNum)) {
            this.complainNum = "0";
        } else {
            this.complainNum = complainNum;
        }
    }

    public String getDecNum() {
        return decNum;
    }

    public void setDecNum(String decNum) {
        this.decNum = decNum;
    }

    public String getSpaceNum() {
        return spaceNum;
    }

    public void setSpaceNum(String spaceNum) {
        if (TextUtils.isEmpty(spaceNum)) {
            this.spaceNum = "0";
        } else {
            this.spaceNum = spaceNum;
        }
    }

    public String getProxyHouseNum() {
        return proxyHouseNum;
    }

    public void setProxyHouseNum(String proxyHouseNum) {
        if (TextUtils.isEmpty(proxyHouseNum)) {
            this.proxyHouseNum = "0";
        } else {
            this.proxyHouseNum = proxyHouseNum;
        }
    }

    public String getProxyCarNum() {
        return proxyCarNum;
    }

    public void setProxyCarNum(String proxyCarNum) {
        if (TextUtils.isEmpty(proxyCarNum)) {
            this.proxyCarNum = "0";
        } else {
            this.proxyCarNum = proxyCarNum;
        }
    }

    public String getUserUnDisposeNum() {
        return userUnDisposeNum;
    }

    public void setUserUnDisposeNum(String userUnDisposeNum) {
        // userUnDisposeNum and cargoNum are both added in getSum, so their setters apply the same
        // "0" default.
        if (TextUtils.isEmpty(userUnDisposeNum)) {
            this.userUnDisposeNum = "0";
        } else {
            this.userUnDisposeNum = userUnDisposeNum;
        }
    }

    public String getCargoNum() {
        return cargoNum;
    }

    public void setCargoNum(String cargoNum) {
        if (TextUtils.isEmpty(cargoNum)) {
            this.cargoNum = "0";
        } else {
            this.cargoNum = cargoNum;
        }
    }

    public String getRepairChargeNum() {
        return repairChargeNum;
    }

    public void setRepairChargeNum(String repairChargeNum) {
        if (TextUtils.isEmpty(repairChargeNum)) {
            this.repairChargeNum = "0";
        } else {
            this.repairChargeNum = repairChargeNum;
        }
    }

    public String getRepairNewNum() {
        return repairNewNum;
    }

    public void setRepairNewNum(String repairNewNum) {
        if (TextUtils.isEmpty(repairNewNum)) {
            this.repairNewNum = "0";
        } else {
            this.repairNewNum = repairNewNum;
        }
    }

    public String getRepairClerkNum() {
        return repairClerkNum;
    }

    public void setRepairClerkNum(String repairClerkNum) {
        if (TextUtils.isEmpty(repairClerkNum)) {
            this.repairClerkNum = "0";
        } else {
            this.repairClerkNum = repairClerkNum;
        }
    }

    /**
     * Returns the total of the eighteen counts, every field except code and decNum. Example: with
     * one count set to "3", one set through its setter with null (stored as "0") and the other
     * sixteen set to "1", the result is 3 + 0 + 16 = 19.
     */
    public int getSum(){
        // Integer.parseInt throws NumberFormatException on a field that was never set and is still
        // null, on text with non-digit characters, and on a value beyond int range, so one bad
        // field fails the whole call. The additions are unchecked, so a total above
        // Integer.MAX_VALUE wraps to a negative number.
        return Integer.parseInt(repairDisposeNum) + Integer.parseInt(repairAssistNum) + Integer.parseInt(repairGrabNum)
                + Integer.parseInt(houseNum) + Integer.parseInt(helpNum)
                +Integer.parseInt(complainNum) + Integer.parseInt(spaceNum) +
                Integer.parseInt(proxyHouseNum)+Integer.parseInt(proxyHouseApplyNum) +
                Integer.parseInt(proxyCarNum)+Integer.parseInt(proxyCarApplyNum) +
                Integer.parseInt(proxyShopNum)+Integer.parseInt(proxyShopApplyNum) +
                Integer.parseInt(userUnDisposeNum)+Integer.parseInt(cargoNum) +
                Integer.parseInt(repairChargeNum)+Integer.parseInt(repairNewNum) +
                Integer.parseInt(repairClerkNum);
    }
}
