/*
 * Tests CommonUtils against in-memory entity metadata and records created through Records.save,
 * then reloaded with BusinessDataServiceHelper. Tests that format values or resolve column names
 * first add properties to a type taken from EntityMetadataCache, because save, load and the
 * helpers read that shared type. The tests cover operation option flags, form custom parameters,
 * display formatting of field values, column names across entry paths, change detection, import
 * lookups with a caller-owned cache, and control-unit organisations filtered by permission rows.
 * The last test covers small string, URL and collection helpers.
 */
package kd.occ.ocbase.common.util;

import static kd.occ.ocbase.common.Records.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.alibaba.fastjson.JSONObject;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.entity.OrmLocaleValue;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.datamodel.events.ChangeData;
import kd.bos.entity.property.AmountProp;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.BooleanProp;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.DateProp;
import kd.bos.entity.property.DateTimeProp;
import kd.bos.entity.property.DecimalProp;
import kd.bos.entity.property.IntegerProp;
import kd.bos.entity.property.PriceProp;
import kd.bos.exception.KDBizException;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class CommonUtilsTest {

    @Test
    public void operationOptions() {
        OperateOption option = CommonUtils.getOperateOption();
        assertEquals("true", option.getVariableValue("strictvalidation"));
        assertEquals("true", option.getVariableValue("ignoreValidation"));
        assertEquals("true", option.getVariableValue("ignorewarn"));
        assertEquals("true", option.getVariableValue("ishasright"));
        assertEquals("false", option.getVariableValue("WF"));
        // The boolean overloads drive strictvalidation, so passing false reads back as the text
        // "false" on both builders.
        assertEquals("false", CommonUtils.getOperateOption(false).getVariableValue("strictvalidation"));
        OperateOption mutex = CommonUtils.getMutexOperateOption();
        assertEquals("true", mutex.getVariableValue("strictvalidation"));
        assertEquals("false", mutex.getVariableValue("ignoreValidation"));
        assertEquals("false", CommonUtils.getMutexOperateOption(false).getVariableValue("strictvalidation"));
    }

    @Test
    public void customFormParameters() {
        FormShowParameter parameter = new FormShowParameter();
        parameter.setCustomParam("flag", true);
        parameter.setCustomParam("text", "true");
        parameter.setCustomParam("orgid", "123");
        parameter.setCustomParam("blank", "");
        // The view is built with only a show parameter, and the helpers read the custom params set
        // on it above.
        FormView view = new FormView(parameter, null);
        assertTrue(CommonUtils.getBooleanCustomParamValue(view, "flag"));
        assertFalse(CommonUtils.getBooleanCustomParamValue(view, "text"));
        assertFalse(CommonUtils.getBooleanCustomParamValue(view, "missing"));
        assertEquals(123L, CommonUtils.getLongCustomParamValue(view, "orgid"));
        assertEquals(0L, CommonUtils.getLongCustomParamValue(view, "blank"));
        assertEquals(0L, CommonUtils.getLongCustomParamValue(view, "missing"));
        assertEquals("true", CommonUtils.getStringCustomParamValue(view, "text"));
        assertEquals("", CommonUtils.getStringCustomParamValue(view, "missing"));
        assertNull(CommonUtils.getCustomParamValue(view, "missing"));
    }

    @Test
    public void fieldValues() {
        // Properties go on the cached type before any save, so save, load and getProperty all see
        // them.
        MainEntityType type = EntityMetadataCache.getDataEntityType("cmu_valorder");
        ComboProp combo = type.addProperty(new ComboProp("status"));
        combo.setComboItems(Arrays.asList(new ValueMapItem("A", new LocaleString("暂存")),
                new ValueMapItem("C", new LocaleString("已审核"))));
        type.addProperty(new BooleanProp("urgent"));
        type.addProperty(new PriceProp("price"));
        type.addProperty(new AmountProp("amount"));
        type.addProperty(new IntegerProp("qty"));
        type.addProperty(new DecimalProp("rate"));
        type.addProperty(new DateProp("bizdate"));
        type.addProperty(new DateTimeProp("audittime"));
        type.addProperty(new BasedataProp("currency", "cmu_currency"));
        type.addProperty(new BasedataProp("customer", "cmu_valcustomer"));

        // Here priceprecision 4 applies to price and amtprecision 2 applies to amount, which the
        // expected names below check.
        DynamicObject currency = save("cmu_currency", "sign", "$", "priceprecision", 4, "amtprecision", 2);
        DynamicObject customer = save("cmu_valcustomer", "number", "C-9", "name", "Acme");
        Calendar time = Calendar.getInstance();
        // Calendar.set keeps the current milliseconds. The expected texts stop at seconds, so they
        // still match.
        time.set(2024, Calendar.MARCH, 5, 14, 30, 15);
        DynamicObject saved = save("cmu_valorder", "status", "C", "urgent", true, "price", new BigDecimal("1.23456"),
                "amount", new BigDecimal("1.005"), "qty", 3, "rate", new BigDecimal("0.0000"), "bizdate", time.getTime(),
                "audittime", time.getTime(), "currency", currency, "customer", customer);
        DynamicObject order = BusinessDataServiceHelper.loadSingle(saved.getPkValue(), "cmu_valorder");

        // Each row is {field, expected id text or null to skip the id check, expected name}. For
        // the boolean, id "1" pairs with the localized yes text. For the basedata field, the id is
        // the referenced pk and the name is its name field.
        String[][] expected = {{"status", "C", "已审核"}, {"urgent", "1", "是"}, {"price", "1.23456", "$1.2346"},
            {"amount", "1.005", "$1.01"}, {"qty", "3", "3"}, {"rate", "0.0000", "0"},
            {"bizdate", null, "2024-03-05"}, {"audittime", null, "2024-03-05 14:30:15"},
            {"customer", String.valueOf(customer.getPkValue()), "Acme"}};
        for (String[] field : expected) {
            JSONObject value = CommonUtils.getValue(order, type.getProperty(field[0]), field[0], "currency");
            if (field[1] != null) {
                assertEquals(field[0], field[1], String.valueOf(value.get("id")));
            }
            assertEquals(field[0], field[2], String.valueOf(value.get("name")));
        }
        // 没有币别时符号为 "￥", 精度为 2
        DynamicObject noCurrency = save("cmu_valorder", "amount", new BigDecimal("2.5"), "urgent", false);
        assertEquals("￥2.50", CommonUtils.getValue(noCurrency, type.getProperty("amount"), "amount", "currency").get("name"));
        assertEquals("否", CommonUtils.getValue(noCurrency, type.getProperty("urgent"), "urgent", "currency").get("name"));

        // 取值为文本
        assertEquals(String.valueOf(customer.getPkValue()), CommonUtils.getValue(order, type.getProperty("customer"), "customer"));
        assertEquals("1", CommonUtils.getValue(order, type.getProperty("urgent"), "urgent"));
        assertEquals("3", CommonUtils.getValue(order, type.getProperty("qty"), "qty"));
        assertEquals("1.23456", CommonUtils.getValue(order, type.getProperty("price"), "price"));
        assertEquals("C", CommonUtils.getValue(order, type.getProperty("status"), "status"));
    }

    @Test
    public void columnNamesOverEntryPath() {
        MainEntityType material = EntityMetadataCache.getDataEntityType("cmu_colmaterial");
        material.addProperty(new DynamicProperty("number")).setDisplayName(new LocaleString("编码"));
        MainEntityType order = EntityMetadataCache.getDataEntityType("cmu_colorder");
        order.addProperty(new DynamicProperty("billno")).setDisplayName(new LocaleString("单号"));
        DynamicObjectType entry = new DynamicObjectType("entryentity");
        entry.setDisplayName(new LocaleString("明细"));
        entry.addProperty(new BasedataProp("material", "cmu_colmaterial")).setDisplayName(new LocaleString("物料"));
        entry.addProperty(new DynamicProperty("qty")).setDisplayName(new LocaleString("数量"));
        // The entry type gets its properties before it is attached, so a lookup of "material" or
        // "qty" is found inside entryentity.
        order.addProperty(new DynamicCollectionProperty("entryentity", entry));

        assertEquals("单号", CommonUtils.getColFullName(order, "billno"));
        assertEquals("内码", CommonUtils.getColFullName(order, "id"));
        assertEquals("明细.物料.编码", CommonUtils.getColFullName(order, "material.number"));
        assertEquals("明细.物料.内码", CommonUtils.getColFullName(order, "material.id"));
        assertEquals("明细.数量", CommonUtils.getColFullName(order, "qty.unit"));
        assertEquals("字段【nosuch】不存在，请删除", CommonUtils.getColFullName(order, "nosuch"));
        assertEquals("字段【material.nosuch】不存在，请删除", CommonUtils.getColFullName(order, "material.nosuch"));
        assertNull(CommonUtils.getColFullName(order, " "));

        // getColFullColKey returns the key path with the entry prefix added, "" for an unknown
        // field and null for an empty key.
        assertEquals("entryentity.material.number", CommonUtils.getColFullColKey(order, "material.number"));
        assertEquals("billno", CommonUtils.getColFullColKey(order, "billno"));
        assertEquals("", CommonUtils.getColFullColKey(order, "nosuch"));
        assertNull(CommonUtils.getColFullColKey(order, ""));
    }

    @Test
    public void realChanges() {
        assertFalse(CommonUtils.isRealChanged((ChangeData) null));
        assertFalse(CommonUtils.isRealChanged(new ChangeData(0, null, null, null)));
        assertTrue(CommonUtils.isRealChanged(new ChangeData(0, null, null, "a")));
        assertTrue(CommonUtils.isRealChanged("a", null));
        assertFalse(CommonUtils.isRealChanged(new BigDecimal("1.0"), new BigDecimal("1.00")));
        assertTrue(CommonUtils.isRealChanged(new BigDecimal("1.0"), new BigDecimal("2")));
        assertFalse(CommonUtils.isRealChanged(new BigDecimal("1.5"), "1.50"));
        assertTrue(CommonUtils.isRealChanged(new BigDecimal("1.5"), "1.6"));
        assertFalse(CommonUtils.isRealChanged("a", "a"));
        assertTrue(CommonUtils.isRealChanged("a", "b"));
        assertFalse(CommonUtils.isRealChanged(new OrmLocaleValue("红"), new OrmLocaleValue("红")));
        assertTrue(CommonUtils.isRealChanged(new OrmLocaleValue("红"), new OrmLocaleValue("蓝")));

        // 基础资料只比较主键
        DynamicObject red = save("cmu_color", "number", "R", "name", "red");
        DynamicObject blue = save("cmu_color", "number", "B");
        DynamicObject redCopy = BusinessDataServiceHelper.loadSingle(red.getPkValue(), "cmu_color");
        redCopy.set("name", "dark red");
        // redCopy differs from red in name only, and the pair still counts as unchanged.
        assertFalse(CommonUtils.isRealChanged(red, redCopy));
        assertTrue(CommonUtils.isRealChanged(red, blue));
    }

    @Test
    public void importValues() {
        JSONObject json = new JSONObject();
        json.put("number", "C-1");
        assertEquals("number", CommonUtils.format4ImportAndApi(json).get("importprop"));
        assertFalse(json.containsKey("importprop"));
        Map<String, Object> both = new HashMap<>();
        both.put("number", "A1");
        both.put("id", 5L);
        assertSame(both, CommonUtils.format4ImportAndApi(both));
        assertEquals("id", both.get("importprop"));
        Map<String, Object> given = new HashMap<>();
        given.put("importprop", "name");
        given.put("id", 5L);
        assertEquals("name", CommonUtils.format4ImportAndApi(given).get("importprop"));
        assertNull(CommonUtils.format4ImportAndApi("C-1"));

        DynamicObject customer = save("cmu_impcustomer", "number", "C-1", "name", "Acme");
        Map<String, Object> source = new HashMap<>();
        source.put("customer", json);
        assertTrue(CommonUtils.isNotEmptyByImport(source, "customer"));
        Map<String, Object> tempCache = new HashMap<>();
        // The first lookup goes to the stored record by number. The later lookup shows that
        // tempCache is read first under the key "<field>_<number>", so a cached entry wins over
        // the store.
        DynamicObject found = CommonUtils.getBaseDataFromCacheByImport(source, "customer", "cmu_impcustomer", null, null, false, tempCache);
        assertEquals(customer.getPkValue(), found.getPkValue());
        DynamicObject cached = new DynamicObject();
        tempCache.put("customer_C-1", cached);
        assertSame(cached, CommonUtils.getBaseDataFromCacheByImport(source, "customer", "cmu_impcustomer", null, null, false, tempCache));

        // 按 id 导入: 不查库时只带 id; 查库时取记录
        Map<String, Object> byId = new HashMap<>();
        byId.put("id", String.valueOf(customer.getPkValue()));
        source.put("customer", byId);
        DynamicObject bare = CommonUtils.getBaseDataFromCacheByImport(source, "customer", "cmu_impcustomer", null, null, false, tempCache);
        assertEquals(String.valueOf(customer.getPkValue()), bare.getPkValue());
        assertNull(bare.get("name"));
        DynamicObject loaded = CommonUtils.getBaseDataFromCacheByImport(source, "customer", "cmu_impcustomer", null, null, true, tempCache);
        assertEquals("Acme", loaded.getString("name"));
        byId.put("id", customer.getPkValue());
        assertEquals("Acme", CommonUtils.getBaseDataFromCacheByImport(source, "customer", "cmu_impcustomer", null, null, true, tempCache).getString("name"));

        // A field missing from the source map, or a null source map, gives null.
        assertNull(CommonUtils.getBaseDataFromCacheByImport(source, "supplier", "cmu_impcustomer", null, null, true, tempCache));
        assertNull(CommonUtils.getBaseDataFromCacheByImport(null, "customer", "cmu_impcustomer", null, null, true, tempCache));
    }

    @Test
    public void allCuOrgs() {
        RequestContext.get().setUserId("4401");
        String entity = "cmu_cuentity";
        DynamicObject view = save("cmu_orgview", "number", "V1");
        // The control row ties the entity to the view, and the org function "cmu_sale" maps
        // through bos_org_biz to the bos_org flag property "cmusale".
        save("bos_basedatactrl", "entity", entity, "useorgfunc", "cmu_sale", "ctrlview", view);
        save("bos_org_biz", "number", "cmu_sale", "property", "cmusale");
        List<Object> ids = new ArrayList<>();
        // 组织: 名称, 销售职能, 控制单元
        Object[][] orgs = {{"A", true, true}, {"B", true, false}, {"C", false, true}, {"D", true, true}};
        for (Object[] org : orgs) {
            DynamicObject saved = save("bos_org", "name", org[0], "cmusale", org[1]);
            save("bos_org_structure", "org", saved, "view", view, "isctrlunit", org[2]);
            ids.add(saved.getPkValue());
        }
        // Only the first three orgs, A, B and C, get permission rows, and D gets none.
        for (int i = 0; i < 3; i++) {
            save("perm_orgperm", "user", 4401L, "org", ids.get(i), "app", "gmc", "entity", entity);
        }
        // 有权的 A、B、C 中, 只有 A 是控制单元且有销售职能
        DynamicObjectCollection cus = CommonUtils.getAllCuOrg(entity);
        assertEquals(1, cus.size());
        assertEquals("A", cus.get(0).getString("name"));

        // 按表单所属应用取权限; 有全部组织权限时不按有权组织过滤
        save("bos_devportal_bizapp", "number", "cmu_app", "id", 44010L);
        // The permission row carries the app id as the text "44010", which matches the app found
        // by the form's appId "cmu_app". D now passes too, because it is a control unit with the
        // function, so the result is A then D.
        save("perm_orgperm", "user", 4401L, "allorg", true, "app", "44010", "entity", entity);
        FormShowParameter parameter = new FormShowParameter();
        parameter.setAppId("cmu_app");
        cus = CommonUtils.getAllCuOrg(entity, new FormView(parameter, null));
        assertEquals(Arrays.asList(ids.get(0), ids.get(3)), CommonUtils.collection2List("id", cus));
    }

    @Test
    public void smallHelpers() {
        // isNull is true for null and for empty text, buffers, collections, arrays and maps.
        // Whitespace " ", the number 0 and a non-empty list are not null.
        assertTrue(CommonUtils.isNull(null) && CommonUtils.isNull("") && CommonUtils.isNull(new StringBuffer())
                && CommonUtils.isNull(Collections.emptySet()) && CommonUtils.isNull(new Object[0])
                && CommonUtils.isNull(new HashMap<>()));
        assertFalse(CommonUtils.isNull(" ") || CommonUtils.isNull(0) || CommonUtils.isNull(Arrays.asList(1)));

        // Dots split the name and each later segment gets a capital first letter. The underscore
        // is dropped with no capital after it, so "org.main_id" gives "orgMainid".
        assertEquals("orgMainid", CommonUtils.pointToCamel("org.main_id"));
        assertEquals("aBC", CommonUtils.pointToCamel("a.b.c"));

        // The space becomes "+", '&' and '=' are percent-encoded, and the non-ASCII character
        // becomes its three UTF-8 bytes. Null input to encode and empty input to decode both give
        // "".
        assertEquals("a+b%26c%3D%E4%B8%AD", CommonUtils.urlEncode("a b&c=中", "UTF-8"));
        assertEquals("a b&c=中", CommonUtils.urlDecode("a+b%26c%3D%E4%B8%AD", "UTF-8"));
        assertEquals("", CommonUtils.urlEncode(null, "UTF-8"));
        assertEquals("", CommonUtils.urlDecode("", "UTF-8"));
        try {
            CommonUtils.urlEncode("a", "no-such-charset");
            fail();
        } catch (KDBizException e) {
            // An unknown charset is rethrown as KDBizException whose message begins with "encode
            // UnsupportedEncodingException:", then the input and a space.
            assertTrue(e.getMessage().startsWith("encode UnsupportedEncodingException:a "));
        }

        assertEquals(12L, CommonUtils.stringToLong("12"));
        // Text that is not a whole number gives 0 instead of throwing.
        assertEquals(0L, CommonUtils.stringToLong("12.5"));

        DynamicObject first = new DynamicObject();
        first.set("number", "N1");
        DynamicObject second = new DynamicObject();
        second.set("number", "N1");
        // When two records share a key, the later one overwrites the earlier, so N1 maps to
        // second. A null key field gives an empty map.
        Map<Object, DynamicObject> map = CommonUtils.collection2Map("number", Arrays.asList(first, second));
        assertEquals(1, map.size());
        assertSame(second, map.get("N1"));
        assertTrue(CommonUtils.collection2Map(null, Arrays.asList(first)).isEmpty());

        // The result starts with a space and holds one "?" per requested placeholder.
        assertEquals(" (?,?,?)", CommonUtils.getSqlInStr(3));

        assertTrue(CommonUtils.isFromWeixin("Mozilla/5.0 (iPhone) MicroMessenger/8.0.40"));
        assertFalse(CommonUtils.isFromWeixin("Mozilla/5.0 Chrome/120.0"));
        // A null user agent gives false rather than failing.
        assertFalse(CommonUtils.isFromWeixin(null));
    }
}
