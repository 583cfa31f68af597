/*
 * Shows a transparent, dialog-style screen reached through the /app/newCertificate route,
 * displaying the user name and certificate name passed as intent extras. The close icon only
 * finishes the activity. The view button finishes it and then routes to /app/myCertificates.
 */
package com.draremex.saas.sdk.studyclass.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.databinding.ActivityCerGetDialogBinding
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/newCertificate"])
class CerGetDialogActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityCerGetDialogBinding

    /**
     * Each extra is read on first access and becomes an empty string when it is absent.
     */
    private val mUserName: String by lazy {
        intent.getStringExtra("userName") ?: ""
    }
    private val mCertificateName: String by lazy {
        intent.getStringExtra("certificateName") ?: ""
    }
    private val mCertificateUrl: String by lazy {
        intent.getStringExtra("certificateUrl") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCerGetDialogBinding.inflate(this.layoutInflater, null, false)
        setContentView(_binding.root)
        // Clears the root background so only the dialog content itself is painted over the
        // previous screen.
        _binding.root.setBackgroundColor(Color.TRANSPARENT)
        _binding.ivCerGetClose.setOnClickListener {
           finish()
        }
        _binding.btnCerGetView.throttleClick {
            finish()
            // The activity is still usable as a context here, because finish() only schedules the
            // close.
            AppRouter.open(this, "/app/myCertificates")
        }
        initData()
    }

    private fun initData(){
        _binding.tvCerGetUsername.text = mUserName
        _binding.tvCerGetTitle.text = mCertificateName
    }
}
