/*
 * Exercises F7Utils against org rows saved once: the ready-made status, enable and sale filters,
 * the joining of select columns, how filters are added to a BeforeF7SelectEvent's list parameter,
 * the include-self variant that ORs the current value back in, the item filter built from
 * sale-control and my-item rows, and data-rule scopes. The numbers helper runs the filters through
 * QueryServiceHelper ordered by number, so every expected list is sorted. The four orgs from
 * saveOrgs are shared by several tests, so their field values drive every expected list.
 */
package kd.occ.ocbase.common.util;

import static kd.occ.ocbase.common.Records.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.occ.ocbase.common.enums.item.ItemSaleControlTypeEnum;
import kd.occ.ocbase.common.pojo.ItemSaleControlVO;

public class F7UtilsTest {

    private static final String ORG = "f7_org";

    /**
     * Key of O2, the enabled, audited org that is not a sale org; includeSelf passes it as the
     * selected value.
     */
    private static long o2;

    /**
     * Key of O4, the disabled org, which only an include-self clause can bring back past the
     * enable filter.
     */
    private static long o4;


    /**
     * Collects the number of each matching row, sorted by number, so assertions compare ordered
     * lists; the filters are ANDed by the query.
     */
    private static List<String> numbers(String entity, List<QFilter> filters) {
        List<String> numbers = new ArrayList<>();
        for (DynamicObject row : QueryServiceHelper.query(entity, "number", filters.toArray(new QFilter[0]), "number")) {
            numbers.add(row.getString("number"));
        }
        return numbers;
    }

    private static List<String> numbers(String entity, QFilter... filters) {
        return numbers(entity, Arrays.asList(filters));
    }

    /**
     * Builds an F7 event on an item BasedataEdit that carries the given search filter;
     * sourceMethod decides between the lookup and click behaviour of addItemF7Filter.
     */
    private static BeforeF7SelectEvent event(String sourceMethod, QFilter searchFilter) {
        BasedataEdit edit = new BasedataEdit("item");
        edit.setSearchFilter(searchFilter);
        return new BeforeF7SelectEvent(edit, new ListShowParameter(), sourceMethod);
    }

    /**
     * Each org differs from O1 in exactly one field (O2 in fissale, O3 in status, O4 in enable),
     * so each filter's result shows which fields it checks.
     */
    @BeforeClass
    public static void saveOrgs() {
        save(ORG, "number", "O1", "status", "C", "enable", "1", "fissale", "1");
        o2 = (Long) save(ORG, "number", "O2", "status", "C", "enable", "1", "fissale", "0").getPkValue();
        save(ORG, "number", "O3", "status", "A", "enable", "1", "fissale", "1");
        o4 = (Long) save(ORG, "number", "O4", "status", "C", "enable", "0", "fissale", "1").getPkValue();
    }

    @Test
    public void standardFilters() {
        assertEquals(Arrays.asList("O1", "O2", "O3"), numbers(ORG, F7Utils.getEnableStatus()));
        assertEquals(Arrays.asList("O1", "O2", "O3"), numbers(ORG, F7Utils.getEnableFilter()));
        // getDataStatus checks status only, so the disabled O4 passes and the unaudited O3 does
        // not.
        assertEquals(Arrays.asList("O1", "O2", "O4"), numbers(ORG, F7Utils.getDataStatus()));
        // The common filter needs both audited and enabled, which is the intersection of the two
        // lists above: O1 and O2.
        assertEquals(Arrays.asList("O1", "O2"), numbers(ORG, F7Utils.getCommonStatusFilter()));
        // The sale org filter also requires fissale, so only O1 is left.
        assertEquals(Arrays.asList("O1"), numbers(ORG, F7Utils.getSaleOrgFitler()));
        assertEquals(Collections.emptyList(), numbers(ORG, F7Utils.getEveFalseFilter()));

        // Goods get a multi-basedata brands property at runtime so that a multi-F7 filter has a
        // field to match.
        EntityMetadataCache.getDataEntityType("f7_goods").addProperty(new MulBasedataProp("brands", "f7_brand"));
        long b1 = (Long) save("f7_brand", "number", "B1").getPkValue();
        long b2 = (Long) save("f7_brand", "number", "B2").getPkValue();
        DynamicObject goods = BusinessDataServiceHelper.newDynamicObject("f7_goods");
        goods.set("number", "G1");
        DynamicObjectUtils.setMultiF7Value(goods, "brands", "f7_brand", new Object[]{b1, b2});
        SaveServiceHelper.save(new DynamicObject[]{goods});
        // Matching one selected brand id (B2 of B1, B2) finds the goods; the id 0 matches no brand
        // row, so nothing is found.
        assertEquals(Arrays.asList("G1"), numbers("f7_goods", F7Utils.buildMultiF7QFitler("brands", b2)));
        assertEquals(Collections.emptyList(), numbers("f7_goods", F7Utils.buildMultiF7QFitler("brands", 0L)));
    }

    @Test
    public void selectColumns() {
        assertEquals("id,name", F7Utils.getSelectCols(Arrays.asList("id", "name")));
        assertEquals("id,name", F7Utils.getSelectCols("id", "name"));
        // An empty list joins to an empty string, while a null list or null array gives null.
        assertEquals("", F7Utils.getSelectCols(new ArrayList<>()));
        assertNull(F7Utils.getSelectCols((List<String>) null));
        assertNull(F7Utils.getSelectCols((String[]) null));
        assertEquals("id,name,number", F7Utils.appendSelectCols("id", "name", "number"));
        assertEquals("id", F7Utils.appendSelectCols("id"));
        // An empty leading part adds no separator, so ("", "name") gives name rather than ",name".
        assertEquals("name", F7Utils.appendSelectCols("", "name"));
    }

    @Test
    public void filtersAddedToF7Event() {
        BeforeF7SelectEvent e = event("click", null);
        ListShowParameter parameter = (ListShowParameter) e.getFormShowParameter();
        parameter.setFormId("f7_org_list");
        // A null custom filter changes nothing, not even the form id set just above.
        F7Utils.addCustomF7Filter(e, null);
        assertEquals("f7_org_list", parameter.getFormId());

        // Adding a real filter switches the list form to bos_listf7. The null and empty additions
        // that follow are ignored, so only two filters are held.
        F7Utils.addCustomF7Filter(e, F7Utils.getEnableFilter());
        F7Utils.addF7Filter(e, (QFilter) null);
        F7Utils.addF7Filter(e, Collections.<QFilter>emptyList());
        F7Utils.addF7Filter(e, F7Utils.getDataStatus());
        assertEquals("bos_listf7", parameter.getFormId());
        assertEquals(2, F7Utils.getFilter(e).getQFilters().size());
        // The held filters are ANDed: enable and status C give O1 and O2.
        assertEquals(Arrays.asList("O1", "O2"), numbers(ORG, F7Utils.getFilter(e).getQFilters()));

        // Each filter of the list is added on its own: fissale drops O2, and number != O9 drops
        // nothing.
        F7Utils.addF7Filter(e, Arrays.asList(new QFilter("fissale", "=", "1"), new QFilter("number", "!=", "O9")));
        assertEquals(Arrays.asList("O1"), numbers(ORG, F7Utils.getFilter(e).getQFilters()));

        // The list of four filters is left unchanged; the always-false condition goes to the
        // parameter's single filter, which matches no org.
        F7Utils.addEveFalseF7Filter(e);
        assertEquals(4, F7Utils.getFilter(e).getQFilters().size());
        assertEquals(Collections.emptyList(), numbers(ORG, F7Utils.getFilter(e).getFilter()));

        F7Utils.setOrgUserF7IncludeAllSub(e);
        assertEquals(Boolean.TRUE, parameter.getCustomParams().get("isIncludeAllSub"));
    }

    @Test
    public void includeSelf() {
        QFilter enable = F7Utils.getEnableFilter();
        BeforeF7SelectEvent e = event("click", null);
        // The given filters are merged into one filter and then ORed with id = o4: enable and
        // status C give O1 and O2, plus O4, held as a single filter.
        F7Utils.addF7FilterIncludeSelf(e, o4, enable, F7Utils.getDataStatus());
        List<QFilter> filters = F7Utils.getFilter(e).getQFilters();
        assertEquals(1, filters.size());
        assertEquals(Arrays.asList("O1", "O2", "O4"), numbers(ORG, filters));
        // The approved-only flag is cleared here; the last case below shows it stays set when no
        // id or no filters are given.
        assertFalse(((ListShowParameter) e.getFormShowParameter()).isShowApproved());
        // the caller's first filter is copied, not extended
        assertEquals(Arrays.asList("O1", "O2", "O3"), numbers(ORG, enable));

        e = event("click", null);
        F7Utils.addF7Filter(e, new QFilter("fissale", "=", "1"));
        // A filter already on the event is folded in before the OR: (fissale AND enable) OR id =
        // o4 gives O1, O3, O4.
        F7Utils.addF7FilterIncludeSelf(e, o4, F7Utils.getEnableFilter());
        assertEquals(Arrays.asList("O1", "O3", "O4"), numbers(ORG, F7Utils.getFilter(e).getQFilters()));

        e = event("click", null);
        F7Utils.addF7Filter(e, Arrays.asList(new QFilter("fissale", "=", "1"), F7Utils.getDataStatus()));
        // Both existing filters are folded into one, and O2 comes back although its fissale is 0:
        // (fissale AND status AND enable) gives O1, and the OR adds O2.
        F7Utils.addF7FilterIncludeSelf(e, o2, F7Utils.getEnableFilter());
        assertEquals(1, F7Utils.getFilter(e).getQFilters().size());
        assertEquals(Arrays.asList("O1", "O2"), numbers(ORG, F7Utils.getFilter(e).getQFilters()));

        // no selected id: appended beside the existing filter; no filters given: nothing changes
        e = event("click", null);
        F7Utils.addF7Filter(e, new QFilter("fissale", "=", "1"));
        // A zero id adds the filter beside the existing one with no OR clause. A call with no
        // filters adds nothing, so fissale and enable select O1 and O3.
        F7Utils.addF7FilterIncludeSelf(e, 0L, F7Utils.getEnableFilter());
        F7Utils.addF7FilterIncludeSelf(e, o4);
        assertEquals(2, F7Utils.getFilter(e).getQFilters().size());
        assertEquals(Arrays.asList("O1", "O3"), numbers(ORG, F7Utils.getFilter(e).getQFilters()));
        assertTrue(((ListShowParameter) e.getFormShowParameter()).isShowApproved());
    }

    @Test
    public void itemF7BySaleControl() {
        // Only F7-A2 has an item status other than 1, so any status check removes it.
        long i1 = (Long) save("ocdbd_iteminfo", "number", "F7-A1", "itemstatus", "1").getPkValue();
        long i2 = (Long) save("ocdbd_iteminfo", "number", "F7-A2", "itemstatus", "9").getPkValue();
        long i3 = (Long) save("ocdbd_iteminfo", "number", "F7-B3", "itemstatus", "1").getPkValue();
        long i4 = (Long) save("ocdbd_iteminfo", "number", "F7-B4", "itemstatus", "1").getPkValue();
        for (long item : new long[]{i1, i2, i3}) {
            // Org 7101 with channel 0 supplies A1, A2 and B3. B4 is supplied only by org 7102, or
            // by org 7101 on channel 7301. The my-item rows link A2 to order channel 7201 and B3
            // to 7202.
            save("ocdbd_salecontrol", "saleorg", 7101L, "salechannel", 0L, "orderchannel", 7201L, "item", item);
        }
        save("ocdbd_salecontrol", "saleorg", 7102L, "salechannel", 0L, "orderchannel", 7201L, "item", i4);
        save("ocdbd_salecontrol", "saleorg", 7101L, "salechannel", 7301L, "orderchannel", 7201L, "item", i4);
        save("ocdbd_myiteminfo", "orderchannel", 7201L, "item", i2);
        save("ocdbd_myiteminfo", "orderchannel", 7202L, "item", i3);

        ItemSaleControlVO byOrg = new ItemSaleControlVO(7101L, 0L, 7201L, ItemSaleControlTypeEnum.BYSALEORG, false);
        // By sale org, the rows for org 7101, channel 0 and order channel 7201 give A1, A2, B3.
        assertEquals(Arrays.asList("F7-A1", "F7-A2", "F7-B3"), numbers("ocdbd_iteminfo", F7Utils.getItemF7Filter(byOrg, 0, null)));
        byOrg.setVerifyItemStatus(true);
        // With the status check on, A2 (status 9) drops out.
        assertEquals(Arrays.asList("F7-A1", "F7-B3"), numbers("ocdbd_iteminfo", F7Utils.getItemF7Filter(byOrg, 0, null)));
        // The extra filter is ANDed with the sale-control condition, so only B3 matches like
        // F7-B%.
        assertEquals(Arrays.asList("F7-B3"), numbers("ocdbd_iteminfo",
                F7Utils.getItemF7Filter(byOrg, 1, new QFilter("number", "like", "F7-B%"))));
        byOrg.setSaleChannelId(7301L);
        // A set channel reads only that channel's rows, so B4 is the only match.
        assertEquals(Arrays.asList("F7-B4"), numbers("ocdbd_iteminfo", F7Utils.getItemF7Filter(byOrg, 0, null)));
        // a row whose sales channel is left unset is an org-supplied row
        save("ocdbd_salecontrol", "saleorg", 7103L, "orderchannel", 7201L, "item", i1);
        ItemSaleControlVO unset = new ItemSaleControlVO(7103L, 0L, 7201L, ItemSaleControlTypeEnum.BYSALEORG, false);
        // The row without a channel is matched when the VO asks for channel 0.
        assertEquals(Arrays.asList("F7-A1"), numbers("ocdbd_iteminfo", F7Utils.getItemF7Filter(unset, 0, null)));

        ItemSaleControlVO myItems = new ItemSaleControlVO(7101L, 0L, 7201L, ItemSaleControlTypeEnum.BYMYITEM, false);
        // By my item, only the my-item rows for order channel 7201 count, so B3 (linked to 7202)
        // is excluded and only A2 remains.
        assertEquals(Arrays.asList("F7-A2"), numbers("ocdbd_iteminfo", F7Utils.getItemF7Filter(myItems, 0, null)));
        myItems.setVerifyItemStatus(true);
        // The only my-item match, A2, fails the status check, which leaves nothing.
        assertEquals(Collections.emptyList(), numbers("ocdbd_iteminfo", F7Utils.getItemF7Filter(myItems, 0, null)));
        myItems.setOrderChannelId(0L);
        // Without an order channel the result is empty rather than a filter that matches nothing.
        assertTrue(F7Utils.getItemF7Filter(myItems, 0, null).isEmpty());

        // typed text is looked up at once within the edit's search filter; a click hands the VO to the list
        byOrg = new ItemSaleControlVO(7101L, 0L, 7201L, ItemSaleControlTypeEnum.BYSALEORG, false);
        BeforeF7SelectEvent lookUp = event("getLookUpList", new QFilter("number", "like", "F7-A%"));
        F7Utils.addItemF7Filter(lookUp, byOrg);
        // On lookup the sale-control condition and the edit's search filter are both applied: A1
        // and A2, but not B3.
        assertEquals(Arrays.asList("F7-A1", "F7-A2"), numbers("ocdbd_iteminfo", F7Utils.getFilter(lookUp).getQFilters()));
        BeforeF7SelectEvent click = event("click", null);
        F7Utils.addItemF7Filter(click, byOrg);
        // On click the VO object itself is passed to the list in the custom params, and no filter
        // is added.
        assertSame(byOrg, click.getFormShowParameter().getCustomParams().get("itemsalecontrolvo"));
        assertTrue(F7Utils.getFilter(click).getQFilters().isEmpty());
    }

    @Test
    public void dataScopeFilter() {
        // Rules are looked up for the current request user, so the rule saved for user 7402 must
        // not apply.
        RequestContext.get().setUserId("7401");
        String appId = save("bos_devportal_bizapp", "number", "f7app").getPkValue().toString();
        save("perm_datarule", "user", 7401L, "app", appId, "entity", ORG, "org", 11L, "filter", "status = 'C'");
        save("perm_datarule", "user", 7401L, "app", appId, "entity", ORG, "org", 12L, "filter", "enable = '1'");
        save("perm_datarule", "user", 7402L, "app", appId, "entity", ORG, "filter", "number = 'O9'");

        // Only the rule for org 11 is used: status = 'C' gives O1, O2, O4, and the enable rule of
        // org 12 plays no part.
        assertEquals(Arrays.asList("O1", "O2", "O4"), numbers(ORG, F7Utils.getDataScopeFilter("f7app", ORG, 11L)));
        // An org without a rule gives null rather than an empty filter.
        assertNull(F7Utils.getDataScopeFilter("f7app", ORG, 13L));
    }
}
