/*
 * Stands in for the app's backend: the exam endpoints of ExamAPI (exam info, start, answer sheet,
 * question details, saving answers, submitting and the result), from server-data/exam.json. A
 * submission is scored against the questions' keys: a question scores when the chosen answer ids
 * are exactly its correct ones.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

final class ExamApi implements Api {
    /**
     * userExamStatus as the app reads it: 1 not taken (start page), 2 answering (back into the paper),
     * 3 being marked (the result screen shows "judging" and polls), anything else handed in and scored.
     * Every paper here is scored on submission, so a handed-in attempt is 4.
     */
    static final int NOT_TAKEN = 1, ANSWERING = 2, SUBMITTED = 4;

    @Override
    public void register(Routes r) {
        r.method("zhiyong.study.newexam.customer.getExamInfo", this::examInfo);
        r.method("zhiyong.study.newexam.customer.getExamLogInfo", this::examLogInfo);
        r.method("zhiyong.study.newexam.customer.v2.startExam", this::startExam);
        r.method("zhiyong.study.newexam.customer.getExamAnswerSheet", this::answerSheet);
        r.method("zhiyong.study.question.detail", this::questionDetail);
        r.method("zhiyong.study.questionlog.report", this::saveAnswers);
        r.method("zhiyong.study.newexam.customer.submitExamPaper", this::submit);
        r.method("zhiyong.study.exam.getExamReport", this::report);
        r.method("zhiyong.study.newexam.customer.queryExamLogs", this::logs);
        r.method("zhiyong.study.exam.monitor.pullEvents", c -> true);
        r.method("zhiyong.study.exam.monitor.monitorInfo", c -> new JsonObject());
        r.method("zhiyong.study.exam.monitor.monitorToggleScreenConfirm", this::toggleConfirm);
        r.method("zhiyong.study.exam.monitor.monitorToggleScreen", this::toggleScreen);
        r.method("zhiyong.study.exam.monitor.monitorNotOperating", this::notOperating);
        r.method("zhiyong.study.exam.nextFaceRecognitionTime", this::faceTime);
        r.method("zhiyong.user.faceRecognition.generateSign", this::faceSign);
        r.method("zhiyong.study.exam.confirmFaceRecognitionResult", c -> true);
        r.method("zhiyong.study.newexam.customer.verificationExamCode", this::verifyExamCode);
        r.method("zhiyong.study.newexam.customer.downloadAnswer", c -> new JsonArray());
        r.method("zhiyong.study.questionlog.workflowid", this::newWorkFlow);
        r.method("zhiyong.study.questionlog.getCustomerLastExerciseInfo", this::lastExercise);
        r.method("zhiyong.study.exam.practice.startPaperPractice", this::startPractice);
        r.method("zhiyong.study.exam.getUserAnswerSheet", this::practiceSheet);
        r.method("zhiyong.study.questionlog.save", this::practiceAnswers);
        r.method("zhiyong.study.questionlog.saveQuestionTempDetail", this::practiceTempAnswers);
        r.method("zhiyong.study.exam.practice.submitPractice", this::submitPractice);
        r.method("zhiyong.study.questionlog.getReportById", this::practiceReport);
        r.method("zhiyong.study.questionlog.submit", this::submitByWorkFlow);
        r.method("zhiyong.study.exam.practice.getExerciseResult", this::exerciseResult);
        r.method("zhiyong.study.exam.checkAnalysis", this::checkAnalysis);
        r.method("zhiyong.exam.report.getReportState", this::reportState);
        // exercise centre
        r.method("zhiyong.study.choreography.exerciseCenterInfoSearchV2", this::centerConfig);
        r.method("zhiyong.study.exam.practice.practiceProgress", this::progress);
        r.method("zhiyong.study.exam.practice.getLatestPracticeInfo", this::latestPractice);
        // question banks, chapters, categories
        r.method("zhiyong.study.exam.customer.queryCustomerQuestionBanks", this::questionBanks);
        r.method("zhiyong.study.question.questionbank.detail", this::bankDetail);
        r.method("zhiyong.study.exam.qb.categoryList", this::chapters);
        r.method("zhiyong.study.exercise.chapter.nextCategory", this::nextChapter);
        r.method("zhiyong.study.choreography.category.getOwnerResourceCategoryList", this::categoryChildren);
        r.method("zhiyong.study.base.category.findCategoryNodeTree", this::categoryPath);
        // mock and past papers
        r.method("zhiyong.study.exam.queryCustomerPaperByType", this::papersByType);
        r.method("zhiyong.study.exam.queryCustomerPaperSimpleInfo", this::paperSimpleInfo);
        r.method("zhiyong.study.exam.practice.customerPracticePaperSimpleInfo", this::paperWithLatest);
        // daily question
        r.method("zhiyong.study.questionlog.queryDailyQuestionCalendarV2", this::dailyCalendar);
        r.method("zhiyong.study.exam.dailyQuestion.listV2", this::dailyList);
        // wrong and marked questions
        r.method("zhiyong.study.questionlog.questionMarkCountV2", this::markCount);
        r.method("zhiyong.study.questionlog.questionMarkAdd", this::markAdd);
        r.method("zhiyong.study.questionlog.questionMarkRemove", this::markRemove);
        // error reports and the AI assistant
        r.method("zhiyong.study.question.errorCorrectionAllSelect", this::correctionTypes);
        r.method("zhiyong.study.question.errorCorrection", this::correction);
        // the e-signature page an exam opens (h5NormalUrl + "sign") and the signatures it stores
        r.path("/h5/leaf/sign", this::signature);
        r.prefix("/signatures/", this::signatureImage);
    }

    static JsonObject exam(long examId) {
        JsonObject e = Data.first(Data.list("exam", "exams"), x -> Data.is(x, "examId", examId));
        if (e == null) throw new Api.Fail(404, "考试不存在");
        return e;
    }

    static JsonObject question(long id) {
        return Data.first(Data.list("exam", "questions"), q -> Data.is(q, "questionId", id));
    }

    static JsonArray paperQuestions(long paperId) {
        JsonObject p = Data.first(Data.list("exam", "papers"), x -> Data.is(x, "paperId", paperId));
        return p == null ? new JsonArray() : p.getAsJsonArray("questionIds");
    }

    /** The user's latest attempt at the exam, or null. */
    static JsonObject lastLog(long uid, long examId) {
        JsonObject last = null;
        for (JsonObject l : Data.all(Data.list("exam", "examLogs"), l -> Data.is(l, "uid", uid) && Data.is(l, "examId", examId))) last = l;
        return last;
    }

    static JsonObject logByWorkFlow(long uid, long workFlowId) {
        JsonObject l = Data.first(Data.list("exam", "examLogs"), x -> Data.is(x, "uid", uid) && Data.is(x, "workFlowId", workFlowId));
        if (l == null) throw new Api.Fail(404, "答题记录不存在");
        return l;
    }

    private static JsonObject examInfoOf(JsonObject exam) {
        JsonObject info = exam.deepCopy();
        info.remove("faceRecognition");
        info.remove("examCode");
        JsonArray ids = paperQuestions(Data.num(exam, "paperId"));
        double total = 0;
        for (JsonElement id : ids) total += Data.num(question(id.getAsLong()), "score");
        info.addProperty("questionCount", ids.size());
        info.addProperty("paperScore", total);
        return info;
    }

    private static JsonObject userExamOf(long uid, JsonObject exam) {
        JsonObject log = lastLog(uid, Data.num(exam, "examId"));
        long used = Data.all(Data.list("exam", "examLogs"), l -> Data.is(l, "uid", uid) && Data.is(l, "examId", Data.num(exam, "examId"))).size();
        JsonObject u = new JsonObject();
        u.addProperty("userExamStatus", log == null ? NOT_TAKEN : Data.num(log, "status"));
        u.addProperty("remainingTime", Data.num(exam, "maxTimes") - used);
        // an exam with the e-signature asks for it before each new attempt
        u.addProperty("requiredSign", exam.has("enableSign") && exam.get("enableSign").getAsBoolean() && (log == null || Data.num(log, "status") != ANSWERING));
        if (exam.has("faceRecognition")) u.add("faceRecognition", exam.get("faceRecognition"));
        if (log != null) {
            u.addProperty("examLogId", Data.num(log, "examLogId"));
            u.addProperty("workFlowId", Data.num(log, "workFlowId"));
            u.addProperty("timeRemainingSeconds", remaining(exam, log));
            if (Data.num(log, "status") == SUBMITTED) {
                u.add("score", log.get("score"));
                u.addProperty("passed", Data.num(log, "passed"));
                u.addProperty("announcedResult", true);
                u.addProperty("analysisButton", 1);
                u.addProperty("reAnswerButton", used < Data.num(exam, "maxTimes") ? 1 : 0);
            }
        }
        return u;
    }

    private static long remaining(JsonObject exam, JsonObject log) {
        long left = Data.num(exam, "testTimeSeconds") - (System.currentTimeMillis() - Data.num(log, "startedAt")) / 1000;
        return Math.max(0, left);
    }

    private Object examInfo(Call c) {
        Data.Session s = c.session();
        JsonObject exam = exam(c.longParam("examId", -1));
        JsonObject out = new JsonObject();
        out.add("examInfo", examInfoOf(exam));
        out.add("userExam", userExamOf(s.uid, exam));
        JsonObject monitor = new JsonObject();
        monitor.addProperty("pullEventInterval", 0);
        out.add("monitorInfo", monitor);
        return out;
    }

    private Object examLogInfo(Call c) {
        Data.Session s = c.session();
        long logId = c.longParam("examLogId", -1);
        JsonObject log = Data.first(Data.list("exam", "examLogs"), l -> Data.is(l, "uid", s.uid) && Data.is(l, "examLogId", logId));
        if (log == null) throw new Api.Fail(404, "答题记录不存在");
        JsonObject exam = exam(Data.num(log, "examId"));
        JsonObject out = new JsonObject();
        out.add("examInfo", examInfoOf(exam));
        JsonObject u = userExamOf(s.uid, exam);
        // the asked attempt, not the newest
        for (String k : new String[] {"examLogId", "workFlowId", "score", "passed"}) u.add(k, log.get(k));
        u.add("userExamStatus", log.get("status"));
        out.add("userExam", u);
        return out;
    }

    /** Opens a new attempt (or returns the one still being answered) while attempts remain. */
    private Object startExam(Call c) {
        Data.Session s = c.session();
        JsonObject exam = exam(c.longParam("examId", -1));
        JsonObject log = lastLog(s.uid, Data.num(exam, "examId"));
        if (log == null || Data.num(log, "status") != ANSWERING) {
            long used = Data.all(Data.list("exam", "examLogs"), l -> Data.is(l, "uid", s.uid) && Data.is(l, "examId", Data.num(exam, "examId"))).size();
            if (used >= Data.num(exam, "maxTimes")) throw new Api.Fail(500, "考试次数已用完");
            JsonArray logs = Data.list("exam", "examLogs");
            log = new JsonObject();
            log.addProperty("examLogId", 9000 + logs.size() + 1);
            log.addProperty("workFlowId", 8000 + logs.size() + 1);
            log.addProperty("uid", s.uid);
            log.addProperty("examId", Data.num(exam, "examId"));
            log.addProperty("paperId", Data.num(exam, "paperId"));
            log.addProperty("status", ANSWERING);
            log.addProperty("startedAt", System.currentTimeMillis());
            log.add("answers", new JsonObject());
            if (c.param("signImageUrl") != null) {
                log.addProperty("signImageUrl", c.param("signImageUrl"));
                log.addProperty("signTime", c.longParam("signTime", 0));
            }
            logs.add(log);
        }
        JsonObject out = new JsonObject();
        out.addProperty("workFlowId", Data.num(log, "workFlowId"));
        out.addProperty("examLogId", Data.num(log, "examLogId"));
        out.addProperty("timeRemainingSeconds", remaining(exam, log));
        return out;
    }

    /** The paper's questions grouped by type, each with the user's saved answer and its state. */
    private Object answerSheet(Call c) {
        Data.Session s = c.session();
        JsonObject exam = exam(c.longParam("examId", -1));
        long workFlowId = c.longParam("workFlowId", -1);
        JsonObject log = workFlowId > 0 ? logByWorkFlow(s.uid, workFlowId) : lastLog(s.uid, Data.num(exam, "examId"));
        JsonObject answers = log == null ? new JsonObject() : log.getAsJsonObject("answers");
        boolean submitted = log != null && Data.num(log, "status") == SUBMITTED;
        JsonArray typeList = new JsonArray();
        int index = 0;
        for (JsonElement id : paperQuestions(Data.num(exam, "paperId"))) {
            JsonObject q = question(id.getAsLong());
            JsonObject group = null;
            for (JsonElement g : typeList) if (Data.num(g.getAsJsonObject(), "type") == Data.num(q, "type")) group = g.getAsJsonObject();
            if (group == null) {
                group = new JsonObject();
                group.addProperty("type", Data.num(q, "type"));
                group.add("data", new JsonArray());
                typeList.add(group);
            }
            JsonObject info = new JsonObject();
            info.addProperty("index", index++);
            info.addProperty("questionId", Data.num(q, "questionId"));
            JsonArray chosen = answers.has(id.getAsString()) ? answers.getAsJsonArray(id.getAsString()) : null;
            if (chosen != null) info.add("answer", chosen);
            int status = chosen == null ? 0 : submitted ? (right(q, chosen) ? 1 : 2) : 6;
            info.addProperty("status", status);
            info.addProperty("score", Data.num(q, "score"));
            if (submitted) info.addProperty("customerScore", chosen != null && right(q, chosen) ? Data.num(q, "score") : 0);
            group.getAsJsonArray("data").add(info);
        }
        JsonObject out = new JsonObject();
        out.addProperty("title", Data.str(exam, "title"));
        out.addProperty("totalCount", index);
        out.addProperty("objectiveTotalCount", index);
        out.addProperty("workFlowId", log == null ? -1 : Data.num(log, "workFlowId"));
        out.add("typeList", typeList);
        return out;
    }

    /** Question details; the key (correct answers, analysis) only when needAnswer is 1. */
    private Object questionDetail(Call c) {
        c.session();
        boolean withKey = "1".equals(c.param("needAnswer"));
        JsonArray out = new JsonArray();
        JsonArray ids = c.body().getAsJsonArray("questionIds");
        if (ids == null) return out;
        for (JsonElement id : ids) {
            JsonObject q = question(id.getAsLong());
            if (q == null) continue;
            JsonObject d = q.deepCopy();
            d.remove("score");
            JsonArray correct = new JsonArray();
            for (JsonElement a : d.getAsJsonArray("answers")) {
                JsonObject ao = a.getAsJsonObject();
                ao.addProperty("questionId", Data.num(q, "questionId"));
                if (Data.num(ao, "correctStatus") == 1) correct.add(String.valueOf(Data.num(ao, "answerId")));
                if (!withKey) ao.addProperty("correctStatus", 0);
            }
            if (withKey) d.add("correctAnswers", correct);
            else d.remove("analysis");
            d.addProperty("isObjective", Data.num(q, "type") != 5);
            out.add(d);
        }
        return out;
    }

    /** Stores each answer under its workflow: the body is a list of CommitQuestionBean. */
    private Object saveAnswers(Call c) {
        Data.Session s = c.session();
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw new Api.Fail(400, "缺少参数: answers");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject log = logByWorkFlow(s.uid, Data.num(a, "workFlowId"));
            if (Data.num(log, "status") == SUBMITTED) throw new Api.Fail(500, "试卷已提交");
            log.getAsJsonObject("answers").add(String.valueOf(Data.num(a, "questionId")), a.getAsJsonArray("answer"));
        }
        return true;
    }

    static boolean right(JsonObject q, JsonArray chosen) {
        Set<String> want = new TreeSet<>(), got = new TreeSet<>();
        for (JsonElement a : q.getAsJsonArray("answers")) {
            if (Data.num(a.getAsJsonObject(), "correctStatus") == 1) want.add(String.valueOf(Data.num(a.getAsJsonObject(), "answerId")));
        }
        for (JsonElement a : chosen) got.add(a.getAsString());
        return want.equals(got);
    }

    /** Scores the attempt's saved answers against the key and closes it. */
    private Object submit(Call c) {
        Data.Session s = c.session();
        JsonObject log = logByWorkFlow(s.uid, c.longParam("workFlowId", -1));
        JsonObject exam = exam(Data.num(log, "examId"));
        if (Data.num(log, "status") != SUBMITTED) {
            JsonObject answers = log.getAsJsonObject("answers");
            double score = 0;
            int right = 0, done = 0;
            for (JsonElement id : paperQuestions(Data.num(log, "paperId"))) {
                JsonArray chosen = answers.has(id.getAsString()) ? answers.getAsJsonArray(id.getAsString()) : null;
                if (chosen == null) continue;
                done++;
                JsonObject q = question(id.getAsLong());
                if (right(q, chosen)) {
                    right++;
                    score += Data.num(q, "score");
                }
            }
            log.addProperty("status", SUBMITTED);
            log.addProperty("score", score);
            log.addProperty("rightCount", right);
            log.addProperty("doneCount", done);
            log.addProperty("passed", score >= exam.get("passingScore").getAsDouble() ? 1 : 0);
            log.addProperty("submitTime", System.currentTimeMillis());
            log.addProperty("submitType", c.longParam("submitType", 0));
        }
        JsonObject out = new JsonObject();
        out.addProperty("submitTime", Data.num(log, "submitTime"));
        out.addProperty("submitType", Data.num(log, "submitType"));
        return out;
    }

    /** The result of an attempt (by examLogId, or the latest of examId). */
    private Object report(Call c) {
        Data.Session s = c.session();
        long logId = c.longParam("examLogId", -1);
        JsonObject log = logId > 0
            ? Data.first(Data.list("exam", "examLogs"), l -> Data.is(l, "uid", s.uid) && Data.is(l, "examLogId", logId))
            : lastLog(s.uid, c.longParam("examId", -1));
        if (log == null || Data.num(log, "status") != SUBMITTED) throw new Api.Fail(500, "暂无考试结果");
        JsonObject exam = exam(Data.num(log, "examId"));
        JsonObject info = examInfoOf(exam);
        JsonObject out = new JsonObject();
        long total = Data.num(info, "questionCount");
        out.addProperty("accuracy", total == 0 ? 0 : 100f * Data.num(log, "rightCount") / total);
        out.addProperty("examLogId", Data.num(log, "examLogId"));
        out.addProperty("workFlowId", Data.num(log, "workFlowId"));
        out.addProperty("paperId", Data.num(log, "paperId"));
        out.addProperty("paperScore", Data.num(info, "paperScore"));
        out.add("score", log.get("score"));
        out.addProperty("passed", Data.num(log, "passed"));
        out.addProperty("objectiveDoneCount", Data.num(log, "doneCount"));
        out.addProperty("objectiveRightCount", Data.num(log, "rightCount"));
        out.addProperty("objectiveTotalCount", total);
        out.addProperty("totalCount", total);
        out.addProperty("title", Data.str(exam, "title"));
        out.addProperty("useTime", (Data.num(log, "submitTime") - Data.num(log, "startedAt")) / 1000);
        out.addProperty("publishAnswerType", Data.num(exam, "publishAnswerType"));
        out.addProperty("markType", Data.num(exam, "markType"));
        out.addProperty("submitConfirmed", 1);
        return out;
    }

    private Object logs(Call c) {
        Data.Session s = c.session();
        long examId = c.longParam("examId", -1);
        JsonArray out = new JsonArray();
        for (JsonObject l : Data.all(Data.list("exam", "examLogs"), l -> Data.is(l, "uid", s.uid) && Data.is(l, "examId", examId))) {
            JsonObject o = new JsonObject();
            o.addProperty("examLogId", Data.num(l, "examLogId"));
            o.addProperty("workFlowId", Data.num(l, "workFlowId"));
            o.addProperty("examId", examId);
            o.addProperty("status", Data.num(l, "status"));
            if (l.has("score")) o.add("score", l.get("score"));
            // a handed-in attempt: when, and its announced score (nothing here is judged by hand)
            if (Data.num(l, "status") == SUBMITTED) {
                o.addProperty("submitTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(Data.num(l, "submitTime"))));
                o.addProperty("passed", Data.num(l, "passed"));
                o.addProperty("announcedResult", true);
            }
            out.add(o);
        }
        return out;
    }

    /** Counts the candidate's returns to the exam after leaving it (actionTerminalType 1) against the exam's maxToggleNum. */
    private Object toggleConfirm(Call c) {
        Data.Session s = c.session();
        JsonObject log = logByWorkFlow(s.uid, c.longParam("workFlowId", -1));
        long max = Data.num(exam(Data.num(log, "examId")), "maxToggleNum");
        long used = 0;
        if (log.has("toggles")) for (JsonElement t : log.getAsJsonArray("toggles")) if (Data.num(t.getAsJsonObject(), "actionTerminalType") == 1) used++;
        JsonObject o = new JsonObject();
        o.addProperty("usedNum", used);
        o.addProperty("remainingNum", Math.max(0, max - used));
        o.addProperty("needSubmit", max >= 0 && used > max);
        return o;
    }

    /** Records the candidate leaving (actionTerminalType 0) or coming back to (1) the exam. */
    private Object toggleScreen(Call c) {
        Data.Session s = c.session();
        JsonObject log = logByWorkFlow(s.uid, c.longParam("workFlowId", -1));
        if (!log.has("toggles")) log.add("toggles", new JsonArray());
        log.getAsJsonArray("toggles").add(c.body().deepCopy());
        return true;
    }

    /** Records a stretch without any operation that made the app hand the paper in. */
    private Object notOperating(Call c) {
        Data.Session s = c.session();
        JsonObject log = logByWorkFlow(s.uid, c.longParam("workFlowId", -1));
        if (!log.has("silences")) log.add("silences", new JsonArray());
        log.getAsJsonArray("silences").add(c.body().deepCopy());
        return true;
    }

    /** No face check is scheduled during the exams served here: time -1. */
    private Object faceTime(Call c) {
        c.session();
        JsonObject o = new JsonObject();
        o.addProperty("time", -1);
        return o;
    }

    /**
     * The signature Tencent face verify is started with, for one verification asked by the app: a
     * record (who, for what business) in "faceRecords", a fresh nonce and order number, and the
     * sign: SHA-1 of the sorted appId, userId, nonce, version and the app's ticket (exam.json
     * faceTicket). Identification (businessType 2, 3) needs a recorded face: 62404 without one.
     */
    private Object faceSign(Call c) {
        Data.Session s = c.tenantSession();
        String appId = c.need("appId"), userId = String.valueOf(s.uid), version = "1.0.0";
        long businessType = c.longParam("businessType", -1);
        if (businessType != 1 && Data.str(MineApi.profile(s.uid, s.tenantId), "facePhoto") == null) throw new Api.Fail(62404, "尚未录入人脸");
        JsonArray records = Data.list("exam", "faceRecords");
        String nonce = java.util.UUID.randomUUID().toString().replace("-", "");
        JsonObject record = new JsonObject();
        record.addProperty("recordId", String.valueOf(70000 + records.size() + 1));
        record.addProperty("uid", s.uid);
        record.addProperty("source", c.param("source"));
        record.addProperty("businessType", businessType);
        record.addProperty("businessId", c.need("businessId"));
        record.addProperty("batchNo", c.param("batchNo"));
        record.addProperty("orderNo", "FACE" + System.currentTimeMillis() + records.size());
        records.add(record);
        String[] signed = {appId, userId, nonce, version, Data.str(Data.file("exam"), "faceTicket")};
        java.util.Arrays.sort(signed);
        JsonObject out = new JsonObject();
        out.addProperty("recordId", Data.str(record, "recordId"));
        out.addProperty("appId", appId);
        out.addProperty("userId", userId);
        out.addProperty("nonce", nonce);
        out.addProperty("orderNo", Data.str(record, "orderNo"));
        if (businessType != 1) out.addProperty("faceId", sha1(Data.str(record, "orderNo") + userId).substring(0, 32));
        out.addProperty("sign", sha1(String.join("", signed)).toUpperCase());
        out.addProperty("apiVersion", version);
        return out;
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Practice: a paper, a chapter, the daily question, the wrong-question book or the marked
    // questions, practised any number of times; each practice is a record with its own workflow,
    // each answer is marked at once, the report counts the right ones.

    static final int DAILY = 7, WRONG = 6, MARKED = 8, CHAPTER = 5;

    private static JsonObject paper(long paperId) {
        JsonObject p = Data.first(Data.list("exam", "papers"), x -> Data.is(x, "paperId", paperId));
        if (p == null) throw new Api.Fail(404, "试卷不存在");
        return p;
    }

    private static long nextWorkFlow() {
        JsonObject counters = Data.file("exam");
        long next = Data.num(counters, "nextWorkFlowId") + 1;
        counters.addProperty("nextWorkFlowId", next);
        return 20000 + next;
    }

    private Object newWorkFlow(Call c) {
        c.session();
        return nextWorkFlow();
    }

    static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
    }

    /** A category and the ones under it. */
    private static Set<Long> categoryAndBelow(long id) {
        Set<Long> out = new TreeSet<>();
        out.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonElement e : Data.list("core", "categories")) {
                JsonObject cat = e.getAsJsonObject();
                if (out.contains(Data.num(cat, "parentCategoryId")) && out.add(Data.num(cat, "categoryId"))) grew = true;
            }
        }
        return out;
    }

    /** Comma-separated category ids of a practice's businessParam; empty: all. */
    private static boolean inCategories(JsonObject q, String ids) {
        if (ids == null || ids.isBlank() || ids.equals("0") || ids.equals("-1")) return true;
        for (String id : ids.split(",")) {
            if (!id.isBlank() && categoryAndBelow(Long.parseLong(id.trim())).contains(Data.num(q, "categoryId"))) return true;
        }
        return false;
    }

    private static JsonArray userQuestions(String book, long uid, String categories) {
        JsonArray out = new JsonArray();
        for (JsonObject m : Data.all(Data.list("exam", book), m -> Data.is(m, "uid", uid))) {
            JsonObject q = question(Data.num(m, "questionId"));
            if (q != null && inCategories(q, categories)) out.add(Data.num(q, "questionId"));
        }
        return out;
    }

    /** The daily question of a date: the pool of paper 5401 in turn, one a day. */
    private static long dailyQuestion(String date) {
        JsonArray pool = paper(5401).getAsJsonArray("questionIds");
        long day = java.time.LocalDate.parse(date).toEpochDay();
        return pool.get(Math.floorMod(day, pool.size())).getAsLong();
    }

    /** The questions a practice asks: by business type (daily, wrong, marked, chapter) or the paper's. */
    private static JsonArray questionsFor(long uid, long paperId, long businessType, String param) {
        if (businessType == DAILY) {
            JsonArray one = new JsonArray();
            one.add(dailyQuestion(param == null || param.isBlank() ? today() : param));
            return one;
        }
        if (businessType == WRONG) return userQuestions("wrongBook", uid, param);
        if (businessType == MARKED) return userQuestions("marks", uid, param);
        JsonObject paper = paper(paperId);
        if (param != null && !param.isBlank() && paper.has("chapters")) {
            for (JsonElement ch : paper.getAsJsonArray("chapters")) {
                if (String.valueOf(Data.num(ch.getAsJsonObject(), "categoryId")).equals(param.trim())) {
                    return ch.getAsJsonObject().getAsJsonArray("questionIds").deepCopy();
                }
            }
        }
        return paper.getAsJsonArray("questionIds").deepCopy();
    }

    private static JsonObject newPractice(long uid, long paperId, long businessType, String param, long exerciseMode, long workflowId) {
        JsonArray list = Data.list("exam", "practices");
        JsonObject p = new JsonObject();
        p.addProperty("uid", uid);
        p.addProperty("exercisePaperId", 6000 + list.size() + 1);
        p.addProperty("workflowId", workflowId > 0 ? workflowId : nextWorkFlow());
        p.addProperty("paperId", paperId);
        p.addProperty("paperType", 2);
        p.addProperty("businessType", businessType);
        p.addProperty("businessParam", param == null ? "" : param);
        p.addProperty("exerciseMode", exerciseMode);
        p.addProperty("status", 1);
        p.addProperty("answerTime", 0);
        p.add("questionIds", questionsFor(uid, paperId, businessType, param));
        p.add("answers", new JsonObject());
        list.add(p);
        return p;
    }

    /** The user's latest practice of a paper (and chapter / date / category), or null. */
    private static JsonObject latestPractice(long uid, long paperId, long businessType, String param) {
        JsonObject last = null;
        for (JsonObject p : Data.all(Data.list("exam", "practices"), p -> Data.is(p, "uid", uid)
            && (paperId <= 0 || Data.is(p, "paperId", paperId)) && Data.is(p, "businessType", businessType)
            && Data.str(p, "businessParam").equals(param == null ? "" : param))) last = p;
        return last;
    }

    private static JsonObject practice(long uid, String key, long value) {
        JsonObject p = Data.first(Data.list("exam", "practices"), x -> Data.is(x, "uid", uid) && Data.is(x, key, value));
        if (p == null) throw new Api.Fail(404, "练习记录不存在");
        return p;
    }

    private static String paramOf(Call c, String name) {
        String v = c.param(name);
        if (v != null && v.matches("(19|20)\\d{6}")) return appDay(v); // a day as the daily question screens write it
        return v == null || v.equals("null") ? "" : v;
    }

    /** The daily question screens write days as yyyyMMdd (SaasDailyCalenderUtil); the records keep yyyy-MM-dd. */
    private static String appDay(String yyyyMMdd) {
        return yyyyMMdd.substring(0, 4) + "-" + yyyyMMdd.substring(4, 6) + "-" + yyyyMMdd.substring(6);
    }

    private static String toAppDay(String day) {
        return day.replace("-", "");
    }

    /** The last practice of a business: its workflow while it is open, its report once finished. */
    private Object lastExercise(Call c) {
        Data.Session s = c.session();
        long businessId = c.longParam("businessId", -1), businessType = c.longParam("businessType", -1);
        String param = paramOf(c, "businessParam");
        long paperId = businessType == WRONG || businessType == MARKED ? -1 : Data.num(paper(businessId), "paperId");
        JsonObject last = latestPractice(s.uid, paperId, businessType, param);
        JsonObject out = new JsonObject();
        out.addProperty("businessId", businessId);
        out.addProperty("businessType", businessType);
        out.addProperty("businessParam", param);
        out.addProperty("paperId", paperId);
        out.addProperty("paperType", 2);
        out.addProperty("workFlowId", last == null || last.has("reportId") ? -1 : Data.num(last, "workflowId"));
        out.addProperty("reportId", last != null && last.has("reportId") ? String.valueOf(Data.num(last, "reportId")) : "");
        out.addProperty("exerciseMode", last == null ? 0 : Data.num(last, "exerciseMode"));
        return out;
    }

    /**
     * Starts (status 1: answer) or, once the last practice of the paper or chapter is finished, shows its report (status 2);
     * a mock or past paper (MockExamStartActivity's start) begins a new attempt once its last one is finished.
     */
    private Object startPractice(Call c) {
        Data.Session s = c.session();
        JsonObject paper = paper(c.longParam("paperId", -1));
        long paperId = Data.num(paper, "paperId");
        long categoryId = c.longParam("categoryId", 0);
        String param = categoryId > 0 ? String.valueOf(categoryId) : "";
        long type = categoryId > 0 ? CHAPTER : 2;
        JsonObject p = latestPractice(s.uid, paperId, type, param);
        if (p == null || c.longParam("reAnswer", 0) == 1 || p.has("reportId") && paper.has("paperStyle")) {
            p = newPractice(s.uid, paperId, type, param, c.longParam("exerciseMode", 0), -1);
        }
        JsonObject out = new JsonObject();
        for (String k : new String[] {"paperId", "paperType", "exercisePaperId", "workflowId", "exerciseMode", "answerTime", "reportId"}) {
            if (p.has(k)) out.add(k, p.get(k));
        }
        out.addProperty("status", p.has("reportId") ? 2 : 1);
        return out;
    }

    /** The questions of a practice with the user's answers; the record is made on first use of its workflow. */
    private Object practiceSheet(Call c) {
        Data.Session s = c.session();
        long workFlowId = c.longParam("workFlowId", -1), businessType = c.longParam("businessType", -1);
        String param = paramOf(c, "businessParam");
        long paperId = c.longParam("paperId", -1);
        if (paperId <= 0 && businessType != WRONG && businessType != MARKED) paperId = c.longParam("businessId", -1);
        JsonObject p = workFlowId > 0 ? Data.first(Data.list("exam", "practices"), x -> Data.is(x, "uid", s.uid) && Data.is(x, "workflowId", workFlowId)) : null;
        if (p == null && businessType == DAILY) p = latestPractice(s.uid, paperId, DAILY, param.isBlank() ? today() : param);
        if (p == null) p = newPractice(s.uid, paperId, businessType, businessType == DAILY && param.isBlank() ? today() : param, c.longParam("exerciseMode", 0), workFlowId);
        JsonObject answers = p.getAsJsonObject("answers");
        JsonArray typeList = new JsonArray();
        int index = 0;
        for (JsonElement id : p.getAsJsonArray("questionIds")) {
            JsonObject q = question(id.getAsLong());
            JsonObject group = new JsonObject();
            group.addProperty("type", Data.num(q, "type"));
            JsonArray data = new JsonArray();
            JsonObject info = new JsonObject();
            info.addProperty("index", index++);
            info.addProperty("questionId", Data.num(q, "questionId"));
            info.addProperty("score", Data.num(q, "score"));
            JsonArray chosen = answers.has(id.getAsString()) ? answers.getAsJsonArray(id.getAsString()) : null;
            // an answer kept but not handed in (saveQuestionTempDetail) comes back waiting (status 3)
            JsonArray kept = chosen == null && !p.has("reportId") && p.has("tempAnswers") ? p.getAsJsonObject("tempAnswers").getAsJsonArray(id.getAsString()) : null;
            if (chosen != null || kept != null) info.add("answer", chosen != null ? chosen : kept);
            info.addProperty("status", chosen == null ? kept == null ? 0 : 3 : right(q, chosen) ? 1 : 2);
            info.addProperty("isFavorite", marked(s.uid, Data.num(q, "questionId")) ? 1 : 0);
            data.add(info);
            group.add("data", data);
            typeList.add(group);
        }
        JsonObject out = new JsonObject();
        long practicePaper = Data.num(p, "paperId");
        JsonObject paper = Data.first(Data.list("exam", "papers"), x -> Data.is(x, "paperId", practicePaper));
        out.addProperty("title", businessType == WRONG ? "错题练习" : businessType == MARKED ? "收藏练习" : paper == null ? "" : Data.str(paper, "title"));
        out.addProperty("totalCount", index);
        out.addProperty("objectiveTotalCount", index);
        out.addProperty("workFlowId", Data.num(p, "workflowId"));
        out.addProperty("exerciseMode", Data.num(p, "exerciseMode"));
        out.add("typeList", typeList);
        return out;
    }

    static boolean marked(long uid, long questionId) {
        return Data.first(Data.list("exam", "marks"), m -> Data.is(m, "uid", uid) && Data.is(m, "questionId", questionId)) != null;
    }

    /** Stores and marks each answer (the body is a list of CommitQuestionBean); a wrong one joins the wrong-question book. */
    private Object practiceAnswers(Call c) {
        Data.Session s = c.session();
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw new Api.Fail(400, "缺少参数: answers");
        JsonArray out = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            long wf = Data.num(a, "workFlowId");
            JsonObject p = Data.first(Data.list("exam", "practices"), x -> Data.is(x, "uid", s.uid) && Data.is(x, "workflowId", wf));
            if (p == null) throw new Api.Fail(404, "练习记录不存在");
            JsonObject q = question(Data.num(a, "questionId"));
            if (q == null) throw new Api.Fail(404, "试题不存在");
            long qid = Data.num(q, "questionId");
            JsonArray chosen = a.getAsJsonArray("answer");
            p.getAsJsonObject("answers").add(String.valueOf(qid), chosen);
            boolean right = right(q, chosen);
            JsonObject log = new JsonObject();
            log.addProperty("uid", s.uid);
            log.addProperty("questionId", qid);
            log.addProperty("right", right);
            log.addProperty("day", today());
            Data.list("exam", "answerLog").add(log);
            if (!right && Data.first(Data.list("exam", "wrongBook"), w -> Data.is(w, "uid", s.uid) && Data.is(w, "questionId", qid)) == null) {
                JsonObject w = new JsonObject();
                w.addProperty("uid", s.uid);
                w.addProperty("questionId", qid);
                Data.list("exam", "wrongBook").add(w);
            }
            List<JsonObject> tries = Data.all(Data.list("exam", "answerLog"), l -> Data.is(l, "uid", s.uid) && Data.is(l, "questionId", qid));
            long wrongTries = tries.stream().filter(l -> !l.get("right").getAsBoolean()).count();
            JsonObject r = new JsonObject();
            r.addProperty("questionId", qid);
            r.addProperty("correct", right);
            r.addProperty("score", right ? Data.num(q, "score") : 0);
            r.addProperty("totalAttempts", tries.size());
            r.addProperty("incorrectAttempts", wrongTries);
            r.addProperty("stationCorrectRate", Math.round(100.0 * (tries.size() - wrongTries) / tries.size()));
            JsonArray customer = new JsonArray();
            for (JsonElement id : chosen) {
                JsonObject ans = new JsonObject();
                ans.addProperty("rawAnswer", id.getAsString());
                customer.add(ans);
            }
            r.add("customerAnswers", customer);
            out.add(r);
        }
        return out;
    }

    /** Keeps answers not handed in yet (the body is a list of CommitQuestionBean) per practice workflow and question. */
    private Object practiceTempAnswers(Call c) {
        Data.Session s = c.session();
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw new Api.Fail(400, "缺少参数: answers");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            long wf = Data.num(a, "workFlowId");
            JsonObject p = Data.first(Data.list("exam", "practices"), x -> Data.is(x, "uid", s.uid) && Data.is(x, "workflowId", wf));
            if (p == null) throw new Api.Fail(404, "练习记录不存在");
            if (question(Data.num(a, "questionId")) == null) throw new Api.Fail(404, "试题不存在");
            if (!p.has("tempAnswers")) p.add("tempAnswers", new JsonObject());
            p.getAsJsonObject("tempAnswers").add(String.valueOf(Data.num(a, "questionId")), a.getAsJsonArray("answer"));
        }
        return true;
    }

    private static void finish(JsonObject p) {
        if (p.has("reportId")) return;
        p.addProperty("reportId", Data.num(p, "exercisePaperId") + 100000);
        p.addProperty("status", 3);
        p.addProperty("submitTime", System.currentTimeMillis());
    }

    private Object submitPractice(Call c) {
        Data.Session s = c.session();
        JsonObject p = practice(s.uid, "exercisePaperId", c.longParam("exercisePaperId", -1));
        finish(p);
        JsonObject out = new JsonObject();
        for (String k : new String[] {"paperId", "reportId", "workflowId", "exercisePaperId", "submitTime", "exerciseMode"}) out.add(k, p.get(k));
        return out;
    }

    /** Hands in the practice of a workflow (wrong or marked questions ...): the report id. */
    private Object submitByWorkFlow(Call c) {
        Data.Session s = c.session();
        JsonObject p = practice(s.uid, "workflowId", c.longParam("workFlowId", -1));
        finish(p);
        return Data.num(p, "reportId");
    }

    static JsonObject reportOf(JsonObject p) {
        JsonObject answers = p.getAsJsonObject("answers");
        int total = 0, done = 0, right = 0;
        double score = 0, paperScore = 0;
        for (JsonElement id : p.getAsJsonArray("questionIds")) {
            JsonObject q = question(id.getAsLong());
            total++;
            paperScore += Data.num(q, "score");
            if (!answers.has(id.getAsString())) continue;
            done++;
            if (right(q, answers.getAsJsonArray(id.getAsString()))) {
                right++;
                score += Data.num(q, "score");
            }
        }
        JsonObject paper = Data.first(Data.list("exam", "papers"), x -> Data.is(x, "paperId", Data.num(p, "paperId")));
        JsonObject out = new JsonObject();
        out.addProperty("reportId", String.valueOf(Data.num(p, "reportId")));
        out.addProperty("title", paper == null ? "练习报告" : Data.str(paper, "title"));
        out.addProperty("accuracy", total == 0 ? 0 : (double) right / total);
        out.addProperty("objectiveDoneCount", done);
        out.addProperty("objectiveRightCount", right);
        out.addProperty("objectiveTotalCount", total);
        out.addProperty("totalCount", total);
        out.addProperty("rightCount", right);
        out.addProperty("score", score);
        out.addProperty("paperScore", paperScore);
        return out;
    }

    private Object practiceReport(Call c) {
        Data.Session s = c.session();
        return reportOf(practice(s.uid, "reportId", c.longParam("reportId", -1)));
    }

    /** The report of a practice by its exercisePaperId, with the paper's redo button shown. */
    private Object exerciseResult(Call c) {
        Data.Session s = c.session();
        JsonObject p = practice(s.uid, "exercisePaperId", c.longParam("exercisePaperId", -1));
        if (!p.has("reportId")) throw new Api.Fail(500, "练习未交卷");
        JsonObject out = new JsonObject();
        out.add("practicePaperReport", reportOf(p));
        JsonObject template = new JsonObject();
        template.addProperty("createSource", 0);
        template.addProperty("showReAnswerButton", 1);
        out.add("templatePaper", template);
        return out;
    }

    /** Whether the analysis of a submitted attempt may be seen: the exam publishes its answers. */
    private Object checkAnalysis(Call c) {
        Data.Session s = c.session();
        long logId = c.longParam("examLogId", -1);
        JsonObject log = Data.first(Data.list("exam", "examLogs"), l -> Data.is(l, "uid", s.uid) && Data.is(l, "examLogId", logId));
        return log != null && Data.num(log, "status") == SUBMITTED && Data.num(exam(Data.num(log, "examId")), "publishAnswerType") > 0;
    }

    /** When face recognition fails, the invigilator's exam code lets the candidate in. */
    private Object verifyExamCode(Call c) {
        c.session();
        JsonObject exam = exam(c.longParam("examId", -1));
        return exam.has("examCode") && Data.str(exam, "examCode").equals(c.need("code"));
    }

    /**
     * The e-signature page (WebAcForSignName opens h5NormalUrl + "sign"): a pad to sign on; the
     * page posts the drawing (a PNG data URL) back here, where it is stored in "signatures" and its
     * address answered, then hands that address to the app's bridge (Signature / signature).
     */
    private Object signature(Call c) {
        if (!c.verb.equals("POST")) return Raw.html(SIGN_PAGE);
        Data.Session s = c.session();
        String image = c.need("image");
        if (!image.startsWith("data:image/png;base64,")) throw new Api.Fail(400, "签名图片格式错误");
        JsonArray all = Data.list("exam", "signatures");
        JsonObject sign = new JsonObject();
        sign.addProperty("signId", 1 + all.size());
        sign.addProperty("uid", s.uid);
        sign.addProperty("png", image.substring(image.indexOf(',') + 1));
        sign.addProperty("signedAt", System.currentTimeMillis());
        all.add(sign);
        return BackendServer.baseUrl() + "/signatures/" + Data.num(sign, "signId") + ".png";
    }

    private Object signatureImage(Call c) {
        String name = c.path.substring("/signatures/".length()).replace(".png", "");
        JsonObject sign = name.matches("\\d+") ? Data.first(Data.list("exam", "signatures"), x -> Data.is(x, "signId", Long.parseLong(name))) : null;
        if (sign == null) return new Raw(404, "text/plain", "no such signature".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new Raw(200, "image/png", java.util.Base64.getDecoder().decode(Data.str(sign, "png")));
    }

    private static final String SIGN_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
        + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>签名采集</title>"
        + "<style>body{margin:0;padding:12px;font-family:sans-serif}canvas{width:100%;height:240px;border:1px dashed #6076ff;touch-action:none}"
        + "button{margin:12px 8px 0 0;padding:8px 24px}</style></head><body><p>请在下方区域内手写签名</p>"
        + "<canvas id=\"pad\" width=\"600\" height=\"240\"></canvas><br><button id=\"clear\">重写</button><button id=\"done\">确认签名</button>"
        + "<script>var pad=document.getElementById('pad'),ctx=pad.getContext('2d'),drawn=false,down=false;ctx.lineWidth=4;ctx.lineCap='round';"
        + "function at(e){var r=pad.getBoundingClientRect(),t=e.touches?e.touches[0]:e;return[(t.clientX-r.left)*pad.width/r.width,(t.clientY-r.top)*pad.height/r.height];}"
        + "function start(e){var p=at(e);down=true;ctx.beginPath();ctx.moveTo(p[0],p[1]);e.preventDefault();}"
        + "function move(e){if(!down)return;var p=at(e);ctx.lineTo(p[0],p[1]);ctx.stroke();drawn=true;e.preventDefault();}"
        + "function end(){down=false;}"
        + "pad.addEventListener('touchstart',start);pad.addEventListener('touchmove',move);pad.addEventListener('touchend',end);"
        + "pad.addEventListener('mousedown',start);pad.addEventListener('mousemove',move);pad.addEventListener('mouseup',end);"
        + "document.getElementById('clear').onclick=function(){ctx.clearRect(0,0,pad.width,pad.height);drawn=false;};"
        + "document.getElementById('done').onclick=function(){if(!drawn){alert('请先签名');return;}"
        + "fetch(location.pathname,{method:'POST',credentials:'include',headers:{'Content-Type':'application/json'},body:JSON.stringify({image:pad.toDataURL('image/png')})})"
        + ".then(function(r){return r.json();}).then(function(j){if(j.s!==200){alert(j.m);return;}"
        + "nativeObject.postMessage(JSON.stringify({moduleName:'Signature',actionName:'signature',params:{signImageUrl:j.data}}));});};"
        + "</script></body></html>";

    /** No exam here carries a generated report (examTag 0: the report module stays hidden). */
    private Object reportState(Call c) {
        c.session();
        JsonObject o = new JsonObject();
        o.addProperty("examLogId", c.longParam("examLogId", -1));
        o.addProperty("examTag", 0);
        o.addProperty("generateReport", false);
        return o;
    }

    // Exercise centre: the scenes, the wrong and marked counts, the user's progress.

    private Object centerConfig(Call c) {
        Data.Session s = c.session();
        JsonObject out = new JsonObject();
        JsonObject stat = new JsonObject();
        List<JsonObject> log = Data.all(Data.list("exam", "answerLog"), l -> Data.is(l, "uid", s.uid));
        long right = log.stream().filter(l -> l.get("right").getAsBoolean()).count();
        stat.addProperty("doneQuestionNum", log.size());
        stat.addProperty("accuracy", log.isEmpty() ? 0 : Math.round(100.0 * right / log.size()));
        stat.addProperty("totalQuestionNum", Data.list("exam", "questions").size());
        out.add("exerciseStatistics", stat);
        out.add("errorQuestionsInfo", bookInfo("错题本", userQuestions("wrongBook", s.uid, "").size()));
        out.add("favoriteQuestionsInfo", bookInfo("收藏夹", userQuestions("marks", s.uid, "").size()));
        out.add("exerciseSceneList", Data.list("exam", "exerciseScenes").deepCopy());
        return out;
    }

    private static JsonObject bookInfo(String title, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("needShow", true);
        o.addProperty("questionNum", count);
        o.addProperty("icon", "");
        return o;
    }

    /** Today's and all-time counts of the user's answers. */
    private Object progress(Call c) {
        Data.Session s = c.session();
        List<JsonObject> log = Data.all(Data.list("exam", "answerLog"), l -> Data.is(l, "uid", s.uid));
        long right = log.stream().filter(l -> l.get("right").getAsBoolean()).count();
        long todayCount = log.stream().filter(l -> today().equals(Data.str(l, "day"))).count();
        long days = log.stream().map(l -> Data.str(l, "day")).distinct().count();
        JsonObject o = new JsonObject();
        o.addProperty("persistenceDays", days);
        o.addProperty("todayQuestionCount", todayCount);
        o.addProperty("todayDoneUserCount", todayCount > 0 ? 1 : 0);
        o.addProperty("continuousDoneCount", days);
        o.addProperty("doneQuestionCount", log.size());
        o.addProperty("correctQuestionCount", right);
        o.addProperty("doneObjQuestionCount", log.size());
        o.addProperty("objQuestionCorrectCount", right);
        float accuracy = log.isEmpty() ? 0 : (float) right / log.size(); // a fraction: the centre shows it times 100
        o.addProperty("objQuestionAccuracy", accuracy);
        o.addProperty("questionAccuracy", accuracy);
        o.addProperty("userPercentage", 0);
        return o;
    }

    /** The bank or chapter paper the user practised last (for the quick entry), or nothing. */
    private Object latestPractice(Call c) {
        Data.Session s = c.session();
        JsonObject last = null;
        for (JsonObject p : Data.all(Data.list("exam", "practices"), p -> Data.is(p, "uid", s.uid) && Data.num(p, "paperId") > 0)) last = p;
        if (last == null) return null;
        JsonObject paper = paper(Data.num(last, "paperId"));
        if (!paper.has("style")) return null;
        JsonObject o = new JsonObject();
        o.addProperty("paperStyle", Data.num(paper, "style"));
        o.addProperty("paperId", Data.num(paper, "paperId"));
        o.addProperty("paperName", Data.str(paper, "title"));
        String chapter = Data.str(last, "businessParam");
        if (!chapter.isBlank()) {
            o.addProperty("categoryId", Long.parseLong(chapter));
            for (JsonElement ch : paper.getAsJsonArray("chapters")) {
                if (String.valueOf(Data.num(ch.getAsJsonObject(), "categoryId")).equals(chapter)) o.addProperty("categoryName", Data.str(ch.getAsJsonObject(), "categoryName"));
            }
        }
        return o;
    }

    /** Done and right counts of the user's answers to the given questions (latest answer of each). */
    private static int[] doneRight(long uid, JsonArray questionIds) {
        int done = 0, right = 0;
        for (JsonElement id : questionIds) {
            JsonObject last = null;
            for (JsonObject l : Data.all(Data.list("exam", "answerLog"), l -> Data.is(l, "uid", uid) && Data.is(l, "questionId", id.getAsLong()))) last = l;
            if (last == null) continue;
            done++;
            if (last.get("right").getAsBoolean()) right++;
        }
        return new int[] {done, right};
    }

    private static boolean paperWanted(JsonObject p, Call c) {
        long only = c.longParam("paperId", -1), categoryId = c.longParam("categoryId", -1);
        if (only > 0 && !Data.is(p, "paperId", only)) return false;
        if (categoryId > 0 && !categoryAndBelow(categoryId).contains(Data.num(p, "categoryId"))) return false;
        JsonElement ids = c.body().get("paperIds");
        if (ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0) {
            boolean listed = false;
            for (JsonElement id : ids.getAsJsonArray()) listed |= id.getAsString().equals(String.valueOf(Data.num(p, "paperId")));
            return listed;
        }
        return true;
    }

    /** Question banks (style 11) or chapter papers (style 12), paged, with the user's progress in each. */
    private Object questionBanks(Call c) {
        Data.Session s = c.session();
        long style = c.longParam("style", 11);
        List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonObject p : Data.all(Data.list("exam", "papers"), p -> Data.is(p, "style", style) && paperWanted(p, c))) {
            JsonArray ids = p.getAsJsonArray("questionIds");
            int[] dr = doneRight(s.uid, ids);
            JsonObject o = new JsonObject();
            o.addProperty("paperId", Data.num(p, "paperId"));
            o.addProperty("title", Data.str(p, "title"));
            o.addProperty("coverImgUrl", Data.str(p, "coverImgUrl"));
            o.addProperty("style", style);
            o.addProperty("accuracy", dr[0] == 0 ? 0 : 100.0 * dr[1] / dr[0]);
            o.addProperty("doneQuestionNum", dr[0]);
            o.addProperty("totalQuestionNum", ids.size());
            items.add(o);
        }
        return Data.page(items, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 10));
    }

    private static String categoryName(long id) {
        JsonObject cat = Data.first(Data.list("core", "categories"), x -> Data.is(x, "categoryId", id));
        return cat == null ? "" : Data.str(cat, "categoryName");
    }

    private Object bankDetail(Call c) {
        c.session();
        JsonObject p = paper(c.longParam("paperId", -1));
        JsonArray ids = p.getAsJsonArray("questionIds");
        double score = 0;
        for (JsonElement id : ids) score += Data.num(question(id.getAsLong()), "score");
        JsonObject o = new JsonObject();
        o.addProperty("paperId", Data.num(p, "paperId"));
        o.addProperty("title", Data.str(p, "title"));
        o.addProperty("questionCount", ids.size());
        o.addProperty("suggestAnswerTime", Data.num(p, "suggestAnswerTime"));
        o.addProperty("coverImgUrl", Data.str(p, "coverImgUrl"));
        o.addProperty("score", score);
        o.addProperty("deleted", 0);
        o.addProperty("status", 1);
        o.addProperty("categoryId", Data.num(p, "categoryId"));
        o.addProperty("style", Data.num(p, "style"));
        o.addProperty("categoryName", categoryName(Data.num(p, "categoryId")));
        o.add("categories", new JsonArray());
        return o;
    }

    private static JsonObject chapterOf(long uid, JsonObject paper, JsonObject ch) {
        int[] dr = doneRight(uid, ch.getAsJsonArray("questionIds"));
        JsonObject o = new JsonObject();
        o.addProperty("categoryId", Data.num(ch, "categoryId"));
        o.addProperty("categoryLevelName", Data.str(ch, "categoryLevelName"));
        o.addProperty("categoryName", Data.str(ch, "categoryName"));
        o.addProperty("paperId", Data.num(paper, "paperId"));
        o.addProperty("doneQuestionNum", dr[0]);
        o.addProperty("totalQuestionNum", ch.getAsJsonArray("questionIds").size());
        o.addProperty("accuracy", dr[0] == 0 ? 0 : 100.0 * dr[1] / dr[0]);
        return o;
    }

    /** The chapters of a paper (one level: a chapter has no sub-chapters here). */
    private Object chapters(Call c) {
        Data.Session s = c.session();
        JsonObject paper = paper(c.longParam("paperId", -1));
        JsonArray out = new JsonArray();
        if (c.longParam("parentCategoryId", -1) > 0 || !paper.has("chapters")) return out;
        for (JsonElement ch : paper.getAsJsonArray("chapters")) out.add(chapterOf(s.uid, paper, ch.getAsJsonObject()));
        return out;
    }

    private Object nextChapter(Call c) {
        Data.Session s = c.session();
        JsonObject paper = paper(c.longParam("paperId", -1));
        long current = c.longParam("currentCategoryId", -1);
        JsonArray chs = paper.has("chapters") ? paper.getAsJsonArray("chapters") : new JsonArray();
        for (int i = 0; i + 1 < chs.size(); i++) {
            if (Data.num(chs.get(i).getAsJsonObject(), "categoryId") == current) return chapterOf(s.uid, paper, chs.get(i + 1).getAsJsonObject());
        }
        return null;
    }

    private static JsonObject categoryNode(JsonObject cat) {
        JsonObject o = cat.deepCopy();
        long children = Data.all(Data.list("core", "categories"), x -> Data.is(x, "parentCategoryId", Data.num(cat, "categoryId"))).size();
        o.addProperty("childrenQuantity", children);
        o.addProperty("deleted", 0);
        return o;
    }

    /** The categories directly under categoryId (the top ones without it); the questions use the tenant's categories of core.json. */
    private Object categoryChildren(Call c) {
        c.session();
        long parent = c.longParam("categoryId", -1);
        JsonArray out = new JsonArray();
        for (JsonObject cat : Data.all(Data.list("core", "categories"), x -> Data.is(x, "parentCategoryId", parent))) out.add(categoryNode(cat));
        return out;
    }

    /** From the top category down to each named one. */
    private Object categoryPath(Call c) {
        c.session();
        JsonArray out = new JsonArray();
        JsonElement ids = c.body().get("categoryIds");
        if (ids == null || !ids.isJsonArray()) return out;
        for (JsonElement id : ids.getAsJsonArray()) {
            java.util.LinkedList<JsonObject> path = new java.util.LinkedList<>();
            for (long at = id.getAsLong(); at > 0; ) {
                long here = at;
                JsonObject cat = Data.first(Data.list("core", "categories"), x -> Data.is(x, "categoryId", here));
                if (cat == null) break;
                path.addFirst(categoryNode(cat));
                at = Data.num(cat, "parentCategoryId");
            }
            path.forEach(out::add);
        }
        return out;
    }

    // Mock and past papers: practised like any paper, the start page shows the latest attempt.

    private Object papersByType(Call c) {
        Data.Session s = c.session();
        long style = c.longParam("paperStyle", 1);
        List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonObject p : Data.all(Data.list("exam", "papers"), p -> Data.is(p, "paperStyle", style) && paperWanted(p, c))) {
            List<JsonObject> done = Data.all(Data.list("exam", "practices"), x -> Data.is(x, "uid", s.uid) && Data.is(x, "paperId", Data.num(p, "paperId")) && x.has("reportId"));
            JsonObject o = new JsonObject();
            o.addProperty("paperId", Data.num(p, "paperId"));
            o.addProperty("title", Data.str(p, "title"));
            o.addProperty("paperStyle", style);
            o.addProperty("paperStyleName", Data.str(p, "paperStyleName"));
            o.addProperty("categoryId", Data.num(p, "categoryId"));
            o.addProperty("categoryName", categoryName(Data.num(p, "categoryId")));
            o.addProperty("year", Data.num(p, "year"));
            o.addProperty("donePaperNum", done.size());
            o.addProperty("lastScore", done.isEmpty() ? 0 : reportOf(done.get(done.size() - 1)).get("score").getAsDouble());
            items.add(o);
        }
        return Data.page(items, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 10));
    }

    private static JsonObject templateOf(long uid, JsonObject p) {
        JsonArray ids = p.getAsJsonArray("questionIds");
        double score = 0;
        for (JsonElement id : ids) score += Data.num(question(id.getAsLong()), "score");
        JsonObject o = new JsonObject();
        o.addProperty("paperId", Data.num(p, "paperId"));
        o.addProperty("title", Data.str(p, "title"));
        o.addProperty("paperType", 2);
        o.addProperty("paperStyle", Data.num(p, "paperStyle"));
        o.addProperty("categoryId", Data.num(p, "categoryId"));
        o.addProperty("categoryName", categoryName(Data.num(p, "categoryId")));
        o.addProperty("year", Data.num(p, "year"));
        o.addProperty("questionNum", ids.size());
        o.addProperty("paperScore", score);
        o.addProperty("suggestAnswerTime", Data.num(p, "suggestAnswerTime"));
        o.addProperty("donePaperNum", Data.all(Data.list("exam", "practices"), x -> Data.is(x, "uid", uid) && Data.is(x, "paperId", Data.num(p, "paperId")) && x.has("reportId")).size());
        return o;
    }

    private Object paperSimpleInfo(Call c) {
        Data.Session s = c.session();
        JsonObject t = templateOf(s.uid, paper(c.longParam("paperId", -1)));
        t.add("questionNum", t.get("questionNum"));
        return t;
    }

    /** The paper and the user's latest practice of it: answerStatus 1 while open, 2 once handed in. */
    private Object paperWithLatest(Call c) {
        Data.Session s = c.session();
        JsonObject p = paper(c.longParam("paperId", -1));
        JsonObject out = new JsonObject();
        JsonObject template = templateOf(s.uid, p);
        out.add("templatePaper", template);
        JsonObject last = latestPractice(s.uid, Data.num(p, "paperId"), 2, "");
        if (last != null) {
            JsonObject l = new JsonObject();
            l.addProperty("title", Data.str(p, "title"));
            l.addProperty("answerStatus", last.has("reportId") ? 2 : 1);
            l.addProperty("exercisePaperId", Data.num(last, "exercisePaperId"));
            l.addProperty("workflowId", Data.num(last, "workflowId"));
            l.addProperty("exerciseMode", Data.num(last, "exerciseMode"));
            l.add("questionNum", template.get("questionNum"));
            l.add("paperScore", template.get("paperScore"));
            l.add("myselfCompletedTimes", template.get("donePaperNum"));
            if (last.has("reportId")) l.add("userScore", reportOf(last).get("score"));
            out.add("latestExercisePaper", l);
        }
        return out;
    }

    // Daily question: one question a day from the pool of paper 5401.

    private Object dailyCalendar(Call c) {
        Data.Session s = c.session();
        String from = paramOf(c, "startDate"), to = paramOf(c, "endDate");
        JsonArray out = new JsonArray();
        for (JsonObject p : Data.all(Data.list("exam", "practices"), p -> Data.is(p, "uid", s.uid) && Data.is(p, "businessType", DAILY))) {
            String day = Data.str(p, "businessParam");
            JsonObject answers = p.getAsJsonObject("answers");
            if (answers.size() == 0 || (!from.isBlank() && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0)
                || (!to.isBlank() && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0)) continue;
            long qid = dailyQuestion(day);
            JsonObject o = new JsonObject();
            o.addProperty("businessId", "5401");
            o.addProperty("date", toAppDay(day));
            o.addProperty("correct", answers.has(String.valueOf(qid)) && right(question(qid), answers.getAsJsonArray(String.valueOf(qid))));
            out.add(o);
        }
        return out;
    }

    /** The daily question of a date (today without one), with the workflow of the user's answer if any. */
    private Object dailyList(Call c) {
        Data.Session s = c.session();
        String date = paramOf(c, "date");
        if (date.isBlank()) date = today();
        JsonObject p = latestPractice(s.uid, 5401, DAILY, date);
        JsonObject o = new JsonObject();
        o.addProperty("businessId", 5401);
        o.addProperty("date", toAppDay(date));
        o.addProperty("title", "每日一练");
        o.addProperty("workFlowId", p == null ? "" : String.valueOf(Data.num(p, "workflowId")));
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    // Wrong and marked questions, counted by category.

    /** type 1: the marked questions, else the wrong ones: how many lie in categoryIds (all without), grouped by the categories right under them (the top ones without). */
    private Object markCount(Call c) {
        Data.Session s = c.session();
        String book = c.longParam("type", 0) == 1 ? "marks" : "wrongBook";
        JsonElement ids = c.body().get("categoryIds");
        Set<Long> parents = new TreeSet<>();
        if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) parents.add(id.getAsLong());
        JsonArray questions = userQuestions(book, s.uid, "");
        JsonArray groups = new JsonArray();
        Set<Long> within = new TreeSet<>();
        for (long parent : parents) within.addAll(categoryAndBelow(parent));
        int total = 0;
        for (JsonElement q : questions) if (parents.isEmpty() || within.contains(Data.num(question(q.getAsLong()), "categoryId"))) total++;
        for (JsonObject cat : Data.all(Data.list("core", "categories"), x -> parents.isEmpty() ? Data.num(x, "parentCategoryId") < 0 : parents.contains(Data.num(x, "parentCategoryId")))) {
            Set<Long> below = categoryAndBelow(Data.num(cat, "categoryId"));
            int n = 0;
            for (JsonElement q : questions) if (below.contains(Data.num(question(q.getAsLong()), "categoryId"))) n++;
            if (n == 0) continue;
            JsonObject g = new JsonObject();
            JsonArray catIds = new JsonArray();
            catIds.add(String.valueOf(Data.num(cat, "categoryId")));
            g.add("categoryIds", catIds);
            g.addProperty("categoryName", Data.str(cat, "categoryName"));
            g.addProperty("questionCount", n);
            g.addProperty("priority", false);
            groups.add(g);
        }
        JsonObject out = new JsonObject();
        out.add("categoryList", groups);
        out.addProperty("total", total);
        return out;
    }

    private Object markAdd(Call c) {
        Data.Session s = c.session();
        JsonObject q = question(c.longParam("questionId", -1));
        if (q == null) throw new Api.Fail(404, "试题不存在");
        if (!marked(s.uid, Data.num(q, "questionId"))) {
            JsonObject m = new JsonObject();
            m.addProperty("uid", s.uid);
            m.addProperty("questionId", Data.num(q, "questionId"));
            Data.list("exam", "marks").add(m);
        }
        return true;
    }

    private Object markRemove(Call c) {
        Data.Session s = c.session();
        long qid = c.longParam("questionId", -1);
        JsonArray marks = Data.list("exam", "marks");
        for (int i = marks.size() - 1; i >= 0; i--) {
            JsonObject m = marks.get(i).getAsJsonObject();
            if (Data.is(m, "uid", s.uid) && Data.is(m, "questionId", qid)) marks.remove(i);
        }
        return true;
    }

    // Error reports on a question and the AI assistant's entrance for a question.

    private Object correctionTypes(Call c) {
        c.session();
        JsonObject o = new JsonObject();
        o.add("optionTypes", Data.list("exam", "errorCorrectionTypes").deepCopy());
        return o;
    }

    /** Stores the report of an error in a question: its id and a description are needed, the type is optional. */
    private Object correction(Call c) {
        Data.Session s = c.session();
        c.need("description");
        if (question(c.longParam("evaluationContentId", -1)) == null) throw new Api.Fail(404, "试题不存在");
        JsonObject body = c.body().deepCopy();
        body.addProperty("uid", s.uid);
        Data.list("exam", "corrections").add(body);
        return true;
    }

    /** The assistant offers answering (group 2) on every question here (scene 2; CourseApi answers the method). */
    static Object aiEntrance(Call c) {
        c.session();
        JsonObject o = new JsonObject();
        o.addProperty("scene", c.longParam("scene", 2));
        o.addProperty("sceneId", paramOf(c, "sceneId"));
        o.addProperty("parameter", paramOf(c, "parameter"));
        o.addProperty("showCapabilityList", true);
        o.addProperty("entranceShowGroup", true);
        JsonArray groups = new JsonArray();
        JsonObject g = new JsonObject();
        g.addProperty("groupId", 2);
        g.addProperty("groupName", "AI答疑");
        groups.add(g);
        o.add("capabilityGroups", groups);
        return o;
    }
}
