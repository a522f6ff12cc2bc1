/*
 * Holds one repair as its worker handles it, as plain fields behind getters, with four nested
 * types for the supplement, the plan, the progress entries and the third-party pictures. Nothing
 * here computes, checks or parses a value: every flag, money amount, rating and date is a string
 * that passes through unchanged. Setters exist only for code, message, classify, status and images
 * on the outer bean, and for time and images on a progress entry. Those are the only values a
 * caller can change after the bean is filled.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One repair in detail as its worker handles it: the server's code (0 on success) and message, the
 * request with its pictures, video and voice, the supplement, the plan, the progress entries, the
 * third-party pictures, each step's date and time, the worker, and the ratings.
 */
public class RepairDisposeModelBean {

    /**
     * An int, so an unfilled bean reads code 0, which the class comment names as success, while
     * message stays null.
     */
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
    /**
     * Each isHave* flag sits beside its list or object but is a separate field, so a flag and its
     * data can disagree; test the list or object for null before using it.
     */
    private String isHaveImg;
    private List<String> images;
    private String isHaveVideo;
    private List<String> video;
    private String isHaveVoice;
    private List<String> voices;
    private String isHaveSupplement;
    /**
     * Supplement and plan are single nested objects rather than lists, so at most one of each is
     * held per repair.
     */
    private SupplementEntity supplement;
    private String isHavePlan;
    private RepairPlanEntity repairPlan;
    /**
     * Besides thirdpartyImg, this is the only list of nested objects. Its order is the order in
     * which the list was filled, and nothing here sorts it by time.
     */
    private List<ExtrasEntity> extras;
    private String isHaveThirdpartyImg;
    private List<ThirdpartyImgEntity> thirdpartyImg;
    /**
     * isAssists is a string flag with no link in code to assistsContent, helpDate or helpTime, so
     * any of those may be null whatever the flag says.
     */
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
    /**
     * Two ratings are held, each with its own date, and only the service rating also has a
     * separate time field, starTimeService.
     */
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

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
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

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getHandleType() {
        return handleType;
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

    /**
     * Returns the held list itself, so changes made through it show up for every other reader of
     * this bean.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Swaps in a new list reference; code that kept the old list from getImages keeps seeing the
     * old one.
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

    public String getIsHaveSupplement() {
        return isHaveSupplement;
    }

    public SupplementEntity getSupplement() {
        return supplement;
    }

    public String getIsHavePlan() {
        return isHavePlan;
    }

    public RepairPlanEntity getRepairPlan() {
        return repairPlan;
    }

    public List<ExtrasEntity> getExtras() {
        return extras;
    }

    public String getIsHaveThirdpartyImg() {
        return isHaveThirdpartyImg;
    }

    public List<ThirdpartyImgEntity> getThirdpartyImg() {
        return thirdpartyImg;
    }

    public String getIsAssists() {
        return isAssists;
    }

    public String getAssistsContent() {
        return assistsContent;
    }

    public String getHelpDate() {
        return helpDate;
    }

    public String getHelpTime() {
        return helpTime;
    }

    public String getRecallContent() {
        return recallContent;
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

    public String getStarDate() {
        return starDate;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public String getStarContent() {
        return starContent;
    }

    public String getStarDateService() {
        return starDateService;
    }

    public String getStarTimeService() {
        return starTimeService;
    }

    public String getStarNumberService() {
        return starNumberService;
    }

    public String getStarContentService() {
        return starContentService;
    }

    /**
     * What the applicant added to the request later, with its own pictures, video and voice.
     */
    public static class SupplementEntity {

        /**
         * These field names, including the X suffix and the Vedio spelling, are kept exactly as
         * they stand. Renaming one renames its getter and can break anything that looks fields up
         * by name.
         */
        private String recordDateX;
        private String contentX;
        /**
         * As on the outer bean, each has-flag here is a separate string from its list, so imagesX,
         * vedios or voicesX can be null whatever the flag holds.
         */
        private String isHaveImage;
        private List<String> imagesX;
        private String isHaveVedio;
        private List<String> vedios;
        private String isHaveVoiceX;
        private List<String> voicesX;

        public String getRecordDateX() {
            return recordDateX;
        }

        public String getContentX() {
            return contentX;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public List<String> getImagesX() {
            return imagesX;
        }

        public String getIsHaveVedio() {
            return isHaveVedio;
        }

        public List<String> getVedios() {
            return vedios;
        }

        public String getIsHaveVoiceX() {
            return isHaveVoiceX;
        }

        public List<String> getVoicesX() {
            return voicesX;
        }
    }

    /**
     * The worker's plan: content, money and times, whether it can still be edited, whether all
     * parties agreed, and how and whether it was paid.
     */
    public static class RepairPlanEntity {

        private String recordDateX;
        private String contentX;
        /**
         * Money is a string, so no rounding or currency handling happens here. A caller that adds
         * or compares amounts must parse it and handle null or bad text itself.
         */
        private String moneyX;
        private String startTimeX;
        private String endTimeX;
        /**
         * isEditable, isAgreeAll and payStatus are plain strings with no fixed set of values in
         * this code; any comparison against them lives in the caller.
         */
        private String isEditable;
        private String isAgreeAll;
        private String payChannel;
        private String payStatus;

        public String getRecordDateX() {
            return recordDateX;
        }

        public String getContentX() {
            return contentX;
        }

        public String getMoneyX() {
            return moneyX;
        }

        public String getStartTimeX() {
            return startTimeX;
        }

        public String getEndTimeX() {
            return endTimeX;
        }

        public String getIsEditable() {
            return isEditable;
        }

        public String getIsAgreeAll() {
            return isAgreeAll;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public String getPayStatus() {
            return payStatus;
        }
    }

    /**
     * One progress entry: its text, its time and its pictures.
     */
    public static class ExtrasEntity {

        /**
         * This progress entry carries a time and pictures, unlike the text-only entry nested in
         * RepairAssModelBean; the two are different types despite the shared name.
         */
        private String content;
        private String time;
        private String isHaveImage;
        private List<String> images;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        /**
         * Lets a caller overwrite the time in place; the text is stored as given, with no format
         * check.
         */
        public void setTime(String time) {
            this.time = time;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public List<String> getImages() {
            return images;
        }

        /**
         * Replaces only this entry's list reference; other entries and the outer bean's images are
         * unaffected.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }
    }

    /**
     * One third-party picture by its file URL.
     */
    public static class ThirdpartyImgEntity {

        /**
         * The only field of this type. An entry whose filename is null still counts in the size of
         * the list.
         */
        private String filename;

        public String getFilename() {
            return filename;
        }
    }
}
