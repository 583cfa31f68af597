/*
 * Builds a chat input row that validates text as it is typed, sends it through an attached chat
 * element and reports results to a listener. A text watcher keeps the send button and the length
 * counter in step with the trimmed input, capped at 120 characters. A send click routes cleaned
 * text to send or ask depending on _chatMode, then hides the keyboard and clears the field. A
 * successful flower message starts a three-minute cooldown. The countdown is paused when the view
 * leaves the window and resumed from the remaining seconds when it returns. send does nothing
 * until setHXLiveChatElement has been called.
 */
package com.draremex.saas.course.widget.chat

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import com.draremex.foundation.ext.showToast
import com.draremex.lib.live.base.CallBack
import com.draremex.lib.live.base.IHXLiveChatElement
import com.draremex.lib.live.base.message.IChatMsg
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.R
import com.draremex.saas.course.isFastDoubleClick
import com.draremex.saas.course.databinding.IncludeLiveEditViewBinding
import com.draremex.saas.course.util.StringUtils
import com.draremex.saas.course.vo.ChatMsgVo

import kotlin.LazyThreadSafetyMode

/**
 * @desc 输入框
 *
 */
class LiveEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ILiveChatEditView {

    // 输入框状态
    private var _chatMode = 1

    /**
     * This is inflated without attaching, then added as the child in init.
     */
    private val _binding: IncludeLiveEditViewBinding =
        IncludeLiveEditViewBinding.inflate(LayoutInflater.from(context), this, false)

    // 最大字数，目前定为 120
    private val _maxTextCount = 120

    /**
     * The send path compares sent text with this string to decide whether a flower was sent.
     */
    private val _flowerTxt: String by lazy(LazyThreadSafetyMode.NONE) { context.getString(R.string.chat_flower) }

    private var _liveChat: IHXLiveChatElement? = null
    private var _onSendListener: OnSendListener? = null
    private var _downTimer: CountDownTimer? = null
    /**
     * Seconds left before another flower may be sent, where 0 means allowed. This value survives
     * detach so onAttachedToWindow can resume the countdown.
     */
    private var _flowerTime = 0 // 鲜花的时间
    /**
     * Any running timer is cancelled before the new one is created, so only one countdown runs.
     * onTick truncates, so 179500 ms left becomes 179.
     */
    private fun countDownFlower() { // 点赞消息发送关闭
        _binding.ivFlower.isSelected = true
        _flowerTime = (3 * 60).toLong().toInt()
        _downTimer?.let { _downTimer?.cancel(); _downTimer = null }
        _downTimer = object : CountDownTimer((3 * 60 * 1000).toLong(), 1000) {
            override fun onTick(l: Long) {
                _flowerTime = (l / 1000).toInt()
            }

            override fun onFinish() {
                if (context == null) return
                enableFlower()
            }
        }
        _downTimer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 重新附着后继续鲜花倒计时
        if (_flowerTime > 0 && _downTimer == null) {
            // With 42 seconds left, a new 42000 ms timer is started.
            _downTimer = object : CountDownTimer(_flowerTime * 1000L, 1000) {
                override fun onTick(l: Long) {
                    _flowerTime = (l / 1000).toInt()
                }

                override fun onFinish() {
                    enableFlower()
                }
            }
            _downTimer?.start()
        }
    }

    /**
     * The timer is cleared to null so onAttachedToWindow knows it must recreate it; _flowerTime is
     * kept.
     */
    override fun onDetachedFromWindow() {
        _downTimer?.cancel()
        _downTimer = null
        super.onDetachedFromWindow()
    }

    private fun enableFlower() {
        _flowerTime = 0
        _binding.ivFlower.isSelected = false
    }

    private val _sendClickListener by lazy(LazyThreadSafetyMode.NONE) {
        OnClickListener click@{
            // 点击发送之后移除焦点，将原光标置为不可见
            val text = _binding.edInput.text
            if (TextUtils.isEmpty(text)) return@click
            // Characters at or below a space, including control characters, are stripped from both
            // ends before the length check.
            val trimmedMsg = text.toString().trim { it <= ' ' }
            if (trimmedMsg.length > _maxTextCount) return@click
            // Any mode other than ACTIVE_CHAT is routed to ask.
            _chatMode.let {
                if (it == ACTIVE_CHAT) {
                    send(StringUtils.getHarmoniousStr(trimmedMsg))
                } else {
                    ask(StringUtils.getHarmoniousStr(trimmedMsg))
                }
            }
            hideKeyboard()
            restEditView()
        }
    }
    private val _flowerClickListener by lazy(LazyThreadSafetyMode.NONE) {
        OnClickListener {
            // While the cooldown runs, the click only shows the remaining seconds.
            if (_flowerTime <= 0) {
                send(context.getString(R.string.chat_flower))
            } else showToast("${_flowerTime}秒后花开")
        }
    }
    private val _inputTextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            /**
             * The send button is enabled only when the input is enabled and the trimmed length is
             * 1 to 120. At 121 characters, the button is disabled, the field is marked selected
             * and the over-limit text is shown.
             */
            override fun afterTextChanged(s: Editable) {
                val trimmedMsg = s.toString().trim { it <= ' ' }
                _binding.edInput.run {
                    if (isEnabled) {
                        val length = trimmedMsg.length
                        _binding.tvSend.isEnabled = 1 <= length && length <= _maxTextCount
                    } else _binding.tvSend.isEnabled = false
                }
                if (trimmedMsg.length <= _maxTextCount) {
                    _binding.edInput.isSelected = false
                    _binding.tvWarn.text = Html.fromHtml(
                        String.format(
                            context.getString(R.string.chatText),
                            trimmedMsg.length,
                            _maxTextCount
                        )
                    )
                } else {
                    _binding.edInput.isSelected = true
                    _binding.tvWarn.text = Html.fromHtml(
                        String.format(
                            context.getString(R.string.chatMaxTextWarn),
                            trimmedMsg.length,
                            _maxTextCount
                        )
                    )
                }
                // The counter line appears only once the input wraps to three or more lines.
                _binding.tvWarn.visibility = if (_binding.edInput.lineCount < 3) {
                    View.GONE
                } else View.VISIBLE
            }
        }
    }

    /**
     * Clearing the text runs the watcher again, which disables the send button. The cursor stays
     * hidden until the next touch on the field.
     */
    private fun restEditView() {
        _binding.edInput.setText("")
        _binding.edInput.isCursorVisible = false // 关闭后，就收起光标
    }

    /**
     * A call that isFastDoubleClick reports as within 1000 ms of the previous one only shows a
     * toast. Null or empty text, or no chat element, makes the call return silently.
     */
    override fun send(msg: String?) {
        Ln.v("send 发送消息==${msg}")
        if (isFastDoubleClick(1000)) {
            showToast("发言太频繁啦");
            return
        }
        if (!TextUtils.isEmpty(msg)) {
            if (_liveChat == null) return
            _liveChat?.sendMsg(msg ?: "", object : CallBack<Any> {
                override fun onFailure(msg: String) {
                    _onSendListener?.onSendFailure(msg)
                }

                override fun onSuccess(t: Any?) {
                    // The cooldown starts only after the send succeeds, so a failed flower send
                    // does not lock the button.
                    if (isFlowerByContent(msg)) {
                        countDownFlower() // 记录关闭时间
                    }
                    // The listener hears of success only when the result is an IChatMsg.
                    if (t != null && t is IChatMsg) _onSendListener?.onSend(ChatMsgVo(t))
                }
            })
        }
    }

    fun isFlowerByContent(temp: String?) = _flowerTxt == temp

    override fun ask(harmoniousStr: String?) {

    }

    override fun setHXLiveChatElement(chatElement: IHXLiveChatElement) {
        this._liveChat = chatElement
    }

    override fun setOnSendListener(onSendListener: OnSendListener) {
        this._onSendListener = onSendListener
    }

    /**
     * The view's context must be an Activity, otherwise this cast throws.
     */
    override fun showKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            toggleSoftInputFromWindow(
                (context as Activity).window.decorView.windowToken,
                0,
                0
            )
        }
    }

    override fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            hideSoftInputFromWindow(
                (context as Activity).window.decorView.windowToken,
                0
            )
        }
    }

    companion object {
        // 聊天模式
        const val ACTIVE_CHAT = 1

        // 问答模式
        const val ACTIVE_QA = 2
    }

    init {
        this.addView(_binding.root)
        _binding.edInput.addTextChangedListener(_inputTextWatcher)
        _binding.ivFlower.setOnClickListener(_flowerClickListener)
        _binding.sendBtn.setOnClickListener((_sendClickListener))
        // Returning false lets the EditText still handle the touch, so focus and cursor placement
        // work normally.
        _binding.edInput.setOnTouchListener { _, event ->
            event?.run {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    _binding.edInput.isCursorVisible = true
                }
            }
            false
        }
    }
}
