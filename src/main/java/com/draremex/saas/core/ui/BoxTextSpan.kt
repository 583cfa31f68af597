/*
 * Replaces a run of text with a self-drawn chip: the text at its own sp size and color on a filled
 * rounded rectangle. The layout calls getSize first, which reserves the text width plus all
 * paddings and margins and, when metrics are asked for, stretches the line's ascent and descent to
 * fit the chip. draw then finds the vertical center of the host font around baseline y and paints
 * the background, then the text, around that center. Both paths measure width through
 * getTextWidth, so the reserved width and the drawn width agree.
 */
package com.draremex.saas.core.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.style.ReplacementSpan

/**
 * 定制TextView的Span,显示带有背景色的Textview
 * textSize 文字大小
 * textColor 文字颜色
 * backgroundColor 背景色
 * cornerRadius 圆角大小
 * paddingStart 背景色左侧扩充大小
 * paddingEnd 背景色右侧扩充大小
 * paddingTop 背景色上侧扩充大小
 * paddingBottom 背景色下侧扩充大小
 * marginStart 背景色与原有显示的左侧的距离
 * marginEnd 背景色与原有显示的右侧的距离
 */
class BoxTextSpan(
    private val textSize: Int,
    private val textColor: Int = Color.BLACK,
    private val backgroundColor: Int,
    private val cornerRadius: Float,
    private val paddingStart: Int = 0,
    private val paddingEnd: Int = 0,
    private val paddingTop: Int = 0,
    private val paddingBottom:Int = 0,
    private val marginStart: Int = 0,
    private val marginEnd: Int = 0
) : ReplacementSpan() {

    /**
     * Pixel size used by every paint here, from the system-wide scaledDensity read once at
     * construction; for example, 12 with scaledDensity 3 gives 36 px.
     */
    private val realTextSize = 
        textSize * Resources.getSystem().displayMetrics.scaledDensity

    private fun drawBackground(canvas: Canvas, x: Float, centerY: Float, textWidth: Float) {

        val paint = Paint()
        paint.color = backgroundColor
        // 抗锯齿
        paint.isAntiAlias = true
        // 填充
        paint.style = Paint.Style.FILL
        paint.textSize = realTextSize
        val fontMetrics = paint.fontMetrics
        // 背景的高度是根据字体测量得到的   受padding影响
        val textHeight = (fontMetrics.descent - fontMetrics.ascent)
        // 矩形的上下左右坐标
        val left = x + marginStart
        // Box height is the span font's descent minus ascent plus both vertical paddings, centered
        // on centerY before padding; with textHeight 40, centerY 100, paddingTop 4 and
        // paddingBottom 2, top is 76 and bottom is 122.
        val top = centerY - textHeight / 2 - paddingTop
        // marginEnd is not drawn here; it stays as empty space reserved by getSize.
        val right = left + textWidth + paddingStart + paddingEnd
        val bottom = top + textHeight + paddingTop + paddingBottom

        val roundRect = RectF(left, top, right, bottom)

        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint)
    }

    private fun drawText(
        canvas: Canvas,
        text: CharSequence,
        x: Float,
        centerY: Float,
        textWidth: Float
    ) {
        // 画字
        val paint = Paint()
        paint.textSize = realTextSize
        paint.color = textColor
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.isAntiAlias = true

        val fontMetrics = paint.fontMetrics
        val fontBottom = fontMetrics.descent
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // 简而言之 就是使文字居中
        val centerX = x + textWidth / 2 + paddingStart + marginStart
        // Puts the baseline so the midpoint of ascent and descent falls on centerY: with ascent
        // -30 and descent 10, baseY is centerY + 10, so the glyph extents run from centerY - 20 to
        // centerY + 20.
        val baseY = centerY + (textHeight / 2 - fontBottom)
        canvas.drawText(text, 0, text.length, centerX, baseY, paint)
    }

    private fun getTextWidth(text: CharSequence?): Float? {
        val rect = Rect()
        val paint = Paint()
        paint.textSize = realTextSize
        return if (text == null) {
            null
        } else {
            // From API 29 the width is the tight ink bounds from getTextBounds, below it the
            // advance from measureText, so widths can differ by API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                paint.getTextBounds(text, 0, text.length, rect)
                val textWidth = rect.width()
                textWidth.toFloat()
            } else {
                paint.measureText(text.toString())
            }
        }
    }

    // 以textview 的左下角为基准，(x,y)即为绘制区域的左下角
    // 所以我们需要根据矩形高求到均分的top值
    override fun draw(
        canvas: Canvas, text: CharSequence?,
        start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint
    ) {
        // 保证text非空
        val realText = text?.subSequence(start, end)?: ""
        // 保证textWidth非空
        val textWidth = getTextWidth(realText) ?: 0f
        // These metrics come from the host paint, so the chip is centered on the surrounding
        // font's ascent-to-descent middle, not on its own text.
        val fontMetrics = paint.fontMetrics
        // 居中： 这里获取到的descent因为受文字大小影响是不确定的
        val distance = (fontMetrics.descent - fontMetrics.ascent)/2 - fontMetrics.descent
        // 居中：根据descent确定baseLine位置
        val centerY = y - distance
        canvas.save()
        // Background goes first so the text lands on top of it.
        drawBackground(canvas, x, centerY, textWidth)
        drawText(canvas, realText, x, centerY, textWidth)
        canvas.restore()
    }

    // getSize 方法里面绘制区域的坐标系统是以textView的基准线左边为原点
    // 所以我们需要先均分距离才能手动绘制背景并确保背景紧贴字体文本。
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is null when only the width is needed; otherwise its values are overwritten.
        if (fm != null) {
            val paint1 = Paint() // 要新建一个 否则 测量时受当前文字大小的影响
            paint1.textSize = realTextSize
            //背景的高度是根据字体测量得到的
            val textHeight = paint1.fontMetricsInt.descent - paint1.fontMetricsInt.ascent
            // 注意区分：属于span的padding和文字本身的padding
            val distance = (textHeight - (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent))/2
            // 注：paddingTop不纳入测量的高：
            // 1.不纳入测量则与原有字体紧贴，背景可以突出在外；
            // 2.若要纳入考虑  则原字体本身会向下移动 该空余背景空间会放于上方
            val topSpace = paint.fontMetricsInt.ascent - distance
            val bottomSpace = topSpace + textHeight + paddingBottom

            fm.ascent = topSpace
            fm.descent = bottomSpace
            fm.top = topSpace - paddingTop
            fm.bottom = bottomSpace
        }
        val textWidth = getTextWidth(text?.subSequence(start, end))
        // Both margins count toward the reserved width, and toInt truncates the fraction.
        return ((textWidth ?: 0f) + paddingStart + paddingEnd + marginStart + marginEnd).toInt()
    }
}
