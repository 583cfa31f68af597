package com.draremex.saas.user.login.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.draremex.foundation.network.base.BaseJson;
import com.draremex.foundation.network.base.CustomerGsonTypeAdapterFactory;
import com.draremex.saas.sdk.home.bean.HomeTabConfig;
import com.draremex.saas.sdk.home.bean.TabBean;
import com.draremex.saas.sdk.tenant.bean.LoginTenantBean;
import com.draremex.saas.user.login.bean.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The start chain's calls (LoginApi, TenantApi, StudyClassApi.getHomeTabConfig) against the backend
 * stand-in, parsed with the app's BaseJson, beans and Gson setup. Those Retrofit interfaces are still
 * on the build list, so their paths are declared here as they declare them.
 */
public class LoginApiTest {
    interface StartChain {
        @POST("/api/passport/sms/send") Call<BaseJson<Object>> smsSend(@Body JsonObject params);
        @POST("/api/passport/login") Call<BaseJson<Object>> login(@Body JsonObject params);
        @GET("/api/authcode/imgAuthCode") Call<ResponseBody> imgAuthCode();
        @POST("/api/common/refreshLoginTenant") Call<BaseJson<Object>> refreshLoginTenant();
        @POST("/router/rest?version=1.0&method=zhiyong.usercenter.loginUserTenantList")
        Call<BaseJson<LoginTenantBean>> loginUserTenantList(@Body JsonObject request);
        @GET("/router/rest?version=1.0&method=zhiyong.usercenter.user.TenantBySession") Call<BaseJson<UserInfoBean>> getTenant();
        @POST("/router/rest?version=1.0&method=zhiyong.tenant.config.queryByType")
        Call<BaseJson<List<HomeTabConfig>>> getHomeTabConfig(@Body Map<String, String> params);
    }

    private StartChain api;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        List<Cookie> jar = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                for (Cookie c : cookies) {
                    jar.removeIf(old -> old.name().equals(c.name()));
                    jar.add(c);
                }
            }
            @Override public List<Cookie> loadForRequest(HttpUrl url) {
                return jar;
            }
        }).build();
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new CustomerGsonTypeAdapterFactory()).create();
        api = new Retrofit.Builder().baseUrl(BackendServer.passportUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(StartChain.class);
    }

    /** The body LoginRepository.login sends: loginType 10 with pwd (and authCode), 1 with smsCode. */
    private static JsonObject login(String mobile, String pwd, String smsCode, String authCode) {
        JsonObject p = new JsonObject();
        p.addProperty("loginSource", 1);
        p.addProperty("loginType", pwd != null ? 10 : 1);
        p.addProperty("mobile", mobile);
        p.addProperty("pwd", pwd);
        p.addProperty("smsCode", smsCode);
        p.addProperty("authCode", authCode);
        return p;
    }

    @Test
    public void passwordLoginEntersTheDefaultTenantWithItsTabs() throws IOException {
        assertEquals(401, api.getTenant().execute().body().getS());
        assertTrue(api.login(login("13800000001", "Aqm12345", null, null)).execute().body().isSuccess());

        JsonObject check = new JsonObject();
        check.addProperty("source", 2);
        LoginTenantBean tenants = api.loginUserTenantList(check).execute().body().getData();
        assertEquals("100000022023", tenants.getDefaultTenantId());
        assertEquals(2, tenants.getTenantList().size());
        assertTrue(api.refreshLoginTenant().execute().body().isSuccess());
        assertEquals("示范煤业集团", api.getTenant().execute().body().getData().getTenantName());

        List<HomeTabConfig> cfg = api.getHomeTabConfig(Map.of("configType", "appConfig", "configKey", "indexBottomTab", "configStatus", "1"))
            .execute().body().getData();
        List<TabBean> tabs = new Gson().fromJson(cfg.get(0).getConfigValue(), new TypeToken<List<TabBean>>() {}.getType());
        assertEquals("study", tabs.get(0).getTabType());
        assertEquals("education", tabs.get(2).getTabType());
    }

    @Test
    public void smsLoginTakesOnlyTheCodeTheServerSent() throws IOException {
        JsonObject sms = new JsonObject();
        sms.addProperty("smsType", 1);
        sms.addProperty("mobile", "13800000002");
        assertTrue(api.smsSend(sms).execute().body().isSuccess());
        String code = BackendServer.lastSmsCode("13800000002");

        BaseJson<Object> wrong = api.login(login("13800000002", null, code.equals("000000") ? "111111" : "000000", null)).execute().body();
        assertEquals("验证码错误或已失效", wrong.getM());
        assertTrue(api.login(login("13800000002", null, code, null)).execute().body().isSuccess());
        assertEquals(9107, api.login(login("13800000002", null, code, null)).execute().body().getS());

        // this account has no default tenant: the refresh answers 999, the list lets the user pick
        assertEquals(ResponseCode.NO_DEFAULT_TENANT, api.refreshLoginTenant().execute().body().getS());
        assertNull(api.loginUserTenantList(new JsonObject()).execute().body().getData().getDefaultTenantId());
    }

    @Test
    public void wrongPasswordsThenTheImageCode() throws IOException {
        for (int i = 0; i < 3; i++) {
            BaseJson<Object> r = api.login(login("13800000001", "nope", null, null)).execute().body();
            assertEquals(ResponseCode.ERROR_LOGIN_BY_SMS, r.getS());
            assertEquals("手机号或密码错误", r.getM());
        }
        assertEquals(ResponseCode.ERROR_NEED_CAPTCHA, api.login(login("13800000001", "Aqm12345", null, null)).execute().body().getS());
        assertTrue(api.imgAuthCode().execute().body().bytes().length > 0);
        String image = BackendServer.lastImageCode();
        assertEquals(ResponseCode.ERROR_CAPTCHA_ERROR,
            api.login(login("13800000001", "Aqm12345", null, image.equals("0000") ? "1111" : "0000")).execute().body().getS());
        api.imgAuthCode().execute().body().close();
        assertTrue(api.login(login("13800000001", "Aqm12345", null, BackendServer.lastImageCode())).execute().body().isSuccess());
    }
}
