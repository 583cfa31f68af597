/*
 * Holds the state shared by CC live players: init stores the context, the two containers and the
 * player listener, and builds a Handler on the main looper that runOnUiThread uses to move work to
 * the UI thread. The listener setters only store references, which subclasses call. release clears
 * those references, the views and the handler. initUserInfo copies login fields from the init map.
 * One pending chat send is tracked through mSendMessageCallback and mCheckSendResultRunnable.
 */
package com.draremex.lib.live.cctalk.live

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import com.draremex.lib.live.base.CallBack
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.base.OnBroadcastListener
import com.draremex.lib.live.base.OnChatListener
import com.draremex.lib.live.base.OnClassStatusListener
import com.draremex.lib.live.base.OnLoginStatusListener
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.OnQuestionListener
import com.tencent.bugly.crashreport.CrashReport

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * CC 直播播放器基类
 */
internal
abstract class BaseCCLivePlayer : IHXPlayer {
  internal var mOnLiveListener: OnPlayerListener? = null
  internal var mContext: Context? = null
  internal var mUIHandler: Handler? = null
  /**
   * Starts at 1. init sets 0, start and resume set 5, pause sets 6, and stop and release set 1.
   */
  internal var mPlayerState = 1

  internal var mOnChatListener: OnChatListener? = null
  internal var mOnQuestionListener: OnQuestionListener? = null
  internal var mOnBroadcastListener: OnBroadcastListener? = null
  internal var mOnLoginStatusListener: OnLoginStatusListener? = null
  internal var mOnClassStatusListener: OnClassStatusListener? = null

  internal var mLayoutPPT: ViewGroup? = null
  internal var mLayoutVideo: ViewGroup? = null

  internal var mPwd: String? = null    //直播间密码
  internal var mRole = 1
  internal var mSendMessageCallback: CallBack<Any>? = null
  /**
   * Milliseconds a pending send may wait before mCheckSendResultRunnable fails it; 5 * 1000 gives
   * 5000.
   */
  internal var mSendTimeout: Long = 5 * 1000
  internal var mUserId: String? = null
  internal var mUserName: String? = null
  internal var mRoomId: String? = null
  internal var mSessionId: String? = null



  override fun init(context: Context,
    param: HashMap<String, Any>,
    layoutPpt: ViewGroup?,
    layoutVideo: ViewGroup?,
    listener: OnPlayerListener?) {
    mOnLiveListener = listener
    mContext = context
    mLayoutPPT = layoutPpt
    mLayoutVideo = layoutVideo

    // Bound to the main looper, so everything posted through it runs on the UI thread. Before
    // init, and after release nulls it, posts through it are dropped.
    mUIHandler = Handler(mContext?.mainLooper)

    mPlayerState = 0
  }

  /**
   * With delay 0 the runnable runs inline when already on the main thread and is posted otherwise.
   * Any positive delay always posts, even from the main thread.
   */
  fun runOnUiThread(runnable: Runnable, delay: Long = 0) {
    if (delay > 0) {
      mUIHandler?.postDelayed(runnable, delay)
    } else {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        runnable.run()
      } else {
        mUIHandler?.post(runnable)
      }
    }
  }

  override fun setOnChatListener(onChatListener: OnChatListener) {
    mOnChatListener = onChatListener
  }

  override fun getOnChatListener(): OnChatListener? {
    return mOnChatListener
  }

  override fun setOnQuestionListener(listener: OnQuestionListener) {
    mOnQuestionListener = listener
  }

  override fun setOnBroadcastListener(onBroadcastListener: OnBroadcastListener) {
    mOnBroadcastListener = onBroadcastListener
  }

  override fun setOnClassStatusListener(onClassStatusListener: OnClassStatusListener) {
    mOnClassStatusListener = onClassStatusListener
  }

  override fun setOnLoginStatusListener(onLoginStatusListener: OnLoginStatusListener) {
    mOnLoginStatusListener = onLoginStatusListener
  }

  override fun start() {
    mPlayerState = 5
  }

  override fun pause() {
    mPlayerState = 6
  }

  override fun resume() {
    mPlayerState = 5
  }

  override fun stop() {
    mPlayerState = 1
  }

  override fun release() {
    mSendMessageCallback = null
    // If called off the main thread, this cleanup is posted, and the state below becomes 1 before
    // it has run.
    runOnUiThread(Runnable {
      mLayoutPPT?.removeAllViews()
      mLayoutVideo?.removeAllViews()
      mUIHandler?.removeCallbacksAndMessages(null)
      mUIHandler = null
      mContext = null

      mOnLiveListener = null
      mOnChatListener = null
      mOnClassStatusListener = null
      mOnBroadcastListener = null
      mOnQuestionListener = null
      mOnLoginStatusListener = null
    })
    mPlayerState = 1
  }

  override fun getState(): Int {
    return mPlayerState
  }

  /**
   * Copies only the keys that are present, so absent keys keep their earlier values. A wrong-typed
   * or null value makes its cast throw. The catch reports onInitFail with code 199 and the
   * exception text, returns false, and keeps any fields already copied.
   */
  fun initUserInfo(map: HashMap<String, Any>): Boolean {
    try {
      if (map.containsKey("userId")) {
        mUserId = map.get("userId") as String
      }
      if (map.containsKey("username")) {
        mUserName = map.get("username") as String
      }
      if (map.containsKey("roomId")) {
        mRoomId = map.get("roomId") as String
      }
      if (map.containsKey("pwd")) {
        mPwd = map.get("pwd") as String
      }
      if (map.containsKey("role")) {
        mRole = map.get("role") as Int
      }
      if (map.containsKey("sessionId")) {
        mSessionId = map.get("sessionId") as String
      }
    }catch (e: Exception){
      mOnLiveListener?.onInitFail(
          199,
          e.toString())
      return false
    }

    return true
  }

  // Wraps the message in an exception so it can be reported to Bugly
  internal fun reportError(msg: String) {
    try {
      // Throwing and catching at once gives CrashReport.postCatchedException an exception with a
      // stack trace from here.
      val `object` = JSONObject()
      `object`.put("msg", msg)
      throw CCLiveException(`object`.toString())
    } catch (e1: JSONException) {
      e1.printStackTrace()
    } catch (e: CCLiveException) {
      CrashReport.postCatchedException(e)
    }

  }

  /**
   * Posted by a send with mSendTimeout as its delay. If nothing removes it first, it fails the
   * pending callback with an empty string and frees the slot for the next send.
   */
  internal var mCheckSendResultRunnable: Runnable = Runnable {
    mSendMessageCallback?.onFailure("")
    mSendMessageCallback = null
  }

  internal class CCLiveException(msg: String) : Exception(msg)
}
