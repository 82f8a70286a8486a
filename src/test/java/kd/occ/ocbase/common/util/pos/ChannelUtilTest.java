/*
 * Exercises three channel lookups against records saved through Records.save: the current user's
 * stores, the downward expansion of channel-class ids through their parent links, and a sale org's
 * default store. The first test switches the request context's user id for each case and puts the
 * original id back at its end, so later tests see the same user.
 */
package kd.occ.ocbase.common.util.pos;

import static kd.occ.ocbase.common.Records.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;

public class ChannelUtilTest {

    /**
     * Saves a channel with status C and enable 1. isStore and isDefault set the two store flags
     * that the lookups filter on, and saleOrg is the org the default-store query matches.
     */
    private static DynamicObject store(boolean isStore, boolean isDefault, long saleOrg) {
        return save("ocdbd_channel", "status", "C", "enable", "1", "isstore", isStore, "isdefaultstore", isDefault,
                "saleorg", saleOrg);
    }

    @Test
    public void currentUsersStoresWithTheDefaultFirst() {
        String user = RequestContext.get().getUserId();
        // The lookups take the user from RequestContext, so the user id is switched to the one the
        // channel-user rows below are saved for.
        RequestContext.get().setUserId("7007001");
        DynamicObject first = store(true, false, 0L);
        DynamicObject byDefault = store(true, false, 0L);
        DynamicObject notStore = store(false, false, 0L);
        for (DynamicObject owner : new DynamicObject[]{first, byDefault, notStore}) {
            // Links user 7007001 to all three channels. Only byDefault is marked isdefault and
            // only first is marked issaler, so each flag picks out exactly one link.
            save("ocdbd_channeluser", "sysuser", 7007001L, "enable", "1", "owner", owner,
                    "isdefault", owner == byDefault, "issaler", owner == first);
        }
        // A store linked to a different user, which must not appear in 7007001's list.
        save("ocdbd_channeluser", "sysuser", 7007002L, "enable", "1", "owner", store(true, false, 0L));

        // The non-store channel is dropped, and the default store comes first even though it was
        // saved after the other store.
        assertEquals(Arrays.asList(byDefault.getPkValue(), first.getPkValue()), ChannelUtil.getOwnerIds());
        // Passing a flag field name narrows the list to the links that have that flag set.
        assertEquals(Arrays.asList(first.getPkValue()), ChannelUtil.getOwnerIds("issaler"));

        save("ocdbd_channeluser", "sysuser", 7007003L, "enable", "1", "owner", notStore);
        RequestContext.get().setUserId("7007003");
        // A user linked only to a non-store channel gets null, while a user with no links at all
        // (7007004) gets an empty list, so callers must handle both cases.
        assertNull(ChannelUtil.getOwnerIds());
        RequestContext.get().setUserId("7007004");
        assertTrue(ChannelUtil.getOwnerIds().isEmpty());
        RequestContext.get().setUserId(user);
    }

    @Test
    public void allChannelClassesOfATree() {
        // Builds the tree root → left, right; left → leftChild; plus a separate top class, other.
        // Parent 0 marks a top class.
        long root = (Long) save("ocdbd_channel_class", "enable", "1", "parent", 0L).getPkValue();
        long left = (Long) save("ocdbd_channel_class", "enable", "1", "parent", root).getPkValue();
        long right = (Long) save("ocdbd_channel_class", "enable", "1", "parent", root).getPkValue();
        long leftChild = (Long) save("ocdbd_channel_class", "enable", "1", "parent", left).getPkValue();
        long other = (Long) save("ocdbd_channel_class", "enable", "1", "parent", 0L).getPkValue();

        // 0 is no class and comes first in the set: the ids after it are still expanded
        Set<Long> ids = new HashSet<>(Arrays.asList(0L, root));
        // The set passed in is filled in place and returned, not copied.
        assertSame(ids, ChannelUtil.getAllChannelClass(ids));
        assertEquals(new HashSet<>(Arrays.asList(0L, root, left, right, leftChild)), ids);
        // Expansion only goes downward: starting from left adds leftChild but not root or right.
        assertEquals(new HashSet<>(Arrays.asList(left, leftChild)), ChannelUtil.getAllChannelClass(new HashSet<>(Arrays.asList(left))));
        assertEquals(new HashSet<>(Arrays.asList(other)), ChannelUtil.getAllChannelClass(new HashSet<>(Arrays.asList(other))));
    }

    @Test
    public void defaultStoreOfASaleOrg() {
        // Three channels in org 7008: a plain store, a default store, and a non-store flagged as
        // default, which must not be picked.
        store(true, false, 7008L);
        DynamicObject byDefault = store(true, true, 7008L);
        store(false, true, 7008L);

        assertEquals(byDefault.getPkValue(), ChannelUtil.getDefBranchIdBySaleOrg(7008L));
        // An org with no default store gives 0L rather than null.
        assertEquals(0L, ChannelUtil.getDefBranchIdBySaleOrg(7009L));
    }
}
