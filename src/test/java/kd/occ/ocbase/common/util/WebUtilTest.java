/*
 * Tests WebUtil: QFilter builders checked by querying wu_bill rows, id emptiness checks, function
 * permission under the current org, and lookups of business apps and entity types. It also covers
 * JSON posts to a LocalHttpServer and access-token fetching. getAccessToken posts twice under the
 * client context path, first for an app token and then to log in, and caches the token once one is
 * received. The server's request count shows whether a call reached it.
 */
package kd.occ.ocbase.common.util;

import static kd.occ.ocbase.common.Records.id;
import static kd.occ.ocbase.common.Records.save;
import static kd.occ.ocbase.common.Records.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class WebUtilTest {

    private static List<Object> bills(QFilter filter) {
        return QueryServiceHelper.queryPrimaryKeys("wu_bill", filter.toArray(), null, -1);
    }

    @Test
    public void filtersAndIdChecks() {
        DynamicObject a = save("wu_bill", "salechannel", 11L);
        DynamicObject b = save("wu_bill", "salechannel", 12L);
        // The true filter matches both rows and the false filter matches none.
        assertEquals(Arrays.asList(a.getPkValue(), b.getPkValue()), bills(WebUtil.getTrueQFilter()));
        assertTrue(bills(WebUtil.getFalseQFilter()).isEmpty());
        // getOwnerIdQFilter matches on the salechannel field.
        assertEquals(Collections.singletonList(b.getPkValue()), bills(WebUtil.getOwnerIdQFilter(12L)));
        assertEquals(Collections.singletonList(a.getPkValue()), bills(WebUtil.getIdQFilter(a.getPkValue())));
        // A list of ids matches any of them. 1L matches no row, so only b is found.
        assertEquals(Collections.singletonList(b.getPkValue()),
                bills(WebUtil.getIdQFilter(Arrays.asList(b.getPkValue(), 1L))));

        // null, the empty string and 0 all count as an empty id, meaning a new object.
        for (Object newId : new Object[]{null, "", 0L}) {
            assertTrue(WebUtil.dynamicObjectIsNew(newId) && WebUtil.isEmptyId(newId) && !WebUtil.isNotEmptyId(newId));
        }
        // "00" counts as a saved id even though as a number it would be zero.
        for (Object savedId : new Object[]{a.getPkValue(), "00"}) {
            assertFalse(WebUtil.dynamicObjectIsNew(savedId) || WebUtil.isEmptyId(savedId) || !WebUtil.isNotEmptyId(savedId));
        }
    }

    @Test
    public void functionPermissionAndLookups() {
        long user = id(user());
        RequestContext.get().setUserId(String.valueOf(user));
        long org = id(save("bos_org", "number", "wu-org"));
        // Grants bar_view on wu_form to the user in the first org only.
        save("perm_orgperm", "user", user, "org", org, "entity", "wu_form", "permitem", "bar_view");
        RequestContext.get().setOrgId(org);
        assertTrue(WebUtil.checkFunctionPermission("wu_form", "bar_view"));
        // After switching the context to an org without a grant, the same check fails, so the
        // check depends on the current org.
        RequestContext.get().setOrgId(id(save("bos_org", "number", "wu-org2")));
        assertFalse(WebUtil.checkFunctionPermission("wu_form", "bar_view"));

        DynamicObject app = save("bos_devportal_bizapp", "number", "wu-app");
        // The MDR app is found by its number, "MDR".
        save("bos_devportal_bizapp", "number", "MDR");
        DynamicObject type = save("bos_objecttype", "number", "wu_entity");
        assertEquals(app.getPkValue(), WebUtil.getBizApp("wu-app").get("id"));
        // An unknown number gives null rather than an exception.
        assertNull(WebUtil.getBizApp("wu-none"));
        assertEquals("MDR", WebUtil.getMDRBizApp().getString("number"));
        assertEquals(type.getPkValue(), WebUtil.getEntityObject("wu_entity").get("id"));
    }

    @Test
    public void postJson() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            // The echoed body keeps the non-ASCII text intact, and the echo reports the content
            // type as application/json.
            JSONObject echo = WebUtil.httpClientResultJson(server.url("/wu/echo"), "{\"qty\":\"数量\"}");
            assertEquals("{\"qty\":\"数量\"}", echo.getString("body"));
            assertEquals("application/json", echo.getString("type"));
            // a failed request gives null
            assertNull(WebUtil.httpClientResultJson("http://127.0.0.1:1/wu", "{}"));
        }
    }

    @Test
    public void accessTokenTwoPostsThenCached() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            // The app-token reply carries data.app_token and the login reply carries
            // data.access_token.
            server.replies.put("/wu/api/getAppToken.do", "{\"data\":{\"app_token\":\"wu-app-token\"}}");
            server.replies.put("/wu/api/login.do", "{\"data\":{\"access_token\":\"wu-token\"}}");
            System.setProperty("ocbase.miniprogram.appid", "wu-appid");
            System.setProperty("ocbase.miniprogram.secret", "wu-secret");
            RequestContext context = RequestContext.get();
            context.setTenantId("wu-tenant");
            context.setAccountId("wu-acct");
            context.setClientFullContextPath(server.url("/wu/"));
            // The user's phone number is what the login request sends as "user".
            context.setUserId(String.valueOf(id(save("bos_user", "phone", "13800000001"))));

            // The token comes back prefixed with "?access_token=", ready to append to a URL.
            assertEquals("?access_token=wu-token", WebUtil.getAccessToken());
            assertEquals(2, server.requests.size());
            JSONObject appToken = JSON.parseObject(server.requests.get(0).getString("body"));
            // The app-token request carries appid and secret from system properties, tenant and
            // account from the context, and the language zh_CN.
            assertEquals(Arrays.asList("wu-appid", "wu-secret", "wu-tenant", "wu-acct", "zh_CN"),
                    Arrays.asList(appToken.getString("appId"), appToken.getString("appSecret"),
                            appToken.getString("tenantid"), appToken.getString("accountId"), appToken.getString("language")));
            JSONObject login = JSON.parseObject(server.requests.get(1).getString("body"));
            assertEquals("13800000001", login.getString("user"));
            assertEquals("wu-app-token", login.getString("apptoken"));
            // The second call is served from the cache, so the request count stays at 2.
            assertEquals("?access_token=wu-token", WebUtil.getAccessToken());
            assertEquals(2, server.requests.size());

            // without a token nothing is cached: each call asks again
            context.setUserId(String.valueOf(id(user())));
            // A login reply without access_token makes getAccessToken return "".
            server.replies.put("/wu/api/login.do", "{\"data\":{}}");
            assertEquals("", WebUtil.getAccessToken());
            assertEquals("", WebUtil.getAccessToken());
            // Each failing call posts twice again: 2 + 2 + 2 = 6 requests.
            assertEquals(6, server.requests.size());
            // an empty reply fails as "" too
            server.replies.put("/wu/api/login.do", "");
            // An empty login reply also gives "".
            assertEquals("", WebUtil.getAccessToken());
            server.replies.put("/wu/api/getAppToken.do", "");
            // An empty app-token reply also gives "".
            assertEquals("", WebUtil.getAccessToken());
        }
    }
}
