/*
 * Stands in for the app's backend: what the in-app web pages ask for (the app's WebApi) — the text an
 * information article is read aloud from, and the category tree the recite-card page lists — from
 * server-data/core.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

final class WebApi implements Api {
    @Override
    public void register(Routes r) {
        r.method("zhiyong.operation.information.app.voiceContext", this::voiceText);
        r.method("zhiyong.study.base.category.queryCategoryDescendants", this::categoryDescendants);
    }

    /** A published article of the user's tenant; 404 otherwise. */
    static JsonObject information(Data.Session s, long bizId) {
        JsonObject info = Data.first(Data.list("core", "informations"), x -> Data.is(x, "bizId", bizId) && Data.is(x, "tenantId", s.tenantId));
        if (info == null) throw new Api.Fail(404, "资讯不存在或已下架");
        return info;
    }

    /** The article's text without its markup, one paragraph a line. */
    static String plainText(String html) {
        return html == null ? "" : html.replaceAll("</p>\\s*", "\n").replaceAll("<[^>]+>", "").trim();
    }

    /** Read aloud: the title, then the article's plain text. */
    private Object voiceText(Call c) {
        JsonObject info = information(c.tenantSession(), c.longParam("informationId", 0));
        return Data.str(info, "title") + "。\n" + plainText(Data.str(info, "context"));
    }

    /**
     * The tenant's categories of the businessType asked (all when absent) as a tree of roots, each
     * level in sequence order; deleted ones only with includeDeleted, frozen ones only with includeFrozen.
     */
    private Object categoryDescendants(Call c) {
        Data.Session s = c.tenantSession();
        String type = c.param("businessType");
        boolean deleted = Boolean.parseBoolean(c.param("includeDeleted"));
        boolean frozen = Boolean.parseBoolean(c.param("includeFrozen"));
        List<JsonObject> cats = Data.all(Data.list("core", "categories"), x -> Data.is(x, "tenantId", s.tenantId)
            && (type == null || Data.is(x, "businessType", Long.parseLong(type)))
            && (deleted || Data.num(x, "deleted") == 0)
            && (frozen || !x.get("frozen").getAsBoolean()));
        return children(cats, c.longParam("categoryId", -1));
    }

    private static JsonArray children(List<JsonObject> cats, long parent) {
        JsonArray out = new JsonArray();
        cats.stream().filter(x -> Data.is(x, "parentCategoryId", parent))
            .sorted(Comparator.comparingLong(x -> Data.num(x, "sequence")))
            .forEach(x -> {
                JsonObject o = new JsonObject();
                for (String k : new String[] {"categoryId", "categoryName", "parentCategoryId", "deleted", "sequence"}) o.add(k, x.get(k));
                JsonArray kids = children(cats, Data.num(x, "categoryId"));
                o.addProperty("childrenQuantity", kids.size());
                o.add("children", kids);
                out.add(o);
            });
        return out;
    }
}
