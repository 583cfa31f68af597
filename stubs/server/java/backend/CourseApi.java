/*
 * Stands in for the app's backend: the course player's endpoints (CourseDetailApi: course detail, favourites,
 * learning progress, AI summary and subtitles, outline, pushed questions; DurationApi: the watch-time upload)
 * from server-data/course.json, and the course media under /media/: a short WAV tone as the placeholder
 * video and the WebVTT subtitle file, both made here from the seed data; the downloads' endpoints (a module's
 * handouts, a teaching-aid folder's files) and their files (a one-page PDF naming the file, a ZIP holding a text), and
 * a live replay's offline package (the ZIP the CC SDK downloads: its meta.json and recording).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

final class CourseApi implements Api {
    /** Placeholder media: this many seconds of a quiet 440 Hz tone, 8 kHz 8-bit mono. */
    static final int MEDIA_SECONDS = 10;
    private static final int RATE = 8000;

    @Override
    public void register(Routes r) {
        r.method("zhiyong.study.coursePackage.getVideoCourseDetails", c -> detail(c, 1));
        r.method("zhiyong.study.coursePackage.getLiveCourseDetails", c -> detail(c, 2));
        r.method("zhiyong.study.coursePackage.getOffSiteCoursePlayDetails", this::offSite);
        r.method("zhiyong.study.track.collection.add", c -> collect(c, true));
        r.method("zhiyong.study.track.collection.remove", c -> collect(c, false));
        r.method("zhiyong.study.track.collection.queryCollectionByIds", this::collectStatus);
        r.method("zhiyong.study.watchlog.myLearnProgress", this::learnProgress);
        r.method("zhiyong.study.watchlog.save", this::saveWatchLogs);
        r.method("zhiyong.study.choreography.ai.source.query", this::aiSource);
        r.method("study.draremex.ai.assistant.getEntranceAIAssistant", this::aiAssistant);
        r.method("zhiyong.interaction.ai.comment", this::aiComment);
        r.method("zhiyong.study.trainingPlan.trainingPlanModuleMaterialDetails", this::moduleMaterials);
        r.method("zhiyong.study.migration.livepush.listMaterialCcPushRecord", this::pushRecords);
        r.method("zhiyong.study.question.live.getLivePushLatestQuestionInfo", c -> { c.session(); return null; });
        r.method("zhiyong.study.exam.practice.getLatestExercisePaperDetail", c -> { c.session(); return null; });
        r.method("zhiyong.study.exam.practice.completeLivePushQuestionPractice", this::completePushQuestion);
        r.method("zhiyong.study.trainingPlan.listModuleLectures", this::moduleLectures);
        r.method("zhiyong.media.listUserTutoringMaterial", this::tutoringFiles);
        r.prefix("/media/", this::media);
    }

    static JsonObject course(long id) {
        return Data.first(Data.list("course", "courses"), x -> Data.is(x, "courseId", id));
    }

    /** The course as CourseDetailBean reads it: media paths made absolute, the learner's last position added. */
    private Object detail(Call c, int type) {
        Data.Session s = c.session();
        long id = c.longParam("courseId", -1);
        JsonObject course = course(id);
        if (course == null || Data.num(course, "courseType") != type) throw new Fail(3001, "课程不存在或已下架");
        JsonObject out = course.deepCopy();
        out.remove("ai");
        JsonObject video = out.getAsJsonObject("videoCoursePlayInfoResp");
        if (video != null) {
            video.addProperty("originalUrl", downloadUrl(BackendServer.baseUrl() + Data.str(video, "originalUrl")));
            for (JsonElement line : video.getAsJsonArray("cdnLines")) {
                for (JsonElement q : line.getAsJsonObject().getAsJsonArray("qualities")) {
                    JsonObject quality = q.getAsJsonObject();
                    quality.addProperty("url", BackendServer.baseUrl() + Data.str(quality, "url"));
                }
            }
        }
        JsonObject live = out.getAsJsonObject("liveCoursePlayInfoResp");
        if (live != null && live.has("playbackList")) {
            for (JsonElement p : live.getAsJsonArray("playbackList")) {
                JsonObject pb = p.getAsJsonObject();
                if (pb.has("offlinePackageUrl")) pb.addProperty("offlinePackageUrl", BackendServer.baseUrl() + Data.str(pb, "offlinePackageUrl"));
            }
        }
        JsonArray lectures = out.getAsJsonArray("lectureList");
        if (lectures != null) {
            for (JsonElement l : lectures) l.getAsJsonObject().addProperty("url", BackendServer.baseUrl() + Data.str(l.getAsJsonObject(), "url"));
        }
        Integer last = lastPosition(s.uid, id);
        if (last != null) out.addProperty("lastWatchPosition", last);
        return out;
    }

    /**
     * The download address as the app reads it (CourseViewModel.mapVideo): an mp4 address as it is, any
     * other AES/ECB/PKCS5-encrypted with the app's key, as a hex string.
     */
    static String downloadUrl(String url) {
        if (url.endsWith(".mp4")) return url;
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
                new javax.crypto.spec.SecretKeySpec("PLACEHOLDER_KEY_".getBytes(StandardCharsets.UTF_8), "AES"));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(url.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The learner's furthest watched position (seconds) in a course, from the uploaded watch logs; null before any. */
    static Integer lastPosition(long uid, long courseId) {
        Integer max = null;
        for (JsonObject log : Data.all(Data.list("course", "watchLogs"), x -> Data.is(x, "uid", uid) && Data.is(x, "courseId", courseId))) {
            int ep = (int) Data.num(log, "ep");
            if (max == null || ep > max) max = ep;
        }
        return max;
    }

    private Object offSite(Call c) {
        c.session();
        long id = c.longParam("courseId", -1);
        if (course(id) == null) throw new Fail(3001, "课程不存在或已下架");
        JsonObject o = new JsonObject();
        o.addProperty("courseId", id);
        o.addProperty("h5Url", BackendServer.h5MobileUrl() + "course/" + id);
        return o;
    }

    private static JsonArray ids(Call c) {
        JsonElement e = c.body().get("elementIds");
        if (e == null || !e.isJsonArray()) throw new Fail(400, "缺少参数: elementIds");
        return e.getAsJsonArray();
    }

    /** Adds or removes the learner's favourites; true when done. */
    private Object collect(Call c, boolean add) {
        Data.Session s = c.session();
        long type = c.longParam("elementType", -1);
        JsonArray favourites = Data.list("course", "collections");
        for (JsonElement id : ids(c)) {
            long elementId = id.getAsLong();
            JsonObject existing = Data.first(favourites, x -> Data.is(x, "uid", s.uid) && Data.is(x, "elementType", type) && Data.is(x, "elementId", elementId));
            if (add && existing == null) {
                JsonObject f = new JsonObject();
                f.addProperty("uid", s.uid);
                f.addProperty("elementType", type);
                f.addProperty("elementId", elementId);
                favourites.add(f);
            } else if (!add && existing != null) {
                favourites.remove(existing);
            }
        }
        return true;
    }

    /** One CourseCollectBean per asked id: whether the learner has it among the favourites. */
    private Object collectStatus(Call c) {
        Data.Session s = c.session();
        long type = c.longParam("elementType", -1);
        JsonArray out = new JsonArray();
        for (JsonElement id : ids(c)) {
            long elementId = id.getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("elementType", type);
            o.addProperty("elementId", elementId);
            o.addProperty("exist", Data.first(Data.list("course", "collections"),
                x -> Data.is(x, "uid", s.uid) && Data.is(x, "elementType", type) && Data.is(x, "elementId", elementId)) != null);
            out.add(o);
        }
        return out;
    }

    /** CourseRecordBean: the furthest position watched (null before any watch log) and whether the course is finished. */
    private Object learnProgress(Call c) {
        Data.Session s = c.session();
        long courseId = c.longParam("courseId", -1);
        JsonObject course = course(courseId);
        if (course == null) throw new Fail(3001, "课程不存在或已下架");
        Integer last = lastPosition(s.uid, courseId);
        JsonObject video = course.getAsJsonObject("videoCoursePlayInfoResp");
        boolean finished = last != null && video != null && last >= Data.num(video, "duration");
        JsonObject o = new JsonObject();
        o.addProperty("periodId", c.longParam("periodId", 0));
        o.addProperty("unitId", c.longParam("unitId", 0));
        o.addProperty("positionLength", last);
        o.addProperty("studyStatus", last == null ? 0 : finished ? 2 : 1);
        o.addProperty("learningStatus", finished ? 1 : 0);
        return o;
    }

    /**
     * DurationApi.syncWatchRecord: the body is an array of watch records. A record naming its rid, course and
     * a span (sp..ep, st..et) is stored for the learner; the others are answered as failed.
     */
    private Object saveWatchLogs(Call c) {
        Data.Session s = c.session();
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw new Fail(400, "记录格式错误");
        JsonArray success = new JsonArray(), failure = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            String rid = Data.str(r, "rid");
            if (rid == null) continue;
            boolean ok = r.has("courseId") && r.has("sp") && r.has("ep") && r.has("st") && r.has("et")
                && Data.num(r, "ep") >= Data.num(r, "sp") && Data.num(r, "et") >= Data.num(r, "st");
            if (ok) {
                JsonObject log = r.deepCopy();
                log.addProperty("uid", s.uid);
                Data.list("course", "watchLogs").add(log);
                success.add(rid);
            } else {
                failure.add(rid);
            }
        }
        JsonObject o = new JsonObject();
        o.add("successRids", success);
        o.add("failureRids", failure);
        return o;
    }

    private boolean commented(long uid, long materialId, int commentType) {
        return Data.first(Data.list("course", "aiComments"),
            x -> Data.is(x, "uid", uid) && Data.is(x, "materialId", materialId) && Data.is(x, "commentType", commentType)) != null;
    }

    /** CourseAboutInfo: the course's AI subtitle file and summary, with what the learner may still rate. */
    private Object aiSource(Call c) {
        Data.Session s = c.session();
        JsonObject course = course(c.longParam("sourceId", -1));
        JsonArray infos = new JsonArray();
        JsonObject ai = course == null ? null : course.getAsJsonObject("ai");
        if (ai != null) {
            long materialId = Data.num(course, "resourceId");
            JsonObject info = new JsonObject();
            info.addProperty("materialId", materialId);
            info.addProperty("subTitleFileUrl", BackendServer.baseUrl() + Data.str(ai, "subTitleFileUrl"));
            info.add("summary", ai.get("summary"));
            info.addProperty("canCommentSubtitle", ai.get("canCommentSubtitle").getAsBoolean() && !commented(s.uid, materialId, 1));
            info.addProperty("canCommentSummary", ai.get("canCommentSummary").getAsBoolean() && !commented(s.uid, materialId, 2));
            infos.add(info);
        }
        JsonObject o = new JsonObject();
        o.add("sourceInfos", infos);
        return o;
    }

    /** AiAssistantNetData for a course with AI content; no data (no entrance) for the others. */
    private Object aiAssistant(Call c) {
        c.session();
        if (c.longParam("scene", -1) == 2) return ExamApi.aiEntrance(c);
        long materialId = c.longParam("materialId", -1);
        JsonObject course = course(materialId);
        if (course == null || !course.has("ai")) return null;
        JsonObject o = new JsonObject();
        o.addProperty("showCapabilityList", false);
        o.addProperty("entranceShowGroup", false);
        o.addProperty("scene", 1);
        o.addProperty("sceneId", c.param("materialType") + ":" + materialId);
        o.add("capabilityGroups", new JsonArray());
        return o;
    }

    /** Stores the learner's rating (1-3) of the subtitles (commentType 1) or the summary (2), once each. */
    private Object aiComment(Call c) {
        Data.Session s = c.session();
        long materialId = c.longParam("materialId", -1);
        int type = (int) c.longParam("commentType", -1), score = (int) c.longParam("score", -1);
        if (score < 1 || score > 3 || (type != 1 && type != 2)) throw new Fail(400, "评价参数错误");
        if (commented(s.uid, materialId, type)) throw new Fail(3002, "已评价过");
        JsonObject o = new JsonObject();
        o.addProperty("uid", s.uid);
        o.addProperty("sourceId", c.longParam("sourceId", -1));
        o.addProperty("materialId", materialId);
        o.addProperty("commentType", type);
        o.addProperty("score", score);
        Data.list("course", "aiComments").add(o);
        return true;
    }

    /** The module's materials as Material rows under one entry (the course player's outline). */
    private Object moduleMaterials(Call c) {
        c.session();
        long stageId = c.longParam("trainingPlanStageId", -1), moduleId = c.longParam("moduleId", -1);
        JsonObject module = Data.first(Data.list("course", "modules"),
            x -> Data.is(x, "trainingPlanStageId", stageId) && Data.is(x, "moduleId", moduleId));
        JsonArray out = new JsonArray();
        if (module == null) return out;
        JsonArray children = new JsonArray();
        int seq = 0;
        for (JsonElement id : module.getAsJsonArray("materials")) {
            JsonObject course = course(id.getAsLong());
            JsonObject m = new JsonObject();
            m.addProperty("materialId", id.getAsLong());
            m.addProperty("materialName", Data.str(course, "courseName"));
            m.addProperty("materialType", Data.num(course, "courseType"));
            m.addProperty("moduleId", moduleId);
            m.addProperty("trainingPlanStageId", stageId);
            m.addProperty("seq", seq++);
            m.addProperty("siteType", 0);
            m.addProperty("topicId", 0);
            JsonObject video = course.getAsJsonObject("videoCoursePlayInfoResp");
            m.addProperty("duration", video == null ? 0 : Data.num(video, "duration"));
            children.add(m);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("materialId", moduleId);
        entry.addProperty("materialName", Data.str(module, "materialName"));
        entry.addProperty("materialType", 17);
        entry.add("childMaterialList", children);
        out.add(entry);
        return out;
    }

    /** The questions pushed in a course's live class (none are seeded). */
    private Object pushRecords(Call c) {
        c.session();
        long courseId = c.longParam("courseId", -1);
        JsonArray out = new JsonArray();
        for (JsonObject p : Data.all(Data.list("course", "pushRecords"), x -> Data.is(x, "courseId", courseId))) out.add(p.deepCopy());
        return out;
    }

    private Object completePushQuestion(Call c) {
        c.session();
        JsonElement records = c.body().get("questionRecords");
        if (records == null || !records.isJsonArray() || records.getAsJsonArray().size() == 0) throw new Fail(400, "缺少作答记录");
        return true;
    }

    /** /media/course-<id>.wav: the placeholder media; /media/course-<id>.vtt: the course's subtitles. */
    /** CourseDownloadListNetData: the handouts of the module's courses (type 2: a single file), URLs absolute. */
    private Object moduleLectures(Call c) {
        c.session();
        long stageId = c.longParam("planStageId", -1), moduleId = c.longParam("moduleId", -1);
        JsonObject module = Data.first(Data.list("course", "modules"),
            x -> Data.is(x, "trainingPlanStageId", stageId) && Data.is(x, "moduleId", moduleId));
        JsonArray out = new JsonArray();
        if (module == null) throw new Fail(3001, "模块不存在");
        for (JsonElement id : module.getAsJsonArray("materials")) {
            JsonObject course = course(id.getAsLong());
            JsonArray lectures = course == null ? null : course.getAsJsonArray("lectureList");
            if (lectures == null) continue;
            for (JsonElement l : lectures) {
                JsonObject lecture = l.getAsJsonObject(), o = new JsonObject();
                o.addProperty("name", Data.str(lecture, "name"));
                o.addProperty("fileSize", Data.num(lecture, "fileSize"));
                o.addProperty("type", 2);
                o.addProperty("url", BackendServer.baseUrl() + Data.str(lecture, "url"));
                out.add(o);
            }
        }
        return out;
    }

    /** ZLUnderMkdirNetData: the files of a teaching-aid folder of the learner's tenant, URLs absolute. */
    private Object tutoringFiles(Call c) {
        Data.Session s = c.tenantSession();
        long folderId = c.longParam("folderId", -1);
        JsonObject folder = Data.first(Data.list("course", "tutoringFolders"), x -> Data.is(x, "folderId", folderId));
        if (folder == null || !Data.is(folder, "tenantId", s.tenantId)) throw new Fail(3001, "文件夹不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : folder.getAsJsonArray("files")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("fileUrl", BackendServer.baseUrl() + Data.str(o, "fileUrl"));
            out.add(o);
        }
        return out;
    }

    /** The name a downloadable file has in the seed data (handouts of courses, teaching-aid files), or null. */
    private static String fileName(String path) {
        for (JsonElement e : Data.list("course", "courses")) {
            JsonArray lectures = e.getAsJsonObject().getAsJsonArray("lectureList");
            if (lectures != null) for (JsonElement l : lectures) {
                if (path.equals(Data.str(l.getAsJsonObject(), "url"))) return Data.str(l.getAsJsonObject(), "name");
            }
        }
        for (JsonElement f : Data.list("course", "tutoringFolders")) {
            for (JsonElement e : f.getAsJsonObject().getAsJsonArray("files")) {
                if (path.equals(Data.str(e.getAsJsonObject(), "fileUrl"))) return Data.str(e.getAsJsonObject(), "fileName");
            }
        }
        return null;
    }

    /** A one-page PDF whose page shows the text (ASCII only; others become '?'). */
    static byte[] pdf(String text) {
        String t = text.replaceAll("[^ -~]", "?").replace("\\", "").replace("(", "").replace(")", "");
        String stream = "BT /F1 18 Tf 40 760 Td (" + t + ") Tj ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : at) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A ZIP holding one text file named after the archive. */
    static byte[] zip(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
            z.putNextEntry(new java.util.zip.ZipEntry(name.replaceAll("\\.[^.]*$", "") + ".txt"));
            z.write(name.getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * A replay's offline package as the CC SDK packs it (HXCCResource unpacks it): meta.json (the course's live room and its
     * template, no chat or pages) and the recording c.mp4 (the placeholder tone).
     */
    private static byte[] replayPackage(JsonObject course) {
        JsonObject live = course.getAsJsonObject("liveCoursePlayInfoResp");
        JsonObject room = new JsonObject();
        room.addProperty("id", Data.str(live, "roomId"));
        room.addProperty("name", Data.str(course, "courseName"));
        JsonObject template = new JsonObject();
        template.addProperty("type", Data.num(live, "liveWay"));
        JsonObject datas = new JsonObject();
        datas.add("template", template);
        datas.add("room", room);
        datas.add("meta", new JsonObject());
        JsonObject meta = new JsonObject();
        meta.addProperty("success", true);
        meta.add("datas", datas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
            z.putNextEntry(new java.util.zip.ZipEntry("meta.json"));
            z.write(meta.toString().getBytes(StandardCharsets.UTF_8));
            z.putNextEntry(new java.util.zip.ZipEntry("c.mp4"));
            z.write(tone());
            z.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private Object media(Call c) {
        String name = c.path.substring("/media/".length());
        String file = fileName(c.path);
        for (JsonElement e : Data.list("course", "courses")) {
            JsonObject live = e.getAsJsonObject().getAsJsonObject("liveCoursePlayInfoResp");
            if (live != null && live.has("playbackList")) for (JsonElement p : live.getAsJsonArray("playbackList")) {
                if (c.path.equals(Data.str(p.getAsJsonObject(), "offlinePackageUrl"))) {
                    return new Raw(200, "application/zip", replayPackage(e.getAsJsonObject()));
                }
            }
        }
        if (file != null && name.endsWith(".pdf")) return new Raw(200, "application/pdf", pdf(file));
        if (file != null && name.endsWith(".zip")) return new Raw(200, "application/zip", zip(file));
        int dot = name.lastIndexOf('.');
        JsonObject course = null;
        if (name.startsWith("course-") && dot > 0) {
            try {
                course = course(Long.parseLong(name.substring("course-".length(), dot)));
            } catch (NumberFormatException e) {
                course = null;
            }
        }
        if (course != null && name.endsWith(".wav") && course.has("videoCoursePlayInfoResp")) {
            return new Raw(200, "audio/wav", tone());
        }
        if (course != null && name.endsWith(".vtt") && course.has("ai")) {
            StringBuilder vtt = new StringBuilder("WEBVTT\n\n");
            for (JsonElement e : course.getAsJsonObject("ai").getAsJsonArray("subtitles")) {
                JsonArray cue = e.getAsJsonArray();
                vtt.append(stamp(cue.get(0).getAsLong())).append(" --> ").append(stamp(cue.get(1).getAsLong())).append('\n')
                    .append(cue.get(2).getAsString()).append("\n\n");
            }
            return new Raw(200, "text/vtt; charset=utf-8", vtt.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(404, "text/plain; charset=utf-8", ("no media " + name).getBytes(StandardCharsets.UTF_8));
    }

    private static String stamp(long ms) {
        return String.format("%02d:%02d:%02d.%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }

    /** A RIFF/WAVE file: MEDIA_SECONDS of a quiet 440 Hz tone, 8 kHz, 8-bit unsigned PCM, mono. */
    static byte[] tone() {
        int n = RATE * MEDIA_SECONDS;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + n);
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + n, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2); // PCM
        le(out, 1, 2); // mono
        le(out, RATE, 4);
        le(out, RATE, 4); // byte rate
        le(out, 1, 2); // block align
        le(out, 8, 2); // bits per sample
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, n, 4);
        for (int i = 0; i < n; i++) out.write(128 + (int) Math.round(16 * Math.sin(2 * Math.PI * 440 * i / RATE)));
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff);
    }
}
