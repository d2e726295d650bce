/*
 * Extends PageData<T> with an int new_num and a single newest value whose type is the same T that
 * parameterizes the parent.
 */
package cn.torlenia.app.bean;

import com.google.gson.annotations.SerializedName;

public class OrderMessageData<T> extends PageData<T> {

    private int new_num;

    public int getNew_num() {
        return new_num;
    }

    public void setNew_num(int new_num) {
        this.new_num = new_num;
    }

    // the JSON key "new" is a Java keyword
    @SerializedName("new")
    private T newest;

    public T getNewest() {
        return newest;
    }

    public void setNewest(T newest) {
        this.newest = newest;
    }

}
