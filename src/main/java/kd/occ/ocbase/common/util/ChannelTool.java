/*
 * Looks up a channel's classes under a single class standard by reading the channel's class entry
 * rows.
 */
package kd.occ.ocbase.common.util;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 渠道工具类.
 */
public class ChannelTool {

    /**
     * 渠道在某分类标准下的渠道分类.
     *
     * @param classStandardId 分类标准id
     * @param channelId 渠道id
     * @return 渠道分类id (可修改的集合)
     */
    public static List<Long> getChannelClassList(long classStandardId, long channelId) {
        List<Long> classIds = new ArrayList<>();
        QFilter filter = new QFilter("id", "=", channelId);
        String selector = String.join(",", "channelclassentity.classstandard classstandard",
            "channelclassentity.channelclass channelclass");
        // The query yields one row per class entry of the channel. Rows for another standard, or
        // with a class id of 0 or less, are dropped, so a channel with no matching entry gives an
        // empty list. A class that appears in two entries is listed twice.
        for (DynamicObject row : QueryServiceHelper.query("ocdbd_channel", selector, filter.toArray())) {
            long classId = row.getLong("channelclass");
            if (row.getLong("classstandard") == classStandardId && classId > 0) {
                classIds.add(classId);
            }
        }
        return classIds;
    }
}
