/*
 * Stands in for the app's backend: study rooms (detail, outlook images, entering and leaving, the
 * members on line and their details, encouraging a member, the camera report, choosing an
 * outlook), over server-data/studyroom.json. What changes in a room reaches the room's other
 * clients through StudyRoomSocket.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StudyRoomApi implements Api {
    @Override
    public void register(Routes r) {
        r.method("zhiyong.study.customer.studio.detail", this::detail);
        r.method("zhiyong.study.customer.studio.characterImages", this::characterImages);
        r.method("zhiyong.study.customer.studio.member.enter", this::enter);
        r.method("zhiyong.study.customer.studio.member.leave", this::leave);
        r.method("zhiyong.study.customer.studio.monitor.members", this::memberIds);
        r.method("zhiyong.study.customer.studio.monitor.member.detail", this::memberDetails);
        r.method("zhiyong.study.customer.studio.member.encourage", this::encourage);
        r.method("zhiyong.study.customer.studio.camera.report", this::cameraReport);
        r.method("zhiyong.study.customer.studio.characterSetting", this::characterSetting);
    }

    private static JsonObject studio(Call c) {
        Data.Session s = c.tenantSession();
        long id = c.longParam("studioId", -1);
        JsonObject st = Data.first(Data.list("studyroom", "studios"), x -> Data.is(x, "studioId", id) && Data.is(x, "tenantId", s.tenantId));
        if (st == null) throw new Fail(404, "自习室不存在");
        if (Data.num(st, "enableStatus") != 1) throw new Fail(3101, "此自习室已停用，请前往其他自习室进行自习。");
        return st;
    }

    /** The members in the studio, their join times fixed on first read. */
    private static java.util.List<JsonObject> members(long studioId) {
        java.util.List<JsonObject> in = Data.all(Data.list("studyroom", "members"), x -> Data.is(x, "studioId", studioId));
        for (JsonObject m : in) {
            if (!m.has("joinTimestamp")) m.addProperty("joinTimestamp", System.currentTimeMillis() - Data.num(m, "joinedMinutesAgo") * 60_000);
        }
        return in;
    }

    static java.util.List<Long> memberUids(long studioId) {
        java.util.List<Long> uids = new java.util.ArrayList<>();
        for (JsonObject m : Data.all(Data.list("studyroom", "members"), x -> Data.is(x, "studioId", studioId))) uids.add(Data.num(m, "uid"));
        return uids;
    }

    static java.util.List<Long> studiosOf(long uid) {
        java.util.List<Long> ids = new java.util.ArrayList<>();
        for (JsonObject m : Data.all(Data.list("studyroom", "members"), x -> Data.is(x, "uid", uid))) ids.add(Data.num(m, "studioId"));
        return ids;
    }

    private static JsonObject info(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("uid");
        o.remove("joinedMinutesAgo");
        o.remove("clientId");
        StudyClassApi.absolute(o, "avatar");
        o.addProperty("imgUrl", Data.str(o, "avatar"));
        return o;
    }

    private Object detail(Call c) {
        JsonObject st = studio(c);
        JsonObject out = st.deepCopy();
        out.remove("tenantId");
        out.remove("captureFrequency");
        out.remove("allowUseCamera");
        StudyClassApi.absolute(out, "coverImageUrl");
        out.addProperty("onlineUsers", members(Data.num(st, "studioId")).size());
        return out;
    }

    private Object characterImages(Call c) {
        c.session();
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.list("studyroom", "characterImages")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            StudyClassApi.absolute(o, "characterImageUrl");
            out.add(o);
        }
        return out;
    }

    /** Enters the room (again): a member record, the others told of the newcomer. */
    private Object enter(Call c) {
        long uid = c.tenantSession().uid;
        JsonObject st = studio(c);
        long studioId = Data.num(st, "studioId");
        java.util.List<JsonObject> in = members(studioId);
        JsonObject me = Data.first(Data.list("studyroom", "members"), x -> Data.is(x, "studioId", studioId) && Data.is(x, "uid", uid));
        boolean first = me == null;
        if (first) {
            if (in.size() >= Data.num(st, "capacity")) throw new Fail(3102, "自习室人数已满，请稍后再试");
            JsonObject file = Data.file("studyroom");
            long id = file.get("nextId").getAsLong();
            file.addProperty("nextId", id + 1);
            JsonObject account = LoginApi.account(uid);
            me = new JsonObject();
            me.addProperty("studioId", studioId);
            me.addProperty("uid", uid);
            me.addProperty("memberId", id);
            me.addProperty("studyRecordId", id + 100000);
            me.addProperty("nickname", account == null ? String.valueOf(uid) : Data.str(account, "realName"));
            me.addProperty("avatar", Data.str(Data.list("studyroom", "characterImages").get(0).getAsJsonObject(), "characterImageUrl"));
            me.addProperty("role", 1);
            me.addProperty("popularity", 0);
            me.addProperty("joinTimestamp", System.currentTimeMillis());
            Data.list("studyroom", "members").add(me);
        }
        me.addProperty("clientId", c.param("clientId"));
        me.addProperty("cameraStatus", c.longParam("cameraStatus", 0));
        if (first) {
            JsonObject content = info(me);
            content.addProperty("type", "newMember");
            content.addProperty("isFirst", 1);
            StudyRoomSocket.broadcast(studioId, uid, StudyRoomSocket.message(studioId, content));
        }
        JsonObject out = new JsonObject();
        out.addProperty("studioId", studioId);
        out.addProperty("memberId", Data.num(me, "memberId"));
        out.addProperty("memberType", Data.num(me, "role"));
        out.addProperty("identityId", uid);
        out.addProperty("joinTimestamp", Data.num(me, "joinTimestamp"));
        out.addProperty("studyRecordId", Data.num(me, "studyRecordId"));
        out.addProperty("nickname", Data.str(me, "nickname"));
        JsonObject shown = info(me);
        out.addProperty("avatar", Data.str(shown, "avatar"));
        out.addProperty("defaultAvatar", Data.str(shown, "avatar"));
        out.addProperty("allowUseCamera", st.get("allowUseCamera").getAsBoolean());
        out.addProperty("firstEntering", first);
        out.addProperty("captureFrequency", Data.num(st, "captureFrequency"));
        return out;
    }

    /** Leaves the room: the member record goes, the others see the seat emptied. */
    private Object leave(Call c) {
        long uid = c.session().uid;
        long studioId = c.longParam("studioId", -1);
        JsonObject me = Data.first(Data.list("studyroom", "members"), x -> Data.is(x, "studioId", studioId) && Data.is(x, "uid", uid));
        if (me == null) return null;
        Data.list("studyroom", "members").remove(me);
        JsonObject content = new JsonObject();
        content.addProperty("type", "kickoffMember");
        content.addProperty("memberId", Data.num(me, "memberId"));
        content.addProperty("reason", "离开自习室");
        StudyRoomSocket.broadcast(studioId, uid, StudyRoomSocket.message(studioId, content));
        return null;
    }

    private Object memberIds(Call c) {
        JsonObject st = studio(c);
        JsonArray ids = new JsonArray();
        for (JsonObject m : members(Data.num(st, "studioId"))) ids.add(Data.num(m, "memberId"));
        JsonObject out = new JsonObject();
        out.add("memberIds", ids);
        return out;
    }

    private Object memberDetails(Call c) {
        JsonObject st = studio(c);
        JsonArray want = c.body().getAsJsonArray("memberIds");
        JsonArray out = new JsonArray();
        if (want == null) return out;
        for (JsonObject m : members(Data.num(st, "studioId"))) {
            for (JsonElement id : want) if (id.getAsLong() == Data.num(m, "memberId")) out.add(info(m));
        }
        return out;
    }

    /** One encouragement: the member's popularity rises, the member is told who cheered. */
    private Object encourage(Call c) {
        long uid = c.session().uid;
        JsonObject st = studio(c);
        long studioId = Data.num(st, "studioId"), record = c.longParam("studyRecordId", -1);
        JsonObject target = Data.first(Data.list("studyroom", "members"), x -> Data.is(x, "studioId", studioId) && Data.is(x, "studyRecordId", record));
        if (target == null) throw new Fail(3103, "该同学已离开自习室");
        target.addProperty("popularity", Data.num(target, "popularity") + 1);
        JsonObject popularity = new JsonObject();
        popularity.addProperty("type", "updatePopularity");
        popularity.addProperty("memberId", Data.num(target, "memberId"));
        popularity.addProperty("popularity", Data.num(target, "popularity"));
        StudyRoomSocket.broadcast(studioId, uid, StudyRoomSocket.message(studioId, popularity));
        JsonObject like = new JsonObject();
        like.addProperty("type", "receiveLike");
        like.addProperty("memberId", Data.num(target, "memberId"));
        JsonObject sender = LoginApi.account(uid);
        like.addProperty("senderNickname", sender == null ? String.valueOf(uid) : Data.str(sender, "realName"));
        like.addProperty("comment", c.need("content"));
        StudyRoomSocket.sendTo(Data.num(target, "uid"), StudyRoomSocket.message(studioId, like));
        return new JsonObject();
    }

    private Object cameraReport(Call c) {
        long uid = c.session().uid;
        long studioId = c.longParam("studioId", -1);
        JsonObject me = Data.first(Data.list("studyroom", "members"), x -> Data.is(x, "studioId", studioId) && Data.is(x, "uid", uid));
        if (me == null) return false;
        me.addProperty("cameraPerms", c.longParam("cameraPerms", 0));
        me.addProperty("cameraStatus", c.longParam("cameraStatus", 0));
        return true;
    }

    /** The learner's outlook: stored and shown to the room. */
    private Object characterSetting(Call c) {
        long uid = c.session().uid;
        long studioId = c.longParam("studioId", -1), memberId = c.longParam("memberId", -1);
        JsonObject me = Data.first(Data.list("studyroom", "members"),
            x -> Data.is(x, "studioId", studioId) && Data.is(x, "memberId", memberId) && Data.is(x, "uid", uid));
        if (me == null) throw new Fail(3103, "未在自习室中");
        me.addProperty("avatar", c.need("characterImageUrl"));
        JsonObject content = new JsonObject();
        content.addProperty("type", "updateAvatar");
        content.addProperty("memberId", memberId);
        content.addProperty("avatar", Data.str(me, "avatar"));
        StudyRoomSocket.broadcast(studioId, uid, StudyRoomSocket.message(studioId, content));
        return true;
    }
}
