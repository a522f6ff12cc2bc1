package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One worker that a repair can be handed to; selected marks the one the user picked.
 */
public class WorkerListRepairModelBean {

    private String id;
    private String name;
    private String phone;
    private String icon;
    private String unDeposeOrderCount;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
