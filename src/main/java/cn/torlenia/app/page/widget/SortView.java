/*
 * Renders a four-tab sort bar (newest, sales, price, rating) and tracks which sort is active. Taps
 * on the tab containers go to one shared listener, which works out the next SortType from the
 * current one, including flipping the direction on the sales and price tabs. Each change then goes
 * through setSortTypeUI, which restyles all four tabs from that single field and then reports the
 * new type to the registered change listener. Code can also set the type with setOrderType, which
 * follows the same repaint-and-notify path.
 */
package cn.torlenia.app.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.enums.SortType;
import cn.torlenia.app.interfaces.OnNoFastClickListener;

/**
 * Description: 排序UI
 */
public class SortView extends LinearLayout {
    /**
     * Stays null until the first tab tap or setOrderType call. It is the only selection state:
     * both the click handler and the repaint read it.
     */
    private SortType sortType;
    /**
     * There is no android.widget.TextView import, so TextView here is this package's own subclass,
     * and the tab labels get the user's text-size adjustment.
     */
    private TextView newest, saleText, priceText, comment;
    /**
     * Containers for the sales and price groups; only their background marks the selection, while
     * the label and arrows inside are colored separately.
     */
    private View sale, price;
    /**
     * Up and down arrow icons, tinted with color filters instead of swapping drawables.
     */
    private ImageView saleAsc, saleDesc, priceAsc, priceDesc;

    public SortView(Context context) {
        super(context);
        initView(context);
    }

    public SortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SortView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflates sort_view with this layout as its parent, binds the styled children and gives the
     * four click containers the same listener. Every constructor calls it after super, and the
     * onClick field initializer has already run by then, so the listener is non-null.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sort_view, this);

        newest = findViewById(R.id.newest);

        sale = findViewById(R.id.sale);
        saleText = findViewById(R.id.saleText);
        saleAsc = findViewById(R.id.saleAsc);
        saleDesc = findViewById(R.id.saleDesc);

        price = findViewById(R.id.price);
        priceText = findViewById(R.id.priceText);
        priceAsc = findViewById(R.id.priceAsc);
        priceDesc = findViewById(R.id.priceDesc);

        comment = findViewById(R.id.comment);

        // The clickable ids (newestView and the others) differ from the styled views (newest and
        // the others); the switch in onClick matches these container ids.
        findViewById(R.id.newestView).setOnClickListener(onClick);
        findViewById(R.id.saleView).setOnClickListener(onClick);
        findViewById(R.id.priceView).setOnClickListener(onClick);
        findViewById(R.id.commentView).setOnClickListener(onClick);
    }

    /**
     * Works out the next sort type from the tapped container and the current sortType, then
     * repaints.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.newestView:
                    // Tapping the already-selected Newest tab returns early, so nothing is
                    // repainted and the listener is not called again.
                    if (sortType == SortType.IS_NEW) return;
                    sortType = SortType.IS_NEW;
                    setSortTypeUI();
                    break;
                case R.id.saleView:
                    // On the sales tab, repeated taps flip the direction, and a first tap from any
                    // other state starts descending. Example: IS_NEW, tap gives SALES_DESC, tap
                    // gives SALES_ASC, tap gives SALES_DESC. Each tap notifies the listener.
                    if (sortType == SortType.SALES_ASC || sortType == SortType.SALES_DESC) {
                        if (sortType == SortType.SALES_ASC) {
                            sortType = SortType.SALES_DESC;
                        } else {
                            sortType = SortType.SALES_ASC;
                        }
                    } else {
                        sortType = SortType.SALES_DESC;
                    }
                    setSortTypeUI();
                    break;
                case R.id.priceView:
                    // On the price tab, a first tap starts ascending rather than descending
                    // (IS_NEW, tap gives PRICE_ASC, tap gives PRICE_DESC). Later taps toggle.
                    if (sortType == SortType.PRICE_ASC || sortType == SortType.PRICE_DESC) {
                        if (sortType == SortType.PRICE_ASC) {
                            sortType = SortType.PRICE_DESC;
                        } else {
                            sortType = SortType.PRICE_ASC;
                        }
                    } else {
                        sortType = SortType.PRICE_ASC;
                    }
                    setSortTypeUI();
                    break;
                case R.id.commentView:
                    // Like Newest, tapping the already-selected rating tab does nothing.
                    if (sortType == SortType.RATE) return;
                    sortType = SortType.RATE;
                    setSortTypeUI();
                    break;
            }
        }
    };

    /**
     * Restyles all four tabs on every call, not just the two that changed, so it needs no memory
     * of the previous selection. sortType must already be set when this runs.
     */
    private void setSortTypeUI() {
        switch (sortType) {
            case IS_NEW:
                newest.setBackgroundResource(R.drawable.solid_020202_corner_15_selector);
                newest.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                // A background resource of 0 removes the background, clearing the highlight from a
                // previously selected tab.
                sale.setBackgroundResource(0);
                saleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
                // Both arrows of an unselected group get the same neutral tint, so they show no
                // direction.
                saleAsc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));
                saleDesc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));

                price.setBackgroundResource(0);
                priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
                priceAsc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));
                priceDesc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));

                comment.setBackgroundResource(0);
                comment.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
                break;
            case SALES_ASC:
            case SALES_DESC:
                newest.setBackgroundResource(0);
                newest.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));

                sale.setBackgroundResource(R.drawable.solid_020202_corner_15_selector);
                saleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                // In the active sales group, the arrow for the current direction is white and the
                // other is dimmed to 999999.
                if (sortType == SortType.SALES_ASC) {
                    saleAsc.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                    saleDesc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_999999));
                } else if (sortType == SortType.SALES_DESC) {
                    saleAsc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_999999));
                    saleDesc.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                }

                price.setBackgroundResource(0);
                priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
                priceAsc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));
                priceDesc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));

                comment.setBackgroundResource(0);
                comment.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
                break;
            case PRICE_ASC:
            case PRICE_DESC:
                newest.setBackgroundResource(0);
                newest.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));

                sale.setBackgroundResource(0);
                saleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
                saleAsc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));
                saleDesc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));

                price.setBackgroundResource(R.drawable.solid_020202_corner_15_selector);
                priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                // Same arrow rule for the price group: white marks the active direction.
                if (sortType == SortType.PRICE_ASC) {
                    priceAsc.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                    priceDesc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_999999));
                } else if (sortType == SortType.PRICE_DESC) {
                    priceAsc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_999999));
                    priceDesc.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                }

                comment.setBackgroundResource(0);
                comment.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
                break;
            case RATE:
                newest.setBackgroundResource(0);
                newest.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));

                sale.setBackgroundResource(0);
                saleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
                saleAsc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));
                saleDesc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));

                price.setBackgroundResource(0);
                priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
                priceAsc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));
                priceDesc.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));

                comment.setBackgroundResource(R.drawable.solid_020202_corner_15_selector);
                comment.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
        }

        // Notification comes after the repaint, and it fires for setOrderType as well as for taps.
        if (onOrderTypeChangeListener != null) {
            onOrderTypeChangeListener.onChanged(sortType);
        }
    }

    /**
     * Has no same-value check, so passing the current type still repaints and notifies the
     * listener. This is the way to set the initial selection.
     */
    public void setOrderType(SortType orderType) {
        this.sortType = orderType;
        setSortTypeUI();
    }

    // ===== 排序类型变化监听 =====
    private OnOrderTypeChangeListener onOrderTypeChangeListener;

    /**
     * Holds one listener; a new call replaces the previous one, and null stops notifications.
     */
    public void setOnOrderTypeChangeListener(OnOrderTypeChangeListener onOrderTypeChangeListener) {
        this.onOrderTypeChangeListener = onOrderTypeChangeListener;
    }

    /**
     * Receives the new SortType after the bar has been restyled.
     */
    public interface OnOrderTypeChangeListener {
        void onChanged(SortType orderType);
    }
}
