/*
 * A TextView that visually centers its text together with a start or end compound drawable. On
 * every draw it measures the text plus the drawable and padding, switches gravity toward the
 * drawable's side, and shifts the canvas by half of the leftover width before the superclass
 * paints. With neither drawable present it uses plain center gravity.
 */
package com.draremex.saas.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class EmailCenterTextView extends AppCompatTextView {

    public EmailCenterTextView(Context context) {
        super(context);
    }

    public EmailCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmailCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The array is ordered left, top, right, bottom, so only indices 0 and 2 are used.
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable left = drawables[0];
            Drawable right = drawables[2];
            String str = getText().toString();
            // 得到单纯文字的宽度
            float textWidth = getPaint().measureText(str);

            if (left != null) {
                // 设置文本靠左
                setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                float drawableWidth = left.getIntrinsicWidth();
                float bodyWidth = textWidth + getCompoundDrawablePadding() + drawableWidth;
                // The shift applies only when the content fits. For example, with width 300, text
                // 100, drawable padding 8, drawable 24 and side paddings of 10 each, the body is
                // 132 and the shift is (300-132-20)/2 = 74 px to the right.
                if (getWidth() - bodyWidth >=0) {
                    canvas.translate((getWidth() - bodyWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
                }
            }

            if (right != null) {
                // 设置文本靠右
                setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                float drawableWidth = right.getIntrinsicWidth();
                float bodyWidth = textWidth + getCompoundDrawablePadding() + drawableWidth;
                if (getWidth() - bodyWidth >= 0) {
                    // The negative offset mirrors the left case and moves end-aligned content back
                    // toward the middle.
                    canvas.translate(-(getWidth() - bodyWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
                }
            }

            if (right == null && left == null) {
                // 居中
                setGravity(Gravity.CENTER);
            }
        }
        // The superclass draws after the translation, so the text and drawables land at the
        // shifted position.
        super.onDraw(canvas);
    }
}
