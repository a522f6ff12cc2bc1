package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One repair in a worker's list of repairs to handle.
 */
public class RepairServerThreeFragmentModelBean {

    private String id;
    private String orderNumber;
    private String startDate;
    private String startTime;
    private String endTime;
    private String userName;
    private String house_address;
    private String isPrivate;
    private String classify;
    private String handleType;
    private String status;
    private String assistStatus;
    private String isRecalled;
    private String manageUserName;
    private String preDisposeUserName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAssistStatus() {
        return assistStatus;
    }

    public void setAssistStatus(String assistStatus) {
        this.assistStatus = assistStatus;
    }

    public String getIsRecalled() {
        return isRecalled;
    }

    public void setIsRecalled(String isRecalled) {
        this.isRecalled = isRecalled;
    }

    public String getManageUserName() {
        return manageUserName;
    }

    public void setManageUserName(String manageUserName) {
        this.manageUserName = manageUserName;
    }

    public String getPreDisposeUserName() {
        return preDisposeUserName;
    }

    public void setPreDisposeUserName(String preDisposeUserName) {
        this.preDisposeUserName = preDisposeUserName;
    }
}
