/*
 * Shows an ExamTextView filled with fixed HTML table markup. Images are set to load over HTTP,
 * their width is capped at the screen width and their height at a 16:9 ratio of that width. The
 * view scrolls its own content instead of sitting in a scroll container.
 */
package com.draremex.saas.exam.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.databinding.DataBindingUtil
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ActivityExamIntroduceBinding
import com.draremex.saas.exam.view.ExamTextView

class ExamIntroduceActivity : BaseSimpleAppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.setContentView<ActivityExamIntroduceBinding>(this, R.layout.activity_exam_introduce)
        dataBinding.etv.setImageSource(ExamTextView.ImageSource.HTTP)
        dataBinding.etv.setMaxImageWidth(dataBinding.etv.resources.displayMetrics.widthPixels)
        // Integer arithmetic: for a 1080 px wide screen, 1080 * 9 / 16 gives a maximum image
        // height of 607 px.
        dataBinding.etv.setMaxImageHeight(
            dataBinding.etv.resources.displayMetrics.widthPixels * 9 / 16
        )
        // The content is a constant literal; no intent extra or loaded data affects what is shown.
        dataBinding.etv.setText(
            "<table>\n" +
                    " <thead>\n" +
                    "  <tr> <th> Game name           <th> Game publisher   <th> <del cite=\"/edits/r192\" datetime=\"2011-05-02 14:23Z\">Verdict</del>\n" +
                    " <tbody>\n" +
                    "  <tr> <td> Diablo 2            <td> Blizzard         <td> <del cite=\"/edits/r192\" datetime=\"2011-05-02 14:23Z\">8/10</del>\n" +
                    "  <tr> <td> Portal              <td> Valve            <td> <del cite=\"/edits/r192\" datetime=\"2011-05-02 14:23Z\">10/10</del>\n" +
                    "  <tr> <td> Portal 2            <td> Valve            <td> <del cite=\"/edits/r192\" datetime=\"2011-05-02 14:23Z\">10/10</del>\n" +
                    "</table>"
        )
        // ScrollingMovementMethod lets the text view scroll markup that is taller than the view.
        dataBinding.etv.movementMethod = ScrollingMovementMethod.getInstance()
    }

}
