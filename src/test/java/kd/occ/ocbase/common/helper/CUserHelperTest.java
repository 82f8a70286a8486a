/*
 * Integration tests for CUserHelper. They save orgs, channels, users and channel-user records
 * through Records, then check which channel ids each control type authorizes. Each channel is
 * built with a status, an enable flag, and either a sale org or a department in its sale-org
 * entry. Each channel-user record picks a control type and a scope entry. Some tests set the
 * request's user id to exercise the current-user variants, and one shows a page keeping its
 * channel list in a cache.
 */
package kd.occ.ocbase.common.helper;

import static kd.occ.ocbase.common.Records.id;
import static kd.occ.ocbase.common.Records.refs;
import static kd.occ.ocbase.common.Records.rows;
import static kd.occ.ocbase.common.Records.save;
import static kd.occ.ocbase.common.Records.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.servicehelper.org.model.OrgViewTypeEnum;
import kd.occ.ocbase.common.enums.channeluser.ControlType;

public class CUserHelperTest {

    /**
     * The sale org and the department share one slaeorginfo row. Either may be null, and a channel
     * with both null sits outside every org scope.
     */
    private static DynamicObject channel(String status, String enable, DynamicObject saleOrg, DynamicObject dept) {
        return save("ocdbd_channel", "status", status, "enable", enable, "slaeorginfo",
                rows("slaeorginfo", new Object[]{"saleorginfonum", saleOrg, "department", dept}));
    }

    /**
     * The scope collection is stored under its own type name, so this one helper serves both
     * channel-scope and org-scope entries.
     */
    private static DynamicObject cUser(DynamicObject user, ControlType type, DynamicObjectCollection scope) {
        return save("ocdbd_cuser", "user", user, "enable", "1", "controltype", type.toString(),
                scope.getDynamicObjectType().getName(), scope);
    }

    /**
     * isdefault marks the channel listed first, and cuenable "0" switches the scope entry off.
     */
    private static Object[] scope(DynamicObject channel, String enable, boolean isDefault) {
        return new Object[]{"channel", channel, "cuenable", enable, "isdefault", isDefault};
    }

    /**
     * isincludeallsub decides whether the org's sub-orgs count as well.
     */
    private static Object[] org(DynamicObject org, boolean withSubs) {
        return new Object[]{"org", org, "isincludeallsub", withSubs};
    }

    private static Set<Long> ids(DynamicObject... objs) {
        Set<Long> ids = new HashSet<>();
        for (DynamicObject obj : objs) {
            ids.add(id(obj));
        }
        return ids;
    }

    /**
     * With dropUnusable true, channels that are unaudited or disabled are left out, as the draft
     * and off cases below show.
     */
    private static List<Long> channels(DynamicObject user, boolean dropUnusable) {
        return CUserHelper.getAuthorizedChannelIdList(id(user), dropUnusable);
    }

    @Test
    public void authorizedChannelsByControlType() {
        DynamicObject sale = save("bos_org", "number", "cu-sale");
        DynamicObject admin = save("bos_org", "number", "cu-admin");
        DynamicObject adminSub = save("bos_org", "number", "cu-admin-sub");
        DynamicObject dept = save("bos_org", "number", "cu-dept");
        DynamicObject adminView = save("cu_orgview", "number", OrgViewTypeEnum.IS_ADMINISTRATIVE.getViewType());
        // Placing adminSub under admin in the administrative view is what lets the ADMINORG case
        // reach channel b.
        save("bos_org_structure", "view", adminView, "org", id(adminSub), "parent", id(admin));
        // Channel a sits under the sale org, b and c under departments; off is disabled, draft is
        // unaudited, and def has no org.
        DynamicObject a = channel("C", "1", sale, null);
        DynamicObject b = channel("C", "1", null, adminSub);
        DynamicObject c = channel("C", "1", null, dept);
        DynamicObject off = channel("C", "0", null, dept);
        DynamicObject draft = channel("A", "1", sale, null);
        DynamicObject def = channel("C", "1", null, null);

        // channel list: the default first, switched-off entries dropped, unusable channels dropped on request
        DynamicObject u1 = user();
        cUser(u1, ControlType.CHANNEL, rows("channelscopeentity", scope(a, "1", false), scope(b, "0", false),
                scope(draft, "1", false), scope(def, "1", true)));
        // def comes first because it is the default, then a. b is switched off in the scope, and
        // draft is dropped as unaudited.
        assertEquals(Arrays.asList(id(def), id(a)), channels(u1, true));
        assertEquals(id(def), (long) channels(u1, false).get(0));
        // Keeping unusable channels brings draft back, but not b, because a switched-off scope
        // entry is excluded either way.
        assertEquals(ids(def, a, draft), new HashSet<>(channels(u1, false)));

        // departments the user is in charge of
        DynamicObject u2 = user(new Object[]{"dpt", dept, "isincharge", true},
                new Object[]{"dpt", adminSub, "isincharge", false});
        // ORG control with an empty org scope, so the channels come only from the departments the
        // user is in charge of.
        cUser(u2, ControlType.ORG, rows("orgscopeentity"));
        // off is also under dept but disabled, so it appears only when unusable channels are kept.
        assertEquals(Collections.singletonList(id(c)), channels(u2, true));
        assertEquals(ids(c, off), new HashSet<>(channels(u2, false)));

        // admin org with its sub-orgs, sale org by itself
        DynamicObject u3 = user();
        // admin, with its sub-orgs included, reaches b through adminSub.
        cUser(u3, ControlType.ADMINORG, rows("orgscopeentity", org(admin, true)));
        assertEquals(Collections.singletonList(id(b)), channels(u3, true));
        DynamicObject u4 = user();
        // Without sub-orgs, only channels whose sale org is exactly sale count. draft also belongs
        // to sale but is dropped as unaudited.
        cUser(u4, ControlType.SALEORG, rows("orgscopeentity", org(sale, false)));
        assertEquals(Collections.singletonList(id(a)), channels(u4, true));

        // from 100 channels on, the unusable ones are subtracted instead
        DynamicObject big = save("bos_org", "number", "cu-big");
        // Ninety-nine usable channels plus one disabled make exactly 100 under big, the smallest
        // count that takes that path. The result must still be the 99.
        for (int i = 0; i < 99; i++) {
            channel("C", "1", big, null);
        }
        DynamicObject bigOff = channel("C", "0", big, null);
        DynamicObject u5 = user();
        cUser(u5, ControlType.SALEORG, rows("orgscopeentity", org(big, false)));
        assertEquals(99, channels(u5, true).size());
        assertFalse(channels(u5, true).contains(id(bigOff)));

        // no enabled channel-user record: no channels
        assertTrue(channels(user(), true).isEmpty());
        // The current-user variant reads the id from the request context, so u1's default channel
        // def comes back.
        RequestContext.get().setUserId(String.valueOf(id(u1)));
        assertEquals(id(def), CUserHelper.getDefaultAuthorizedChannelId());
    }

    @Test
    public void channelFilterAlsoThroughPageCache() {
        DynamicObject ch = channel("C", "1", null, null);
        // draft is unaudited, so only ch may pass the filter.
        DynamicObject draft = channel("A", "1", null, null);
        DynamicObject u = user();
        cUser(u, ControlType.CHANNEL, rows("channelscopeentity", scope(ch, "1", false), scope(draft, "1", false)));
        RequestContext.get().setUserId(String.valueOf(id(u)));
        List<Object> expected = Collections.singletonList(ch.getPkValue());
        // With no page, the filter is built afresh.
        assertEquals(expected, channelIds(CUserHelper.getAuthorizedChannelFilterFromPageCache(null)));
        // getAuthorizedChannelFilter carries the id list as the filter's value.
        assertEquals(expected, CUserHelper.getAuthorizedChannelFilter("salechannel").getValue());
        FormView page = new FormView(new FormShowParameter(), null);
        // The first call with this page fills its cache.
        assertEquals(expected, channelIds(CUserHelper.getAuthorizedChannelFilterFromPageCache(page)));

        // the page keeps its list; a new page sees the channel disabled and gets an always-false filter
        ch.set("enable", "0");
        SaveServiceHelper.save(new DynamicObject[]{ch});
        // channelIds queries the store, so getting ch back while it is disabled shows that the
        // cached filter names it by id without checking enable.
        assertEquals(expected, channelIds(CUserHelper.getAuthorizedChannelFilterFromPageCache(page)));
        // The new page finds no usable channel, and its filter selects no rows.
        assertTrue(channelIds(CUserHelper.getAuthorizedChannelFilterFromPageCache(
                new FormView(new FormShowParameter(), null))).isEmpty());
    }

    private static List<Object> channelIds(QFilter filter) {
        // Runs the filter against ocdbd_channel and returns the matching keys in no requested
        // order.
        return QueryServiceHelper.queryPrimaryKeys("ocdbd_channel", filter.toArray(), null, -1);
    }

    @Test
    public void channelsByRole() {
        DynamicObject r1 = save("ocdbd_role", "number", "cu-r1");
        DynamicObject r2 = save("ocdbd_role", "number", "cu-r2");
        DynamicObject r3 = save("ocdbd_role", "number", "cu-r3");
        DynamicObject ch = channel("C", "1", null, null);
        DynamicObject u = user();
        // The record holds roles r1 and r2 in its multi-select rolescope.
        save("ocdbd_cuser", "user", u, "enable", "1", "controltype", ControlType.CHANNEL.toString(),
                "rolescope", refs("rolescope", r1, r2),
                "channelscopeentity", rows("channelscopeentity", scope(ch, "1", false)));
        List<Long> expected = Collections.singletonList(id(ch));
        List<Long> none = Collections.emptyList();

        // With false, one shared role (r1) is enough. With true, every given role must be held,
        // and r3 is not.
        assertEquals(expected, CUserHelper.getAuthorizedChannelIdListByRole(id(u), ids(r1, r3), false));
        assertEquals(none, CUserHelper.getAuthorizedChannelIdListByRole(id(u), ids(r1, r3), true));
        assertEquals(expected, CUserHelper.getAuthorizedChannelIdListByRole(id(u), ids(r1, r2), true));
        // an empty role set matches all in all-match mode and none in any-match mode
        assertEquals(expected, CUserHelper.getAuthorizedChannelIdListByRole(id(u), ids(), true));
        assertEquals(none, CUserHelper.getAuthorizedChannelIdListByRole(id(u), ids(), false));

        RequestContext.get().setUserId(String.valueOf(id(u)));
        // The single-role variant uses the request's user: r2 is held and r3 is not.
        assertEquals(expected, CUserHelper.getAuthorizedChannelIdListByRole(id(r2)));
        assertEquals(none, CUserHelper.getAuthorizedChannelIdListByRole(id(r3)));
    }

    @Test
    public void agencyChannelOfPartnerUser() {
        DynamicObject dealer = save("ocdbd_channel", "name", "cu-dealer");
        DynamicObject other = save("ocdbd_channel", "name", "cu-other");
        DynamicObject u = user();
        // Only the third record is both audited and enabled, so dealer is the agency channel. The
        // draft record and the disabled record both point at other.
        save("ocdbd_bizpartneruser", "user", u, "status", "A", "enable", "1", "orderchannelid", other);
        save("ocdbd_bizpartneruser", "user", u, "status", "C", "enable", "0", "orderchannelid", other);
        save("ocdbd_bizpartneruser", "user", u, "status", "C", "enable", "1", "orderchannelid", dealer);

        assertEquals(id(dealer), CUserHelper.getAgencyChannelId(id(u)));
        assertEquals("cu-dealer", CUserHelper.getAgencyChannelName(id(u)));
        long stranger = id(user());
        // A user without partner records gets 0 for the id and an empty string for the name.
        assertEquals(0L, CUserHelper.getAgencyChannelId(stranger));
        assertEquals("", CUserHelper.getAgencyChannelName(stranger));
    }
}
