/*
 * Stands in for the app's backend: the Mine tab's endpoints of the app's MineApi (the profile and
 * its edits, the avatar, the organisation, the face entry, the Q&A counts, the customer service
 * phone, certificates, study time, the mentorship entry) over server-data/mine.json, the accounts
 * and tenant memberships of login.json / tenant.json, the questions of qa.json and the watch logs
 * of course.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;

final class MineApi implements Api {
    /** The profile fields updateMyInformationV2 may change besides realName. */
    private static final String[] PROFILE_FIELDS = {"orgName", "email", "jobTitle", "jobGrade"};

    @Override
    public void register(Routes r) {
        r.method("zhiyong.usercenter.user.myInformation", this::myInformation);
        r.method("zhiyong.usercenter.user.updateMyInformationV2", this::updateInformation);
        r.method("zhiyong.usercenter.user.uploadUserAvatar", this::uploadAvatar);
        r.method("zhiyong.usercenter.user.queryUserOrganization", this::organization);
        r.method("zhiyong.user.faceSetting.entrance", this::faceEntrance);
        r.method("zhiyong.study.qa.getQaAuthority", c -> {
            Data.Session s = c.tenantSession();
            return Data.file("mine").getAsJsonArray("qaTenants").contains(new com.google.gson.JsonPrimitive(s.tenantId)) ? 1 : 0;
        });
        r.method("zhiyong.study.qa.queryUnReadAnswerCount", this::unreadAnswers);
        r.method("zhiyong.tool.config.app.query", this::callPhone);
        r.method("zhiyong.study.certificate.queryCertificatesCount", c -> certificates(c.tenantSession()).size());
        r.method("zhiyong.study.certificate.queryCertificates", c -> certificates(c.tenantSession()));
        r.method("zhiyong.study.watchlog.getTotalWatchDuration", this::watchDuration);
        r.method("zhiyong.study.plan.myReview", this::myReview);
    }

    /** The user's profile in a tenant (made empty on first use). */
    static JsonObject profile(long uid, long tenantId) {
        JsonObject p = Data.first(Data.list("mine", "profiles"), x -> Data.is(x, "uid", uid) && Data.is(x, "tenantId", tenantId));
        if (p == null) {
            p = new JsonObject();
            p.addProperty("uid", uid);
            p.addProperty("tenantId", tenantId);
            p.add("orgPath", new JsonArray());
            Data.list("mine", "profiles").add(p);
        }
        return p;
    }

    static String avatar(long uid, long tenantId) {
        String a = Data.str(profile(uid, tenantId), "avatar");
        return a == null ? "" : a;
    }

    private static String realName(long uid, long tenantId) {
        JsonObject m = TenantApi.member(uid, tenantId);
        String name = m == null ? null : Data.str(m, "realName");
        return name != null ? name : Data.str(LoginApi.account(uid), "realName");
    }

    /** UserInfoNew: the user as the current tenant knows them. */
    private Object myInformation(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject p = profile(s.uid, s.tenantId), account = LoginApi.account(s.uid), member = TenantApi.member(s.uid, s.tenantId);
        JsonObject o = new JsonObject();
        o.addProperty("avatar", avatar(s.uid, s.tenantId));
        o.addProperty("username", realName(s.uid, s.tenantId));
        o.addProperty("sex", Data.str(account, "sex"));
        o.addProperty("mobile", Data.str(account, "mobile"));
        o.addProperty("enterpriseName", Data.str(TenantApi.tenant(s.tenantId), "tenantName"));
        o.addProperty("jobNum", member == null ? null : Data.str(member, "jobNumber"));
        for (String k : PROFILE_FIELDS) o.addProperty(k, Data.str(p, k));
        return o;
    }

    /** Changes the fields the body names: realName (the tenant's roster name) or a profile field. */
    private Object updateInformation(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject body = c.body();
        if (body.size() == 0) throw new Fail(400, "没有要修改的信息");
        JsonObject p = profile(s.uid, s.tenantId);
        for (String key : body.keySet()) {
            String value = c.param(key);
            if (value == null) throw new Fail(400, "修改内容不能为空");
            if (key.equals("realName")) {
                TenantApi.member(s.uid, s.tenantId).addProperty("realName", value);
            } else if (java.util.Arrays.asList(PROFILE_FIELDS).contains(key)) {
                p.addProperty(key, value);
                if (key.equals("orgName")) {
                    JsonArray path = p.getAsJsonArray("orgPath");
                    if (path.size() > 0) path.set(path.size() - 1, new com.google.gson.JsonPrimitive(value));
                    else path.add(value);
                }
            } else {
                throw new Fail(400, "不支持修改该信息: " + key);
            }
        }
        return true;
    }

    /** Stores the uploaded avatar's URL; the app takes the text "true" as saved. */
    private Object uploadAvatar(Call c) {
        Data.Session s = c.tenantSession();
        profile(s.uid, s.tenantId).addProperty("avatar", c.need("avatar"));
        return "true";
    }

    /** UserOrganization: the company, then the departments down to the user's. */
    private Object organization(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject o = new JsonObject();
        o.addProperty("firstOrgName", Data.str(TenantApi.tenant(s.tenantId), "tenantName"));
        o.add("secondOrgNames", profile(s.uid, s.tenantId).getAsJsonArray("orgPath").deepCopy());
        return o;
    }

    /** MineFaceSettingBean: the face entry shows where the tenant checks faces; the recorded photo if any. */
    private Object faceEntrance(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject o = new JsonObject();
        o.addProperty("show", Data.file("mine").getAsJsonArray("faceTenants").contains(new com.google.gson.JsonPrimitive(s.tenantId)));
        String photo = Data.str(profile(s.uid, s.tenantId), "facePhoto");
        o.addProperty("facePhoto", photo == null ? null : photo.startsWith("/") ? BackendServer.baseUrl() + photo : photo);
        return o;
    }

    /** Answered questions of the user (QaApi's qa.json) whose answer is not read yet. */
    private Object unreadAnswers(Call c) {
        Data.Session s = c.tenantSession();
        return Data.all(Data.list("qa", "questions"), q -> Data.is(q, "customerId", s.uid) && Data.is(q, "tenantId", s.tenantId)
            && Data.is(q, "answeredFlag", 1) && Data.is(q, "readFlag", 0)).size();
    }

    /** CallPhoneData: the tenant's contact phone. */
    private Object callPhone(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject o = new JsonObject();
        o.addProperty("callsTelephone", Data.str(TenantApi.tenant(s.tenantId), "contactMobile"));
        return o;
    }

    /** CertificateInfo list: the user's certificates in the tenant, newest first. */
    private static JsonArray certificates(Data.Session s) {
        JsonArray out = new JsonArray();
        java.util.List<JsonObject> certs = Data.all(Data.list("mine", "certificates"), x -> Data.is(x, "uid", s.uid) && Data.is(x, "tenantId", s.tenantId));
        certs.sort((a, b) -> Data.str(b, "createdDate").compareTo(Data.str(a, "createdDate")));
        for (JsonObject x : certs) {
            JsonObject o = new JsonObject();
            o.addProperty("templateName", Data.str(x, "templateName"));
            o.addProperty("createdDate", Data.str(x, "createdDate"));
            String url = Data.str(x, "url");
            o.addProperty("url", url.startsWith("/") ? BackendServer.baseUrl() + url : url);
            out.add(o);
        }
        return out;
    }

    /** Seconds of study: the profile's earlier total plus the watch logs of the media types asked. */
    private Object watchDuration(Call c) {
        Data.Session s = c.tenantSession();
        Set<Long> types = new HashSet<>();
        JsonElement asked = c.body().get("mediaTypes");
        if (asked != null && asked.isJsonArray()) for (JsonElement t : asked.getAsJsonArray()) types.add(t.getAsLong());
        long seconds = Data.num(profile(s.uid, s.tenantId), "studySeconds");
        for (JsonObject log : Data.all(Data.list("course", "watchLogs"), l -> Data.is(l, "uid", s.uid))) {
            if (types.isEmpty() || !log.has("mediaType") || types.contains(Data.num(log, "mediaType"))) {
                seconds += Data.num(log, "ep") - Data.num(log, "sp");
            }
        }
        return seconds;
    }

    /** MyDJEnter: the mentorship entry for a mentor, with the homework waiting for review. */
    private Object myReview(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject r = Data.first(Data.list("mine", "mentors"), x -> Data.is(x, "uid", s.uid) && Data.is(x, "tenantId", s.tenantId));
        JsonObject o = new JsonObject();
        o.addProperty("showEntrance", r != null);
        if (r != null) o.addProperty("reviewNum", Data.num(r, "reviewNum"));
        return o;
    }
}
