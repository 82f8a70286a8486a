/*
 * Copies an OpenAPI JSON response into an ApiResult: when the "success" flag is true only the data
 * is set, otherwise the result is marked as failed and given the response's message and code.
 */
package kd.occ.ocbase.common.util;

import com.alibaba.fastjson.JSONObject;

import kd.bos.entity.api.ApiResult;
import kd.sdk.annotation.SdkDeprecated;

/**
 * OpenApi工具类
 */
public class OpenApiUtils {
    /**
     * jsonObject中如果success为true，则把data放入ApiResult中
     * 
     * @param apiResult OpenApi返回的ApiResult对象
     * @param jsonObject OpenApi返回的ApiResult对象属性的jsonObject对象
     */
    @SdkDeprecated
    public static void convertJSONObjectToApiResult(ApiResult apiResult, JSONObject jsonObject) {
        // 标记是否调用OpenApi成功
        boolean isSuccess = jsonObject.getBoolean("success");
        // The Boolean from getBoolean is unboxed into a primitive, so a response without a
        // "success" value throws a NullPointerException.
        if (isSuccess) {
            // data返回数据
            apiResult.setData(jsonObject.get("data"));
        } else {
            setFailureInfo(apiResult, jsonObject);
        }
    }

    /**
     * 设置调用OpenApi失败的信息
     * 
     * @param apiResult ApiResult对象
     * @param jsonObject OpenApi返回的ApiResult对象属性的jsonObject对象
     */
    private static void setFailureInfo(ApiResult apiResult, JSONObject jsonObject) {
        // Only the failure branch sets the success flag; on success it is left as the caller
        // created it.
        apiResult.setSuccess(false);
        apiResult.setMessage(jsonObject.getString("message"));
        apiResult.setErrorCode(jsonObject.getString("code"));
    }
}
