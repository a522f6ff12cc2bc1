package app.rmap.com.wgwork.bean;

import java.io.Serializable;

/**
 * The latest version the server offers: its number, the name shown to users and what it brings.
 */
public class UpdateBean implements Serializable {

    private String versionCode;
    private String versionName;
    private String description;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
