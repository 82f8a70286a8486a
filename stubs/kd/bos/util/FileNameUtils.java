// Stand-in for the host platform's class: file paths on the file server, the parts joined with "/".
package kd.bos.util;

public class FileNameUtils {

    /** 图片文件的路径: 租户/数据中心/应用/表单/主键/文件名 */
    public static String getImageFileName(String tenantId, String accountId, String appId, String formId,
            String pkId, String fileName) {
        return String.join("/", tenantId, accountId, appId, formId, pkId, fileName);
    }
}
