/*
 * Presents a bottom sheet listing playback entries and opens the chosen entry's sharing URL
 * through the web view route. The list passed to the constructor feeds PlayInfoAdapter in
 * onViewCreated. confirmPlay later reads the adapter's checked index and maps it back into the
 * same list, so both must keep the same order.
 */
package com.draremex.saas.course.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.saas.course.bean.PlaybackInfoVo
import com.draremex.saas.course.databinding.DialogMeetPlaybackChooseBinding
import com.draremex.saas.router.AppRouter

/**
 *
 * @Description: 选择回放的dialog
 */
class MeetPlaybackChooseDialog(private val data: List<PlaybackInfoVo> = emptyList()) : DialogFragment() {

    private lateinit var binding: DialogMeetPlaybackChooseBinding

    private var adapter: PlayInfoAdapter? = null

    fun closeDialog() {
        dismissAllowingStateLoss()
    }

    fun confirmPlay() {
        // The index is null before onViewCreated has built the adapter and -1 when nothing is
        // checked; both cases only show a reminder toast.
        val index = adapter?.checkedIndex
        if (index == null || index == -1) {
            showToast("您还没有选择要观看的回放呢")
        } else {
            // Runs only while the fragment is attached, since context is null otherwise.
            context?.apply {
                AppRouter.open(
                    this,
                    "/WebViewActivity",
                    mapOf("URL" to data[index].sharingUrl.toString())
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the framework recreates has no playback list, so it closes instead of showing empty.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMeetPlaybackChooseBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            // Pins the window to the bottom edge at full width and a fixed 338 dp height, over a
            // transparent background.
            attributes = attributes.apply {
                height = 338.dpInt
                width = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
            setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes this fragment to the layout binding as its dialog variable.
        binding.dialog = this

        binding.lifecycleOwner = viewLifecycleOwner

        binding.rvPlaybacks.layoutManager = LinearLayoutManager(
            view.context,
            RecyclerView.VERTICAL,
            false
        )

        this.adapter = PlayInfoAdapter(view.context, data)

        binding.rvPlaybacks.adapter = this.adapter
    }
}
