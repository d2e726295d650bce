/*
 * Binds main_page_menu_view_page_item_view, a RelativeLayout root holding one RecyclerView with id
 * mainPageMenuRv, to typed fields. inflate builds the tree and hands it to bind. bind returns the
 * binding once the list is found and otherwise throws a NullPointerException naming the missing
 * id.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;

public final class MainPageMenuViewPageItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mainPageMenuRv;

  private MainPageMenuViewPageItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mainPageMenuRv) {
    this.rootView = rootView;
    this.mainPageMenuRv = mainPageMenuRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageMenuViewPageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageMenuViewPageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_page_menu_view_page_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageMenuViewPageItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // still set to mainPageMenuRv.
    missingId: {
      id = R.id.mainPageMenuRv;
      RecyclerView mainPageMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (mainPageMenuRv == null) {
        break missingId;
      }

      return new MainPageMenuViewPageItemViewBinding((RelativeLayout) rootView, mainPageMenuRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
