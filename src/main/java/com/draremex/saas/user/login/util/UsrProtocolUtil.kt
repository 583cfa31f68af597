/*
 * Handles the user's acceptance of the agreements and opens the agreement pages. The agreed flag
 * is stored in a SharedPreferences file through SPUtils, so it lasts across launches. The open
 * methods start SysWebViewActivity, and the page URL is picked per channel. usrProtocol4Login
 * checks a login checkbox. usrProtocolStrategy skips straight to the callback once the flag is
 * stored, and otherwise shows a non-cancelable dialog that takes the same callback.
 */
package com.draremex.saas.user.login.util

import android.content.Intent
import android.graphics.Color

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.base.utils.getChannelText
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.web.sys.SysWebViewActivity
import com.draremex.saas.user.login.activity.UserProtocolDialog
import com.draremex.saas.user.login.activity.UserProtocolRefuseDialog

object UsrProtocolUtil {

    /**
     * Flags accepted by open(); any other value makes open() do nothing.
     */
    const val USR = 0

    const val USR_PRIVACY = 1

    const val USR_NCME_COMMEND = 2

    /**
     * These name the preferences file and key that hold the agreed flag.
     */
    private const val spFileName = "user_protocol"

    private const val keyOfSp = "usr.protocol.agree"

    /**
     * 用户拒绝隐私协议的次数
     */
    var refuseTimes = 0


    /**
     * The counter lives only in this object's memory, so a new process starts it at 0;
     * resetRefuseTimes sets it back to 0.
     */
    fun plusRefuseTimes() {
        refuseTimes++
    }

    fun resetRefuseTimes() {
        refuseTimes = 0
    }

    /**
     * 用户是否允许了隐私政策
     */
    fun isUsrProtocolAgreed(): Boolean {
        // Returns false until setUsrProtocolAgreed has stored a value.
        return SPUtils.getInstance(spFileName).getBoolean(keyOfSp, false)
    }

    /**
     * 设置用户协议同意状态
     */
    fun setUsrProtocolAgreed(agree: Boolean) {
        SPUtils.getInstance(spFileName).put(keyOfSp, agree)
    }

    /**
     * 打开用户协议H5
     */
    fun openUsrProtocolPage() {
        open(USR)
    }

    /**
     * 打开隐私政策协议
     */
    fun openUsrPrivacyProtocolPage() {
        open(USR_PRIVACY)
    }

    /**
     * 打开中国医护在线服务协议
     */
    fun openNCMECommendPage() {
        open(USR_NCME_COMMEND)
    }

    /**
     * The URL is computed once on first access, so later changes to CommonDataStore.h5NormalUrl
     * are not reflected. channel picks one of the four lambdas, and a null result falls back to
     * the policy_user page.
     */
    private val defUsrUrl by lazy {
        val sptUrl = CommonDataStore.h5NormalUrl + "policy_user.html"
        channel(
                { sptUrl },
                { CommonDataStore.h5NormalUrl + "aqm_user.html" },
                { CommonDataStore.h5NormalUrl + "ncme_empower.html" },
                { "https://www.agreements.example/agreements/user-agreement.html" }
        ) ?: sptUrl
    }


    /**
     * This follows the same per-channel choice as defUsrUrl, and a null result falls back to the
     * policy_privacy page.
     */
    private val defPrivacyUrl by lazy {
        val sptUrl = CommonDataStore.h5NormalUrl + "policy_privacy.html"
        channel(
                { sptUrl },
                { CommonDataStore.h5NormalUrl + "aqm_privacy.html" },
                { CommonDataStore.h5NormalUrl + "ncme_privacy.html" },
                { "https://www.agreements.example/agreements/privacy.html" }
        ) ?: sptUrl
    }

    /**
     * 中国医护在线服务协议
     */
    private val defNCMECommendUrl by lazy { CommonDataStore.h5NormalUrl + "ncme_service.html" }

    /**
     * Each branch builds the Intent from the application context and passes the page under the
     * extras "URL", "title" and "titleBg", with a white title background.
     */
    private fun open(urlFlag: Int) {
        when (urlFlag) {
            USR -> {
                ActivityUtils.startActivity(Intent(Utils.getApp(), SysWebViewActivity::class.java).apply {
                    putExtra("URL", defUsrUrl)
                    putExtra("title", "用户协议")
                    putExtra("titleBg", Color.WHITE)
                })
            }
            USR_PRIVACY -> {
                ActivityUtils.startActivity(Intent(Utils.getApp(), SysWebViewActivity::class.java).apply {
                    putExtra("URL", defPrivacyUrl)
                    putExtra("title", "隐私协议")
                    putExtra("titleBg", Color.WHITE)
                })
            }
            USR_NCME_COMMEND -> {
                ActivityUtils.startActivity(Intent(Utils.getApp(), SysWebViewActivity::class.java).apply {
                    putExtra("URL", defNCMECommendUrl)
                    putExtra("title", "中国医护在线服务协议")
                    putExtra("titleBg", Color.WHITE)
                })
            }
        }
    }

    /**
     * @param onNext 用户已勾选协议时执行的下一步操作
     */
    fun usrProtocol4Login(checked: Boolean, onNext: (() -> Unit)? = null) {
        // This does not read the stored flag; only the checkbox state passed in decides whether
        // onNext runs or a toast is shown.
        if (checked) {
            onNext?.invoke()
        } else {
            "如您同意${getChannelText()}用户协议等内容，请在下方进行勾选"
                    .showToast()
        }
    }

    /**
     * @param onNext 用户曾经同意过协议时以 false 直接调用；否则交给协议弹窗回调
     */
    fun usrProtocolStrategy(fm: FragmentManager? = null, onNext: ((willCallLogin: Boolean) -> Unit)? = null) {
        // onNext gets false when the flag is already stored; otherwise it becomes the dialog's
        // onAgreedListener and is called by the dialog.
        if (isUsrProtocolAgreed()) {
            onNext?.invoke(false)
        } else {
            // With no FragmentManager only the toast appears, and onNext is never called.
            if (fm == null) {
                "如您同意${getChannelText()}用户协议等内容，请在下方进行勾选"
                        .showToast()
            } else {
                showUsrProtocolAgreeDialog(fm, onNext)
            }
        }
    }

    fun showUsrProtocolAgreeDialog(fm: FragmentManager?, onNext: ((Boolean) -> Unit)? = null): DialogFragment? {
        // Returns null and shows nothing when no FragmentManager is given.
        fm ?: return null

        UserProtocolDialog().apply {
            onAgreedListener = onNext
            dialog?.setCanceledOnTouchOutside(false)
            // The dialog cannot be dismissed with Back, so the user has to answer through its own
            // controls.
            isCancelable = false
        }.also {
            // Shown under the tag "usr_protocol", and the same dialog instance is returned.
            it.show(fm, "usr_protocol")
        }.run {
            return this
        }
    }

    fun showUsrProtocolRefuseDialog(fm: FragmentManager?, onNext: ((Boolean) -> Unit)? = null): DialogFragment? {
        fm ?: return null

        // Built like the agree dialog, but with UserProtocolRefuseDialog and shown under the tag
        // "usr_privacy_protocol".
        UserProtocolRefuseDialog().apply {
            onAgreedListener = onNext
            dialog?.setCanceledOnTouchOutside(false)
            isCancelable = false
        }.also {
            it.show(fm, "usr_privacy_protocol")
        }.run {
            return this
        }
    }
}
