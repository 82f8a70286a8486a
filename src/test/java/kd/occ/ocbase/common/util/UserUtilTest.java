/*
 * Tests UserUtil against the user held in RequestContext. The login helper stores a user's id
 * there, and the methods read it unless an id is passed in. Channel-user rows link a user to an
 * owner channel with an enable flag and optional role flags. The tests check owner ordering, role
 * checks, region expansion through parent links, departments and partners.
 */
package kd.occ.ocbase.common.util;

import static kd.occ.ocbase.common.Records.id;
import static kd.occ.ocbase.common.Records.save;
import static kd.occ.ocbase.common.Records.user;
import static kd.occ.ocbase.common.constants.PageModelConstants.MDR_REGION;
import static kd.occ.ocbase.common.constants.PageModelConstants.MDR_REGION_USER_RELATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;

public class UserUtilTest {

    private static DynamicObject login(DynamicObject user) {
        // The context keeps the user id as a string.
        RequestContext.get().setUserId(String.valueOf(id(user)));
        return user;
    }

    private static void channelUser(DynamicObject user, DynamicObject owner, String enable, Object... flags) {
        // The six fixed field/value entries come first and any extra flags are copied after them,
        // so flags must be given as name/value pairs.
        Object[] values = Arrays.copyOf(new Object[]{"sysuser", user, "owner", owner, "enable", enable}, 6 + flags.length);
        System.arraycopy(flags, 0, values, 6, flags.length);
        save("ocdbd_channeluser", values);
    }

    private static Set<Object> ids(DynamicObject... objs) {
        return Arrays.stream(objs).map(DynamicObject::getPkValue).collect(Collectors.toSet());
    }

    @Test
    public void currentUserAndOrg() {
        DynamicObject user = login(save("bos_user", "name", "uu-current"));
        RequestContext.get().setOrgId(7001L);
        assertEquals(id(user), UserUtil.getCurrUserId());
        assertEquals(user.getPkValue(), UserUtil.getUserID());
        assertEquals(7001L, UserUtil.getOrgId());
        assertEquals("uu-current", UserUtil.getUserInfo().getString("name"));
    }

    @Test
    public void channelUserOwnersDefaultFirst() {
        DynamicObject user = login(user());
        DynamicObject a = save("ocdbd_channel", "status", "C", "enable", "1");
        DynamicObject b = save("ocdbd_channel", "status", "A", "enable", "1");
        DynamicObject c = save("ocdbd_channel", "status", "C", "enable", "1");
        DynamicObject def = save("ocdbd_channel", "status", "C", "enable", "1");
        DynamicObject off = save("ocdbd_channel", "status", "C", "enable", "1");
        channelUser(user, a, "1");
        channelUser(user, b, "1");
        channelUser(user, c, "1");
        // def is the only row flagged isdefault.
        channelUser(user, def, "1", "isdefault", true);
        // This row is disabled, so off appears in no owner list.
        channelUser(user, off, "0");

        // the default takes the first place; getOwnerIDs moves the one it displaces to the end
        assertEquals(Arrays.asList(def.getPkValue(), b.getPkValue(), c.getPkValue(), a.getPkValue()), UserUtil.getOwnerIDs());
        // getOwners also puts the default first but keeps the rest in saved order, a, b, c, rather
        // than moving a to the end.
        assertEquals(Arrays.asList(def.getPkValue(), a.getPkValue(), b.getPkValue(), c.getPkValue()),
                UserUtil.getOwners(id(user)).stream().map(DynamicObject::getPkValue).collect(Collectors.toList()));
        assertEquals(def.getPkValue(), UserUtil.getDefaultOwnerID());
        // Authorized owners come back as a set of the enabled owners, so order is not compared.
        assertEquals(ids(a, b, c, def), UserUtil.getAuthorizedOwnerIDs());
        // The owner filter's value is the same list getOwnerIDs returns.
        assertEquals(UserUtil.getOwnerIDs(), UserUtil.getOwnerIdsQFilter().getValue());
        // getChannelUserChannelList keeps saved order with no default first, and still leaves the
        // disabled row out.
        assertEquals(Arrays.asList(a.getPkValue(), b.getPkValue(), c.getPkValue(), def.getPkValue()),
                UserUtil.getChannelUserChannelList(id(user)));
        // only audited, enabled owners
        assertEquals(Arrays.asList(def.getPkValue(), c.getPkValue(), a.getPkValue()), UserUtil.getChannelIDs());

        // A fresh user with no channel rows gets an empty owner list and a default owner id of 0.
        login(user());
        assertTrue(UserUtil.getOwnerIDs().isEmpty());
        assertEquals(0L, UserUtil.getDefaultOwnerID());
    }

    @Test
    public void roleFlagsAndRoleUsers() {
        DynamicObject me = login(user());
        DynamicObject other = user();
        DynamicObject owner = save("ocdbd_channel", "name", "uu-owner");
        Object ownerId = owner.getPkValue();
        // me is buyer and department admin of the owner, other is buyer and saler, and a third
        // user's row is disabled.
        channelUser(me, owner, "1", "isbuyer", true, "isdptadmin", true);
        channelUser(other, owner, "1", "isbuyer", true, "issaler", true);
        channelUser(user(), owner, "0", "isbuyer", true, "isdispatcher", true);

        assertTrue(UserUtil.isBuyer(ownerId) && UserUtil.isDptAdmin(ownerId));
        assertFalse(UserUtil.isSaler(ownerId) || UserUtil.isDispatcher(ownerId) || UserUtil.isCusOrderProcessor(ownerId));
        // A null owner id gives false rather than an error.
        assertFalse(UserUtil.isBuyer(null));
        assertEquals(EnumSet.of(UserRole.BUYER, UserRole.DPTADMIN), UserUtil.getUserRoleInfo(ownerId));
        // The user has no rows under owner 0, so the role set is empty.
        assertTrue(UserUtil.getUserRoleInfo(0L).isEmpty());

        // users of the owner holding a role, disabled rows left out
        assertEquals(ids(me, other), UserUtil.getBuyerIds(ownerId));
        assertEquals(ids(other), UserUtil.getSalerIds(ownerId));
        // Only the disabled row holds isdispatcher, so getDispathcerIds finds nobody.
        assertTrue(UserUtil.getDispathcerIds(ownerId).isEmpty());
    }

    @Test
    public void regionsWithAndWithoutSubRegions() {
        DynamicObject me = login(user());
        DynamicObject owner = save("ocdbd_channel", "name", "uu-region-owner");
        DynamicObject north = save(MDR_REGION, "name", "uu-north");
        DynamicObject city = save(MDR_REGION, "name", "uu-city", "parent", north);
        DynamicObject town = save(MDR_REGION, "name", "uu-town", "parent", city);
        DynamicObject south = save(MDR_REGION, "name", "uu-south");
        // This sub-region hangs under a region the user has no relation with, so it never appears.
        save(MDR_REGION, "name", "uu-south-city", "parent", save(MDR_REGION, "name", "uu-elsewhere"));
        save(MDR_REGION_USER_RELATION, "user", me, "owner", owner, "region", north);
        save(MDR_REGION_USER_RELATION, "user", me, "region", south);
        save(MDR_REGION_USER_RELATION, "user", user(), "owner", owner, "region", south);

        // Passing an owner id counts only relations with that owner. The WithAllSubs variant adds
        // every descendant through parent links: north, then city, then town.
        assertEquals(ids(north), UserUtil.queryUserRegions(owner.getPkValue()));
        assertEquals(ids(north, city, town), UserUtil.queryUserRegionsWithAllSubs(owner.getPkValue()));
        // Without an owner argument all of the current user's relations count, including the one
        // with no owner. The other user's relation to south is never included.
        assertEquals(ids(north, south), UserUtil.queryUserRegions());
        assertEquals(ids(north, city, town, south), UserUtil.queryUserRegionsWithAllSubs());
        // a relation with no owner is kept under owner 0
        assertEquals(ids(south), UserUtil.queryUserRegionsWithAllSubs(0L));
    }

    @Test
    public void partnersAndDepartments() {
        DynamicObject d1 = save("bos_org", "number", "uu-d1");
        DynamicObject d2 = save("bos_org", "number", "uu-d2");
        DynamicObject d3 = save("bos_org", "number", "uu-d3");
        // user(...) takes department entry rows. d1 comes first and is the only one where the user
        // is not in charge.
        DynamicObject me = login(user(new Object[]{"dpt", d1, "isincharge", false},
                new Object[]{"dpt", d2, "isincharge", true}, new Object[]{"dpt", d3, "isincharge", true}));
        assertEquals(ids(d1, d2, d3), UserUtil.getAdminOrgIDs());
        // The Res variant keeps only departments where the user is in charge. The default is still
        // the first entry, d1.
        assertEquals(ids(d2, d3), UserUtil.getAdminOrgIDs4Res());
        assertEquals(d1.getPkValue(), UserUtil.getDefaultAdminOrgID());

        // Partner status comes from a bos_bizpartneruser row for the user, so it flips once that
        // row is saved.
        assertFalse(UserUtil.isPartnerUser());
        DynamicObject partner = save("bos_bizpartner", "name", "uu-partner");
        save("bos_bizpartneruser", "user", me, "bizpartner", partner);
        assertTrue(UserUtil.isPartnerUser());
        assertEquals(Collections.singleton(partner.getPkValue()), UserUtil.getPartners());
    }
}
