package cn.torlenia.app.bean;

import java.io.Serializable;

/**
 * A label shown on a product.
 */
public class GoodLabel implements Serializable {
    /**
     * Serializable, so that a product holding its labels can itself be serialized.
     */
    private String label_name;

    public String getLabel_name() {
        return label_name;
    }
}
