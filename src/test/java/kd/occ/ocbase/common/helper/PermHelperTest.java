/*
 * Checks PermHelper against records saved through the Records helpers. Roles with grant rows are
 * bound to a channel user, and then form lists, per-form checks, menu trees and app lookups are
 * read back. In rolePermissions each stage relies on the roles, menus and apps saved above it, so
 * the order of saves and assertions matters.
 */
package kd.occ.ocbase.common.helper;

import static kd.occ.ocbase.common.Records.id;
import static kd.occ.ocbase.common.Records.refs;
import static kd.occ.ocbase.common.Records.rows;
import static kd.occ.ocbase.common.Records.save;
import static kd.occ.ocbase.common.Records.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class PermHelperTest {

    /**
     * Saves one app menu row, storing a null form id or form name as given; the menu test relies
     * on this for group nodes and for a leaf without a form name.
     */
    private static void menu(String app, String id, String parentId, String formId, String name, String formName) {
        save("bos_devportal_appmenu", "app", app, "menuid", id, "parentid", parentId, "formid", formId,
                "name", name, "formname", formName);
    }

    private static Object[] grant(String app, String form, String operation) {
        return new Object[]{"appid", app, "formid", form, "operationid", operation};
    }

    @Test
    public void rolePermissions() {
        // Each grant differs from the plain case in one point: ph_f2 uses upper-case VIEW, ph_f4
        // grants only save, and ph_f5 belongs to another app.
        DynamicObject role = save("ocdbd_role", "enable", "1", "entryentity", rows("entryentity",
                grant("ph-pc", "ph_f1", "view"), grant("ph-pc", "ph_f2", "VIEW"), grant("ph-pc", "ph_f4", "save"),
                grant("ph-other", "ph_f5", "view")));
        // This role is disabled, so its ph_f3 grant must never count for the user.
        DynamicObject offRole = save("ocdbd_role", "enable", "0", "entryentity", rows("entryentity",
                grant("ph-pc", "ph_f3", "view")));
        long user = id(user());
        save("ocdbd_cuser", "user", user, "enable", "1", "rolescope", refs("rolescope", role, offRole));

        // forms granted for an operation: enabled roles only, the operation in any case
        assertEquals(new HashSet<>(Arrays.asList("ph_f1", "ph_f2")), PermHelper.getAuthorizedFormIdList(user, "ph-pc", "view"));
        assertTrue(PermHelper.getAuthorizedFormIdList(user, "ph-pc", "").isEmpty());
        // A fresh user id with no channel user record gets an empty list, not null.
        assertTrue(PermHelper.getAuthorizedFormIdList(id(user()), "ph-pc", "view").isEmpty());

        // a form published in the app's menus: the grant must match exactly
        DynamicObject pc = save("ocdbd_bizapp", "number", "ph-pc", "type", "A");
        // Publishing ph_f1 to ph_f3 in the app's menus makes them subject to the exact grant
        // match, while ph_f4 stays unpublished.
        menu("ph-pc", "ph-m1", "ph-pc-root", "ph_f1", "F1", "F1");
        menu("ph-pc", "ph-m2", "ph-pc-root", "ph_f2", "F2", "F2");
        menu("ph-pc", "ph-m3", "ph-pc-root", "ph_f3", "F3", "F3");
        assertTrue(PermHelper.isAuthorized(user, "ph-pc", "ph_f1", "view"));
        // ph_f2 was granted as VIEW. The list lookup above accepted it, but the exact match here
        // rejects it.
        assertFalse(PermHelper.isAuthorized(user, "ph-pc", "ph_f2", "view"));
        assertFalse(PermHelper.isAuthorized(user, "ph-pc", "ph_f3", "view"));
        assertFalse(PermHelper.isAuthorized(id(user()), "ph-pc", "ph_f1", "view"));
        // a form the PC app does not publish
        assertFalse(PermHelper.isAuthorized(user, "ph-pc", "ph_f4", "save"));

        // a mobile app copying the PC app's permissions
        DynamicObject mobile = save("ocdbd_bizapp", "number", "ph-mob", "type", "B");
        // the app lists itself, which the check skips
        mobile.set("authcopybizapp", refs("authcopybizapp", mobile, pc));
        // The app is saved again so that the copy list, set after its first save, is stored and
        // seen by queryBizApp.
        SaveServiceHelper.save(new DynamicObject[]{mobile});
        // The first copy entry is the app itself, read back under fbasedataid with its number
        // loaded.
        DynamicObject self = PermHelper.queryBizApp("ph-mob").getDynamicObjectCollection("authcopybizapp").get(0);
        assertEquals(mobile.getPkValue(), self.getDynamicObject("fbasedataid").getPkValue());
        assertEquals("ph-mob", self.getDynamicObject("fbasedataid").getString("number"));
        assertTrue(PermHelper.isAuthorized(user, "ph-mob", "ph_f1", "view"));
        assertFalse(PermHelper.isAuthorized(user, "ph-mob", "ph_f3", "view"));
        // forms no copied app publishes are not checked on a mobile app
        assertTrue(PermHelper.isAuthorized(user, "ph-mob", "ph_mobonly", "view"));
        // An empty form id or operation fails, even on the app where an unpublished form passes.
        assertFalse(PermHelper.isAuthorized(user, "ph-mob", "", "view"));
        assertFalse(PermHelper.isAuthorized(user, "ph-mob", "ph_mobonly", ""));
    }

    @Test
    public void topMenuToLeafMenus() {
        menu("ph-app", "ph-t1", "ph-app-root", null, "T1", null);
        menu("ph-app", "ph-t1-g", "ph-t1", null, "G", null);
        menu("ph-app", "ph-t1-a", "ph-t1-g", "ph_fa", "A", "FA");
        menu("ph-app", "ph-t1-b", "ph-t1", "ph_fb", "B", "FB");
        menu("ph-app", "ph-t1-hidden", "ph-t1", "ph_fh", "H", "FH");
        menu("ph-app", "ph-t1-noform", "ph-t1", "ph_fn", "N", null);
        menu("ph-app", "ph-t2", "ph-app-root", null, "T2", null);
        menu("ph-app", "ph-t2-start", "ph-t2", "bas_appstarted", "S", "S");
        menu("ph-app", "ph-t2-black", "ph-t2", "ph_fk", "K", "FK");
        menu("ph-app", "ph-t3", "ph-app-root", null, "T3", null);
        menu("ph-app", "ph-t3-a", "ph-t3", "ph_fc", "C", "FC");
        // One hide record has no app and the other names ph-app. With the default lookup both
        // hidden leaves vanish, so T2, left with only the bas_appstarted leaf, is missing from the
        // map.
        save("bos_portal_hidemenu", "menuid", "ph-t1-hidden");
        save("bos_portal_hidemenu", "menuid", "ph-t2-black", "app", "ph-app");

        // T1 yields its leaf under group G and its direct leaf, and the leaf without a form name
        // is dropped.
        Map<String, List<String>> map = PermHelper.getTopMenu2LeafMenuIdsMap("ph-app", null);
        assertEquals(2, map.size());
        assertEquals(Arrays.asList("ph-t1-a", "ph-t1-b"), map.get("ph-t1"));
        assertEquals(Collections.singletonList("ph-t3-a"), map.get("ph-t3"));
        // a given list is used and gets the app's black menus
        List<String> hidden = new ArrayList<>(Collections.singletonList("ph-t3"));
        // The given list replaces the default hide set. ph-t1-hidden comes back as a leaf, ph-t3
        // drops out as a whole, and the app's own hide record is appended to the caller's list, so
        // that list must be mutable.
        map = PermHelper.getTopMenu2LeafMenuIdsMap("ph-app", hidden);
        assertEquals(Arrays.asList("ph-t1-a", "ph-t1-b", "ph-t1-hidden"), map.get("ph-t1"));
        assertFalse(map.containsKey("ph-t3"));
        assertTrue(hidden.contains("ph-t2-black"));
        assertTrue(PermHelper.getTopMenu2LeafMenuIdsMap("ph-none", null).isEmpty());
        assertEquals("", PermHelper.getLocaleString(null));
    }

    @Test
    public void bizAppLookups() {
        // Type A marks a PC app and type B a mobile app for isPC and isApp.
        DynamicObject pc = save("ocdbd_bizapp", "number", "ph-look-pc", "type", "A");
        save("ocdbd_bizapp", "number", "ph-look-mob", "type", "B");
        assertEquals(pc.getPkValue(), PermHelper.queryBizApp("ph-look-pc").getPkValue());
        assertNull(PermHelper.queryBizApp("ph-look-none"));
        // The no-argument overload returns every app, so the test only checks that its own app is
        // among them.
        assertTrue(PermHelper.queryBizApp().stream().anyMatch(a -> "ph-look-mob".equals(a.getString("number"))));
        assertTrue(PermHelper.isPC("ph-look-pc") && PermHelper.isPC(pc));
        assertFalse(PermHelper.isApp("ph-look-pc") || PermHelper.isApp(pc));
        assertTrue(PermHelper.isApp("ph-look-mob"));
        assertFalse(PermHelper.isPC("ph-look-mob") || PermHelper.isPC("ph-look-none"));
    }
}
