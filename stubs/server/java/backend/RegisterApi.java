/*
 * Stands in for the app's backend: the lookups the registration screens call through the app's
 * RegisterApi (cities, dictionaries of industries / mine types / job titles, the business registry,
 * the tenants one may register into) and the company registration, over server-data/register.json
 * and the tenants in server-data/tenant.json. They are open before login.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class RegisterApi implements Api {
    @Override
    public void register(Routes r) {
        r.method("zhiyong.study.base.city.queryCity", this::cities);
        r.method("zhiyong.study.base.dictionary.getDictionaryStructureV2", this::dictionaries);
        r.method("zhiyong.study.base.dictionary.searchByKeywordWithSimilarity", this::searchDictionary);
        r.method("zhiyong.study.base.dictionary.createCustomDictionary", this::createDictionary);
        r.method("spt.tenant.register.listSelfRegisterTenantsV2", this::registrableTenants);
        r.method("spt.tenant.register.query", this::registeredCompany);
        r.method("spt.tenant.register", this::registerCompany);
        r.path("/api/company/business/v1/search", this::businessRegistry);
    }

    private static boolean same(JsonObject o, String key, String value) {
        return value == null ? Data.num(o, key) == 0 : value.equals(Data.str(o, key));
    }

    private static JsonObject city(long id) {
        return Data.first(Data.list("register", "cities"), x -> Data.is(x, "cityId", id));
    }

    /** Children of parentCityId, or the provinces when none is given. */
    private Object cities(Call c) {
        String parent = c.param("parentCityId");
        return Data.all(Data.list("register", "cities"), x -> same(x, "parentCityId", parent));
    }

    private Object dictionaries(Call c) {
        String group = c.param("dictionaryGroup"), parent = c.param("parentDictionaryId");
        return Data.all(Data.list("register", "dictionaries"),
            d -> (group == null || group.equals(Data.str(d, "dictionaryGroup"))) && same(d, "parentDictionaryId", parent));
    }

    private Object searchDictionary(Call c) {
        String name = c.need("dictionaryName"), parent = c.param("parentDictionaryId");
        List<JsonObject> found = Data.all(Data.list("register", "dictionaries"),
            d -> Data.str(d, "dictionaryName").contains(name) && (parent == null || parent.equals(Data.str(d, "parentDictionaryId"))));
        return Data.page(found, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 20));
    }

    /** A user-named entry under a parent entry: same group, one level down. */
    private Object createDictionary(Call c) {
        long parentId = c.longParam("parentDictionaryId", 0);
        String name = c.need("dictionaryName");
        JsonArray all = Data.list("register", "dictionaries");
        JsonObject parent = Data.first(all, d -> Data.is(d, "dictionaryId", parentId));
        if (parent == null) throw new Fail(9501, "上级分类不存在");
        JsonObject existing = Data.first(all, d -> Data.is(d, "parentDictionaryId", parentId) && name.equals(Data.str(d, "dictionaryName")));
        if (existing != null) return existing;
        long id = 0;
        for (var d : all) id = Math.max(id, Data.num(d.getAsJsonObject(), "dictionaryId"));
        JsonObject d = new JsonObject();
        d.addProperty("dictionaryId", id + 1);
        d.addProperty("dictionaryName", name);
        d.addProperty("dictionaryGroup", Data.num(parent, "dictionaryGroup"));
        d.addProperty("parentDictionaryId", parentId);
        d.addProperty("level", Data.num(parent, "level") + 1);
        d.addProperty("sequence", 999);
        d.addProperty("defaultUsed", false);
        all.add(d);
        return d;
    }

    /** Tenants one may register into, filtered by keyword, city, industry and mine type as sent. */
    private Object registrableTenants(Call c) {
        String keyword = c.param("keyword");
        JsonArray out = new JsonArray();
        for (JsonObject t : Data.all(Data.list("tenant", "tenants"), t -> (keyword == null || Data.str(t, "tenantName").contains(keyword))
            && (c.param("cityId") == null || same(t, "cityId", c.param("cityId")))
            && (c.param("industryId") == null || same(t, "industryId", c.param("industryId")))
            && (c.param("coalMineTypeId") == null || same(t, "coalMineTypeId", c.param("coalMineTypeId"))))) {
            JsonObject o = new JsonObject();
            o.addProperty("tenantId", Data.num(t, "tenantId"));
            o.addProperty("tenantName", Data.str(t, "tenantName"));
            out.add(o);
        }
        return out;
    }

    /** What was registered before under this company name (no data when nothing was). */
    private Object registeredCompany(Call c) {
        String name = c.need("tenantName");
        JsonObject t = Data.first(Data.list("tenant", "tenants"), x -> name.equals(Data.str(x, "tenantName")));
        if (t == null) return null;
        JsonObject out = new JsonObject();
        out.addProperty("tenantId", Data.num(t, "tenantId"));
        out.add("lastIndustryId", t.get("industryId"));
        out.add("lastCoalMineTypeId", t.get("coalMineTypeId"));
        JsonObject city = city(Data.num(t, "cityId"));
        if (city != null) {
            JsonObject parent = city(Data.num(city, "parentCityId"));
            out.add("cityId", city.get("cityId"));
            out.add("cityName", city.get("cityName"));
            if (parent != null) {
                out.add("cityParentId", parent.get("cityId"));
                out.add("cityParentName", parent.get("cityName"));
            }
        }
        return out;
    }

    /** Registers a company as a new tenant and answers its id. */
    private Object registerCompany(Call c) {
        String name = c.need("tenantName");
        JsonArray tenants = Data.list("tenant", "tenants");
        if (Data.first(tenants, t -> name.equals(Data.str(t, "tenantName"))) != null) throw new Fail(9405, "该企业已注册，请直接选择");
        if (city(c.longParam("cityId", 0)) == null) throw new Fail(400, "请选择所在地区");
        long id = 0;
        for (var t : tenants) id = Math.max(id, Data.num(t.getAsJsonObject(), "tenantId"));
        JsonObject t = new JsonObject();
        t.addProperty("tenantId", id + 1);
        t.addProperty("tenantName", name);
        for (String k : new String[] {"industryId", "cityId", "coalMineTypeId"}) t.addProperty(k, c.param(k) == null ? null : c.longParam(k, 0));
        t.addProperty("selfRegistered", true);
        tenants.add(t);
        return id + 1;
    }

    /** Company names in the business registry that contain the name typed. */
    private Object businessRegistry(Call c) {
        String name = c.need("companyName");
        return Data.all(Data.list("register", "businessRegistry"), x -> Data.str(x, "companyName").contains(name));
    }
}
