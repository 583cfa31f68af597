/*
 * Stands in for the app's backend: the circles (communities) of the app's CircleAboutApi: the
 * user's circles, entering one, its detail, its newest notices, its moments (notices and posted
 * questions) and the daily-question clock-in, over server-data/circle.json. Clock-ins are the daily
 * questions the members answered (exam.json practices); posted questions come from exam.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CircleApi implements Api {
    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MM-dd HH:mm");

    @Override
    public void register(Routes r) {
        r.method("zhiyong.community.circle.consumerCirclePage", this::circlePage);
        r.method("zhiyong.community.circle.consumerEnterCircle", this::enter);
        r.method("zhiyong.community.circle.consumerCircleDetail", this::detail);
        r.method("zhiyong.community.notice.consumerCircleNewestNotices", this::newestNotices);
        r.method("zhiyong.community.circle.dynamicList", this::moments);
        r.method("com.zhiyong.attence.facade.api.PunchCircleTaskFacade.queryQuestionOfDayPunchInfo", this::clock);
    }

    /** A circle of the session's tenant that the user is a member of; 404 otherwise. */
    private static JsonObject circle(Call c, Data.Session s) {
        long id = c.longParam("circleId", -1);
        JsonObject circle = Data.first(Data.list("circle", "circles"), x -> Data.is(x, "circleId", id) && Data.is(x, "tenantId", s.tenantId));
        if (circle == null || member(id, s.uid) == null) throw new Fail(404, "圈子不存在或未加入");
        return circle;
    }

    private static JsonObject member(long circleId, long uid) {
        return Data.first(Data.list("circle", "members"), m -> Data.is(m, "circleId", circleId) && Data.is(m, "uid", uid));
    }

    private static List<JsonObject> members(long circleId) {
        return Data.all(Data.list("circle", "members"), m -> Data.is(m, "circleId", circleId));
    }

    /** The days (yyyy-MM-dd) on which the user answered the daily question. */
    private static List<String> punchDays(long uid) {
        List<String> days = new ArrayList<>();
        for (JsonObject p : Data.all(Data.list("exam", "practices"), p -> Data.is(p, "uid", uid) && Data.is(p, "businessType", ExamApi.DAILY))) {
            JsonObject answers = p.getAsJsonObject("answers");
            String day = Data.str(p, "businessParam");
            if (answers != null && answers.size() > 0 && !days.contains(day)) days.add(day);
        }
        return days;
    }

    private static JsonObject publisher(long publisherId) {
        JsonObject p = Data.first(Data.list("circle", "publishers"), x -> Data.is(x, "publisherId", publisherId)).deepCopy();
        String avatar = Data.str(p, "publisherAvatar");
        if (avatar != null && avatar.startsWith("/")) p.addProperty("publisherAvatar", BackendServer.baseUrl() + avatar);
        return p;
    }

    private static boolean noticeRead(long uid, long noticeId) {
        return Data.first(Data.list("circle", "noticeReads"), x -> Data.is(x, "uid", uid) && Data.is(x, "noticeId", noticeId)) != null;
    }

    private static String url(String path) {
        return path != null && path.startsWith("/") ? BackendServer.baseUrl() + path : path;
    }

    /** CirclePage: the user's circles in the current tenant. */
    private Object circlePage(Call c) {
        Data.Session s = c.tenantSession();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject x : Data.all(Data.list("circle", "circles"), x -> Data.is(x, "tenantId", s.tenantId))) {
            long id = Data.num(x, "circleId");
            JsonObject m = member(id, s.uid);
            if (m == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("circleId", id);
            o.addProperty("name", Data.str(x, "name"));
            o.addProperty("coverImg", url(Data.str(x, "coverImg")));
            o.addProperty("createBy", Data.num(x, "createBy"));
            o.addProperty("createByName", Data.str(x, "createByName"));
            o.addProperty("publishStatus", Data.num(x, "publishStatus"));
            o.addProperty("members", members(id).size());
            o.addProperty("createTime", Data.str(x, "createTime"));
            o.addProperty("memberHasJoin", m.has("enteredAt"));
            o.addProperty("introduce", Data.str(x, "introduce"));
            items.add(o);
        }
        return Data.page(items, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 10));
    }

    /** Records that the member entered the circle (the first time joins it). */
    private Object enter(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject m = member(Data.num(circle(c, s), "circleId"), s.uid);
        if (!m.has("enteredAt")) m.addProperty("enteredAt", System.currentTimeMillis());
        return true;
    }

    /** The circle's notices and posted questions, newest first. */
    private static List<JsonObject> posts(long circleId) {
        List<JsonObject> out = new ArrayList<>();
        out.addAll(Data.all(Data.list("circle", "notices"), n -> Data.is(n, "circleId", circleId)));
        out.addAll(Data.all(Data.list("circle", "questions"), q -> Data.is(q, "circleId", circleId)));
        out.sort((a, b) -> Data.str(b, "publishTime").compareTo(Data.str(a, "publishTime")));
        return out;
    }

    /** CircleDetailNetData: counts, the recent publishers, the clock-ins of all members so far. */
    private Object detail(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject x = circle(c, s);
        long id = Data.num(x, "circleId");
        JsonObject o = new JsonObject();
        o.addProperty("circleI", id);
        o.addProperty("name", Data.str(x, "name"));
        o.addProperty("coverImg", url(Data.str(x, "coverImg")));
        o.addProperty("introduce", Data.str(x, "introduce"));
        List<JsonObject> members = members(id);
        o.addProperty("members", members.size());
        o.addProperty("memberHasJoin", member(id, s.uid).has("enteredAt"));
        o.addProperty("notices", Data.all(Data.list("circle", "notices"), n -> Data.is(n, "circleId", id)).size());
        int punches = 0;
        if (x.has("questionBankId")) for (JsonObject m : members) punches += punchDays(Data.num(m, "uid")).size();
        o.addProperty("punchTimes", punches);
        Map<Long, JsonObject> publishers = new LinkedHashMap<>();
        for (JsonObject p : posts(id)) {
            if (publishers.size() == 3) break;
            publishers.computeIfAbsent(Data.num(p, "publisherId"), CircleApi::publisher);
        }
        JsonArray lately = new JsonArray();
        publishers.values().forEach(lately::add);
        o.add("latelyPublishers", lately);
        return o;
    }

    /** NewGGNetData list: the circle's notices, newest first, each with whether the user read it. */
    private Object newestNotices(Call c) {
        Data.Session s = c.tenantSession();
        long id = Data.num(circle(c, s), "circleId");
        JsonArray out = new JsonArray();
        for (JsonObject n : posts(id)) {
            if (!n.has("noticeId")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("noticeId", Data.num(n, "noticeId"));
            o.addProperty("title", Data.str(n, "title"));
            o.addProperty("hasKnowNotice", noticeRead(s.uid, Data.num(n, "noticeId")));
            out.add(o);
        }
        return out;
    }

    /** CircleMomentNetData: one page of the circle's posts, notices as dynamicType 0, questions as 1. */
    private Object moments(Call c) {
        Data.Session s = c.tenantSession();
        long id = Data.num(circle(c, s), "circleId");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : posts(id)) {
            LocalDateTime at = LocalDateTime.parse(Data.str(p, "publishTime"), STORED);
            JsonObject o = new JsonObject();
            o.addProperty("circleId", id);
            o.add("publisher", publisher(Data.num(p, "publisherId")));
            o.addProperty("publishTime", at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            o.addProperty("publishTimeStr", at.format(SHOWN));
            if (p.has("noticeId")) {
                o.addProperty("dynamicType", 0);
                o.addProperty("noticeId", Data.num(p, "noticeId"));
                o.addProperty("title", Data.str(p, "title"));
                o.addProperty("content", Data.str(p, "content"));
                JsonArray files = new JsonArray();
                for (var img : p.getAsJsonArray("images")) {
                    JsonObject f = new JsonObject();
                    f.addProperty("url", url(img.getAsString()));
                    files.add(f);
                }
                o.add("fileResources", files);
            } else {
                JsonObject q = Data.first(Data.list("exam", "questions"), x -> Data.is(x, "questionId", Data.num(p, "questionId")));
                o.addProperty("dynamicType", 1);
                o.addProperty("questionId", Data.num(q, "questionId"));
                o.addProperty("questionTitle", Data.str(q, "title"));
                o.addProperty("questionType", Data.num(q, "type"));
                o.addProperty("paperId", Data.num(p, "paperId"));
            }
            items.add(o);
        }
        JsonObject page = Data.page(items, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 10));
        JsonObject o = new JsonObject();
        o.add("data", page.get("data"));
        return o;
    }

    /** CircleDetailClockNetData: today's daily question clock-in of the user and of the circle. */
    private Object clock(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject x = circle(c, s);
        LocalDate today = LocalDate.now();
        List<String> mine = punchDays(s.uid);
        int days = 0;
        for (LocalDate d = mine.contains(today.toString()) ? today : today.minusDays(1); mine.contains(d.toString()); d = d.minusDays(1)) days++;
        int punchedToday = 0;
        for (JsonObject m : members(Data.num(x, "circleId"))) if (punchDays(Data.num(m, "uid")).contains(today.toString())) punchedToday++;
        JsonObject o = new JsonObject();
        o.addProperty("punched", mine.contains(today.toString()));
        o.addProperty("punchDate", today.getMonthValue() + "月" + today.getDayOfMonth() + "日");
        o.addProperty("punchDateTime", today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        o.addProperty("questionBankId", x.has("questionBankId") ? Data.num(x, "questionBankId") : -1);
        o.addProperty("continuousDays", days);
        o.addProperty("alreadyPunchUserCount", punchedToday);
        o.addProperty("buttonDisable", false);
        return o;
    }
}
