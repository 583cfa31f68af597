/*
 * Acts as a front for a concrete player that only exists once init has run. Listeners set before
 * init are held in fields, and init creates a CCNormalLivePlayer, hands each stored listener over,
 * clears most of them, then initialises it with the given views and parameters. After init,
 * listener setters go straight to the inner player. Playback, chat, question and orientation calls
 * are forwarded and do nothing while no inner player exists. release tears the inner player down
 * and drops it, so later calls are no-ops until init runs again.
 */
package com.draremex.lib.live.cctalk

import android.content.Context
import android.view.ViewGroup

import com.draremex.lib.live.base.CallBack
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.base.OnBroadcastListener
import com.draremex.lib.live.base.OnChatListener
import com.draremex.lib.live.base.OnClassStatusListener
import com.draremex.lib.live.base.OnLoginStatusListener
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.OnQuestionListener
import com.draremex.lib.live.cctalk.callback.DocCallback
import com.draremex.lib.live.cctalk.live.CCNormalLivePlayer

import java.util.HashMap

class CCLivePlayer : IHXPlayer {

    private var mOnClassStatusListener: OnClassStatusListener? = null
    private var mOnQuestionListener: OnQuestionListener? = null
    private var mOnBroadcastListener: OnBroadcastListener? = null
    private var mOnLoginStatusListener: OnLoginStatusListener? = null

    private var mOnChatListener: OnChatListener? = null
    /**
     * Copied into the inner player only when that player is assigned, so it has to be set before
     * init to reach it.
     */
    var docCallback: DocCallback? = null

    /**
     * The setter pushes docCallback into each newly assigned player; assigning null in release
     * skips this because null fails the type check.
     */
    private var mTargetLivePlayer: IHXPlayer? = null
        set(value) {
            field = value

            if (field is CCNormalLivePlayer) {
                (field as CCNormalLivePlayer).docCallback = docCallback
            }
        }

    /**
     * Before init the listener is held for init to hand over; afterwards it goes straight to the
     * inner player.
     */
    override fun setOnChatListener(onChatListener: OnChatListener) {
        if (mTargetLivePlayer == null) {
            mOnChatListener = onChatListener
        } else {
            mTargetLivePlayer?.setOnChatListener(onChatListener)
        }
    }

    /**
     * Returns the held listener before init, and after init whatever the inner player reports.
     */
    override fun getOnChatListener(): OnChatListener? {
        if (mTargetLivePlayer == null) {
            return mOnChatListener
        }
        return mTargetLivePlayer?.getOnChatListener()
    }



    override fun setOnLoginStatusListener(listener: OnLoginStatusListener) {
        if (mTargetLivePlayer == null) {
            mOnLoginStatusListener = listener
        } else {
            mTargetLivePlayer?.setOnLoginStatusListener(listener)
        }
    }


    override fun setOnClassStatusListener(onClassStatusListener: OnClassStatusListener) {
        if (mTargetLivePlayer == null) {
            mOnClassStatusListener = onClassStatusListener
        } else {
            mTargetLivePlayer?.setOnClassStatusListener(onClassStatusListener)
        }
    }

    override fun setOnBroadcastListener(onBroadcastListener: OnBroadcastListener) {
        if (mTargetLivePlayer == null) {
            mOnBroadcastListener = onBroadcastListener
        } else {
            mTargetLivePlayer?.setOnBroadcastListener(onBroadcastListener)
        }
    }

    override fun setOnQuestionListener(listener: OnQuestionListener) {
        if (mTargetLivePlayer == null) {
            mOnQuestionListener = listener
        } else {
            mTargetLivePlayer?.setOnQuestionListener(listener)
        }
    }


    override fun init(
        context: Context,
        param: HashMap<String, Any>,
        layoutPpt: ViewGroup?,
        layoutVideo: ViewGroup?,
        listener: OnPlayerListener?
    ) {
        mTargetLivePlayer = CCNormalLivePlayer()

        // The login listener is handed over but, unlike the others, its held field keeps its value
        // after init.
        mOnLoginStatusListener?.let {
            mTargetLivePlayer?.setOnLoginStatusListener(it)
        }

        mOnChatListener?.let {
            mTargetLivePlayer?.setOnChatListener(it)
        }

        // Clearing the held copy leaves the inner player as the only owner, which
        // getOnChatListener then reads.
        mOnChatListener = null

        mOnClassStatusListener?.let {
            mTargetLivePlayer?.setOnClassStatusListener(it)
        }

        mOnClassStatusListener = null

        mOnBroadcastListener?.let {
            mTargetLivePlayer?.setOnBroadcastListener(it)
        }
        mOnBroadcastListener = null

        mOnQuestionListener?.let {
            mTargetLivePlayer?.setOnQuestionListener(it)
        }
        mOnQuestionListener = null

        mTargetLivePlayer?.init(context, param, layoutPpt, layoutVideo, listener)
    }


    /**
     * 开始播放
     */
    override fun start() {
        mTargetLivePlayer?.start()
    }

    /**
     * 停止播放
     */
    override fun stop() {
        mTargetLivePlayer?.stop()
    }

    /**
     * 暂停播放
     */
    override fun pause() {
        mTargetLivePlayer?.pause()
    }

    /**
     * 恢复播放
     */
    override fun resume() {
        mTargetLivePlayer?.resume()
    }

    /**
     * 销毁
     */
    override fun release() {
        mTargetLivePlayer?.release()
        // Dropping the reference turns every forwarded call into a no-op and sends listener
        // setters back to holding until init runs again.
        mTargetLivePlayer = null
    }

    override fun sendMsg(msg: String, callBack: CallBack<Any>?, chatMode: Int) {
        mTargetLivePlayer?.sendMsg(msg, callBack, chatMode)
    }

    override fun ask(msg: String, callBack: CallBack<Any>?) {
        mTargetLivePlayer?.ask(msg, callBack)
    }

    override fun onOrientationChanged(isPro: Boolean) {
        mTargetLivePlayer?.onOrientationChanged(isPro)
    }

    /**
     * Position and callback go straight to the inner player; when none exists, func is never
     * invoked.
     */
    override fun changePlaySource(position: Int, func: (Int, Int) -> Unit) {
        mTargetLivePlayer?.changePlaySource(position, func)
    }
}
