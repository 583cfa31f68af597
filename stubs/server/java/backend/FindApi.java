/*
 * Stands in for the app's backend: enrolment (a plan, a course, a document or meeting course), the
 * enrolment page's course data and materials, document-course details, and a plan's training
 * groups and their ranking, over server-data/studyclass.json and the courses of course.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class FindApi implements Api {
    @Override
    public void register(Routes r) {
        r.method("zhiyong.study.userCourse.getCourseWithEnroll", this::courseWithEnroll);
        r.method("zhiyong.study.ownerSource.enrollSource", this::enroll);
        r.method("zhiyong.study.course.getCourseMaterials", this::courseMaterials);
        r.method("zhiyong.study.userCourse.getDocCourseDetails", this::docCourse);
        r.method("zhiyong.study.trainingPlan.queryPlanGroup", this::myGroup);
        r.method("zhiyong.study.trainingPlan.queryPlanGroupRank", this::groupRank);
        r.method("zhiyong.study.userCourse.getMeetingCourseDetails", this::meetingCourse);
    }

    static boolean enrolled(long uid, long sourceId) {
        return Data.first(Data.list("studyclass", "enrollments"), x -> Data.is(x, "uid", uid) && Data.is(x, "sourceId", sourceId)) != null;
    }

    private static JsonObject doc(long id) {
        return Data.first(Data.list("studyclass", "docCourses"), x -> Data.is(x, "courseId", id));
    }

    private static JsonObject meeting(long id) {
        return Data.first(Data.list("studyclass", "meetings"), x -> Data.is(x, "courseId", id));
    }

    /** The enrolment page's data of a plan (9), a document course (28), a meeting course (29) or a course of course.json. */
    private Object courseWithEnroll(Call c) {
        long uid = c.tenantSession().uid;
        long id = c.longParam("courseId", -1);
        int type = (int) c.longParam("courseType", -1);
        JsonObject out = new JsonObject();
        out.addProperty("courseId", id);
        out.addProperty("courseType", type);
        if (type == StudyClassApi.PLAN) {
            JsonObject plan = StudyClassApi.plan(id);
            if (plan == null) throw new Fail(3001, "培训计划不存在");
            out.addProperty("courseName", Data.str(plan, "trainingPlanName"));
            out.addProperty("categoryId", Data.num(plan, "categoryId"));
            out.addProperty("categoryName", Data.str(plan, "categoryName"));
            out.addProperty("coverUrl", BackendServer.baseUrl() + Data.str(plan, "coverImageUrl"));
            out.addProperty("introduction", Data.str(plan, "briefIntroduction"));
            out.addProperty("qualifiedStandardDesc", Data.str(plan, "qualifiedStandardDesc"));
            out.addProperty("qualifiedRewardDesc", Data.str(plan, "qualifiedRewardDesc"));
            JsonArray tags = new JsonArray();
            for (JsonElement t : plan.getAsJsonArray("tagList")) tags.add(Data.str(t.getAsJsonObject(), "tagName"));
            out.add("tagList", tags);
        } else {
            JsonObject course = type == 28 ? doc(id) : type == 29 ? meeting(id) : CourseApi.course(id);
            if (course == null) throw new Fail(3001, "课程不存在或已下架");
            if (type == 29) {
                JsonObject m = course.getAsJsonObject("meeting");
                JsonObject ext = new JsonObject();
                ext.addProperty("liveStartTime", Data.num(m, "startTime") * 1000);
                ext.addProperty("liveEndTime", Data.num(m, "endTime") * 1000);
                out.add("extAttribute", ext);
            }
            out.addProperty("courseName", Data.str(course, "courseName"));
            out.addProperty("categoryName", Data.str(course, "categoryName"));
            out.addProperty("introduction", course.has("courseDesc") ? Data.str(course, "courseDesc") : Data.str(course, "introduction"));
            out.addProperty("coverUrl", course.has("coverImageUrl") ? Data.str(course, "coverImageUrl") : "");
            out.add("tagList", new JsonArray());
        }
        out.addProperty("hadEnroll", enrolled(uid, id));
        out.addProperty("enrollNum", Data.all(Data.list("studyclass", "enrollments"), x -> Data.is(x, "sourceId", id)).size());
        return out;
    }

    /** Enrols the learner in the source (once). */
    private Object enroll(Call c) {
        long uid = c.tenantSession().uid;
        long id = c.longParam("sourceId", -1);
        int type = (int) c.longParam("sourceType", -1);
        boolean exists = type == StudyClassApi.PLAN ? StudyClassApi.plan(id) != null : type == 28 ? doc(id) != null
            : type == 29 ? meeting(id) != null : CourseApi.course(id) != null;
        if (!exists) throw new Fail(3001, "报名的课程不存在");
        if (!enrolled(uid, id)) {
            JsonObject e = new JsonObject();
            e.addProperty("uid", uid);
            e.addProperty("sourceId", id);
            e.addProperty("sourceType", type);
            Data.list("studyclass", "enrollments").add(e);
        }
        return true;
    }

    private Object courseMaterials(Call c) {
        c.session();
        JsonArray ids = c.body().getAsJsonArray("courseIds");
        JsonArray out = new JsonArray();
        if (ids == null) return out;
        for (JsonElement id : ids) {
            for (JsonObject m : Data.all(Data.list("studyclass", "courseMaterials"), x -> Data.is(x, "courseId", id.getAsLong()))) {
                JsonObject o = m.deepCopy();
                StudyClassApi.absolute(o, "url");
                out.add(o);
            }
        }
        return out;
    }

    /** A document course: its file, the study time it asks for and where the learner stopped. */
    private Object docCourse(Call c) {
        long uid = c.tenantSession().uid;
        JsonObject d = doc(c.longParam("courseId", -1));
        if (d == null) throw new Fail(3001, "文档课程不存在");
        JsonObject out = new JsonObject();
        out.addProperty("courseId", Data.num(d, "courseId"));
        out.addProperty("courseName", Data.str(d, "courseName"));
        out.addProperty("resourceId", Data.num(d, "resourceId"));
        out.addProperty("hasLecture", false);
        out.addProperty("createTime", System.currentTimeMillis());
        JsonObject p = StudyClassApi.progressOf(uid, Data.num(d, "courseId"));
        out.addProperty("lastWatchPosition", p == null ? 0 : (long) (p.get("progress").getAsFloat() * 100));
        JsonObject file = new JsonObject();
        file.addProperty("fileId", Data.num(d, "resourceId"));
        file.addProperty("fileName", Data.str(d, "fileName"));
        file.addProperty("fileSize", Data.num(d, "fileSize"));
        file.addProperty("url", BackendServer.baseUrl() + Data.str(d, "url"));
        file.addProperty("duration", Data.num(d, "duration"));
        file.addProperty("durationType", Data.num(d, "durationType"));
        out.add("docCourseFileInfoResp", file);
        return out;
    }

    /**
     * A meeting course for an enrolled learner: its meeting, whose state (0 not started, 1 on,
     * 2 ended) follows the clock, and its recordings once it has ended.
     */
    private Object meetingCourse(Call c) {
        long uid = c.tenantSession().uid;
        long id = c.longParam("courseId", -1);
        JsonObject course = meeting(id);
        if (course == null) throw new Fail(3001, "课程不存在或已下架");
        if (!enrolled(uid, id)) throw new Fail(3005, "请先报名");
        JsonObject out = course.deepCopy();
        StudyClassApi.absolute(out, "coverImageUrl");
        JsonObject m = out.getAsJsonObject("meeting");
        long now = System.currentTimeMillis() / 1000;
        int state = now < Data.num(m, "startTime") ? 0 : now < Data.num(m, "endTime") ? 1 : 2;
        m.addProperty("bizStatus", state);
        boolean recorded = state == 2 && m.getAsJsonArray("playback").size() > 0;
        m.addProperty("hasPlayback", recorded);
        m.addProperty("showPlayback", recorded);
        m.addProperty("playbackStatus", recorded ? 1 : 2);
        if (!recorded) m.add("playback", new JsonArray());
        return out;
    }

    private static JsonObject planOf(Call c) {
        JsonObject plan = StudyClassApi.plan(c.longParam("trainingPlanId", -1));
        if (plan == null) throw new Fail(3001, "培训计划不存在");
        return plan;
    }

    /** The plan's groups ranked by points (highest first), ranks filled in. */
    private static List<JsonObject> ranked(JsonObject plan) {
        List<JsonObject> groups = Data.all(plan.getAsJsonArray("groups"), x -> true);
        groups.sort((a, b) -> Double.compare(b.get("groupPoint").getAsDouble(), a.get("groupPoint").getAsDouble()));
        for (int i = 0; i < groups.size(); i++) {
            JsonObject g = groups.get(i).deepCopy();
            g.remove("uids");
            g.addProperty("groupRank", i + 1);
            groups.set(i, g);
        }
        return groups;
    }

    /** The learner's own group in the plan, with its rank; no data when the learner has none. */
    private Object myGroup(Call c) {
        long uid = c.tenantSession().uid;
        JsonObject plan = planOf(c);
        JsonObject mine = Data.first(plan.getAsJsonArray("groups"), g -> member(g, uid));
        if (mine == null) return null;
        long id = Data.num(mine, "groupId");
        return Data.first(asArray(ranked(plan)), g -> Data.is(g, "groupId", id));
    }

    private static boolean member(JsonObject group, long uid) {
        for (JsonElement id : group.getAsJsonArray("uids")) if (id.getAsLong() == uid) return true;
        return false;
    }

    private Object groupRank(Call c) {
        c.tenantSession();
        List<JsonObject> groups = ranked(planOf(c));
        return Data.page(groups, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 20));
    }

    private static JsonArray asArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
