/*
 * Binds the four required children of the message_item_view layout to final fields. inflate builds
 * the tree, while bind wraps an existing root. Construction succeeds only when every child is
 * found.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class MessageItemViewBinding implements ViewBinding {
    public final TextView content;
    private final LinearLayout rootView;
    public final TextView time;
    public final TextView title;
    /**
     * unreadStatus is looked up as a plain View, so any view class in the layout satisfies it
     * without a cast.
     */
    public final View unreadStatus;

    private MessageItemViewBinding(LinearLayout rootView2, TextView content2, TextView time2, TextView title2, View unreadStatus2) {
        this.rootView = rootView2;
        this.content = content2;
        this.time = time2;
        this.title = title2;
        this.unreadStatus = unreadStatus2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MessageItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent is allowed only when attachToParent is false, which is what the
        // one-argument overload passes.
        View root = inflater.inflate(R.layout.message_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageItemViewBinding bind(View rootView2) {
        // Each child that is found opens the next nested check. If title is missing, id ends at
        // R.id.title and unreadStatus is never searched.
        int id = R.id.content;
        TextView content2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.content);
        if (content2 != null) {
            id = R.id.time;
            TextView time2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.time);
            if (time2 != null) {
                id = R.id.title;
                TextView title2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.title);
                if (title2 != null) {
                    id = R.id.unreadStatus;
                    View unreadStatus2 = ViewBindings.findChildViewById(rootView2, R.id.unreadStatus);
                    if (unreadStatus2 != null) {
                        // The root is cast here, after all children are found, so a root that is
                        // not a LinearLayout fails only after every child lookup has succeeded.
                        return new MessageItemViewBinding((LinearLayout) rootView2, content2, time2, title2, unreadStatus2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
