package com.draremex.saas.core.web

class TtsLoader(private val id: Long, private val activity: WebViewActivity) {
    suspend operator fun invoke() {
        try {
            // Any failure is only logged, and textToSpeech keeps its previous value.
            val data = WebApi.instance.getTTSText(id).data
            activity.textToSpeech = data
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
