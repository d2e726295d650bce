/*
 * Holds eighteen required child views of the my_comment_item_view layout as typed final fields.
 * inflate creates the view tree, and bind resolves each child in a fixed order. Only then does
 * bind call the private constructor, so a binding never has a null field. Callers read the fields
 * after binding and use getRoot to place or reuse the tree.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;
import cn.torlenia.ratingbar.BaseRatingBar;

public final class MyCommentItemViewBinding implements ViewBinding {
    /**
     * avatar, goodImage and image share the RoundedImageView class from the app's widget package.
     * The layout must keep that class for each of them, or the cast in bind fails.
     */
    public final RoundedImageView avatar;
    public final TextView content;
    public final RoundedImageView goodImage;
    /**
     * goodLine is bound as a plain View, so it needs no cast and any view class in the layout
     * fits.
     */
    public final View goodLine;
    public final TextView goodName;
    public final LinearLayout goodView;
    public final RoundedImageView image;
    /**
     * imageRv is only bound here. Its adapter and layout manager are not set by this binding.
     */
    public final RecyclerView imageRv;
    public final ImageView levelIcon;
    public final TextView levelText;
    public final TextView nickname;
    public final TextView publishDate;
    /**
     * rating comes from the separate ratingbar package, so the layout must declare that class, or
     * a subclass of it, for the cast in bind to succeed.
     */
    public final BaseRatingBar rating;
    public final TextView reply;
    /**
     * This field is set from the parameter of the same name, unlike the other fields, whose
     * parameters carry a 2 suffix. getRoot returns it.
     */
    private final LinearLayout rootView;
    public final TextView skuName;
    public final TextView skuPrice;
    public final TextView skuSymbol;
    public final TextView unit;

    /**
     * The constructor takes the root first and then the eighteen children in alphabetical order of
     * their IDs, the same order bind passes them. Many of them share the TextView type, so two
     * swapped arguments would still compile. Adding a view means inserting it at the matching
     * position in both places.
     */
    private MyCommentItemViewBinding(LinearLayout rootView, RoundedImageView avatar2, TextView content2, RoundedImageView goodImage2, View goodLine2, TextView goodName2, LinearLayout goodView2, RoundedImageView image2, RecyclerView imageRv2, ImageView levelIcon2, TextView levelText2, TextView nickname2, TextView publishDate2, BaseRatingBar rating2, TextView reply2, TextView skuName2, TextView skuPrice2, TextView skuSymbol2, TextView unit2) {
        this.rootView = rootView;
        this.avatar = avatar2;
        this.content = content2;
        this.goodImage = goodImage2;
        this.goodLine = goodLine2;
        this.goodName = goodName2;
        this.goodView = goodView2;
        this.image = image2;
        this.imageRv = imageRv2;
        this.levelIcon = levelIcon2;
        this.levelText = levelText2;
        this.nickname = nickname2;
        this.publishDate = publishDate2;
        this.rating = rating2;
        this.reply = reply2;
        this.skuName = skuName2;
        this.skuPrice = skuPrice2;
        this.skuSymbol = skuSymbol2;
        this.unit = unit2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MyCommentItemViewBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static MyCommentItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout parameters only. If attachToParent is
        // true while parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.my_comment_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyCommentItemViewBinding bind(View rootView) {
        // The eighteen lookups nest one inside the next, and each sets id first. The first null
        // ends the chain, so only the earliest missing view is reported even when several are
        // absent. For example, if nickname and unit are both missing, id stops at R.id.nickname
        // and unit is never searched.
        int id = R.id.avatar;
        RoundedImageView avatar2 = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar2 != null) {
            id = R.id.content;
            TextView content2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
            if (content2 != null) {
                id = R.id.goodImage;
                RoundedImageView goodImage2 = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.goodImage);
                if (goodImage2 != null) {
                    id = R.id.goodLine;
                    View goodLine2 = ViewBindings.findChildViewById(rootView, R.id.goodLine);
                    if (goodLine2 != null) {
                        id = R.id.goodName;
                        TextView goodName2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.goodName);
                        if (goodName2 != null) {
                            id = R.id.goodView;
                            LinearLayout goodView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.goodView);
                            if (goodView2 != null) {
                                id = R.id.image;
                                RoundedImageView image2 = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                                if (image2 != null) {
                                    id = R.id.imageRv;
                                    RecyclerView imageRv2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.imageRv);
                                    if (imageRv2 != null) {
                                        id = R.id.levelIcon;
                                        ImageView levelIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.levelIcon);
                                        if (levelIcon2 != null) {
                                            id = R.id.levelText;
                                            TextView levelText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.levelText);
                                            if (levelText2 != null) {
                                                id = R.id.nickname;
                                                TextView nickname2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.nickname);
                                                if (nickname2 != null) {
                                                    id = R.id.publishDate;
                                                    TextView publishDate2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.publishDate);
                                                    if (publishDate2 != null) {
                                                        id = R.id.rating;
                                                        BaseRatingBar rating2 = (BaseRatingBar) ViewBindings.findChildViewById(rootView, R.id.rating);
                                                        if (rating2 != null) {
                                                            id = R.id.reply;
                                                            TextView reply2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply);
                                                            if (reply2 != null) {
                                                                id = R.id.skuName;
                                                                TextView skuName2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.skuName);
                                                                if (skuName2 != null) {
                                                                    id = R.id.skuPrice;
                                                                    TextView skuPrice2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.skuPrice);
                                                                    if (skuPrice2 != null) {
                                                                        id = R.id.skuSymbol;
                                                                        TextView skuSymbol2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.skuSymbol);
                                                                        if (skuSymbol2 != null) {
                                                                            id = R.id.unit;
                                                                            TextView unit2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.unit);
                                                                            if (unit2 != null) {
                                                                                // All eighteen children were found. The root is cast
                                                                                // to LinearLayout only at this point, so a root of
                                                                                // another class passes every lookup and then fails
                                                                                // with a ClassCastException.
                                                                                return new MyCommentItemViewBinding((LinearLayout) rootView, avatar2, content2, goodImage2, goodLine2, goodName2, goodView2, image2, imageRv2, levelIcon2, levelText2, nickname2, publishDate2, rating2, reply2, skuName2, skuPrice2, skuSymbol2, unit2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here. getResourceName turns the stored id into its full resource
        // name, in package:type/entry form, so the message reads "Missing required view with ID: "
        // followed by that name for the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
