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
import java.util.Set;
import java.util.TreeSet;

final class ExamApi implements Api {
    static final int NOT_TAKEN = 1, ANSWERING = 2, SUBMITTED = 3;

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
        r.method("zhiyong.study.exam.nextFaceRecognitionTime", this::faceTime);
        r.method("zhiyong.user.faceRecognition.generateSign", c -> {
            throw new Api.Fail(500, "人脸识别服务不可用");
        });
        r.method("zhiyong.study.exam.confirmFaceRecognitionResult", c -> true);
        r.method("zhiyong.study.newexam.customer.downloadAnswer", c -> new JsonArray());
        r.method("zhiyong.study.questionlog.workflowid", this::newWorkFlow);
        r.method("zhiyong.study.questionlog.getCustomerLastExerciseInfo", this::lastExercise);
        r.method("zhiyong.study.exam.practice.startPaperPractice", this::startPractice);
        r.method("zhiyong.study.exam.getUserAnswerSheet", this::practiceSheet);
        r.method("zhiyong.study.questionlog.save", this::practiceAnswers);
        r.method("zhiyong.study.exam.practice.submitPractice", this::submitPractice);
        r.method("zhiyong.study.questionlog.getReportById", this::practiceReport);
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
        u.addProperty("requiredSign", false);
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
        out.add("userExam", userExamOf(s.uid, exam));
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
            o.addProperty("status", Data.num(l, "status"));
            if (l.has("score")) o.add("score", l.get("score"));
            out.add(o);
        }
        return out;
    }

    private Object toggleConfirm(Call c) {
        c.session();
        JsonObject o = new JsonObject();
        o.addProperty("usedNum", 0);
        o.addProperty("remainingNum", 0);
        return o;
    }

    /** No face check is scheduled during the exams served here: time -1. */
    private Object faceTime(Call c) {
        c.session();
        JsonObject o = new JsonObject();
        o.addProperty("time", -1);
        return o;
    }

    // Practice: a paper practised any number of times; each answer is marked at once, the
    // practice report counts the right ones.

    private static JsonObject paper(long paperId) {
        JsonObject p = Data.first(Data.list("exam", "papers"), x -> Data.is(x, "paperId", paperId));
        if (p == null) throw new Api.Fail(404, "试卷不存在");
        return p;
    }

    private Object newWorkFlow(Call c) {
        c.session();
        JsonObject counters = Data.file("exam");
        long next = Data.num(counters, "nextWorkFlowId") + 1;
        counters.addProperty("nextWorkFlowId", next);
        return 20000 + next;
    }

    /** The user's latest unfinished practice of the paper named by businessId, if any. */
    private Object lastExercise(Call c) {
        Data.Session s = c.session();
        long paperId = c.longParam("businessId", -1);
        JsonObject out = new JsonObject();
        out.addProperty("businessId", paperId);
        out.addProperty("businessType", c.longParam("businessType", -1));
        out.addProperty("paperId", Data.num(paper(paperId), "paperId"));
        out.addProperty("paperType", 2);
        JsonObject open = null;
        for (JsonObject p : Data.all(Data.list("exam", "practices"), p -> Data.is(p, "uid", s.uid) && Data.is(p, "paperId", paperId) && !p.has("reportId"))) open = p;
        out.addProperty("workFlowId", open == null ? -1 : Data.num(open, "workflowId"));
        return out;
    }

    private Object startPractice(Call c) {
        Data.Session s = c.session();
        JsonObject paper = paper(c.longParam("paperId", -1));
        JsonArray list = Data.list("exam", "practices");
        JsonObject p = new JsonObject();
        p.addProperty("uid", s.uid);
        p.addProperty("exercisePaperId", 6000 + list.size() + 1);
        p.addProperty("workflowId", 7000 + list.size() + 1);
        p.addProperty("paperId", Data.num(paper, "paperId"));
        p.addProperty("paperType", 2);
        p.addProperty("exerciseMode", c.longParam("exerciseMode", 0));
        p.addProperty("status", 2);
        p.addProperty("answerTime", 0);
        p.add("answers", new JsonObject());
        list.add(p);
        JsonObject out = p.deepCopy();
        out.remove("uid");
        out.remove("answers");
        return out;
    }

    private static JsonObject practice(long uid, String key, long value) {
        JsonObject p = Data.first(Data.list("exam", "practices"), x -> Data.is(x, "uid", uid) && Data.is(x, key, value));
        if (p == null) throw new Api.Fail(404, "练习记录不存在");
        return p;
    }

    private Object practiceSheet(Call c) {
        Data.Session s = c.session();
        JsonObject paper = paper(c.longParam("paperId", -1));
        long workFlowId = c.longParam("workFlowId", -1);
        JsonObject p = workFlowId > 0 ? practice(s.uid, "workflowId", workFlowId) : null;
        JsonObject answers = p == null ? new JsonObject() : p.getAsJsonObject("answers");
        JsonArray typeList = new JsonArray();
        int index = 0;
        for (JsonElement id : paper.getAsJsonArray("questionIds")) {
            JsonObject q = question(id.getAsLong());
            JsonObject group = new JsonObject();
            group.addProperty("type", Data.num(q, "type"));
            JsonArray data = new JsonArray();
            JsonObject info = new JsonObject();
            info.addProperty("index", index++);
            info.addProperty("questionId", Data.num(q, "questionId"));
            JsonArray chosen = answers.has(id.getAsString()) ? answers.getAsJsonArray(id.getAsString()) : null;
            if (chosen != null) info.add("answer", chosen);
            info.addProperty("status", chosen == null ? 0 : right(q, chosen) ? 1 : 2);
            data.add(info);
            group.add("data", data);
            typeList.add(group);
        }
        JsonObject out = new JsonObject();
        out.addProperty("title", Data.str(paper, "title"));
        out.addProperty("totalCount", index);
        out.addProperty("objectiveTotalCount", index);
        out.addProperty("workFlowId", workFlowId);
        out.addProperty("exerciseMode", p == null ? 0 : Data.num(p, "exerciseMode"));
        out.add("typeList", typeList);
        return out;
    }

    /** Stores and marks each answer: the body is a list of CommitQuestionBean. */
    private Object practiceAnswers(Call c) {
        Data.Session s = c.session();
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw new Api.Fail(400, "缺少参数: answers");
        JsonArray out = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject p = practice(s.uid, "workflowId", Data.num(a, "workFlowId"));
            JsonObject q = question(Data.num(a, "questionId"));
            if (q == null) throw new Api.Fail(404, "试题不存在");
            JsonArray chosen = a.getAsJsonArray("answer");
            p.getAsJsonObject("answers").add(String.valueOf(Data.num(q, "questionId")), chosen);
            boolean right = right(q, chosen);
            JsonObject r = new JsonObject();
            r.addProperty("questionId", Data.num(q, "questionId"));
            r.addProperty("correct", right);
            r.addProperty("score", right ? Data.num(q, "score") : 0);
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

    private Object submitPractice(Call c) {
        Data.Session s = c.session();
        JsonObject p = practice(s.uid, "exercisePaperId", c.longParam("exercisePaperId", -1));
        if (!p.has("reportId")) {
            p.addProperty("reportId", Data.num(p, "exercisePaperId") + 100000);
            p.addProperty("status", 3);
            p.addProperty("submitTime", System.currentTimeMillis());
        }
        JsonObject out = new JsonObject();
        for (String k : new String[] {"paperId", "reportId", "workflowId", "exercisePaperId", "submitTime", "exerciseMode"}) out.add(k, p.get(k));
        return out;
    }

    private Object practiceReport(Call c) {
        Data.Session s = c.session();
        JsonObject p = practice(s.uid, "reportId", c.longParam("reportId", -1));
        JsonObject paper = paper(Data.num(p, "paperId"));
        JsonObject answers = p.getAsJsonObject("answers");
        int total = 0, done = 0, right = 0;
        double score = 0, paperScore = 0;
        for (JsonElement id : paper.getAsJsonArray("questionIds")) {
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
        JsonObject out = new JsonObject();
        out.addProperty("reportId", String.valueOf(Data.num(p, "reportId")));
        out.addProperty("title", Data.str(paper, "title"));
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
}
