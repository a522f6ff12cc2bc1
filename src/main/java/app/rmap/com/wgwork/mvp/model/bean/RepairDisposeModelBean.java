package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One repair in detail as its worker handles it: the server's code (0 on success) and message, the
 * request with its pictures, video and voice, the supplement, the plan, the progress entries, the
 * third-party pictures, each step's date and time, the worker, and the ratings.
 */
public class RepairDisposeModelBean {

    private int code;
    private String message;
    private String id;
    private String orderNumber;
    private String recordDate;
    private String userName;
    private String userPhone;
    private String house_address;
    private String startDate;
    private String startTime;
    private String endTime;
    private String content;
    private String classify;
    private String handleType;
    private String status;
    private String isHaveImg;
    private List<String> images;
    private String isHaveVideo;
    private List<String> video;
    private String isHaveVoice;
    private List<String> voices;
    private String isHaveSupplement;
    private SupplementEntity supplement;
    private String isHavePlan;
    private RepairPlanEntity repairPlan;
    private List<ExtrasEntity> extras;
    private String isHaveThirdpartyImg;
    private List<ThirdpartyImgEntity> thirdpartyImg;
    private String isAssists;
    private String assistsContent;
    private String helpDate;
    private String helpTime;
    private String recallContent;
    private String manageDate;
    private String manageTime;
    private String callDate;
    private String callTime;
    private String workDate;
    private String workTime;
    private String overDate;
    private String overTime;
    private String disposeUserName;
    private String disposePhone;
    private String disposeUserIcon;
    private String starDate;
    private String starNumber;
    private String starContent;
    private String starDateService;
    private String starTimeService;
    private String starNumberService;
    private String starContentService;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getIsHaveImg() {
        return isHaveImg;
    }

    public void setIsHaveImg(String isHaveImg) {
        this.isHaveImg = isHaveImg;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getIsHaveVideo() {
        return isHaveVideo;
    }

    public void setIsHaveVideo(String isHaveVideo) {
        this.isHaveVideo = isHaveVideo;
    }

    public List<String> getVideo() {
        return video;
    }

    public void setVideo(List<String> video) {
        this.video = video;
    }

    public String getIsHaveVoice() {
        return isHaveVoice;
    }

    public void setIsHaveVoice(String isHaveVoice) {
        this.isHaveVoice = isHaveVoice;
    }

    public List<String> getVoices() {
        return voices;
    }

    public void setVoices(List<String> voices) {
        this.voices = voices;
    }

    public String getIsHaveSupplement() {
        return isHaveSupplement;
    }

    public void setIsHaveSupplement(String isHaveSupplement) {
        this.isHaveSupplement = isHaveSupplement;
    }

    public SupplementEntity getSupplement() {
        return supplement;
    }

    public void setSupplement(SupplementEntity supplement) {
        this.supplement = supplement;
    }

    public String getIsHavePlan() {
        return isHavePlan;
    }

    public void setIsHavePlan(String isHavePlan) {
        this.isHavePlan = isHavePlan;
    }

    public RepairPlanEntity getRepairPlan() {
        return repairPlan;
    }

    public void setRepairPlan(RepairPlanEntity repairPlan) {
        this.repairPlan = repairPlan;
    }

    public List<ExtrasEntity> getExtras() {
        return extras;
    }

    public void setExtras(List<ExtrasEntity> extras) {
        this.extras = extras;
    }

    public String getIsHaveThirdpartyImg() {
        return isHaveThirdpartyImg;
    }

    public void setIsHaveThirdpartyImg(String isHaveThirdpartyImg) {
        this.isHaveThirdpartyImg = isHaveThirdpartyImg;
    }

    public List<ThirdpartyImgEntity> getThirdpartyImg() {
        return thirdpartyImg;
    }

    public void setThirdpartyImg(List<ThirdpartyImgEntity> thirdpartyImg) {
        this.thirdpartyImg = thirdpartyImg;
    }

    public String getIsAssists() {
        return isAssists;
    }

    public void setIsAssists(String isAssists) {
        this.isAssists = isAssists;
    }

    public String getAssistsContent() {
        return assistsContent;
    }

    public void setAssistsContent(String assistsContent) {
        this.assistsContent = assistsContent;
    }

    public String getHelpDate() {
        return helpDate;
    }

    public void setHelpDate(String helpDate) {
        this.helpDate = helpDate;
    }

    public String getHelpTime() {
        return helpTime;
    }

    public void setHelpTime(String helpTime) {
        this.helpTime = helpTime;
    }

    public String getRecallContent() {
        return recallContent;
    }

    public void setRecallContent(String recallContent) {
        this.recallContent = recallContent;
    }

    public String getManageDate() {
        return manageDate;
    }

    public void setManageDate(String manageDate) {
        this.manageDate = manageDate;
    }

    public String getManageTime() {
        return manageTime;
    }

    public void setManageTime(String manageTime) {
        this.manageTime = manageTime;
    }

    public String getCallDate() {
        return callDate;
    }

    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getOverDate() {
        return overDate;
    }

    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getDisposeUserName() {
        return disposeUserName;
    }

    public void setDisposeUserName(String disposeUserName) {
        this.disposeUserName = disposeUserName;
    }

    public String getDisposePhone() {
        return disposePhone;
    }

    public void setDisposePhone(String disposePhone) {
        this.disposePhone = disposePhone;
    }

    public String getDisposeUserIcon() {
        return disposeUserIcon;
    }

    public void setDisposeUserIcon(String disposeUserIcon) {
        this.disposeUserIcon = disposeUserIcon;
    }

    public String getStarDate() {
        return starDate;
    }

    public void setStarDate(String starDate) {
        this.starDate = starDate;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public void setStarNumber(String starNumber) {
        this.starNumber = starNumber;
    }

    public String getStarContent() {
        return starContent;
    }

    public void setStarContent(String starContent) {
        this.starContent = starContent;
    }

    public String getStarDateService() {
        return starDateService;
    }

    public void setStarDateService(String starDateService) {
        this.starDateService = starDateService;
    }

    public String getStarTimeService() {
        return starTimeService;
    }

    public void setStarTimeService(String starTimeService) {
        this.starTimeService = starTimeService;
    }

    public String getStarNumberService() {
        return starNumberService;
    }

    public void setStarNumberService(String starNumberService) {
        this.starNumberService = starNumberService;
    }

    public String getStarContentService() {
        return starContentService;
    }

    public void setStarContentService(String starContentService) {
        this.starContentService = starContentService;
    }

    /**
     * What the applicant added to the request later, with its own pictures, video and voice.
     */
    public static class SupplementEntity {

        private String recordDateX;
        private String contentX;
        private String isHaveImage;
        private List<String> imagesX;
        private String isHaveVedio;
        private List<String> vedios;
        private String isHaveVoiceX;
        private List<String> voicesX;

        public String getRecordDateX() {
            return recordDateX;
        }

        public void setRecordDateX(String recordDateX) {
            this.recordDateX = recordDateX;
        }

        public String getContentX() {
            return contentX;
        }

        public void setContentX(String contentX) {
            this.contentX = contentX;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public void setIsHaveImage(String isHaveImage) {
            this.isHaveImage = isHaveImage;
        }

        public List<String> getImagesX() {
            return imagesX;
        }

        public void setImagesX(List<String> imagesX) {
            this.imagesX = imagesX;
        }

        public String getIsHaveVedio() {
            return isHaveVedio;
        }

        public void setIsHaveVedio(String isHaveVedio) {
            this.isHaveVedio = isHaveVedio;
        }

        public List<String> getVedios() {
            return vedios;
        }

        public void setVedios(List<String> vedios) {
            this.vedios = vedios;
        }

        public String getIsHaveVoiceX() {
            return isHaveVoiceX;
        }

        public void setIsHaveVoiceX(String isHaveVoiceX) {
            this.isHaveVoiceX = isHaveVoiceX;
        }

        public List<String> getVoicesX() {
            return voicesX;
        }

        public void setVoicesX(List<String> voicesX) {
            this.voicesX = voicesX;
        }
    }

    /**
     * The worker's plan: content, money and times, whether it can still be edited, whether all
     * parties agreed, and how and whether it was paid.
     */
    public static class RepairPlanEntity {

        private String recordDateX;
        private String contentX;
        private String moneyX;
        private String startTimeX;
        private String endTimeX;
        private String isEditable;
        private String isAgreeAll;
        private String payChannel;
        private String payStatus;

        public String getRecordDateX() {
            return recordDateX;
        }

        public void setRecordDateX(String recordDateX) {
            this.recordDateX = recordDateX;
        }

        public String getContentX() {
            return contentX;
        }

        public void setContentX(String contentX) {
            this.contentX = contentX;
        }

        public String getMoneyX() {
            return moneyX;
        }

        public void setMoneyX(String moneyX) {
            this.moneyX = moneyX;
        }

        public String getStartTimeX() {
            return startTimeX;
        }

        public void setStartTimeX(String startTimeX) {
            this.startTimeX = startTimeX;
        }

        public String getEndTimeX() {
            return endTimeX;
        }

        public void setEndTimeX(String endTimeX) {
            this.endTimeX = endTimeX;
        }

        public String getIsEditable() {
            return isEditable;
        }

        public void setIsEditable(String isEditable) {
            this.isEditable = isEditable;
        }

        public String getIsAgreeAll() {
            return isAgreeAll;
        }

        public void setIsAgreeAll(String isAgreeAll) {
            this.isAgreeAll = isAgreeAll;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }
    }

    /**
     * One progress entry: its text, its time and its pictures.
     */
    public static class ExtrasEntity {

        private String content;
        private String time;
        private String isHaveImage;
        private List<String> images;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

    /**
     * One third-party picture by its file URL.
     */
    public static class ThirdpartyImgEntity {

        private String filename;

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }
}
