/*
 * Pager title text that switches between two stored colors when the navigator reports it selected
 * or deselected, and can bold itself according to the typeface mode. The four content-edge methods
 * report where the drawn text sits, centred in the view, so a measuring indicator can size itself
 * to the text rather than to the whole tab. Color and typeface change only in onSelected and
 * onDeselected, because the scroll-progress callbacks are empty, so the switch is immediate.
 */
package cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 文字标题：选中和未选中使用不同颜色，字体由typefaceMode决定
 */
public class SimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    // 0：始终常规字体；1（Typeface.BOLD）：选中时加粗；2：始终加粗
    private static final int TYPEFACE_NORMAL = 0;
    private static final int TYPEFACE_BOLD_SELECTED = 1;
    private static final int TYPEFACE_BOLD = 2;

    /**
     * Both colors start at 0, which draws fully transparent text until the setters are called.
     */
    protected int mSelectedColor;
    protected int mNormalColor;
    /**
     * Any value other than 1 or 2 behaves like 0 in every branch below.
     */
    private int typefaceMode = TYPEFACE_NORMAL;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // 10dp of horizontal padding converted to pixels, for example 30px at density 3.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setTypefaceMode(int typefaceMode) {
        this.typefaceMode = typefaceMode;
        // Mode 2 turns bold at once, and modes 0 and 1 start normal. Calling this with 1 on a
        // selected title therefore shows normal text until the next onSelected.
        setTypeface(Typeface.defaultFromStyle(typefaceMode == TYPEFACE_BOLD ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        if (typefaceMode == TYPEFACE_BOLD_SELECTED) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        if (typefaceMode == TYPEFACE_BOLD_SELECTED) {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // The text is centred, so its left edge is the view's centre minus half the text width.
        // For example, getLeft 100, width 200 and text 80 give 160, and the right edge gives 240.
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        // Height comes from the font metrics, top to bottom, not from the glyph bounds. The result
        // is measured from the view's own top edge, without adding getTop().
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    /**
     * Pixel width of the glyph bounding box for the current text under the current paint, so it
     * follows size and typeface changes.
     */
    private int textWidth() {
        Rect bound = new Rect();
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound.width();
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
