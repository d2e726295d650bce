/*
 * Holds typed references to the views of the message_fragment layout, so callers can reach them
 * without separate lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind can also wrap a root that was inflated elsewhere. It finds each required child by ID and
 * hands them all to the private constructor. Every field is set once there and never changes, so a
 * binding stays tied to the view tree it was built from.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.CustomSwipeRefreshLayout;

public final class MessageFragmentBinding implements ViewBinding {
    /**
     * getRoot returns this field. bind casts the given root to LinearLayout, so a layout with a
     * root of another class fails with a ClassCastException there.
     */
    private final LinearLayout rootView;
    public final CheckBox allRead;
    public final RecyclerView messageRv;
    public final CustomSwipeRefreshLayout refreshLayout;
    public final View statusBar;
    public final RelativeLayout toolbarContent;

    private MessageFragmentBinding(LinearLayout rootView2, CheckBox allRead2, RecyclerView messageRv2, CustomSwipeRefreshLayout refreshLayout2, View statusBar2, RelativeLayout toolbarContent2) {
        this.rootView = rootView2;
        this.allRead = allRead2;
        this.messageRv = messageRv2;
        this.refreshLayout = refreshLayout2;
        this.statusBar = statusBar2;
        this.toolbarContent = toolbarContent2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MessageFragmentBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static MessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the root still gets layout parameters
        // that suit that parent. Adding it is left to the addView below, which throws if parent is
        // null while attachToParent is true.
        View root = inflater.inflate(R.layout.message_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageFragmentBinding bind(View rootView2) {
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names that view. For example, if allRead and messageRv are found but
        // refreshLayout is not, the message ends with the resource name of refreshLayout.
        int id = R.id.allRead;
        CheckBox allRead2 = (CheckBox) ViewBindings.findChildViewById(rootView2, R.id.allRead);
        if (allRead2 != null) {
            id = R.id.messageRv;
            RecyclerView messageRv2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.messageRv);
            if (messageRv2 != null) {
                id = R.id.refreshLayout;
                CustomSwipeRefreshLayout refreshLayout2 = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(rootView2, R.id.refreshLayout);
                if (refreshLayout2 != null) {
                    id = R.id.statusBar;
                    // statusBar is bound as a plain View, so no cast is needed and any view class
                    // in the layout fits.
                    View statusBar2 = ViewBindings.findChildViewById(rootView2, R.id.statusBar);
                    if (statusBar2 != null) {
                        id = R.id.toolbar_content;
                        RelativeLayout toolbarContent2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.toolbar_content);
                        if (toolbarContent2 != null) {
                            return new MessageFragmentBinding((LinearLayout) rootView2, allRead2, messageRv2, refreshLayout2, statusBar2, toolbarContent2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
