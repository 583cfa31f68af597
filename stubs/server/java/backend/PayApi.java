/*
 * Stands in for the app's backend: paying an order (the app's PayApi) — the order's detail, and the
 * WeChat Pay prepayment the app hands to the WeChat app. An order is only ever paid by WeChat's
 * notice to the merchant, which never comes here, so orders stay unpaid. Over server-data/core.json;
 * each prepayment issued is kept in "prepays".
 */
package backend;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

final class PayApi implements Api {
    /** The only payment channel the app offers: WeChat Pay. */
    private static final long CHANNEL_WECHAT = 1;

    @Override
    public void register(Routes r) {
        r.method("zhiyong.trade.order.query.appOrderDetail", this::orderDetail);
        r.method("zhiyong.trade.payment.command.initial", this::prepay);
    }

    /** The user's order of this number; 404 otherwise. */
    private static JsonObject order(Data.Session s, String orderNo) {
        JsonObject o = Data.first(Data.list("core", "orders"), x -> orderNo.equals(Data.str(x, "orderNo")) && Data.is(x, "uid", s.uid));
        if (o == null) throw new Api.Fail(404, "订单不存在");
        return o;
    }

    private Object orderDetail(Call c) {
        JsonObject o = order(c.session(), c.need("orderNo")).deepCopy();
        o.remove("uid");
        o.remove("tenantId");
        return o;
    }

    /**
     * The prepayment for an unpaid order: its prepay id, and the fields the WeChat app checks,
     * signed with the merchant key (MD5 over the sorted fields, as WeChat Pay's app payment asks).
     */
    private Object prepay(Call c) {
        Data.Session s = c.session();
        JsonObject order = order(s, c.need("orderNo"));
        if (c.longParam("payChannel", -1) != CHANNEL_WECHAT) throw new Api.Fail(400, "暂不支持该支付方式");
        if (!"unpaid".equals(Data.str(order, "status"))) throw new Api.Fail(400, "订单已支付或已关闭");
        JsonObject merchant = Data.file("core").getAsJsonObject("merchant");
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", Data.str(merchant, "appId"));
        fields.put("partnerid", Data.str(merchant, "mchId"));
        fields.put("prepayid", "wx" + System.currentTimeMillis() + Data.digits(6));
        fields.put("noncestr", Data.digits(16));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        fields.put("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        fields.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        signed.append("key=").append(Data.str(merchant, "key"));

        JsonObject prepay = new JsonObject();
        prepay.addProperty("orderNo", Data.str(order, "orderNo"));
        prepay.addProperty("uid", s.uid);
        prepay.addProperty("prepayId", fields.get("prepayid"));
        Data.list("core", "prepays").add(prepay);

        JsonObject out = new JsonObject();
        out.addProperty("appId", fields.get("appid"));
        out.addProperty("mchId", fields.get("partnerid"));
        out.addProperty("prepayId", fields.get("prepayid"));
        out.addProperty("nonceStr", fields.get("noncestr"));
        out.addProperty("timestamp", fields.get("timestamp"));
        out.addProperty("packageValue", fields.get("package"));
        out.addProperty("sign", md5(signed.toString()));
        return out;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
