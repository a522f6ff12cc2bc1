package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * The workers that can be asked to assist on a repair.
 */
public class WorkerListNewRepairModelBean {

    private List<RspDatasEntity> rspDatas;

    public List<RspDatasEntity> getRspDatas() {
        return rspDatas;
    }

    /**
     * One worker with the department they belong to. The indexed list files workers under their
     * name; selected marks the one the user picked.
     */
    public static class RspDatasEntity implements IndexableEntity {

        private String id;
        private String name;
        private String phone;
        private String icon;
        private String unDeposeOrderCount;
        private String hrmDepId;
        private String hrmDepName;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIcon() {
            return icon;
        }

        public String getUnDeposeOrderCount() {
            return unDeposeOrderCount;
        }

        public String getHrmDepId() {
            return hrmDepId;
        }

        public String getHrmDepName() {
            return hrmDepName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public String getFieldIndexBy() {
            return name;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
            this.name = indexField;
        }

        /**
         * The list keeps the pinyin of each name itself, so it is not stored here.
         */
        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
        }
    }
}
