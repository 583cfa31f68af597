/*
 * Runs the first-time password setup screen, which is opened only when the backend reports that
 * the user still needs a password. Two password fields use a secure keyboard from SafeKeyboard and
 * share clear and show-password helpers. Text watchers keep the save button enabled only while
 * both fields hold text. Saving checks that the two entries match and fit the allowed pattern,
 * then calls the view model. Its LiveData result either closes the screen, opening home first on
 * one channel, or shows the error message.
 */
package com.draremex.saas.user.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.router.AppRouter
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.ActivityFirstSetPasswordBinding
import com.draremex.saas.user.login.viewmodel.FirstSetPasswordRepository
import com.draremex.saas.user.login.viewmodel.FirstSetPasswordViewModel
import com.safe.keyboard.SafeKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

class FirstSetPasswordActivity : BaseAppActivity<FirstSetPasswordViewModel>() {

    companion object {
        /**
         * Runs the check on the IO dispatcher inside the caller's lifecycleScope, so it is
         * cancelled if the caller is destroyed. The screen opens only when the call succeeds and
         * its data is exactly true; null or false does nothing.
         */
        fun checkNeedSetPwd(activity: AppCompatActivity) {
            activity.lifecycleScope.launch {
                val json = withContext(Dispatchers.IO) {
                    FirstSetPasswordRepository.needSetPwd()
                }
                if (json.isSuccess() && json.data == true) {
                    activity.startActivity(Intent(activity, FirstSetPasswordActivity::class.java))
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }
    }

    private lateinit var binding: ActivityFirstSetPasswordBinding

    private var safeKeyboard: SafeKeyboard? = null

    /**
     * Applies the same fade animation used on entry to every close, including the one after a
     * successful save.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onBackPressed() {
        // While the secure keyboard still needs manual handling, the back press only hides it.
        if (safeKeyboard?.stillNeedOptManually(false) == true) {
            safeKeyboard?.hideKeyboard()
            return
        }
    }

    /**
     * The binding must be inflated before the two init calls, because both read views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirstSetPasswordBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initSafeKeyboard()
        initListener()
    }

    private fun initListener() {
        binding.firstPwd.etPassword.hint = getString(R.string.login_set_pwd_hint)
        binding.confirmPwd.etPassword.hint = getString(R.string.login_confirm_pwd_hint)
        binding.firstPwd.etPassword.addTextChangedListener(
            PasswordTextWatcher(binding.firstPwd.ivClearPwd)
        )
        binding.confirmPwd.etPassword.addTextChangedListener(
            PasswordTextWatcher(binding.confirmPwd.ivClearPwd)
        )
        binding.confirmPwd.ivClearPwd.setOnClickListener(ClearPwdListener(binding.confirmPwd.etPassword))
        binding.firstPwd.ivClearPwd.setOnClickListener(ClearPwdListener(binding.firstPwd.etPassword))
        binding.confirmPwd.ivEye.setOnClickListener(EyeClickListener(binding.confirmPwd.etPassword))
        binding.firstPwd.ivEye.setOnClickListener(EyeClickListener(binding.firstPwd.etPassword))
        binding.btnSavePwd.setOnClickListener {
            // Only space characters are trimmed, not tabs or other whitespace.
            val firstPwd = binding.firstPwd.etPassword.text.toString().trim { it == ' ' }

            val secondPwd = binding.confirmPwd.etPassword.text.toString().trim { it == ' ' }
            if (firstPwd != secondPwd) {
                showToast("两次输入密码不一致")
                return@setOnClickListener
            }

            // The lookaheads reject all-digit and all-letter input. For example, "abc123" passes,
            // "123456" and "abcdef" fail, and "ab12" fails the 6 to 12 length.
            val pattern = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,12}\$"
            if (!Pattern.matches(pattern, firstPwd)) {
                showToast("请输入6-12位数字+英文字母")
                return@setOnClickListener
            }

            // This is paired with the hideLoading call in the observer, which runs on both success
            // and failure.
            showLoading()
            mViewModel.setPwd(firstPwd)
        }

        // The first value of the pair marks success, and the second is the message shown on
        // failure.
        mViewModel.setPwdLiveData.observe(this) {
            if (it.first) {
                if (getChannel() == "mental") {
                    AppRouter.open(this, "/home", emptyMap())
                }
                finish()
            } else {
                showToast(it.second)
            }
            hideLoading()
        }
    }

    private fun initSafeKeyboard() {
        // The field is stored so that onBackPressed can reach the keyboard. It stays null until
        // onCreate runs.
        val keyboard = SafeKeyboard(
            this,
            binding.lvKeyboard,
            com.safe.keyboard.R.layout.layout_keyboard_containor,
            com.safe.keyboard.R.id.safeKeyboardLetter,
            binding.llRoot,
            binding.llContent
        )
        keyboard.putEditText(binding.firstPwd.etPassword)
        keyboard.putEditText(binding.confirmPwd.etPassword)
        safeKeyboard = keyboard
    }

    /**
     * With text "   " in one field, trimming leaves it empty, so the button stays disabled.
     */
    private fun refreshConfirmBtn() {
        val firstPwd = binding.firstPwd.etPassword.text.toString().trim { it == ' ' }
        val secondPwd = binding.confirmPwd.etPassword.text.toString().trim { it == ' ' }
        val clickable = firstPwd.isNotEmpty() && secondPwd.isNotEmpty()
        binding.btnSavePwd.isEnabled = clickable
    }

    /**
     * Created lazily on first access and scoped to this activity.
     */
    override val mViewModel: FirstSetPasswordViewModel by viewModels()

    inner class PasswordTextWatcher(val ivClear: View) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // This check uses the raw text, not the trimmed text. A field holding only spaces
            // shows its clear icon while the save button stays disabled.
            ivClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            refreshConfirmBtn()
        }

    }

    inner class ClearPwdListener(val editView: EditText) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clearing the text fires the watcher, which hides this icon and disables the save
            // button.
            editView.setText("")
        }
    }

    inner class EyeClickListener(val editView: EditText) : View.OnClickListener {
        override fun onClick(v: View?) {
            v?.let {
                // The selected state tracks visibility: selected means the text is shown, and
                // unselected means it is masked.
                it.isSelected = !it.isSelected
                editView.inputType =
                    if (!it.isSelected) InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType
                        .TYPE_CLASS_TEXT else InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType
                        .TYPE_CLASS_TEXT
                // The cursor moves to the length of the space-trimmed text. For "ab12" it goes to
                // index 4, and an empty or all-space field is left unchanged.
                editView.text.toString().trim { c -> c == ' ' }.length.let { len ->
                    if (len > 0) {
                        editView.setSelection(len)
                    }
                }
            }
        }

    }

}
