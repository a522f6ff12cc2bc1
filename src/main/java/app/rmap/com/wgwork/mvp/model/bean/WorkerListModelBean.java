package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One house manager that a house can be handed to; selected marks the one the user picked.
 */
public class WorkerListModelBean {

    private String id;
    private String name;
    private String phone;
    private String icon;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
