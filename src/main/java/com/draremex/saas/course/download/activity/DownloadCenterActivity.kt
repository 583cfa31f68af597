/*
 * Hosts a download center with three tabbed pages: video folders, lecture PDFs and ZL material,
 * each in a ViewPager fragment. A single edit button acts on the current page, and its label is
 * read from the view model's video or PDF edit flag. Download status LiveData from the two engines
 * is forwarded into the view model, and the view model's edit-done LiveData sets the flags back to
 * a given value. Pages 1 and 2 share one PDF edit flag, so toggling on either page affects both.
 * onCreate must inflate the binding before initView, and initView must fill the page lists before
 * the adapter is attached.
 */
package com.draremex.saas.course.download.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.ActivityDownloadCenterBinding
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.downloadzl.DownloadCenterZLFragment
import com.draremex.saas.course.download.fragment.DownloadCenterFolderFragment
import com.draremex.saas.course.download.fragment.DownloadCenterLectureFragment
import com.draremex.saas.course.viewmodel.DownloadCenterViewModel
import com.draremex.saas.course.widget.DownloadIndicatorDrawable

class DownloadCenterActivity : BaseAppActivity<DownloadCenterViewModel>() {

    /**
     * Parallel lists indexed by page position, read by the adapter, so they must stay the same
     * size and order.
     */
    internal val _titles = arrayListOf<String>()
    internal val _fragments = arrayListOf<Fragment>()
    private lateinit var binding: ActivityDownloadCenterBinding

    private fun initData() {
        // These two observers set the edit flag to the emitted Boolean instead of toggling it,
        // then refresh the button label.
        mViewModel.getVideoEditDone().observe(this) {
            switch4Video(it)
        }

        mViewModel.getPdfEditDone().observe(this) {
            switch4PDF(it)
        }

        /** 视频下载状态 */
        DownloadEngine.liveDataDownloadStatus.observe(this) {
            // With this activity as lifecycle owner, engine status reaches the view model only
            // while the activity is at least started.
            mViewModel.notifyVideoStatus(it)
        }

        /** PDF下载状态 */
        PDFDownloadEngine.liveDataDownloadState.observe(this) {
            mViewModel.notifyPdfStatus(it)
        }
    }

    /**
     * The current page decides which list must be non-empty. An empty list forces that edit status
     * to false and skips the toggle. Example: on page 2 with an empty ZL list, the PDF edit status
     * becomes false even if the lecture list has items.
     */
    private fun onEditButtonClicked() {
        when (binding.viewPager.currentItem) {
            0 -> {
                if (mViewModel.getMFolderData().value.isNullOrEmpty()) {
                    // 无可用编辑内容
                    mViewModel.getVideoEditStatus().value = false
                    return
                }

                switch4Video()
            }
            1 -> {
                if (mViewModel.getMCoursePDFDownloadData().value.isNullOrEmpty()) {
                    // 无可用编辑内容
                    mViewModel.getPdfEditStatus().value = false
                    return
                }

                switch4PDF()
            }
            2 -> {
                if (mViewModel.getMZLPDFDownloadData().value.isNullOrEmpty()) {
                    // 无可用编辑内容
                    mViewModel.getPdfEditStatus().value = false
                    return
                }

                switch4PDF()
            }
        }
    }

    /**
     * Built on first access in initView, after the lists are filled. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches RESUMED.
     */
    private val pageAdapter: FragmentPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = _fragments.size

            override fun getItem(position: Int): Fragment = _fragments[position]

            override fun getPageTitle(position: Int): CharSequence? {
                return _titles[position]
            }
        }
    }
    /**
     * One TextView is moved between tabs as the selected tab's custom view. COMPLEX_UNIT_PX
     * returns the value unchanged, so fontSize stays 18, and setTextSize(float) treats it as 18sp.
     */
    private val textView: TextView by lazy {
        TextView(this).apply {
            val textSize = 18f
            val fontSize: Float = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                textSize,
                resources.displayMetrics
            )
            this.setTypeface(Typeface.DEFAULT_BOLD)

            setTextColor(Color.parseColor("#272755"))
            setTextSize(fontSize)
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    /**
     * A null tab falls back to page 0 and empty text. The page jumps without animation.
     * onTabUnselected clears the shared view from the previous tab.
     */
    private fun selectTab(tab: TabLayout.Tab?) {
        binding.viewPager.setCurrentItem(tab?.position ?: 0, false)
        textView.text = tab?.text ?: ""
        tab?.customView = textView
    }

    /**
     * Both overloads refresh the label afterwards, because updateEditBtnUI reads the flags the
     * view model has just changed.
     */
    private fun switch4PDF() {
        mViewModel.changePDFEdit()
        updateEditBtnUI()
    }

    private fun switch4PDF(isEditable: Boolean) {
        mViewModel.changePDFEdit(isEditable)
        updateEditBtnUI()
    }

    private fun switch4Video() {
        mViewModel.changeVideoEdit()
        updateEditBtnUI()
    }

    private fun switch4Video(isEditable: Boolean) {
        mViewModel.changeVideoEdit(isEditable)
        updateEditBtnUI()
    }

    /**
     * Because the adapter is set after setupWithViewPager, the tabs are built from getPageTitle
     * when it attaches. With autoRefresh false, later changes to the lists are not picked up by
     * the tabs.
     */
    fun initView() {
        // 返回
        binding.back.setOnClickListener {
            finish()
        }

        // Tab标题
        _titles.add("视频")
        _titles.add("讲义")
        _titles.add("资料")
        // Fragment
        _fragments.add(DownloadCenterFolderFragment.newInstance())
        _fragments.add(DownloadCenterLectureFragment.newInstance())
        _fragments.add(DownloadCenterZLFragment.newInstance())
        binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.color_6076FF))
        binding.tabLayout.setSelectedTabIndicator(DownloadIndicatorDrawable())
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        binding.tabLayout.visibility = View.VISIBLE
        binding.viewPager.adapter = pageAdapter
        // Each page maps to a different edit flag, so every page change relabels the button.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateEditBtnUI()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Applies the custom TextView to the first tab at start-up, since the listener was added
        // after the tabs were created.
        selectTab(binding.tabLayout.getTabAt(0))

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Leaving for the lecture page hides any open soft keyboard.
            override fun onPageSelected(position: Int) {
                if(position == 1){
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // 返回
        binding.back.setOnClickListener {
            finish()
        }
        // Clicks pass through throttleClick with a 500 ms value before toggling edit mode.
        binding.btnEdit.throttleClick(500L) {
            onEditButtonClicked()
        }
    }

    /**
     * Views are bound and listeners installed before the observers in initData are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    /**
     * Runs on every return to this screen, so the label and the cached-size totals reflect changes
     * made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        updateEditBtnUI()

        mViewModel.calALLCachedSize()
        mViewModel.calVideoCachedSize()
    }

    companion object {
        fun startAction(context: Context) {
            // Starts the screen with a plain Intent that carries no extras.
            context.startActivity(Intent(context, DownloadCenterActivity::class.java))
        }
    }

    fun updateEditBtnUI() {
        // Shows the cancel string when the current page's flag is set and the sure string
        // otherwise. Example: on page 0 with video edit on, the label is the cancel string. Moving
        // to page 1 with PDF edit off shows the sure string.
        binding.btnEdit.text = when (binding.viewPager.currentItem) {
            0 -> if (mViewModel.isVideoEdit()) {
                resources.getString(R.string.hx_saas_course_download_edit_cancel)
            } else {
                resources.getString(R.string.hx_saas_course_download_edit_sure)
            }
            1 -> if (mViewModel.isPDFEdit()) {
                resources.getString(R.string.hx_saas_course_download_edit_cancel)
            } else {
                resources.getString(R.string.hx_saas_course_download_edit_sure)
            }
            // The ZL page label reflects the shared PDF edit state.
            2 -> if (mViewModel.isPDFEdit()) {
                resources.getString(R.string.hx_saas_course_download_edit_cancel)
            } else {
                resources.getString(R.string.hx_saas_course_download_edit_sure)
            }
            else -> resources.getString(R.string.hx_saas_course_download_edit_sure)
        }
    }

    /**
     * The view model is created lazily, scoped to this activity, and survives configuration
     * changes.
     */
    override val mViewModel by viewModels<DownloadCenterViewModel>();
}
