/*
 * Supplies small web-facing helpers: fixed QFilter builders, a check of whether a primary key
 * denotes an unsaved record, function-permission and metadata lookups, and a JSON POST client.
 * getAccessToken chains two POSTs through httpClientResultJson, first exchanging the app keys for
 * an app token and then logging the current user in for an access token. It caches the token in a
 * distributed cache shared by all callers. The private httpClient owns one client and response per
 * call and closes both in finally; any failure is logged and comes back as null.
 */
package kd.occ.ocbase.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.ObjectUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.bos.servicehelper.user.UserServiceHelper;
import kd.occ.ocbase.common.helper.CUserHelper;
import kd.occ.ocbase.common.keyfactory.KeyProviderFactory;
import kd.sdk.annotation.SdkDeprecated;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class WebUtil {
	/**
	 * Used to log request failures and close errors in httpClient.
	 */
	private static Log Logger = LogFactory.getLog(WebUtil.class);
	private static final String DEFAULT_CHARSETS = StandardCharsets.UTF_8.name();
    private static final String POST = "POST";
    public static final String ACCESS_TOKEN = "access_token";
	public static final String ACCESSTOKENKEY = "accesstokenkey_olspay";
	/**
	 * Distributed cache shared across requests; getAccessToken stores tokens here under keys built
	 * from tenant, account and user id.
	 */
	private static final DistributeSessionlessCache CACHE = CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache("ocbase-WebUtil-cache");

	@Deprecated
	public static Object getOwnerId() {
		return CUserHelper.getDefaultAuthorizedChannelId();
	}
	
	/**
	 * 获取恒等true的过滤条件
	 * @return
	 */
	public static QFilter getTrueQFilter() {
		// Compares the constant 1 with 1, so it can be combined with and/or as a neutral starting
		// filter.
		return new QFilter("1", "=", "1");
	}
	
	/**
	 * 获取恒等false的过滤条件
	 * @return
	 */
	public static QFilter getFalseQFilter() {
		// Compares 0 with 1, so no row matches; useful for forcing an empty result.
		return new QFilter("0", "=", "1");
	}
	
	/**
	 * 根据所属经销商或渠道ID获取过滤条件
	 * @param ownerId 所属经销商或渠道ID
	 * @return
	 */
	public static QFilter getOwnerIdQFilter(Object ownerId) {
		// Matches records on the salechannel field only.
		return new QFilter("salechannel", "=", ownerId);
	}
	
	/**
	 * 根据指定主键ID获取过滤条件
	 * @param id 主键ID
	 * @return
	 */
	public static QFilter getIdQFilter(Object id) {
		return new QFilter("id", "=", id);
	}
	
	/**
	 * 根据指定主键ID集合获取过滤条件
	 * @param c 主键ID集合
	 * @return
	 */
	public static QFilter getIdQFilter(Collection<?> c) {
		return new QFilter("id", "in", c);
	}
	
	/**
	 * 判断单据是否为新单
	 * @param pkValue
	 * @return
	 */
	public static boolean dynamicObjectIsNew(Object pkValue) {
		// Treats null, an empty string form and "0" as new: 0L gives "0" and returns true, while
		// 12345L returns false.
		boolean isNew=true;
		if(pkValue!=null) {
			String value=pkValue.toString();
			if(StringUtils.isNotEmpty(value) && !"0".equals(value)) {
				isNew=false;
			}
		}
		return isNew;
	}
	
	/**
	 * MVC实体判断是否新创建/未保存数据
	 */
	public static boolean isEmptyId(Object pkValue) {
		return dynamicObjectIsNew(pkValue);
	}
	
	/**
	 * MVC实体判断是否已保存数据
	 */
	public static boolean isNotEmptyId(Object pkValue) {
		return !dynamicObjectIsNew(pkValue);
	}
	
	/**
	 * 判断当前用户在当前组织下对指定的菜单是否有指定权限
	 * @param fromId 菜单ID
	 * @param permissionItemId 权限项编号，如：bar_view为浏览、bar_add为新增......
	 * @return 返回true表示拥有指定权限，否则没有
	 */
	public static boolean checkFunctionPermission(String fromId, String permissionItemId) {
		long userId = UserUtil.getCurrUserId();
		// 返回 1 表示有权限
		int result = PermissionServiceHelper.checkFunctionPermission(userId, RequestContext.get().getOrgId(), fromId, permissionItemId);
		return result == 1;
	}

	/**
	 * 获取MDR应用
	 * @return
	 */
	public static DynamicObject getMDRBizApp(){
		// Returns id and number of the app whose number is MDR, or null when queryOne finds none.
		return  QueryServiceHelper.queryOne("bos_devportal_bizapp", "id,number", new QFilter[] { new QFilter("number", QCP.equals, "MDR") });
	}

	/**
	 * 获取应用
	 * @return
	 */
	public static DynamicObject getBizApp(String appnumber) {
		return  QueryServiceHelper.queryOne("bos_devportal_bizapp", "id,number", new QFilter[] { new QFilter("number", QCP.equals, appnumber) });
	}

	/**
	 * 获取实体对象
	 * @return
	 */
	public static DynamicObject getEntityObject(String number) {
		return  QueryServiceHelper.queryOne("bos_objecttype", "id,number", new QFilter[] { new QFilter("number", QCP.equals, number) });
	}
	
	/**
	 * Http Client POST请求。获取结果字符串
	 *
	 * @param postUrl URL地址
	 * @param requestData 需要请求发送的参数
	 * @return 执行结果
	 */
	public static JSONObject httpClientResultJson(String postUrl, String requestData) {
		// Always POSTs with UTF-8; the response text is parsed as a JSON object.
		return JSONObject.parseObject(httpClient(postUrl, POST, requestData, DEFAULT_CHARSETS));
	}
	
	/**
	 * http请求
	 *
	 * @param postUrl URL地址
	 * @param requestMethod 请求方式（POST）
	 * @param requestData 需要请求发送的参数
	 * @param charset 采用的编码集
	 * @return 执行结果
	 */
	private static String httpClient(String postUrl, String requestMethod, String requestData, String charset) {
		// Asks for the body as text; any non-String result, including the null returned after a
		// failure, becomes null.
		Object object = httpClient(postUrl, requestMethod, requestData, null, charset, ResCodeType.Type_String);
		if (object instanceof String) {
			return (String) object;
		} else {
			return null;
		}
	}

	/**
	 * http请求
	 *
	 * @param postUrl URL地址
	 * @param requestMethod 请求方式（POST）
	 * @param requestData 需要请求发送的参数
	 * @param headsMap 头部信息
	 * @param charset 采用的编码集
	 * @param type 请求类型
	 * @return 执行结果
	 */
	private static Object httpClient(String postUrl, String requestMethod, String requestData, Map<String, String> headsMap, String charset,int type) {
		// A fresh client per call; it is closed in the finally block together with the response.
		CloseableHttpClient httpClient = HttpClients.createDefault();
		CloseableHttpResponse response = null;
		try {
			HttpPost httpPost = new HttpPost(postUrl);
			// The JSON content type is set on the request and again on the entity, and only
			// non-empty request data is attached as a body.
			httpPost.setHeader("Content-type", "application/json");
			if(headsMap!=null && !headsMap.isEmpty()){
				headsMap.forEach(httpPost::addHeader);
			}
			if (StringUtils.isNotEmpty(requestData)) {
				StringEntity requestEntity = new StringEntity(requestData, charset);
				requestEntity.setContentType("application/json");
				requestEntity.setContentEncoding(charset);
				httpPost.setEntity(requestEntity);
			}
			response = httpClient.execute(httpPost);
			// The type selects how the body is read; a type that is neither string nor byte falls
			// through to return null.
			if(type == ResCodeType.Type_Byte){
				return EntityUtils.toByteArray(response.getEntity());
			}
			if(type==ResCodeType.Type_String){
				return EntityUtils.toString(response.getEntity());
			}
		} catch (Exception e) {
			Logger.error(e);
		} finally {
			if (null != response) {
				try {
					response.close();
				} catch (IOException e) {
					Logger.error(e);
				}
			}
			if (null != httpClient) {
				try {
					httpClient.close();
				} catch (IOException e) {
					Logger.error(e);
				}
			}
		}
		return null;
	}

	@SdkDeprecated
	public static String getAccessToken() {
		// The cache key mixes tenant, account and current user, so each user gets a separate
		// cached token.
		String cacheKey = ACCESSTOKENKEY + "_" + RequestContext.get().getTenantId() + "_"
				+ RequestContext.get().getAccountId() + "_" + UserServiceHelper.getCurrentUserId();
		if(CACHE.contains(cacheKey)){
			return (String) CACHE.get(cacheKey);
		}
		//获取APPTOKEN
		Map<String, Object> params = new HashMap<>();
		// The first call exchanges the mini-program app id and secret for an app token at
		// api/getAppToken.do under the client context path.
		params.put("appId", KeyProviderFactory.getMiniProgramKeyProvider().getMobAppid());
		params.put("appSecret", KeyProviderFactory.getMiniProgramKeyProvider().getMobSecret());
		params.put("tenantid", RequestContext.get().getTenantId());
		params.put("accountId", RequestContext.get().getAccountId());
		params.put("language", RequestContext.get().getLang().getLocale().toString());
		String contextPath = RequestContext.get().getClientFullContextPath();
		StringBuilder appTokenUrl = new StringBuilder(contextPath);
		appTokenUrl.append("api/getAppToken.do");
		JSONObject result = WebUtil.httpClientResultJson(appTokenUrl.toString(), JSON.toJSONString(params));
		JSONObject appTokenJsonData = result == null ? null : result.getJSONObject("data");
		// A missing or empty data object means the app-token call failed; an empty string is
		// returned and nothing is cached, so the next call retries.
		if(ObjectUtils.isEmpty(appTokenJsonData)) {
			return "";
		}
		String appToken = appTokenJsonData.getString("app_token");
		//获取访问令牌
		Map<String, Object> accessParams = new HashMap<>();
		DynamicObject user = BusinessDataServiceHelper.loadSingle(UserServiceHelper.getCurrentUserId(), "bos_user");
		// The login uses the user's phone number, or a fixed all-zero digit string when no
		// bos_user record is found.
		accessParams.put("user", user != null ? user.getString("phone") : "00000000000");
		accessParams.put("apptoken", appToken);
		accessParams.put("tenantid", RequestContext.get().getTenantId());
		accessParams.put("accountId", RequestContext.get().getAccountId());
		StringBuilder accessTokenUrl = new StringBuilder(contextPath);
		accessTokenUrl.append("api/login.do");
		JSONObject accessResult = WebUtil.httpClientResultJson(accessTokenUrl.toString(), JSON.toJSONString(accessParams));
		JSONObject jsonData = accessResult == null ? null : accessResult.getJSONObject("data");
		if(ObjectUtils.isEmpty(jsonData)) {
			return "";
		}
		String accessToken = jsonData.getString(ACCESS_TOKEN);
		if (StringUtils.isEmpty(accessToken)) {
			return "";
		}
		// The token is returned as a ready query-string suffix, for example access_token abc gives
		// "?access_token=abc".
		StringBuilder token = new StringBuilder("?");
		token.append(ACCESS_TOKEN).append("=").append(accessToken);
		// Only a successful token is cached, with a timeout of 7200.
		CACHE.put(cacheKey, token.toString(),7200);
		return token.toString();
	}

	/**
	 * Codes passed to httpClient that choose between reading the response body as text or as raw
	 * bytes.
	 */
	interface ResCodeType{
		int Type_String = 1;
		int Type_Byte = 2;
	}
}
