/*
 * Builds a four-item bottom navigation bar from a layout and turns each item's click into a
 * position code that it passes to a registered listener. The listener decides whether the
 * selection switches. Only when it returns true does the bar call setChecked, which gives the
 * chosen item icon alpha 1 and the other three alpha 0. With no listener set, clicks change
 * nothing, so the selected state can then only come from an outside call to setChecked.
 */
package cn.torlenia.app.page.widget.navigationBottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.torlenia.app.R;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.widget.navigationBottom.interfaces.OnBottomNavigationClickListener;

public class MerchantBottomNavigationBar extends LinearLayout {

    /**
     * These position codes are sent to the listener and accepted by setChecked; they are compared
     * by value, not used as indexes.
     */
    public static final int HOME_PAGE = 0;
    public static final int CLASSIFY = 1;
    public static final int COUPON = 2;
    public static final int CUSTOMER_SERVICE = 3;

    private BottomNavigationBarItem homePage;
    private BottomNavigationBarItem classify;
    private BottomNavigationBarItem coupon;
    private BottomNavigationBarItem customerService;

    private OnBottomNavigationClickListener listener;

    public MerchantBottomNavigationBar(Context context) {
        super(context);
        initView(context);
    }

    public MerchantBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MerchantBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates into this view itself, so all four ids must exist in that layout as
     * BottomNavigationBarItem views, or the cast or setOnClickListener call below throws.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.merchant_bottom_navigation_bar, this);
        homePage = (BottomNavigationBarItem) findViewById(R.id.homePage);
        classify = (BottomNavigationBarItem) findViewById(R.id.classify);
        coupon = (BottomNavigationBarItem) findViewById(R.id.coupon);
        customerService = (BottomNavigationBarItem) findViewById(R.id.customerService);

        homePage.setOnClickListener(onClick);
        classify.setOnClickListener(onClick);
        coupon.setOnClickListener(onClick);
        customerService.setOnClickListener(onClick);
    }

    /**
     * One shared handler serves all four items and tells them apart by view id.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View view) {
            switch (view.getId()) {
                case R.id.homePage:
                    // The item is highlighted only if a listener exists and returns true; for
                    // example, a listener that returns false for COUPON leaves the previous item
                    // checked.
                    if (null != listener && listener.onNavigationClick(HOME_PAGE)){
                        setChecked(HOME_PAGE);
                    }
                    break;
                case R.id.classify:
                    if (null != listener && listener.onNavigationClick(CLASSIFY)){
                        setChecked(CLASSIFY);
                    }
                    break;
                case R.id.coupon:
                    if (null != listener && listener.onNavigationClick(COUPON)){
                        setChecked(COUPON);
                    }
                    break;
                case R.id.customerService:
                    if (null != listener && listener.onNavigationClick(CUSTOMER_SERVICE)){
                        setChecked(CUSTOMER_SERVICE);
                    }
                    break;
            }
        }
    };

    public void setOnBottomNavigationClickListener(OnBottomNavigationClickListener listener) {
        this.listener = listener;
    }

    /**
     * A value outside 0 to 3 matches no branch and leaves all icons as they were; repeating the
     * current value just reapplies the same alphas.
     */
    public void setChecked(int position) {
        if (position == HOME_PAGE) {
            homePage.setIconAlpha(1);
            classify.setIconAlpha(0);
            coupon.setIconAlpha(0);
            customerService.setIconAlpha(0);
        } else if (position == CLASSIFY) {
            homePage.setIconAlpha(0);
            classify.setIconAlpha(1);
            coupon.setIconAlpha(0);
            customerService.setIconAlpha(0);
        } else if (position == COUPON) {
            homePage.setIconAlpha(0);
            classify.setIconAlpha(0);
            coupon.setIconAlpha(1);
            customerService.setIconAlpha(0);
        } else if (position == CUSTOMER_SERVICE) {
            homePage.setIconAlpha(0);
            classify.setIconAlpha(0);
            coupon.setIconAlpha(0);
            customerService.setIconAlpha(1);
        }
    }

}
