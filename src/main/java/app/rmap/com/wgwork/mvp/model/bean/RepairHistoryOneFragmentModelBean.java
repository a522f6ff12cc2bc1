package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One repair in a repair list: the order, the applicant and house, its state and who handles it.
 */
public class RepairHistoryOneFragmentModelBean {

    private String id;
    private String orderNumber;
    private String recordDate;
    private String recordTime;
    private String startDate;
    private String startTime;
    private String endTime;
    private String userName;
    private String house_address;
    private String isPrivate;
    private String classify;
    private String repairType;
    private String handleType;
    private String status;
    private String assistStatus;
    private String isRecalled;
    private String disposeName;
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

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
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

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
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

    public String getDisposeName() {
        return disposeName;
    }

    public void setDisposeName(String disposeName) {
        this.disposeName = disposeName;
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
