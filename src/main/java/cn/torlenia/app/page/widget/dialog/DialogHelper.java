/*
 * Holds a dialog's content view, either inflated from a layout id or supplied directly, and finds
 * child views by id. Found views are cached behind weak references, so repeated lookups skip
 * findViewById while the view is still alive.
 */
package cn.torlenia.app.page.widget.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Description: 辅助设置 Dialog UI 相关操作
 */
public class DialogHelper {
    /**
     * Cache of child views keyed by view id. Weak references mean a cleared entry just falls back
     * to findViewById.
     */
    private final SparseArray<WeakReference<View>> views;
    private View contentView;

    public DialogHelper() {
        this.views = new SparseArray<>();
    }

    /**
     * Inflates without a parent view. The no-argument constructor leaves contentView null until
     * setContentView is called.
     */
    public DialogHelper(Context context, int layoutId) {
        this();
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * Does nothing if no view with that id exists.
     */
    public void setText(int id, CharSequence text) {
        TextView textView = getView(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Checks the cache first and then searches contentView, caching only hits, so a missing id
     * returns null. The cast is unchecked: a wrong target type fails at the caller's assignment.
     */
    public <T extends View> T getView(int viewId) {
        WeakReference<View> soft = views.get(viewId);
        View view = null;
        if (soft != null) {
            view = soft.get();
        }
        if (view == null && (view = contentView.findViewById(viewId)) != null) {
            views.put(viewId, new WeakReference<>(view));
        }
        return (T) view;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null)
            view.setOnClickListener(listener);
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }
}
