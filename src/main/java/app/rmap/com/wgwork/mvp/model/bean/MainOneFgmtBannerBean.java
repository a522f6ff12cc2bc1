package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * The banners of one kind.
 */
public class MainOneFgmtBannerBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One banner: its images and the page it opens.
     */
    public static class ListEntity {

        private List<String> images;
        private String url;

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getUrl() {
            return url;
        }
    }
}
