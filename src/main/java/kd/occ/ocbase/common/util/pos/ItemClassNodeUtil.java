/*
 * Widens a set of item class ids with their ancestors, descendants, or both, using ItemClassUtil.
 * Each method adds the results into the caller's set and returns that same set, so the argument is
 * changed in place.
 */
package kd.occ.ocbase.common.util.pos;

import java.util.Set;

import kd.occ.ocbase.common.util.ItemClassUtil;
import kd.sdk.annotation.SdkDeprecated;

public class ItemClassNodeUtil {

    public static Set<Object> queryAllItemClasses(Set<Object> id) {
        // Both lookups run on the ids as passed in, before either result is added. For B under A
        // with child C, {B} becomes {A, B, C}, and ancestors' other children are not added.
        Set<Object> parent = ItemClassUtil.queryAllParentItemClasses(id);
        Set<Object> child = ItemClassUtil.queryAllSubItemClasses(id);
        if (!parent.isEmpty()) {
            id.addAll(parent);
        }
        if (!child.isEmpty()) {
            id.addAll(child);
        }
        return id;
    }


    public static Set<Object> queryParentItemClasses(Set<Object> id) {
        Set<Object> parents = ItemClassUtil.queryAllParentItemClasses(id);
        if (!parents.isEmpty()) {
            id.addAll(parents);
        }
        return id;
    }

    @SdkDeprecated
    public static Set<Object> queryChildItemClass(Set<Object> id) {
        Set<Object> child = ItemClassUtil.queryAllSubItemClasses(id);
        if (!child.isEmpty()) {
            id.addAll(child);
        }
        return id;
    }


}
