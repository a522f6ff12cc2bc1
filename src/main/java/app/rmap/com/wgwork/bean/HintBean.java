package app.rmap.com.wgwork.bean;

/**
 * Reply that only reports a result: its code and a message to show.
 */
public class HintBean {

    private String code;
    private String message;
}
