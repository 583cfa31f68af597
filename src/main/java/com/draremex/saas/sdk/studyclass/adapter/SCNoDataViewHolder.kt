/*
 * Binds the empty-state row: its button sets switchTab on the activity-scoped HomeViewModel to
 * TAB_FIND.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.draremex.saas.sdk.databinding.ItemStudyClassNoDataBinding
import com.draremex.saas.sdk.home.HomeActivity
import com.draremex.saas.sdk.home.HomeViewModel

class SCNoDataViewHolder(
    val context: Context,
    val binding: ItemStudyClassNoDataBinding
) : BaseStudyClassViewHolder(binding.root) {
    /**
     * Resolved on first click; context must be a HomeActivity or the cast throws, and the activity
     * scope shares this view model with it.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(context as HomeActivity).get(HomeViewModel::class.java)
    }

    override fun setData(data: IItemViewType) {
        binding.toChooseCourse.setOnClickListener { viewModel.switchTab.value = HomeViewModel.TAB_FIND }
    }
}
