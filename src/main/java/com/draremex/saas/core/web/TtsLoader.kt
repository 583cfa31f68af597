package com.draremex.saas.core.web

class TtsLoader(private val id: Long, private val activity: WebViewActivity) {
    suspend operator fun invoke() {
        try {
            // On any failure textToSpeech is cleared, so the previous article's text is not read.
            val data = WebApi.instance.getTTSText(id).data
            activity.textToSpeech = data
        } catch (e: Exception) {
            activity.textToSpeech = null
            e.printStackTrace()
        }
    }

}
