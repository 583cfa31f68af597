/*
 * Stands in for the app's backend: the passport endpoints the app's LoginApi calls (SMS codes,
 * login by SMS code or password, image codes, register, forgotten / first / changed password, mobile
 * change, tenant refresh, identification), checked against the accounts in server-data/login.json.
 * Error codes are the app's (ResponseCode: 9106 wrong password, 9205 image code needed, 9206 wrong
 * image code, 999 no default tenant) and the messages are what the app shows.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.UUID;
import javax.imageio.ImageIO;

final class LoginApi implements Api {
    static final int SMS_LOGIN = 1, SMS_FORGET_PWD = 5, SMS_REGISTER = 6;
    static final int LOGIN_BY_SMS = 1, LOGIN_BY_PWD = 10;

    @Override
    public void register(Routes r) {
        r.path("/api/passport/sms/send", this::smsSend);
        r.path("/api/passport/login", this::login);
        r.path("/api/passport/registerV3", this::registerAccount);
        r.path("/api/passport/forgetPwd", this::forgetPwd);
        r.path("/api/passport/needPwd", c -> password(account(c.session().uid)).isEmpty());
        r.path("/api/passport/setPwd", this::setPwd);
        r.path("/api/passport/modifyPwd", this::modifyPwd);
        r.path("/api/passport/mobile/v1/validateOldMobile", this::validateOldMobile);
        r.path("/api/passport/mobile/v1/validateNewMobile", this::validateNewMobile);
        r.path("/api/authcode/show", this::captchaShow);
        r.path("/api/authcode/imgAuthCode", this::captchaImage);
        r.path("/api/common/refreshLoginTenant", this::refreshLoginTenant);
        r.method("zhiyong.usercenter.user.userIdentify", this::identify);
    }

    static JsonObject account(long uid) {
        return Data.first(Data.list("login", "accounts"), a -> Data.is(a, "uid", uid));
    }

    static JsonObject accountByMobile(String mobile) {
        return Data.first(Data.list("login", "accounts"), a -> mobile.equals(Data.str(a, "mobile")));
    }

    private static int rule(String name) {
        return Data.file("login").getAsJsonObject("rules").get(name).getAsInt();
    }

    private static String password(JsonObject account) {
        String p = Data.str(account, "password");
        return p == null ? "" : p;
    }

    private static String mobile(Call c) {
        String m = c.param("mobile");
        if (m == null || !m.matches("1\\d{10}")) throw new Fail(9100, "请输入正确的手机号");
        return m;
    }

    private static void checkSmsCode(Call c, String mobile) {
        if (!Data.useCode(Data.sms, mobile, c.param("smsCode"))) throw new Fail(9107, "验证码错误或已失效");
    }

    private static String newPassword(Call c) {
        String pwd = c.param("pwd");
        int min = rule("passwordMin"), max = rule("passwordMax");
        if (pwd == null || pwd.length() < min || pwd.length() > max) {
            throw new Fail(9108, "密码长度需为" + min + "-" + max + "位");
        }
        return pwd;
    }

    /** The image code the request carries (authCode), required when needed; a wrong one is 9206. */
    private static void checkImageCode(Call c, boolean needed) {
        if (!needed) return;
        String code = c.param("authCode");
        if (code == null) throw new Fail(9205, "请输入图形验证码");
        String id = Data.captchas.containsKey(c.cookie("_alc")) ? c.cookie("_alc") : Data.lastCaptchaId;
        if (!Data.useCode(Data.captchas, id, code)) throw new Fail(9206, "图形验证码错误，请重新输入");
    }

    private Object smsSend(Call c) {
        String mobile = mobile(c);
        int type = (int) c.longParam("smsType", SMS_LOGIN);
        JsonObject account = accountByMobile(mobile);
        if (type == SMS_REGISTER && account != null) throw new Fail(9102, "该手机号已注册，请直接登录");
        if ((type == SMS_LOGIN || type == SMS_FORGET_PWD) && account == null) throw new Fail(9101, "该手机号未注册");
        int sent = Data.smsCount.getOrDefault(mobile, 0);
        checkImageCode(c, sent >= rule("smsWithoutImageCode"));
        Data.sms.put(mobile, new Data.Code(Data.digits(6)));
        Data.smsCount.put(mobile, sent + 1);
        return null;
    }

    private Object login(Call c) {
        String mobile = mobile(c);
        JsonObject account = accountByMobile(mobile);
        long type = c.longParam("loginType", 0);
        if (type == LOGIN_BY_SMS) {
            checkSmsCode(c, mobile);
            if (account == null) throw new Fail(9101, "该手机号未注册");
        } else if (type == LOGIN_BY_PWD) {
            int failures = Data.pwdFailures.getOrDefault(mobile, 0);
            checkImageCode(c, failures >= rule("pwdFailuresBeforeImageCode"));
            if (account == null || password(account).isEmpty() || !password(account).equals(c.param("pwd"))) {
                Data.pwdFailures.put(mobile, failures + 1);
                throw new Fail(9106, "手机号或密码错误");
            }
            Data.pwdFailures.remove(mobile);
        } else {
            throw new Fail(400, "不支持的登录方式");
        }
        Data.login(Data.num(account, "uid"), c);
        return null;
    }

    private Object registerAccount(Call c) {
        String mobile = mobile(c);
        if (accountByMobile(mobile) != null) throw new Fail(9102, "该手机号已注册，请直接登录");
        checkSmsCode(c, mobile);
        String name = c.need("userName");
        long tenantId = c.longParam("tenantId", 0);
        if (tenantId != 0 && TenantApi.tenant(tenantId) == null) throw new Fail(9404, "组织不存在");
        long uid = 0;
        for (var a : Data.list("login", "accounts")) uid = Math.max(uid, Data.num(a.getAsJsonObject(), "uid"));
        JsonObject account = new JsonObject();
        account.addProperty("uid", ++uid);
        account.addProperty("mobile", mobile);
        account.addProperty("password", c.param("pwd") == null ? "" : newPassword(c));
        account.addProperty("realName", name);
        for (String k : new String[] {"sex", "orgName", "jobTypeId", "industryId"}) account.addProperty(k, c.param(k));
        account.addProperty("defaultTenantId", tenantId == 0 ? null : tenantId);
        Data.list("login", "accounts").add(account);
        if (tenantId != 0) TenantApi.join(uid, tenantId, name, null);
        Data.login(uid, c);
        return null;
    }

    private Object forgetPwd(Call c) {
        String mobile = mobile(c);
        JsonObject account = accountByMobile(mobile);
        if (account == null) throw new Fail(9101, "该手机号未注册");
        checkSmsCode(c, mobile);
        account.addProperty("password", newPassword(c));
        Data.pwdFailures.remove(mobile);
        return null;
    }

    private Object setPwd(Call c) {
        account(c.session().uid).addProperty("password", newPassword(c));
        return true;
    }

    /** The mobile a password / mobile change names must be the logged-in account's. */
    private static JsonObject ownAccount(Call c) {
        JsonObject account = account(c.session().uid);
        if (!mobile(c).equals(Data.str(account, "mobile"))) throw new Fail(9110, "手机号与当前账号不一致");
        return account;
    }

    private Object modifyPwd(Call c) {
        JsonObject account = ownAccount(c);
        checkSmsCode(c, Data.str(account, "mobile"));
        account.addProperty("password", newPassword(c));
        return null;
    }

    /** A success without a message (m and its other name msg empty): ModifyPhoneViewModel counts only that as success. */
    private static void quietSuccess(Call c) {
        c.top("m", new JsonPrimitive(""));
        c.top("msg", new JsonPrimitive(""));
    }

    private Object validateOldMobile(Call c) {
        JsonObject account = ownAccount(c);
        checkSmsCode(c, Data.str(account, "mobile"));
        c.top("success", new JsonPrimitive(true));
        quietSuccess(c);
        return null;
    }

    private Object validateNewMobile(Call c) {
        JsonObject account = account(c.session().uid);
        String mobile = mobile(c);
        if (accountByMobile(mobile) != null) throw new Fail(9102, "该手机号已被其他账号使用");
        checkSmsCode(c, mobile);
        account.addProperty("mobile", mobile);
        quietSuccess(c);
        return true;
    }

    private Object captchaShow(Call c) {
        Data.lastCaptchaId = UUID.randomUUID().toString().replace("-", "");
        c.setCookie("_alc", Data.lastCaptchaId);
        return null;
    }

    private Object captchaImage(Call c) {
        String id = c.cookie("_alc") != null ? c.cookie("_alc") : Data.lastCaptchaId;
        if (id == null) id = UUID.randomUUID().toString().replace("-", "");
        Data.lastCaptchaId = id;
        c.setCookie("_alc", id);
        String code = Data.digits(4);
        Data.captchas.put(id, new Data.Code(code));
        Data.lastImageCode = code;
        return new Raw(200, "image/png", png(code));
    }

    /** Draws the digits as seven-segment figures (no fonts needed). Segments a..g = bits 0..6. */
    private static byte[] png(String digits) {
        int[] masks = {63, 6, 91, 79, 102, 109, 125, 7, 127, 111};
        int[][] seg = {{4, 0, 16, 4}, {20, 4, 4, 15}, {20, 23, 4, 15}, {4, 38, 16, 4}, {0, 23, 4, 15}, {0, 4, 4, 15}, {4, 19, 16, 4}};
        BufferedImage img = new BufferedImage(16 + 32 * digits.length(), 58, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, 0xF2F4F8);
        for (int i = 0; i < digits.length(); i++) {
            int mask = masks[digits.charAt(i) - '0'], ox = 12 + 32 * i, oy = 8 + (i % 2) * 4;
            for (int s = 0; s < 7; s++) {
                if ((mask & (1 << s)) == 0) continue;
                for (int x = 0; x < seg[s][2]; x++) for (int y = 0; y < seg[s][3]; y++) img.setRGB(ox + seg[s][0] + x, oy + seg[s][1] + y, 0x1F3A93);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object refreshLoginTenant(Call c) {
        Data.Session s = c.session();
        Long tenantId = s.chosenTenantId;
        if (tenantId == null) {
            JsonObject account = account(s.uid);
            tenantId = Data.str(account, "defaultTenantId") == null ? null : Data.num(account, "defaultTenantId");
        }
        JsonObject member = tenantId == null ? null : TenantApi.member(s.uid, tenantId);
        if (member == null || !Data.is(member, "state", TenantApi.JOINED)) throw new Fail(999, "登录无默认租户信息");
        s.tenantId = tenantId;
        s.chosenTenantId = null;
        c.setCookie("t_tenant", String.valueOf(tenantId));
        return null;
    }

    /** Identification: the name with job number or ID card must match an employee the tenant registered. */
    private Object identify(Call c) {
        Data.Session s = c.session();
        String name = c.need("realName"), job = c.param("jobNumber"), idCard = c.param("idCard");
        long tenantId = c.longParam("tenantId", -1);
        JsonObject employee = Data.first(Data.list("tenant", "employees"), e ->
            (tenantId <= 0 || Data.is(e, "tenantId", tenantId)) && name.equals(Data.str(e, "realName"))
                && ((job != null && job.equals(Data.str(e, "jobNumber"))) || (idCard != null && idCard.equalsIgnoreCase(Data.str(e, "idCard")))));
        if (employee == null) throw new Fail(9403, "未找到与您信息匹配的员工，请核对后重试");
        long tid = Data.num(employee, "tenantId");
        TenantApi.join(s.uid, tid, name, Data.str(employee, "jobNumber"));
        s.chosenTenantId = tid;
        return "";
    }
}
