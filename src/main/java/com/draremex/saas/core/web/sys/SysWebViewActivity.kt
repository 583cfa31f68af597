/*
 * Shows a web page in its own screen with a title bar, a back button and an animated progress bar.
 * Callers launch it through startAction, which passes the URL and an optional title as intent
 * extras. onCreate inflates the binding, and initView then creates a SysWebView and registers its
 * progress, error and title callbacks. Progress reports drive two animators on the same bar: one
 * eases the fill forward, and the other fades the bar out. The animators are kept in fields so
 * that each new one can cancel the last, and onDestroy cancels both.
 */
package com.draremex.saas.core.web.sys

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.databinding.ActivitySysWebViewBinding

class SysWebViewActivity: BaseSimpleAppActivity() {
    companion object {
        private const val URL_KEY = "URL"
        private const val TITLE_KEY = "title"

        /**
         * Nothing starts when the context is null. The default empty title counts as no title, so
         * the page's own title is shown instead.
         */
        fun startAction(context: Context?, url: String?, title:String? = "") {
            if (null == context) {
                return
            }
            Intent(context, SysWebViewActivity::class.java).apply {
                putExtra(URL_KEY, url)
                putExtra(TITLE_KEY, title)
                context.startActivity(this)
            }
        }
    }

    internal var _binding: ActivitySysWebViewBinding? = null
    /**
     * Both lazy values read the intent only once, on first use after the activity exists.
     */
    private val _url: String? by lazy { intent.getStringExtra(URL_KEY) }
    internal val _title: String? by lazy { intent.getStringExtra(TITLE_KEY) }

    private var startAnimator: ObjectAnimator? = null
    private var dismissAnimator: ObjectAnimator? = null

    private var mWebView: SysWebView? = null

    private fun initView() {
        if (intent.hasExtra("titleBg"))
            // The bar colour changes only when the caller supplied a titleBg extra.
            _binding?.navigationBar?.setBackgroundColor(intent.getIntExtra("titleBg", -1))
        _binding?.let {
            it.imgBack.setOnClickListener { finish() }
            if (!TextUtils.isEmpty(_title))
                it.tvTitle.setText(_title)
            mWebView = SysWebView(this)
            mWebView?.let { mWeb ->
                mWeb.attachLifecycle(this)
                mWeb.attach2ViewGroup(it.content)
                mWeb.setWebStateListener {
                    // The flag is set on the first report of 100 or more, so the fade-out starts
                    // once per page load.
                    var progressEnd = false
                    setOnProgressChanged { progress ->
                        if (progress >= 100 && !progressEnd) {
                            // The fade starts from the bar's current fill, not from 100, so the
                            // fill keeps moving on from where the progress animation stopped.
                            startDismissAnimation(_binding?.progressBar?.progress ?: 0)
                            progressEnd = true
                        } else {
                            // A report below 100 after the page had finished means a new load has
                            // begun. The running fade is cancelled and the bar is made fully
                            // opaque again before progress resumes.
                            if (progressEnd && progress < 100) {
                                progressEnd = false
                                dismissAnimator?.cancel()
                                _binding?.progressBar?.alpha = 1f
                            }
                            _binding?.progressBar?.visibility = View.VISIBLE
                            startProgressAnimation(progress)
                        }
                    }
                    setOnPageError {
                        it.progressBar.visibility = View.GONE
                        it.navigationBar.visibility = View.VISIBLE
                    }
                    // A title passed in by the caller always wins over the page title.
                    setOnReceiveTitle { title ->
                        if (_title.isNullOrEmpty() && !title.isNullOrEmpty()) {
                            it.tvTitle.text = title
                        }
                    }
                }
                // Nothing is loaded for a null or empty URL.
                if (!TextUtils.isEmpty(_url)) mWebView?.loadUrl(_url!!)
            }
        }
    }

    override fun onBackPressed() {
        // Back steps through the web history first and closes the screen only when there is none.
        if (mWebView?.canGoBack() == true)
            mWebView?.goBack()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySysWebViewBinding.inflate(LayoutInflater.from(this))
        setContentView(_binding?.root)
        initView()
    }

    override fun onDestroy() {
        mWebView?.apply {
            this.pauseTimers()
            this.onPause()
            this.resumeTimers()
        }
        startAnimator?.cancel()
        startAnimator = null
        dismissAnimator?.cancel()
        dismissAnimator = null
        super.onDestroy()
    }

    fun startDismissAnimation(progress: Int) {
        _binding?.progressBar?.let {
            // The progress animator is cancelled so it cannot overwrite the fill this fade sets.
            startAnimator?.cancel()
            dismissAnimator = ObjectAnimator.ofFloat(it, "alpha", 1f, 0f)
            dismissAnimator?.duration = 500
            dismissAnimator?.interpolator = DecelerateInterpolator()
            dismissAnimator?.addUpdateListener { valueAnimator: ValueAnimator ->
                it.progress = (progress + ((100 - progress) * valueAnimator.animatedFraction)).toInt()
            }
            dismissAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The bar is reset to 0 and hidden, so the next load starts empty.
                    it.progress = 0
                    it.visibility = View.GONE
                }
            })
            dismissAnimator?.start()
        }
    }

    fun startProgressAnimation(newProgress: Int) {
        _binding?.progressBar?.let {
            // Only one progress animator runs at a time. Each report animates from the value now
            // shown to the new one.
            startAnimator?.cancel()
            startAnimator =
                ObjectAnimator.ofInt(it, "progress", it.progress, newProgress)
            startAnimator?.duration = 300
            startAnimator?.interpolator = DecelerateInterpolator()
            startAnimator?.start()
        }
    }
}
