package com.draremex.saas.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draremex.saas.course.databinding.FragmentWebSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Opens a link tapped in a course text (BrowserSpan) in a web view on a bottom sheet; the title shows the
 * page's title and the close icon (bound to sheet) dismisses the sheet.
 */
class WebBottomSheet(private val link: String = "") : BottomSheetDialogFragment() {

    private var binding: FragmentWebSheetDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWebSheetDialogBinding.inflate(inflater, container, false)
        binding.sheet = this
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.webView?.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding?.tvTitle?.text = view.title
                }
            }
            loadUrl(link)
        }
    }

    override fun onDestroyView() {
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }
}
