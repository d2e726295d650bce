/*
 * Binds the classify_good_activity layout to typed fields: a back image, a keyword EditText, a
 * toolbar_content row, a SortView, a ViewPager2 named menuViewPager and a RecyclerView named
 * goodRv. Either inflate overload ends in bind, which resolves all six children once. Any absent
 * child aborts construction with an exception naming its resource.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.SortView;

public final class ClassifyGoodActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final ViewPager2 menuViewPager;

  @NonNull
  public final SortView sortView;

  /**
   * Maps to the layout id toolbar_content; the field name is its camel-case form.
   */
  @NonNull
  public final LinearLayout toolbarContent;

  private ClassifyGoodActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView goodRv, @NonNull EditText keyword, @NonNull ViewPager2 menuViewPager,
      @NonNull SortView sortView, @NonNull LinearLayout toolbarContent) {
    this.rootView = rootView;
    this.back = back;
    this.goodRv = goodRv;
    this.keyword = keyword;
    this.menuViewPager = menuViewPager;
    this.sortView = sortView;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyGoodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyGoodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params. Passing attachToParent true with a
    // null parent fails at the addView below.
    View root = inflater.inflate(R.layout.classify_good_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyGoodActivityBinding bind(@NonNull View rootView) {
    int id;
    // Search order is back, goodRv, keyword, menuViewPager, sortView, toolbar_content. id always
    // holds the id being searched, so the exception message reports the first gap in that order.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.menuViewPager;
      ViewPager2 menuViewPager = ViewBindings.findChildViewById(rootView, id);
      if (menuViewPager == null) {
        break missingId;
      }

      id = R.id.sortView;
      SortView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      // This is the only id here whose resource name differs from its field name.
      id = R.id.toolbar_content;
      LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      return new ClassifyGoodActivityBinding((LinearLayout) rootView, back, goodRv, keyword,
          menuViewPager, sortView, toolbarContent);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
