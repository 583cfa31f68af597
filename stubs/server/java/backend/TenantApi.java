/*
 * Stands in for the app's backend: the tenant (company) endpoints the app's TenantApi calls — the
 * tenants of the logged-in user, switching, joining (by list, search or invitation code) — over the
 * tenants, memberships and employee rosters in server-data/tenant.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class TenantApi implements Api {
    /** Membership states as TenantBean.state reads them: 0 not yet joined / verified, 1 joined. */
    static final long NOT_VERIFIED = 0, JOINED = 1;

    @Override
    public void register(Routes r) {
        r.method("zhiyong.usercenter.user.TenantBySession", this::tenantBySession);
        r.method("zhiyong.usercenter.loginUserTenantList", this::loginUserTenantList);
        r.method("zhiyong.usercenter.user.tenantList", c -> beans(c.session()));
        r.method("zhiyong.usercenter.user.switchTenant", this::switchTenant);
        r.method("zhiyong.usercenter.user.joinTenant", this::joinTenant);
        r.method("zhiyong.usercenter.tenantInfoByInviteCode", c -> bean(byInviteCode(c), c.session()));
        r.method("spt.user.tenant.search", this::search);
        r.method("zhiyong.tool.share.tenantAppInfo", this::appInfo);
    }

    static JsonObject tenant(long tenantId) {
        return Data.first(Data.list("tenant", "tenants"), t -> Data.is(t, "tenantId", tenantId));
    }

    static JsonObject member(long uid, long tenantId) {
        return Data.first(Data.list("tenant", "members"), m -> Data.is(m, "uid", uid) && Data.is(m, "tenantId", tenantId));
    }

    /** Makes uid a joined member of the tenant (a pending membership becomes joined). */
    static void join(long uid, long tenantId, String realName, String jobNumber) {
        JsonObject m = member(uid, tenantId);
        if (m == null) {
            m = new JsonObject();
            m.addProperty("uid", uid);
            m.addProperty("tenantId", tenantId);
            Data.list("tenant", "members").add(m);
        }
        m.addProperty("state", JOINED);
        if (realName != null) m.addProperty("realName", realName);
        if (jobNumber != null) m.addProperty("jobNumber", jobNumber);
    }

    /** A TenantBean as the app parses it, seen by the session's user. */
    static JsonObject bean(JsonObject tenant, Data.Session s) {
        long tenantId = Data.num(tenant, "tenantId");
        JsonObject account = LoginApi.account(s.uid), member = member(s.uid, tenantId);
        JsonObject b = new JsonObject();
        b.addProperty("tenantId", tenantId);
        b.addProperty("tenantName", Data.str(tenant, "tenantName"));
        b.addProperty("domain", Data.str(tenant, "domain"));
        b.addProperty("contact", Data.str(tenant, "contact"));
        b.addProperty("contactMobile", Data.str(tenant, "contactMobile"));
        b.addProperty("uid", s.uid);
        b.addProperty("mobile", Data.str(account, "mobile"));
        String name = member == null ? null : Data.str(member, "realName");
        b.addProperty("realName", name != null ? name : Data.str(account, "realName"));
        b.addProperty("state", member == null ? NOT_VERIFIED : Data.num(member, "state"));
        b.addProperty("defaultState", Data.is(account, "defaultTenantId", tenantId) ? 1 : 0);
        b.addProperty("isCurrent", s.tenantId != null && s.tenantId == tenantId);
        return b;
    }

    /** The user's tenants (joined and pending), as TenantBeans. */
    private static JsonArray beans(Data.Session s) {
        JsonArray out = new JsonArray();
        for (JsonObject m : Data.all(Data.list("tenant", "members"), m -> Data.is(m, "uid", s.uid))) {
            out.add(bean(tenant(Data.num(m, "tenantId")), s));
        }
        return out;
    }

    private Object tenantBySession(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject b = bean(tenant(s.tenantId), s);
        JsonObject info = new JsonObject();
        for (String k : new String[] {"tenantId", "uid", "realName", "state", "mobile", "tenantName"}) info.add(k, b.get(k));
        info.addProperty("avatar", MineApi.avatar(s.uid, s.tenantId));
        return info;
    }

    /** After login: the user's tenants and the default one, which must be a joined tenant. */
    private Object loginUserTenantList(Call c) {
        Data.Session s = c.session();
        JsonArray list = beans(s);
        JsonObject account = LoginApi.account(s.uid);
        long def = Data.num(account, "defaultTenantId");
        JsonObject member = member(s.uid, def);
        boolean hasDefault = member != null && Data.is(member, "state", JOINED);
        JsonObject out = new JsonObject();
        out.addProperty("defaultTenantId", hasDefault ? String.valueOf(def) : null);
        out.addProperty("needIdentify", Data.all(Data.list("tenant", "members"), m -> Data.is(m, "uid", s.uid) && Data.is(m, "state", JOINED)).isEmpty());
        out.add("tenantList", list);
        return out;
    }

    /** Picks a joined tenant: it becomes the default and the next refreshLoginTenant enters it. */
    private Object switchTenant(Call c) {
        Data.Session s = c.session();
        long tenantId = c.longParam("companyId", c.longParam("tenantId", 0));
        JsonObject member = member(s.uid, tenantId);
        if (member == null || !Data.is(member, "state", JOINED)) return false;
        LoginApi.account(s.uid).addProperty("defaultTenantId", tenantId);
        s.chosenTenantId = tenantId;
        return true;
    }

    private static JsonObject byInviteCode(Call c) {
        String code = c.need("inviteCode");
        JsonObject t = Data.first(Data.list("tenant", "tenants"), x -> code.equalsIgnoreCase(Data.str(x, "inviteCode")));
        if (t == null) throw new Fail(9404, "邀请码无效，请核对后重试");
        return t;
    }

    /** Joins by tenant id or invitation code; a tenant that needs identification answers 9402 first. */
    private Object joinTenant(Call c) {
        Data.Session s = c.session();
        JsonObject t = c.param("inviteCode") != null ? byInviteCode(c) : tenant(c.longParam("tenantId", 0));
        if (t == null) throw new Fail(9404, "组织不存在");
        long tenantId = Data.num(t, "tenantId");
        JsonObject member = member(s.uid, tenantId);
        boolean joined = member != null && Data.is(member, "state", JOINED);
        if (!joined && t.has("needIdentify") && t.get("needIdentify").getAsBoolean()) {
            throw new Fail(9402, "加入该组织需先完成身份认证");
        }
        join(s.uid, tenantId, null, null);
        s.chosenTenantId = tenantId;
        return bean(t, s);
    }

    private Object search(Call c) {
        Data.Session s = c.session();
        String keyword = c.need("keyword");
        JsonArray out = new JsonArray();
        List<JsonObject> found = Data.all(Data.list("tenant", "tenants"), t -> Data.str(t, "tenantName").contains(keyword));
        for (JsonObject t : found) out.add(bean(t, s));
        return out;
    }

    private Object appInfo(Call c) {
        Data.Session s = c.session();
        long tenantId = c.longParam("tenantId", s.tenantId == null ? 0 : s.tenantId);
        JsonObject t = tenant(tenantId);
        if (t == null) throw new Fail(9404, "组织不存在");
        JsonObject out = new JsonObject();
        out.addProperty("appName", Data.str(t, "appName"));
        out.addProperty("appId", Data.str(t, "appId"));
        return out;
    }
}
