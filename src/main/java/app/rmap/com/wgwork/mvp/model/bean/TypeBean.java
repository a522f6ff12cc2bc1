package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One category of repairs or complaints: its key and its name.
 */
public class TypeBean {

    private int primaryKey;
    private String classify;

    public int getPrimaryKey() {
        return primaryKey;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }
}
