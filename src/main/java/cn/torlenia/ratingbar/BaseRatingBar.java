/*
 * Draws a row of stars, each an empty star with a filled one laid over it and clipped to the share
 * of the rating it covers, and lets the user set the rating by tapping or dragging. Every rating
 * passes through clamp, which keeps it between minimumStars and numStars. A touch position becomes
 * a rating through ratingAt, rounded up to stepSize, and setRating then redraws and notifies the
 * listener. Sizes come from styled attributes read once in the constructor, and a painted star
 * shape stands in when a drawable is missing.
 */
package cn.torlenia.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.torlenia.app.R;

/**
 * 星级评分控件：按rating画出实心/空心星星，非只读时可点击或滑动评分
 */
public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars;
    private float rating;
    /**
     * Share of a star that one touch step adds; always above zero after construction, since
     * ratingAt divides by it.
     */
    private float stepSize;
    private float minimumStars;
    private int starWidth;
    private int starHeight;
    private int starPadding;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private boolean isIndicator;

    private OnRatingChangeListener onRatingChangeListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        numStars = ta.getInt(R.styleable.BaseRatingBar_srb_numStars, 5);
        stepSize = ta.getFloat(R.styleable.BaseRatingBar_srb_stepSize, 1f);
        minimumStars = ta.getFloat(R.styleable.BaseRatingBar_srb_minimumStars, 0f);
        float initRating = ta.getFloat(R.styleable.BaseRatingBar_srb_rating, 0f);
        emptyDrawable = ta.getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty);
        filledDrawable = ta.getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled);
        // The default star width is 20 dp, or the filled drawable's own width when it has one.
        int defaultSize = (int) (20 * density);
        if (filledDrawable != null && filledDrawable.getIntrinsicWidth() > 0) {
            defaultSize = filledDrawable.getIntrinsicWidth();
        }
        starWidth = ta.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, defaultSize);
        starHeight = ta.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, starWidth);
        starPadding = ta.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, (int) (2 * density));
        isIndicator = ta.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, false);
        ta.recycle();

        // Non-positive star counts and step sizes fall back to 5 and 1, since measuring, drawing
        // and ratingAt need both above zero.
        if (numStars <= 0) {
            numStars = 5;
        }
        if (stepSize <= 0) {
            stepSize = 1f;
        }
        rating = clamp(initRating);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The lower bound is checked first, so if minimumStars exceeds numStars the result is
     * numStars.
     */
    private float clamp(float value) {
        if (value < minimumStars) {
            value = minimumStars;
        }
        if (value > numStars) {
            value = numStars;
        }
        return value;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    /**
     * The listener is called every time, even when the clamped value equals the old one; fromUser
     * is false for the public setter.
     */
    private void setRating(float newRating, boolean fromUser) {
        rating = clamp(newRating);
        invalidate();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, rating, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural width is the stars plus the gaps between them: 5 stars 60 px wide with 6 px
        // padding give 300 + 24 = 324 px plus view padding; resolveSize then defers to the
        // parent's spec.
        int width = getPaddingLeft() + getPaddingRight() + numStars * starWidth + (numStars - 1) * starPadding;
        int height = getPaddingTop() + getPaddingBottom() + starHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private int starLeft(int index) {
        return getPaddingLeft() + index * (starWidth + starPadding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the stars vertically when the view is taller than one star plus its padding.
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starHeight) / 2;
        for (int i = 0; i < numStars; i++) {
            int left = starLeft(i);
            // Share of star i that is filled: a rating of 3.5 fills stars 0-2 fully, star 3 half
            // and star 4 not at all.
            float fill = Math.max(0, Math.min(1, rating - i));
            drawStar(canvas, left, top, false, 1f);
            if (fill > 0) {
                drawStar(canvas, left, top, true, fill);
            }
        }
    }

    /**
     * 画一颗星；filled时只画左边fraction宽度
     */
    private void drawStar(Canvas canvas, int left, int top, boolean filled, float fraction) {
        int save = canvas.save();
        // Clipping to the fraction of the width is what shows a partial star; save and
        // restoreToCount undo the clip before the next star.
        canvas.clipRect(left, top, left + starWidth * fraction, top + starHeight);
        Drawable drawable = filled ? filledDrawable : emptyDrawable;
        // Each kind falls back to the painted path on its own when its drawable is missing.
        if (drawable != null) {
            drawable.setBounds(left, top, left + starWidth, top + starHeight);
            drawable.draw(canvas);
        } else {
            // 没有指定图片时画五角星
            paint.setColor(filled ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            buildStarPath(left, top);
            canvas.drawPath(starPath, paint);
        }
        canvas.restoreToCount(save);
    }

    private void buildStarPath(int left, int top) {
        float cx = left + starWidth / 2f;
        float cy = top + starHeight / 2f;
        float outer = Math.min(starWidth, starHeight) / 2f;
        float inner = outer * 0.4f;
        starPath.reset();
        // Ten points 36 degrees apart, starting straight up and alternating outer and inner radius
        // (0.4 of outer), trace a five-pointed star.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag; returning true on DOWN is
                // what makes MOVE and UP arrive here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float newRating = ratingAt(event.getX());
                // MOVE notifies only when the rating changes, while UP always notifies so the
                // listener gets the final value the user chose.
                if (newRating != rating || event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setRating(newRating, true);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 按触摸位置计算评分，向上取到stepSize的整数倍
     */
    private float ratingAt(float x) {
        if (x < getPaddingLeft()) {
            return minimumStars;
        }
        for (int i = 0; i < numStars; i++) {
            int left = starLeft(i);
            int right = left + starWidth;
            // Each star's hit area reaches over the gap after it, where fraction caps at 1; with
            // width 60, padding 6 and step 0.5, x = 100 lands on star 1 with fraction 34/60, which
            // rounds up to 2 steps and gives a rating of 2.
            if (x < right + starPadding) {
                float fraction = Math.max(0, Math.min(1, (x - left) / starWidth));
                float steps = (float) Math.ceil(fraction / stepSize);
                // Math.min stops a step that does not divide 1 from running past a star: step 0.3
                // and fraction 0.95 give 4 steps, 1.2, capped at 1.
                return clamp(i + Math.min(1, steps * stepSize));
            }
        }
        return numStars;
    }
}
