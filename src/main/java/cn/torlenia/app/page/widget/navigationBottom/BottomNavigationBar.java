/*
 * Builds a five-tab bottom bar by inflating a layout into this LinearLayout and wiring each tab to
 * one click handler. A click maps the tapped view to an index from HOME_PAGE to MY and asks the
 * registered listener. Only when the listener returns true does setChecked highlight that tab, so
 * without a listener clicks change nothing. Badge counters for messages and the shopping car start
 * hidden and are updated through the two count setters.
 */
package cn.torlenia.app.page.widget.navigationBottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torlenia.app.R;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.widget.navigationBottom.interfaces.OnBottomNavigationClickListener;

public class BottomNavigationBar extends LinearLayout {

    private BottomNavigationBarItem homePage, classify, message, shoppingCar, my;
    private TextView messageCount, shoppingCarCount;

    /**
     * Tab indices passed to the listener and accepted by setChecked.
     */
    public final static int HOME_PAGE = 0;
    public final static int CLASSIFY = 1;
    public final static int MESSAGE = 2;
    public final static int SHOPPING_CAR = 3;
    public final static int MY = 4;

    public BottomNavigationBar(Context context) {
        super(context);
        initView(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Single listener; setting another replaces it, and null turns off tab switching.
     */
    private OnBottomNavigationClickListener listener;

    /**
     * Called from every constructor; the onClick field is already assigned here because field
     * initializers run right after super() returns, before the constructor body.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bottom_navigation_bar, this);

        homePage = (BottomNavigationBarItem) findViewById(R.id.homePage);
        classify = (BottomNavigationBarItem) findViewById(R.id.classify);
        message = (BottomNavigationBarItem) findViewById(R.id.message);
        shoppingCar = (BottomNavigationBarItem) findViewById(R.id.shoppingCar);
        my = (BottomNavigationBarItem) findViewById(R.id.my);
        messageCount = (TextView) findViewById(R.id.messageCount);
        shoppingCarCount = (TextView) findViewById(R.id.shoppingCarCount);

        homePage.setOnClickListener(onClick);
        classify.setOnClickListener(onClick);
        // The message and shopping car tabs listen on their wrapping views rather than on the
        // items themselves, so the switch below matches those wrapper ids.
        findViewById(R.id.messageView).setOnClickListener(onClick);
        findViewById(R.id.shoppingCarView).setOnClickListener(onClick);
        my.setOnClickListener(onClick);

        // A count of zero hides both badges at start.
        setMessageCount(0);
        setShoppingCarCount(0);
    }

    public void setOnBottomNavigationClickListener(OnBottomNavigationClickListener listener) {
        this.listener = listener;
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.homePage:
                    if (listener!=null) {
                        // Returning false lets the listener refuse the switch, leaving the current
                        // highlight in place.
                        if (listener.onNavigationClick(HOME_PAGE)) {
                            setChecked(HOME_PAGE);
                        }
                    }
                    break;
                case R.id.classify:
                    if (listener!=null) {
                        if (listener.onNavigationClick(CLASSIFY)) {
                            setChecked(CLASSIFY);
                        }
                    }
                    break;
                case R.id.messageView:
                    if (listener!=null) {
                        if (listener.onNavigationClick(MESSAGE)) {
                            setChecked(MESSAGE);
                        }
                    }
                    break;
                case R.id.shoppingCarView:
                    if (listener!=null) {
                        if (listener.onNavigationClick(SHOPPING_CAR)) {
                            setChecked(SHOPPING_CAR);
                        }
                    }
                    break;
                case R.id.my:
                    if (listener!=null) {
                        if (listener.onNavigationClick(MY)) {
                            setChecked(MY);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Sets the chosen tab's icon alpha to 1 and the other four to 0, which each item draws as its
     * selected and normal look. An index outside 0 to 4 changes nothing, and the listener is not
     * called.
     */
    public void setChecked(int index) {

        if (index == HOME_PAGE) {
            homePage.setIconAlpha(1);
            classify.setIconAlpha(0);
            message.setIconAlpha(0);
            shoppingCar.setIconAlpha(0);
            my.setIconAlpha(0);
        } else if (index == CLASSIFY) {
            homePage.setIconAlpha(0);
            classify.setIconAlpha(1);
            message.setIconAlpha(0);
            shoppingCar.setIconAlpha(0);
            my.setIconAlpha(0);
        } else if (index == MESSAGE) {
            homePage.setIconAlpha(0);
            classify.setIconAlpha(0);
            message.setIconAlpha(1);
            shoppingCar.setIconAlpha(0);
            my.setIconAlpha(0);
        } else if (index == SHOPPING_CAR) {
            homePage.setIconAlpha(0);
            classify.setIconAlpha(0);
            message.setIconAlpha(0);
            shoppingCar.setIconAlpha(1);
            my.setIconAlpha(0);
        } else if (index == MY) {
            homePage.setIconAlpha(0);
            classify.setIconAlpha(0);
            message.setIconAlpha(0);
            shoppingCar.setIconAlpha(0);
            my.setIconAlpha(1);
        }

    }


    /**
     * A count of 0 or less hides the badge, 1 to 99 shows the number, and 100 or more shows a
     * capped label, so 150 displays "99+".
     */
    public void setMessageCount(int count) {
        if (count > 0) {
            messageCount.setVisibility(View.VISIBLE);
            if (count < 100) {
                messageCount.setText(String.valueOf(count));
            } else {
                messageCount.setText("99+");
            }
        } else {
            messageCount.setVisibility(View.GONE);
        }
    }

    /**
     * Same rules as setMessageCount, applied to the shopping car badge.
     */
    public void setShoppingCarCount(int count) {
        if (count > 0) {
            shoppingCarCount.setVisibility(View.VISIBLE);
            if (count < 100) {
                shoppingCarCount.setText(String.valueOf(count));
            } else {
                shoppingCarCount.setText("99+");
            }
        } else {
            shoppingCarCount.setVisibility(View.GONE);
        }
    }

}
