/*
 * Stands in for the app's backend: training plans (detail, stages and their materials and modules,
 * search inside a plan, progress statistics, lecturers, certificates), course packages, offline
 * trainings and their sign-in, and the live-class / offline-training calendar, over
 * server-data/studyclass.json. A learner's progress is kept per material.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class StudyClassApi implements Api {
    static final int MODULE = 17;
    static final int PLAN = 9;

    @Override
    public void register(Routes r) {
        r.method("zhiyong.study.trainingPlan.detail", this::planDetail);
        r.method("zhiyong.study.trainingPlan.customer.queryDetails", this::planDetail);
        r.method("zhiyong.study.trainingPlan.trainingPlanDetailByCondition", this::searchPlan);
        r.method("zhiyong.study.trainingPlan.queryMaterialDetails", this::stageMaterials);
        r.method("zhiyong.study.trainingPlan.queryMaterialDetailsV2", this::stageMaterials);
        r.method("zhiyong.study.trainingPlan.listMaterialDetails", this::stageMaterialsWithModules);
        r.method("zhiyong.study.trainingPlan.courseQuantityStatistics", this::statistics);
        r.method("zhiyong.study.trainingPlan.courseLecturers", this::lecturers);
        r.method("zhiyong.study.trainingPlan.customer.getCertificate", this::certificate);
        r.method("zhiyong.study.coursePackage.getCoursePackageDetailsById", this::coursePackage);
        r.method("zhiyong.study.course.offlineTraining.details", this::offlineTraining);
        r.method("zhiyong.study.course.offlineTraining.signIn", this::offlineSignIn);
        r.method("zhiyong.study.choreography.getLiveCourses", c -> calendar(c, "live"));
        r.method("zhiyong.study.choreography.getOfflineTrainings", c -> calendar(c, "offline"));
    }

    static JsonObject plan(long id) {
        return Data.first(Data.list("studyclass", "plans"), p -> Data.is(p, "trainingPlanId", id));
    }

    private static JsonObject planOfTenant(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject plan = plan(c.longParam("trainingPlanId", -1));
        if (plan == null || !Data.is(plan, "tenantId", s.tenantId)) throw new Fail(3001, "培训计划不存在");
        return plan;
    }

    private static JsonObject stage(long stageId) {
        for (JsonElement p : Data.list("studyclass", "plans")) {
            JsonObject s = Data.first(p.getAsJsonObject().getAsJsonArray("stages"), x -> Data.is(x, "trainingPlanStageId", stageId));
            if (s != null) return s;
        }
        throw new Fail(3001, "培训阶段不存在");
    }

    /** The learner's progress of a course or material: {progress 0..1, completed}, or none. */
    static JsonObject progressOf(long uid, long courseId) {
        return Data.first(Data.list("studyclass", "progress"), x -> Data.is(x, "uid", uid) && Data.is(x, "courseId", courseId));
    }

    /**
     * The learner's progress of a plan (type 9: finished / total materials) or of a material the
     * plans track, as the progress list answers it (progress 0..1); null for anything else.
     */
    static JsonObject progress(long uid, long courseId, int courseType) {
        JsonObject plan = courseType == PLAN ? plan(courseId) : null;
        JsonObject p = plan == null ? progressOf(uid, courseId) : null;
        if (plan == null && p == null) return null;
        JsonObject out = new JsonObject();
        out.addProperty("courseId", courseId);
        out.addProperty("courseType", courseType);
        if (plan != null) {
            int[] n = count(uid, plan);
            out.addProperty("completeCourse", n[0]);
            out.addProperty("totalCourse", n[1]);
            out.addProperty("progress", n[1] == 0 ? 0f : (float) n[0] / n[1]);
            out.addProperty("completed", n[1] > 0 && n[0] == n[1]);
        } else {
            out.addProperty("progress", p.get("progress").getAsFloat());
            out.addProperty("completed", p.get("completed").getAsBoolean());
        }
        return out;
    }

    static boolean completed(long uid, long courseId) {
        JsonObject p = progressOf(uid, courseId);
        return p != null && p.get("completed").getAsBoolean();
    }

    /** The learnable materials of a stage: module children in place of their module. */
    private static List<JsonObject> flat(JsonObject stage) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : stage.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject();
            if (Data.num(m, "materialType") == MODULE) {
                for (JsonElement child : m.getAsJsonArray("childMaterialList")) out.add(child.getAsJsonObject());
            } else {
                out.add(m);
            }
        }
        return out;
    }

    /** A material as the app reads it: stage and module ids, the learner's progress, absolute URLs. */
    private static JsonObject material(JsonObject m, JsonObject stage, Long moduleId, long uid) {
        JsonObject o = m.deepCopy();
        o.addProperty("trainingPlanStageId", Data.num(stage, "trainingPlanStageId"));
        o.addProperty("trainingPlanStageName", Data.str(stage, "trainingPlanStageName"));
        if (moduleId != null) o.addProperty("moduleId", moduleId);
        JsonObject p = progressOf(uid, Data.num(m, "materialId"));
        o.addProperty("completed", p != null && p.get("completed").getAsBoolean());
        o.addProperty("progress", p == null ? 0 : p.get("progress").getAsFloat());
        absolute(o, "url");
        if (o.has("childMaterialList")) {
            JsonArray children = new JsonArray();
            for (JsonElement child : m.getAsJsonArray("childMaterialList")) {
                children.add(material(child.getAsJsonObject(), stage, Data.num(m, "moduleId"), uid));
            }
            o.add("childMaterialList", children);
        }
        return o;
    }

    static void absolute(JsonObject o, String key) {
        String v = Data.str(o, key);
        if (v != null && v.startsWith("/")) o.addProperty(key, BackendServer.baseUrl() + v);
    }

    /** Finished and total learnable materials of a plan for the learner. */
    static int[] count(long uid, JsonObject plan) {
        int done = 0, total = 0;
        for (JsonElement st : plan.getAsJsonArray("stages")) {
            for (JsonObject m : flat(st.getAsJsonObject())) {
                total++;
                if (completed(uid, Data.num(m, "materialId"))) done++;
            }
        }
        return new int[] {done, total};
    }

    private static JsonObject detail(JsonObject plan, long uid, String keyword) {
        JsonObject out = plan.deepCopy();
        out.remove("tenantId");
        out.remove("groups");
        out.remove("stages");
        absolute(out, "coverImageUrl");
        int[] n = count(uid, plan);
        out.addProperty("totalFinishCourseNumber", n[0]);
        out.addProperty("totalCourseNumber", n[1]);
        out.addProperty("expired", LocalDate.now().toString().compareTo(Data.str(plan, "endDate").substring(0, 10).replace('/', '-')) > 0);
        JsonObject cert = Data.first(Data.list("studyclass", "certificates"),
            x -> Data.is(x, "uid", uid) && Data.is(x, "trainingPlanId", Data.num(plan, "trainingPlanId")));
        boolean hasTemplate = plan.has("certificateTemplate");
        out.addProperty("canGetCertificate", hasTemplate && n[1] > 0 && n[0] == n[1]);
        out.addProperty("certificateStatus", cert != null ? 1 : hasTemplate ? 0 : -1);
        out.addProperty("url", cert == null ? "" : Data.str(cert, "url"));
        JsonArray stages = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("stages")) {
            JsonObject st = e.getAsJsonObject();
            JsonObject o = st.deepCopy();
            o.remove("materials");
            int done = 0, total = 0;
            JsonArray materials = new JsonArray();
            for (JsonElement me : st.getAsJsonArray("materials")) {
                JsonObject m = material(me.getAsJsonObject(), st, null, uid);
                if (keyword != null && !matches(m, keyword)) continue;
                materials.add(m);
            }
            for (JsonObject m : flat(st)) {
                total++;
                if (completed(uid, Data.num(m, "materialId"))) done++;
            }
            o.addProperty("totalCourseNumber", total);
            o.addProperty("totalFinishCourseNumber", done);
            if (keyword != null) {
                if (materials.isEmpty()) continue;
                o.add("materialList", materials);
            }
            stages.add(o);
        }
        out.add("trainingPlanStageList", stages);
        return out;
    }

    /** A material, or a module holding only the children, whose name contains the keyword. */
    private static boolean matches(JsonObject m, String keyword) {
        if (Data.num(m, "materialType") != MODULE) return Data.str(m, "materialName").contains(keyword);
        JsonArray kept = new JsonArray();
        for (JsonElement child : m.getAsJsonArray("childMaterialList")) {
            if (Data.str(child.getAsJsonObject(), "materialName").contains(keyword)) kept.add(child);
        }
        m.add("childMaterialList", kept);
        return !kept.isEmpty();
    }

    private Object planDetail(Call c) {
        return detail(planOfTenant(c), c.session().uid, null);
    }

    private Object searchPlan(Call c) {
        String keyword = c.param("keyword");
        return detail(planOfTenant(c), c.session().uid, keyword == null ? "" : keyword);
    }

    private Object stageMaterials(Call c) {
        long uid = c.tenantSession().uid;
        JsonObject st = stage(c.longParam("trainingPlanStageId", -1));
        JsonArray out = new JsonArray();
        for (JsonObject m : flat(st)) out.add(material(m, st, null, uid));
        return out;
    }

    private Object stageMaterialsWithModules(Call c) {
        long uid = c.tenantSession().uid;
        JsonObject st = stage(c.longParam("trainingPlanStageId", -1));
        JsonArray out = new JsonArray();
        for (JsonElement m : st.getAsJsonArray("materials")) out.add(material(m.getAsJsonObject(), st, null, uid));
        return out;
    }

    private Object statistics(Call c) {
        long uid = c.session().uid;
        JsonObject plan = planOfTenant(c);
        int[] n = count(uid, plan);
        JsonObject out = new JsonObject();
        out.addProperty("planTotalCourseCount", n[1]);
        out.addProperty("planFinishTotalCourseCount", n[0]);
        JsonArray stages = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("stages")) {
            JsonObject st = e.getAsJsonObject();
            long stageId = Data.num(st, "trainingPlanStageId");
            JsonArray modules = new JsonArray();
            for (JsonElement me : st.getAsJsonArray("materials")) {
                JsonObject m = me.getAsJsonObject();
                if (Data.num(m, "materialType") != MODULE) continue;
                int done = 0, total = 0;
                for (JsonElement child : m.getAsJsonArray("childMaterialList")) {
                    total++;
                    if (completed(uid, Data.num(child.getAsJsonObject(), "materialId"))) done++;
                }
                modules.add(counts(stageId, Data.num(m, "moduleId"), total, done));
            }
            int done = 0, total = 0;
            for (JsonObject m : flat(st)) {
                total++;
                if (completed(uid, Data.num(m, "materialId"))) done++;
            }
            JsonObject s = counts(stageId, null, total, done);
            s.add("module", modules);
            stages.add(s);
        }
        out.add("stage", stages);
        return out;
    }

    private static JsonObject counts(long stageId, Long moduleId, int total, int done) {
        JsonObject o = new JsonObject();
        o.addProperty("stageId", stageId);
        if (moduleId != null) o.addProperty("moduleId", moduleId);
        o.addProperty("totalCount", total);
        o.addProperty("finishTotalCourse", done);
        return o;
    }

    /** The lecturers of the course (materialType / courseId). */
    private Object lecturers(Call c) {
        c.session();
        long courseId = c.longParam("courseId", -1);
        JsonArray out = new JsonArray();
        for (JsonObject l : Data.all(Data.list("studyclass", "lecturers"), x -> teaches(x, courseId))) {
            JsonObject o = l.deepCopy();
            o.remove("courses");
            absolute(o, "picture");
            out.add(o);
        }
        return out;
    }

    private static boolean teaches(JsonObject lecturer, long courseId) {
        for (JsonElement id : lecturer.getAsJsonArray("courses")) if (id.getAsLong() == courseId) return true;
        return false;
    }

    /** The plan's certificate: issued once the learner has finished every material. */
    private Object certificate(Call c) {
        long uid = c.session().uid;
        JsonObject plan = planOfTenant(c);
        JsonObject template = plan.getAsJsonObject("certificateTemplate");
        if (template == null || Data.num(template, "templateId") != c.longParam("templateId", -1)) throw new Fail(3002, "证书不存在");
        JsonArray issued = Data.list("studyclass", "certificates");
        JsonObject cert = Data.first(issued, x -> Data.is(x, "uid", uid) && Data.is(x, "trainingPlanId", Data.num(plan, "trainingPlanId")));
        if (cert == null) {
            int[] n = count(uid, plan);
            if (n[1] == 0 || n[0] < n[1]) throw new Fail(3003, "完成全部学习内容后才能领取证书");
            cert = new JsonObject();
            cert.addProperty("uid", uid);
            cert.addProperty("trainingPlanId", Data.num(plan, "trainingPlanId"));
            cert.addProperty("certificateId", 990000 + issued.size() + 1);
            cert.addProperty("url", BackendServer.baseUrl() + "/images/certificate-" + Data.num(plan, "trainingPlanId") + "-" + uid + ".png");
            issued.add(cert);
        }
        JsonObject out = new JsonObject();
        out.addProperty("certificateId", Data.num(cert, "certificateId"));
        out.addProperty("url", Data.str(cert, "url"));
        return out;
    }

    private Object coursePackage(Call c) {
        long uid = c.session().uid;
        long id = c.longParam("coursePackageId", -1);
        JsonObject pkg = Data.first(Data.list("studyclass", "packages"), x -> Data.is(x, "coursePackageId", id));
        if (pkg == null) throw new Fail(3001, "课程包不存在");
        JsonObject out = pkg.deepCopy();
        absolute(out, "coverImageUrl");
        JsonArray materials = new JsonArray();
        for (JsonElement e : pkg.getAsJsonArray("materialList")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonObject p = progressOf(uid, Data.num(m, "materialId"));
            m.addProperty("completed", p != null && p.get("completed").getAsBoolean());
            m.addProperty("progress", p == null ? 0 : p.get("progress").getAsFloat());
            materials.add(m);
        }
        out.add("materialList", materials);
        out.addProperty("totalCourseNumber", materials.size());
        return out;
    }

    private static JsonObject training(long id) {
        JsonObject t = Data.first(Data.list("studyclass", "offlineTrainings"), x -> Data.is(x, "offlineTrainingId", id));
        if (t == null) throw new Fail(3001, "线下培训不存在");
        return t;
    }

    private Object offlineTraining(Call c) {
        long uid = c.session().uid;
        JsonObject t = training(c.longParam("offlineTrainingId", -1));
        long id = Data.num(t, "offlineTrainingId");
        JsonObject out = t.deepCopy();
        List<JsonObject> signIns = Data.all(Data.list("studyclass", "signIns"), x -> Data.is(x, "offlineTrainingId", id));
        out.addProperty("signInNumber", signIns.size());
        out.addProperty("hasSignIn", signIns.stream().anyMatch(x -> Data.is(x, "uid", uid)));
        return out;
    }

    /** Signs the learner in (once); signing in completes the training material. */
    private Object offlineSignIn(Call c) {
        long uid = c.session().uid;
        long id = Data.num(training(c.longParam("offlineTrainingId", -1)), "offlineTrainingId");
        JsonArray signIns = Data.list("studyclass", "signIns");
        if (Data.first(signIns, x -> Data.is(x, "uid", uid) && Data.is(x, "offlineTrainingId", id)) != null) throw new Fail(3004, "已签到");
        JsonObject s = new JsonObject();
        s.addProperty("uid", uid);
        s.addProperty("offlineTrainingId", id);
        s.addProperty("businessId", c.longParam("businessId", 0));
        signIns.add(s);
        setProgress(uid, id, 1f);
        return true;
    }

    static void setProgress(long uid, long courseId, float progress) {
        JsonObject p = progressOf(uid, courseId);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("uid", uid);
            p.addProperty("courseId", courseId);
            Data.list("studyclass", "progress").add(p);
        }
        p.addProperty("progress", Math.max(progress, p.has("progress") ? p.get("progress").getAsFloat() : 0f));
        p.addProperty("completed", p.get("progress").getAsFloat() >= 1f);
    }

    /** The calendar entries of a kind between startTime and endTime (ms), dated relative to today. */
    private Object calendar(Call c, String kind) {
        c.session();
        long from = c.longParam("startTime", 0), to = c.longParam("endTime", Long.MAX_VALUE), now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject e : Data.all(Data.list("studyclass", "calendar"), x -> kind.equals(Data.str(x, "kind")))) {
            LocalDate day = LocalDate.now().plusDays(Data.num(e, "dayOffset"));
            long start = day.atTime(LocalTime.parse(Data.str(e, "start"))).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long end = day.atTime(LocalTime.parse(Data.str(e, "end"))).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (start < from || start > to) continue;
            JsonObject b = new JsonObject();
            b.addProperty("id", Data.num(e, "id"));
            b.addProperty("type", "live".equals(kind) ? "2" : "14");
            b.addProperty("title", Data.str(e, "title"));
            b.addProperty("category", Data.str(e, "category"));
            b.add("labels", e.get("labels"));
            b.addProperty("image", e.has("image") ? BackendServer.baseUrl() + Data.str(e, "image") : "");
            b.addProperty("addressName", e.has("addressName") ? Data.str(e, "addressName") : "");
            b.addProperty("linkUrl", Data.str(e, "linkUrl"));
            b.addProperty("startTime", start);
            b.addProperty("endTime", end);
            b.addProperty("timeRange", day + " " + Data.str(e, "start") + "-" + Data.str(e, "end"));
            b.addProperty("timeRangeShort", Data.str(e, "start") + "-" + Data.str(e, "end"));
            b.addProperty("status", now < start ? "未开始" : now > end ? "已结束" : "live".equals(kind) ? "直播中" : "进行中");
            entries.add(b);
        }
        entries.sort((a, b) -> Long.compare(Data.num(a, "startTime"), Data.num(b, "startTime")));
        entries.forEach(out::add);
        return out;
    }
}
