/*
 * Shows the signed-in user's profile: avatar, name, gender, masked mobile, email, company, org,
 * job title, grade and job number. onCreate wires a StatePage around the scroll view and registers
 * LiveData observers, and then asks MineInfoViewModel for the user info; onResume asks again. The
 * info observer switches the page to content and fills the rows, and empty values hide their row
 * and some nearby dividers. Tapping the avatar row opens a media dialog, and the picked images
 * come back through onActivityResult. They are then uploaded, with a loading overlay shown until
 * the success or failure observer hides it.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.get
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draremex.foundation.arch.LoadingManager
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.ui.dialog.createLoadingManager
import com.draremex.saas.core.ui.dialog.hideCustomLoading
import com.draremex.saas.core.ui.dialog.showCustomLoading
import com.draremex.saas.core.ui.view.custom.PermissionDenyDialog
import com.draremex.saas.core.ui.view.pic.MediaChooseDialog
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityMineInfoBinding
import com.draremex.saas.sdk.mine.DividerView
import com.draremex.saas.sdk.mine.bean.UserInfoNew
import com.draremex.saas.sdk.mine.viewmodel.MineInfoViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

class MineInfoActivity : BaseAppActivity<MineInfoViewModel>() {

    override val mViewModel: MineInfoViewModel by viewModels()

    private lateinit var binding: ActivityMineInfoBinding
    private lateinit var statePage: StatePage

    /**
     * Built lazily on first use, so the loading overlay exists only once an upload has started or
     * finished.
     */
    private val mLoadManager: LoadingManager by lazy { createLoadingManager(this, lifecycle, false) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The retry handler re-fetches user info through ifErrRetry, and the info and failure
        // observers then move the page to content or error.
        statePage = StatePageManager.with(newStdCfg()).wrap(binding.scroll)
            .retry { it.ifErrRetry { mViewModel.getUsrInfo() } }
        initViews()
        initListener()
        initData()
        mViewModel.getUsrInfo()
        statePage.showLoading()
    }

    /**
     * Re-fetches on every resume, so values changed in UpdateUserInfoActivity are reloaded on
     * return; on first start this follows the fetch in onCreate.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUsrInfo()
    }

    private fun initViews() {
        binding.titleBar.titleName.text = "我的信息"
        binding.titleBar.back.visibility = View.VISIBLE
        binding.titleBar.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Sets a row's text and stores it as the tag of the row container (parent), so the email pass
     * can later tell filled rows from empty ones. The container is hidden when text is null or
     * empty. Its next sibling in grandpa is hidden only when the row sits at index 3 or more, that
     * sibling is a DividerView other than dCompanyTitle1, and the text is empty.
     */
    private fun setTextAndVisibility(target: View, text: String?) {
        try {
            (target as? TextView)?.text = text ?: ""
            val parent = target.parent as? ViewGroup ?: return
            parent.tag = text
            val grandpa = parent.parent as? ViewGroup ?: return
            var mIndex = grandpa.indexOfChild(parent)
            val isEmpty = text.isNullOrEmpty()
            parent.visibility = if (isEmpty) View.GONE else View.VISIBLE
            val nextTitleOrDivider = grandpa[mIndex + 1]
            val isTitleVisible =
                !(mIndex >= 3 && nextTitleOrDivider.id != R.id.dCompanyTitle1 && nextTitleOrDivider is DividerView && isEmpty)
            nextTitleOrDivider.visibility = if (isTitleVisible) View.VISIBLE else View.GONE
            // An empty email walks backwards from the child just before its row, down to index 3.
            // Each LinearLayout's tag decides whether the child right after it, if a DividerView,
            // stays visible. The first visible DividerView met is hidden and ends the walk.
            if (target.id == R.id.tvEmail && isEmpty) {//1.判断是否为邮箱 并且为空
                if (3 <= mIndex - 1) {
                    --mIndex
                    while (true) {
                        // Reads the child at mIndex and then decrements, so in the next line
                        // mIndex + 2 is the child right after this sibling; for an email row at
                        // index 8, child 7 is read first.
                        val sibling = grandpa[mIndex--]
                        if (sibling is LinearLayout) {
                            val linearLayout = sibling
                            val siblingTag = linearLayout.tag as? String
                            val mutildepartment = grandpa[mIndex + 2]
                            val isVisibleDepart =
                                !(mutildepartment is DividerView && siblingTag.isNullOrEmpty())
                            mutildepartment.visibility =
                                if (isVisibleDepart) View.VISIBLE else View.GONE
                        } else if (sibling is DividerView && sibling.visibility == View.VISIBLE) {
                            sibling.visibility = View.GONE
                            return
                        }
                        if (3 > mIndex) {
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun updateInfo(it: UserInfoNew) {
        loadHeadImg(it.avatar ?: "")
        setTextAndVisibility(binding.tvName, it.username)
        setTextAndVisibility(binding.tvGender, it.sex)
        setTextAndVisibility(
            binding.tvMobile,
            it.mobile?.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
        )
        setTextAndVisibility(binding.tvEmail, it.email)
        setTextAndVisibility(binding.tvCompany, it.enterpriseName)
        setTextAndVisibility(binding.tvOrg, it.orgName)
        setTextAndVisibility(binding.tvJob, it.jobTitle)
        setTextAndVisibility(binding.tvJobLevel, it.jobGrade)
        setTextAndVisibility(binding.tvJobNum, it.jobNum)
    }

    /**
     * Only llHead has a branch; any other id, including llName, matches nothing and does nothing.
     */
    private val onClickListener: (View) -> Unit = {
        when (it.id) {
            R.id.llHead -> {
                showPop()
            }
        }
    }


    private fun initListener() {
        binding.llHead.throttleClick(onClick = onClickListener)
        binding.llName.throttleClick(onClick = onClickListener)
        // Only on this channel do the name and org rows show arrows and open
        // UpdateUserInfoActivity with a title, a field key and the current text.
        if (getChannel() == "aqm") {
            binding.ivNameArrow.visibility = View.VISIBLE
            binding.tvName.setOnClickListener {
                UpdateUserInfoActivity.start(
                    this,
                    "编辑姓名",
                    "realName",
                    binding.tvName.text.toString()
                )
            }
            binding.ivOrgArrow.visibility = View.VISIBLE
            binding.tvOrg.setOnClickListener {
                UpdateUserInfoActivity.start(
                    this,
                    "编辑部门",
                    "orgName",
                    binding.tvOrg.text.toString()
                )
            }
        }
    }

    private fun showPop() {
        // Skips the dialog when the activity is finishing or destroyed, because a fragment dialog
        // cannot be shown then.
        if (isDestroyed || isFinishing) return
        val dialog = MediaChooseDialog(this)
        // The dialog hands back a value, and PermissionDenyDialog is built from it and shown.
        dialog.permissionListener = {
            val permissionDenyDialog = PermissionDenyDialog(it)
            permissionDenyDialog.show(supportFragmentManager)
        }
        dialog.show(supportFragmentManager, "media_choose")
    }

    private fun initData() {
        mViewModel.userInfoData.observe(this) {
            statePage.showContent()
            updateInfo(it)
        }

        mViewModel.userInfoFailed.observe(this) {
            statePage.showError()
        }

        // Both upload outcomes hide the overlay shown in onActivityResult; on success the returned
        // value is loaded as the new avatar.
        mViewModel.uploadSuccessData.observe(this) {
            hideCustomLoading(mLoadManager)
            showToast("上传成功")
            loadHeadImg(it)
        }

        mViewModel.uploadFailedData.observe(this) {
            hideCustomLoading(mLoadManager)
            showToast("上传失败,请重试")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a successful image pick; cancellations and other request codes are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val medias = PictureSelector.obtainMultipleResult(data)
            LogUtils.dTag("MineInfoActivity_imgs", "data = $medias")
            mViewModel.uploadImg(medias)
            showCustomLoading(mLoadManager)
        }
    }


    private fun loadHeadImg(url: String) {
        // The same default portrait is used while loading, for a null model and on error.
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.icon_default_portrait)
            .fallback(R.drawable.icon_default_portrait)
            .error(R.drawable.icon_default_portrait)
        Glide.with(this)
            .load(url)
            .apply(requestOptions)
            .into(binding.ivHead)

    }
}
