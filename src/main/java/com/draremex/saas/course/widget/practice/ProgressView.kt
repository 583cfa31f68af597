/*
 * Draws a horizontal progress bar: a light rounded track that fills the padded area, a green
 * rounded bar over the progress fraction of that width, and an optional label centered vertically
 * near the left edge. onMeasure sets the size and onDraw draws everything. The setters only change
 * the fields that onDraw reads on its next pass.
 */
package com.draremex.saas.course.widget.practice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyle: Int=0): View(context,attrs,defStyle) {

    private val _radius = dp2Px(2)
    private val _backgroundColor = Color.parseColor("#F0F0F0")
    private var _progressColor= Color.parseColor("#52C419")
    private var _textColor= Color.parseColor("#FFFFFF")
    private var _progress=0.8f
    private var _textPaddingLeft=dp2Px(12)
    private val _rect = RectF()
    private val _paint = Paint().apply { flags= Paint.ANTI_ALIAS_FLAG }
    private val _textPaint by lazy { TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dp2Px(14)
        color=_textColor
    } }

    private var _numStr:String?=null

    /**
     * Adds 0.5 as a rounding step but returns the Float without truncating it, so at density 3.0
     * dp2Px(2) gives 6.5.
     */
    private fun dp2Px(dpVal:Int): Float {
        return resources.displayMetrics.density * dpVal + 0.5f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val height:Int=measuredHeight-paddingTop-paddingBottom
        val width:Int = measuredWidth-paddingLeft-paddingRight
        canvas?.save()
        canvas?.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        _rect.set(0f, 0f, width.toFloat(), height.toFloat())
        _paint.color=_backgroundColor
        canvas?.drawRoundRect(_rect,_radius,_radius,_paint)
        // The fill reuses the track rect with its width scaled by _progress, so 0.8 on a 300 px
        // track fills 240 px.
        _rect.set(0f, 0f, width.toFloat()*_progress, height.toFloat())
        _paint.color=_progressColor
        canvas?.drawRoundRect(_rect,_radius,_radius,_paint)

        canvas?.save()
        //文字高度
        val fontMetrics = _textPaint.fontMetrics
        canvas?.translate(_textPaddingLeft, height.toFloat() / 2)
        // Ascent is negative, so this equals -(ascent + descent) / 2 and puts the baseline below
        // the center line by half the glyph height. With ascent -20 and descent 5 it is 7.5, so
        // the glyphs span -12.5 to 12.5 around the center.
        val offset = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
        _numStr?.apply {
            canvas?.drawText(this,0f,offset,_textPaint)
        }
        canvas?.restore()
        canvas?.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize takes the spec size for EXACTLY, the smaller of 100 and the limit for
        // AT_MOST, and 100 for UNSPECIFIED. Padding is subtracted later, in onDraw.
        val widthWithoutPadding = resolveSize(100, widthMeasureSpec)
        val heightWithoutPadding = resolveSize(100, heightMeasureSpec)

        setMeasuredDimension(
            widthWithoutPadding,
            heightWithoutPadding
        )
    }

   fun setNumText(numStr:String,color:Int){
        _numStr=numStr
       _textColor=color
       _textPaint.color=_textColor
    }

    fun setProgress(progress:Float){
        this._progress = progress
    }
    fun setProgressColor(color:Int){
        this._progressColor = color
    }
}
