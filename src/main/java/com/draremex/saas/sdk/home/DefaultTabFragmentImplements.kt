/*
 * Maps either a bottom-tab position or a tab id to a new Fragment, passing the caller's Bundle as
 * its arguments. getFragment covers four positions in a fixed order, while getFragmentById covers
 * six ids. The exercise tab is reachable only by id, and its fragment ignores the given Bundle.
 */
package com.draremex.saas.sdk.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.draremex.saas.exam.fragment.ExerciseCenterFragment
import com.draremex.saas.sdk.home.bean.HomeTabViewBean
import com.draremex.saas.sdk.home.fragment.HomePageFragment
import com.draremex.saas.sdk.mine.MineFragment
import com.draremex.saas.sdk.taro.BaseTaroFragmentActivity

class DefaultTabFragmentImplements : TabFragmentsInterface {
    /**
     * Index must lie between 0 and totalFragmentsSize minus one; any other value throws.
     */
    override fun getFragment(index: Int, data: Bundle?): Fragment {
        return when (index) {
            0 -> HomePageFragment().apply { arguments = data }
            // Positions 1 and 2 come from the Taro helper, which builds them from a component name
            // instead of a fragment class.
            1 -> BaseTaroFragmentActivity.createTaroFragment("recommend", data)
            2 -> BaseTaroFragmentActivity.createTaroFragment("studyHome", data)
            3 -> MineFragment().apply { arguments = data }
            else -> throw IllegalArgumentException("illegal index position: $index")
        }
    }

    /**
     * Keep this equal to the number of position branches in getFragment; a value of 5 would let
     * position 4 reach the throwing branch.
     */
    override val totalFragmentsSize: Int get() {
        return 4
    }

    override fun getFragmentById(id: Int, data: Bundle?): Fragment {
        return when (id) {
            HomeTabViewBean.HOME_ID -> HomePageFragment().apply { arguments = data }
            HomeTabViewBean.RECOMMEND_ID -> BaseTaroFragmentActivity.createTaroFragment("recommend", data)
            HomeTabViewBean.STUDY_ID -> BaseTaroFragmentActivity.createTaroFragment("studyHome", data)
            HomeTabViewBean.EXERCISE_ID -> ExerciseCenterFragment().apply {
                // A fresh Bundle replaces the caller's data, so this tab always gets SHOW_BACK
                // false and SHOW_TITLE true, whatever was passed in.
                val exerciseData = Bundle()
                exerciseData.putBoolean("SHOW_BACK", false)
                exerciseData.putBoolean("SHOW_TITLE", true)
                arguments = exerciseData
            }
            HomeTabViewBean.MINE_ID -> MineFragment().apply { arguments = data }
            HomeTabViewBean.EDUCATION_ID -> BaseTaroFragmentActivity.createTaroFragment("sermon", data)
            else -> throw IllegalArgumentException("illegal index id: $id")
        }
    }
}
