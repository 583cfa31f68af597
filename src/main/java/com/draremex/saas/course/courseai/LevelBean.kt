/*
 * Data holder for a level string and type; only levelImageSource can change after construction.
 */
package com.draremex.saas.course.courseai

data class LevelBean(val levelStr:String, val levelType:Int, var levelImageSource:Int){

    companion object{
        const val LEVEL_ONE = 1
        const val LEVEL_TWO = 2
        const val LEVEL_THREE = 3
    }
}
