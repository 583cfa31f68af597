/*
 * Two extensions support in-app web pages. One asks the system for audio focus on the music stream
 * and reports whether it was granted. The other rebuilds the X5 cookie store from the stored login
 * so pages receive the user's session.
 */
package com.draremex.saas.core.web

import android.content.Context
import android.media.AudioManager

import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.cookieRtu
import com.draremex.saas.router.user.cookieSession
import com.draremex.saas.router.user.cookieTenant
import com.draremex.saas.router.user.cookieUid
import com.tencent.smtt.sdk.CookieManager

fun Context.requestAudioFocus(listener: AudioManager.OnAudioFocusChangeListener): Boolean {
    val audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Asks for lasting focus on the music stream; the listener is then told of later losses and
    // regains.
    val result = audioManager.requestAudioFocus(
        listener, AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN
    )
    // Only a granted request counts as success; any other result returns false.
    return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
}

/**
 * Writes the current user's session cookies for both web domains into the X5 cookie store,
 * keyed by this URL.
 */
fun String.setCookie() {
    val mCookieManager = CookieManager.getInstance()
    // Clears every stored cookie, for all sites, before writing, so values from an earlier login
    // do not remain.
    mCookieManager.removeAllCookie()
    mCookieManager.setAcceptCookie(true)
    mCookieManager.acceptCookie()
    // Each value is read again from LoginStorage; if it returns null, string concatenation writes
    // the text null as the value.
    mCookieManager.setCookie(this, "t_session=" +
            LoginStorage.get()?.cookieSession + ";Domain=.edu-portal.example;path=/")
    mCookieManager.setCookie(this, "t_rtu=" +
            LoginStorage.get()?.cookieRtu + ";Domain=.edu-portal.example;path=/")
    mCookieManager.setCookie(this, "_uid=" +
            LoginStorage.get()?.cookieUid + ";Domain=.edu-portal.example;path=/")
    mCookieManager.setCookie(this,"t_tenant=" +
            LoginStorage.get()?.cookieTenant + ";Domain=.edu-portal.example;path=/")
    // The same four cookies are repeated for the second domain.
    mCookieManager.setCookie(this, "t_session=" +
            LoginStorage.get()?.cookieSession + ";Domain=.saas-portal.example;path=/")
    mCookieManager.setCookie(this, "t_rtu=" +
            LoginStorage.get()?.cookieRtu + ";Domain=.saas-portal.example;path=/")
    mCookieManager.setCookie(this, "_uid=" +
            LoginStorage.get()?.cookieUid + ";Domain=.saas-portal.example;path=/")
    mCookieManager.setCookie(this,"t_tenant=" +
            LoginStorage.get()?.cookieTenant + ";Domain=.saas-portal.example;path=/")
    // Writes the pending cookie changes to persistent storage.
    mCookieManager.flush()
}
