/*
 * Binds the choose_data_dialog layout to an ImageView named close, a RecyclerView and a title
 * TextView, with a RoundLinearLayout from the app's roundLayout package as the root. bind resolves
 * the three children in that order and either returns a complete binding or throws a
 * NullPointerException naming the first missing ID.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class ChooseDataDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final TextView title;

  private ChooseDataDialogBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView dataRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.dataRv = dataRv;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, and a null parent with
    // attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.choose_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDataDialogBinding bind(@NonNull View rootView) {
    int id;
    // If close and title are both missing, only close is reported, because the block is left at
    // the first failed lookup.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dataRv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // getRoot returns the root typed as RoundLinearLayout, so this cast throws
      // ClassCastException if the layout's top element is any other class.
      return new ChooseDataDialogBinding((RoundLinearLayout) rootView, close, dataRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
