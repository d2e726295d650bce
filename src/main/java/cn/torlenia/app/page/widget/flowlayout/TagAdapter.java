/*
 * Feeds TagFlowLayout: it gives the item count, each item, and a view built for each position.
 * TagFlowLayout registers itself through the package-private listener setter. notifyDataChanged
 * then makes the layout rebuild its tags. onSelected and unSelected are hooks the layout calls
 * when a tag's selection changes, and by default they do nothing.
 */
package cn.torlenia.app.page.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout的数据适配器
 */
public abstract class TagAdapter<T> {

    private final List<T> tagData;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter() {
        // Starts with an empty list that callers can fill through getTagData before notifying.
        this(new ArrayList<>());
    }

    /**
     * 持有传入的列表本身，调用方修改列表后调用notifyDataChanged刷新
     */
    public TagAdapter(List<T> data) {
        tagData = data;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public List<T> getTagData() {
        return tagData;
    }

    public int getCount() {
        // A null list counts as zero tags instead of failing.
        return tagData == null ? 0 : tagData.size();
    }

    public T getItem(int position) {
        return tagData.get(position);
    }

    /**
     * Does nothing until the adapter has been given to a TagFlowLayout.
     */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
