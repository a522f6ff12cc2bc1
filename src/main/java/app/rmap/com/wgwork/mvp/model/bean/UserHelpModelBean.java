package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * The help pages of the app.
 */
public class UserHelpModelBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One help page: its title and the URL it is read from.
     */
    public static class DataEntity {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }
    }
}
