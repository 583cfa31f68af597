/*
 * Makes a text view's measured height fit its text as wrapped lines. After the normal measure,
 * onMeasure estimates the line count from the paint's text width and the space available, then
 * adds the explicit line breaks. The height becomes that count times the font's line height plus
 * the extra line spacing. The view must sit directly inside a ConstraintLayout, because the
 * estimate reads the parent's padding through a cast.
 */
package com.draremex.saas.qa.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Description: 自适应文字长度的TextView
 */
public class QaTextView extends AppCompatTextView {

    /**
     * Kept from the constructor so the screen width can be read when the height is unconstrained.
     */
    private Context context;

    public QaTextView(Context context) {
        super(context);
        this.context = context;
    }

    public QaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public QaTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Returns an estimated text height in pixels for testStr; heightMode decides which width the
     * wrapping is measured against.
     */
    private float getMaxLineHeight(String testStr, int heightMode) {
        //TextView宽
        float textWidth = getMeasuredWidth();
        //屏幕宽
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        //父控件左边的边距
        float parentPaddingLeft = (((ConstraintLayout) getParent()).getPaddingLeft());
        //父控件右边的边距
        float parentPaddingRight = (((ConstraintLayout) getParent()).getPaddingRight());
        //原有换行符
        int newLineCount = 0;
        // split drops trailing empty strings, so a final line break is not counted: "a\nb" gives
        // 1, but "a\n" gives 0.
        if (testStr.contains("\n")) {
            String[] splitStr = testStr.split("\n");
            newLineCount = splitStr.length - 1;
        }
        // With no height limit, the available width is the screen width minus the view's and the
        // parent's horizontal padding. Otherwise it is the measured width minus the view's own
        // padding.
        int lineCount = 0;
        //换行的行数
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            //高度无限制时按屏幕宽度减去内边距计算
            lineCount = (int) Math.ceil(getPaint().measureText(testStr) /
                    (screenWidth -
                            getPaddingLeft() -
                            parentPaddingLeft -
                            parentPaddingRight -
                            getPaddingRight()));
        } else {
            // Example: text measuring 250px in a 120px view with 10px padding on each side gives
            // ceil(250 / 100) = 3 wrapped lines. One explicit break makes 4, and the result is 4
            // times the ascent-to-descent height plus 4 times the extra spacing.
            lineCount = (int) Math.ceil(getPaint().measureText(testStr) / (textWidth - getPaddingLeft() - getPaddingRight()));
        }

        //每行额外的行间距
        float extraLineHeight = getLineSpacingExtra();
        //每行基本的行高
        float singleLineHeight = getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;
        //最终行高
        return (lineCount + newLineCount) * singleLineHeight + (lineCount + newLineCount) * extraLineHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // getLayout is null until the text has been laid out once, and in that case the height
        // from super is kept. Otherwise the measured width is kept and only the height is
        // replaced, with the compound top and bottom padding added.
        if (getLayout() != null) {
            //新高度
            final int newMeasureHeight = (int) Math.ceil(getMaxLineHeight(getText().toString(), heightMode))
                    + getCompoundPaddingTop()
                    + getCompoundPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), newMeasureHeight);
        }
    }
}
