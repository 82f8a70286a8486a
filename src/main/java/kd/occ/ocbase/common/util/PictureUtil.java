/*
 * Turns a relative picture path into a full URL on the image file server, and returns absolute
 * URLs unchanged.
 */
package kd.occ.ocbase.common.util;

import kd.bos.url.UrlService;
import kd.sdk.annotation.SdkDeprecated;

public class PictureUtil {
	/**
	 * 获取服务器图片地址
	 * @param pictureUrl
	 * @return
	 */
	@SdkDeprecated
	public static String getServerPictureUrl(String pictureUrl) {
		// Any value containing "http" anywhere is treated as already absolute. For example,
		// "a/b.png" becomes the server URL followed by "a/b.png".
		if(StringUtils.isNotNull(pictureUrl) && !pictureUrl.contains("http")){
			return getFileServerUrl() + pictureUrl;
		}
		return pictureUrl;
	}

	public static String getFileServerUrl() {
		return UrlService.getImageFullUrl("");
	}

}
