// Stands in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview, not served): a vertical
// wheel of items, the selected one in the middle between two lines; drag or fling to turn it, it stops
// on an item. Usable from XML.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /** Told the new position when the wheel stops on another item. */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener listener;
    private boolean cyclic;
    private int visibleItemCount = 5;
    private int currentPosition;
    private float dragOffset;
    private float lastY;
    private VelocityTracker velocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemHeight = Math.round(paint.getTextSize() * 2.5f);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = Math.max(0, Math.min(currentPosition, this.data.size() - 1));
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setCyclicEnabled(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** The selected item, or null while the wheel is empty. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setDefaultPosition(int position) {
        if (data.isEmpty()) return;
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    public String formatItem(Object item) {
        return formatter != null ? formatter.formatItem(item) : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(Math.round(paint.getTextSize() * 5), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(itemHeight * visibleItemCount, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(0xFFD1D5DB);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        int size = data.size();
        if (size == 0) return;
        int shift = Math.round(dragOffset / itemHeight);
        int half = visibleItemCount / 2 + 1;
        for (int i = -half - Math.abs(shift); i <= half + Math.abs(shift); i++) {
            float y = centerY + i * itemHeight + dragOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            int position = currentPosition + i;
            if (cyclic) position = ((position % size) + size) % size;
            else if (position < 0 || position >= size) continue;
            boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setColor(selected ? Color.BLACK : 0xFF9CA3AF);
            canvas.drawText(formatItem(data.get(position)), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) velocityTracker.addMovement(event);
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float fling = 0;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000);
                    fling = velocityTracker.getYVelocity() * 0.15f;
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                settle(-Math.round((dragOffset + fling) / itemHeight));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Stops the wheel {@code steps} items away from the current one (wrapping when cyclic). */
    private void settle(int steps) {
        int size = data.size();
        int position = currentPosition + steps;
        position = cyclic ? ((position % size) + size) % size : Math.max(0, Math.min(position, size - 1));
        dragOffset = 0;
        invalidate();
        if (position == currentPosition) return;
        currentPosition = position;
        if (listener != null) listener.onWheelSelected(this, position);
    }
}
