/*
 * Draws one tab as an icon above a label, or either one alone, and cross-fades between a normal
 * and a selected look. The constructor reads icons, text, size and colors from attributes and
 * measures the text once. onMeasure splits the padded area into an icon area and a text position.
 * onDraw paints the normal version with the inverse of the alpha set by setIconAlpha, then the
 * selected version with that alpha on top.
 */
package cn.torlenia.app.page.widget.navigationBottom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.torlenia.app.R;

public class BottomNavigationBarItem extends View {

    /**
     * Defaults for when the attributes leave them out; size is in sp and padding in dp until the
     * constructor converts both to pixels.
     */
    private int mTextColorNormal = 0xff999999;
    private int mTextColorSelected = 0xff46c01b;
    private int mTextSize = 12;
    private int mPadding = 5;

    private final Paint mSelectedPaint = new Paint();
    private Paint mTextPaint;

    private Bitmap mIconNormal, mIconSelected;
    private final String mText;
    /**
     * 0 shows only the normal look and 1 only the selected one; starts at 0.
     */
    private float mAlpha;

    private final Rect mIconAvailableRect = new Rect();//图标可用的绘制区域

    private final Rect mIconDrawRect = new Rect();
    private Rect mTextBound;

    private Paint.FontMetricsInt mFmi;

    public BottomNavigationBarItem(Context context) {
        this(context, null);
    }

    public BottomNavigationBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextSize, getResources()
                .getDisplayMetrics());
        mPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mPadding, getResources()
                .getDisplayMetrics());

        // Attributes are read by position in the styleable array: 0 and 1 are the normal and
        // selected icons, 2 the text, 3 its size, 4 and 5 the normal and selected colors. The
        // icons must be bitmap drawables, or the cast fails.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationBarItem);
        //至少要设置 normal或者selected
        BitmapDrawable normalDrawable = (BitmapDrawable) a.getDrawable(0);
        if (normalDrawable != null) {
            mIconNormal = normalDrawable.getBitmap();
        }
        BitmapDrawable selectedDrawable = (BitmapDrawable) a.getDrawable(1);
        if (selectedDrawable != null) {
            mIconSelected = selectedDrawable.getBitmap();
        }

        //当normal或者selected只设置其中一个的时候,让其一样
        if (mIconNormal != null) {
            // With only one icon given, both looks use it; with none, both stay null.
            mIconSelected = mIconSelected != null ? mIconSelected : mIconNormal;
        } else {
            mIconNormal = mIconSelected;
        }

        //设置文字
        mText = a.getString(2);
        mTextSize = a.getDimensionPixelSize(3, mTextSize);

        mTextColorNormal = a.getColor(4, mTextColorNormal);

        mTextColorSelected = a.getColor(5, mTextColorSelected);

        a.recycle();

        initText();
    }

    private void initText() {
        // Without text, the paint, bounds and metrics stay null, and the draw code checks mText
        // before using them.
        if ((mText != null)) {
            mTextBound = new Rect();
            mTextPaint = new Paint();
            mTextPaint.setTextSize(mTextSize);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setDither(true);
            mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBound);

            mFmi = mTextPaint.getFontMetricsInt();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //即没有设置文字，又没有设置icon的时候，抛出异常！！！
        if ((mText == null) && ((mIconNormal == null) || (mIconSelected == null))) {
            // Because the constructor gives both icons or neither, this fires only when the item
            // has neither text nor icon.
            throw new IllegalArgumentException("必须设置 tabText 或者 tabIconSelected、tabIconNormal 两个，或者全部设置");
        }

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        width = width - left - right;
        height = height - top - bottom;
        // Example with a 100 by 60 px content area, text bounds 24 by 14 and mPadding 10: the icon
        // area becomes (0,0,100,36) and the text rect (38,46,62,60), centered and ending at the
        // bottom edge.
        if ((mText != null) && (mIconNormal != null)) {
            //上方显示Icon，下方显示文本
            height = height - (mTextBound.height() + mPadding);
            mIconAvailableRect.set(left, top, left + width, top + height);
            int textX = left + (width - mTextBound.width()) / 2;
            int textY = mIconAvailableRect.bottom + mPadding;
            // Reusing the bound's own width and height keeps its size, so repeated measure passes
            // only move it.
            mTextBound.set(textX, textY, textX + mTextBound.width(), textY + mTextBound.height());
        } else if (mText == null) {
            //整体显示icon
            mIconAvailableRect.set(left, top, left + width, top + height);
        } else {
            //居中显示文本
            int textX = left + (width - mTextBound.width()) / 2;
            int textY = top + (height - mTextBound.height()) / 2;
            mTextBound.set(textX, textY, textX + mTextBound.width(), textY + mTextBound.height());
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: mAlpha 0.5 gives ceil(127.5) = 128, so the normal layer draws at 127 and the
        // selected layer at 128 over it.
        int alpah = (int) Math.ceil(mAlpha * 255);

        //绘制图标
        if ((mIconNormal != null) && (mIconSelected != null)) {
            Rect availableRect = availableToDrawRect(mIconAvailableRect, mIconNormal);

            // Reset clears the previous layer's alpha before the next one is set.
            mSelectedPaint.reset();
            mSelectedPaint.setAntiAlias(true);
            mSelectedPaint.setFilterBitmap(true);

            mSelectedPaint.setAlpha(255 - alpah);
            canvas.drawBitmap(mIconNormal, null, availableRect, mSelectedPaint);

            mSelectedPaint.reset();
            mSelectedPaint.setAntiAlias(true);
            mSelectedPaint.setFilterBitmap(true);
            mSelectedPaint.setAlpha(alpah);
            canvas.drawBitmap(mIconSelected, null, availableRect, mSelectedPaint);
        }
        //绘制文本
        if (mText != null) {
            // setColor also sets the paint's alpha from the color, so setAlpha must follow it for
            // the fade to apply.
            mTextPaint.setColor(mTextColorNormal);
            mTextPaint.setAlpha(255 - alpah);
            canvas.drawText(mText, mTextBound.left, mTextBound.bottom - mFmi.bottom / 2f, mTextPaint);

            mTextPaint.setColor(mTextColorSelected);
            mTextPaint.setAlpha(alpah);
            canvas.drawText(mText, mTextBound.left, mTextBound.bottom - mFmi.bottom / 2f, mTextPaint);
        }
    }

    /**
     * 按图片宽高比缩放，居中放入可用区域
     *
     * @param rect   可用的绘制区域
     * @param bitmap 源图片
     * @return 返回真正能够绘制的区域
     */
    private Rect availableToDrawRect(Rect rect, Bitmap bitmap) {
        float widthratio = rect.width() * 1.0f / bitmap.getWidth();
        float heightratio = rect.height() * 1.0f / bitmap.getHeight();

        float dx = 0;
        float dy = 0;
        // Example: a rect of 100 by 36 and a 48 by 48 bitmap give ratios 2.08 and 0.75, so dx =
        // (100 - 36) / 2 = 32 and the result is (32,0,68,36).
        if (widthratio > heightratio) {
            //左右留白
            dx = (rect.width() - heightratio * bitmap.getWidth()) / 2;
        } else {
            //上下留白
            dy = (rect.height() - widthratio * bitmap.getHeight()) / 2;
        }

        int left = (int) (rect.left + dx + 0.5f);
        int top = (int) (rect.top + dy + 0.5f);
        int right = (int) (rect.right - dx + 0.5f);
        int bottom = (int) (rect.bottom - dy + 0.5f);

        // The same Rect is reused on each call to avoid allocating in onDraw, so callers must not
        // keep it.
        mIconDrawRect.set(left, top, right, bottom);

        return mIconDrawRect;
    }

    public void setIconAlpha(float alpha) {
        if ((alpha < 0) || (alpha > 1.0f)) {
            throw new IllegalArgumentException("透明度必须是 0.0 - 1.0");
        }
        this.mAlpha = alpha;

        invalidateView();
    }

    private void invalidateView() {
        // Invalidates directly on the main thread and otherwise posts it, so setIconAlpha can be
        // called from any thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }


}
