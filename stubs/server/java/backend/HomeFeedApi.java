/*
 * Stands in for the app's backend: the home feed of the current tenant (banners and their click
 * reports, the rank cards, the clock-in activities, the user's to-dos, the recent updates, the
 * recommended columns, the new-material flag, course progress, the study-room entrance) and the
 * plain images the feed's URLs point at, over server-data/homefeed.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

final class HomeFeedApi implements Api {
    @Override
    public void register(Routes r) {
        r.method("zhiyong.study.choreography.getBanners", this::banners);
        r.method("zhiyong.study.operation.banner.eventReport", this::bannerEvent);
        r.method("zhiyong.study.portrait.rank.queryEnableRankConfig", this::rankConfigs);
        r.method("zhiyong.study.portrait.rank.queryHomePageRank", this::ranks);
        r.method("spt.operation.customer.activity.punch.list", this::clockIns);
        r.method("zhiyong.study.choreography.getStudyBacklogs", this::backlogs);
        r.method("zhiyong.study.choreography.queryLatelyUpdates", this::recentUpdates);
        r.method("zhiyong.study.choreography.recommend.list", this::recommends);
        r.method("zhiyong.media.hasNewTutoringFolder", this::newTutoringFolder);
        r.method("zhiyong.study.userCourse.listMyProgress", this::courseProgress);
        r.method("zhiyong.study.customer.studio.indexEntrance", this::studioEntrance);
        r.prefix("/images/", this::image);
    }

    /** The entries of a homefeed.json list for the session's tenant (addressed ones only to their uids), without the tenant fields. */
    private static List<JsonObject> ofTenant(Data.Session s, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Data.all(Data.list("homefeed", list), x -> Data.is(x, "tenantId", s.tenantId))) {
            JsonArray to = o.getAsJsonArray("uids");
            if (to != null && !to.contains(new JsonPrimitive(s.uid))) continue;
            JsonObject copy = o.deepCopy();
            copy.remove("tenantId");
            copy.remove("uids");
            out.add(copy);
        }
        return out;
    }

    /** A path of this server ("/images/...") made absolute; other values as they are. */
    private static void absolute(JsonObject o, String key) {
        String v = Data.str(o, key);
        if (v != null && v.startsWith("/")) o.addProperty(key, BackendServer.baseUrl() + v);
    }

    private Object banners(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject b : ofTenant(c.tenantSession(), "banners")) {
            absolute(b, "coverImageUrl");
            out.add(b);
        }
        return out;
    }

    /** Stores a banner click report (contentId, contentType, channel) with its user. */
    private Object bannerEvent(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject e = c.body().deepCopy();
        e.addProperty("uid", s.uid);
        e.addProperty("tenantId", s.tenantId);
        Data.list("homefeed", "bannerEvents").add(e);
        return true;
    }

    private Object rankConfigs(Call c) {
        JsonArray out = new JsonArray();
        ofTenant(c.tenantSession(), "rankConfigs").forEach(out::add);
        return out;
    }

    /** The rank cards of the business types asked for, each with its period's description. */
    private Object ranks(Call c) {
        Data.Session s = c.tenantSession();
        JsonArray wanted = c.body().getAsJsonArray("businessTypes");
        List<JsonObject> configs = ofTenant(s, "rankConfigs");
        JsonArray out = new JsonArray();
        for (JsonObject rank : ofTenant(s, "ranks")) {
            long type = Data.num(rank, "businessType");
            if (wanted == null || !wanted.contains(new JsonPrimitive(type))) continue;
            for (JsonObject cfg : configs) {
                if (Data.num(cfg, "businessType") != type) continue;
                for (JsonElement info : cfg.getAsJsonArray("periodTypeInfo")) {
                    if (Data.num(info.getAsJsonObject(), "periodType") == Data.num(rank, "periodType")) {
                        rank.add("periodTypeInfo", info.deepCopy());
                    }
                }
            }
            out.add(rank);
        }
        return out;
    }

    /** The clock-in activities with today's punches (count, and whether the user has punched). */
    private Object clockIns(Call c) {
        Data.Session s = c.tenantSession();
        String today = LocalDate.now().toString();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : ofTenant(s, "clockIns")) {
            long id = Data.num(a, "activityId");
            List<JsonObject> punches = Data.all(Data.list("homefeed", "punches"),
                p -> Data.is(p, "activityId", id) && today.equals(Data.str(p, "day")));
            a.addProperty("todayPunchNum", punches.size());
            a.addProperty("todayPunchStatus", punches.stream().anyMatch(p -> Data.is(p, "uid", s.uid)));
            items.add(a);
        }
        return Data.page(items, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 10));
    }

    /**
     * The user's to-dos, a page at a time; with sourceId and sourceType, the one to-do of that
     * source (the list the app refreshes a single row from).
     */
    private Object backlogs(Call c) {
        Data.Session s = c.tenantSession();
        List<JsonObject> items = ofTenant(s, "backlogs");
        String sourceId = c.param("sourceId");
        if (sourceId != null) {
            String type = c.param("sourceType");
            items.removeIf(b -> !sourceId.equals(Data.str(b, "id")) || (type != null && !type.equals(Data.str(b, "type"))));
        }
        JsonObject page = Data.page(items, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 20));
        page.addProperty("route", 0);
        return page;
    }

    private Object recentUpdates(Call c) {
        List<JsonObject> items = ofTenant(c.tenantSession(), "recentUpdates");
        for (JsonObject u : items) absolute(u, "image");
        return Data.page(items, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 10));
    }

    /** The recommended columns of the tenant; no data when it has none. */
    private Object recommends(Call c) {
        List<JsonObject> all = ofTenant(c.tenantSession(), "recommends");
        return all.isEmpty() ? null : all.get(0);
    }

    private Object newTutoringFolder(Call c) {
        return Data.list("homefeed", "newTutoringFolders").contains(new JsonPrimitive(c.tenantSession().tenantId));
    }

    /** Learning progress of the courses asked for ([{courseId, courseType}]), from the uploaded watch logs. */
    private Object courseProgress(Call c) {
        Data.Session s = c.session();
        JsonArray out = new JsonArray();
        if (!c.json().isJsonArray()) return out;
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            long id = Data.num(q, "courseId");
            JsonObject learnt = StudyClassApi.progress(s.uid, id, (int) Data.num(q, "courseType"));
            if (learnt != null) {
                out.add(learnt);
                continue;
            }
            JsonObject course = CourseApi.course(id);
            JsonObject p = new JsonObject();
            p.addProperty("courseId", id);
            p.addProperty("courseType", Data.num(q, "courseType"));
            float progress = 0;
            Integer at = CourseApi.lastPosition(s.uid, id);
            JsonObject video = course == null ? null : course.getAsJsonObject("videoCoursePlayInfoResp");
            if (at != null && video != null && Data.num(video, "duration") > 0) {
                progress = Math.min(100f, 100f * at / Data.num(video, "duration"));
            }
            p.addProperty("progress", progress);
            p.addProperty("completed", progress >= 100f);
            out.add(p);
        }
        return out;
    }

    /** Whether the tenant has study rooms, whether one is open now, and when one opened last. */
    private Object studioEntrance(Call c) {
        List<JsonObject> all = ofTenant(c.tenantSession(), "studios");
        if (!all.isEmpty()) return all.get(0);
        JsonObject none = new JsonObject();
        none.addProperty("enableStudio", false);
        return none;
    }

    /** A plain PNG for /images/<name>.png: one solid colour taken from the name. */
    private Object image(Call c) {
        String name = c.path.substring("/images/".length());
        boolean banner = name.startsWith("banner");
        BufferedImage img = new BufferedImage(banner ? 690 : 96, banner ? 280 : 96, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, colour.getRGB());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw(200, "image/png", png.toByteArray());
    }
}
