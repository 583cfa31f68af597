/*
 * A full-screen-width drop-down for choosing a category up to three levels deep, made of a list of
 * options, a three-button path, and confirm and reset buttons. It keeps no selection logic itself:
 * item taps, path taps, confirm, reset, show and dismiss are all forwarded to callback. The owner
 * then pushes state back through setDisplayData, setSelectedData and setLevel. The last two also
 * recompute whether confirm is enabled and rebuild the path through updatePath, using
 * selectedCategories and currentLevel.
 */
package com.draremex.saas.exam.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.transition.Fade
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.dp
import com.draremex.foundation.ext.invisible
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.visible
import com.draremex.saas.exam.R
import com.draremex.saas.exam.adapter.CategoryAdapter
import com.draremex.saas.exam.databinding.ExamCategoryPopWindowBinding
import com.draremex.saas.exam.net.responsebean.ScreeningBean
import com.draremex.saas.exam.viewmodel.CategoryViewModel

import kotlin.math.min

class CategoryPop(private val context: Activity) : PopupWindow(context) {

    private val TAG = "CategoryPop"

    private val binding = ExamCategoryPopWindowBinding.inflate(LayoutInflater.from(context))

    var callback: CategoryPopCallback? = null

    private lateinit var adapter: CategoryAdapter

    private lateinit var viewModel: CategoryViewModel

    /**
     * Index (0–2) of the path button to mark as selected; it is mirrored into the adapter by
     * setLevel.
     */
    private var currentLevel = 0

    /**
     * The chain chosen so far, one entry per level. It stays null until setSelectedData is called,
     * and updatePath treats null as empty.
     */
    private var selectedCategories: List<ScreeningBean>? = null
    init {
        contentView = binding.root
        isTouchable = true
        isOutsideTouchable = true
        isFocusable = true
        // With a background set and outside touch enabled, a tap outside the window dismisses it
        // through the overridden dismiss, so onHide still fires.
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        width = ScreenUtils.getScreenWidth()

        // The enter and exit transition setters exist only from API 23, so older devices show the
        // window without a fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            enterTransition = Fade(Fade.MODE_IN).apply {
                duration = 100
            }
            exitTransition = Fade(Fade.MODE_OUT).apply {
                duration = 100
            }
        }
        initView()
        // Button widths depend on the laid-out radio group width
        binding.root.post {
            initBtnWidth()
        }
    }

    private fun changeBackgroundAlpha(alpha: Float) {
        val attr = context.window.attributes
        attr.alpha = alpha
        context.window.attributes = attr
    }

    private fun initBtnWidth() {
        // Each path button may take a third of the group's inner width, minus both separators and
        // a 20dp gap. For example, with a width of 1000, padding of 20 + 20, separators of 2 each
        // and 20.dp at 60 px: (1000 − 40 − 2 − 60 − 2) / 3 = 298.
        val maxW =
            (binding.rgCategory.width - binding.rgCategory.paddingStart - binding.rgCategory.paddingEnd - binding.lineSecond.width - 20.dp - binding.lineThird.width) / 3
        binding.rbFirst.maxWidth = maxW.toInt()
        binding.rbSecond.maxWidth = maxW.toInt()
        binding.rbThird.maxWidth = maxW.toInt()
    }

    private fun initView() {
        adapter = CategoryAdapter { pos, data ->
            onSelected(pos, data)
        }
        binding.recyclerview.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@CategoryPop.adapter
        }
        // Tapping the mask goes through dismiss, so the owner gets onHide.
        binding.mask.throttleClick {
            dismiss()
        }
        binding.btnOk.throttleClick {
            callback?.onConfirm()
        }

        binding.btnReset.throttleClick {
            callback?.onReset()
        }

        // Maps the checked radio button to path level 0, 1 or 2 for the owner; any other id is
        // ignored.
        binding.rgCategory.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbFirst) {
                callback?.onClickPath(0)
            } else if (checkedId == R.id.rbSecond) {
                callback?.onClickPath(1)
            } else if (checkedId == R.id.rbThird) {
                callback?.onClickPath(2)
            }
        }
    }

    private fun onSelected(pos: Int, data: ScreeningBean) {
        callback?.onSelected(data)
    }

    private fun updatePath() {
        // The path is reset to placeholders, with the second and third buttons and their
        // separators hidden, before it is rebuilt. rbFirst is never hidden here.
        binding.rbFirst.text = "请选择一级类目"
        binding.rbSecond.text = "请选择二级类目"
        binding.rbThird.text = "请选择三级类目"
        binding.lineSecond.invisible()
        binding.rbSecond.invisible()
        binding.lineThird.invisible()
        binding.rbThird.invisible()
        val buttons = listOf(binding.rbFirst, binding.rbSecond, binding.rbThird)
        buttons.forEach {
            it.isSelected = false
            it.isChecked = false
        }
        var lines = listOf(binding.lineSecond, binding.lineThird)
        // The last button to touch is capped at index 2. For example, no selection gives 0, one
        // entry gives 1, and three entries give 2.
        val targetLevel = min((selectedCategories?.size ?: 0), 2)
        // Trace for one selected entry with three children and currentLevel 1: i=0 shows the
        // entry's name, not selected. i=1 falls to the else branch, where rbSecond and lineSecond
        // become visible with the placeholder and rbSecond is marked selected.
        for (i in 0..targetLevel) {
            val btn = buttons.get(i)
            if (i < (selectedCategories?.size ?: 0)) {
                btn.text = selectedCategories!![i].categoryName
                btn.visible()
                btn.isSelected = i == currentLevel
                kotlin.runCatching { "updatePath: btn $i level $currentLevel selected=${btn.isSelected} ${btn.isChecked}" }
                if (i >= 1) {
                    lines[i - 1].visible()
                }
            } else {
                // True when nothing is chosen or the last chosen entry has no children. In that
                // case the next placeholder stays hidden, since there is no deeper level to pick.
                val isLastNoName = selectedCategories.isNullOrEmpty() || (selectedCategories?.last()?.childrenQuantity ?: 0) <= 0
                if (!isLastNoName) {
                    btn.visible()
                    if (i >= 1) {
                        lines[i - 1].visible()
                    }
                }
                btn.isSelected = i == currentLevel
            }
            if (i == targetLevel) break
        }
    }

    override fun dismiss() {
        // Any dismissal through this method, whether from the mask, an outside touch or the owner,
        // reports onHide after the window closes.
        super.dismiss()
        callback?.onHide()
    }

    fun setDisplayData(list: List<ScreeningBean>) {
        adapter.setNewData(list)
    }

    fun setLevel(level: Int) {
        this.currentLevel = level
        adapter.currentLevel = level
        // The −1 fallback means a null or empty selection leaves confirm disabled. Confirm is
        // enabled only when the last chosen entry reports exactly zero children.
        val isLastNoName = (selectedCategories?.lastOrNull()?.childrenQuantity ?: -1) == 0
        binding.btnOk.isEnabled = isLastNoName

        updatePath()
    }

    fun setSelectedData(selected: List<ScreeningBean>) {
        selectedCategories = selected
        // The same list is given to the adapter so it can mark the chosen items.
        adapter.selectedItems = selected
        val isLastNoName = (selected.lastOrNull()?.childrenQuantity ?: -1) == 0
            binding.btnOk.isEnabled = isLastNoName
        updatePath()
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        // onShow fires only after the window is actually shown, for both ways of showing it.
        callback?.onShow()
    }
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        callback?.onShow()
    }

}
