/*
 * Tracks one in-class practice question at a time and publishes its state to the UI through
 * LiveData. onReceivePractice resets all state and stores the new question. onStatistics and
 * onSubmitResult then accept only data whose practiceId matches the stored question, and the
 * getters read from that stored state. startTimer runs a coroutine in viewModelScope that posts an
 * mm:ss string every second until stopTimer sets isStop or reset cancels the job.
 */
package com.draremex.saas.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.lib.live.base.message.IPracticeInfo
import com.draremex.lib.live.base.message.IPracticeResult
import com.draremex.lib.live.base.message.IPracticeStaticsInfo
import com.draremex.saas.course.vo.PracticeInfoVo
import com.draremex.saas.course.vo.PracticeOptionVo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Description: 随堂测
 */
class CoursePracticeViewModel : BaseViewModel() {

    /**
     * Posted with type 1 when an open, unanswered question arrives, and with type 3 when its
     * statistics arrive.
     */
    val currentPracticeInfo = MutableLiveData<PracticeInfoVo>() //当前的随堂测信息
    val submitLiveData = MutableLiveData<Pair<String, List<String>>>() // 提交 <practiceId, answer>
    val closePracticeLiveData = MutableLiveData<String>() // 关闭随堂测弹窗 practiceId
    val stopPracticeLiveData = MutableLiveData<String>() // 停止随堂测 practiceId
    val userCloseLiveData = MutableLiveData<Boolean>() // true:用户关闭随堂测界面
    val updateOptionLiveData =
        MutableLiveData<HashMap<String, PracticeOptionVo>>() //更新选项状态，key为选项名
    val timerLiveData = MutableLiveData<String>() // 随堂测计时

    /**
     * Read by the timer loop on each pass; stopTimer sets it so the loop ends after its current
     * delay.
     */
    private var isStop = false
    /**
     * Elapsed seconds: seeded from startTimer's argument and incremented before each post.
     */
    private var time = 0
    private var _currentPracticeResult: IPracticeResult? = null
    private var _currentInfo: IPracticeInfo? = null
    private var _currentStatistics: IPracticeStaticsInfo? = null
    /**
     * Keeps startTimer from launching another timer for the same question; reset clears it.
     */
    private var timeInited = false

    private var job: Job? = null
    /**
     * Shared by every tick of the timer and cleared before each string is built.
     */
    private val stringBuilder = StringBuilder()


    /** 当前随堂测是否已收到统计 */
    val isAnswered: Boolean get() = _currentInfo != null && _currentStatistics != null

    /**
     * Returns 0 when no question is stored, the same code as a 判断题.
     */
    fun getPracticeType(): Int = _currentInfo?.type ?: 0

    fun getPracticeTypeStr(): String? = when (_currentInfo?.type) {
        0 -> "判断题"
        1 -> "单选题"
        2 -> "多选题"
        else -> null
    }

    /**
     * False until a matching result arrives, and false for any answerResult other than 1.
     */
    fun answerResult() = _currentPracticeResult?.answerResult == 1

    /** 收到随堂测 */
    fun onReceivePractice(p: IPracticeInfo) {
        // 防止同一个事件多次接收
        if (_currentInfo?.practiceId == p.practiceId) return

        // 新事件先重置
        reset()
        // Stored even when no dialog is shown, so later statistics or results for this id are
        // still accepted.
        _currentInfo = p
        if (!p.isAnswered && p.status == 1) {
            val vo = PracticeInfoVo()
            vo.practiceInfo = _currentInfo
            vo.type = 1
            currentPracticeInfo.postValue(vo)
        }
    }

    /** 开始计时，每秒刷新一次 */
    fun startTimer(time: Int) {
        if (timeInited) return
        job = viewModelScope.launch {
            timeInited = true
            isStop = false
            timerLiveData.postValue("00:00")
            // Example: startTimer(65) posts "00:00". The first pass raises time to 66, so minute
            // is 1 and second is 6, and "01:06" is posted.
            this@CoursePracticeViewModel.time = time
            while (!isStop) {
                this@CoursePracticeViewModel.time++
                val minute: Int = this@CoursePracticeViewModel.time / 60
                val second: Int = this@CoursePracticeViewModel.time % 60
                stringBuilder.clear()
                // Pads values below 10 to two digits; larger minute counts print in full, so 6000
                // seconds gives "100:00".
                if (minute < 10) stringBuilder.append("0")
                    .append(minute) else stringBuilder.append(minute)
                stringBuilder.append(":")
                if (second < 10) stringBuilder.append("0")
                    .append(second) else stringBuilder.append(second)
                timerLiveData.postValue(stringBuilder.toString())
                // delay is a cancellation point, so cancelling the job in reset ends the loop
                // here.
                delay(1000)
            }
        }
    }

    fun stopTimer() {
        viewModelScope.launch {
            // After the loop ends, the join waits for the timer job, so the empty string is posted
            // after its last tick.
            isStop = true
            if (job != null && !job!!.isCancelled) {
                job!!.join()
            }
            timerLiveData.postValue("")
        }
    }

    /** 提交选中的选项 */
    fun submitOptions(ids: List<String>) {
        // An empty practiceId is sent when no question is stored.
        submitLiveData.postValue(Pair(_currentInfo?.practiceId ?: "", ids))
    }

    /** 收到统计 */
    fun onStatistics(s: IPracticeStaticsInfo) {
        // Statistics for any other question are dropped.
        if (_currentInfo?.practiceId != s.practiceId) return
        _currentStatistics = s
        val vo = PracticeInfoVo()
        vo.statistics = _currentStatistics
        vo.type = 3
        currentPracticeInfo.postValue(vo)
    }

    /** 收到结果 */
    fun onSubmitResult(result: IPracticeResult) {
        // Results for any other question are dropped.
        if (_currentInfo?.practiceId != result.practiceId) return
        _currentPracticeResult = result
    }


    /** 更新选项状态 */
    fun updateOptionStatus(list: List<PracticeOptionVo>) {
        val map = HashMap<String, PracticeOptionVo>()
        list.forEach {
            // Options without a name all map to the empty key, so only the last of them is kept.
            map[it.optionVo?.optionName ?: ""] = it
        }
        updateOptionLiveData.postValue(map)
    }

    fun closePractice(id: String) {
        closePracticeLiveData.postValue(id)
    }

    fun stopPractice(id: String) {
        stopPracticeLiveData.postValue(id)
    }

    private fun reset() {
        // Stops the previous question's timer loop at its next delay.
        job?.cancel()
        viewModelScope.launch {
            if (job != null && !job!!.isCancelled) {
                job!!.join()
            }
        }
        // Uses setValue, so reset, and therefore onReceivePractice, must run on the main thread.
        userCloseLiveData.value = false
        // Lets startTimer launch a fresh timer for the next question.
        timeInited = false
        isStop = false
        time = 0
        _currentInfo = null
        _currentStatistics = null
        _currentPracticeResult = null
    }
}
