/*
 * Shows a plan's introduction as HTML in a WebView, or an empty-state view when there is none. The
 * host passes the parts list through setIntroduce, and onViewCreated then calls initView. initView
 * reads the first part's pxxq, configures the WebView, rewrites the markup with getNewData and
 * loads it as inline data. The list is read only once, so setIntroduce has to run before the view
 * is created; later calls update the field but do not reload the page. loadHtml is a separate
 * public entry that configures the same WebView differently and loads the given HTML through the
 * same rewrite.
 */
package com.draremex.saas.sdk.studyclass.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.BaseAppFragment
import com.draremex.saas.sdk.databinding.FragmentPlanIntroduceBinding
import com.draremex.saas.sdk.studyclass.bean.MyPlanStandPartBean
import com.draremex.saas.sdk.studyclass.listener.IPlanIntroduceListener
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class PlanIntroduceFragment :
    BaseAppFragment<BaseViewModel>(), IPlanIntroduceListener {

    override val mViewModel: BaseViewModel by viewModels()
    private lateinit var mBinding: FragmentPlanIntroduceBinding
    /**
     * Starts as an empty list, so if setIntroduce is never called, initView finds no first element
     * and shows the empty view.
     */
    private var mIntroduceBean:  List<MyPlanStandPartBean>? = ArrayList()

    companion object {
        // Arguments are set to an empty Bundle, and onCreate reads nothing from it.
        fun newInstance()=
            PlanIntroduceFragment().apply {
                arguments= Bundle().apply {
                }
            }
    }

    // Centers paragraphs holding images and scales images to the screen width
    private fun getNewData(data: String):String{
        // Jsoup parses the string into a full document, so toString returns html, head and body
        // wrappers even when the input was a fragment.
        val doc: Document = Jsoup.parse(data)
        val els: Elements = doc.select("p:has(img)")
        for (i in els.indices){
            // Replaces any existing style attribute on the paragraph rather than appending to it.
            els[i].attr("style", "text-align:center")
            // The width comes from the device screen in pixels; for example, a 1080-pixel-wide
            // screen gives max-width="1080px". This is a plain attribute, not CSS.
            els[i].attr("max-width",ScreenUtils.getScreenWidth().toString()+"px").attr("height","auto")

        }
        val ela: Elements = doc.select("img")
        for (k in ela.indices){
            ela[k].attr("max-width","100%").attr("height","auto")
            // Overwrites the whole style attribute, so inline sizes that the source set on images
            // are dropped and each image is capped at its container width.
            ela[k].attr("style","max-width:100%;height:auto")
        }
        return doc.toString()
    }

    /**
     * Uses mBinding, so it may only be called after onCreateView has inflated the binding.
     */
    fun loadHtml(html:String){
            val wss: WebSettings = mBinding.vb.settings
            wss.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(false)
                builtInZoomControls = false
                blockNetworkImage = true
                allowFileAccess = false
                setSaveFormData(true)
                setGeolocationEnabled(true)
                domStorageEnabled = true
                textSize = WebSettings.TextSize.NORMAL
                javaScriptCanOpenWindowsAutomatically = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                // Of the two assignments, this later one is the value that stays.
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                setDefaultFixedFontSize(32)
            }
            mBinding.vb.webViewClient=object :WebViewClient(){
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return false
                }
            }
            mBinding.vb.webChromeClient=WebChromeClient()
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                mBinding.vb.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // Network images are blocked while the settings are applied and unblocked here, so the
            // final state allows them.
            mBinding.vb.settings.blockNetworkImage = false
            CookieManager.getInstance().run {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(mBinding.vb, true)
            }
            val newData = getNewData(html)
            // With a null base URL, relative links and image paths in the HTML have no host to
            // resolve against.
            mBinding.vb.loadDataWithBaseURL(null, newData, "text/html", "utf-8", null)
    }

    private fun initView(){
        // A null list, an empty list and a null pxxq all reach the empty branch through getOrNull
        // and the safe calls.
        val introduceHtml = mIntroduceBean?.getOrNull(0)?.pxxq
        if(introduceHtml!=null&&introduceHtml.isNotEmpty()){
            mBinding.emptyData.isVisible=false
            val ws = mBinding.vb.settings
            ws?.domStorageEnabled = true
            ws?.loadWithOverviewMode = true
            ws?.useWideViewPort = true
            ws?.allowFileAccess = false
            ws?.allowFileAccessFromFileURLs = false
            ws?.allowUniversalAccessFromFileURLs = false
            ws?.javaScriptEnabled = true
            ws?.builtInZoomControls = true
            ws?.setSupportZoom(true)
            ws?.displayZoomControls = false
            ws?.defaultTextEncodingName = "UTF-8"
            ws?.javaScriptCanOpenWindowsAutomatically = true
            ws?.allowFileAccess = false
            ws?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            mBinding.vb.requestFocus()
            ws?.setRenderPriority(WebSettings.RenderPriority.HIGH)
            ws?.setLoadsImagesAutomatically(true)
            ws?.setBlockNetworkLoads(false)
            ws?.blockNetworkImage = false
            ws?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            ws?.mediaPlaybackRequiresUserGesture = false
            ws?.pluginState = WebSettings.PluginState.ON_DEMAND
            ws?.setSupportZoom(true)
            // Scales text to 110 percent on top of the default font size set on the next line.
            ws?.textZoom = 110
            ws?.setDefaultFontSize(34)
            val newData = getNewData(introduceHtml)
            mBinding.vb.loadDataWithBaseURL(null, newData, "text/html", "utf-8", null)
        }else {
            showEmpty()
        }
    }
    private fun showEmpty() {
        mBinding.emptyData.isVisible = true
        // Hides the WebView as well, since the non-empty branch never changes its visibility.
        mBinding.vb.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPlanIntroduceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         initView()
    }



    override fun setIntroduce(introduce: List<MyPlanStandPartBean>) {
        this.mIntroduceBean=introduce
    }

}
