/*
 * Turns a file path or a file/content Uri into a local File, uploads it as a signed multipart form
 * POST, and reports the public URL, size, name, extension and MD5 through UpLoadFileListener.
 * Content Uris are first copied into the app cache directory under their display name, so
 * getFileFromUri relies on getFileNameFromUri, createTempFile and copyStream. upFileWithFilePath
 * and upFileWithUrl resolve the File and report a missing file before handing off to upFile, which
 * sends the request asynchronously. whenToGetRecentFile separately queries MediaStore for recent
 * PDF and Word documents, and the object keeps no state between calls.
 */
package com.draremex.saas.course.suggestionup

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

object UpFileManager {

    //在外部缓存目录中创建临时图片文件
    fun createCacheTempFile(context: Context): File {
        // Prefixing the current milliseconds keeps repeated captures from colliding, giving names
        // of the form T followed by output_image.jpg.
        val fileName: String= System.currentTimeMillis().toString()+"output_image.jpg"
        return File(context.externalCacheDir, fileName)
    }

    // 从 Uri 中创建临时文件
    fun createTempFile(context: Context, fileUri: Uri): File {
        var fileName: String? = ""
        // Only the last path segment of the display name is kept, so a/b.pdf becomes b.pdf; empty,
        // "." and ".." are replaced below because they would name the cache directory itself or
        // its parent.
        fileName = getFileNameFromUri(context, fileUri)?.let { File(it).name }
        if (fileName == null || fileName.isEmpty() || fileName == "." || fileName == "..") {
            //这一步是兜底，
            fileName = System.currentTimeMillis().toString()

        }
        // Files go into the internal cacheDir, and a later copy of a Uri with the same display
        // name overwrites the earlier file.
        return File(context.cacheDir, fileName)
    }


    //从path中获取文件
    fun getFileByPath(filePath: String):File?{
        // Returns null for an empty or nonexistent path; existence is the only check, so a
        // directory path is returned as well.
        if (filePath.isEmpty()){
            return null
        }
        val file= File(filePath)
        if (file.exists()){
            return file
        }
        return null
    }

    //从Uri中获取文件
    fun getFileFromUri(context: Context, fileUri: Uri): File? {
        // Only file and content schemes are handled; any other scheme leaves file null.
        val scheme: String? = fileUri.scheme
        var file: File? = null
        if (scheme == ContentResolver.SCHEME_FILE) {
            val path: String? = fileUri.path
            if (path != null) {
                file = File(path)
                if (!file.exists()) {
                    file = null
                }
            }
        } else if (scheme == ContentResolver.SCHEME_CONTENT) {
            // openInputStream can throw for an unreadable Uri; nothing here catches it, so the
            // exception reaches the caller.
            val inputStream: InputStream? = context.contentResolver.openInputStream(fileUri)
            if (inputStream != null) {
                // The content is copied into a cache file so that upFile can read its length and
                // MD5 from disk.
                file = createTempFile(context, fileUri)
                // use closes both streams even when copying throws, because copyStream closes
                // neither.
                inputStream.use {
                    FileOutputStream(file).use { stream ->
                        copyStream(inputStream, stream);
                        stream.flush()
                    }
                }

            }
        }
        return file
    }


    // 获取文件名
    @SuppressLint("Range")
    fun getFileNameFromUri(context: Context, fileUri: Uri): String?{
        var fileName: String? = null
        // For content Uris the DISPLAY_NAME of the first row is used, and getColumnIndexOrThrow
        // throws if the provider returns no such column.
        if (fileUri.scheme == "content") {
            val cursor: Cursor? = context.contentResolver.query(fileUri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    fileName = it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (fileName == null) {
            // Fallback is the text after the last separator of the Uri path, so /docs/a/report.pdf
            // gives report.pdf; a Uri with a null path reaches !! and throws NullPointerException.
            fileName = fileUri.path!!.substring(fileUri.path!!.lastIndexOf(File.separator) + 1)
        }
        return fileName
    }

    //获取文件类型
    fun getFileType(file:File):String{
         try {
            val fileName = file.getName()
            if (fileName.isEmpty()) {
                return ""
            }
            // The extension is taken after the last dot and upper-cased: report.final.pdf gives
            // PDF, .hidden gives HIDDEN, and a name with no dot falls through to an empty string.
            val index = fileName.lastIndexOf('.')
            if (index > -1) {
                return fileName.substring(index + 1).uppercase()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "";
    }

    // 从File获取FileUri
    fun getUriFromFile(context: Context, file: File): Uri? {
        // From API 24 FileProvider needs a provider with authority packageName plus .fileprovider
        // whose configured paths cover the file, otherwise getUriForFile throws
        // IllegalArgumentException; older versions get a plain file Uri.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val auth=context.packageName
            FileProvider.getUriForFile(context,
                context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    //替换URL的协议
    fun String.replaceProtocol(newProtocol: String): String {
        // The URL constructor throws MalformedURLException for text it cannot parse, including an
        // empty string.
        val oldURL = URL(this)
        if (oldURL.protocol == newProtocol) {
            return this
        }
        // The rebuilt URL keeps the host, the port (-1 stays the default) and the path with its
        // query, but drops user info and any fragment.
        return URL(newProtocol, oldURL.host, oldURL.port, oldURL.file).toString()
    }

    //执行上传文件
    fun upFile(context: Context, file: File,token: UpFileToken, listener: UpLoadFileListener){
        var listUrl= arrayListOf<String>()
        // A new OkHttpClient is built for each upload.
        val client= OkHttpClient.Builder().build()
        val body=file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        // The key is the current milliseconds, a dash and the file name, as in T-report.pdf. It is
        // sent both as the key field and as the file part's filename, and it later forms the
        // public URL.
        var key:String=System.currentTimeMillis().toString()+"-"+file.name
        // Token values are sent with nulls replaced by empty strings, and the stored object is
        // given public-read access.
        var  requests = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("OSSAccessKeyId", token.accessKeyId ?: "")
            .addFormDataPart("policy", token.policy ?: "")
            .addFormDataPart("Signature", token.signature ?: "")
            .addFormDataPart("key", key)
            .addFormDataPart("dir", token.dir ?: "")
            .addFormDataPart("x-oss-object-acl", "public-read")
            .addFormDataPart("file", key, body)
            .build()
        // A null host becomes an empty string, which replaceProtocol rejects with
        // MalformedURLException thrown from upFile before anything is enqueued; any other host is
        // forced to https.
        val request= Request.Builder().url((token.host?:"").replaceProtocol("https")).post(requests).build()
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, so listener
        // code that touches views must switch threads itself.
        client.newCall(request).enqueue(object :Callback{
            override fun onFailure(call: Call, e: IOException) {
                Log.e("hhhhhhhhhhkkk上传失败",e.message?:"")
                listener.onUpFail(e.message?:"")
            }
            override fun onResponse(call: Call, response: Response) {
                // Only the status code is used, so the body is closed first to release the
                // connection; code and isSuccessful remain readable afterwards.
                response.close()
                if (!response.isSuccessful) {
                    listener.onUpFail("HTTP " + response.code)
                    return
                }
                // The public URL is built from https, the cdn value and the key only; the dir
                // field is not part of it.
                var targerUrl="https://"+token.cdn+"/"+key
                Log.e("hhhhhhhhhh上传成功",targerUrl)
                listUrl.add(targerUrl)
                var aa =UpFileSuccessCallBkBean()
                aa.listUrl=listUrl
                aa.fileSize=file.length()
                aa.fileName=file.name
                aa.fileType= getFileType(file)
                // The MD5 is read from disk on this callback thread, and a read failure returns
                // null, which is stored as an empty string.
                aa.fileMd5=getFileMD5(file)?:""
                // listUrl is local and holds exactly the one URL just added, so url always ends up
                // as that URL.
                if (listUrl.isNotEmpty()){
                    aa.url=listUrl.get(0)
                }
                listener.onUpSuccess(aa)
            }
        })

    }


    //根据文件路径上传文件
    fun upFileWithFilePath(context: Context, filePath: String, token: UpFileToken, listener: UpLoadFileListener){
        Log.e("hhhhhhhh","开始上传的地方")
        // An empty or missing path reports failure without any request being made.
        val tempFile = getFileByPath(filePath)
        if (tempFile == null){
            listener.onUpFail("文件获取失败")
            return
        }
        upFile(context,tempFile,token,listener)
    }

    //根据Uri上传文件
    fun upFileWithUrl(context: Context, uri: Uri, token: UpFileToken, listener: UpLoadFileListener){
        Log.e("hhhhhhhh","开始上传的地方")

        // Content Uris are copied to the cache here, synchronously on the caller's thread.
        val tempFile = getFileFromUri(context, uri)
        if (tempFile == null){
            Log.e("hhhhhhhhh8","获得的File是null")
            listener.onUpFail("文件不存在")
            return
        }
        upFile(context,tempFile,token,listener)
    }

    /**
     * Limited to API 30 and up. It queries external MediaStore files whose MIME type is PDF, DOCX
     * or DOC, with the most recently modified first.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun  whenToGetRecentFile( context: Context, listener: GetRecentFileListListener){
        Log.e("hhhhhhhhhhhhhhh","开始获取最近文件")
        try{
            //获取文件
            var list= arrayListOf<RecentFileBean>()
            var external=MediaStore.Files.getContentUri("external")
            var cursorSuffix = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE
                ,MediaStore.Files.FileColumns.DATE_MODIFIED)
            var  kk= arrayOf("application/pdf","application/vnd.openxmlformats-officedocument.wordprocessingml.document","application/msword")
            context.contentResolver.query(external, cursorSuffix,
                MediaStore.Files.FileColumns.MIME_TYPE + "= ? or "
                        + MediaStore.Files.FileColumns.MIME_TYPE + "= ? or "
                        + MediaStore.Files.FileColumns.MIME_TYPE + "= ?", kk,
                "${MediaStore.Files.FileColumns.DATE_MODIFIED } DESC",
            ).use { cursor ->
            if (cursor!=null&& cursor.moveToFirst()){
                do{
                    var getBean=RecentFileBean()
                    // getString can return null for a row, and assigning that to a non-null String
                    // throws, which the catch below turns into an empty list.
                    var  file_path: String =cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                    var file_name: String =cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                    var file_size: Long = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    var modify: Long = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED))
                    getBean.filePath=file_path
                    getBean.modifyTime=modify
                    getBean.fileName=file_name
                    getBean.fileSize=file_size
                    // The suffix checks are case-sensitive and run in order, so a.docx gets DOCX,
                    // a.doc gets DOC, and A.PDF is given no type here.
                    if (file_name.endsWith("doc")){
                        getBean.fileType="DOC"
                    }
                    if (file_name.endsWith("docx")){
                        getBean.fileType="DOCX"
                    }
                    if (file_name.endsWith("pdf")){
                        getBean.fileType="PDF"
                    }
                    // The cap is checked before adding, so at most 50 entries are kept and
                    // scanning stops there.
                    if (list.size>=50){
                        break
                    }
                    // A row is kept only if it is under 10,485,760 bytes and was modified within
                    // 30 days; DATE_MODIFIED is in seconds, which matches isInOneMo.
                    if (file_size<10*1024*1024&&modify.isInOneMo()){
                        list.add(getBean)
                    }
                }while (cursor.moveToNext())
                cursor.close()
                Log.e("hhhhhhhhhhh最精文件", Gson().toJson(list))
                // Results are delivered through onUpSuccess on the caller's thread.
                listener.onUpSuccess(list)
            }else{
                listener.onUpSuccess(arrayListOf<RecentFileBean>())
            }
            }
        }catch (e:Exception){
            // Any query or read error is reported as an empty list rather than as an error.
            listener.onUpSuccess(arrayListOf<RecentFileBean>())
        }
    }
    @Throws(IOException::class)
     fun copyStream(input: InputStream, output: OutputStream) {
        // Copies in 1024-byte chunks until read returns -1. Neither stream is flushed or closed
        // here, because the caller owns both.
        val buffer = ByteArray(1024)
        var read: Int
        while ((input.read(buffer).also { read = it }) != -1) {
            output.write(buffer, 0, read)
        }
    }


}
