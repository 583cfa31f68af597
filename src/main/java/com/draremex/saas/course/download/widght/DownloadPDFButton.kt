/*
 * Shows the download state of a PDF task as an icon plus a text label, with the same refresh flow
 * as the video button. Callers set task and call upDateDownloadStatus. That method checks
 * PDFDownloadEngine.isAdded and the task state, then sets the icon, the label text and the label
 * colour. A rotating animator in the icon's tag is cancelled on every refresh and restarted while
 * downloading. Unlike the video button, this class handles no clicks.
 */
package com.draremex.saas.course.download.widght

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.core.R
import com.draremex.saas.course.download.core.PDFDownloadEngine

@SuppressLint("CustomViewStyleable")
class DownloadPDFButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var btnDownload: LinearLayout? = null

    private var ivDownloadStatus: AppCompatImageView? = null

    private var buttonText: TextView? = null

    /**
     * Resolved on first use. This colour is used for the label in every state except the error
     * states.
     */
    private val colorNormal: Int by lazy {
        ContextCompat.getColor(context, R.color.text_title_color)
    }

    private val colorRed: Int by lazy {
        Color.parseColor("#F5222D")
    }

    /**
     * The task whose state is shown. Assigning it does not refresh the view, so call
     * upDateDownloadStatus afterwards.
     */
    var task: HXDownloadTask? = null

    public var mFilePath: Long = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_download_button_pdf, this, true)
        this.btnDownload = findViewById<LinearLayout>(R.id.btnDownload)
        this.buttonText = findViewById<TextView>(R.id.buttonText)
        this.ivDownloadStatus = findViewById<AppCompatImageView>(R.id.ivDownloadStatus)
        // Label text from the buttonText attribute of the DownloadButton styleable. It is kept so
        // it can be put back after the first refresh.
        var attrText: String? = null
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.DownloadButton
            )

            val text = typedArray.getString(R.styleable.DownloadButton_buttonText)
            buttonText?.text = text
            attrText = text
            typedArray.recycle()
        }
        // Every path through upDateDownloadStatus calls setButtonText with a state label, which
        // replaces the XML text. The next line applies the XML text again when it is non-empty.
        upDateDownloadStatus()
        if (!TextUtils.isEmpty(attrText)) buttonText?.text = attrText
    }


    private fun resetAnim(){
        ivDownloadStatus?.rotation = 0F
        ivDownloadStatus?.rotationX = 0F
        ivDownloadStatus?.rotationY = 0F
    }

    /**
     * Null or empty text hides the label with GONE, so it takes no space. Any other text makes the
     * label visible again.
     */
    fun setButtonText(text : String?){
        if(TextUtils.isEmpty(text)){
            buttonText?.visibility = View.GONE
        }else {
            buttonText?.visibility = View.VISIBLE
            buttonText?.text = text
        }
    }

    fun upDateDownloadStatus(){
        resetAnim()

        // Cancels the animator left by an earlier refresh before a new state is drawn.
        val tag = ivDownloadStatus?.getTag()
        val isAnim = tag is Animator
        if(isAnim){
            (tag as Animator).cancel()
        }

        // When PDFDownloadEngine has not added the task, the waiting icon and the plain download
        // label are shown whatever the task state is.
        if (!PDFDownloadEngine.isAdded(task)) {
            ivDownloadStatus?.setImageResource(R.drawable.ic_video_download_waiting)
            buttonText?.setTextColor(colorNormal)
            setButtonText("下载")
            ivDownloadStatus?.clearAnimation()
        } else {
            when (task?.state) {
                HXDownloadStatus.INIT,
                HXDownloadStatus.DELETE -> {
                    ivDownloadStatus?.setImageResource(R.drawable.ic_video_download_waiting)
                    buttonText?.setTextColor(colorNormal)
                    setButtonText("下载")
                    ivDownloadStatus?.clearAnimation()
                }

                HXDownloadStatus.START,
                HXDownloadStatus.WAITING,
                HXDownloadStatus.LOADING,
                HXDownloadStatus.ZIP_WAIT -> {
                    ivDownloadStatus?.setImageResource(R.drawable.ic_video_downloading)
                    buttonText?.setTextColor(colorNormal)
                    setButtonText("下载中")
                    // 复用已有的旋转动画，没有时再加载
                    val inflater = if (isAnim) tag as Animator else AnimatorInflater.loadAnimator(context,R.animator.loading_rotate_animator)

                    // inflater is the cancelled animator from the tag when one exists, otherwise a
                    // newly loaded one. Reusing it keeps a single animator per icon across
                    // refreshes.
                    if(inflater != null){
                        inflater.setTarget(ivDownloadStatus)
                        inflater.start()
                    }
                    // Stored so the next refresh can cancel or reuse it. The other states leave
                    // the tag in place.
                    ivDownloadStatus?.setTag(inflater)
                }

                HXDownloadStatus.PAUSE -> {
                    ivDownloadStatus?.setImageResource(R.drawable.ic_video_download_pause)
                    buttonText?.setTextColor(colorNormal)
                    setButtonText("暂停")
                    ivDownloadStatus?.clearAnimation()
                }

                HXDownloadStatus.DONE -> {
                    ivDownloadStatus?.setImageResource(R.drawable.ic_video_download_complete)
                    buttonText?.setTextColor(colorNormal)
                    setButtonText("下载完成")
                    ivDownloadStatus?.clearAnimation()
                }

                HXDownloadStatus.ZIP_ERROR,
                HXDownloadStatus.ERROR -> {
                    ivDownloadStatus?.setImageResource(R.drawable.ic_video_download_error)
                    // Only the error states switch the label to colorRed and show the retry text.
                    buttonText?.setTextColor(colorRed)
                    setButtonText("重新下载")
                    ivDownloadStatus?.clearAnimation()
                }

                else -> {
                    // Any other state falls back to the not-added look. DownloadButton, by
                    // contrast, leaves its previous icon unchanged in this case.
                    ivDownloadStatus?.setImageResource(R.drawable.ic_video_download_waiting)
                    buttonText?.setTextColor(colorNormal)
                    setButtonText("下载")
                    ivDownloadStatus?.clearAnimation()
                }
            }
        }
    }

}
