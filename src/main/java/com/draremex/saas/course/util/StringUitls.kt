/*
 * Turns URL-like substrings into tappable BrowserSpans and opens a string as a URI in another app.
 * makeRichText scans the text with HTTP_REGEX and covers each match with a span. openInBrowser
 * starts a view intent only when some app can handle it.
 */
package com.draremex.saas.course.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import androidx.fragment.app.FragmentManager
import java.util.regex.Pattern

/**
 * 生成局部超链接
 */
fun String.makeRichText(fmg:FragmentManager?=null): SpannableString {

   val content = SpannableString(this)
    val pattern = Pattern.compile(HTTP_REGEX)

    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        val link = matcher.group()
        val span = BrowserSpan(link,fmg)
        val index = matcher.start()
        content.setSpan( span, index, index+link.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return content
}
/**浏览器*/
fun String.openInBrowser(context: Context){
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(this)
    // NEW_TASK lets a Context that is not an Activity start the activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(context.packageManager) != null)
        context.startActivity(intent)
}

/**
 * The scheme and www are optional, so a bare host such as example.com also matches.
 */
const val HTTP_REGEX = "(http(s)?://)?(www\\.)?[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{1,62})+(/[-a-zA-Z0-9]*)*(\\.\\w+)*([?&][-a-zA-Z0-9_]+=*[-a-zA-Z0-9_.%]*)*"
