// Stand-in for XPopup's com.lxj.xpopup.core.BubbleAttachPopupView (not served): the content of
// getImplLayoutId in a rounded bubble whose arrow points at the anchor view (XPopup.Builder.atView);
// shown above the anchor when there is room, else below it, moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class BubbleAttachPopupView extends BasePopupView {

    private final BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void initPopupContent() {
        if (bubbleContainer.getParent() == null) {
            addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        bubbleContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, true);
    }

    public BubbleAttachPopupView setArrowWidth(int arrowWidth) {
        bubbleContainer.arrowWidth = arrowWidth;
        bubbleContainer.updatePadding();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int arrowHeight) {
        bubbleContainer.arrowHeight = arrowHeight;
        bubbleContainer.updatePadding();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int bubbleRadius) {
        bubbleContainer.radius = bubbleRadius;
        bubbleContainer.invalidate();
        return this;
    }

    @Override
    protected int[] getPopupPosition(View decorView) {
        if (atView == null) return super.getPopupPosition(decorView);
        int[] decorLocation = new int[2];
        decorView.getLocationOnScreen(decorLocation);
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        int left = location[0] - decorLocation[0];
        int top = location[1] - decorLocation[1];
        measureContent(decorView);
        int height = getMeasuredHeight();
        bubbleContainer.arrowUp = top - height + offsetY < 0;
        bubbleContainer.updatePadding();
        measureContent(decorView);
        height = getMeasuredHeight();
        int x = Math.max(0, Math.min(left + offsetX, decorView.getWidth() - getMeasuredWidth()));
        int y = bubbleContainer.arrowUp ? top + atView.getHeight() - offsetY : top - height + offsetY;
        // the arrow points at the middle of the anchor
        bubbleContainer.arrowCenter = left + atView.getWidth() / 2f - x;
        bubbleContainer.invalidate();
        return new int[]{x, y};
    }

    /** A white rounded box with an arrow on its bottom (or top) edge. */
    private static class BubbleLayout extends FrameLayout {
        int arrowWidth;
        int arrowHeight;
        int radius;
        boolean arrowUp;
        float arrowCenter = -1;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final float density;

        BubbleLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            density = context.getResources().getDisplayMetrics().density;
            arrowWidth = (int) (10 * density);
            arrowHeight = (int) (9 * density);
            radius = (int) (6 * density);
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(2 * density, 0, 0, Color.argb(60, 0, 0, 0));
            updatePadding();
        }

        void updatePadding() {
            int pad = (int) (2 * density);
            setPadding(pad, arrowUp ? arrowHeight + pad : pad, pad, arrowUp ? pad : arrowHeight + pad);
            requestLayout();
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            RectF box = arrowUp ? new RectF(0, arrowHeight, w, h) : new RectF(0, 0, w, h - arrowHeight);
            float center = arrowCenter < 0 ? w / 2 : Math.max(radius + arrowWidth / 2f,
                    Math.min(arrowCenter, w - radius - arrowWidth / 2f));
            path.reset();
            path.addRoundRect(box, radius, radius, Path.Direction.CW);
            Path arrow = new Path();
            if (arrowUp) {
                arrow.moveTo(center - arrowWidth / 2f, arrowHeight);
                arrow.lineTo(center, 0);
                arrow.lineTo(center + arrowWidth / 2f, arrowHeight);
            } else {
                arrow.moveTo(center - arrowWidth / 2f, h - arrowHeight);
                arrow.lineTo(center, h);
                arrow.lineTo(center + arrowWidth / 2f, h - arrowHeight);
            }
            arrow.close();
            path.op(arrow, Path.Op.UNION);
            canvas.drawPath(path, paint);
        }
    }
}
