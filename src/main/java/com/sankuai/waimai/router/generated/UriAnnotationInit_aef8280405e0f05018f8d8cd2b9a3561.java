/*
 * Registers the exam module's routes. Entries with scheme and host left empty name activity
 * classes by string, except /app/goChapterExam, which passes a ChapterExerciseUriHandler object.
 * Each entry under the saas scheme and host passes its own handler object, built when init runs.
 * Some activities are reachable from two paths, so renaming one of those activity classes means
 * changing both lines.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Automatically generated! Do not modify!
 */
public class UriAnnotationInit_aef8280405e0f05018f8d8cd2b9a3561 implements IUriAnnotationInit {

    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("", "", "/ExamDetailActivity", "com.draremex.saas.exam.activity.ExamDetailActivity", 
                false);

        handler.register("", "", "/ChapterKdgPoints", "com.draremex.saas.exam.activity.ChapterKdgPointsActivity", 
                false);

        handler.register("", "", "/app/localImagePreview", "com.draremex.saas.exam.activity.LocalImagePreviewActivity", 
                false);

        // Shares the /app/paperList prefix with the saas route to ExamCfgHandler further down, but
        // it registers a different full path with scheme and host left empty.
        handler.register("", "", "/app/paperList/MockExamListActivity", "com.draremex.saas.exam.activity.MockExamListActivity", 
                false);

        handler.register("", "", "/ExamSingleActivity", "com.draremex.saas.exam.activity.ExamSingleActivity", 
                false);

        // The same activity is also reachable under /app/exerciseCenter.
        handler.register("", "", "/exerciseCenter", "com.draremex.saas.exam.activity.ExerciseCenterActivity", 
                false);

        handler.register("", "", "/app/exerciseCenter", "com.draremex.saas.exam.activity.ExerciseCenterActivity", 
                false);

        handler.register("", "", "/app/paperList/chapter", "com.draremex.saas.exam.activity.ChapterFilterListActivity", 
                false);

        handler.register("", "", "/ExaminationStartActivity", "com.draremex.saas.exam.activity.ExaminationStartActivity", 
                false);

        // ExamBankActivity is registered under both /ExamBankActivity and /questionBankList.
        handler.register("", "", "/ExamBankActivity", "com.draremex.saas.exam.activity.ExamBankActivity", 
                false);

        handler.register("", "", "/questionBankList", "com.draremex.saas.exam.activity.ExamBankActivity", 
                false);

        handler.register("", "", "/ExamExerciseReportActivity", "com.draremex.saas.exam.activity.ExamExerciseReportActivity", 
                false);

        handler.register("", "", "/app/exam_daily", "com.draremex.saas.exam.activity.DailyQuestionActivity", 
                false);

        handler.register("", "", "/ExamExerciseActivity", "com.draremex.saas.exam.activity.ExamExerciseActivity", 
                false);

        handler.register("", "", "/MockExamStartActivity", "com.draremex.saas.exam.activity.MockExamStartActivity", 
                false);

        handler.register("", "", "/ExamResultActivity", "com.draremex.saas.exam.activity.ExamResultActivity", 
                false);

        // The six saas routes from here on each construct their own handler object, with a
        // different handler class for each path.
        handler.register("saas", "saas", "/app/goExam", new com.draremex.saas.exam.urihandler.ExamUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/examResult", new com.draremex.saas.exam.urihandler.ExamResultUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/goExercise", new com.draremex.saas.exam.urihandler.ExerciseUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/monthReport", new com.draremex.saas.exam.urihandler.MonthReportUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/AIAssistant", new com.draremex.saas.exam.urihandler.AiAssUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/paperList", new com.draremex.saas.exam.urihandler.ExamCfgHandler(), 
                false);

        // Unlike the saas handler routes above, this handler route keeps scheme and host empty,
        // and its class sits directly in the exam package rather than in its urihandler
        // subpackage.
        handler.register("", "", "/app/goChapterExam", new com.draremex.saas.exam.ChapterExerciseUriHandler(), 
                false);
    }
}
