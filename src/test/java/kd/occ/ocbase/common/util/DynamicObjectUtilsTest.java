/*
 * Tests DynamicObjectUtils readers, primary-key helpers, reference setters, property copiers,
 * convertor-driven record generation, entry flattening and data-model writes. Records are created
 * with Records.save or SaveServiceHelper and read back through BusinessDataServiceHelper. Some
 * tests first add properties to types from EntityMetadataCache, so the order matters: properties,
 * then save, then load. Several tests check the same rule: a null record, an undefined key or a
 * null value gives a type default instead of throwing. Other tests check that the copiers write
 * only the fields each strategy allows.
 */
package kd.occ.ocbase.common.util;

import static kd.occ.ocbase.common.Records.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.occ.ocbase.common.entity.DynamicObjectConvertor;

public class DynamicObjectUtilsTest {


    @Test
    public void typedReadsAreNullSafe() {
        DynamicObject customer = save("dou_customer", "number", "C1");
        // A fixed millisecond instant makes the date equality exact.
        Date day = new Date(86400000L);
        save("dou_sale", "number", "S1", "qty", 3, "amount", new BigDecimal("2.50"), "paid", true, "bizdate", day,
                "customer", customer, "remark", null);
        DynamicObject sale = BusinessDataServiceHelper.loadSingle("dou_sale", "id", new QFilter("number", "=", "S1").toArray());

        assertEquals(3, DynamicObjectUtils.getInt(sale, "qty"));
        assertEquals(3L, DynamicObjectUtils.getLong(sale, "qty"));
        assertEquals("S1", DynamicObjectUtils.getString(sale, "number"));
        assertEquals(new BigDecimal("2.50"), DynamicObjectUtils.getBigDecimal(sale, "amount"));
        assertTrue(DynamicObjectUtils.getBoolean(sale, "paid"));
        assertEquals(day, DynamicObjectUtils.getDate(sale, "bizdate"));
        assertEquals("C1", DynamicObjectUtils.getDynamicObject(sale, "customer").getString("number"));
        assertTrue(DynamicObjectUtils.contain(sale, "customer"));

        // a key the type does not define, a null value and a null object all give the defaults
        for (DynamicObject item : new DynamicObject[]{sale, null}) {
            for (String key : new String[]{"nosuchfield", "remark"}) {
                assertEquals(0, DynamicObjectUtils.getInt(item, key));
                assertEquals(0L, DynamicObjectUtils.getLong(item, key));
                assertEquals("", DynamicObjectUtils.getString(item, key));
                assertEquals(BigDecimal.ZERO, DynamicObjectUtils.getBigDecimal(item, key));
                assertFalse(DynamicObjectUtils.getBoolean(item, key));
                assertNull(DynamicObjectUtils.getDate(item, key));
                assertNull(DynamicObjectUtils.getDynamicObject(item, key));
                assertNull(DynamicObjectUtils.getDynamicObjectCollection(item, key));
                assertNull(DynamicObjectUtils.get(item, key));
                assertNull(DynamicObjectUtils.getObjectLong(item, key));
            }
        }
        assertFalse(DynamicObjectUtils.contain(sale, "nosuchfield"));
        assertFalse(DynamicObjectUtils.contain(null, "number"));
    }

    @Test
    public void pkHelpers() {
        DynamicObject customer = save("dou_customer", "number", "C2");
        long customerId = (Long) customer.getPkValue();
        DynamicObject sale = save("dou_sale", "number", "S2", "customer", customer, "srcid", 41L, "srcno", "77",
                "linecount", 5, "badno", "X9");

        assertEquals(customerId, DynamicObjectUtils.getPkValue(sale, "customer"));
        assertEquals(41L, DynamicObjectUtils.getPkValue(sale, "srcid"));
        assertEquals(77L, DynamicObjectUtils.getPkValue(sale, "srcno"));
        // an Integer is not read directly; it falls back to "linecount_id", which is empty
        assertEquals(0L, DynamicObjectUtils.getPkValue(sale, "linecount"));
        assertEquals(0L, DynamicObjectUtils.getPkValue(sale, "nosuchfield"));
        assertEquals((long) (Long) sale.getPkValue(), DynamicObjectUtils.getPkValue(sale));
        assertEquals(0L, DynamicObjectUtils.getPkValue(null));
        try {
            DynamicObjectUtils.getPkValue(sale, "badno");
            throw new AssertionError("a text that is no number must fail");
        } catch (NumberFormatException expected) {
            // 非数字文本
        }

        // getStrPkValue returns the same ids as text, with "" in place of 0 for an unknown key.
        assertEquals(String.valueOf(customerId), DynamicObjectUtils.getStrPkValue(sale, "customer"));
        assertEquals("77", DynamicObjectUtils.getStrPkValue(sale, "srcno"));
        assertEquals("", DynamicObjectUtils.getStrPkValue(sale, "nosuchfield"));
        assertEquals(String.valueOf(sale.getPkValue()), DynamicObjectUtils.getStrPkValue(sale));

        // The four getters agree on the referenced pk, and getDynamicObjectID gives null when the
        // field holds null.
        assertEquals(customerId, DynamicObjectUtils.getObjectLong(sale, "customer"));
        assertEquals(customerId, DynamicObjectUtils.getDynamicObjectID(sale, "customer"));
        assertEquals(customerId, DynamicObjectUtils.getDynamicObjectLPkValue(sale, "customer"));
        assertEquals(String.valueOf(customerId), DynamicObjectUtils.getDynamicObjectSPkValue(sale, "customer"));
        assertNull(DynamicObjectUtils.getDynamicObjectID(sale, "remark"));

        // getPkId unwraps only the exact DynamicObject class
        assertEquals(customerId, DynamicObjectUtils.getPkId(sale, "customer"));
        // A text field comes back unchanged as "77", and a null record gives null.
        assertEquals("77", DynamicObjectUtils.getPkId(sale, "srcno"));
        assertNull(DynamicObjectUtils.getPkId(null, "customer"));
        // The empty anonymous subclass has a different runtime class, so getPkId returns the
        // object itself instead of its pk.
        DynamicObject wrapped = new DynamicObject(customer.getDynamicObjectType()) {
        };
        sale.set("customer", wrapped);
        assertSame(wrapped, DynamicObjectUtils.getPkId(sale, "customer"));

        // ids of zero or below read as no reference
        DynamicObject noId = BusinessDataServiceHelper.newDynamicObject("dou_customer");
        // The id is forced to 0 so that getObjectLong treats the reference as absent.
        noId.set("id", 0L);
        sale.set("customer", noId);
        assertNull(DynamicObjectUtils.getObjectLong(sale, "customer"));

        assertEquals(Arrays.asList(customerId, (Long) sale.getPkValue()),
                DynamicObjectUtils.getIdList(new DynamicObject[]{customer, sale}));
        assertTrue(DynamicObjectUtils.getIdList((DynamicObject[]) null).isEmpty());
    }

    @Test
    public void referenceIdsAndNewness() {
        MainEntityType type = EntityMetadataCache.getDataEntityType("dou_order");
        type.addProperty(new BasedataProp("org", "dou_org"));
        DynamicObject org = save("dou_org", "number", "ORG1", "name", "North");
        long orgId = (Long) org.getPkValue();

        DynamicObject order = BusinessDataServiceHelper.newDynamicObject("dou_order");
        assertTrue(DynamicObjectUtils.isNewCreate(order));
        DynamicObjectUtils.setDynamicObjectLPkValue(order, "org", orgId);
        SaveServiceHelper.save(new DynamicObject[]{order});
        assertFalse(DynamicObjectUtils.isNewCreate(order));

        DynamicObject loaded = DynamicObjectUtils.getDynamicObjectById(order.getPkValue(), "dou_order");
        assertFalse(DynamicObjectUtils.isNewCreate(loaded));
        assertEquals("North", loaded.getString("org.name"));

        DynamicObject copy = BusinessDataServiceHelper.newDynamicObject("dou_order");
        // The copy carries the referenced id across. Copying from an object with no reference
        // leaves the target's reference id at 0.
        DynamicObjectUtils.copyDynamicObjectLPkValue(loaded, "org", copy, "org");
        assertEquals(orgId, DynamicObjectUtils.getPkValue(copy, "org"));
        DynamicObjectUtils.copyDynamicObjectLPkValue(BusinessDataServiceHelper.newDynamicObject("dou_order"), "org", copy, "org");
        assertEquals(0L, DynamicObjectUtils.getDynamicObjectLPkValue(copy, "org"));

        // Lookup by number returns the stored record, and an unknown number gives null.
        assertEquals(orgId, DynamicObjectUtils.getDynamicObjectByNumber("ORG1", "dou_org").getPkValue());
        assertNull(DynamicObjectUtils.getDynamicObjectByNumber("ORG-NONE", "dou_org"));

        // setF7Value: null leaves the field, ids of zero or below take the default, the id is kept as given
        DynamicObject target = BusinessDataServiceHelper.newDynamicObject("dou_order");
        // The default 9 is ignored when the id is null. With "-1" and a null default the field
        // stays null, and with "0" the default 9 is used. A valid id is stored as given, so the pk
        // reads back as a String.
        DynamicObjectUtils.setF7Value(target, "org", "dou_org", null, 9L);
        assertNull(target.get("org"));
        DynamicObjectUtils.setF7Value(target, "org", "dou_org", "-1", null);
        assertNull(target.get("org"));
        DynamicObjectUtils.setF7Value(target, "org", "dou_org", "0", 9L);
        assertEquals(9L, target.getDynamicObject("org").getPkValue());
        DynamicObjectUtils.setF7Value(target, "org", "dou_org", String.valueOf(orgId), null);
        assertEquals(String.valueOf(orgId), target.getDynamicObject("org").getPkValue());

        // Ids of 0 or below give null. A positive id loads the record from the
        // BOS_ASSISTANTDATA_DETAIL entity.
        assertNull(DynamicObjectUtils.getAssistantdataEntity(0L));
        DynamicObject unit = save(DynamicObjectUtils.BOS_ASSISTANTDATA_DETAIL, "number", "PCS", "name", "Piece");
        assertEquals("Piece", DynamicObjectUtils.getAssistantdataEntity((Long) unit.getPkValue()).getString("name"));
        assertNull(DynamicObjectUtils.getAssistantdataEntity(-5L));
    }

    @Test
    public void multiSelectReferences() {
        MainEntityType type = EntityMetadataCache.getDataEntityType("dou_goods");
        type.addProperty(new MulBasedataProp("brands", "dou_brand"));
        long b1 = (Long) save("dou_brand", "number", "B1").getPkValue();
        long b2 = (Long) save("dou_brand", "number", "B2").getPkValue();

        DynamicObject goods = BusinessDataServiceHelper.newDynamicObject("dou_goods");
        DynamicObjectUtils.setMultiF7Value(goods, "brands", "dou_brand", new Object[]{b1, b2});
        SaveServiceHelper.save(new DynamicObject[]{goods});

        DynamicObject loaded = BusinessDataServiceHelper.loadSingle(goods.getPkValue(), "dou_goods");
        DynamicObjectCollection brands = loaded.getDynamicObjectCollection("brands");
        assertEquals(Arrays.asList(b1, b2), DynamicObjectUtils.getMulBaseDataIds(brands));
        assertEquals(Arrays.asList(b1, b2), DynamicObjectUtils.<Long>getBaseDataIds(brands));

        // a null array leaves the field, an empty one clears it
        DynamicObjectUtils.setMultiF7Value(loaded, "brands", "dou_brand", null);
        assertEquals(2, loaded.getDynamicObjectCollection("brands").size());
        DynamicObjectUtils.setMultiF7Value(loaded, "brands", "dou_brand", new Object[0]);
        assertTrue(DynamicObjectUtils.getMulBaseDataIds(loaded.getDynamicObjectCollection("brands")).isEmpty());
        assertTrue(DynamicObjectUtils.getBaseDataIds(null).isEmpty());
    }

    /**
     * Builds a target with id 0, null number, name and qty, and the sentinel texts "old" and
     * "keep". Each assertion can then tell whether a field was written or left alone.
     */
    private static DynamicObject pair(String entity) {
        DynamicObject obj = BusinessDataServiceHelper.newDynamicObject(entity);
        obj.set("id", 0L);
        obj.set("number", null);
        obj.set("name", null);
        obj.set("qty", null);
        obj.set("remark", "old");
        obj.set("onlytarget", "keep");
        return obj;
    }

    @Test
    public void copyProperties() {
        DynamicObject from = save("dou_copysrc", "number", "N1", "name", "Nut", "qty", 4, "extra", "from extra");
        DynamicObject to = pair("dou_copydst");

        Set<String> ignore = new HashSet<>(Collections.singleton("name"));
        DynamicObjectUtils.copyPropertiesWithOutId(to, from, ignore);
        assertEquals("N1", to.get("number"));
        assertNull(to.get("name"));
        assertEquals(4, to.get("qty"));
        assertEquals("old", to.get("remark"));
        assertEquals(0L, to.get("id"));
        // the caller's own set now holds "id"
        assertTrue(ignore.contains("id"));

        to = pair("dou_copydst");
        // Without an ignore set, name is copied too, and id is still left at 0.
        DynamicObjectUtils.copyPropertiesWithOutId(to, from);
        assertEquals("Nut", to.get("name"));
        assertEquals(0L, to.get("id"));

        // mapped keys read the target's field from another source field; needCopyId copies the id
        Map<String, String> convert = new HashMap<>();
        convert.put("remark", "extra");
        convert.put("onlytarget", "nosuchfield");
        to = pair("dou_copydst");
        // A null ignore set is accepted here alongside the key map.
        DynamicObjectUtils.copyProperties(to, from, null, convert, true);
        assertEquals("from extra", to.get("remark"));
        assertEquals("keep", to.get("onlytarget"));
        assertEquals(from.getPkValue(), to.get("id"));

        to = pair("dou_copydst");
        // The key array limits copying to number and qty, so name stays null. A null array leaves
        // remark at "old".
        DynamicObjectUtils.copyProperties(to, from, "number", "qty");
        assertEquals("N1", to.get("number"));
        assertEquals(4, to.get("qty"));
        assertNull(to.get("name"));
        DynamicObjectUtils.copyProperties(to, from, (String[]) null);
        assertEquals("old", to.get("remark"));
    }

    @Test
    public void copyPropertiesByStrategy() {
        DynamicObject from = save("dou_copysrc", "number", "N2", "name", "Bolt", "qty", 6, "extra", "x");
        DynamicObject to = pair("dou_copydst");
        List<String> asked = new ArrayList<>();
        DynamicObjectUtils.copyProperties(to, from, key -> {
            asked.add(key);
            switch (key) {
                case "number":
                case "onlytarget":
                    return Boolean.TRUE;
                case "remark":
                    return "written";
                case "qty":
                    return null;
                default:
                    return Boolean.FALSE;
            }
        });
        assertEquals("N2", to.get("number"));
        assertNull(to.get("name"));
        assertEquals("written", to.get("remark"));
        assertNull(to.get("qty"));
        // TRUE copies only when the source defines the field
        assertEquals("keep", to.get("onlytarget"));
        assertEquals(0L, to.get("id"));
        // The strategy is also asked about id, and its FALSE answer keeps id at 0.
        assertTrue(asked.containsAll(Arrays.asList("id", "number", "name", "qty", "remark", "onlytarget")));
    }

    @Test
    public void generateByConvertorWithEntryRows() {
        DynamicObjectType rowType = new DynamicObjectType("details");
        rowType.addProperty(new BasedataProp("material", "dou_material"));
        // The details entry must exist on dou_delivery before generation so that rows have a
        // target collection.
        EntityMetadataCache.getDataEntityType("dou_delivery").addProperty(new DynamicCollectionProperty("details", rowType));

        DynamicObject m1 = save("dou_material", "number", "M1");
        DynamicObject m2 = save("dou_material", "number", "M2");
        DynamicObject order = BusinessDataServiceHelper.newDynamicObject("dou_saleorder");
        order.set("billno", "SO-1");
        DynamicObjectCollection items = order.getDynamicObjectCollection("items");
        for (DynamicObject material : new DynamicObject[]{m1, m2}) {
            DynamicObject row = new DynamicObject(items.getDynamicObjectType());
            row.set("item", material);
            // items.size() is read before each add, so the first row gets qty 1 and the second
            // gets qty 2, which the assertions below expect.
            row.set("qty", new BigDecimal(items.size() + 1));
            row.set("note", "not mapped");
            items.add(row);
        }
        SaveServiceHelper.save(new DynamicObject[]{order});
        DynamicObject source = BusinessDataServiceHelper.loadSingle(order.getPkValue(), "dou_saleorder");

        Map<String, String> rowFields = new HashMap<>();
        rowFields.put("item", "material");
        rowFields.put("qty", "quantity");
        Map<String, String> fields = new HashMap<>();
        fields.put("billno", "srcbillno");
        fields.put("items", "details");
        Map<String, DynamicObjectConvertor> entries = new HashMap<>();
        entries.put("items", new DynamicObjectConvertor(rowFields, null));
        DynamicObjectConvertor convertor = new DynamicObjectConvertor(fields, entries);

        DynamicObject delivery = DynamicObjectUtils.generateDynamicObjectBySource("dou_delivery", convertor, source);
        assertEquals("SO-1", delivery.get("srcbillno"));
        DynamicObjectCollection details = delivery.getDynamicObjectCollection("details");
        assertEquals(2, details.size());
        assertSame(rowType, details.getDynamicObjectType());
        assertEquals("M2", details.get(1).getString("material.number"));
        assertEquals(new BigDecimal(2), details.get(1).get("quantity"));
        assertNull(details.get(0).get("note"));
        // the same convertor converts again
        DynamicObject again = DynamicObjectUtils.generateDynamicObjectBySource("dou_delivery", convertor, source);
        assertEquals(new BigDecimal(2), again.getDynamicObjectCollection("details").get(1).get("quantity"));

        // An empty entity name gives null. A null convertor or a null source returns the given
        // target unchanged.
        assertNull(DynamicObjectUtils.generateDynamicObjectBySource("", convertor, source));
        DynamicObject empty = BusinessDataServiceHelper.newDynamicObject("dou_delivery");
        assertSame(empty, DynamicObjectUtils.generateDynamicObjectBySource(empty, null, source));
        assertNull(empty.get("srcbillno"));
        assertSame(empty, DynamicObjectUtils.generateDynamicObjectBySource(empty, convertor, null));
    }

    @Test
    public void entryRowsAndArrays() {
        DynamicObject bill = BusinessDataServiceHelper.newDynamicObject("dou_bill");
        DynamicObjectCollection rows = bill.getDynamicObjectCollection("entryentity");
        for (int i = 0; i < 3; i++) {
            rows.add(new DynamicObject(rows.getDynamicObjectType()));
        }
        SaveServiceHelper.save(new DynamicObject[]{bill});
        // After save, each row has a pk, and the ids come back in row order. An unknown entry name
        // gives an empty list.
        List<Object> rowIds = DynamicObjectUtils.getIdFromDynamicObjectEntry(bill, "entryentity");
        assertEquals(3, rowIds.size());
        assertEquals(rows.get(2).getPkValue(), rowIds.get(2));
        assertTrue(DynamicObjectUtils.getIdFromDynamicObjectEntry(bill, "otherentry").isEmpty());
        assertEquals(rowIds, new ArrayList<Object>(DynamicObjectUtils.getIdList(rows)));

        DynamicObject other = save("dou_bill", "entryentity", new DynamicObjectCollection(rows.getDynamicObjectType(), null,
                Collections.singletonList(new DynamicObject(rows.getDynamicObjectType()))));
        DynamicObject[] bills = BusinessDataServiceHelper.load(new Object[]{bill.getPkValue(), other.getPkValue()},
                bill.getDynamicObjectType());
        // Rows are flattened across bills, 3 from bill plus 1 from other for 4.
        // convertDynamicObjList returns just the two bills.
        assertEquals(4, DynamicObjectUtils.convertEntryDynObjList(bills, "entryentity").size());
        DynamicObjectCollection both = new DynamicObjectCollection(bill.getDynamicObjectType(), null, Arrays.asList(bills));
        assertEquals(4, DynamicObjectUtils.convertSubDynObjList(both, "entryentity").size());
        assertEquals(2, DynamicObjectUtils.convertDynamicObjList(both).size());

        ExtendedDataEntity[] extended = {new ExtendedDataEntity(other), new ExtendedDataEntity(bill)};
        // Unwrapping keeps array order and the same instances. A null array gives an empty array.
        DynamicObject[] unwrapped = DynamicObjectUtils.convertArrays(extended);
        assertSame(other, unwrapped[0]);
        assertSame(bill, unwrapped[1]);
        assertEquals(0, DynamicObjectUtils.convertArrays(null).length);
    }

    @Test
    public void setBaseDataByPkValue() {
        List<Object[]> calls = new ArrayList<>();
        IDataModel model = new IDataModel() {
            public DynamicObject getDataEntity() {
                return null;
            }

            public DynamicObject getDataEntity(boolean includeEntry) {
                return null;
            }

            public MainEntityType getDataEntityType() {
                return null;
            }

            public void setValue(String key, Object value) {
                calls.add(new Object[]{key, value, -1});
            }

            public void setValue(String key, Object value, int rowIndex) {
                calls.add(new Object[]{key, value, rowIndex});
            }
        };
        // " 12 " is trimmed and parsed to 12. A value of 0, "0" or null writes null, and 7L at row
        // 2 is passed through. Text that is not a number throws NumberFormatException.
        DynamicObjectUtils.setBaseDataByPkValue(model, "org", " 12 ");
        DynamicObjectUtils.setBaseDataByPkValue(model, "org", 0);
        DynamicObjectUtils.setBaseDataByPkValue(model, "org", null);
        DynamicObjectUtils.setBaseDataByPkValue(model, "material", 7L, 2);
        DynamicObjectUtils.setBaseDataByPkValue(model, "material", "0", 3);
        assertEquals(Arrays.asList("org=12@-1", "org=null@-1", "org=null@-1", "material=7@2", "material=null@3"),
                calls.stream().map(c -> c[0] + "=" + c[1] + "@" + c[2]).collect(java.util.stream.Collectors.toList()));
        try {
            DynamicObjectUtils.setBaseDataByPkValue(model, "org", "A1");
            throw new AssertionError("a value that is no number must fail");
        } catch (NumberFormatException expected) {
            // 非数字
        }
    }
}
