/*
 * Stands in for the app's backend: audio courses (the app's AudioAPI) over server-data/media.json — one
 * course's detail, the audio courses of a training plan stage, a course's materials — and the audio
 * itself under /media/audio-<courseId>.wav, the placeholder tone CourseApi makes for the course player.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;

final class AudioApi implements Api {
    @Override
    public void register(Routes r) {
        r.method("zhiyong.study.coursePackage.getAudioCourseDetails", c -> { c.session(); return bean(course(c.need("courseId"))); });
        r.method("zhiyong.study.trainPlan.audioCourseList", this::planList);
        r.method("zhiyong.study.course.getCourseAllMaterials", c -> { c.session(); return course(c.need("courseId")).get("lectureList").deepCopy(); });
        r.prefix("/media/audio-", this::audio);
    }

    private static JsonObject find(String courseId) {
        return Data.first(Data.list("media", "audioCourses"), x -> courseId.equals(Data.str(x, "courseId")));
    }

    private static JsonObject course(String courseId) {
        JsonObject course = find(courseId);
        if (course == null) throw new Fail(3001, "课程不存在或已下架");
        return course;
    }

    /** The course as AudioCourseBean reads it, its audio address absolute. */
    private static JsonObject bean(JsonObject course) {
        JsonObject out = course.deepCopy();
        JsonObject play = out.remove("audio").getAsJsonObject();
        play.addProperty("audioUrl", BackendServer.baseUrl() + "/media/audio-" + Data.str(course, "courseId") + ".wav");
        out.add("videoCoursePlayInfoResp", play);
        out.addProperty("hasLecture", out.getAsJsonArray("lectureList").size() > 0);
        return out;
    }

    private Object planList(Call c) {
        c.session();
        String plan = c.need("trainingPlanId"), stage = c.param("trainingPlanStageId");
        JsonObject list = Data.first(Data.list("media", "planAudioLists"),
            x -> plan.equals(Data.str(x, "trainingPlanId")) && String.valueOf(stage).equals(Data.str(x, "trainingPlanStageId")));
        if (list == null) throw new Fail(3001, "培训计划阶段不存在");
        JsonArray out = new JsonArray();
        for (JsonElement id : list.getAsJsonArray("courseIds")) out.add(bean(find(id.getAsString())));
        return out;
    }

    private Object audio(Call c) {
        String name = c.path.substring("/media/audio-".length());
        if (name.endsWith(".wav") && find(name.substring(0, name.length() - 4)) != null) return new Raw(200, "audio/wav", CourseApi.tone());
        return new Raw(404, "text/plain; charset=utf-8", ("no audio " + name).getBytes(StandardCharsets.UTF_8));
    }
}
