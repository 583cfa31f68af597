/*
 * Collects a question as free text plus up to three picked images, and submits it with the helpId,
 * source id and source type passed in through the launching Intent. Typing writes the text and its
 * length into QAViewModel, which drive the submit button state, while the image grid reads the
 * activity's imgList directly. Submitting first passes the images to handleImg, then waits for
 * tokenLiveData: true sends submitQuestion with user data from LoginStorage, and false ends with a
 * failure toast. isSubmit then carries the outcome, where a nonzero first value means success and
 * a dialog closes the page. Images come back from PictureSelector through onActivityResult after
 * the bottom popup's permission request is granted.
 */
package com.draremex.saas.qa.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draremex.foundation.base.BaseActivity
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.ui.dialog.AppDialog
import com.draremex.saas.core.ui.dialog.SingleChoiceDialog
import com.draremex.saas.core.ui.view.LoadingUtil
import com.draremex.saas.qa.R
import com.draremex.saas.core.ui.view.pic.GlideEngine
import com.draremex.saas.qa.databinding.ActivityQuestionBinding
import com.draremex.saas.qa.databinding.ItemImgChooseBinding
import com.draremex.saas.qa.repository.bean.QaContentBean
import com.draremex.saas.qa.viewmodel.QAViewModel
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.draremex.saas.router.user.userRealName
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * @Description：提交问题页面
 */
class QuestionActivity : BaseActivity<QAViewModel>() {

    /**
     * Set in onCreate before any init method runs, because all of them reach views through it.
     */
    private lateinit var binding: ActivityQuestionBinding

    /**
     * Shared by the grid adapter, the submit check and onActivityResult; image positions in the
     * grid match indexes in this list.
     */
    private val imgList = mutableListOf<LocalMedia>()

    private var helpId: String = ""

    private var questionSourceId: Long = 0

    /**
     * Compared with QaContentBean.VIDEO_TYPE to choose the input hint, and sent along with the
     * question.
     */
    private var questionSourceType: Int = 0 // 来源类型

    private var courseId: Long = 0 // 课程id

    /**
     * Replaced with a new window each time showPop runs; reading it before the first showPop
     * throws, as with any unset lateinit.
     */
    private lateinit var pop: PopupWindow

    override val mViewModel: QAViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Extras must be read before initListener runs, because the hint chosen there depends on
        // questionSourceType; missing extras fall back to an empty string or zero.
        helpId = intent?.getStringExtra(HELPID) ?: ""
        courseId = intent?.getLongExtra(COURSEID, 0L) ?: 0L
        questionSourceId = intent?.getLongExtra(QUESTIONSOURCEID, 0L) ?: 0L
        questionSourceType = intent?.getIntExtra(QUESTIONSOURCETYPE, 0) ?: 0
        lifecycle.addObserver(LoadingUtil)
        initView()
        initListener()
        initObserve()
    }

    /**
     * Dismisses only when the popup is showing, so a call after the popup has already closed does
     * nothing.
     */
    private fun closePopupWindow() {
        if (pop.isShowing) {
            pop.dismiss()
        }
    }

    private fun initListener() {
        // The loading dialog opens first; the empty-input branch closes it again, and otherwise it
        // stays up until tokenLiveData or isSubmit answers.
        binding.submitBt.throttleClick {
            LoadingUtil.showLoadingDialog(this)
            // A submission needs non-blank text or at least one image, so whitespace-only text
            // with no image is rejected here even though its nonzero length has enabled the
            // button.
            if (mViewModel.submitContent.value.isNullOrBlank() && (imgList.isEmpty())) {
                showToast("提交失败，请您输入有效内容")
                LoadingUtil.hideDialog(this)
                return@throttleClick
            }
            // From here the flow continues in initObserve once tokenLiveData emits.
            mViewModel.handleImg(imgList)
        }
        binding.back.setOnClickListener {
            // contentNum is the typed character count, so only text in the input box makes leaving
            // ask for confirmation.
            if (mViewModel.contentNum != 0) {
                AppDialog.Builder()
                    .apply {
                        content("退出页面时已编辑的内容将会丢失")
                        positive("退出") {
                            finish()
                        }
                        negative("留在本页面")
                    }
                    .build()
                    .show(supportFragmentManager, "AppDialog")
            } else {
                finish()
            }
        }
        // 1: 视频来源
        binding.inputQuestion.hint = if (questionSourceType == QaContentBean.VIDEO_TYPE) {
            "已为您自动关联此视频信息，您可以直接描述问题，非学术类问题请直接咨询在线客服~"
        } else {
            "已为您自动关联此习题信息，您可以直接描述问题，非学术类问题请直接咨询在线客服~"
        }
        binding.inputQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit writes the length and text into the view model, shows the count and
            // re-checks the button; with "ab" typed, contentNum is 2 and the counter shows 2.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewModel.contentNum = s?.length ?: 0
                mViewModel.submitContent.value = s?.toString() ?: ""
                binding.currentNum.text = (s?.length ?: 0).toString()
                isCanSubmit()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun initObserve() {
        mViewModel.tokenLiveData.observe(this, {
            if (it) {
                // Content comes from the view model rather than the EditText; name and uid fall
                // back to an empty string and 0 when LoginStorage has no user.
                val content = mViewModel.submitContent.value ?: ""
                val name = LoginStorage.get()?.userRealName ?: ""
                val id = LoginStorage.get()?.uid ?: 0L
                // Argument order must match submitQuestion: content, name, uid, helpId, source id,
                // source type, then the tenant id, which is 0 without a login.
                mViewModel.submitQuestion(
                    content,
                    name,
                    id,
                    helpId,
                    questionSourceId,
                    questionSourceType,
                    LoginStorage.get()?.getTenantId() ?: 0L
                )
            } else {
                LoadingUtil.hideDialog(this@QuestionActivity)
                showToast("提交失败")
            }
        })
        // Every outcome hides the loading dialog first, whether it is a success or a failure.
        mViewModel.isSubmit.observe(this, { pair ->
            LoadingUtil.hideDialog(this@QuestionActivity)
            // A nonzero first value counts as success; the page finishes only after the user taps
            // the dialog button, and the return skips the failure toast.
            if (pair.first != 0) {
                SingleChoiceDialog.newInstance(
                    null,
                    "您的问题提交成功，工作日期间老师会在24小时内给您回复！", "知道了"
                ) {
                    finish()
                }.show(supportFragmentManager, "SingleChoiceDialog")
                return@observe
            }
            // The second value is the failure message, replaced by a generic text when it is null.
            showToast(pair.second ?: "提交失败")
        })
    }

    private fun initView() {
        binding.titleName.text = "问题描述"
        // Three columns match the three-image limit, so a full list fits in one row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The button is disabled only when there is no text and no image; every path that changes
     * either one calls this afterwards.
     */
    private fun isCanSubmit() {
        if (mViewModel.contentNum == 0 && imgList.isEmpty()) {
            binding.submitBt.apply {
                setBackgroundResource(R.drawable.bg_no_submit_question)
                setTextColor(Color.parseColor("#80272755"))
                isEnabled = false
            }
        } else {
            binding.submitBt.apply {
                setBackgroundResource(R.drawable.bg_submit_question)
                setTextColor(Color.parseColor("#FFFFFF"))
                isEnabled = true
            }
        }
    }

    /**
     * Returns the live list itself, not a copy, so callers see and can change the images the grid
     * shows.
     */
    fun getImgList() = imgList

    /**
     * Built lazily on first use in initView; the delete handler and onActivityResult reach the
     * same instance through this property.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<ImgViewHolder>() {

            /***最多可选择的图片数*/
            private val select_max = 3

            /***是否去展示加号图标*/
            private fun isShowAddItem(position: Int): Boolean {
                // The add tile sits right after the last image, so its position equals the list
                // size; with three images no position reaches 3, so no add tile appears.
                return position == imgList.size
            }

            /**
             * One extra slot for the add tile while under the limit: 0 images give 1 item, 2 give
             * 3, and 3 give 3.
             */
            override fun getItemCount() =
                if (imgList.size < select_max) imgList.size + 1 else imgList.size

            /**
             * The view type set here is read back in bind through itemViewType to tell the add
             * tile from an image.
             */
            override fun getItemViewType(position: Int) =
                if (isShowAddItem(position)) TYPE_CAMERA else TYPE_PICTURE

            //创建ViewHolder
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgViewHolder {
                // Not attached to parent here (false), because the RecyclerView attaches the item
                // view itself.
                val itemBinding = ItemImgChooseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ImgViewHolder(itemBinding)
            }

            //绑定 ViewHolder
            override fun onBindViewHolder(holder: ImgViewHolder, position: Int) {
                holder.bind(position)
            }
        }
    }

    /**
     * Inner so it can reach the activity's imgList, adapter and showPop.
     */
    inner class ImgViewHolder(private val itemBinding: ItemImgChooseBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            // The add tile gets a fixed icon and no delete button, and tapping it opens the
            // album/camera popup.
            if (itemViewType == TYPE_CAMERA) {
                itemBinding.image.setImageResource(R.drawable.icon_qa_img_choose)
                itemBinding.delete.visibility = View.GONE
                itemBinding.image.setOnClickListener {
                    showPop()
                }
            } else {
                // For an image tile the position is an index into imgList; this holds because the
                // add tile only ever takes the last position.
                val localMedia = imgList[position]
                itemBinding.delete.visibility = View.VISIBLE
                itemBinding.delete.setOnClickListener {
                    // The position is read at click time, not taken from bind, because earlier
                    // removals can shift this item; NO_POSITION means the item is no longer in the
                    // adapter, so the click is ignored.
                    val absoluteAdapterPosition = absoluteAdapterPosition
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        // The count before removal tells whether the list was full: with 3 images
                        // oldCount is 3, and after removing one getItemCount still returns 3 (2
                        // images plus the add tile).
                        val oldCount = adapter.itemCount
                        imgList.removeAt(absoluteAdapterPosition)
                        isCanSubmit()
                        adapter.notifyItemRemoved(absoluteAdapterPosition)
                        if (adapter.itemCount == oldCount) {
                            // The list was full, so the add tile comes back at the end.
                            adapter.notifyItemInserted(imgList.size)
                        }
                        // Rebinds from the removed position onward so later tiles pick up their
                        // new indexes and view types; removing index 0 of 3 refreshes the items
                        // from 0 on.
                        adapter.notifyItemRangeChanged(absoluteAdapterPosition, imgList.size)
                    }
                }
                // Loads the picked media's original path.
                Glide.with(itemBinding.root.context).load(localMedia.path)
                    .into(itemBinding.image)
                itemBinding.image.throttleClick {
                }
            }
        }
    }

    /**
     * Builds a new bottom popup on each call, dims the activity window while it shows and restores
     * full opacity on dismiss.
     */
    private fun showPop() {
        //需要使用的View
        val view: View =
            View.inflate(this, com.draremex.saas.core.R.layout.layout_bottom_dialog_camera, null)
        val tv_album = view.findViewById<TextView>(R.id.tv_album)
        val tv_camera = view.findViewById<TextView>(R.id.tv_camera)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)

        //创建PopupWindow,指定宽、高
        //宽度填充屏幕，高度为wrap_content
        pop = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置透明背景
        pop.setBackgroundDrawable(ColorDrawable(0))

        //设置PopupWindow外部区域是否可触摸
        //点击外部PopupWindow消失
        pop.isOutsideTouchable = true //设置外部可点击
        pop.isFocusable = true //设置可获得焦点
        // Setting the window alpha to 0.5 dims the page behind the popup.
        val params = window.attributes
        params.alpha = 0.5f
        window.attributes = params

        pop.setOnDismissListener {
            //设置屏幕透明度为1.0,让屏幕恢复正常状态
            val params = window.attributes
            params.alpha = 1.0f
            window.attributes = params
        }

        //设置出来的效果
        //anim为自定义的style，在style中定义
        pop.animationStyle = R.style.main_menu_photo_anim

        //设置PopupWindow的位置
        //parent：参考的View，PopupWindow需要依靠这个View提供Token
        //gravity：相对位置
        val layout = window.decorView
        // The window's decor view supplies the token needed to show the popup, which is anchored
        // to the bottom edge.
        pop.showAtLocation(layout, Gravity.BOTTOM, 0, 0)

        // One listener serves all three options; cancel matches no branch and only closes the
        // popup.
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.tv_album -> {
                    // The permission result is observed with this activity as owner: Start
                    // triggers the actual request, Grant opens the picker, and the other two
                    // results only show a toast.
                    LivePermissions(this).request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                        .observe(this) { result ->
                            when (result) {
                                is PermissionResult.Grant -> {
                                    // Opens the gallery in single mode for exactly one compressed
                                    // image; the pick returns through onActivityResult with
                                    // CHOOSE_REQUEST.
                                    PictureSelector.create(this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .maxSelectNum(1)
                                        .minSelectNum(1)
                                        .isCompress(true)
                                        .selectionMode(PictureConfig.SINGLE)
                                        .forResult(PictureConfig.CHOOSE_REQUEST)
                                }
                                is PermissionResult.Rationale -> {
                                    showToast("您禁止了权限，需要打开权限才能使用")
                                }
                                is PermissionResult.Deny -> {
                                    showToast("您禁止了权限，需要在设置中自行打开")
                                }
                                is PermissionResult.Start -> {
                                    result.request.invoke()
                                }
                            }
                        }
                }
                R.id.tv_camera -> {
                    LivePermissions(this).request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ).observe(this) { result ->
                        when (result) {
                            is PermissionResult.Grant -> {
                                // Camera capture uses the same request code, so the same branch in
                                // onActivityResult handles its result as well as the gallery's.
                                PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                                    .isCompress(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST)
                            }
                            is PermissionResult.Rationale -> {
                                showToast("您禁止了权限，需要打开权限才能使用")
                            }
                            is PermissionResult.Deny -> {
                                showToast("您禁止了权限，需要在设置中自行打开")
                            }
                            is PermissionResult.Start -> {
                                result.request.invoke()
                            }
                        }
                    }
                }
            }
            // Runs right after the permission request is started, so the popup closes before the
            // permission prompt or the picker appears.
            closePopupWindow()
        }
        tv_album.setOnClickListener(listener)
        tv_camera.setOnClickListener(listener)
        tv_cancel.setOnClickListener(listener)
    }

    /**
     * Cancelled picks (resultCode not RESULT_OK) leave the list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片、视频、音频选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    imgList.addAll(selectList)
                    // The picked media are appended after the existing ones, so the add tile moves
                    // along to the new end.
                    isCanSubmit()
                    // A full refresh is used because both the item count and the last slot's view
                    // type may change.
                    adapter.notifyDataSetChanged()//刷新适配器
                }
            }
        }
    }

    companion object {
        private const val HELPID = "HELPID"
        private const val QUESTIONSOURCETYPE = "QUESTIONSOURCETYPE"
        private const val QUESTIONSOURCEID = "QUESTIONSOURCEID" // 来源id
        private const val COURSEID = "COURSEID" // 课程id
        /**
         * View types that tell the add tile apart from image tiles.
         */
        private const val TYPE_CAMERA = 1
        private const val TYPE_PICTURE = 2
        /**
         * Entry point for other screens; courseId defaults to 0.
         */
        fun start(
            context: Context,
            helpId: String,
            questionSourceId: Long,
            questionSourceType: Int,
            courseId: Long = 0L,
        ) {
            val intent = Intent(context, QuestionActivity::class.java)
            intent.putExtra(HELPID, helpId)
            intent.putExtra(QUESTIONSOURCEID, questionSourceId)
            intent.putExtra(QUESTIONSOURCETYPE, questionSourceType)
            intent.putExtra(COURSEID, courseId)
            // NEW_TASK lets a non-activity context, such as the application context, start this
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
