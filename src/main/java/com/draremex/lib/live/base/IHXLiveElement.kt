/*
 * Playback controls for a live or recorded session. Only setOnClassStatusListener and
 * changePlaySource are abstract; every other member has a default. The definition and network-line
 * getters return null, isPlayback, isPlayLocal and switchDefinition return false, and the rest do
 * nothing, so callers must handle null lists and a false switch result.
 */
package com.draremex.lib.live.base

interface IHXLiveElement {

    /**
     * 直播课结束，课程切换直播（回放）监听
     * @param onClassStatusListener
     */
    fun setOnClassStatusListener(onClassStatusListener: OnClassStatusListener)

    /**
     * 是否处于横屏状态
     * @param isPro
     */
    fun onOrientationChanged(isPro: Boolean) {}

    /**
     * 获取码率列表
     */
    fun getDefinitionList(): List<DraremexMediaDefinitionProtocol>? = null

    //当前的码率
    fun getCurrentDefinition(): DraremexMediaDefinitionProtocol? = null

    //是否是回放
    fun isPlayback(): Boolean = false

    //是否是本地播放
    fun isPlayLocal(): Boolean = false

    /**
     * 设置码率
     */
    fun switchDefinition(id: DraremexMediaDefinitionProtocol): Boolean {
        // The default reports that no switch happened, which fits the null list the default
        // getDefinitionList returns.
        return false
    }

    /**
     * 播放老师ppt
     * @param ppt
     */
    fun switchPpt(ppt: Boolean) {}

    /**
     * 获取网络线路
     */
    fun getNetworkLineList(): List<DraremexMediaNetworkLineProtocol>? = null

    /**
     * 获取当前网络线路
     */
    fun getCurrentNetworkLine(): DraremexMediaNetworkLineProtocol? = null

    /**
     * 切换网络线路
     * @param id
     * @param callBack
     */
    fun switchNetworkLine(id: DraremexMediaNetworkLineProtocol, callBack: CallBack<Any>) {}

    /**
     * 切换静态的宽高比
     *
     * @param position
     */
    fun changePlaySource(position: Int, func: (width: Int, height: Int) -> Unit)
}
