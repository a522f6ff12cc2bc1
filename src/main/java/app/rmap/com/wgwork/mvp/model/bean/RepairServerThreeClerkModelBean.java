package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One clerk that a repair can be handed to.
 */
public class RepairServerThreeClerkModelBean {

    private String id;

    public String getId() {
        return id;
    }
}
