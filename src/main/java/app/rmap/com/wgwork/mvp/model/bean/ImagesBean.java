package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of uploading images, videos or voices.
 */
public class ImagesBean {
}
