/*
 * Stands in for the app's backend: the resource search of the search page (courses, plans and
 * exams of the current tenant whose title holds the keyword, narrowed by the filter items chosen in
 * the search selectors of home.json: learning form, content category, enrolment; an "_all" item
 * narrows nothing), a page at a time, with where the keyword sits in each title; over
 * server-data/search.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class SearchApi implements Api {
    @Override
    public void register(Routes r) {
        r.method("zhiyong.study.choreography.search", this::search);
    }

    private Object search(Call c) {
        Data.Session s = c.tenantSession();
        String keyword = c.param("keyword");
        Set<String> chosen = new HashSet<>();
        JsonArray ids = c.body().getAsJsonArray("identifications");
        if (ids != null) {
            for (JsonElement e : ids) if (!e.getAsString().isEmpty() && !e.getAsString().endsWith("_all")) chosen.add(e.getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject res : Data.all(Data.list("search", "resources"), x -> Data.is(x, "tenantId", s.tenantId))) {
            String title = Data.str(res, "title");
            int at = keyword == null ? 0 : title.indexOf(keyword);
            Set<String> marks = new HashSet<>();
            marks.add(Data.str(res, "kind"));
            marks.add(Data.str(res, "enroll"));
            for (JsonElement t : res.getAsJsonArray("tags")) marks.add(t.getAsString());
            if (at < 0 || !marks.containsAll(chosen)) continue;
            JsonObject item = res.deepCopy();
            for (String k : new String[] {"tenantId", "kind", "tags", "enroll"}) item.remove(k);
            if (keyword != null) {
                JsonObject range = new JsonObject();
                range.addProperty("startIndex", at);
                range.addProperty("endIndex", at + keyword.length());
                JsonArray ranges = new JsonArray();
                ranges.add(range);
                item.add("keywordRanges", ranges);
                item.addProperty("keywordColor", "#3D7CFF");
            }
            found.add(item);
        }
        return Data.page(found, (int) c.longParam("currentPage", 1), (int) c.longParam("pageSize", 10));
    }
}
