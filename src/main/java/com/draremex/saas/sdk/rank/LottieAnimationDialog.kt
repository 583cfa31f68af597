/*
 * Plays a Lottie animation from assets once in a floating, non-focusable dialog placed over a
 * target view, then closes itself. onCreateView builds the animation view, and onViewCreated
 * starts playback and dismisses the dialog when it ends. onStart reads the same asset again with
 * Gson to size the window from its w and h values. It then positions the window from the target's
 * screen offset and size passed to the constructor.
 */
package com.draremex.saas.sdk.rank

import android.animation.Animator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.sdk.taro.plugin.AnimationJsonBean
import java.io.InputStreamReader

class LottieAnimationDialog(
    private val targetViewWidth: Double = 0.0,
    private val targetViewHeight: Double = 0.0,
    private val offsetX: Double = 0.0,
    private val offsetY: Double = 0.0,
    private val animationFile: String = "",
    private val animationImagesFolder: String = "",
) : DialogFragment() {
    private lateinit var animationView: LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment recreated from saved state is built with the default constructor values, so
        // it has no animation file or position; dismissing it avoids showing an empty dialog.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        animationView = LottieAnimationView(context)
        animationView.setAnimation(animationFile)
        animationView.imageAssetsFolder = animationImagesFolder
        return animationView
    }

    override fun onStart() {
        super.onStart()
        //加载动画json文件数据
        val reader = JsonReader(
            InputStreamReader(
                resources.assets.open(animationFile), "UTF-8"
            )
        )
        // The parsed w and h become the window's width and height through dpInt, and the use block
        // closes the reader even if parsing throws.
        val animationJsonBean = reader.use { Gson().fromJson<AnimationJsonBean>(it, AnimationJsonBean::class.java) }
        dialog?.window?.let { dialogWindow ->
            dialogWindow.setBackgroundDrawable(ColorDrawable(0)) //设置透明背景
            val wlp = dialogWindow.attributes
            wlp.dimAmount = 0f //去背景遮盖 窗口之外的灰度 0即表示不要灰度
            wlp.width = animationJsonBean.w.dpInt//宽高可设置具体大小
            wlp.height = animationJsonBean.h.dpInt
            wlp.gravity = Gravity.TOP or Gravity.START // 设置对齐方式为顶部和左侧
            wlp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE //弹窗不占用焦点
            // 设置x和y坐标，根据目标view的宽高和相对屏幕左上角的x和y的偏移量计算出相对弹窗左上角的x和y坐标
            wlp.x = (offsetX + targetViewWidth / 2 - wlp.width / 2).toInt()
            // These lines centre the window horizontally on the target and put its bottom edge on
            // the target's bottom edge. For example, offsetX 100, target width 50 and window width
            // 80 give x = 100 + 25 - 40 = 85; offsetY 200, target height 60 and window height 80
            // give y = 180.
            wlp.y = (offsetY + targetViewHeight - wlp.height).toInt()
            dialogWindow.setAttributes(wlp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //监听动画结束事件
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            // Allowing state loss lets the dialog close even if the animation ends after the host
            // has saved its state.
            override fun onAnimationEnd(animation: Animator?) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        })
        animationView.playAnimation()
    }
}
