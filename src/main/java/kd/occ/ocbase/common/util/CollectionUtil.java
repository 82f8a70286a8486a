/*
 * Parses string ids to Long, trimming each and skipping blank ones: [" 7 ", "", "12"] gives [7,
 * 12].
 */
package kd.occ.ocbase.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 集合工具类
 */
public class CollectionUtil {

    /**
     * 字符串 id 列表转为 Long 列表, 跳过空白项
     *
     * @param list 字符串 id 列表
     * @return Long 列表
     */
    public static List<Long> convertToLong(List<String> list) {
        List<Long> result = new ArrayList<>(list.size());
        for (String str : list) {
            if (!str.trim().isEmpty()) {
                // An entry that is not a whole number throws NumberFormatException.
                result.add(Long.valueOf(str.trim()));
            }
        }
        return result;
    }
}
