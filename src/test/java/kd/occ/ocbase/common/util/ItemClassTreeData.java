/*
 * Saves a shared item-class tree once, when the class is first loaded: two standards, then each
 * node with its parent, standard and level. It also offers a loader and an item builder over that
 * tree. Static initialisers run in textual order, so S1 and S2 exist before any node, and every
 * parent is saved before its children.
 */
package kd.occ.ocbase.common.util;

import static kd.occ.ocbase.common.Records.save;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/**
 * The item classes of all tests that read the class tree. The tree is cached on first use, so every
 * such test class touches this class before it calls the code, and the classes are saved first.
 * Standard S1: A > B > C, A > D (ItemClassUtil, ItemClassNodeUtil); P > Q > R (PosItemUtil);
 * X > Y (OrderQuantityUtil). Standard S2: E.
 */
public final class ItemClassTreeData {

    public static final DynamicObject S1 = save("mdr_item_class_standard", "number", "S1");
    public static final DynamicObject S2 = save("mdr_item_class_standard", "number", "S2");

    /**
     * Level is the depth, with roots at 1; a node's parent must be declared above it, because the
     * parent's key is read during class setup.
     */
    public static final long A = node("A", null, S1, 1);
    public static final long B = node("B", A, S1, 2);
    public static final long C = node("C", B, S1, 3);
    public static final long D = node("D", A, S1, 2);
    public static final long P = node("P", null, S1, 1);
    public static final long Q = node("Q", P, S1, 2);
    public static final long R = node("R", Q, S1, 3);
    public static final long X = node("X", null, S1, 1);
    public static final long Y = node("Y", X, S1, 2);
    public static final long E = node("E", null, S2, 1);

    private ItemClassTreeData() {
    }


    /**
     * Loads a saved class by key, so that references are set to persisted objects rather than to
     * bare ids.
     */
    public static DynamicObject cls(long id) {
        return BusinessDataServiceHelper.loadSingle(id, "mdr_item_class");
    }

    /**
     * A null parent marks a root; otherwise the parent is reloaded by key and stored as an object.
     */
    private static long node(String name, Long parent, DynamicObject standard, int level) {
        DynamicObject node = save("mdr_item_class", "number", name, "name", name, "standard", standard,
                "parent", parent == null ? null : cls(parent), "level", level);
        return (Long) node.getPkValue();
    }

    /** An item whose class entries hold the given (standard, class) pairs. */
    public static DynamicObject item(String number, Object... standardClassPairs) {
        // Pairs are read two at a time, with the standard at the even index and the class key,
        // which must be a Long, at the next index, so the argument count must be even.
        DynamicObject item = BusinessDataServiceHelper.newDynamicObject("ocdbd_iteminfo");
        item.set("number", number);
        for (int i = 0; i < standardClassPairs.length; i += 2) {
            DynamicObject row = new DynamicObject(item.getDynamicObjectCollection("itemclassentity").getDynamicObjectType());
            row.set("classstandardid", standardClassPairs[i]);
            // The class is stored as its loaded object, while the standard is stored exactly as
            // passed.
            row.set("goodsclasssid", cls((Long) standardClassPairs[i + 1]));
            item.getDynamicObjectCollection("itemclassentity").add(row);
        }
        SaveServiceHelper.save(new DynamicObject[]{item});
        return item;
    }
}
