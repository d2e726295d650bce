/*
 * Toggle switch drawn on a canvas: a pill-shaped track whose color blends from the off color to
 * the on color, and a round thumb that slides across. A single progress value from 0 to 1 drives
 * both. A click toggles the checked state; setChecked notifies the listener, and animateTo moves
 * progress, redrawing on each animation frame.
 */
package cn.torlenia.app.page.widget.switchButton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.torlenia.app.R;

/**
 * iOS风格开关：点击切换，滑块带动画移动
 */
public class SwitchButton extends View {

    private boolean checked;
    private int checkedColor;
    private int uncheckColor;
    private int buttonColor;

    // 滑块位置，0为关闭（左），1为打开（右）
    private float progress;
    private ValueAnimator animator;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        checked = ta.getBoolean(R.styleable.SwitchButton_sb_checked, false);
        checkedColor = ta.getColor(R.styleable.SwitchButton_sb_checked_color, Color.parseColor("#51d367"));
        uncheckColor = ta.getColor(R.styleable.SwitchButton_sb_uncheck_color, Color.parseColor("#dddddd"));
        buttonColor = ta.getColor(R.styleable.SwitchButton_sb_button_color, Color.WHITE);
        ta.recycle();
        // Starting progress at the checked state draws the XML initial value without animating.
        progress = checked ? 1 : 0;
        setClickable(true);
        // The view's own click listener does the toggling, so setting another OnClickListener on
        // it removes toggling.
        setOnClickListener(v -> toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 50 by 30 dp plus padding. resolveSize lets an exact spec, or a
        // smaller at-most spec, override it.
        int width = resolveSize((int) (50 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // A radius of half the height makes both ends of the track semicircular.
        float radius = height / 2;

        // 底色：关闭色到打开色之间按滑块位置过渡
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(uncheckColor, checkedColor, progress));
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // 滑块
        float inset = 2 * density;
        float buttonRadius = radius - inset;
        float startX = left + radius;
        float endX = right - radius;
        // The thumb centre runs from one radius inside the left edge to one radius inside the
        // right edge. For example, at density 2 a 100 by 60 view gives radius 30, centres from 30
        // to 70, and 50 at progress 0.5.
        float cx = startX + (endX - startX) * progress;
        float cy = top + radius;
        // A translucent black circle drawn 1dp lower acts as a shadow under the thumb.
        paint.setColor(0x22000000);
        canvas.drawCircle(cx, cy + density, buttonRadius, paint);
        paint.setColor(buttonColor);
        canvas.drawCircle(cx, cy, buttonRadius, paint);
    }

    /**
     * Linear interpolation of each ARGB channel separately. For example, a channel going from 221
     * to 81 at fraction 0.5 gives 221 + (81 - 221) * 0.5 = 151.
     */
    private static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置开关状态，状态变化时通知监听
     */
    public void setChecked(boolean checked) {
        // Setting the current state again only redraws and does not notify.
        if (this.checked == checked) {
            invalidate();
            return;
        }
        this.checked = checked;
        // The listener runs as soon as the animation starts, for calls from code as well as for
        // clicks.
        animateTo(checked ? 1 : 0);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    private void animateTo(float target) {
        // Cancelling first lets a quick second toggle reverse from the current progress instead of
        // jumping.
        if (animator != null) {
            animator.cancel();
        }
        // A detached view gets no animation frames, so progress jumps straight to the target.
        if (!isAttachedToWindow()) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }
}
