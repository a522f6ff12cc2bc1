/*
 * Puts a reply status and one repair's detail in a single flat object: code and message report how
 * the request went, and the rest describe the repair, its plan and its rating. Only code and
 * message have setters.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of the own-repair detail request: the server's code (0 on success), its message and the
 * repair with its plan and rating.
 */
public class RepairMineModelBean {

    /**
     * An int, so it reads 0 when the reply leaves it out, the same value that stands for success
     * here.
     */
    private int code;
    private String message;
    private String orderNumber;
    private String recordDate;
    private String house_address;
    private String content;
    private String status;
    private String isClose;
    private String isHavePlan;
    private String planContent;
    /**
     * planMoney and starNumber are numbers kept as text, so a caller that computes with them must
     * parse them and handle null.
     */
    private String planMoney;
    private String starNumber;
    private String starContent;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getIsClose() {
        return isClose;
    }

    public String getIsHavePlan() {
        return isHavePlan;
    }

    public String getPlanContent() {
        return planContent;
    }

    public String getPlanMoney() {
        return planMoney;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public String getStarContent() {
        return starContent;
    }
}
