/*
 * Shows a paged list of question-and-answer entries, filtered by the answered flag passed in the
 * arguments. Every request (initial, pull-to-refresh and load-more) goes to the view model with
 * the tenant id and uid from LoginStorage, or 0 for each when no login is stored. Results arrive
 * through qaPageList. Its observer stops both indicators, picks the list or the empty view, and
 * hands rows to the adapter. The view model's currentPage is shared state: the observer advances
 * it and a refresh resets it to 1.
 */
package com.draremex.saas.qa.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.base.BaseFragment
import com.draremex.saas.qa.adapter.QAAdapter
import com.draremex.saas.qa.databinding.FragmentQaDataBinding
import com.draremex.saas.qa.viewmodel.QAViewModel
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid

class QAListFragment : BaseFragment<QAViewModel>() {

    companion object {
        const val ISANSWERED = "ISANSWERED"

        fun instance(isAnswered: String): QAListFragment {
            return QAListFragment().apply {
                arguments = Bundle().apply { putString(ISANSWERED, isAnswered) }
            }
        }
    }

    private var _binding: FragmentQaDataBinding? = null
    private val binding get() = _binding!!

    private var isAnswered: String = ""

    private val adapter : QAAdapter by lazy {  QAAdapter() }

    override val mViewModel: QAViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQaDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the flag as an empty string, and that string is still sent
        // with every request.
        isAnswered = arguments?.getString(ISANSWERED)?: ""
        initView()
        initObserve()
        initListener()
    }

    private fun initListener() {
        // initData runs before the request, so the reload starts from page 1 with load-more
        // enabled and the adapter reset.
        binding.refreshLayout.setOnRefreshListener {
            initData()
            mViewModel.getQuestionAnswerPage(
                LoginStorage.get()?.getTenantId() ?: 0,
                isAnswered,
                LoginStorage.get()?.uid ?: 0)
        }
        binding.refreshLayout.setOnLoadmoreListener {
            mViewModel.getQuestionAnswerPage(
                LoginStorage.get()?.getTenantId() ?: 0,
                isAnswered,
                LoginStorage.get()?.uid ?: 0)
        }
    }

    private fun initObserve() {
       mViewModel.getQuestionAnswerPage(
           LoginStorage.get()?.getTenantId() ?: 0,
           isAnswered,
           LoginStorage.get()?.uid ?: 0)
       mViewModel.qaPageList.observe(viewLifecycleOwner) {
           if (it != null) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadmore()
                // A null or empty data list hides the list and shows the empty view, no matter
                // which page it answers.
                if (it.data == null || it.data.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyData.visibility = View.VISIBLE
                } else {
                    // For example, currentPage 3 with totalPage 3 turns load-more off until a
                    // refresh re-enables it.
                    if (it.currentPage == it.totalPage) {
                        binding.refreshLayout.setEnableLoadmore(false)
                    }
                    // The page number moves only after a non-empty page, so an empty result leaves
                    // it unchanged.
                    mViewModel.currentPage++
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.emptyData.visibility = View.GONE
                    adapter.setList(it.data)
                }
           }
       }
    }

    private fun initView() {
        binding.refreshLayout.setEnableLoadmore(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initData() {
        mViewModel.currentPage = 1
        binding.refreshLayout.setEnableLoadmore(true)
        adapter.initList()
    }

}
