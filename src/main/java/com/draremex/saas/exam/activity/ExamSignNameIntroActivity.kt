/*
 * Shows an agreement page whose HTML body arrives as the "signContent" extra and renders it in the
 * tvCon web view, then opens the signature web page from the confirm button. The confirm button's
 * look and enabled state follow the agree toggle, which starts off. A "please scroll" hint is
 * first set by one layout pass and then updated on every scroll, hiding near the bottom. The
 * activity is registered on EventBus from onCreate to onDestroy, and any ExamSignResultEvent
 * closes it.
 */
package com.draremex.saas.exam.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.BarUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.core.web.WebAcForSignName
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ActiivtySignNameIntroBinding
import com.draremex.saas.exam.viewmodel.SignNameViewModel
import event.ExamSignResultEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamSignNameIntroActivity : BaseAppActivity<SignNameViewModel>() {
    override val mViewModel: SignNameViewModel by viewModels()

    companion object{
        // Does nothing when context is null; both arguments travel as extras that the lazy
        // properties below read back.
        fun startAction(context: Context?,from:String ,signContent:String){
            context?.let {
                val intent = Intent(it, ExamSignNameIntroActivity::class.java)
                intent.putExtra("from",from)
                intent.putExtra("signContent",signContent)

                it.startActivity(intent)

            }
        }
    }
    /**
     * Read lazily on first access; a missing extra becomes an empty string.
     */
    private val from by lazy {
        intent?.getStringExtra("from") ?: ""
    }
    private val signContent by lazy {
        intent?.getStringExtra("signContent") ?: ""
    }
    /**
     * Assigned in onCreate before initView runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: ActiivtySignNameIntroBinding
    var isAgree = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val typedValue = TypedValue()

        _binding = ActiivtySignNameIntroBinding.inflate(layoutInflater)
        setContentView(_binding.root)



        initView()


        bindData()

        // Paired with unregister in onDestroy, so the bus stops delivering to this instance once
        // it is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; the event's contents are ignored and any instance closes this
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExamSignResultEvent) {

        finish()
    }

    fun bindData() {
    }

    /**
     * The only writer of isAgree in this class; it restyles the button and icon and sets the
     * confirm button's enabled state to match toAgree.
     */
    private fun whenCheckAgree(toAgree: Boolean) {
        isAgree = toAgree
        if (toAgree) {
            _binding.tvConfirm.setBackgroundResource(R.drawable.bg_6076ff_corner20)
            _binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
            _binding.agree.setImageResource(R.drawable.ic_exam_have_check)
            _binding.tvConfirm.setEnabled(true)
        } else {
            _binding.tvConfirm.setBackgroundResource(R.drawable.bg_1a272755_corner20)
            _binding.tvConfirm.setTextColor(Color.parseColor("#4d272755"))
            _binding.agree.setImageResource(R.drawable.ic_exam_no_check)
            _binding.tvConfirm.setEnabled(false)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        ToolStatusBar.immersive(window)


        viewScope(_binding.tvConfirm) {

            throttleClick {
                // The URL is the stored base with "sign" appended directly, so no separator is
                // added here.
                WebAcForSignName.startAction(
                    this@ExamSignNameIntroActivity,
                    CommonDataStore.h5NormalUrl + "sign",
                    "签名采集"
                )
            }

        }

        // Once hidden, nothing in this class shows the tip again.
        _binding.llTip.throttleClick {
            _binding.llTip.isVisible = false
        }



        viewScope(_binding.llBack) {
            setOnClickListener { finish() }


        }

        // keep the title below the status bar
        viewScope(_binding.llTitle) {
            // If the parent does not give margin params, the title is left unchanged; otherwise
            // its top margin equals the status bar height.
            val lp = (layoutParams as? ViewGroup.MarginLayoutParams) ?: return@viewScope
            lp.topMargin = BarUtils.getStatusBarHeight()
        }

        // Starts unagreed, so confirm is disabled until the first tap on llAgree.
        whenCheckAgree(false)

        _binding.llAgree.throttleClick {
            whenCheckAgree(!isAgree)
        }

        _binding.sl.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {

                // Despite its name, scrollViewMeasuredHeight holds scrollY. The maximum scroll is
                // childHeight - sl.height. For example, child 2000px, viewport 800px and 50dp =
                // 150px give a hidden hint once scrollY >= 1050.
                val child: View = _binding.sl.getChildAt(0)
                val scrollViewMeasuredHeight: Int = _binding.sl.scrollY
                val childHeight: Int = child.measuredHeight
                if (scrollViewMeasuredHeight >= childHeight - _binding.sl.height - (50f).dpToPix()) {
                    _binding.ivPleaseScroll.isVisible = false
                } else {
                    _binding.ivPleaseScroll.isVisible = true
                }
            }
        })

        _binding.llAllCon.run {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    // This sets the hint's initial state before any scroll. With a 1200px
                    // container, 1000px content and 70dp = 210px, 1200 < 1210, so the hint shows.
                    val validHeight = height

                    if (validHeight < _binding.llContentInner.measuredHeight + (70f).dpToPix()) {
                        _binding.ivPleaseScroll.isVisible = true
                    } else {
                        _binding.ivPleaseScroll.isVisible = false
                    }

                    // Removing the listener inside its own callback makes this check run only on
                    // the first layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                }
            })


        }



        _binding.tvCon.settings.javaScriptEnabled = true
        // signContent is inserted as raw HTML with a fixed line-height and justified text.
        val data =
            "<html><head><style type='text/css'>body {    line-height: 1.5;    text-align: justify;}</style></head><body>" + signContent + "</body></html>"
        _binding.tvCon.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);



    }
}
