/*
 * Holds one repair as an assisting worker sees it, as plain fields behind getters, with setters
 * only for code, message, images and status. Nothing here computes, checks or parses a value. Each
 * step keeps its date and its time as two separate strings. Each kind of media keeps a has-flag
 * string beside its list, and nothing ties the two together.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One repair in detail as an assisting worker sees it: the server's code (0 on success) and
 * message, the request with its pictures, video and voice, the progress entries, each step's date
 * and time, and the ratings.
 */
public class RepairAssModelBean {

    /**
     * An int, so a bean whose code was never set reads 0, which is the value the class comment
     * gives for success.
     */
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
    /**
     * The flag and the list below are separate fields, so the flag can be set while images is null
     * or empty; test the list itself before indexing it.
     */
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
    /**
     * Ratings are kept as strings, so turning starNumber into a count, and handling null or
     * non-numeric text, is left to the caller.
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

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getHouse_address() {
        return house_address;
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

    public String getAssistsContent() {
        return assistsContent;
    }

    public String getIsHaveImg() {
        return isHaveImg;
    }

    /**
     * Returns the bean's own list, not a copy, so a caller that adds or removes items changes what
     * every later reader of this bean sees.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Replaces the whole list reference; the old list is left untouched for anyone still holding
     * it.
     */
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

    public List<ExtrasEntity> getExtras() {
        return extras;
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

    /**
     * One progress entry.
     */
    public static class ExtrasEntity {

        /**
         * This entry type holds only its text. It is a different type from the progress entry
         * nested in RepairDisposeModelBean, so a list of one can't be passed where the other is
         * expected.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
