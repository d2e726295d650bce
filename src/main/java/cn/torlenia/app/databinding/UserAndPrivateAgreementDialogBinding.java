/*
 * Binds the user_and_private_agreement_dialog layout. inflate creates the views and passes the
 * root to bind, which finds five text views (agree, content, desc, disagree, title) below that
 * root. It then stores them beside the CardView root as final fields. The lookups run in a fixed
 * order and stop at the first miss, so a caller either gets a complete binding or a
 * NullPointerException naming the missing ID.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class UserAndPrivateAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView title;

  private UserAndPrivateAgreementDialogBinding(@NonNull CardView rootView, @NonNull TextView agree,
      @NonNull TextView content, @NonNull TextView desc, @NonNull TextView disagree,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.content = content;
    this.desc = desc;
    this.disagree = disagree;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAndPrivateAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAndPrivateAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the inflater derive layout params
    // from it; the explicit addView below does the attaching. A null parent is only valid when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.user_and_private_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAndPrivateAgreementDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view exits this labelled block with id still set to that view's ID. If desc and
    // title were both absent, the break happens at desc, and only desc is reported. Title would
    // surface on the next call once desc exists.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; a different root type throws
      // ClassCastException rather than the missing-view error below.
      return new UserAndPrivateAgreementDialogBinding((CardView) rootView, agree, content, desc,
          disagree, title);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message identifies
    // the exact ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
