/*
 * Shows an answer's graded uploads by splitting attachments into two lists: images in one, zip,
 * rar and pdf files in the other, chosen by the lowercased file suffix. Tapping an image opens
 * ImagePreviewActivity with its URL. Tapping a file routes to "/app/file" with its url, size and
 * title. upPingYu shows or hides the comment and its title together.
 */
package com.draremex.saas.exam.widget.up

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.draremex.saas.exam.R
import com.draremex.saas.exam.activity.ImagePreviewActivity
import com.draremex.saas.exam.databinding.LayoutExamUploadResultBinding
import com.draremex.saas.exam.net.requsetbean.AttachmentResp
import com.draremex.saas.router.AppRouter

class ImageResultLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the bound layout becomes this FrameLayout's child, and
     * init reaches both lists through this binding.
     */
    private val rootView: LayoutExamUploadResultBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_exam_upload_result, this, true
        )
    /**
     * Declared before init so both adapters exist when init assigns them, since Kotlin runs
     * property initializers and init blocks in source order.
     */
    private val mAdapterIMG = ImgUpResultImgAdapter(R.layout.item_up_pic_result_file_img)
    private val mAdapterOther = ImgUpResultOtherAdapter(R.layout.item_up_pic_result_file_other)

    init {
        rootView.rvFileUp.run {
            /**
             * 禁用嵌套滑动(关闭弹性)
             */
            isNestedScrollingEnabled = false
            animation = null
            adapter = mAdapterIMG
            addItemDecoration(ImgUpItemDecoration())
        }

        rootView.rvFileUpOther.run {
            /**
             * 禁用嵌套滑动(关闭弹性)
             */
            isNestedScrollingEnabled = false
            animation = null
            adapter = mAdapterOther
            addItemDecoration(ImgUpOtherItemDecoration())
        }

        mAdapterIMG.setOnItemClickListener { _, _, position ->
            val item = mAdapterIMG.data[position]
            // The context is passed only when it is an AppCompatActivity; otherwise starAction
            // receives null.
            ImagePreviewActivity.starAction(context as? AppCompatActivity, item.fileUrl.toString())
            /**
             * 图片预览
             */
        }

        mAdapterOther.setOnItemClickListener { _, _, position ->
            val attachmentResp = mAdapterOther.data[position]
            val fileUrl = attachmentResp.fileUrl
            val fileName = attachmentResp.fileName
            // A null URL or name becomes an empty string, so every route parameter is a String.
            AppRouter.open(
                context, "/app/file", mapOf(
                    "url" to (fileUrl ?: ""),
                    "size" to attachmentResp.fileSize.toString(),
                    "title" to (fileName ?: ""),
                )
            )
            /**
             * 文件预览
             */
        }
    }

    /**
     * 答案上传资源
     */
    fun upOtherResources(data: List<AttachmentResp>?) {
        // A null or empty list returns at once, so both adapters keep whatever they showed before.
        if (data.isNullOrEmpty()) return
        val listIMG = mutableListOf<AttachmentResp>()
        val listOther = mutableListOf<AttachmentResp>()
        data.forEach {
            // A missing name or a name without a dot yields null and goes to the image list. For
            // example, "Scan.PDF" gives "pdf" and goes to the file list.
            when (it.fileName.getFileSuffix()) {
                "zip", "rar", "pdf"
                -> listOther.add(it)
                else -> listIMG.add(it)
            }
        }
        mAdapterIMG.setNewInstance(listIMG)
        mAdapterOther.setNewInstance(listOther)
    }

    /**
     * 答案解析
     */
    fun upPingYu(msg: String?) {
        // One flag drives both the title and the text, so the title never shows without content.
        val visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        rootView.tvFileUpPingYuTitle.visibility = visibility
        rootView.tvFileUpPingYu.visibility = visibility
        rootView.tvFileUpPingYu.text = msg ?: ""
    }

    /**
     * 资料解析
     */
    fun upResources(data: List<AttachmentResp>?) {
        if (data.isNullOrEmpty()) return
        val listIMG = mutableListOf<AttachmentResp>()
        val listOther = mutableListOf<AttachmentResp>()
        data.forEach {
            // Same split as upOtherResources. Each call replaces the data in both adapters.
            when (it.fileName.getFileSuffix()) {
                "zip", "rar", "pdf"
                -> listOther.add(it)
                else -> listIMG.add(it)
            }
        }
        mAdapterIMG.setNewInstance(listIMG)
        mAdapterOther.setNewInstance(listOther)
    }

    companion object {
        /**
         * 获取文件的扩展名
         */
        fun String?.getFileSuffix() : String? {
            if (this.isNullOrEmpty()) return null
            val index = lastIndexOf(".")
            if (index == -1) return null
            // Takes the text after the last dot, so "a.tar.GZ" gives "gz" and "a." gives an empty
            // suffix.
            return substring(index + 1, length).lowercase()
        }
    }
}
