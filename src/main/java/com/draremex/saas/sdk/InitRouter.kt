package com.draremex.saas.sdk

import android.content.Context
import android.net.Uri
import androidx.startup.Initializer
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.draremex.saas.router.AppRouter
import com.draremex.saas.taro.RnRoute
import com.draremex.saas.taro.RnRouters
import com.microsoft.codepush.react.CodePush
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultRootUriHandler
import com.sankuai.waimai.router.components.DefaultLogger
import com.sankuai.waimai.router.core.Debugger
import com.sankuai.waimai.router.core.UriResult
import com.sankuai.waimai.router.utils.CaseInsensitiveNonNullMap
import com.sankuai.waimai.router.utils.RouterUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStreamReader

class InitRouter : Initializer<Unit> {

    /**
     * Found lazily by reflection; it stays null while CodePush has no current instance.
     */
    private var mCodePush: CodePush? = null
    /**
     * Registered paths per scheme+host key; a stored null counts as missing, so the lookup is
     * retried on the next request.
     */
    private val mPathMap: MutableMap<String, CaseInsensitiveNonNullMap<*>?> = LinkedHashMap()
    private var rnRouters: List<RnRouters>? = null
    /**
     * Package folder that rnRouters was last read from, used to skip reading the file again.
     */
    private var mLastFolder: String? = null

    private fun ensureCodePushRef() {
        if (mCodePush == null) {
            // CodePush keeps its current instance in a private static field
            val declaredField = CodePush::class.java.getDeclaredField("mCurrentInstance")
            declaredField.isAccessible = true
            // The field is static, so the receiver argument is ignored; a null or non-CodePush
            // value leaves mCodePush null.
            val get = declaredField.get(CodePush::class.java)
            mCodePush = get as? CodePush
        }
    }

    /**
     * Source order: an existing CodePush package folder, otherwise the bundled asset, otherwise
     * the cache copy under taroTemp/raw.
     */
    private fun isRnRouteExist(name: String?): Boolean {
        if (name.isNullOrEmpty()) return false
        ensureCodePushRef()
        val folder = mCodePush?.packageFolder
        if (folder.isNullOrEmpty().not() && File(folder).exists()) {
            // Same folder as last time and a non-empty list: the answer comes from the cached list
            // without reading the file.
            if (folder == mLastFolder && rnRouters.isNullOrEmpty().not()) {
                return rnRouters?.any { it.module == name } ?: false
            }
            // A package folder without this file means no RN route, even if the assets contain
            // one.
            val pkg = File("$folder/dist/raw/src_pages_entry_config.json")
            if (pkg.exists().not())
                return false
            try {
                val readFile2String = FileIOUtils.readFile2String(pkg)
                parseJson(readFile2String)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The folder is recorded even when parsing fails, but the cache check also needs a
                // non-empty list, so an empty result is read again next time.
                mLastFolder = folder
            }

        } else {
            // This branch rereads the config on every call, joining lines without newlines.
            val stringBuilder = StringBuilder()
            try {
                val inputStream =
                    BufferedReader(InputStreamReader(Utils.getApp().assets.open("src_pages_entry_config.json")))
                var str: String?
                inputStream.use {
                    while (inputStream.readLine().also { str = it } != null) {
                        stringBuilder.append(str)
                    }
                }
            } catch (e: Exception) {
                // Only a missing asset falls back to the cache copy; other read errors are just
                // printed.
                if (e is FileNotFoundException) {
                    try {
                        val file =
                            File(
                                "${Utils.getApp().cacheDir}/taroTemp/raw",
                                "src_pages_entry_config.json"
                            )
                        val inputStream =
                            BufferedReader(InputStreamReader(FileInputStream(file)))
                        var str: String?
                        inputStream.use {
                            while (inputStream.readLine().also { str = it } != null) {
                                stringBuilder.append(str)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                } else {
                    e.printStackTrace()
                }
                // If neither source produced text, the method answers true, so every unregistered
                // path is treated as an RN page.
                if (stringBuilder.isEmpty()) return true
            }

            parseJson(stringBuilder.toString())
        }
        // A null list or no matching module gives false.
        return rnRouters?.any { it.module == name } ?: false
    }

    private fun parseJson(json: String) {
        try {
            val rnRoute = Gson().fromJson(json, RnRoute::class.java)
            // An empty input makes Gson return null, so this access throws and is caught, and the
            // previous list is kept.
            rnRouters = rnRoute.entries
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun create(context: Context) {
        //打印路由日志，若发布应用时可以禁用此设置
        Debugger.setLogger(DefaultLogger())
        Debugger.setEnableLog(true)
        // Route logging stays on while debug mode is off.
        Debugger.setEnableDebug(false)

        //指定scheme是saas，host是saas的Uri会被认为是Router内部，不会交给框架外部处理
        DefaultRootUriHandler(
            context, "saas", "saas"
        ).apply {
            //拦截器，用于处理特殊跳转需求
            //例如跳转Rn单独处理
            addInterceptor { request, callback ->
                lazyInit()
                val scheme = request.uri.scheme
                val host = request.uri.host
                val path = request.uri.path
                val schemeHost = RouterUtils.schemeHost(scheme, host)
                // Null means no annotation handler exists for this scheme and host, so there is
                // nothing to compare against.
                val pathHandler = uriAnnotationHandler.getPathHandler(scheme, host)
                if (null == pathHandler) {
                    callback.onNext()
                } else {
                    val caseInsensitiveNonNullMap = mPathMap[schemeHost]
                    if (caseInsensitiveNonNullMap == null) {
                        // Read the registered paths from the handler's private map
                        val declaredField = pathHandler.javaClass.getDeclaredField("mMap")
                        declaredField.isAccessible = true
                        val get = declaredField.get(pathHandler)
                        val mutableMap =
                            if (get is CaseInsensitiveNonNullMap<*>) get else null
                        mPathMap[schemeHost] = mutableMap
                    }
                    val currentPaths = mPathMap[schemeHost]
                    if (currentPaths == null) {
                        callback.onNext()
                    } else {
                        // A registered path keeps normal routing, and only unknown paths get the
                        // RN check.
                        val exist = currentPaths.get(path) != null
                        if (exist) {
                            callback.onNext()
                        } else {
                            val list = request.uri.pathSegments
                            val currentRouter = if (list.isNullOrEmpty())
                                ""
                            else list.last()
                            if (isRnRouteExist(currentRouter)) {
                                RnRoute.moduleName = currentRouter
                                val stringBuilder =
                                    StringBuilder("$schemeHost/app/taro?page=$currentRouter")
                                val queryParameters = request.uri.queryParameterNames
                                // Each distinct parameter name is copied once, with its first
                                // value URI-encoded.
                                queryParameters.forEach {
                                    val queryParameter = request.uri.getQueryParameter(it)
                                    stringBuilder.append("&")
                                        .append(it).append("=").append(Uri.encode(queryParameter))
                                }
                                AppRouter.open(request.context, stringBuilder.toString())
                                // After the Taro page is opened, the original request ends as a
                                // success.
                                callback.onComplete(UriResult.CODE_SUCCESS)
                            } else {
                                callback.onNext()
                            }
                        }
                    }
                }

            }
        }.apply {
            // Router.init runs after the interceptor is attached, so the first request is already
            // intercepted.
            Router.init(this)
        }
    }

    /**
     * No other initializer has to run first.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
