/*
 * Holds one repair as its history shows it, as plain fields behind getters, with setters only for
 * code, message, images and status. There are no nested types: each step's date and time are two
 * separate strings, each kind of media has a has-flag beside its list, and the worker and ratings
 * are flat strings. Nothing here parses or checks any value.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One repair in detail as its history shows it: the server's code (0 on success) and message, the
 * request with its pictures, video and voice, each step's date and time, the worker, and the ratings.
 */
public class RepairHistoryModelBean {

    /**
     * An int, so a bean whose code was never set reads 0, the success value named in the class
     * comment.
     */
    private int code;
    private String message;
    private String orderNumber;
    private String recordDate;
    private String startDate;
    private String startTime;
    private String endTime;
    private String content;
    /**
     * The flag and the list are independent fields, so a flag can claim pictures while images is
     * null; the same holds for the video and voice pairs below.
     */
    private String isHaveImg;
    private List<String> images;
    private String isHaveVideo;
    private List<String> video;
    private String isHaveVoice;
    private List<String> voices;
    private String status;
    /**
     * Each step keeps its date and its time apart, as manageDate and manageTime do here. Joining
     * them for display, and handling a null half, is up to the caller.
     */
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
    /**
     * Ratings are strings, so turning starNumber into a count and coping with null or non-numeric
     * text is left to the caller.
     */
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

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }

    public String getIsHaveImg() {
        return isHaveImg;
    }

    /**
     * Returns the held list, not a copy, so changes made through it are seen by every other reader
     * of this bean.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getIsHaveVideo() {
        return isHaveVideo;
    }

    public List<String> getVideo() {
        return video;
    }

    public String getIsHaveVoice() {
        return isHaveVoice;
    }

    public List<String> getVoices() {
        return voices;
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

    public String getManageTime() {
        return manageTime;
    }

    public String getCallDate() {
        return callDate;
    }

    public String getCallTime() {
        return callTime;
    }

    public String getWorkDate() {
        return workDate;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getOverDate() {
        return overDate;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getDisposeUserName() {
        return disposeUserName;
    }

    public String getDisposePhone() {
        return disposePhone;
    }

    public String getDisposeUserIcon() {
        return disposeUserIcon;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public String getStarContent() {
        return starContent;
    }

    public String getStarNumberService() {
        return starNumberService;
    }

    public String getStarContentService() {
        return starContentService;
    }
}
