/*
 * Image grid widget for an exam question: it lists picked or uploaded images with a trailing plus
 * tile, opens a media chooser from that tile, previews images on tap and deletes them after a
 * confirmation dialog. uploadImages first fetches an upload token through ExamAPI, then uploadImg
 * posts the images one at a time as multipart forms to the token's host. It collects each
 * resulting CDN URL in mResultList and finally reports through uploadSuccess or uploadFailed. The
 * coroutine scope is cancelled when the host lifecycle is destroyed, which needs the context to be
 * a LifecycleOwner.
 */
package com.draremex.saas.exam.widget.up

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.JsonObject
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.replaceProtocol
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.ui.view.custom.PermissionDenyDialog
import com.draremex.saas.core.ui.view.pic.MediaChooseDialog
import com.draremex.saas.exam.R
import com.draremex.saas.exam.activity.ExamBaseActivity
import com.draremex.saas.exam.activity.ExamDetailActivity
import com.draremex.saas.exam.activity.ImagePreviewActivity
import com.draremex.saas.exam.databinding.LayoutExamFileUploadBinding
import com.draremex.saas.exam.dialog.ExamImgUpDelDialog
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.TokenBean
import com.draremex.saas.exam.widget.up.model.FileUpCacheEntity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class ImageUpLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val questionId: Long = -1L,
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    companion object {
        /**
         * Image cap used by del to decide whether the plus tile comes back; showPop and add use
         * the same cap as the literals 9 and 10 (nine images plus the tile).
         */
        const val MAX = 9
    }

    private val rootView: LayoutExamFileUploadBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_exam_file_upload,
            this,
            true
        )

    private val mAdapter = ImgUpListAdapter(R.layout.item_exam_img_up)
    /**
     * The plus tile is recognised by its drawable id stored in fileUrl and is expected to be the
     * last item, which is why inserts go at data.size - 1.
     */
    private val addEntity = FileUpCacheEntity("", 0, R.drawable.img_img_up_plus)
    var onDel: ((FileUpCacheEntity) -> Unit)? = null

    /**
     * Main.immediate lets code launched here touch the adapter and show toasts on the main thread;
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    var uniqueReqCode = ""
    //上传成功回调
    var uploadSuccess: ((List<FileUpCacheEntity>) -> Unit)? = null

    //上传失败回调
    var uploadFailed: (() -> Unit)? = null

    /**
     * Filled across the whole recursive upload chain, then cleared when a new upload starts and on
     * every failure.
     */
    private val mResultList = mutableListOf<FileUpCacheEntity>()

    init {
        rootView.rvFileUp.run {
            this.isNestedScrollingEnabled = false
            animation = null
            adapter = mAdapter
            addItemDecoration(ImgUpItemDecoration())
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            if (item.fileUrl == R.drawable.img_img_up_plus) {
                showPop()
            } else {
                // Real entries are previewed with fileUrl as a string, which is the CDN URL after
                // an upload.
                ImagePreviewActivity.starAction(context as? AppCompatActivity, item.fileUrl.toString())
            }
        }
        mAdapter.addChildClickViewIds(R.id.ivExamImgUpDel)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.ivExamImgUpDel -> {
                    (context as? AppCompatActivity)?.let {
                        // Deletion happens only after the dialog confirms, and only if the context
                        // is an AppCompatActivity.
                        val dialog = ExamImgUpDelDialog {
                            del(item)
                        }
                        dialog.show(it.supportFragmentManager)

                    }

                }
            }

        }
        (context as? LifecycleOwner)?.let {
            // Without this registration onDestroy is never called and mScope is never cancelled.
            it.lifecycle.addObserver(this)
        }
        uniqueReqCode = ""

    }

    private fun showAddBtn() {
        // Guard keeps enable and repeated del calls from adding a second plus tile.
        if(mAdapter.data.none { it == addEntity }) {
            mAdapter.addData(addEntity)
        }

    }

    private fun showPop() {
        val activity = context as? ExamBaseActivity ?: return
        // Subtracting 1 skips the plus tile. For example, 4 images plus the tile gives size 4 and
        // limit 5; after disable the list is empty, size is -1 and the limit stays 9.
        val size = mAdapter.data.size - 1
        var limit = 9
        if (size >= 0) {
            limit = 9 - size
        }
        // A fresh code is made on each opening and copied into the activity's uniquePicReqCode, so
        // the widget and the activity hold the same value.
        uniqueReqCode = UUID.randomUUID().toString()
        val dialog = MediaChooseDialog(
            activity,
            max = limit,
            isEnableCrop = false
        )
        dialog.permissionListener = {
            PermissionDenyDialog(it).show(activity.supportFragmentManager)
        }

        dialog.onClickedBtnGoNewPage = {
            (dialog.context as? ExamDetailActivity)?.markIgnore()
        }
        dialog.show(
            activity.supportFragmentManager,
            "media_choose"
        )
        activity.uniquePicReqCode = uniqueReqCode
    }


    private fun uploadDone() {
        showToast("上传成功!")
        uploadSuccess?.invoke(mResultList)
    }

    /**
     * Uploads the head of the list and, on success, removes it and calls itself with the rest.
     * OkHttp callbacks run off the main thread, so the empty-list end case relaunches on mScope
     * before calling uploadDone.
     */
    private fun uploadImg(token: TokenBean, images: MutableList<LocalMedia>) {
        if (images.isEmpty()) {
            mScope.launch {
                uploadDone()
            }
            return
        }
        val img = images[0]
        // Key format is "<millis>-<32 hex MD5 chars>". It is used as both the object key and the
        // file part's name, and later in the CDN URL.
        val oosKey = "${System.currentTimeMillis()}-${
            EncryptUtils.encryptMD5ToString(
                UUID.randomUUID().toString()
            )
        }"

        val client = OkHttpClient.Builder().build()
        // The compressed file is sent, not the original path.
        val fileBody = File(img.compressPath).asRequestBody("application/octet-stream".toMediaTypeOrNull())

        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("OSSAccessKeyId", token.accessKeyId ?: "")
            .addFormDataPart("policy", token.policy ?: "")
            .addFormDataPart("Signature", token.signature ?: "")
            .addFormDataPart("key", oosKey)
            .addFormDataPart("dir", "/0001/banner")
            .addFormDataPart("x-oss-object-acl", "public-read")
            .addFormDataPart("file", oosKey, fileBody)
            .build()


        val request = Request.Builder()
            .url(token.host?.replaceProtocol("https") ?: "")
            .post(requestBody)
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                showToast("上传失败, 请重试!")
                mResultList.clear()
                uploadFailed?.invoke()
            }

            // A successful HTTP response counts as done for this image; any other is handled as
            // onFailure. The CDN URL is built from the same key that was sent in the form.
            override fun onResponse(call: Call, response: Response) {
                // Only the status code is read afterwards, so the body can be closed straight
                // away.
                response.close()
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val url = "https://${token.cdn}/${oosKey}"
                if (images.isNotEmpty()) {
                    images.removeAt(0)
                    mResultList.add(
                        FileUpCacheEntity(
                            img.fileName,
                            img.size,
                            url
                        )
                    )

                }
                // Recursing after removeAt(0) moves on to the next image; with none left, the next
                // call ends in uploadDone.
                uploadImg(token, images)
            }

        })


    }

    fun uploadImages(images: List<LocalMedia>?) {
        if (images.isNullOrEmpty()) {
            showToast("图片有误, 请重新选择!")
            return
        }
        mScope.launch {
            val paramsJsonObject = JsonObject().apply {
                addProperty("bucket", CommonDataStore.ossBucket)
                addProperty("dir", "")
            }
            // A null data field counts as a token failure in the check below.
            val basic = safeApiCall { ExamAPI.instance.getAliyunToken(paramsJsonObject) }
            val token = basic.data
            //图床 校验
            if (token == null || token.host.isNullOrEmpty() || !(token.host!!.startsWith(
                    "https:",
                    true
                ) || token.host!!.startsWith("http:", true))
            ) {
                showToast("获取token失败, 请重试")
                mResultList.clear()
                uploadFailed?.invoke()
                return@launch
            } else {
                mResultList.clear()
                // The cast requires a mutable list. uploadImg removes entries as they succeed, so
                // the caller's list ends empty after a full upload.
                uploadImg(token, images as MutableList<LocalMedia>)
            }
        }

    }

    fun add(data: List<FileUpCacheEntity>?) {
        if (data.isNullOrEmpty()) return
        // Inserts before the plus tile. For example, 3 images plus the tile (size 4) with 2 added
        // inserts at 3, giving size 6; reaching 10 items removes the tile.
        mAdapter.addData(mAdapter.data.size - 1, data)
        if (mAdapter.data.size >= 10) {
            mAdapter.remove(addEntity)
        }
    }

    fun addWhenNotIn(e: FileUpCacheEntity) {
        // After disable the list is empty and has no plus tile, so the entry goes first and
        // nothing more is added.
        if (mAdapter.data.isEmpty()) {
            mAdapter.addData(0, e)
            return
        }
        // Entries count as duplicates when their fileUrl matches.
        val any = mAdapter.data.any {
            e.fileUrl == it.fileUrl

        }
        if (any) return
        mAdapter.addData(mAdapter.data.size - 1, e)


    }

    fun del(data: FileUpCacheEntity?) {
        if (data == null) return
        mAdapter.remove(data)
        onDel?.invoke(data)
        // Any drop below MAX brings the plus tile back; showAddBtn prevents a duplicate.
        if (mAdapter.data.size < MAX) {
            showAddBtn()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun disable() {
        // Also removes the plus tile, so no images can be added until enable is called.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

    fun enable() {
        showAddBtn()
    }

    fun add(data: FileUpCacheEntity?) {
        if (data == null) return
        mAdapter.addData(mAdapter.data.size - 1, data)
        if (mAdapter.data.size >= 10) {
            mAdapter.remove(addEntity)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mScope.cancel()
    }
}
