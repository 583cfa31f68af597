/*
 * A two-step bottom-sheet picker: the user picks a province, then a city, and the dialog reports
 * the pair. The adapter's click handler decides which step a tapped item belongs to. A province
 * pick is posted to the view model's queryCityLiveData and reveals the city row. Whatever list
 * viewModel.cities then emits replaces the adapter contents. A city pick is posted to selectedCity
 * together with the stored province, passed to callback, and closes the dialog. Tapping the
 * province label resets everything back to the province step.
 */
package com.draremex.saas.user.register

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.DialogRegisterCitySelectorBinding
import com.draremex.saas.user.register.bean.CityBean

class CitySelectorDialog : DialogFragment() {

    lateinit var binding: DialogRegisterCitySelectorBinding

    /**
     * The stored province; null means the next tap is treated as a province choice.
     */
    var provinceCity: CityBean? = null
    var callback: ((Pair<CityBean, CityBean>) -> Unit)? = null

    private val viewModel: RegisterViewModel by activityViewModels()
    private val adapter by lazy {
        // A tap counts as a province when none is stored yet or the item's cityType is 1. For
        // example, once a province is stored, an item with cityType 2 or null goes to the city
        // branch.
        CitySelectorAdapter(ArrayList(), onItemSelectCallback = {
            if (provinceCity == null || it.cityType != null && it.cityType == 1) {
                //选择的是省份
                provinceCity = it
                viewModel.queryCityLiveData.postValue(it)
                binding.tvProvinceLabel.text = it.cityName
                binding.tvCityLabel.visibility = View.VISIBLE
                binding.vDotC.visibility = View.VISIBLE
                binding.vLine.visibility = View.VISIBLE
                binding.ivProvinceSelected.visibility = View.VISIBLE
                binding.vDotP.background = Color.parseColor("#6076ff").getRoundedShape(
                    4.dpInt.toFloat())
            } else {
                provinceCity?.let { province ->
                    viewModel.selectedCity.postValue( province to it )
                    callback?.invoke( province to it )
                }
                dismissAllowingStateLoss()
            }
        })
    }
    /**
     * The whole list is swapped on each emission, so the adapter is fully refreshed rather than
     * per item.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initObservers() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Resets to the province step by clearing provinceCity and posting an empty CityBean, the
        // same value sent when the view is created. It also hides the city row and restores the
        // unselected dot.
        binding.tvProvinceLabel.setOnClickListener {
            provinceCity = null
            viewModel.queryCityLiveData.postValue(CityBean())
            binding.tvProvinceLabel.setTextColor( Color.parseColor("#6076FF") )
            binding.tvProvinceLabel.text = "请选择省份"
            binding.vDotP.background = ResourcesCompat.getDrawable( it.context.resources, R.drawable.dot_ring_primary, null )
            binding.vLine.visibility = View.GONE
            binding.vDotC.visibility = View.GONE
            binding.ivProvinceSelected.visibility = View.GONE
            binding.tvCityLabel.visibility = View.GONE
        }
        viewModel.cities.observe(viewLifecycleOwner) {data ->
            adapter.item = data.toList()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRegisterCitySelectorBinding.inflate(inflater, container, false)

        // Only the top corners are rounded because the window is pinned to the bottom of the
        // screen.
        binding.root.background = Color.WHITE.getRoundedShape(
            topLeft = 8.dpInt.toFloat(), topRight = 8.dpInt.toFloat(),
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.windowAnimations = R.style.Animation_Design_BottomSheetDialog
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // Height is 80% of the screen, e.g. 2000 px tall gives 1600 px.
            layoutParams.height = (window.context.resources.displayMetrics.heightPixels * 0.8).toInt()
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        binding.rvCities.adapter = adapter
        // Starts at the province step with an empty CityBean, matching the province-label reset.
        viewModel.queryCityLiveData.postValue(CityBean())
    }
}
