/*
 * Stands in for the app's backend: what the home shell asks for when HomeActivity opens (the
 * tenant's configuration such as the bottom tabs, the app version check, the app info report, the
 * filter selectors, the profile invitation), from server-data/home.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

final class HomeApi implements Api {
    @Override
    public void register(Routes r) {
        r.method("zhiyong.tenant.config.queryByType", this::tenantConfig);
        r.method("zhiyong.study.base.app.latestVersion", this::latestVersion);
        r.method("com.zhiyong.study.base.facade.api.AppVersionFacade.getLatestOpenedByAppIdAndType", this::latestVersion);
        r.method("zhiyong.study.base.app.reportAppInfo", this::reportAppInfo);
        r.method("zhiyong.study.choreography.screen", this::selectors);
        r.method("zhiyong.archive.invite.customer.queryCompleteInvite", this::profileInvite);
        r.method("zhiyong.archive.invite.customer.confirmCompleteInvite", this::confirmInvite);
        r.prefix("/files/", this::apk);
    }

    /** The current tenant's configuration entries matching each of configType / configKey / configStatus sent. */
    private Object tenantConfig(Call c) {
        Data.Session s = c.tenantSession();
        JsonArray out = new JsonArray();
        for (JsonObject cfg : Data.all(Data.list("home", "tenantConfigs"), x -> Data.is(x, "tenantId", s.tenantId))) {
            boolean match = true;
            for (String k : new String[] {"configType", "configKey", "configStatus"}) {
                String want = c.param(k);
                if (want != null && !want.equals(Data.str(cfg, k))) match = false;
            }
            if (!match) continue;
            JsonObject o = cfg.deepCopy();
            o.remove("tenantId");
            String value = Data.str(o, "configValue");
            if (value != null && value.startsWith("/")) o.addProperty("configValue", BackendServer.baseUrl() + value); // an image of this server
            out.add(o);
        }
        return out;
    }

    /** The newest released version for appId and type if it is newer than terminalVersion, else no data. */
    private Object latestVersion(Call c) {
        String appId = c.need("appId"), type = c.need("type"), current = c.param("terminalVersion");
        JsonObject newest = null;
        for (JsonObject v : Data.all(Data.list("home", "appVersions"), v -> appId.equals(Data.str(v, "appId")) && type.equals(Data.str(v, "type")))) {
            if (newest == null || compare(Data.str(v, "version"), Data.str(newest, "version")) > 0) newest = v;
        }
        if (newest == null || (current != null && compare(Data.str(newest, "version"), current) <= 0)) return null;
        JsonObject out = newest.deepCopy();
        String url = Data.str(out, "url");
        if (url != null && url.startsWith("/")) out.addProperty("url", BackendServer.baseUrl() + url);
        return out;
    }

    /** Compares dotted version names numerically: 1.10.0 is newer than 1.9.3. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "")) : 0,
                i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** Stores the reported app info per user, latest first. */
    private Object reportAppInfo(Call c) {
        Data.Session s = c.session();
        JsonObject report = c.body().deepCopy();
        report.addProperty("uid", s.uid);
        report.addProperty("reportedAt", System.currentTimeMillis());
        Data.list("home", "appReports").add(report);
        return true;
    }

    /** The filter selectors: the module asked for, or all of them. */
    private Object selectors(Call c) {
        c.session();
        JsonObject all = Data.file("home").getAsJsonObject("selectors");
        String module = c.param("module");
        if (module == null) return all;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : all.entrySet()) if (e.getKey().equals(module)) out.add(e.getKey(), e.getValue());
        return out;
    }

    /** True while the tenant has invited the user to complete the profile and the user hasn't yet. */
    private Object profileInvite(Call c) {
        Data.Session s = c.tenantSession();
        return Data.first(Data.list("home", "profileInvites"),
            i -> Data.is(i, "uid", s.uid) && Data.is(i, "tenantId", s.tenantId) && !i.get("completed").getAsBoolean()) != null;
    }

    /** The user took up the open invitation of the current tenant (went to fill in the profile): it is answered. */
    private Object confirmInvite(Call c) {
        Data.Session s = c.tenantSession();
        JsonObject invite = Data.first(Data.list("home", "profileInvites"),
            i -> Data.is(i, "uid", s.uid) && Data.is(i, "tenantId", s.tenantId) && !i.get("completed").getAsBoolean());
        if (invite == null) return false;
        invite.addProperty("completed", true);
        return true;
    }

    /** The package of a released version (the url of an appVersions entry): a zip naming its app and version. */
    private Object apk(Call c) {
        JsonObject v = Data.first(Data.list("home", "appVersions"), x -> c.path.equals(Data.str(x, "url")));
        if (v == null) return new Raw(404, "text/plain", "no such file".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write((Data.str(v, "appId") + " " + Data.str(v, "version") + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw(200, "application/vnd.android.package-archive", bytes.toByteArray());
    }
}
