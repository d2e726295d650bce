/*
 * Binds the message_header_view layout. inflate builds the view tree, and bind pulls out five
 * required children by ID before it constructs the instance, so callers hold direct references to
 * them. A binding exists only once all five are found.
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

public final class MessageHeaderViewBinding implements ViewBinding {
    public final LinearLayout customerService;
    /**
     * lastMessage and time use the app's own TextView class, while messageCount uses the platform
     * one. bind casts each lookup to the declared class, so changing a widget's class in the
     * layout means changing the field type too.
     */
    public final TextView lastMessage;
    public final android.widget.TextView messageCount;
    public final LinearLayout orderMessage;
    private final LinearLayout rootView;
    public final TextView time;

    private MessageHeaderViewBinding(LinearLayout rootView2, LinearLayout customerService2, TextView lastMessage2, android.widget.TextView messageCount2, LinearLayout orderMessage2, TextView time2) {
        this.rootView = rootView2;
        this.customerService = customerService2;
        this.lastMessage = lastMessage2;
        this.messageCount = messageCount2;
        this.orderMessage = orderMessage2;
        this.time = time2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MessageHeaderViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. Attaching happens in the next step when
        // asked for, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.message_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageHeaderViewBinding bind(View rootView2) {
        // Lookups run in a fixed order, with id updated before each one, so the first missing
        // child is the one reported. If customerService is present but lastMessage is absent, the
        // nesting stops there and none of the later views are searched.
        int id = R.id.customerService;
        LinearLayout customerService2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.customerService);
        if (customerService2 != null) {
            id = R.id.lastMessage;
            TextView lastMessage2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.lastMessage);
            if (lastMessage2 != null) {
                id = R.id.messageCount;
                android.widget.TextView messageCount2 = (android.widget.TextView) ViewBindings.findChildViewById(rootView2, R.id.messageCount);
                if (messageCount2 != null) {
                    id = R.id.orderMessage;
                    LinearLayout orderMessage2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.orderMessage);
                    if (orderMessage2 != null) {
                        id = R.id.time;
                        TextView time2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.time);
                        if (time2 != null) {
                            return new MessageHeaderViewBinding((LinearLayout) rootView2, customerService2, lastMessage2, messageCount2, orderMessage2, time2);
                        }
                    }
                }
            }
        }
        // The exception is a NullPointerException carrying the resource name from getResourceName,
        // so the message shows which view failed without a lookup table of numeric IDs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
