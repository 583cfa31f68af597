/*
 * A circular progress indicator. It draws a full background ring, then a round-capped arc starting
 * at twelve o'clock whose sweep is progress/max × 360 degrees, with the integer value and a
 * smaller % sign centered inside. Colors, stroke widths, text sizes and the initial progress come
 * from styled attributes. onSizeChanged fixes the square oval that onDraw uses for both the ring
 * and the arc. The color setters swap the paints between the attribute colors and two fixed
 * palettes, and setProgress recomputes the sweep before redrawing.
 */
package com.draremex.saas.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.draremex.saas.core.R;

import java.io.File;

public class ProgressCircle extends View {
    private Paint.FontMetrics fontMetrics;

    /**
     * Divisor for the sweep angle in setProgress.
     */
    private float mMaxProgress;

    private float mCurrentProgress;

    /**
     * Arc sweep in degrees, derived only in setProgress.
     */
    private float mSweepAngle;


    private final Paint mBottomPaint;
    private final Paint mTopPaint;
    private final TextPaint mTextPaint;

    private final TextPaint mSigTextPaint;

    private final int mBottomWidth;
    private final int mBottomColor;

    private final int mTopWidth;
    private final int mTopColor;

    private final int mProgressTextColor;

    private final int mSigTextSize;
    private final int mSigTextColor;

    private final Bitmap mCompleteBitmap;
    private int mProgressWidth;
    /**
     * Square bounds inset by the bottom stroke width; onSizeChanged sets them.
     */
    private final RectF oval;

    public ProgressCircle(Context context) {
        this(context, null);
    }

    public ProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setProgress runs right after max and progress are read from the attributes, so the initial
     * sweep uses the XML values. For example, progress 25 of max 100 gives 90 degrees.
     */
    public ProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressCircle);
        //底层 圆环
        mBottomColor = ta.getColor(R.styleable.ProgressCircle_bottomColor, Color.BLUE);
        //顶层 圆环
        mTopColor = ta.getColor(R.styleable.ProgressCircle_topColor, Color.RED);
        // 中间文字
        mProgressTextColor = ta.getColor(R.styleable.ProgressCircle_progressTextColor, Color.RED);
        //底层 圆环宽度
        mBottomWidth = ta.getDimensionPixelOffset(R.styleable.ProgressCircle_bottomWidth, 1);
        //顶层 圆环宽度
        mTopWidth = ta.getDimensionPixelOffset(R.styleable.ProgressCircle_topWidth, 2);
        //最大 进度
        mMaxProgress = ta.getFloat(R.styleable.ProgressCircle_maxProgress, 100.0f);
        //当前 进度
        mCurrentProgress = ta.getFloat(R.styleable.ProgressCircle_progress, 0.0f);


        //文字的大小
        int progressTextSize = ta.getDimensionPixelSize(R.styleable.ProgressCircle_progressTextSize, 11);

        //符号的大小
        mSigTextSize = ta.getDimensionPixelSize(R.styleable.ProgressCircle_sigTextSize, 11);
        //符号的颜色
        mSigTextColor = ta.getColor(R.styleable.ProgressCircle_sigTextColor, Color.BLACK);

        //计算 进度
        setProgress(mCurrentProgress);

        //直到圆完成的 图片
        int bitmapSrc = ta.getResourceId(R.styleable.ProgressCircle_completeSrc, R.mipmap.arrow_r);

        ta.recycle();

        //底部 画笔
        mBottomPaint = new Paint();
        //空心
        mBottomPaint.setStyle(Paint.Style.STROKE);
        //画笔宽度
        mBottomPaint.setStrokeWidth(mBottomWidth);
        //锯齿
        mBottomPaint.setAntiAlias(true);
        //画笔颜色
        mBottomPaint.setColor(mBottomColor);

        //上面的 画笔
        mTopPaint = new Paint();
        //空心
        mTopPaint.setStyle(Paint.Style.STROKE);
        //圆头
        mTopPaint.setStrokeCap(Paint.Cap.ROUND);
        //画笔宽度
        mTopPaint.setStrokeWidth(mTopWidth);
        mTopPaint.setAntiAlias(true);
        //画笔颜色
        mTopPaint.setColor(mTopColor);

        //文字的 画笔
        mTextPaint = new TextPaint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mProgressTextColor);
        mTextPaint.setTextSize(progressTextSize);
        //设置字体
        mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //居中对齐
        mTextPaint.setTextAlign(Paint.Align.CENTER);


        //符号的 画笔
        mSigTextPaint = new TextPaint();
        mSigTextPaint.setStyle(Paint.Style.FILL);
        mSigTextPaint.setAntiAlias(true);
        mSigTextPaint.setColor(mSigTextColor);
        mSigTextPaint.setTextSize(mSigTextSize);

        //居中对齐
        mSigTextPaint.setTextAlign(Paint.Align.CENTER);

        //图片 资源
        mCompleteBitmap = BitmapFactory.decodeResource(getResources(), bitmapSrc);

        //圆形的外接矩形 不然画不出来圆

        oval = new RectF();

        String fontPath = "fonts" + File.separator + "TG-TYPE-Bold.otf";

        // This asset font replaces the bold default typeface set earlier on the number paint. The
        // % sign keeps its default typeface.
        font = Typeface.createFromAsset(context.getAssets(), fontPath);
        mTextPaint.setTypeface(font);

    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 50dp at density 1.5
     * gives 75.5, which becomes 75.
     */
    private int dip2px(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {


        canvas.save();
        // Moving the origin to the oval's center lets the ring and the text be drawn around (0,
        // 0).
        canvas.translate(oval.centerX(), oval.centerY());


        //绘制底层的圆
        canvas.drawCircle(0, 0, oval.width() / 2, mBottomPaint);

        // 绘制百分比
        if (mCurrentProgress >= 0 && mCurrentProgress <= mMaxProgress) {
            String progressStr = "" + (int) mCurrentProgress;
            String sigStr = "%";

            float progressStrWidth = mTextPaint.measureText(progressStr);

            float sigStrWidth = mSigTextPaint.measureText(sigStr);

            // The pair is centered as one block. With a number width of 40 and a sign width of 10,
            // middle is 25, the number is centered at x=-5 and the sign at x=20. The two span -25
            // to 25.
            float middle = (progressStrWidth + sigStrWidth) / 2;

            fontMetrics = mTextPaint.getFontMetrics();
            // A baseline of -(top+bottom)/2 places the text's vertical center on the origin.
            canvas.drawText(progressStr, -(middle - progressStrWidth / 2), -fontMetrics.top / 2 - fontMetrics.bottom / 2, mTextPaint);
            fontMetrics = mSigTextPaint.getFontMetrics();
            canvas.drawText(sigStr, +(sigStrWidth / 2 + progressStrWidth - middle), -fontMetrics.top / 2 - fontMetrics.bottom / 2, mSigTextPaint);
        }

        // Restoring before the arc is needed because drawArc takes the oval in view coordinates,
        // not centered ones.
        canvas.restore();
        //绘制 顶层的圆弧圆环 当前进度 小于最大进度时才绘制
        if (mCurrentProgress <= mMaxProgress) {
            // Starting at -90 degrees puts the arc's origin at the top, and it sweeps clockwise.
            canvas.drawArc(oval, -90, mSweepAngle, false, mTopPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Preferred size is 50dp on both axes. resolveSize keeps exact specs as given and caps
        // this preference at an at-most limit.
        int mTextWH = dip2px(getContext(), 50);
        int width = resolveSize(mTextWH, widthMeasureSpec);
        int height = resolveSize(mTextWH, heightMeasureSpec);
        //保存布局
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Using the smaller side keeps the ring circular. For example, w=200, h=150 and a bottom
        // width of 4 give an oval from (4,4) to (146,146), anchored at the top-left.
        mProgressWidth = Math.min(w, h);
        oval.set(mBottomWidth, mBottomWidth, mProgressWidth - mBottomWidth, mProgressWidth - mBottomWidth);
    }



    /**
     * Applies a fixed muted palette to all four paints and redraws.
     */
    public void setExpireColor() {
        //底部 圆环
        mBottomPaint.setColor(Color.parseColor("#EBEEF7"));
        //顶层 圆环
        mTopPaint.setColor(Color.parseColor("#33272755"));
        // 中间文字
        mTextPaint.setColor(Color.parseColor("#33272755"));
        mSigTextPaint.setColor(Color.parseColor("#33272755"));
        invalidate();
    }

    /**
     * Applies a second fixed palette, with the % sign drawn at partial alpha.
     */
    public void setExpireColor2() {
        //底部 圆环
        mBottomPaint.setColor(Color.parseColor("#DCDCDC"));
        //顶层 圆环
        mTopPaint.setColor(Color.parseColor("#B1B1B1"));
        // 中间文字
        mTextPaint.setColor(Color.parseColor("#272755"));
        mSigTextPaint.setColor(Color.parseColor("#80272755"));
        invalidate();
    }

    //设置最大进度
    public void setMaxProgress(float maxProgress) {
        // Only the stored max changes here; mSweepAngle picks up the new max at the next
        // setProgress call.
        mMaxProgress = maxProgress;
        invalidate();
    }

    /*设置 进度的颜色*/
    public void setNormalColor() {
        //底部 圆环
        mBottomPaint.setColor(mBottomColor);
        //顶层 圆环
        mTopPaint.setColor(mTopColor);
        // 中间文字
        mTextPaint.setColor(mProgressTextColor);
        // Restores the sign color read from the attributes, matching the other three paints reset
        // above.
        mSigTextPaint.setColor(mSigTextColor);
        invalidate();
    }
    private Typeface font;

    /**
     * The sweep is progress/max × 360. For example, 30 of 120 gives 90 degrees. Above max, onDraw
     * skips both the arc and the text.
     */
    public void setProgress(float progress) {

        mCurrentProgress = progress;

        //计算 当前百分比 所占的角度
        mSweepAngle = mCurrentProgress / mMaxProgress * 360;

        invalidate();
    }

    public void setTypeface(Typeface tp) {
        // Only the number paint changes; the % sign paint keeps its typeface, and nothing here
        // triggers a redraw.
        mTextPaint.setTypeface(tp);
    }
}
