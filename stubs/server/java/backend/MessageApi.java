/*
 * Stands in for the app's backend: the messages the start chain asks for — the announcement pop-ups
 * HomeActivity shows (unread ones for the user's tenant, marked read when shown), the circle notices
 * the user is urged to read, the message centre's list (read one, read all, any unread), the push
 * registration and the check that a pushed / shared source is open to the user — over
 * server-data/message.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class MessageApi implements Api {
    @Override
    public void register(Routes r) {
        r.method("zhiyong.notification.popup.queryRecently", this::recentPopups);
        r.method("zhiyong.notification.popup.queryRecentlyV2", this::recentPopups);
        r.method("zhiyong.notification.popup.readMessage", this::readPopups);
        r.method("zhiyong.notification.jpush.registration", this::registration);
        r.method("zhiyong.study.choreography.verifySource", this::verifySource);
        r.method("zhiyong.community.urgeRead.consumerUrgeReadList", this::urgedNotices);
        r.method("zhiyong.notification.station.queryMessages", this::stationMessages);
        r.method("zhiyong.notification.station.readMessage", this::readStation);
        r.method("zhiyong.notification.station.unreadMessage", this::unreadStation);
    }

    private static boolean stationRead(long uid, long messageId) {
        return Data.first(Data.list("message", "stationReads"), x -> Data.is(x, "uid", uid) && Data.is(x, "messageId", messageId)) != null;
    }

    /** The message centre's list, newest first, each with hasRead; with messageId, that message alone. */
    private Object stationMessages(Call c) {
        Data.Session s = c.tenantSession();
        long only = c.longParam("messageId", -1);
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement e : addressed(s, "stationMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (only != -1 && Data.num(m, "messageId") != only) continue;
            m.addProperty("hasRead", stationRead(s.uid, Data.num(m, "messageId")));
            items.add(m);
        }
        items.sort((a, b) -> Data.str(b, "messageDate").compareTo(Data.str(a, "messageDate")));
        return Data.page(items, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 10));
    }

    /** Marks one message read, or (no messageId) every message of the list. */
    private Object readStation(Call c) {
        Data.Session s = c.tenantSession();
        long only = c.longParam("messageId", -1);
        for (JsonElement e : addressed(s, "stationMessages")) {
            long id = Data.num(e.getAsJsonObject(), "messageId");
            if ((only == -1 || id == only) && !stationRead(s.uid, id)) {
                JsonObject r = new JsonObject();
                r.addProperty("uid", s.uid);
                r.addProperty("messageId", id);
                Data.list("message", "stationReads").add(r);
            }
        }
        return true;
    }

    private Object unreadStation(Call c) {
        Data.Session s = c.tenantSession();
        for (JsonElement e : addressed(s, "stationMessages")) {
            if (!stationRead(s.uid, Data.num(e.getAsJsonObject(), "messageId"))) return true;
        }
        return false;
    }

    private static boolean read(long uid, long messageId) {
        return Data.first(Data.list("message", "popupReads"), x -> Data.is(x, "uid", uid) && Data.is(x, "messageId", messageId)) != null;
    }

    /** Entries of a message.json list for the current tenant, addressed to everyone or (uids) to this user. */
    private static JsonArray addressed(Data.Session s, String list) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Data.all(Data.list("message", list), p -> Data.is(p, "tenantId", s.tenantId))) {
            JsonArray to = p.getAsJsonArray("uids");
            if (to != null && !to.contains(new JsonPrimitive(s.uid))) continue;
            JsonObject o = p.deepCopy();
            o.remove("tenantId");
            o.remove("uids");
            out.add(o);
        }
        return out;
    }

    /** Unread pop-ups for the platform asked. */
    private Object recentPopups(Call c) {
        Data.Session s = c.tenantSession();
        String platform = c.param("platform");
        JsonArray out = new JsonArray();
        for (JsonElement e : addressed(s, "popups")) {
            JsonObject p = e.getAsJsonObject();
            if (!read(s.uid, Data.num(p, "messageId")) && (platform == null || platform.equals(Data.str(p, "platform")))) out.add(p);
        }
        return out;
    }

    private Object urgedNotices(Call c) {
        return addressed(c.tenantSession(), "urgeReads");
    }

    private Object readPopups(Call c) {
        Data.Session s = c.session();
        JsonArray ids = c.body().getAsJsonArray("msgIdList");
        if (ids != null) {
            for (JsonElement id : ids) {
                if (read(s.uid, id.getAsLong())) continue;
                JsonObject r = new JsonObject();
                r.addProperty("uid", s.uid);
                r.addProperty("messageId", id.getAsLong());
                Data.list("message", "popupReads").add(r);
            }
        }
        return true;
    }

    private Object registration(Call c) {
        Data.Session s = c.session();
        JsonObject r = c.body().deepCopy();
        r.addProperty("uid", s.uid);
        Data.list("message", "pushRegistrations").add(r);
        return true;
    }

    /** A source (course, plan, exam ...) is open when it belongs to the current tenant. */
    private Object verifySource(Call c) {
        Data.Session s = c.tenantSession();
        long id = c.longParam("sourceId", 0), type = c.longParam("sourceType", 0);
        JsonObject src = Data.first(Data.list("message", "sources"), x -> Data.is(x, "sourceId", id) && Data.is(x, "sourceType", type));
        JsonObject out = new JsonObject();
        boolean open = src != null && Data.is(src, "tenantId", s.tenantId);
        out.addProperty("check", open);
        out.addProperty("msg", src == null ? "内容不存在或已下架" : open ? "" : "该内容不属于当前组织");
        out.addProperty("transformSourceId", open ? (Long) id : null);
        return out;
    }
}
