/*
 * Unpacks the taroAndroid.zip asset into a taroTemp folder in the app cache and points the React
 * Native ReactInstanceManager at the unpacked index.android.bundle. unzipAndLoadBundleAsync drives
 * the flow. On the IO dispatcher, unzipFile clears the folder and refills it through
 * unZipAssetsFolder. Then it checks that the bundle file exists and calls setJSBundle, which
 * replaces the manager's private mBundleLoader field by reflection. The code here only swaps the
 * loader and starts no reload itself.
 */
package com.draremex.saas.sdk.taro.utils

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.JSBundleLoader
import com.microsoft.codepush.react.CodePushUtils
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TaroZipUtils {
    private val TAG = TaroZipUtils::class.java.simpleName
    /**
     * Fixed on first access of the object as the app cache directory plus "/taroTemp", so Utils
     * must already hold the Application.
     */
    val unzipDirPath = Utils.getApp().cacheDir.toString() + "/taroTemp"
    @Throws(IllegalAccessException::class)
    fun setJSBundle(instanceManager: ReactInstanceManager, latestJSBundleFile: String) {
        try {
            var bundleLoader: JSBundleLoader
            if (latestJSBundleFile.lowercase().startsWith("assets://")) {
                bundleLoader = JSBundleLoader.createAssetLoader(
                    Utils.getApp(), latestJSBundleFile, false
                )
            } else {
                bundleLoader = JSBundleLoader.createFileLoader(latestJSBundleFile)
            }
            // If the field is missing or can't be set, the catch logs through CodePushUtils and
            // rethrows the failure as IllegalAccessException.
            val bundleLoaderField = instanceManager.javaClass.getDeclaredField("mBundleLoader")
            bundleLoaderField.isAccessible = true
            bundleLoaderField[instanceManager] = bundleLoader
        } catch (e: Exception) {
            CodePushUtils.log(
                "Unable to set JSBundle - CodePush may not support this version of React Native"
            )
            throw IllegalAccessException("Could not setJSBundle")
        }
    }

    /**
     * 从assets的zip中解压出对应的文件
     *
     * @param zipFileString
     * @param outPathString
     * @throws Exception
     */
    @Throws(Exception::class)
    fun unZipAssetsFolder(zipFileString: String, outPathString: String) {
        // Entries are handled in archive order: directory entries create folders, and file entries
        // are created if absent and overwritten with the entry's bytes.
        val inZip = ZipInputStream(Utils.getApp().assets.open(zipFileString))
        var zipEntry: ZipEntry?
        while (true){
            zipEntry = inZip.nextEntry ?: break
            val szName = zipEntry.name
            if (zipEntry.isDirectory) {
                //获取部件的文件夹名
                val folderName = szName.substring(0, szName.length - 1)
                val folder = File(outPathString + File.separator + folderName)
                folder.mkdirs()
            } else {

                Log.e(TAG, outPathString + File.separator + szName)
                val file = File(outPathString + File.separator + szName)
                if (!file.exists()) {
                    Log.e(TAG, "Create the file:" + outPathString + File.separator + szName)
                    // Parent folders are created too, since a file entry may precede its directory
                    // entry or have none at all.
                    file.parentFile?.mkdirs()
                    file.createNewFile()
                }
                // 获取文件的输出流
                val out = FileOutputStream(file)
                var len: Int
                // Copies in 1024-byte chunks until read returns -1 at the end of the current
                // entry, after which nextEntry moves to the next one.
                val buffer = ByteArray(1024)
                // 读取（字节）字节到缓冲区
                while ((inZip.read(buffer).also { len = it }) != -1) {
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len)
                    out.flush()
                }
                out.close()
            }
        }
        inZip.close()
    }

    //通过替换ReactInstanceManager中的mBundleLoader来加载taro包。
    fun unzipAndLoadBundleAsync(context: Application) {
        // Runs on GlobalScope's default dispatcher, and the unzip finishes on IO before the bundle
        // checks start.
        kotlinx.coroutines.GlobalScope.launch {
            withContext(Dispatchers.IO) {
                unzipFile()
            }
            val jsBundleFilePath = unzipDirPath + "/index.android.bundle"
            if (TextUtils.isEmpty(jsBundleFilePath)) {
                return@launch
            }
            val jsBundleFile = File(jsBundleFilePath)
            // unzipFile only prints extraction errors, so a missing bundle file is how this flow
            // notices the failure and stops.
            if (!jsBundleFile.exists()) {
                return@launch
            }

            try {
                // Only an Application implementing ReactApplication supplies the instance manager,
                // and otherwise the coroutine ends without loading.
                val reactApplicationContext = context as? ReactApplication
                val reactNativeHost = reactApplicationContext?.reactNativeHost
                val instanceManager = reactNativeHost?.reactInstanceManager
                instanceManager ?: return@launch
                // Exceptions from setJSBundle are printed, not rethrown, so the launching caller
                // gets no signal of failure.
                setJSBundle(instanceManager, jsBundleFilePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    //解压assets中的.zip到手机内存的缓存中对应的文件夹名下
    fun unzipFile() {
        try {
            // Clearing the folder first keeps files from an earlier extraction out of the new
            // bundle folder, and any error in these steps is printed and swallowed.
            FileUtils.deleteAllInDir(File(unzipDirPath))
            FileUtils.createOrExistsDir(unzipDirPath)
            unZipAssetsFolder("taroAndroid.zip", unzipDirPath)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
