package com.draremex.saas.sdk.point.pointrange

/**
 * @describe 积分排行榜数据
 **/
class PointRangeNetData() {
    /**
     * 我的排行
     */
    var myRanking: MyRankingBean? = null
    /**
     * 排行列表
     */
    var rankList: MutableList<RangeNetBean>? = null
    /**
     * 规则列表
     */
    var rules: MutableList<String>? = null
    /**
     * 数据统计日期
     */
    var statisticalDate: String? = null
}
