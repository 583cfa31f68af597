/*
 * Shows a dialog that lists an exam's anti-cheating rules and, once the user confirms, reports
 * whether face checks are on. The caller supplies a Params and an onConfirm callback, and
 * onViewCreated turns Params into list rows and sets up the confirm button. When startCount is
 * true, the button stays disabled until a five-second CountDownTimer finishes. Params is written
 * to the saved-state bundle and read back in onCreateView, and the timer is cancelled in
 * onDestroyView so its callbacks stop touching the binding.
 */
package com.draremex.saas.exam.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.DialogAvoidCheatDescBinding
import com.draremex.saas.router.user.LoginStorage

/**
 * paramsBean and onConfirm arrive only through this constructor, so an instance the framework
 * recreates with the no-argument form gets a default Params and a null callback.
 */
class AvoidCheatDescDialog(
    private var paramsBean: Params = Params(),
    private var onConfirm: ((Boolean) -> Unit)? = null
) : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and it still holds the old view after onDestroyView.
     */
    private lateinit var _binding: DialogAvoidCheatDescBinding
    /**
     * Stays null until initView runs; initData's setNewInstance call is skipped silently while it
     * is null.
     */
    private var mAdapter: AvoidCheatDescAdapter? = null
    /**
     * Rows alternate between this normal text color and the highlight color textColor2 to
     * emphasise the key phrase of each rule.
     */
    private val textColor1 by lazy {
        Utils.getApp().resources.getColor(R.color.text_title_color)
    }
    private val textColor2 = Color.parseColor("#FF8E25")
    private var countDownTimer: CountDownTimer? = null

    /**
     * Dismisses before calling back, so onConfirm receives isOpenFace after the dialog has closed;
     * a null callback just closes the dialog.
     */
    private val onClickListener: (View) -> Unit = {
        dismiss()
        onConfirm?.invoke(paramsBean.isOpenFace)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy rebuilt from saved state has lost onConfirm, so it closes instead of showing a
        // button that cannot start the exam.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()

        dialog?.run {
            setCanceledOnTouchOutside(false)
            window?.run {
                // The width is 85% of the screen, for example 918 px on a 1080 px screen; the
                // height follows the content.
                setLayout((ScreenUtils.getScreenWidth() * 0.85F).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DialogAvoidCheatDescBinding.inflate(inflater, container, false)
        // Uses the same "paramsBean" key that onSaveInstanceState writes, and runs before
        // onViewCreated reads paramsBean.
        savedInstanceState?.getParcelable<Params>("paramsBean")?.let { paramsBean = it }
        return _binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("paramsBean", paramsBean)
    }

    override fun onDestroyView() {
        // Stops onTick and onFinish from writing to the button of a view that has been torn down.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must come first, because it creates mAdapter and initData fills that adapter.
        initView()
        initData()
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from super.show is printed and swallowed, so a dialog that cannot be shown
        // leaves the caller running without it.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun dismiss() {
        // Returns without doing anything when the fragment is not attached to a manager; otherwise
        // it uses the state-loss variant, so dismissing after the state has been saved does not
        // throw.
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Only examType 1 shows the name line, built from the stored "userRealName", or an empty
        // name when login storage or the key is missing.
        if (paramsBean.examType == 1) {
            _binding.tvSourContent.visibility = View.VISIBLE
            _binding.tvSourName.visibility = View.VISIBLE
            _binding.tvSourName.text = ("考生${
                LoginStorage.get()?.getLoginStorageAbout()?.get("userRealName") ?: ""
            }:")
        } else {
            _binding.tvSourContent.visibility = View.GONE
            _binding.tvSourName.visibility = View.GONE
        }
        // Each enabled setting appends one row, made of text segments plus a summary line, in the
        // fixed order face check, screen switching, inactivity, out-of-order and random paper.
        val data = arrayListOf<AvoidCheatDescBean>()
        if (paramsBean.isOpenFace) {
            val list1 = arrayListOf<AvoidCheatDesTextBean>()
            list1.add(AvoidCheatDesTextBean("考试过程中需", textColor1))
            list1.add(AvoidCheatDesTextBean("完成人脸认证", textColor2))
            list1.add(AvoidCheatDesTextBean("，确保本人操作，人脸认证通过后可继续考试", textColor1))
            data.add(
                AvoidCheatDescBean(
                    list1,
                    "本场考试需完成至少${paramsBean.faceTimes}次人脸认证"
                )
            )
        }
        // Zero still shows the rule, because the default 0 means no switching is allowed; only a
        // negative value hides it. For example, 3 gives the row that allows 3 switches, and 0
        // gives the row that forbids switching.
        if (paramsBean.maxToggleNum >= 0) {
            val list1 = arrayListOf<AvoidCheatDesTextBean>()
            list1.add(AvoidCheatDesTextBean("考试过程中", textColor1))
            list1.add(AvoidCheatDesTextBean("请勿离开作答页面，", textColor2))
            list1.add(
                AvoidCheatDesTextBean(
                    "截屏、录屏、拍照、查看消息等切屏操作系统会判定为作弊",
                    textColor1
                )
            )
            data.add(
                AvoidCheatDescBean(
                    list1,
                    if (paramsBean.maxToggleNum > 0) "系统允许切屏${paramsBean.maxToggleNum}次" else "系统不允许切屏"
                )
            )
        }
        if (paramsBean.maxSilentMinutes > 0) {
            val list1 = arrayListOf<AvoidCheatDesTextBean>()
            list1.add(AvoidCheatDesTextBean("考试过程中", textColor1))
            list1.add(AvoidCheatDesTextBean("请勿长时间未操作系统", textColor2))
            list1.add(AvoidCheatDesTextBean("（严禁翻阅搜索答案）", textColor1))
            data.add(
                AvoidCheatDescBean(
                    list1,
                    "超过${paramsBean.maxSilentMinutes / 60}分钟未操作，系统会自动交卷"
                )
            )
        }
        if (paramsBean.questionOutOfOrder > 0) {
            val list1 = arrayListOf<AvoidCheatDesTextBean>()
            list1.add(AvoidCheatDesTextBean("考试过程中", textColor1))
            list1.add(AvoidCheatDesTextBean("禁止传阅答案、抄袭他人", textColor2))
            data.add(
                AvoidCheatDescBean(
                    list1,
                    "系统已设置随机试卷，一人一卷"
                )
            )
        }

        if (paramsBean.openRandom) {
            val list1 = arrayListOf<AvoidCheatDesTextBean>()
            list1.add(AvoidCheatDesTextBean("考试过程中", textColor1))
            list1.add(AvoidCheatDesTextBean("禁止传阅答案、抄袭他人", textColor2))
            data.add(
                AvoidCheatDescBean(
                    list1,
                    "系统已设置随机试卷，一人一卷"
                )
            )
        }

        // Replaces all rows at once; when no setting is enabled, the list is shown empty.
        mAdapter?.setNewInstance(data)
    }

    fun initView() {

        _binding.rvExamAvoidCheat.addItemDecoration(AvoidCheatDescItemDecoration())
        mAdapter = AvoidCheatDescAdapter(R.layout.item_exam_avoid_cheat_desc)
        _binding.rvExamAvoidCheat.adapter = mAdapter

        // 内容区高度最多为屏幕高度的 56%
        _binding.llAvoidContent.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // For example, on a 2000 px screen the cap is 1120 px: content 1500 px high is cut
                // to 1120, and content 800 px high keeps 800.
                val maxHeight = ScreenUtils.getScreenHeight() * 0.56F
                _binding.llAvoidContent.layoutParams = _binding.llAvoidContent.layoutParams.apply {
                    height = if (_binding.llAvoidContent.height > maxHeight) maxHeight.toInt()
                    else _binding.llAvoidContent.height
                }
                // The listener removes itself after the first layout, so the height is fixed once
                // and is not recalculated when the list changes later.
                _binding.llAvoidContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

        // A null startCount counts as false, which enables the button at once.
        if (paramsBean.startCount.orFalse()) {
            _binding.btnExamAvoidCheatGotIt.isEnabled = false
            _binding.btnExamAvoidCheatGotIt.text = "我已知晓规则，去考试(5s)"
            _binding.btnExamAvoidCheatGotIt.setTextColor(
                Color.parseColor("#4d272755")
            )
            // The button stays disabled until onFinish re-enables it.
            startCountDown()
        } else {
            _binding.btnExamAvoidCheatGotIt.text = "我已知晓规则"
            _binding.btnExamAvoidCheatGotIt.setTextColor(
                Color.parseColor("#FFFFFF")
            )
            _binding.btnExamAvoidCheatGotIt.setBackgroundResource(R.drawable.bg_blue_corner20)
            _binding.btnExamAvoidCheatGotIt.isEnabled = true
        }

        _binding.btnExamAvoidCheatGotIt.setOnClickListener(onClickListener)

    }

    fun startCountDown() {
        val countDownTime = 5 * 1000L
        val countDownInterval = 1000L
        // Cancels any running timer first, so a second call restarts the countdown instead of
        // running two timers against the same button.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDownTime, countDownInterval) {
            // params: 1.总时长(ms); 2.间隔时长(ms)
            override fun onTick(millisUntilFinished: Long) {
                //每隔countDownInterval毫秒会回调一次onTick()
                val curSecond = (millisUntilFinished / countDownInterval) + 1
                // The shown second is rounded up, for example 4990 ms left gives 4 + 1 = 5 and
                // 1500 ms left gives 2, so the label never shows 0 before onFinish.
                _binding.btnExamAvoidCheatGotIt.text = "我已知晓规则，去考试(${curSecond}s)"
                _binding.btnExamAvoidCheatGotIt.setTextColor(
                    Color.parseColor("#4d272755")
                )
                _binding.btnExamAvoidCheatGotIt.setBackgroundResource(
                    R.drawable.bg_1a272755_corner20
                )
                _binding.btnExamAvoidCheatGotIt.isEnabled = false
            }

            // onFinish is the only place that re-enables the button when startCount was true.
            override fun onFinish() {
                // 5秒结束回调
                _binding.btnExamAvoidCheatGotIt.text = "我已知晓规则，去考试"
                _binding.btnExamAvoidCheatGotIt.setTextColor(
                    Color.parseColor("#FFFFFF")
                )
                _binding.btnExamAvoidCheatGotIt.setBackgroundResource(
                    R.drawable.bg_blue_corner20
                )
                _binding.btnExamAvoidCheatGotIt.isEnabled = true
            }
        }.start()
    }

    /**
     * Carries every rule setting across saved state as a Parcelable, and it is the only data
     * initData reads apart from login storage.
     */
    class Params() : Parcelable {
        var startCount: Boolean? = false
        var maxToggleNum: Int = 0 //切屏次数，0：不允许切屏；正整数：允许切屏次数
        var maxSilentMinutes: Int = 0 //长时间未操作系统，正整数时超时未操作系统会自动交卷
        var questionOutOfOrder: Int = 0 //乱序
        var isOpenFace: Boolean = false //是否开启人脸识别
        var faceTimes: Int = 0  //人脸识别次数
        var openRandom: Boolean = false //是否设置随机试卷 一人一卷
        var examType: Int = 0 //考试类型

        /**
         * Reads must follow writeToParcel field for field and type for type (ints, bytes and a
         * trailing value in a fixed order), or every later value is misread. startCount is the
         * last entry in the parcel, so a restored Params keeps its saved value.
         */
        constructor(parcel: Parcel) : this() {
            maxToggleNum = parcel.readInt()
            maxSilentMinutes = parcel.readInt()
            questionOutOfOrder = parcel.readInt()
            isOpenFace = parcel.readByte().toInt() != 0
            faceTimes = parcel.readInt()
            openRandom = parcel.readByte().toInt() != 0
            examType = parcel.readInt()
            startCount = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(maxToggleNum)
            parcel.writeInt(maxSilentMinutes)
            parcel.writeInt(questionOutOfOrder)
            parcel.writeByte(if (isOpenFace) 1 else 0)
            parcel.writeInt(faceTimes)
            parcel.writeByte(if (openRandom) 1 else 0)
            parcel.writeInt(examType)
            parcel.writeValue(startCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel looks up the static field named CREATOR to rebuild Params, which is why the
         * companion object carries that name.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(parcel)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }

}
