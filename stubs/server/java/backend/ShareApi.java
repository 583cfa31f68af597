/*
 * Stands in for the app's backend: sharing (the app's ShareApi) — a share code for what is shared
 * (its business type and id) with the links and the mini-program path WeChat gets, a picture of the
 * link for the picture channels, and the information article detail a share is built from — over
 * server-data/core.json. Each share code issued is kept in "shares".
 */
package backend;

import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import javax.imageio.ImageIO;

final class ShareApi implements Api {
    @Override
    public void register(Routes r) {
        r.method("zhiyong.tool.share.generateShareCode", this::generateShareCode);
        r.method("zhiyong.operation.information.detail", this::informationDetail);
    }

    private Object generateShareCode(Call c) {
        Data.Session s = c.tenantSession();
        long bizType = c.longParam("shareBizType", 0), bizId = c.longParam("shareBizId", 0);
        long target = c.longParam("shareOpenTarget", 0);
        if (bizType == 0 || bizId == 0) throw new Api.Fail(400, "分享内容不存在");
        String code = Data.digits(8);
        JsonObject share = new JsonObject();
        share.addProperty("code", code);
        share.addProperty("uid", s.uid);
        share.addProperty("tenantId", s.tenantId);
        share.addProperty("shareBizType", bizType);
        share.addProperty("shareBizId", bizId);
        share.addProperty("shareOpenTarget", target);
        share.addProperty("shareApp", c.param("shareApp"));
        Data.list("core", "shares").add(share);

        JsonObject app = Data.file("core").getAsJsonObject("shareApp");
        String link = BackendServer.h5MobileUrl() + "pages/share/index?code=" + code;
        String path = "pages/share/index?code=" + code;
        JsonObject out = new JsonObject();
        out.addProperty("shareH5LinkUrl", link);
        out.addProperty("shareTransitLinkUrl", link);
        out.addProperty("path", path);
        out.addProperty("shareWeChatMiniProgramPath", path);
        out.addProperty("userName", Data.str(app, "miniProgramUserName"));
        out.addProperty("miniprogramType", Data.str(app, "miniprogramType"));
        out.addProperty("appId", Data.str(app, "appId"));
        if (target == 1) {
            String picture = "data:image/jpeg;base64," + picture(link);
            out.addProperty("shareImgBase64", picture);
            out.addProperty("shareTransitLinkUrlBase64", picture);
        }
        return out;
    }

    /** A JPEG card showing the share link, for the channels that share a picture. */
    private static String picture(String link) {
        BufferedImage img = new BufferedImage(360, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 11));
        for (int i = 0, y = 24; i < link.length(); i += 56, y += 18) g.drawString(link.substring(i, Math.min(link.length(), i + 56)), 8, y);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpeg", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /** The article; with filterHtmlTag its text comes without markup. */
    private Object informationDetail(Call c) {
        JsonObject info = WebApi.information(c.tenantSession(), c.longParam("bizId", 0)).deepCopy();
        info.remove("tenantId");
        if (Boolean.parseBoolean(c.param("filterHtmlTag"))) info.addProperty("context", WebApi.plainText(Data.str(info, "context")));
        return info;
    }
}
