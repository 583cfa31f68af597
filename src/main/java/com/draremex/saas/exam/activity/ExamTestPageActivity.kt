/*
 * Shows a progress bar at a fixed level, then at once opens ExamExerciseActivity with a title and
 * a paper id attached.
 */
package com.draremex.saas.exam.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.exam.R
import com.draremex.saas.exam.putPaperId

class ExamTestPageActivity : BaseSimpleAppActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam_test_page)
        val pb = findViewById<ProgressBar>(R.id.pb)
        // With max 300 and progress 200, the bar draws two-thirds full.
        pb.max = 300
        pb.progress = 200

        val intent = Intent(this, ExamExerciseActivity::class.java).apply {
            putExtra("EXTRA_TITLE", "这是一次作业")
            putPaperId(1275061286L)
        }
        // Runs in onCreate, so each creation of this activity starts another exercise screen.
        startActivity(intent)
    }

}
