/*
 * Runs a local audio playback screen whose ViewPager holds a music page and a lecture-document
 * page. Tab clicks, page swipes and the back controls all pass through switchTab, which restyles
 * the tab texts, divider and back icon with one color set for page 0 and another for page 1.
 * checkHasDoc reads the current source's hasLecture flag to decide whether the document tab shows
 * and swiping is allowed, and it runs again each time the view model's scrollData emits true. The
 * floating player window is hidden on entry and shown again on leaving by the system back button
 * or the back icon.
 */
package com.draremex.saas.media.audio.page

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.draremex.foundation.base.BaseActivity
import com.draremex.saas.media.R
import com.draremex.saas.media.audio.page.floating.GlobalAudioWM
import com.draremex.saas.media.audio.page.vm.AudioActModel
import com.draremex.saas.media.audio.util.AudioDataUtil
import com.draremex.saas.media.audio.util.AudioPlayUtil
import com.draremex.saas.media.databinding.HxSaasLibAudioActivityAudioBinding
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/audioPlayLocal"])
class AudioActivity : BaseActivity<AudioActModel>(), View.OnClickListener {

    override val mViewModel: AudioActModel by viewModels()

    private val keyFragMusic = "audio_music_fragment"
    private val keyFragDoc = "audio_doc_fragment"

    private lateinit var mRootView: HxSaasLibAudioActivityAudioBinding

    private var mMusicFragment: AudioMusicFragment? = null
    private var mDocFragment: AudioDocFragment? = null
    private var mFragments = ArrayList<Fragment>()
    private var currentFragment: Fragment? = null

    /**
     * The 80 prefix is the alpha byte of an ARGB string, so these colors are about half
     * transparent; style 1 applies while page 0 is shown and style 2 while page 1 is shown.
     */
    private val dividerColor1 by lazy { Color.parseColor("#80FFFFFF") }
    private val dividerColor2 by lazy { Color.parseColor("#80272755") }

    /**
     * In each style the S color goes to the selected tab and the N color to the other tab.
     */
    private val tabColorStyle1S by lazy { Color.WHITE }
    private val tabColorStyle1N by lazy { Color.parseColor("#80FAFAFA") }

    private val tabColorStyle2S by lazy { Color.parseColor("#272755") }
    private val tabColorStyle2N by lazy { Color.parseColor("#80272755") }

    /**
     * Creates the fragment on first call and caches it, so later calls return the same instance
     * the adapter holds.
     */
    private fun getDocFragment(): AudioDocFragment {
        if (mDocFragment == null) {
            mDocFragment = AudioDocFragment.newInstance()
        }
        return mDocFragment!!
    }

    private fun getMusicFragment(): AudioMusicFragment {
        if (mMusicFragment == null) {
            mMusicFragment = AudioMusicFragment.newInstance()
        }
        return mMusicFragment!!
    }

    private fun initView() {
        // Hides the floating window while this full screen is open; onBackPressed and the back
        // icon show it again.
        AudioPlayUtil.hideFloatWindow()
    }

    private fun initListener() {
        mRootView.ivBack.setOnClickListener(this)
        mRootView.btnTabMusic.setOnClickListener(this)
        mRootView.btnTabDoc.setOnClickListener(this)
        mRootView.vpAudio.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the tab styling in step when the user swipes rather than tapping a tab.
            override fun onPageSelected(position: Int) {
                this@AudioActivity.switchTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun initData() {
        // The list order fixes the indexes that switchTab and onClick assume: 0 is music and 1 is
        // the document page.
        mRootView.vpAudio.adapter = AudioPagerAdapter(
            listOf(getMusicFragment(), getDocFragment()),
            supportFragmentManager
        )

        // True does not force scrolling on; it defers to checkHasDoc, which still locks the pager
        // when there is no lecture. False locks swiping unconditionally.
        mViewModel.scrollData.observe(this) {
            if (it){
                checkHasDoc()
            }else{
                mRootView.vpAudio.isCanScroll = it
            }
        }
    }

    private fun switchTab(index: Int) {
        // Only the two page indexes have styles; any index above 1 is ignored.
        if (index > 1) {
            return
        }
        when (index) {
            0 -> {
                mRootView.btnTabMusic.setTextColor(tabColorStyle1S)
                mRootView.btnTabDoc.setTextColor(tabColorStyle1N)
                mRootView.dividerTabAudio.setBackgroundColor(dividerColor1)
                mRootView.ivBack.setImageResource(R.drawable.hx_saas_lib_audio_img_back)
            }
            1 -> {
                mRootView.btnTabMusic.setTextColor(tabColorStyle2N)
                mRootView.btnTabDoc.setTextColor(tabColorStyle2S)
                mRootView.dividerTabAudio.setBackgroundColor(dividerColor2)
                mRootView.ivBack.setImageResource(R.drawable.hx_saas_lib_audio_img_dark_back)
            }
        }
    }

     /**
      * Any null along the source, businessExtra or hasLecture chain counts as no document. In that
      * case the document tab and divider are hidden, the pager jumps to page 0 without animation,
      * and swiping is locked so the hidden page cannot be reached.
      */
     fun checkHasDoc() {
        if (AudioDataUtil.getCurrentSrc()?.businessExtra?.hasLecture == true) {
            mRootView.btnTabDoc.isVisible = true
            mRootView.dividerTabAudio.isVisible = true
            mRootView.vpAudio.isCanScroll = true
        } else {
            mRootView.btnTabDoc.isVisible = false
            mRootView.dividerTabAudio.isVisible = false
            // Restyles directly instead of relying on the page listener, which may not fire when
            // the pager is already on page 0.
            switchTab(0)
            mRootView.vpAudio.setCurrentItem(0, false)
            mRootView.vpAudio.isCanScroll = false
        }
    }

    class AudioPagerAdapter(
        private val frags: List<Fragment>,
        fm: FragmentManager
    ) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return frags[position]
        }

        override fun getCount(): Int {
            return frags.size
        }

    }

    /**
     * The binding must be inflated before the init calls use mRootView, and the adapter must be
     * set in initData before checkHasDoc moves the pager.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        mRootView = HxSaasLibAudioActivityAudioBinding.inflate(layoutInflater)
        setContentView(mRootView.root)
        initView()
        initListener()
        initData()

        switchTab(0)
        checkHasDoc()
        GlobalAudioWM.init()
    }

    override fun onBackPressed() {
        AudioPlayUtil.showFloatWindow()
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                AudioPlayUtil.showFloatWindow()
                finish()
            }
            R.id.btnTabMusic -> {
                // The explicit switchTab applies the styling at once, without waiting for the
                // animated page change to reach onPageSelected.
                mRootView.vpAudio.setCurrentItem(0, true)
                switchTab(0)
            }
            R.id.btnTabDoc -> {
                mRootView.vpAudio.setCurrentItem(1, true)
                switchTab(1)
            }
        }
    }
}
