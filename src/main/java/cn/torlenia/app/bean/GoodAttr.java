package cn.torlenia.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One specification of a product and its values. attrValue is the value the user picked.
 */
public class GoodAttr implements Serializable {
    private String attr_name;
    private List<String> attr_values;
    /**
     * This is a client-side choice. It stays null until setAttrValue stores one of attr_values.
     */
    private String attrValue;

    public String getAttr_name() {
        return attr_name;
    }

    public List<String> getAttr_values() {
        return attr_values;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
}
