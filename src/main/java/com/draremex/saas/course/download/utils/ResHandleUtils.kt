/*
 * Helpers that turn a file's name or url into a numeric type code and then use that code to pick
 * an icon, open a viewer screen, or map it back to an extension string. parseTypeByName is the
 * shared step: getLogoResId and goResPage both go through it. openSysShare reports a share event,
 * then on the main thread copies the file into a "share" folder under the new name when one is
 * given. It builds a content or file Uri through getUri and opens the system chooser. The only
 * shared state is mJob, the last share coroutine.
 */
package com.draremex.saas.course.download.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.saas.course.R
import com.draremex.saas.course.activity.PdfActivity
import com.draremex.saas.course.download.activity.RarDownloadActivity
import com.draremex.saas.course.download.utils.ResTypes.PDF_FILE_TYPE
import com.draremex.saas.course.download.utils.ResTypes.RAR_FILE_TYPE
import com.draremex.saas.course.download.utils.ResTypes.ZIP_FILE_TYPE
import com.draremex.saas.course.download.utils.ResTypes.pdf
import com.draremex.saas.course.download.utils.ResTypes.rar
import com.draremex.saas.course.download.utils.ResTypes.zip
import com.draremex.saas.router.service.EventTrackingService
import com.sankuai.waimai.router.Router
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 下载引擎其他相关处理
 */
object ResHandleUtils {

    /**
     * Holds the most recent share coroutine so a new openSysShare call can cancel one still
     * running before starting its own.
     */
    private var mJob: Job? = null

    internal fun checkFileUriExposure() {
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    /**
     * From API 24 the Uri comes from FileProvider with the authority packageName +
     * ".fileprovider", which the app manifest must declare; older versions use a plain file Uri.
     */
    internal fun getUri(context: Context, file: File) : Uri {
        return if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Builds the type icon and sets its bounds to width by height from the origin, 24dp square by
     * default, so it has a size before it is drawn.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getLogo(name: String?, width: Int = 24.dpInt, height: Int = 24.dpInt) : Drawable? {
        return Utils.getApp().getDrawable(getLogoResId(name))?.apply {
            setBounds(0, 0, width, height)
        }
    }

    /**
     * Rar and zip share one icon, and any name that does not parse, including null or one with no
     * extension, falls back to the pdf icon.
     */
    fun getLogoResId(name: String?) : Int  {
        return when(parseTypeByName(name)) {
            PDF_FILE_TYPE -> R.drawable.icon_find_material_pdf
            RAR_FILE_TYPE -> R.drawable.hx_saas_cource_img_rar
            ZIP_FILE_TYPE -> R.drawable.hx_saas_cource_img_rar
            else -> {
                R.drawable.icon_find_material_pdf
            }
        }
    }

    /**
     * 跳转资料浏览页面
     * [type]为空则尝试根据[name]去解析文件类型
     */
    fun goResPage(context: Context, url: String? = "", name: String? = "", fileSize: Long, type: Int? = null) {
        // A type of null, -1 or 0 means unknown, so the type is parsed from the name and then the
        // url. For example, type 0 with name "a.zip" gives 3 and opens RarDownloadActivity.
        val toType = if (type == null || type == -1 || type == 0) {
            parseTypeByName(name, url)
        } else {
            type
        }
        when (toType) {
            PDF_FILE_TYPE -> {
                PdfActivity.startAction(context, url ?: "", name ?: "", fileSize = fileSize)
            }
            RAR_FILE_TYPE -> {
                // The rar and zip branches both open the same archive screen and pass the type
                // code as a string, so it can tell "2" from "3".
                RarDownloadActivity.startAction(context, url ?: "", name, toType.toString(), fileSize)
            }
            ZIP_FILE_TYPE -> {
                RarDownloadActivity.startAction(context, url ?: "", name, toType.toString(), fileSize)
            }
            else -> {
                showToast("暂不支持")
            }
        }
    }

    fun openSysShare(context: Context, path: String?, type: String? = SysShareType.SHARE_TYPE_ANY,
                     fileName: String? = "", fileId: String?= "", folderName: String?= "", folderId: String?= "") {
        // The share event is tracked before the path is checked, so it is recorded even when the
        // file turns out to be missing.
        Router.getService(EventTrackingService::class.java, "/event_track_service")?.run {
            val json = JSONObject().apply {
                put("fileName", fileName)
                put("fileId", fileId)
                put("folderName", folderName)
                put("folderId", folderId)
            }
            track("File_Share", json)
        }
        if (mJob?.isActive == true) {
            mJob?.cancel()
        }
        // Runs on the main thread so toasts and startActivity are called there; only the copy
        // moves to the IO dispatcher.
        mJob = GlobalScope.launch(Dispatchers.Main) {
            if (path.isNullOrEmpty()) {
                showToast("文件不存在或被删除, 请重新下载")
            } else {
                val file = File(path).also {
                    if (!it.exists()) {
                        showToast("文件不存在或被删除, 请重新下载")
                        return@launch
                    }
                }
                val dir = File(file.parentFile, "share")
                // When fileName is given, every file already in the share folder is deleted and
                // the source is copied to share/fileName. The copy is then shared under that name;
                // otherwise the result is null and the original file is shared.
                val newFile: File? = withContext(Dispatchers.IO) {
                    if (!fileName.isNullOrEmpty()) {
                        if (dir.exists()) {
                            FileUtils.deleteAllInDir(dir)
                        }
                        FileUtils.copy(file.absolutePath, "${dir}${File.separator}${fileName}")
                        File(dir, fileName).also {
                            LogUtils.dTag("ResHandleUtils", "dir = ${file.parentFile}, name = ${fileName}, newFile = $it")
                        }
                    } else {
                        null
                    }
                }

                checkFileUriExposure()
                val mineIntent = Intent(Intent.ACTION_SEND).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Falls back to the original file if the copy was skipped or did not produce a
                    // file.
                    putExtra(Intent.EXTRA_STREAM, getUri(context, if (newFile?.exists() == true) newFile else file))
                    setType(type)
                }
                context.startActivity(Intent.createChooser(mineIntent, "分享"))
            }
        }
    }

    /**
     * 根据名称和路径等解析文件类型
     */
    fun parseTypeByName(name: String?, url: String? = null) : Int {
        // Returns a ResTypes code or -1. A name with no dot and no url returns -1 at once. The
        // extension must equal "pdf", "rar" or "zip" exactly, letter case included.
        if (name.isNullOrEmpty()) {
            return -1
        }
        val fileName = name.trim()
        // 1: 先获取后缀, 后缀解析类型
        val index: Int = fileName.lastIndexOf(".")
        if (index == -1 && url.isNullOrEmpty()) {
            return -1
        }
        // A name without a dot gives an empty extension, which matches nothing, so a url can still
        // decide the type.
        val fileExt = if (index == -1) "" else fileName.substring(index + 1, fileName.length)
        val type = when (fileExt) {
            pdf -> {
                PDF_FILE_TYPE
            }
            rar  -> {
                RAR_FILE_TYPE
            }
            zip -> {
                ZIP_FILE_TYPE
            }
            else -> {
                -1
            }
        }
        if (type != -1) {
            return type
        }
        if (url.isNullOrEmpty()) {
            return -1
        }
        // 2: 再次按url后缀解析类型
        val retryName = Uri.parse(url).lastPathSegment?.trim() ?: return -1
        val retryIndex: Int = retryName.lastIndexOf(".")
        if (retryIndex == -1) {
            return -1
        }
        return when (retryName.substring(retryIndex + 1, retryName.length)) {
            pdf -> {
                PDF_FILE_TYPE
            }
            rar -> {
                RAR_FILE_TYPE
            }
            zip -> {
                ZIP_FILE_TYPE
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Non-numeric or null strings become a null Int and so return null.
     */
    fun type2string(type: String?) : String? {
        return type2string(type?.toIntOrNull())
    }

    /**
     * Maps codes 1, 2 and 3 back to their extension strings; -1, null and any other code give
     * null.
     */
    fun type2string(type: Int? = -1) : String? {
        if (type == null) {
            return null
        }
        return when(type) {
            PDF_FILE_TYPE -> {
                "pdf"
            }
            RAR_FILE_TYPE -> {
                "rar"
            }
            ZIP_FILE_TYPE -> {
                "zip"
            }
            else -> null
        }
    }

}
