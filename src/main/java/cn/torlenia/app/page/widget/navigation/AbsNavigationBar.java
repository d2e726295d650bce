/*
 * Inflates a layout chosen by a subclass and inserts it as the first child of a parent view group,
 * then lets the subclass fill it. The constructor runs createView, which resolves the parent,
 * inflates bindLayoutId, replaces an earlier bar and calls applyView. Both hooks run inside this
 * constructor, before a subclass's own fields are initialized, so they should read their data from
 * the params.
 */
package cn.torlenia.app.page.widget.navigation;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;

public abstract class AbsNavigationBar<P extends AbsNavigationBar.Builder.AbsNavigationBarParams> implements INavigationBar {

    private final P absParams;
    protected View navigationView;


    public static abstract class Builder {

        AbsNavigationBarParams params;

        public Builder(Context context, ViewGroup parent) {
            params = new AbsNavigationBarParams(context, parent);
        }

        public abstract AbsNavigationBar builder();

        public static class AbsNavigationBarParams {
            public Context context;
            public ViewGroup parent;
            public ViewGroup content;

            public AbsNavigationBarParams(Context context, ViewGroup parent) {
                this.context = context;
                this.parent = parent;
            }
        }
    }

    public AbsNavigationBar(P params) {
        absParams = params;
        createView();
    }

    public P getAbsParams() {
        return absParams;
    }


    private void createView() {
        // With no parent given, the context must be an Activity, and the bar goes into the first
        // child of its decor view.
        if (absParams.parent == null) {
            ViewGroup view = (ViewGroup) ((Activity) absParams.context).getWindow().getDecorView();
            absParams.parent = (ViewGroup) view.getChildAt(0);
        }
        if (absParams.parent == null) {
            return;
        }
        navigationView = LayoutInflater.from(absParams.context).inflate(bindLayoutId(), absParams.parent, false);
        absParams.content = ((ViewGroup) navigationView);
        absParams.content.setId(R.id.navigation_bar_content);
        // The id is set before this check and the view is added after it, so the check only finds
        // a bar already in the parent, which is assumed to sit at index 0.
        if (absParams.parent.findViewById(R.id.navigation_bar_content) != null) {
            absParams.parent.removeViewAt(0);
        }
        absParams.parent.addView(navigationView, 0);

        applyView();
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = findViewById(viewId);
        if (resId != 0) {
            view.setImageDrawable(ContextCompat.getDrawable(absParams.context.getApplicationContext(), resId));
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        findViewById(viewId).setOnClickListener(listener);
    }

    public void setText(int viewId, String text) {
        TextView view = findViewById(viewId);
        view.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = findViewById(viewId);
        view.setTextColor(color);
    }

    /**
     * Searches only inside the inflated bar, not the whole page.
     */
    public <T extends View> T findViewById(int id) {
        return navigationView.findViewById(id);
    }
}
