package app.rmap.com.wgwork.data.qe;

import app.rmap.com.wgwork.data.BaseBean;

/**
 * One device: its name and where it stands.
 */
public class EqDeviceInfoBean extends BaseBean {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
