/*
 * Shows the download state of one video item as an icon and starts download actions when tapped.
 * Callers set mItem and then call upDateDownloadStatus. That method picks an icon from whether
 * DownloadEngine has added the item and from the state of its task. A tap runs the permission
 * check and then hands mItem to DownloadEngine.dispatchClick. A rotating animator is kept in the
 * icon's tag, so each refresh can stop the spin or restart it.
 */
package com.draremex.saas.course.download.widght

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.draremex.foundation.ext.throttleClick
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.saas.core.R
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.db.DownloadVideoBean
import com.draremex.saas.course.download.utils.DownloadExceptionUtil

import androidx.fragment.app.FragmentActivity

class DownloadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var btnDownload: LinearLayout? = null

    private var ivDownloadStatus: AppCompatImageView? = null

    /**
     * The click and every refresh read this item. Assigning it does not redraw the button, so call
     * upDateDownloadStatus afterwards.
     */
    var mItem: DownloadVideoBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_download_button, this, true)
        this.btnDownload = findViewById(R.id.btnDownload)
        this.ivDownloadStatus = findViewById(R.id.ivDownloadStatus)

        // 点击时先检查权限，再按当前数据分发下载操作
        this.throttleClick(300L) {
            // Taps do nothing unless the context is a FragmentActivity. Otherwise dispatchClick
            // runs only inside the permissionCheck callback and gets mItem as it is at that
            // moment, which may be null.
            if(context is FragmentActivity){
                DownloadExceptionUtil.permissionCheck(context) {
                    DownloadEngine.dispatchClick(context,mItem)
                }
            }
        }
    }

    /**
     * Zeroes every rotation axis, so an icon stopped mid-spin is drawn upright for the new state.
     */
    private fun resetAnim(){
        ivDownloadStatus?.rotation = 0F
        ivDownloadStatus?.rotationX = 0F
        ivDownloadStatus?.rotationY = 0F
    }


    fun upDateDownloadStatus(){
        resetAnim()
        // The tag holds the animator from an earlier refresh. Cancelling it first stops the spin
        // when the state moves away from downloading.
        val tag = ivDownloadStatus?.getTag()
        val isAnim = tag is Animator
        if(isAnim){
            (tag as Animator).cancel()
        }

        // When the engine has not added the item, the waiting icon is shown whatever the task
        // state is.
        if (!DownloadEngine.isAdded(mItem)) {
            ivDownloadStatus?.setImageResource(R.drawable.ic_video_download_waiting)
            ivDownloadStatus?.clearAnimation()
        } else {
            when (mItem?.task?.state) {
                HXDownloadStatus.INIT,
                HXDownloadStatus.DELETE -> {
                    ivDownloadStatus?.setImageResource(R.drawable.ic_video_download_waiting)
                    ivDownloadStatus?.clearAnimation()
                }

                HXDownloadStatus.START,
                HXDownloadStatus.WAITING,
                HXDownloadStatus.LOADING,
                HXDownloadStatus.ZIP_WAIT -> {
                    ivDownloadStatus?.setImageResource(R.drawable.ic_video_downloading)
                    // 复用已有的旋转动画，没有时再加载
                    val inflater = if (isAnim) tag as Animator else AnimatorInflater.loadAnimator(context,R.animator.loading_rotate_animator)

                    if(inflater != null){
                        inflater.setTarget(ivDownloadStatus)
                        inflater.start()
                    }
                    // Kept in the tag so the next refresh can cancel or reuse it. The other
                    // branches leave the tag as it is.
                    ivDownloadStatus?.setTag(inflater)
                }

                HXDownloadStatus.PAUSE -> {
                    ivDownloadStatus?.setImageResource(R.drawable.ic_video_download_pause)
                    ivDownloadStatus?.clearAnimation()
                }

                HXDownloadStatus.DONE -> {
                    ivDownloadStatus?.setImageResource(R.drawable.ic_video_download_complete)
                    ivDownloadStatus?.clearAnimation()
                }

                HXDownloadStatus.ZIP_ERROR,
                HXDownloadStatus.ERROR -> {
                    ivDownloadStatus?.setImageResource(R.drawable.ic_video_download_error)
                    ivDownloadStatus?.clearAnimation()
                }

                else -> {}
            }
        }
    }

}
