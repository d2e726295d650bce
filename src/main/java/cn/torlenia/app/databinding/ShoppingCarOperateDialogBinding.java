/*
 * Binds the shopping_car_operate_dialog layout, a CardView root holding collect, collectLine and
 * delete, to typed fields. inflate creates the tree and passes its root to bind. bind resolves
 * each child id in turn and throws a NullPointerException naming the first one not found. The
 * binding keeps no state besides these view references.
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

public final class ShoppingCarOperateDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView collect;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View collectLine;

  @NonNull
  public final TextView delete;

  private ShoppingCarOperateDialogBinding(@NonNull CardView rootView, @NonNull TextView collect,
      @NonNull View collectLine, @NonNull TextView delete) {
    this.rootView = rootView;
    this.collect = collect;
    this.collectLine = collectLine;
    this.delete = delete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCarOperateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCarOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the layout root, not the parent, as the
    // view handed to bind, while parent still supplies layout parameters. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.shopping_car_operate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCarOperateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With collect present but collectLine absent, the break leaves id at collectLine, so the
    // message reports that view and delete is never searched.
    missingId: {
      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collectLine;
      View collectLine = ViewBindings.findChildViewById(rootView, id);
      if (collectLine == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ShoppingCarOperateDialogBinding((CardView) rootView, collect, collectLine, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
