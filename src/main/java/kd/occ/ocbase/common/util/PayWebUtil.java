/*
 * Sends HTTP requests and returns the response body as a string, parsed JSON or raw bytes. Each
 * public overload fills in defaults such as UTF-8 or no extra headers, then passes through a
 * private string-or-bytes wrapper to one core method. That core method builds an HttpPost, runs it
 * on a new client and closes the response and client itself. Errors during the request are logged
 * rather than thrown, so callers get null when no body could be read. Map payloads are first
 * flattened by buildRequestData into key=value pairs joined by '&'.
 */
package kd.occ.ocbase.common.util;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.fileservice.FileService;
import kd.bos.fileservice.FileServiceFactory;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.FileNameUtils;
import kd.sdk.annotation.SdkDeprecated;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * 网络请求工具类
 */
public class PayWebUtil {
    private static Log Logger = LogFactory.getLog(WebUtil.class);

    /**
     * Sent both as the request's Content-type header and as the body entity's content type.
     */
    private static final String CONTENTTYPE = "application/json";

    /**
     * Charset name used by every overload that takes no codingType, for both URL-encoding map
     * values and encoding the request body.
     */
    private static final String DEFAULT_CHARSETS = StandardCharsets.UTF_8.name();
    private static final String POST = "POST";
    /**
     * Tells the core httpClient method whether to read the response body as a String or as a
     * byte[]; any other value makes it return null.
     */
    static interface ResCodeType{
        int Type_String = 1;
        int Type_Byte =  2;
    }
    private static FileService fileService = FileServiceFactory.getImageFileService();

    /**
     * 发送请求
     * @param url
     * @return
     */
    public static JSONObject getHttpClientPostData(String url) {

        return getHttpClientPostData(url, null);
    }

    /**
     * 发送请求
     * @param url
     * @param requestMap
     * @return
     */
    public static JSONObject getHttpClientPostData(String url, LinkedHashMap<String, String> requestMap) {

        String returnData = httpClientPost(url, requestMap);

        return JSONObject.parseObject(returnData);
    }

    /**
     * 发送请求
     * @param postUrl
     * @param requestMap
     * @return
     */
    public static String httpClientPost(String postUrl, LinkedHashMap<String, String> requestMap) {
        return httpClientPost(postUrl, requestMap, DEFAULT_CHARSETS);
    }

    /**
     * 发送请求
     * @param postUrl
     * @param requestMap
     * @param codingType
     * @return
     */
    public static String httpClientPost(String postUrl, LinkedHashMap<String, String> requestMap, String codingType) {
        return httpClient(postUrl, POST, buildRequestData(requestMap, codingType), codingType);
    }

    /**
     * 发送请求
     * @param postUrl
     * @param requestData
     * @return
     */
    public static String httpClientPost(String postUrl, String requestData) {
    	return httpClient(postUrl,POST,requestData, DEFAULT_CHARSETS);
    }
    
    /**
     * 发送请求
     * @param postUrl
     * @param requestJson
     * @return
     */
    @SdkDeprecated
    public static JSONObject httpClientPost(String postUrl, JSONObject requestJson) {
        // A null requestJson throws here, before the request's own error handling, so the
        // exception reaches the caller.
        String result = httpClient(postUrl,POST, requestJson.toJSONString(), DEFAULT_CHARSETS);

        return JSONObject.parseObject(result);
    }
    /**
     * 发送请求
     * @param postUrl
     * @param requestData
     * @return
     */
    public static JSONObject httpClientResultJson(String postUrl, String requestData) {
        return JSONObject.parseObject(httpClient(postUrl, POST, requestData, DEFAULT_CHARSETS));
    }
    
    /**
     * 发送请求
     * @param postUrl
     * @param requestData
     * @param codingType
     * @return
     */
    public static String httpClientPost(String postUrl, String requestData, String codingType) {
        return httpClient(postUrl, POST, requestData, codingType);
    }

    /**
     * 构建请求数据
     * @param requestMap
     * @param codingType
     * @return
     */
    public static String buildRequestData(LinkedHashMap<String, String> requestMap, String codingType) {
        // A null or empty map gives an empty body, and the core method then sends the POST without
        // an entity.
        if (requestMap == null || requestMap.size() == 0) {
            return "";
        }

        StringBuilder requestData = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = requestMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();

            // The separator goes before every entry except the first, because appending '=' always
            // makes the builder non-empty. For example, {a: "x y", b: "1&2"} becomes
            // "a=x+y&b=1%262"; only values are encoded, keys are appended as given.
            if (StringUtils.isNotEmpty(requestData)) {
                requestData.append('&');
            }

            requestData.append(entry.getKey()).append('=').append(encode(entry.getValue(), codingType));
        }

        return requestData.toString();
    }

    /**
     * 编码
     * @param content
     * @param codingType
     * @return
     */
    public static String encode(String content, String codingType) {
        try {
            return URLEncoder.encode(content, codingType);
        } catch (Exception e) {
            Logger.info(e.getMessage());
        } 
        return "";
    }
    
    /**
     * Builds a stored image file name from the current request's tenant and account, with the
     * timestamp as the record key.
     */
    private static String getQrCodeUrl(long timeStamp ,String fullName){
        String tenantId = RequestContext.get().getTenantId();
        String accountId = RequestContext.get().getAccountId();
        String pkId = String.valueOf(timeStamp);
        return  FileNameUtils.getImageFileName(tenantId, accountId, "ocepfp", "MiniProgramVersionPlugin", pkId, fullName);
    }
    
    public static String httpClientWithHeadsMap(String postUrl, String requestData, Map<String, String> headsMap) {
        Object object = httpClient(postUrl, POST, requestData, headsMap, DEFAULT_CHARSETS, ResCodeType.Type_String);
        // The instanceof check narrows the core method's Object result; a failed request gives
        // null rather than a cast error.
        if(object instanceof String) {
            return (String)object;
        }
        return null;
    }
    
    private static String  httpClient(String postUrl,String requestMethod, String requestData, String charset)
    {
        Object object = httpClient(postUrl, requestMethod, requestData, null, charset, ResCodeType.Type_String);
        if(object instanceof String) {
            return (String)object;
        }
        return null;
    }
    
    public static byte[] httpClientPostByte(String postUrl, JSONObject requestJson) {
        Object object = httpClient(postUrl, POST, requestJson.toJSONString(), null, DEFAULT_CHARSETS, ResCodeType.Type_Byte);
        if(object instanceof byte[]) {
            return (byte[])object;
        }
        return null;
    }
    
    private static Object httpClient(String postUrl,String requestMethod, String requestData,Map<String, String> headsMap, String charset, int type)
    {
        CloseableHttpClient httpClient = HttpClients.createDefault();
        CloseableHttpResponse httpResponse = null;
        
        try {
            // A fresh client is created for each call and closed in the finally block, so no
            // connection state is shared between calls.
            HttpPost httpPost = new HttpPost(postUrl);
            httpPost.setHeader("Content-type", CONTENTTYPE);
            // Custom headers are added after Content-type, so a caller-supplied Content-type
            // becomes a second header rather than replacing the first one.
            if(headsMap!=null&&!headsMap.isEmpty()) {
                headsMap.forEach(httpPost::addHeader);
            }
            //设置请求体
            if(StringUtils.isNotEmpty(requestData)){
                final StringEntity requestEntity = new StringEntity(requestData, charset);
                requestEntity.setContentType(CONTENTTYPE);
                requestEntity.setContentEncoding(charset);
                httpPost.setEntity(requestEntity);
            }
            httpResponse = httpClient.execute(httpPost);
            if(type == ResCodeType.Type_Byte) {
                return EntityUtils.toByteArray(httpResponse.getEntity());
            }else if(type == ResCodeType.Type_String) {
                return EntityUtils.toString(httpResponse.getEntity());
            }
        } catch (Exception e) {
            // Any failure (bad URL, connection error, reading the body) is only logged; execution
            // falls through to the final return null.
            Logger.error(e);
        }finally {
            // The response and the client are closed in separate try blocks, so a failure closing
            // one still lets the other close.
            if (null != httpResponse) {
                try {
                    httpResponse.close();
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

}
