/*
 * Collects the second registration step (gender, name, phone, picture code, SMS code, user
 * category and job title) and pushes each edit into a RegisterViewModel scoped to the host
 * activity. onViewCreated wires listeners first, then observers, then fetches a picture code only
 * when none is held yet. Observers tied to the view lifecycle redraw the SMS button countdown, the
 * register button state, the picture code and the category and title rows. Sending an SMS is gated
 * on the cooldown value and the input values, and a send starts a 60-second timer that feeds
 * vCodeCoolDown back to the button text. Registering shows a modal loading dialog; success routes
 * on, failure clears both codes and shows the error.
 */
package com.draremex.saas.user.register

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.growingio.android.sdk.instrumentation.Instrumented
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.runOnMainThread
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.router.AppRouter
import com.draremex.saas.user.databinding.FragmentZaRegisterSecondStepBinding
import com.draremex.saas.user.register.bean.DictionaryBean

@Instrumented
class SecondStepFragment: Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and the observers are bound to viewLifecycleOwner so they stop with the view that this
     * binding holds.
     */
    lateinit var binding: FragmentZaRegisterSecondStepBinding

    /**
     * Scoped to the activity, so values typed here outlive this fragment's view and are seen by
     * other fragments of the same activity.
     */
    internal val viewModel by activityViewModels<RegisterViewModel>()

    /**
     * Counts 60 s in 1 s steps and posts whole seconds left, e.g. 59400 ms gives 59. onFinish
     * posts 0, so the code can be asked again.
     */
    private val coolDownCounter by lazy {
        // Built once on first use, so every later start() call reuses the same timer object.
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                // postValue hands the value to the main thread, where the vCodeCoolDown observer
                // updates the button text.
                viewModel.vCodeCoolDown.postValue(seconds.toInt())
            }
            override fun onFinish() { viewModel.vCodeCoolDown.postValue(0) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated without a parent container; the layout root is returned as the fragment's view.
        binding = FragmentZaRegisterSecondStepBinding.inflate(inflater)
        //验证码控件需要动态修改背景圆角半径
        binding.tvSendSmsVC.background = Color.parseColor("#FFF0F4FF").getRoundedShape(4.dpInt.toFloat())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews reads the current gender and attribution values directly, and the observers
        // then deliver the latest held values once the view lifecycle is started.
        initViews()
        initObservers()

        //如果图形验证码没获取到，就通过viewModel获取
        if (viewModel.graphicCodeLiveData.value == null) {
            viewModel.getImgCode()
        }
    }

    /**
     * Returns null for null input, and decodeByteArray also returns null for bytes it cannot
     * decode; either way setImageBitmap(null) clears the image.
     */
    private fun getPicFromBytes(bytes: ByteArray?): Bitmap? {
        return if (bytes != null) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else null
    }

    private fun initObservers() {

        //验证码倒计时
        viewModel.vCodeCoolDown.observe(this.viewLifecycleOwner) {
            // Zero or below shows the request text again; for example, 59 shows "59s".
            if(it <= 0) {
                binding.tvSendSmsVC.text = "获取验证码"
            } else {
                binding.tvSendSmsVC.text = "${it}s"
            }
        }
        //注册按钮激活状态
        viewModel.registerEnable.observe(this.viewLifecycleOwner) {
            binding.tvDoneRegister.isEnabled = it
        }
        //图形验证码
        viewModel.graphicCodeLiveData.observe(this.viewLifecycleOwner) {
            binding.ivGraphicVC.setImageBitmap(getPicFromBytes(it))
        }

        //身份选择
        viewModel.selectUserType.observe(this.viewLifecycleOwner) {
            // A null category leaves the category and title rows as they are.
            if (it == null) {
                return@observe
            }
            binding.itemCat.subTitle = it.dictionaryName

            //政府类或者行政人员不弹出职称选择
            val isGovernment = viewModel.selectAttribution.value?.dictionaryCode == "GOVERNMENT"
            // For a regulatory staff category the category itself is posted as both halves of the
            // job pair, so the title text would read "name/name"; under a government attribution
            // the pair is cleared instead.
            if (it.dictionaryCode == "REGULATORY_STAFF" || isGovernment) {
                //职称控件隐藏
                binding.itemTitle.visibility = View.GONE
                //默认行政人员/行政岗位，政府类则清空
                viewModel.selectUserJob.postValue(if (isGovernment) null else it to it)
            } else {
                //职称控件显示
                binding.itemTitle.visibility = View.VISIBLE
            }
        }

        //职称选择
        viewModel.selectUserJob.observe(this.viewLifecycleOwner) {
            // setSubTitleText(null) clears the shown title; otherwise both names are joined with a
            // slash.
            if (it == null) {
                binding.itemTitle.setSubTitleText(null)
            } else {
                binding.itemTitle.subTitle = "${it.first.dictionaryName}/${it.second.dictionaryName}"
            }
        }

    }

    private fun initViews() {

        // A held gender of 1 shows male and any other value shows female; when no value is held,
        // the row keeps its layout text and color.
        viewModel.gender.value?.let {
            binding.tvGender.text = if (it == 1) "男" else "女"
            binding.tvGender.setTextColor(Color.parseColor("#272755"))
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trims leading and trailing spaces only, so "  Li " becomes "Li". The setText
                // call re-enters this method, where the text now matches, so the trimmed value is
                // posted on that inner pass and again when the outer pass finishes.
                val text = s.toString().trim()
                if (text != s.toString()) {
                    binding.etName.setText(text)
                    binding.etName.setSelection(text.length)
                }
                viewModel.userName.postValue(text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Decided once from the attribution held when the view is built; a government attribution
        // hides the category row.
        binding.itemCat.visibility = if (viewModel.selectAttribution.value?.dictionaryCode == "GOVERNMENT") View.GONE else View.VISIBLE

        // Starts hidden; only the selectUserType observer shows it again.
        binding.itemTitle.visibility = View.GONE

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Posted untrimmed; the only length check is the one made when the SMS button is
                // clicked.
                viewModel.phone.postValue(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        
        binding.etGraphicVC.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Posted as typed; the SMS click requires this value to be non-empty.
                viewModel.graphicVCode.postValue(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.etSmsVC.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Posted as typed for the register call to read from the view model.
                viewModel.smsVCode.postValue(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        //性别选择
        binding.tvGender.setOnClickListener {

            // The callback both stores the chosen value and updates the row text and color at
            // once.
            GenderSelectorDialog().apply {
                genderSelectCallback = {
                    viewModel.gender.postValue(it)
                    binding.tvGender.text = if (it==1) "男" else "女"
                    binding.tvGender.setTextColor(Color.parseColor("#272755"))
                }
            }.show(childFragmentManager, "GenderSelectorDialog")
        }

        // Tapping the image asks for a new picture code; the observer then redraws it.
        binding.ivGraphicVC.setOnClickListener {
            viewModel.getImgCode()
        }

        //获取验证码
        binding.tvSendSmsVC.setOnClickListener {
            // The latest posted values are read here, so a value posted moments earlier may not
            // have arrived yet.
            val cooldownValue = viewModel.vCodeCoolDown.value
            val phoneNumber = viewModel.phone.value
            val vCode = viewModel.graphicVCode.value
            // A null cooldown counts as ready; any positive value ignores the click.
            if (cooldownValue != null && cooldownValue > 0) {
                return@setOnClickListener
            }

            // Requires at least 11 characters of phone and a non-empty picture code; for example,
            // a 10-digit phone falls through to the prompt toast.
            if (!phoneNumber.isNullOrEmpty() && phoneNumber.length >= 11 && !vCode.isNullOrEmpty()) {
                // The first lambda handles failure by clearing the picture code field on the main
                // thread; the trailing lambda handles success.
                viewModel.sendSms(phoneNumber, vCode, onError = {
                    runOnMainThread {
                        binding.etGraphicVC.setText("")
                    }
                }) {
                    runOnMainThread {
                        showToast("验证码发送成功，请注意查收")
                        coolDownCounter.start()
                    }
                }.observe(this.viewLifecycleOwner) {
                    // The returned LiveData is observed for this view, and each value it emits
                    // starts the countdown too.
                    coolDownCounter.start()
                }
            } else {
                showToast("请先输入手机号和图形验证码")
            }
        }

        //点击注册按钮
        binding.tvDoneRegister.throttleClick {
            //显示注册loading
            val progressDialog = ModalRegisterLoadingDialog().apply {
                // Shown before register is called, so both result lambdas dismiss it.
                show(this@SecondStepFragment.childFragmentManager, "ModalRegisterLoadingDialog")
            }
            // The first lambda is the success path and the second the failure path; each switches
            // to the main thread before touching views. Success passes the activity intent's
            // PUSH_MESSAGE extra on to the next route, or an empty string when there is none.
            viewModel.register({
                runOnMainThread {
                    progressDialog.dismissAllowingStateLoss()
                    showToast("注册成功!")
                    AppRouter.open(
                        it.context,
                        "/check_tenant",
                        mapOf("PUSH_MESSAGE" to (activity?.intent?.getStringExtra("PUSH_MESSAGE") ?: ""))
                    )
                }
            }) {runOnMainThread {
                    //注册失败后清空验证码
                    binding.etGraphicVC.setText("")
                    binding.etSmsVC.setText("")
                    //提示注册失败原因
                    toastErrorHandler(it)
                    // The loading dialog is dismissed here on failure, as it is on the success
                    // path before routing away.
                    progressDialog.dismissAllowingStateLoss()
            }}.observe(viewLifecycleOwner) {

            }
        }

        // The dialog starts from the held category list (empty if none) and the current choice.
        // Confirming posts the new category and clears the job pair.
        binding.itemCat.onSubTitleClickListener = View.OnClickListener {
            ChooseIsSupervisionDialog().apply {
                initialItems = viewModel.userCats.value ?: emptyList()
                selectedItem = viewModel.selectUserType.value
                onConfirmCallback = {
                    viewModel.selectUserType.postValue(it)
                    viewModel.selectUserJob.postValue(null)
                }
            }.show(childFragmentManager, "ChooseIsSupervisionDialog")
        }

        binding.itemTitle.onSubTitleClickListener = View.OnClickListener {
            // A title can only be chosen after a category is set; otherwise only a toast is shown.
            if (viewModel.selectUserType.value == null) {
                //没有选择分类，职称不可选
                showToast("请选择用户分类")
            } else {
                // The dialog is given no arguments here, unlike the category dialog.
                ChooseTitleDialog().show(childFragmentManager, "ChooseTitleDialog")
            }
        }

        // Does the same as tapping the picture code image.
        binding.ivRefreshGraphicCode.setOnClickListener {
            viewModel.getImgCode()
        }

    }

}
