/*
 * Holds one complaint in full together with the server's reply code and message, so one object
 * carries both the result of the call and the complaint. Media come as three pairs of a text flag
 * and a list: isHaveImg with images, isHaveVideo with video, and isHaveVoice with voices. The
 * service fields hold the staff member's name, icon and reply text. Code, message, title,
 * classify, status and images have setters; every other field has a getter only.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One complaint with its attachments and the service staff's reply.
 */
public class ComplainMineModelBean {

    /**
     * An int here, while replies such as AddAddressModelBean carry code as a string, so compare it
     * with 200, not "200".
     */
    private int code;
    private String message;
    private String orderNumber;
    private String title;
    private String content;
    /**
     * Has a setter, unlike content, so the category can be replaced after load.
     */
    private String classify;
    private String recordDate;
    private String address;
    private String applyUserName;
    private String applyUserIcon;
    private String status;
    /**
     * Each flag is a separate text field beside its list, so code that shows media reads the list
     * itself.
     */
    private String isHaveImg;
    private List<String> images;
    private String isHaveVideo;
    /**
     * Named video though it holds a list, unlike the plural images and voices.
     */
    private List<String> video;
    private String isHaveVoice;
    private List<String> voices;
    private String serviceName;
    private String serviceIcon;
    private String serviceContent;
    /**
     * Getter only, like the service fields above it.
     */
    private String projectName;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getRecordDate() {
        return recordDate;
    }

    public String getAddress() {
        return address;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyUserIcon() {
        return applyUserIcon;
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

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getProjectName() {
        return projectName;
    }
}
