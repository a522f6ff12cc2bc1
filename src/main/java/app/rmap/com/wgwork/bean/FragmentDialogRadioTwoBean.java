package app.rmap.com.wgwork.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The choices of a two-level dialog: the keys in order, and for each key the values it offers.
 */
public class FragmentDialogRadioTwoBean implements Serializable {

    private List<String> key;
    private Map<String, List<String>> value;

    public List<String> getKey() {
        return key;
    }

    public void setKey(List<String> key) {
        this.key = key;
    }

    public Map<String, List<String>> getValue() {
        return value;
    }

    public void setValue(Map<String, List<String>> value) {
        this.value = value;
    }
}
