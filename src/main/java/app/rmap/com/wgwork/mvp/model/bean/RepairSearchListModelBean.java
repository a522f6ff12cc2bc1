/*
 * Holds one record's values as plain fields with paired getters and setters, and does no work of
 * its own. Each setter stores its argument as given, and each getter returns the stored reference
 * or primitive, so calls can come in any order and state lives only in this object. Fields whose
 * setter never runs keep Java defaults: null for String and Object fields, and 0 for the two int
 * fields.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts at
 * its default until a setter runs. There is no equals, hashCode or toString override, so two
 * instances holding the same values still compare unequal with equals, because Object.equals
 * compares identity.
 */
public class RepairSearchListModelBean {

    /**
     * As a primitive int, primaryKey can never be null; a record whose key was never set reads
     * back as 0, which callers can't tell apart from a real key of 0.
     */
    private int primaryKey;
    /**
     * String fields such as recordId and recordDate keep text exactly as assigned; nothing here
     * parses dates or checks format, so any conversion is up to the caller.
     */
    private String recordId;
    private String recordDate;
    private String lastmodiId;
    private String lastmodiDate;
    /**
     * Fields typed Object, such as orderPriority, accept any value: null, a String, a number or a
     * nested structure. Readers must check the runtime type with instanceof before casting, or a
     * ClassCastException follows.
     */
    private Object orderPriority;
    private String orderNumber;
    private String status;
    private Object houseId;
    private String houseName;
    private String phone;
    private String userPhone;
    private String startTime;
    private String endTime;
    /**
     * Flags such as isStarOfRepair and ishaveimage are Strings rather than booleans, so this class
     * fixes no allowed values; compare them with equals against the value you expect and treat
     * null as unset.
     */
    private String isStarOfRepair;
    private String ishaveimage;
    private String ishavevoice;
    private String ishavevideo;
    private String projectId;
    private String nodeType;
    private Object parentId;
    private String applyContent;
    private Object disposeContent;
    private Object money;
    private Object disposeUserId;
    private Object assistManageUserId;
    private Object assistTime;
    private Object assistDisposeTime;
    private Object assistUserId;
    /**
     * isAssist is a String while the neighbouring assist fields are Object, so code reading this
     * group needs both null checks and type checks.
     */
    private String isAssist;
    private Object manageUserId;
    private String handleType;
    private Object isOk;
    private Object orderId;
    private String applyUserType;
    private Object callTime;
    private Object overTime;
    private Object overTime2;
    private Object helpTime;
    private Object helpContent;
    private Object workTime;
    private String manageTime;
    private String expiredTime;
    private String repairType;
    private Object assistType;
    /**
     * statuses and handleTypes are Object fields beside the single-valued status and handleType
     * Strings; the class sets no link between them, so updating one leaves the other as it was.
     */
    private Object statuses;
    private Object assists;
    private Object notAssistUserId;
    private Object handleTypes;
    private Object recallContent;
    private Object recallId;
    private Object recallTime;
    private Object recallName;
    private String isClose;
    private Object closeDate;
    private Object isUserComplete;
    private Object completeUserId;
    private Object redisposeContent;
    private Object applyForReDisposeTime;
    private Object preDisposeUser;
    private Object isRecalled1;
    private Object isRecalled2;
    private Object classifyId;
    private Object classify;
    /**
     * pushLevel is the second primitive int field; like primaryKey, it reads 0 when never
     * assigned.
     */
    private int pushLevel;
    /**
     * The flags from isPrivate through isHaveThirdpartyImg are Strings and follow the same
     * null-as-unset rule as the earlier flags.
     */
    private String isPrivate;
    private String isHaveSupplement;
    private String isHavePlan;
    private String isClassified;
    private String isHaveThirdpartyImg;
    /**
     * Score and evaluation fields are Object, so a score may hold any numeric or text type;
     * convert it after an instanceof check rather than assuming one type.
     */
    private Object serviceScore;
    private Object repairScore;
    private Object assistsScore;
    private Object evaluateContent;
    private Object isEvaluated;
    private Object evaluater;
    private Object evaluateDate;

    /**
     * Returns the stored int directly, with no lookup or fallback, so 0 means either a real key of
     * 0 or a key that was never set.
     */
    public int getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Like every setter here, this overwrites the field with no validation or range check;
     * negative values are stored as given.
     */
    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getLastmodiId() {
        return lastmodiId;
    }

    public void setLastmodiId(String lastmodiId) {
        this.lastmodiId = lastmodiId;
    }

    public String getLastmodiDate() {
        return lastmodiDate;
    }

    public void setLastmodiDate(String lastmodiDate) {
        this.lastmodiDate = lastmodiDate;
    }

    /**
     * Returns the raw Object. A null result can mean the field was never set or was set to null
     * explicitly; the two cases look the same.
     */
    public Object getOrderPriority() {
        return orderPriority;
    }

    public void setOrderPriority(Object orderPriority) {
        this.orderPriority = orderPriority;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * status is returned exactly as stored; no mapping to an enum or a fixed set of values happens
     * here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getHouseId() {
        return houseId;
    }

    public void setHouseId(Object houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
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

    /**
     * Returns the flag String unchanged, possibly null; call equals on the expected constant with
     * this result as the argument so a null value doesn't throw.
     */
    public String getIsStarOfRepair() {
        return isStarOfRepair;
    }

    public void setIsStarOfRepair(String isStarOfRepair) {
        this.isStarOfRepair = isStarOfRepair;
    }

    public String getIshaveimage() {
        return ishaveimage;
    }

    public void setIshaveimage(String ishaveimage) {
        this.ishaveimage = ishaveimage;
    }

    public String getIshavevoice() {
        return ishavevoice;
    }

    public void setIshavevoice(String ishavevoice) {
        this.ishavevoice = ishavevoice;
    }

    public String getIshavevideo() {
        return ishavevideo;
    }

    public void setIshavevideo(String ishavevideo) {
        this.ishavevideo = ishavevideo;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public String getApplyContent() {
        return applyContent;
    }

    public void setApplyContent(String applyContent) {
        this.applyContent = applyContent;
    }

    public Object getDisposeContent() {
        return disposeContent;
    }

    public void setDisposeContent(Object disposeContent) {
        this.disposeContent = disposeContent;
    }

    /**
     * money is an Object, so arithmetic needs a type check and conversion first; this class
     * enforces no numeric type or scale.
     */
    public Object getMoney() {
        return money;
    }

    /**
     * Accepts any Object, so a later reader of money can't assume it holds a number.
     */
    public void setMoney(Object money) {
        this.money = money;
    }

    public Object getDisposeUserId() {
        return disposeUserId;
    }

    public void setDisposeUserId(Object disposeUserId) {
        this.disposeUserId = disposeUserId;
    }

    public Object getAssistManageUserId() {
        return assistManageUserId;
    }

    public void setAssistManageUserId(Object assistManageUserId) {
        this.assistManageUserId = assistManageUserId;
    }

    public Object getAssistTime() {
        return assistTime;
    }

    public void setAssistTime(Object assistTime) {
        this.assistTime = assistTime;
    }

    public Object getAssistDisposeTime() {
        return assistDisposeTime;
    }

    public void setAssistDisposeTime(Object assistDisposeTime) {
        this.assistDisposeTime = assistDisposeTime;
    }

    public Object getAssistUserId() {
        return assistUserId;
    }

    public void setAssistUserId(Object assistUserId) {
        this.assistUserId = assistUserId;
    }

    public String getIsAssist() {
        return isAssist;
    }

    public void setIsAssist(String isAssist) {
        this.isAssist = isAssist;
    }

    public Object getManageUserId() {
        return manageUserId;
    }

    public void setManageUserId(Object manageUserId) {
        this.manageUserId = manageUserId;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public Object getIsOk() {
        return isOk;
    }

    public void setIsOk(Object isOk) {
        this.isOk = isOk;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public String getApplyUserType() {
        return applyUserType;
    }

    public void setApplyUserType(String applyUserType) {
        this.applyUserType = applyUserType;
    }

    public Object getCallTime() {
        return callTime;
    }

    public void setCallTime(Object callTime) {
        this.callTime = callTime;
    }

    public Object getOverTime() {
        return overTime;
    }

    public void setOverTime(Object overTime) {
        this.overTime = overTime;
    }

    public Object getOverTime2() {
        return overTime2;
    }

    public void setOverTime2(Object overTime2) {
        this.overTime2 = overTime2;
    }

    public Object getHelpTime() {
        return helpTime;
    }

    public void setHelpTime(Object helpTime) {
        this.helpTime = helpTime;
    }

    public Object getHelpContent() {
        return helpContent;
    }

    public void setHelpContent(Object helpContent) {
        this.helpContent = helpContent;
    }

    public Object getWorkTime() {
        return workTime;
    }

    public void setWorkTime(Object workTime) {
        this.workTime = workTime;
    }

    public String getManageTime() {
        return manageTime;
    }

    public void setManageTime(String manageTime) {
        this.manageTime = manageTime;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public Object getAssistType() {
        return assistType;
    }

    public void setAssistType(Object assistType) {
        this.assistType = assistType;
    }

    /**
     * Returns the same reference that was set, not a copy; if that value is mutable, changing it
     * through the returned reference also changes what this object holds.
     */
    public Object getStatuses() {
        return statuses;
    }

    public void setStatuses(Object statuses) {
        this.statuses = statuses;
    }

    public Object getAssists() {
        return assists;
    }

    public void setAssists(Object assists) {
        this.assists = assists;
    }

    public Object getNotAssistUserId() {
        return notAssistUserId;
    }

    public void setNotAssistUserId(Object notAssistUserId) {
        this.notAssistUserId = notAssistUserId;
    }

    public Object getHandleTypes() {
        return handleTypes;
    }

    public void setHandleTypes(Object handleTypes) {
        this.handleTypes = handleTypes;
    }

    public Object getRecallContent() {
        return recallContent;
    }

    public void setRecallContent(Object recallContent) {
        this.recallContent = recallContent;
    }

    public Object getRecallId() {
        return recallId;
    }

    public void setRecallId(Object recallId) {
        this.recallId = recallId;
    }

    public Object getRecallTime() {
        return recallTime;
    }

    public void setRecallTime(Object recallTime) {
        this.recallTime = recallTime;
    }

    public Object getRecallName() {
        return recallName;
    }

    public void setRecallName(Object recallName) {
        this.recallName = recallName;
    }

    public String getIsClose() {
        return isClose;
    }

    /**
     * Setting isClose does not touch closeDate; the class keeps no link between the flag and the
     * date.
     */
    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    public Object getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Object closeDate) {
        this.closeDate = closeDate;
    }

    public Object getIsUserComplete() {
        return isUserComplete;
    }

    public void setIsUserComplete(Object isUserComplete) {
        this.isUserComplete = isUserComplete;
    }

    public Object getCompleteUserId() {
        return completeUserId;
    }

    public void setCompleteUserId(Object completeUserId) {
        this.completeUserId = completeUserId;
    }

    public Object getRedisposeContent() {
        return redisposeContent;
    }

    public void setRedisposeContent(Object redisposeContent) {
        this.redisposeContent = redisposeContent;
    }

    public Object getApplyForReDisposeTime() {
        return applyForReDisposeTime;
    }

    public void setApplyForReDisposeTime(Object applyForReDisposeTime) {
        this.applyForReDisposeTime = applyForReDisposeTime;
    }

    public Object getPreDisposeUser() {
        return preDisposeUser;
    }

    public void setPreDisposeUser(Object preDisposeUser) {
        this.preDisposeUser = preDisposeUser;
    }

    /**
     * isRecalled1 and isRecalled2 are independent fields; no rule here ties one to the other or
     * orders them.
     */
    public Object getIsRecalled1() {
        return isRecalled1;
    }

    public void setIsRecalled1(Object isRecalled1) {
        this.isRecalled1 = isRecalled1;
    }

    public Object getIsRecalled2() {
        return isRecalled2;
    }

    public void setIsRecalled2(Object isRecalled2) {
        this.isRecalled2 = isRecalled2;
    }

    public Object getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(Object classifyId) {
        this.classifyId = classifyId;
    }

    public Object getClassify() {
        return classify;
    }

    public void setClassify(Object classify) {
        this.classify = classify;
    }

    /**
     * Returns 0 when pushLevel was never assigned, because int fields default to 0.
     */
    public int getPushLevel() {
        return pushLevel;
    }

    /**
     * Stores any int, including negatives or very large values; no level range is enforced.
     */
    public void setPushLevel(int pushLevel) {
        this.pushLevel = pushLevel;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getIsHaveSupplement() {
        return isHaveSupplement;
    }

    public void setIsHaveSupplement(String isHaveSupplement) {
        this.isHaveSupplement = isHaveSupplement;
    }

    public String getIsHavePlan() {
        return isHavePlan;
    }

    public void setIsHavePlan(String isHavePlan) {
        this.isHavePlan = isHavePlan;
    }

    public String getIsClassified() {
        return isClassified;
    }

    public void setIsClassified(String isClassified) {
        this.isClassified = isClassified;
    }

    public String getIsHaveThirdpartyImg() {
        return isHaveThirdpartyImg;
    }

    public void setIsHaveThirdpartyImg(String isHaveThirdpartyImg) {
        this.isHaveThirdpartyImg = isHaveThirdpartyImg;
    }

    public Object getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(Object serviceScore) {
        this.serviceScore = serviceScore;
    }

    public Object getRepairScore() {
        return repairScore;
    }

    public void setRepairScore(Object repairScore) {
        this.repairScore = repairScore;
    }

    public Object getAssistsScore() {
        return assistsScore;
    }

    public void setAssistsScore(Object assistsScore) {
        this.assistsScore = assistsScore;
    }

    public Object getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(Object evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public Object getIsEvaluated() {
        return isEvaluated;
    }

    public void setIsEvaluated(Object isEvaluated) {
        this.isEvaluated = isEvaluated;
    }

    public Object getEvaluater() {
        return evaluater;
    }

    public void setEvaluater(Object evaluater) {
        this.evaluater = evaluater;
    }

    /**
     * Returns evaluateDate as stored; nothing parses or formats the date here.
     */
    public Object getEvaluateDate() {
        return evaluateDate;
    }

    /**
     * Stores the value without conversion, so evaluateDate may hold any type, and a reader must
     * check it before treating it as a date.
     */
    public void setEvaluateDate(Object evaluateDate) {
        this.evaluateDate = evaluateDate;
    }
}
