/*
 * Shows one face image full-screen, taken either from an image string loaded through image() or
 * from Base64-encoded bytes carried in the launching Intent. startAction puts both strings into
 * the extras and does nothing for a null context. onCreate makes the status bar immersive with
 * white icons, inflates the binding and only then calls initView, which reads the extras and picks
 * the source.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.newFeature.image
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.sdk.databinding.ActivityFaceShowBinding

/**
 * 查看人脸
 **/

class FaceShowActivity : BaseSimpleAppActivity() {

    companion object{
        const val KEY_IMAGE = "KEY_IMAGE"
        const val KEY_IMAGE_64 = "KEY_IMAGE_64"
        fun startAction(context: Context?,image:String,image64:String){
            context?.let {
                val intent = Intent(it,FaceShowActivity::class.java)
                intent.putExtra(KEY_IMAGE,image)
                intent.putExtra(KEY_IMAGE_64,image64)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Assigned in onCreate before initView runs, so reading it any earlier throws.
     */
    private lateinit var _binding: ActivityFaceShowBinding

    fun initView() {

        viewScope(_binding.ivBack) {
            setOnClickListener {
                finish()
            }
        }
        val image = intent.getStringExtra(KEY_IMAGE)
        // A non-empty image string always wins; for example, image "" with image64 set goes to
        // Base64 decoding.
        if(image.isNullOrEmpty()){
            val image64 = intent.getStringExtra(KEY_IMAGE_64)
            // A missing Base64 extra becomes an empty byte array, so decodeByteArray returns null
            // and the view shows no bitmap.
            val decode = Base64.decode(image64 ?: "", Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decode,0,decode.size)
            _binding.faceImage.setImageBitmap(bitmap)
        }else{
            image().load(_binding.faceImage){
                url = intent.getStringExtra(KEY_IMAGE)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToolStatusBar.immersive(window = window, statusWhiteIcon = true)
        _binding  = ActivityFaceShowBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
    }
}
