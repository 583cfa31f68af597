/*
 * Defines the contract a replay backend fulfils for CCTalkLiveReplayer: playback control, player
 * and document wiring, listener registration and read-only duration, position and speed. Several
 * members have empty default bodies, or a zero duration, so an implementation overrides only what
 * it supports. binarySearch locates a chat message by time in a list sorted by ascending time.
 */
package com.draremex.lib.live.cctalk.replay

import android.view.Surface

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo
import com.bokecc.sdk.mobile.live.widget.DocView
import com.draremex.lib.live.base.OnBroadcastListener
import com.draremex.lib.live.base.OnChatListener
import com.draremex.lib.live.base.OnLoginStatusListener
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.OnQuestionListener
import com.draremex.lib.live.base.message.IChatMsg

interface ReplayCoreHandler {
    fun start(surface: Surface?)
    fun stop()
    fun pause()
    fun resume()
    fun destroy()
    fun seekPosition(progress: Int)
    fun replayPrepared()
    fun playError(code: Int)
    fun setDocView(docView: DocView?)
    fun changePlaySpeed(sp: Float)

    val duration: Long
        get() = 0L
    val position: Long
    val playSpeed: Float

    fun init()

    fun changeLineWithNum(line: Int, func: (Int, Int) -> Unit) {}
    fun bufferStart(){}
    fun bufferEnd(){}
    fun onPlayComplete(){}
    fun startTimerTask(){}
    fun setPlayPath(path: String){}
    fun setLoginInfo(replayLoginInfo: ReplayLoginInfo){}

    fun setPlayer(player: DWReplayPlayer?)
    fun setChatListListener(chatListListener: OnChatListener)
    fun setBroadcastedListener(listener: OnBroadcastListener)
    fun setQuestionListListener(questionListener: OnQuestionListener)
    fun setLiveReplayListener(liveReplayListener: OnPlayerListener?)
    fun setOnLoginStatusListener(loginStatusListener: OnLoginStatusListener?)

    val chatListListener: OnChatListener?

    fun binarySearch(chatList: ArrayList<IChatMsg>, duration: Long): Int {
        val s = System.currentTimeMillis()
        var m: Int
        var left = 0
        var right = chatList.size-1
        // Bounds move to m, not m±1, so the window shrinks to one or two entries, which the first
        // two branches settle before breaking; an empty list skips the loop and returns 0.
        while(left <= right){
            if(left == right){
                if(duration == chatList[left].time){
                    println("Find it(Second): ${chatList[left]}")
                }else{
                    println("Not find(Second):$left $right")
                }
                break
            }else if(left == right-1){
                if(duration == chatList[left].time){
                    println("Find it(Third): ${chatList[left]}")
                }else if(duration == chatList[right].time){
                    println("Find it(Fourth): ${chatList[right]}")
                    // The returned index then points at the matching upper entry.
                    left = right
                }else{
                    println("Not find(Second):$left $right")
                }
                break
            }else{
                m = (right-left)/2+left
                println("Traverse $left $right $m")
                if(duration == chatList[m].time){
                    println("Find it(First): ${chatList[m]}")
                    left = m
                    break
                }else if(duration>chatList[m].time){
                    left = m
                }else if(duration<chatList[m].time){
                    right = m
                }
            }
        }
        val e = System.currentTimeMillis()
        println("Dutaion: ${e - s}")
        // With times 10, 20, 30, 40 and duration 30, m=1 moves left to 1 and m=2 matches,
        // returning 2; with 25, right drops to 2, window 1..2 has no match, and 1 is returned.
        return left
    }
}
