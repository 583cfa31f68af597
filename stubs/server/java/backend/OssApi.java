/*
 * Stands in for the app's backend and for Aliyun OSS: the upload token (/custom/aliyun/oss/token.do,
 * asked by the Q&A, exam, profile and Taro uploads) and the bucket's form upload it signs. The token is
 * a policy limiting the upload to the given dir for 30 minutes, signed with the key in
 * server-data/oss.json; an upload whose signature or policy does not hold is refused (403) as OSS
 * does. Each object stored is kept in "objects" (its key, size, type and content) and served at
 * /oss/<key>. The bucket's host is the server's https listener (BackendServer.secureUrl), as the app
 * uploads over https.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class OssApi implements Api {
    private static final long VALID_SECONDS = 30 * 60;

    @Override
    public void register(Routes r) {
        r.path("/custom/aliyun/oss/token.do", this::token);
        r.path("/oss", this::upload);
        r.prefix("/oss/", this::object);
    }

    private Object token(Call c) {
        c.session();
        JsonObject oss = Data.file("oss");
        String dir = c.param("dir") == null ? "" : c.param("dir");
        Instant expire = Instant.now().plusSeconds(VALID_SECONDS);
        JsonObject policy = new JsonObject();
        policy.addProperty("expiration", expire.toString());
        JsonArray conditions = new JsonArray();
        JsonArray startsWith = new JsonArray();
        startsWith.add("starts-with");
        startsWith.add("$key");
        startsWith.add(dir);
        conditions.add(startsWith);
        policy.add("conditions", conditions);
        String encoded = Base64.getEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject out = new JsonObject();
        out.addProperty("accessKeyId", Data.str(oss, "accessKeyId"));
        out.addProperty("policy", encoded);
        out.addProperty("signature", sign(encoded));
        out.addProperty("dir", dir);
        out.addProperty("expire", expire.getEpochSecond());
        out.addProperty("host", BackendServer.secureUrl() + "/oss");
        out.addProperty("cdn", BackendServer.secureUrl().substring("https://".length()) + "/oss");
        return out;
    }

    /** The form upload: OSSAccessKeyId, policy, Signature, key, file (multipart/form-data). */
    private Object upload(Call c) {
        Map<String, byte[]> form = multipart(c);
        String policy = text(form, "policy"), key = text(form, "key");
        boolean signed = Data.str(Data.file("oss"), "accessKeyId").equals(text(form, "OSSAccessKeyId"))
            && sign(policy).equals(text(form, "Signature"));
        JsonObject p = signed ? JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject() : null;
        String dir = p == null ? null : p.getAsJsonArray("conditions").get(0).getAsJsonArray().get(2).getAsString();
        if (p == null || Instant.parse(Data.str(p, "expiration")).isBefore(Instant.now()) || !key.startsWith(dir) || !form.containsKey("file")) {
            return new Raw(403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject object = new JsonObject();
        object.addProperty("key", key);
        object.addProperty("size", form.get("file").length);
        object.addProperty("acl", text(form, "x-oss-object-acl"));
        object.addProperty("content", Base64.getEncoder().encodeToString(form.get("file")));
        Data.list("oss", "objects").add(object);
        return new Raw(204, "text/plain", new byte[0]);
    }

    /** A stored object's bytes (the CDN address the app makes of the key). */
    private Object object(Call c) {
        String key = c.path.substring("/oss/".length());
        JsonObject o = Data.first(Data.list("oss", "objects"), x -> key.equals(Data.str(x, "key")));
        if (o == null) return new Raw(404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
        return new Raw(200, "application/octet-stream", Base64.getDecoder().decode(Data.str(o, "content")));
    }

    private static String text(Map<String, byte[]> form, String name) {
        byte[] v = form.get(name);
        return v == null ? "" : new String(v, StandardCharsets.UTF_8);
    }

    private static String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(Data.str(Data.file("oss"), "accessKeySecret").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parts of a multipart/form-data body by name (bytes kept as sent). */
    private static Map<String, byte[]> multipart(Call c) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = c.type.indexOf("boundary=");
        if (b < 0) return parts;
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + c.type.substring(b + "boundary=".length()).replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
