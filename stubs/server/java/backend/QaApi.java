/*
 * Stands in for the app's backend: the Q&A service (the app's QAApi) over server-data/qa.json. A learner
 * asks about a video course (questionSourceType 1) or an exercise question (2); teachers' answers are
 * in the seed data (type 4 is a question handed to customer service). Questions asked are stored in
 * "questions", unanswered, and listed back; each learner may ask "dailyLimit" questions a day, and
 * nothing about the sources in "closedSources".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class QaApi implements Api {
    /** QaCanAskBean.qaAuthorityState: may ask, may not ask about this source, today's questions used up. */
    private static final int CAN_ASK = 1, NO_ASK = 2, NO_TIMES = 3;

    @Override
    public void register(Routes r) {
        r.method("zhiyong.study.qa.getQuestionAnswerPage", this::page);
        r.method("zhiyong.study.qa.submitQuestion", this::submit);
        r.method("zhiyong.study.qa.getQuestionAnswerDetail", this::detail);
        r.method("zhiyong.study.qa.updateAnswerHasRead", this::read);
        r.method("zhiyong.study.qa.isCanAsk", c -> canAsk(c.tenantSession(), c));
        r.method("zhiyong.study.qa.getCustomerQaCount", c -> mine(c.tenantSession()).size());
        r.method("zhiyong.study.qa.getQuestionAnswerBySource", this::bySource);
        r.method("zhiyong.study.qa.updateAllQAHasRead", this::readAll);
    }

    /** The learner's questions in the current tenant, newest first. */
    private static List<JsonObject> mine(Data.Session s) {
        List<JsonObject> out = Data.all(Data.list("qa", "questions"),
            q -> Data.is(q, "customerId", s.uid) && Data.is(q, "tenantId", s.tenantId));
        out.sort(Comparator.comparingLong((JsonObject q) -> Data.num(q, "createDate")).reversed());
        return out;
    }

    private static JsonObject question(Data.Session s, long id) {
        JsonObject q = Data.first(Data.list("qa", "questions"), x -> Data.is(x, "id", id));
        if (q == null || !Data.is(q, "customerId", s.uid)) throw new Fail(3001, "问题不存在");
        return q;
    }

    /** isAnswered "Yes" / "No" picks answered / unanswered questions; anything else all of them. */
    private Object page(Call c) {
        String answered = c.param("isAnswered");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject q : mine(c.tenantSession())) {
            boolean yes = Data.num(q, "answeredFlag") == 1;
            if ("Yes".equals(answered) && !yes || "No".equals(answered) && yes) continue;
            items.add(q.deepCopy());
        }
        return Data.page(items, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 10));
    }

    private Object detail(Call c) {
        return question(c.tenantSession(), c.longParam("questionId", 0)).deepCopy();
    }

    private Object read(Call c) {
        question(c.tenantSession(), c.longParam("questionId", 0)).addProperty("readFlag", 1);
        return true;
    }

    private Object readAll(Call c) {
        for (JsonObject q : mine(c.tenantSession())) q.addProperty("readFlag", 1);
        return true;
    }

    private Object bySource(Call c) {
        long sourceId = c.longParam("questionSourceId", 0), type = c.longParam("questionSourceType", 0);
        JsonArray out = new JsonArray();
        for (JsonObject q : mine(c.tenantSession())) {
            boolean sameType = Data.is(q, "questionSourceType", type) || Data.is(q, "originalQuestionSourceType", type);
            if (sameType && Data.is(q, "questionSourceId", sourceId)) out.add(q.deepCopy());
        }
        return out;
    }

    private static JsonObject canAsk(Data.Session s, Call c) {
        long sourceId = c.longParam("questionSourceId", 0), type = c.longParam("questionSourceType", 0);
        JsonObject qa = Data.file("qa");
        int limit = (int) Data.num(qa, "dailyLimit");
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int asked = (int) mine(s).stream().filter(q -> Data.num(q, "createDate") >= today).count();
        boolean closed = Data.first(Data.list("qa", "closedSources"),
            x -> Data.is(x, "questionSourceId", sourceId) && Data.is(x, "questionSourceType", type)) != null;
        JsonObject out = new JsonObject();
        out.addProperty("qaAuthorityState", closed ? NO_ASK : asked >= limit ? NO_TIMES : CAN_ASK);
        out.addProperty("remainingQaCount", Math.max(0, limit - asked));
        out.addProperty("todayQaCount", asked);
        return out;
    }

    /** Stores the question as its text and picture pieces; answers its id. */
    private Object submit(Call c) {
        Data.Session s = c.tenantSession();
        long sourceId = c.longParam("questionSourceId", 0), type = c.longParam("questionSourceType", 0);
        int state = canAsk(s, c).get("qaAuthorityState").getAsInt();
        if (state == NO_ASK) throw new Fail(3002, "该内容暂不可提问");
        if (state == NO_TIMES) throw new Fail(3003, "今日提问次数已用完");
        JsonArray content = new JsonArray();
        String text = c.param("content");
        if (text != null) content.add(piece("text", text));
        JsonElement images = c.body().get("imageUrls");
        if (images != null && images.isJsonArray()) for (JsonElement url : images.getAsJsonArray()) content.add(piece("img", url.getAsString()));
        if (content.size() == 0) throw new Fail(400, "请输入问题内容");

        JsonArray all = Data.list("qa", "questions");
        long id = 0;
        for (JsonElement q : all) id = Math.max(id, Data.num(q.getAsJsonObject(), "id"));
        JsonObject q = new JsonObject();
        q.addProperty("id", id + 1);
        q.addProperty("customerId", s.uid);
        q.addProperty("tenantId", s.tenantId);
        q.addProperty("createByName", c.param("createByName"));
        q.addProperty("helpId", c.param("helpId"));
        q.addProperty("questionSourceType", type);
        q.addProperty("questionSourceId", sourceId);
        JsonObject course = type == 1 ? CourseApi.course(sourceId) : null;
        JsonObject exercise = type == 2 ? Data.first(Data.list("exam", "questions"), x -> Data.is(x, "questionId", sourceId)) : null;
        if (course != null) {
            q.addProperty("courseType", Data.num(course, "courseType"));
            q.addProperty("categoryId", Data.num(course, "categoryId"));
        }
        q.addProperty("categoryLevelName", course != null ? Data.str(course, "courseName") : exercise != null ? Data.str(exercise, "title") : "");
        q.addProperty("createDate", System.currentTimeMillis());
        q.add("questionContent", content);
        q.addProperty("answeredFlag", 0);
        q.addProperty("readFlag", 0);
        q.add("answerVideos", new JsonArray());
        all.add(q);
        return id + 1;
    }

    private static JsonObject piece(String type, String content) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("style", "");
        p.addProperty("content", content);
        return p;
    }
}
