/*
 * Stands in for the app's backend: study points (MineApi's point endpoints: the total, the point
 * tasks of today, the rules, the point flow by day) and the points ranking (PointAboutApi), over
 * server-data/point.json. A user's points are the flows stored there (history, the daily login
 * credited on the day's first point request) plus what the app's own records earn: watched course
 * time (course.json watchLogs) and answered daily questions (exam.json practices).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class PointApi implements Api {
    static final long LOGIN = 1, WATCH = 2, DAILY_QUESTION = 3;
    /** Ranking periods as the app sends periodType: this week, this month, all time. */
    static final long WEEK = 2, MONTH = 3, ALL = 5;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    @Override
    public void register(Routes r) {
        r.method("zhiyong.study.choreography.customer.score", this::score);
        r.method("zhiyong.study.operation.point.queryAppTaskInfo2", this::taskInfo);
        r.method("zhiyong.study.operation.point.queryAppPointFlowByPage", this::flowByPage);
        r.method("zhiyong.study.operation.point.queryPointRule", c -> {
            c.session();
            return Data.list("point", "rules");
        });
        r.method("zhiyong.study.portrait.score.currentScoreRankType", c -> {
            c.tenantSession();
            return Data.num(Data.file("point"), "rankType");
        });
        r.method("zhiyong.study.portrait.score.queryRankInfo", this::rankInfo);
        r.method("zhiyong.study.portrait.score.queryMyRankingTips", this::rankingTips);
        r.method("zhiyong.study.portrait.score.confirmMyRankingTips", this::confirmTips);
    }

    static JsonObject task(long type) {
        return Data.first(Data.list("point", "tasks"), t -> Data.is(t, "type", type));
    }

    private static JsonObject flow(long type, long point, long time) {
        JsonObject f = new JsonObject();
        f.addProperty("type", type);
        f.addProperty("point", point);
        f.addProperty("time", time);
        return f;
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The daily login of today, credited once per user and tenant. */
    private static void creditLogin(Data.Session s) {
        LocalDate today = LocalDate.now();
        for (JsonObject f : Data.all(Data.list("point", "flows"), f -> Data.is(f, "uid", s.uid) && Data.is(f, "tenantId", s.tenantId) && Data.is(f, "type", LOGIN))) {
            if (day(Data.num(f, "time")).equals(today)) return;
        }
        JsonObject f = flow(LOGIN, Data.num(task(LOGIN), "point"), System.currentTimeMillis());
        f.addProperty("uid", s.uid);
        f.addProperty("tenantId", s.tenantId);
        Data.list("point", "flows").add(f);
    }

    /**
     * Every point flow of a user in a tenant, oldest first: the stored ones, one point per full 10
     * minutes of watched course time and 2 points per answered daily question, each task held to
     * its daily limit.
     */
    static List<JsonObject> flows(long uid, long tenantId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : Data.all(Data.list("point", "flows"), f -> Data.is(f, "uid", uid) && Data.is(f, "tenantId", tenantId))) {
            if (!f.has("daysAgo")) {
                out.add(f);
                continue;
            }
            // Seed history is kept relative to today ("daysAgo" at "HH:mm"), so its weeks and months stay current.
            long at = LocalDate.now().minusDays(Data.num(f, "daysAgo")).atTime(java.time.LocalTime.parse(Data.str(f, "at")))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            out.add(flow(Data.num(f, "type"), Data.num(f, "point"), at));
        }
        Map<LocalDate, Long> watched = new TreeMap<>();
        Map<LocalDate, Long> watchedAt = new HashMap<>();
        for (JsonObject log : Data.all(Data.list("course", "watchLogs"), l -> Data.is(l, "uid", uid))) {
            LocalDate d = day(Data.num(log, "et"));
            watched.merge(d, Data.num(log, "ep") - Data.num(log, "sp"), Long::sum);
            watchedAt.merge(d, Data.num(log, "et"), Math::max);
        }
        JsonObject watchTask = task(WATCH);
        for (Map.Entry<LocalDate, Long> e : watched.entrySet()) {
            long points = Math.min(e.getValue() / 600 * Data.num(watchTask, "point"), Data.num(watchTask, "pointLimit"));
            if (points > 0) out.add(flow(WATCH, points, watchedAt.get(e.getKey())));
        }
        JsonObject dailyTask = task(DAILY_QUESTION);
        for (JsonObject p : Data.all(Data.list("exam", "practices"), p -> Data.is(p, "uid", uid) && Data.is(p, "businessType", ExamApi.DAILY))) {
            JsonObject answers = p.getAsJsonObject("answers");
            if (answers == null || answers.size() == 0) continue;
            long at = LocalDate.parse(Data.str(p, "businessParam")).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            out.add(flow(DAILY_QUESTION, Data.num(dailyTask, "point"), at));
        }
        out.sort((a, b) -> Long.compare(Data.num(a, "time"), Data.num(b, "time")));
        return out;
    }

    static long total(List<JsonObject> flows, LocalDate from) {
        long sum = 0;
        for (JsonObject f : flows) if (from == null || !day(Data.num(f, "time")).isBefore(from)) sum += Data.num(f, "point");
        return sum;
    }

    /** IntegralBean: the user's total and the score type the ranking uses. */
    private Object score(Call c) {
        Data.Session s = c.tenantSession();
        creditLogin(s);
        JsonObject o = new JsonObject();
        o.addProperty("score", total(flows(s.uid, s.tenantId), null));
        o.addProperty("scoreType", Data.num(Data.file("point"), "rankType"));
        return o;
    }

    /** PointTaskInfo: today's points by task against each task's and the day's limit. */
    private Object taskInfo(Call c) {
        Data.Session s = c.tenantSession();
        creditLogin(s);
        List<JsonObject> flows = flows(s.uid, s.tenantId);
        LocalDate today = LocalDate.now();
        Map<Long, Long> todayByType = new HashMap<>();
        for (JsonObject f : flows) {
            if (day(Data.num(f, "time")).equals(today)) todayByType.merge(Data.num(f, "type"), Data.num(f, "point"), Long::sum);
        }
        long dailyTotal = 0;
        for (long p : todayByType.values()) dailyTotal += p;
        long dailyLimit = Data.num(Data.file("point"), "dailyLimit");
        JsonArray tasks = new JsonArray();
        for (JsonElement e : Data.list("point", "tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            long got = todayByType.getOrDefault(Data.num(t, "type"), 0L), limit = Data.num(t, "pointLimit");
            t.addProperty("done", got >= limit);
            t.addProperty("progress", Math.min(1.0, (double) got / limit));
            t.addProperty("taskButtonDesc", got >= limit ? "已完成" : Data.str(t, "taskButtonDesc"));
            tasks.add(t);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalPoint", total(flows, null));
        o.addProperty("dailyTotalPoint", Math.min(dailyTotal, dailyLimit));
        o.addProperty("dailyLimit", dailyTotal >= dailyLimit);
        o.add("taskInfos", tasks);
        return o;
    }

    /** PointFlowBean: the flows grouped by day, newest day first, one page of days. */
    private Object flowByPage(Call c) {
        Data.Session s = c.tenantSession();
        List<JsonObject> flows = flows(s.uid, s.tenantId);
        TreeMap<LocalDate, JsonObject> days = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (int i = flows.size() - 1; i >= 0; i--) {
            JsonObject f = flows.get(i);
            long time = Data.num(f, "time");
            JsonObject t = task(Data.num(f, "type"));
            JsonObject d = days.computeIfAbsent(day(time), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("whichDay", k.toString());
                o.addProperty("totalPoint", 0);
                o.add("flowDetails", new JsonArray());
                return o;
            });
            d.addProperty("totalPoint", Data.num(d, "totalPoint") + Data.num(f, "point"));
            JsonObject detail = new JsonObject();
            detail.addProperty("icon", Data.str(t, "icon"));
            detail.addProperty("point", Data.num(f, "point"));
            detail.addProperty("type", Data.num(f, "type"));
            detail.addProperty("typeDesc", Data.str(t, "typeDesc"));
            detail.addProperty("whichDate", Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).format(TIME));
            d.getAsJsonArray("flowDetails").add(detail);
        }
        return Data.page(new ArrayList<>(days.values()), (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 10));
    }

    private static LocalDate periodStart(long periodType) {
        LocalDate today = LocalDate.now();
        if (periodType == WEEK) return today.with(DayOfWeek.MONDAY);
        if (periodType == MONTH) return today.withDayOfMonth(1);
        return null;
    }

    /** The tenant's joined members ranked by their points of the period, most first (ties: lower uid first). */
    static List<JsonObject> ranking(long tenantId, long periodType) {
        LocalDate from = periodStart(periodType);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : Data.all(Data.list("tenant", "members"), m -> Data.is(m, "tenantId", tenantId) && Data.is(m, "state", TenantApi.JOINED))) {
            long uid = Data.num(m, "uid");
            JsonObject r = new JsonObject();
            r.addProperty("uid", uid);
            r.addProperty("username", Data.str(m, "realName"));
            r.addProperty("avatar", MineApi.avatar(uid, tenantId));
            r.addProperty("socre", total(flows(uid, tenantId), from));
            rows.add(r);
        }
        rows.sort((a, b) -> {
            int d = Double.compare(b.get("socre").getAsDouble(), a.get("socre").getAsDouble());
            return d != 0 ? d : Long.compare(Data.num(a, "uid"), Data.num(b, "uid"));
        });
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("ranking", i + 1);
        return rows;
    }

    /** PointRangeNetData: the period's ranking, the user's own row with the member count, the rules. */
    private Object rankInfo(Call c) {
        Data.Session s = c.tenantSession();
        long periodType = c.longParam("periodType", ALL);
        List<JsonObject> rows = ranking(s.tenantId, periodType);
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) {
            list.add(r);
            if (Data.num(r, "uid") == s.uid) {
                JsonObject mine = r.deepCopy();
                mine.addProperty("total", rows.size());
                o.add("myRanking", mine);
            }
        }
        o.add("rankList", list);
        o.add("rules", Data.list("point", "rankRules"));
        o.addProperty("statisticalDate", LocalDate.now().toString());
        return o;
    }

    private static String week() {
        return LocalDate.now().with(DayOfWeek.MONDAY).toString();
    }

    /** The user's place in this week's ranking, until the user has seen it this week. */
    private Object rankingTips(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject seen = Data.first(Data.list("point", "tipsSeen"), x -> Data.is(x, "uid", s.uid) && Data.is(x, "tenantId", s.tenantId) && week().equals(Data.str(x, "week")));
        if (seen != null) return "";
        for (JsonObject r : ranking(s.tenantId, WEEK)) {
            if (Data.num(r, "uid") == s.uid && Data.num(r, "socre") > 0) return "本周积分排名第" + Data.num(r, "ranking") + "，继续加油";
        }
        return "";
    }

    private Object confirmTips(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject x = new JsonObject();
        x.addProperty("uid", s.uid);
        x.addProperty("tenantId", s.tenantId);
        x.addProperty("week", week());
        Data.list("point", "tipsSeen").add(x);
        return true;
    }
}
