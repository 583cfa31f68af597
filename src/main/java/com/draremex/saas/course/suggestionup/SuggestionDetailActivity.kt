/*
 * Collects one piece of user feedback: a description of ten to two hundred characters, a
 * function-error type when the screen was opened for that kind, and up to six gallery images.
 * Images are picked through the adapter's add action and handed to UpSuggestionViewModel in
 * onActivityResult. The adapter is refreshed only from the view model's listLD, which also sets
 * how many more images may be picked. The commit button checks the input, calls the view model
 * and, after a fixed delay, opens the success screen or shows an error toast. An
 * UpSuggestionSuccessEvent posted on EventBus while the activity is registered closes it.
 */
package com.draremex.saas.course.suggestionup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.ui.view.pic.GlideEngine
import com.draremex.saas.course.databinding.ActivitySuggestionDetailBinding
import com.draremex.saas.router.AppRouter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 意见、 反馈
 *
 */
class SuggestionDetailActivity : BaseAppActivity<UpSuggestionViewModel>() {

    companion object {
        const val TYPE = "type"

        const val TYPE_FUNCTION_ERROR = 1

        const val TYPE_PRODUCTION_SUGGESTION = 2

        const val TYPE_OTHER = 3
    }

    private lateinit var binding: ActivitySuggestionDetailBinding

    override val mViewModel by viewModels<UpSuggestionViewModel>()

    /**
     * Read once from the launching intent; without the extra, the screen acts as a product
     * suggestion, which hides the error-type row.
     */
    val type: Int by lazy { intent.getIntExtra(TYPE, TYPE_PRODUCTION_SUGGESTION) }

    /**
     * Starts with a single entry whose type is "add", so the grid has content before listLD first
     * emits.
     */
    private val imageList: ArrayList<SuggestionChooseImageBean> = mutableListOf<SuggestionChooseImageBean>().run {
        add(SuggestionChooseImageBean().apply { type = "add" })
        toCollection(ArrayList())
    }

    private val imageAdapter by lazy {
        SuggestionAdapter().apply {
            // Storage permission is asked first. The Start result triggers the real request, and
            // only Grant opens the picker. The picker is capped at the current maxCanChosen and
            // returns under request code 188, which onActivityResult checks.
            onAdd = {
                LivePermissions(this@SuggestionDetailActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).observe(this@SuggestionDetailActivity) {

                    when (it) {
                        is PermissionResult.Grant -> {
                            PictureSelector.create(this@SuggestionDetailActivity)
                                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .maxSelectNum(maxCanChosen)
                                .minSelectNum(1)
                                .isCompress(true)
                                .forResult(188)
                        }
                        is PermissionResult.Rationale -> {
                            "您禁止了权限，需要打开权限才能使用".showToast()
                        }
                        is PermissionResult.Deny -> {
                            "您禁止了权限，需要在设置中自行打开".showToast()
                        }
                        is PermissionResult.Start -> {
                            it.request()
                        }
                    }
                }
            }
            // The entry is not removed from the adapter here; the grid changes only when listLD
            // emits the updated list.
            onDelete = {
                mViewModel.deleteImg(it.key)
            }
            onPreview = {
                AppRouter.open(this@SuggestionDetailActivity, "/app/localImagePreview", mapOf("image_url" to (it.uri?.toString() ?: "")))
            }
        }
    }

    var maxCanChosen = 6

    val seImages = ArrayList<LocalMedia>()

    fun bindData() {

        bind(mViewModel.listLD) {
            imageAdapter.setList(it)
            // Entries of type "add" are left out of the count. For example, a list of four images
            // plus the add entry gives 6 - 4 = 2 picks left.
            maxCanChosen = 6 - (it.filter { it.type != "add" }).size
        }
    }

    /**
     * Stays -1 with an empty name until the dialog reports a choice. Commit checks only
     * chosenName.
     */
    var chosenType = -1

    var chosenName: String = ""

    private fun showTypeDialog() {
        SuggestionChoseTypeDialog(this) { i, name ->
            chosenType = i
            chosenName = name
            binding.chosenErrType.text = name
            binding.chosenErrType.setTextColor(Color.parseColor("#272755"))
        }.show()
    }

    fun initView() {
        binding.imgBack.throttleClick {
            finish()
        }
        binding.rvImage.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = imageAdapter
            imageAdapter.setList(imageList)
        }
        binding.commit.throttleClick {
            // The type is required only for TYPE_FUNCTION_ERROR. TYPE_OTHER also shows the type
            // row, but it may be left empty.
            if (type == TYPE_FUNCTION_ERROR && chosenName.isEmpty()) {
                "请选择功能异常类型".showToast()
                return@throttleClick
            }
            // Surrounding whitespace does not count toward the ten-character minimum.
            if (binding.et.text.trim().length < 10) {
                "请输入不少于10个字的描述".showToast()
                return@throttleClick
            }
            showLoadingIndicator()

            // The result is read at once and kept in sent; the delayed block below uses this value
            // and does not wait for anything else.
            val sent = mViewModel.commit(type, chosenName, binding.et.text.trim().toString())

            // After a fixed 1000 ms the success screen opens only if commit reported the feedback
            // as taken; otherwise a toast says it failed.
            binding.root.postDelayed({
                hideLoadingIndicator()
                runOnUiThread {
                    if (sent) startActivity(Intent(this, SuggestionSuccessActivity::class.java))
                    else "提交失败，请稍后重试".showToast()
                }

            }, 1000)
        }
        if (type == TYPE_PRODUCTION_SUGGESTION) {
            binding.rlGNErrorType.visibility = View.GONE
            binding.gNErrorText.visibility = View.GONE
        } else {
            binding.rlGNErrorType.visibility = View.VISIBLE
            binding.gNErrorText.visibility = View.VISIBLE
            binding.rlGNErrorType.throttleClick {
                showTypeDialog()
            }
        }
        binding.et.addTextChangedListener(object : TextWatcher {
            private var start = 0
            private var end = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                end = s?.length ?: 0
                // For example, if a paste makes 230 characters, characters 200 to 230 are cut and
                // the cursor is put at 200. setText runs this watcher again with 200 characters,
                // and that pass takes the else branch, which also writes 200/200.
                if (end > 200) {
                    binding.et.setText(s?.delete(200, end))
                    binding.et.setSelection(200) // 新输入框的定位
                    binding.tvCount.text = "200/${200}"
                } else {
                    binding.tvCount.text = "" + s?.length.orZero() + "/${200}"
                }
            }
        })


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled picker or another request code must not reach the
        // view model.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            mViewModel.whenSelectedIma(this, selectList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so success events reach only a live
        // activity.
        EventBus.getDefault().register(this)
        bindData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery makes finish run on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpSuggestionSuccessEvent) {
        finish()
    }
}
