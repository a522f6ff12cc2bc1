/*
 * Holds the third-party posts as five separate lists, list1 to list5, one for each slot of the
 * page, plus the server's int code. Each ListEntity carries only its image list, which has a
 * setter. The five lists themselves have getters only.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * The third-party posts, one list for each slot of the page.
 */
public class ExpandThreeFragmentModelBean {

    private int code;
    /**
     * The slot count is fixed by these five fields, so a page with another count needs fields
     * added here.
     */
    private List<ListEntity> list1;
    private List<ListEntity> list2;
    private List<ListEntity> list3;
    private List<ListEntity> list4;
    private List<ListEntity> list5;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ListEntity> getList1() {
        return list1;
    }

    public List<ListEntity> getList2() {
        return list2;
    }

    public List<ListEntity> getList3() {
        return list3;
    }

    public List<ListEntity> getList4() {
        return list4;
    }

    public List<ListEntity> getList5() {
        return list5;
    }

    /**
     * One third-party post.
     */
    public static class ListEntity {

        private List<String> images;

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
