/*
 * Holds a set of counts and a code, all as strings, in an object that can be Java-serialized. The
 * getters and setters read and assign fields directly, and unlike MainModelBean no setter replaces
 * null or empty with "0", so any value here may be null or empty and code that parses it as a
 * number must handle that. No serialVersionUID is declared, so the runtime derives one from the
 * class structure, and adding or removing fields changes it.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.io.Serializable;

/**
 * 4号Fragment
 */

public class MainFourFragmentModelBean implements Serializable {
    /**
     * proxyHouseNum : 0
     * proxyCarNum : 0
     * repairNum  : 0   //维修申请
     * houseNum  : 0   //租房保障
     * helpNum  : 0    //邻里守望
     * complainNum  : 0  //报事报修
     * spaceNum  : 0   //空间监管
     * code  : 0
     */

    private String proxyHouseNum;
    /**
     * Each count is the string exactly as given; nothing here checks that it holds only digits.
     */
    private String proxyCarNum;
    private String repairNum;
    private String houseNum;
    private String helpNum;
    private String complainNum;
    private String spaceNum;
    /**
     * code is a String here, while the two list beans keep their code as an int.
     */
    private String code;
    /**
     * userNum and the fields below it are not in the key list above but are stored and read the
     * same way.
     */
    private String userNum;
    private String proxyCarApplyNum;
    private String proxyShopNum;
    private String proxyShopApplyNum;
    private String decNum;
    private String proxyHouseApplyNum;

    public String getProxyHouseApplyNum() {
        return proxyHouseApplyNum;
    }

    public void setProxyHouseApplyNum(String proxyHouseApplyNum) {
        this.proxyHouseApplyNum = proxyHouseApplyNum;
    }

    public String getDecNum() {
        return decNum;
    }

    public void setDecNum(String decNum) {
        this.decNum = decNum;
    }

    public String getProxyCarApplyNum() {
        return proxyCarApplyNum;
    }

    public void setProxyCarApplyNum(String proxyCarApplyNum) {
        this.proxyCarApplyNum = proxyCarApplyNum;
    }

    public String getProxyShopNum() {
        return proxyShopNum;
    }

    public void setProxyShopNum(String proxyShopNum) {
        this.proxyShopNum = proxyShopNum;
    }

    public String getProxyShopApplyNum() {
        return proxyShopApplyNum;
    }

    public void setProxyShopApplyNum(String proxyShopApplyNum) {
        this.proxyShopApplyNum = proxyShopApplyNum;
    }

    public String getCode() {
        return code;
    }

    /**
     * Stores any string, null included; nothing here compares it against a success value.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getRepairNum() {
        return repairNum;
    }

    public void setRepairNum(String repairNum) {
        this.repairNum = repairNum;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHelpNum() {
        return helpNum;
    }

    public void setHelpNum(String helpNum) {
        this.helpNum = helpNum;
    }

    public String getComplainNum() {
        return complainNum;
    }

    public void setComplainNum(String complainNum) {
        this.complainNum = complainNum;
    }

    public String getSpaceNum() {
        return spaceNum;
    }

    public void setSpaceNum(String spaceNum) {
        this.spaceNum = spaceNum;
    }

    public String getProxyHouseNum() {
        return proxyHouseNum;
    }

    public void setProxyHouseNum(String proxyHouseNum) {
        this.proxyHouseNum = proxyHouseNum;
    }

    public String getProxyCarNum() {
        return proxyCarNum;
    }

    public void setProxyCarNum(String proxyCarNum) {
        this.proxyCarNum = proxyCarNum;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
