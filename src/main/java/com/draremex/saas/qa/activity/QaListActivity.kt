package com.draremex.saas.qa.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.draremex.saas.qa.R
import com.draremex.saas.qa.fragment.QAFragment

class QaListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qa_list)
        // This runs on every creation, including recreation from saved state, so a new QAFragment
        // replaces any restored one each time.
        supportFragmentManager.beginTransaction().replace(R.id.content, QAFragment()).commit()

    }
}
