/*
 * A category node of a tree: each category carries its id, name, picture and parent id, and a list
 * of the same type as its children. Because children is again Classify, the tree can nest to any
 * depth and serializes as a whole subtree.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A category; children are the sub-categories.
 */
public class Classify implements Serializable {
    private String store_category_id;
    private String cate_name;
    private String pic;
    private String pid;
    private List<Classify> children;

    public String getStore_category_id() {
        return store_category_id;
    }

    /**
     * Only the id and the name have setters, so a category can be built or renamed on the client;
     * pic, pid and children keep whatever parsing supplied.
     */
    public void setStore_category_id(String store_category_id) {
        this.store_category_id = store_category_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getPic() {
        return pic;
    }

    public String getPid() {
        return pid;
    }

    public List<Classify> getChildren() {
        return children;
    }
}
