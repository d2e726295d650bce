/*
 * Holds typed references to the fifteen id-bearing child views of the clock_in_activity layout,
 * whose root is a NestedScrollView. Callers get an instance either from inflate, which inflates
 * the layout and then delegates to bind, or from bind directly on a root that is already inflated.
 * The private constructor only stores what bind found. bind looks up each child by id in a fixed
 * order and either returns a fully populated binding or throws, so every public field is non-null
 * on any instance that exists.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class ClockInActivityBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the passed view to NestedScrollView only
   * after all child lookups succeed, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView bit;

  @NonNull
  public final ImageView centerView;

  @NonNull
  public final RecyclerView clockDayRv;

  @NonNull
  public final TextView clockIn;

  @NonNull
  public final RecyclerView clockRecordRv;

  @NonNull
  public final RoundLinearLayout headerView;

  @NonNull
  public final TextView hundredBit;

  @NonNull
  public final TextView integral;

  @NonNull
  public final LinearLayout loadMoreView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout record;

  @NonNull
  public final LinearLayout recordListView;

  @NonNull
  public final TextView tenBit;

  @NonNull
  public final TextView thousandBit;

  /**
   * Private, so bind is the only way to build a binding. It assigns each argument to its field
   * without checks and relies on bind having already rejected nulls.
   */
  private ClockInActivityBinding(@NonNull NestedScrollView rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView bit, @NonNull ImageView centerView, @NonNull RecyclerView clockDayRv,
      @NonNull TextView clockIn, @NonNull RecyclerView clockRecordRv,
      @NonNull RoundLinearLayout headerView, @NonNull TextView hundredBit,
      @NonNull TextView integral, @NonNull LinearLayout loadMoreView, @NonNull TextView nickname,
      @NonNull LinearLayout record, @NonNull LinearLayout recordListView, @NonNull TextView tenBit,
      @NonNull TextView thousandBit) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bit = bit;
    this.centerView = centerView;
    this.clockDayRv = clockDayRv;
    this.clockIn = clockIn;
    this.clockRecordRv = clockRecordRv;
    this.headerView = headerView;
    this.hundredBit = hundredBit;
    this.integral = integral;
    this.loadMoreView = loadMoreView;
    this.nickname = nickname;
    this.record = record;
    this.recordListView = recordListView;
    this.tenBit = tenBit;
    this.thousandBit = thousandBit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ClockInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ClockInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the inflated root, and bind needs the root itself. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.clock_in_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step records the id before its lookup, so a break leaves id holding exactly the id that
    // failed. For example, if avatar and bit are found but center_view is not, id is
    // R.id.center_view.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null when no descendant has the id. A view that has the id but
      // is of another class fails the implicit cast with ClassCastException instead of the
      // missing-view error.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bit;
      TextView bit = ViewBindings.findChildViewById(rootView, id);
      if (bit == null) {
        break missingId;
      }

      id = R.id.center_view;
      ImageView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.clockDayRv;
      RecyclerView clockDayRv = ViewBindings.findChildViewById(rootView, id);
      if (clockDayRv == null) {
        break missingId;
      }

      id = R.id.clockIn;
      TextView clockIn = ViewBindings.findChildViewById(rootView, id);
      if (clockIn == null) {
        break missingId;
      }

      id = R.id.clockRecordRv;
      RecyclerView clockRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (clockRecordRv == null) {
        break missingId;
      }

      id = R.id.header_view;
      RoundLinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.hundred_bit;
      TextView hundredBit = ViewBindings.findChildViewById(rootView, id);
      if (hundredBit == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.loadMoreView;
      LinearLayout loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.record;
      LinearLayout record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordListView;
      LinearLayout recordListView = ViewBindings.findChildViewById(rootView, id);
      if (recordListView == null) {
        break missingId;
      }

      id = R.id.ten_bit;
      TextView tenBit = ViewBindings.findChildViewById(rootView, id);
      if (tenBit == null) {
        break missingId;
      }

      id = R.id.thousand_bit;
      TextView thousandBit = ViewBindings.findChildViewById(rootView, id);
      if (thousandBit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Because the root cast comes after the
      // lookups, a missing child is reported before a wrong root type is.
      return new ClockInActivityBinding((NestedScrollView) rootView, avatar, bit, centerView,
          clockDayRv, clockIn, clockRecordRv, headerView, hundredBit, integral, loadMoreView,
          nickname, record, recordListView, tenBit, thousandBit);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // cn.torlenia.app:id/center_view, so the error names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
