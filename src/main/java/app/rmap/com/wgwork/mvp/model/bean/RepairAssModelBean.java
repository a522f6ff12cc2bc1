package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One repair in detail as an assisting worker sees it: the server's code (0 on success) and
 * message, the request with its pictures, video and voice, the progress entries, each step's date
 * and time, and the ratings.
 */
public class RepairAssModelBean {

    private int code;
    private String message;
    private String userName;
    private String userPhone;
    private String house_address;
    private String startDate;
    private String startTime;
    private String endTime;
    private String content;
    private String assistsContent;
    private String isHaveImg;
    private List<String> images;
    private String isHaveVideo;
    private List<String> video;
    private String isHaveVoice;
    private List<String> voices;
    private List<ExtrasEntity> extras;
    private String status;
    private String manageDate;
    private String manageTime;
    private String callDate;
    private String callTime;
    private String workDate;
    private String workTime;
    private String overDate;
    private String overTime;
    private String starNumber;
    private String starContent;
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

    public String getAssistsContent() {
        return assistsContent;
    }

    public void setAssistsContent(String assistsContent) {
        this.assistsContent = assistsContent;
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

    public List<ExtrasEntity> getExtras() {
        return extras;
    }

    public void setExtras(List<ExtrasEntity> extras) {
        this.extras = extras;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
     * One progress entry.
     */
    public static class ExtrasEntity {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
