/*
 * Shows an exam's name, an optional start–end time and a numbered list of ways to take the exam,
 * built from the terminal entries passed in. onCreateView and onStart make the window transparent
 * and 85% of the screen width, and onViewCreated filters the data, appends a fixed entry and binds
 * everything. When the adapter invokes onSaveImage with a bitmap, a second copy layout is filled
 * with the exam details, that bitmap and the company logo. Storage permissions are then requested,
 * and a JPEG snapshot of that layout is saved to the album.
 */
package com.draremex.saas.exam.examTerlist

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.share.WxShareUtils
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.DialogExamTerListBinding

/**
 * @param startTime 考试开始时间
 * @param endTime 考试结束时间
 * @param examName 考试名称
 * @param data 可用终端列表
 */
class CanExamTerListDialog(
    var startTime: String = empty,
    var endTime: String = empty,
    var examName: String = empty,
    var data: List<CanExamViewData>? = null
) : DialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: DialogExamTerListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.apply {
            window?.apply {
                setBackgroundDrawableResource(R.color.transparent)
            }
        }
        binding = DialogExamTerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                //设置宽度
                val width = ScreenUtils.getScreenWidth()
                // 85% of the screen width in pixels, truncated; a 1080 px wide screen gives 918
                // px, while the height follows the content.
                val windowWidth: Float = width.toFloat() * 0.85F
                val windowWidthInt = windowWidth.toInt()
                setLayout(windowWidthInt, ViewGroup.LayoutParams.WRAP_CONTENT)
                // A fully transparent color drawable, replacing the resource background set in
                // onCreateView.
                setBackgroundDrawable(ColorDrawable(0))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.rootView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 160, 0, 160)
        val rv = binding.rv
        rv.layoutManager = LinearLayoutManager(requireContext())
        val adapter = ExamTerListAdapter().apply {
            // The callback's bitmap becomes the QR image of the copy layout; all copy fields are
            // filled before the permission request, so a snapshot taken on grant already contains
            // them.
            onSaveImage = { _, bitmap ->
                binding.examNameCopy.text = examName
                if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                    binding.examTImeCopy.text = TimeUtils.formatStartEndTime(startTime, endTime).toString()
                    binding.examTImeCopy.visibility = View.VISIBLE
                } else {
                    binding.examTImeCopy.visibility = View.GONE
                }
                binding.qrcode.setImageBitmap(bitmap)
                val logo = binding.comLogo.getDrawable()
                logo?.let {
                    binding.comLogoCopy.setImageBitmap(logo.toBitmap())
                }
                LivePermissions(this@CanExamTerListDialog).request(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ).observe(this@CanExamTerListDialog) {
                    // Start calls it.request(); Grant renders copyView through
                    // WxShareUtils.createBitmap and saves it as a JPEG; Rationale and Deny only
                    // show a toast.
                    if (it is PermissionResult.Grant) {
                        ImageUtils.save2Album(
                            WxShareUtils.createBitmap(binding.copyView),
                            Bitmap.CompressFormat.JPEG
                        )
                        showToast("保存成功")
                    } else if (it is PermissionResult.Rationale) {
                        showToast("您禁止了权限，需要打开权限才能使用")
                    } else if (it is PermissionResult.Deny) {
                        showToast("您禁止了权限，需要在设置中自行打开")
                    } else if (it is PermissionResult.Start) {
                        it.request()
                    }
                }
            }
        }
        val tempSourceList = mutableListOf<CanExamViewData>()
        data?.forEach {
            // Entries with any other terType are dropped, and null data leaves the list empty
            // before the fixed entry is added.
            if (it.terType == 1 || it.terType == 8 || it.terType == 1100) {//只保留终端类型 1、8、1100
                tempSourceList.add(it)
            }
        }
        // A fixed terType 1100 entry is always appended last, so the list handed to the adapter is
        // never empty.
        val data1 = CanExamViewData()
        data1.run {
            terType = 1100
            linkUrl = "定制型企业学员请通过官方应用入口进入"
        }
        tempSourceList.add(data1)
        // Labels are 1-based by final position: two kept entries plus the appended one give 方式1,
        // 方式2, 方式3.
        tempSourceList.forEachIndexed { index, canExamViewData ->
            canExamViewData.indexText = "方式${index + 1}"
        }
        adapter.setList(tempSourceList)
        rv.adapter = adapter
        binding.examName.text = examName
        // The time line is shown only when both times are non-empty, the same rule the copy layout
        // uses.
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            binding.examTIme.text = TimeUtils.formatStartEndTime(startTime, endTime).toString()
            binding.examTIme.visibility = View.VISIBLE
        } else {
            binding.examTIme.visibility = View.GONE
        }
        binding.close.throttleClick {
            dismiss()
        }
        // The background image gets rounded corners with a 25 dp radius.
        Glide.with(this)
            .load(R.drawable.bg_exam_ter_list)
            .transform(RoundedCorners(25.dpInt))
            .into(binding.ivBg)
        // The logo comes from the first entry of the unfiltered data, even if that entry was
        // filtered out; a null or empty logo, or no data at all, hides the view.
        if (data.isNullOrEmpty().not()) {
            data!![0].logo.let {
                if (!it.isNullOrEmpty()) {
                    binding.comLogo.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(it)
                        .into(binding.comLogo)
                } else {
                    binding.comLogo.visibility = View.GONE
                }
            }
        } else {
            binding.comLogo.visibility = View.GONE
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Showing is skipped when the fragment is already added or visible, so repeated calls
            // don't add it twice; exceptions from the show transaction are printed, not rethrown.
            if (!this.isAdded && !this.isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
