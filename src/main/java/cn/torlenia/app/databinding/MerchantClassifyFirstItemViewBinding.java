/*
 * Holds the views of one first-level classify item, a RoundLinearLayout root with four required
 * children, one of them a RecyclerView. Both inflate overloads end in bind. bind finds every child
 * by id before the private constructor runs, so a returned binding never has a null field.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class MerchantClassifyFirstItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final View checkedPoint;

  @NonNull
  public final TextView classifyName;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView merchantSecondClassifyRv;

  /**
   * Private, so bind is the only caller and has already checked every argument.
   */
  private MerchantClassifyFirstItemViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull View checkedPoint, @NonNull TextView classifyName, @NonNull LinearLayout content,
      @NonNull RecyclerView merchantSecondClassifyRv) {
    this.rootView = rootView;
    this.checkedPoint = checkedPoint;
    this.classifyName = classifyName;
    this.content = content;
    this.merchantSecondClassifyRv = merchantSecondClassifyRv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantClassifyFirstItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantClassifyFirstItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Adding happens below only when asked, and a true attachToParent
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.merchant_classify_first_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantClassifyFirstItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the failed view. For example, if
      // checkedPoint and classifyName exist but content does not, id holds R.id.content.
      id = R.id.checkedPoint;
      View checkedPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkedPoint == null) {
        break missingId;
      }

      id = R.id.classifyName;
      TextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.merchantSecondClassifyRv;
      RecyclerView merchantSecondClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (merchantSecondClassifyRv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RoundLinearLayout.
      return new MerchantClassifyFirstItemViewBinding((RoundLinearLayout) rootView, checkedPoint,
          classifyName, content, merchantSecondClassifyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
