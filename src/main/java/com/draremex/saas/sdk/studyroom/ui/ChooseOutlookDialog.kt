/*
 * Shows a full-width dialog at the bottom of the screen that lists outlooks from the
 * activity-scoped StudyRoomViewModel and hands the user's pick to onChooseNew. onViewCreated
 * starts observing outlooksLiveData and only then asks the ViewModel to load. Each emission builds
 * a new adapter, preselected at the entry whose URL matches StudyRoomDataStore. onStart sets the
 * window's size, gravity and dimmed background.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.DialogChooseStudyRoomOutlookBinding
import com.draremex.saas.sdk.studyroom.StudyRoomDataStore
import com.draremex.saas.sdk.studyroom.bean.CharacterImagesVo

/**
 * onChooseNew gets the dialog itself so the caller can dismiss it, and it is also called with a
 * null pick.
 */
class ChooseOutlookDialog(val onChooseNew: (CharacterImagesVo?, ChooseOutlookDialog) -> Unit = { _, _ -> }) : DialogFragment() {
    // Scoped to the host activity, so this dialog and the activity share the same outlook data.
    private val viewModel by activityViewModels<StudyRoomViewModel>()
    private lateinit var binding: DialogChooseStudyRoomOutlookBinding
    private var adapter: OutlooksAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChooseStudyRoomOutlookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setWindowAnimations(R.style.BottomInBottomOut)
            window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#97000000")))
            window?.run {
                attributes?.apply {
                    width = MATCH_PARENT
                    height = WRAP_CONTENT
                    gravity = Gravity.BOTTOM
                    // Setting the edited params back on the window is what makes the new size and
                    // gravity take effect.
                    window?.attributes = this
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            dialog = this@ChooseOutlookDialog
        }
        viewModel.outlooksLiveData.observe(viewLifecycleOwner) {
            // The index is shifted by one: a URL match at index 2 gives 3, and no match gives -1 +
            // 1 = 0.
            val selectedPosition = it.indexOfFirst { v -> StudyRoomDataStore.virtualOutlookImageUrl == v.characterImageUrl }.let { index -> index + 1 }
            adapter = OutlooksAdapter(it, selectedPosition) { image ->
                onChooseNew.invoke(image, this)
                // Only a non-null pick closes the dialog. A null pick leaves it open.
                image?.let { dismissAllowingStateLoss() }
            }
            binding.rvOutlooks.adapter = adapter
            adapter?.notifyDataSetChanged()
        }
        // Called after the observer is registered, so the loaded list reaches the adapter code
        // above.
        viewModel.getOutlooks()
    }
}
