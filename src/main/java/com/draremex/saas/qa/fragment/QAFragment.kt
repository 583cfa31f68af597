/*
 * Shows three pages of Q&A lists in a ViewPager2, with tabs and a title bar that shows the
 * question count. When the view is created, it builds the pager and tabs, makes the back button
 * finish the activity, and asks the view model to mark all items read and to load the count. The
 * count comes back through LiveData and is written into the title. One bold TextView is moved onto
 * whichever tab is selected.
 */
package com.draremex.saas.qa.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.draremex.foundation.base.BaseFragment
import com.draremex.saas.qa.databinding.FragmentQaListBinding
import com.draremex.saas.qa.viewmodel.QAViewModel
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid

class QAFragment : BaseFragment<QAViewModel>() {

    private var _binding: FragmentQaListBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override val mViewModel by viewModels<QAViewModel>()


    /**
     * One shared instance: a View has only one parent, so the tab listener takes it off the old
     * tab before putting it on the new one.
     */
    private val textView by lazy {
        TextView(requireContext()).apply {
            val size = 18
            // COMPLEX_UNIT_PX returns the value unchanged, so textSize is 18f, which
            // setTextSize(Float) then reads in its default unit, sp.
            val textSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    size.toFloat(),
                    resources.displayMetrics
                )
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(Color.parseColor("#272755"))
            setTextSize(textSize)
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    private val pagerAdapter by lazy {
        object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Page 0 passes "Yes", page 1 "No", and page 2 falls through to the empty string,
                // matching the tab order set in initView.
                val  reply = when (position) {
                    0 -> "Yes"
                    1 -> "No"
                    else -> ""
                }
                return QAListFragment.instance(reply)
            }

            override fun getItemCount(): Int {
                // Must equal the number of tab labels handled in the TabLayoutMediator.
                return 3
            }
        }
    }

    private fun initListener() {
        binding.titleBar.back.setOnClickListener {
            this.activity?.finish()
        }
    }

    private fun initObserve() {
        // When LoginStorage holds no login, both ids fall back to 0.
        mViewModel.updateAllQAHasRead(
            LoginStorage.get()?.uid ?: 0, LoginStorage.get()?.getTenantId() ?: 0
        )
        mViewModel.getCustomerQaCount(
            LoginStorage.get()?.uid ?: 0, LoginStorage.get()?.getTenantId() ?: 0
        )
        // Bound to viewLifecycleOwner, so title updates stop once the view is destroyed.
        mViewModel.allNumLiveData.observe(viewLifecycleOwner) { qaNum ->
            binding.titleBar.titleName.text = "我的问答($qaNum)"
        }
    }

    private fun initView() {
        binding.titleBar.back.visibility = View.VISIBLE
        binding.titleBar.titleName.text = "我的问答(0)"
        binding.viewPagerContainer.adapter = pagerAdapter
        // With three pages, a limit of 3 keeps all of them attached after they are created.
        binding.viewPagerContainer.offscreenPageLimit = 3

        TabLayoutMediator(
            binding.tabBt,
            binding.viewPagerContainer
        ) { tab, position ->
            val tabStr = when (position) {
                0 -> "已回复"
                1 -> "未回复"
                else -> "全部"
            }
            tab.text = tabStr
        }.attach()


        // attach() has already created the tabs. Tab 0 starts selected, and the listener added
        // below does not fire for it, so its custom view is set here.
        val currentTab = binding.tabBt.getTabAt(0)
        textView.text = currentTab?.text ?: ""
        currentTab?.customView = textView

        binding.tabBt.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                textView.text = tab?.text ?: ""
                tab?.customView = textView
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // With the custom view cleared, the tab shows its plain text label again.
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQaListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserve()
    }
}
