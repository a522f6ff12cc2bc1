package app.rmap.com.wgwork.bean;

import java.util.List;

/**
 * Reply to a multipart upload of images: the result code and message, and the addresses of the
 * stored images.
 */
public class ImgBean {

    private String code;
    private String message;
    private List<String> images;

    @Override
    public String toString() {
        return "ImgBean{code='" + code + "', message='" + message + "', images=" + images + "}";
    }
}
