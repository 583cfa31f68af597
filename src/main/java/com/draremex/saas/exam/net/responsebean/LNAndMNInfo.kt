/*
 * Holds a template paper and the latest exercise paper; either may be null.
 */
package com.draremex.saas.exam.net.responsebean

//立即模拟or继续练习
class LNAndMNInfo {

    var templatePaper: TemplatePaper? = null
    var latestExercisePaper: LatestExercisePaper? = null

}
