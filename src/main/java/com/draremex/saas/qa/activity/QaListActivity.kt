package com.draremex.saas.qa.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.draremex.saas.qa.R
import com.draremex.saas.qa.fragment.QAFragment

class QaListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qa_list)
        // This runs only on first creation; on recreation from saved state the restored QAFragment
        // is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content, QAFragment()).commit()
        }

    }
}
