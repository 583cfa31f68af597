/*
 * Configures an Android window's status and navigation bars. A builder lambda sets the public
 * options. The constructor then records the window's original status bar color, applies the chosen
 * bar colors, picks the status bar icon brightness and writes the combined flags to the decor
 * view's systemUiVisibility. From API 23 icon brightness uses a platform flag; below that it goes
 * through reflective calls. The companion offers preset modes for a Window, window-less variants
 * that only compute flags for a View, a per-window cache of the original color, and a one-shot
 * reader of the status bar height.
 */
package com.draremex.saas.core.newFeature.utils

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import java.lang.reflect.Method

/**
 * 一个沉浸式状态栏工具类
 *
 * eg:
 *
 *  ToolStatusBar(window){
 *      contentInStatusBar = true
 *      statusBarColor = Color.RED
 *  }
 * */
class ToolStatusBar(
    private val window: Window?, block: ToolStatusBar.() -> Unit
) {

    /**
     * Layout and hide options. If any of them is true, init writes the full flag set from
     * getSystemUiVisibility instead of only the icon flag.
     */
    var contentInStatusBar = false
    var contentInNavBar = false
    var hideStatusBar = false
    var hideNavBar = false
    /**
     * Int.MAX_VALUE means leave this bar's color unchanged; any other value, including 0 or -1, is
     * applied.
     */
    var statusBarColor = Int.MAX_VALUE
    var navBarColor = Int.MAX_VALUE
    /**
     * Used only when statusBarColor is set; otherwise the icon flag is 0 and this mode has no
     * effect.
     */
    var statusBarIconColor: StatusBarIconMode = StatusBarIconMode.AUTO

    /**
     * LIGHT and DARK force white or dark icons, while AUTO picks from the brightness of
     * statusBarColor.
     */
    sealed class StatusBarIconMode {
        object DARK : StatusBarIconMode()
        object LIGHT : StatusBarIconMode()
        object AUTO : StatusBarIconMode()
    }

    /**
     * The block runs first so the options are in place. putCache runs before any color change, so
     * the cached value is the window's color before this helper first changed it. With a null
     * window only the options are kept, which the view-based helpers rely on.
     */
    init {
        block(this)
        putCache()
        window?.apply {
            //设置颜色
            //AUTO 时根据颜色亮度自动设置状态栏图标颜色
            val flag = if (this@ToolStatusBar.statusBarColor != Int.MAX_VALUE) {
                setStatusBarColor(this@ToolStatusBar.statusBarColor)
                when (statusBarIconColor) {
                    StatusBarIconMode.AUTO -> {
                        // AUTO example: Color.RED scores 76 (255 × 0.299), which is not light, so
                        // isLight is true and the icons stay white; white scores about 253 and
                        // yields dark icons.
                        getStatusBarIconColorFlag(this, !isLightColor(this@ToolStatusBar.statusBarColor))
                    }
                    else -> {
                        getStatusBarIconColorFlag(this, statusBarIconColor == StatusBarIconMode.LIGHT)
                    }
                }
            } else {
                0
            }
            if (navBarColor != Int.MAX_VALUE) {
                setNavigationBarColor(navBarColor)
            }
            if (contentInStatusBar || contentInNavBar || hideStatusBar || hideNavBar) {
                // systemUiVisibility is assigned, not combined, so bits from earlier calls are
                // replaced.
                decorView.systemUiVisibility = getSystemUiVisibility(flag)
            } else {
                // Every shifted term is zero, so this is just flag, which clears any layout and
                // hide bits set before.
                decorView.systemUiVisibility = flag or ((0 shl 2 or (0 shl 1)) or (0 shl 4))
            }
        }
    }

    companion object {
        /**
         * Runs block and discards any Exception it throws.
         */
        private fun safe(block: () -> Unit) {
            try {
                block()
            } catch (e: Exception) {
            }
        }

        /**
         *  获取普通状态栏模式
         * */
        fun default(window: Window, apply: (ToolStatusBar.() -> Unit)? = null): ToolStatusBar {
            return ToolStatusBar(window) {
                this.contentInStatusBar = false
                this.contentInNavBar = false
                this.hideStatusBar = false
                this.hideNavBar = false
                // Restores the color cached for this window. On the first call for a window
                // nothing is cached yet, because putCache runs after this block, so -1 (opaque
                // white) is used and AUTO then selects dark icons.
                this.statusBarColor = getCache(-1)
                this.statusBarIconColor = StatusBarIconMode.AUTO

                if (apply != null) {
                    apply()
                }
            }
        }

        /**
         *  获取沉浸式状态栏
         * */
        fun immersive(window: Window, statusWhiteIcon: Boolean = true): ToolStatusBar {
            return ToolStatusBar(window) {
                this.contentInStatusBar = true
                this.contentInNavBar = false
                this.hideStatusBar = false
                this.hideNavBar = false
                // Color.TRANSPARENT has zero brightness, so the icon choice comes from
                // statusWhiteIcon, never from AUTO.
                this.statusBarColor = Color.TRANSPARENT
                this.statusBarIconColor = if (statusWhiteIcon) StatusBarIconMode.LIGHT else StatusBarIconMode.DARK
            }
        }

        /**
         *  获取全屏模式
         * */
        fun fullscreen(window: Window, statusWhiteIcon: Boolean = true): ToolStatusBar {
            return ToolStatusBar(window) {
                this.contentInStatusBar = true
                this.contentInNavBar = true
                this.hideStatusBar = true
                this.hideNavBar = true
                // Both bars get color 0. With all four options set, getSystemUiVisibility also
                // adds bit 12.
                this.statusBarColor = 0
                this.navBarColor = 0
                this.statusBarIconColor = if (statusWhiteIcon) StatusBarIconMode.LIGHT else StatusBarIconMode.DARK
            }
        }

        /**
         *  获取新闻板块的状态栏样式
         * */
        fun immersiveForNews(window: Window, color: Int): ToolStatusBar {
            return ToolStatusBar(window) {
                this.contentInStatusBar = true
                this.contentInNavBar = false
                this.hideStatusBar = false
                this.hideNavBar = false
                this.statusBarColor = Color.TRANSPARENT
                // color only decides the icon mode: a light color (score of 192 or more) gives
                // dark icons, and the bar itself stays transparent.
                this.statusBarIconColor = if (isLightColor(color)) StatusBarIconMode.DARK else StatusBarIconMode.LIGHT
            }
        }

        /**
         * 当前设备上状态栏的真实高度
         * */
        private var insetTop = 0

        /**
         * Reads and writes share this preferences file, so the measured inset survives across
         * launches.
         */
        private fun statusBarPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences("status_bar", Context.MODE_PRIVATE)

        /**
         * Seeds insetTop from the stored value when it is 0 or more, otherwise from the platform
         * status_bar_height dimension, then refines it from the first window insets delivered to
         * view.
         */
        fun initInsetTop(view: View) {
            val derInsetTop = statusBarPrefs(view.context).getInt("systemWindowInsetTop", -1)
            insetTop = when {
                derInsetTop >= 0 -> derInsetTop
                else -> {
                    try {
                        view.resources.run {
                            getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android"))
                        }
                    } catch (ex: Exception) {
                        // If the dimension is missing, getIdentifier returns 0,
                        // getDimensionPixelSize throws, and insetTop stays at -1.
                        derInsetTop
                    }
                }
            }
            ViewCompat.requestApplyInsets(view)
            // One-shot listener: it records and persists the top inset, removes itself so later
            // insets are not stored, and returns the insets with the system window part consumed.
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
                insetTop = windowInsets.getSystemWindowInsetTop()
                statusBarPrefs(view.context).edit().putInt("systemWindowInsetTop", windowInsets.getSystemWindowInsetTop()).apply()
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
                windowInsets.consumeSystemWindowInsets()
            }
        }

        /**
         * Maps a window hash code to that window's status bar color at first use. It is shared by
         * all instances, filled only by putCache and never cleared in this class.
         */
        private val cacheStatusColor = HashMap<Int, Int>()

        /**
         *  重置状态栏为默认状态
         * */
        fun default(view: View) {
            // A window-less instance skips caching and color changes and only supplies flags; here
            // all options are false, so this yields 0 and clears every flag on view.
            view.systemUiVisibility = ToolStatusBar(null) {
                this.contentInStatusBar = false
                this.contentInNavBar = false
                this.hideStatusBar = false
                this.hideNavBar = false
            }.getSystemUiVisibility(0)
        }

        /**
         *  设置 Fullscreen
         * */
        fun fullscreen(view: View) {
            // Yields bits 10, 8, 9, 2, 1 and 12, which is 5894 (0x1706).
            view.systemUiVisibility = ToolStatusBar(null) {
                this.contentInStatusBar = true
                this.contentInNavBar = true
                this.hideStatusBar = true
                this.hideNavBar = true
            }.getSystemUiVisibility(0)
        }

        /**
         * 沉浸式状态栏
         * */
        fun immersive(view: View) {
            // Yields bits 10 and 8, which is 1280.
            view.systemUiVisibility = ToolStatusBar(null) {
                this.contentInStatusBar = true
                this.contentInNavBar = false
                this.hideStatusBar = false
                this.hideNavBar = false
            }.getSystemUiVisibility(0)
        }
    }

    /**
     * 取得该窗口缓存的原始状态栏颜色，没有缓存时返回 [default]
     * */
    fun getCache(default: Int): Int = window?.let { cacheStatusColor[it.hashCode()] } ?: default

    internal fun isLightColor(color: Int): Boolean {
        // Weighted RGB brightness, ignoring alpha, compared with 192. The weights sum to 0.991, so
        // white scores about 253 and pure green about 147.
        return (Color.red(color) * 0.299f + Color.green(color) * 0.578f + Color.blue(color) * 0.114f) >= 192
    }

    /**
     * isLight means white icons are wanted, and only when it is false is a nonzero flag returned.
     * The vendor calls act on the window directly and add nothing to the flag.
     */
    private fun getStatusBarIconColorFlag(window: Window, isLight: Boolean): Int {
        var flag: Int = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The also block assigns flag before the or is evaluated, so flag ends up equal to
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
            if (!isLight) flag = flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.also {
                flag = it
            }
        } else {
            // Below API 23 the returned flag stays 0, so dark icons rely on these reflective calls
            // alone.
            FlymeSetIconColor(window, !isLight)
            MIUISetIconColor(window, !isLight)
        }
        return flag
    }

    private fun putCache() {
        // Only the first color seen for each window hash is stored, so repeated calls keep the
        // pre-change color.
        window?.hashCode()?.let {
            if (!cacheStatusColor.containsKey(it)) {
                cacheStatusColor[it] = window.statusBarColor
            }
        }
    }

    /**
     * Returns true only when both fields are found and the params are written back; if either
     * field is missing the lambda exits early and false is returned.
     */
    private fun FlymeSetIconColor(window: Window, darkIcon: Boolean): Boolean {
        var result = false
        ToolReflect {
            val layoutParams = window.attributes
            val darkFlag: Int =
                ToolReflect.findField(layoutParams.javaClass, "MEIZU_FLAG_DARK_STATUS_BAR_ICON")?.getInt(null)
                    ?: return@ToolReflect
            val meizuFlags = ToolReflect.findField(layoutParams.javaClass, "meizuFlags")?.getInt(layoutParams)
                ?: return@ToolReflect
            ToolReflect.setObjectField(
                layoutParams, "meizuFlags", if (darkIcon) meizuFlags or darkFlag else meizuFlags and darkFlag.inv()
            )
            // Reassigning attributes makes the window apply the modified layout params.
            window.attributes = layoutParams
            result = true
        }
        return result
    }

    private fun MIUISetIconColor(window: Window, darkIcon: Boolean): Boolean {
        var result = false
        ToolReflect {
            val clazz: Class<*> = cls("android.view.MiuiWindowManager\$LayoutParams")
            val darkModeFlag: Int? = ToolReflect.findField(clazz, "EXTRA_FLAG_STATUS_BAR_DARK_MODE")?.getInt(null)
            val extraFlagField: Method? = ToolReflect.findMethodByName(window.javaClass, "setExtraFlags")
            if (extraFlagField != null) {
                // The second argument is always darkModeFlag; only the first one changes with
                // darkIcon.
                extraFlagField.call(window, if (darkIcon) darkModeFlag else 0, darkModeFlag)
            }
            result = true
        }
        return result
    }

    /**
     * 根据当前各标志位计算 systemUiVisibility，[other] 为附加的标志位
     * */
    fun getSystemUiVisibility(other: Int = 0): Int {
        // An xor with 0 leaves other unchanged, and the option bits are or-ed on top. Example:
        // contentInStatusBar alone with other 0 gives (1 shl 10) or (1 shl 8) = 1280.
        var flag = 0 xor other
        if (contentInStatusBar) {
            flag = flag or
                    ((1 shl 10) or (1 shl 8))
        }
        if (contentInNavBar) {
            // Bit 8 is shared with contentInStatusBar, so enabling both options adds only bit 9
            // beyond that.
            flag = flag or
                    ((1 shl 9) or (1 shl 8))
        }
        if (hideStatusBar) {
            flag = flag or (1 shl 2)
        }
        if (hideNavBar) {
            flag = flag or (1 shl 1)
        }
        // Bit 12 is added only when both bars are hidden.
        if (hideStatusBar && hideNavBar) {
            flag = flag or (1 shl 12)
        }
        return flag
    }

}
