/*
 * Defines the string keys of a sales-order model named ocbsoc_xsaleorder. P_name is the entity
 * key, F_ constants are header fields, each E_ constant names an entry collection, and the EF_
 * constants declared after it are that entry's fields. Five entries are declared in turn:
 * itementry, recentryentity, reserveitementry, plane_entry and promotion_entry. The last constants
 * are not field keys: they are an operation key, the change-type codes A, B and C, a parameter key
 * and a panel key. Nothing is computed, so the only rule is that each string must equal the key it
 * names, character for character.
 */
package kd.occ.ocbase.common.pagemodel;

import kd.sdk.annotation.SdkDeprecated;

/**
 * Carries the SDK deprecation annotation. Every field of an interface is implicitly public static
 * final, and each one here is a compile-time String constant. Java copies such a value into any
 * class that reads it, so a changed value reaches those classes only after they are recompiled.
 */
@SdkDeprecated
public interface OcbsocXsaleorder {
    
    /**
     * 实体标识
     */
    public static final String P_name = "ocbsoc_xsaleorder";
    /**
     * 单据编号
     */
    public static final String F_billno = "billno";
    /**
     * 单据状态
     */
    public static final String F_billstatus = "billstatus";
    /**
     * 创建人
     */
    public static final String F_creator = "creator";
    /**
     * 修改人
     */
    public static final String F_modifier = "modifier";
    /**
     * 审核人
     */
    public static final String F_auditor = "auditor";
    /**
     * 审核日期
     */
    public static final String F_auditdate = "auditdate";
    /**
     * 修改时间
     */
    public static final String F_modifytime = "modifytime";
    /**
     * 创建时间
     */
    public static final String F_createtime = "createtime";
    /**
     * 要货日期
     */
    public static final String F_requestdate = "requestdate";
    /**
     * 备注
     */
    public static final String F_orderremark = "orderremark";
    /**
     * 结算币别
     */
    public static final String F_settlecurrencyid = "settlecurrencyid";
    /**
     * 变更人
     */
    public static final String F_changer = "changer";
    /**
     * 变更时间
     */
    public static final String F_changedate = "changedate";
    /**
     * 已审核数量合计
     */
    public static final String F_sumitemamount = "sumitemamount";
    /**
     * 累计应收金额合计
     */
    public static final String F_sumreceivableamount = "sumreceivableamount";
    /**
     * 累计未收额合计
     */
    public static final String F_sumunrecamount = "sumunrecamount";
    /**
     * 结算方式
     */
    public static final String F_paytype = "paytype";
    /**
     * 累计整单手工优惠额合计
     */
    public static final String F_sumdiscountamount = "sumdiscountamount";
    /**
     * 汇率
     */
    public static final String F_exchangerate = "exchangerate";
    /**
     * 累计已收金额固定
     */
    public static final String F_sumrecamount = "sumrecamount";
    /**
     * 本位币
     */
    public static final String F_basecurrencyid = "basecurrencyid";
    /**
     * 订单日期
     */
    public static final String F_orderdate = "orderdate";
    /**
     * 单据类型
     */
    public static final String F_billtypeid = "billtypeid";
    /**
     * 业务类型
     */
    public static final String F_businesstypeid = "businesstypeid";
    /**
     * 汇率表
     */
    public static final String F_exchangeratetable = "exchangeratetable";
    /**
     * 结算组织
     */
    public static final String F_settleorgid = "settleorgid";
    /**
     * 来源平台
     */
    public static final String F_sourceplatform = "sourceplatform";
    /**
     * 版本号
     */
    public static final String F_version = "version";
    /**
     * 确认状态
     */
    public static final String F_confirmstatus = "confirmstatus";
    /**
     * 签收状态
     */
    public static final String F_signstatus = "signstatus";
    /**
     * 关闭状态
     */
    public static final String F_closestatus = "closestatus";
    /**
     * 变更状态
     */
    public static final String F_changestatus = "changestatus";
    /**
     * 确认人
     */
    public static final String F_confirmerid = "confirmerid";
    /**
     * 确认时间
     */
    public static final String F_confirmtime = "confirmtime";
    /**
     * 关闭人
     */
    public static final String F_closeerid = "closeerid";
    /**
     * 关闭时间
     */
    public static final String F_closetime = "closetime";
    /**
     * 销售组织
     */
    public static final String F_saleorgid = "saleorgid";
    /**
     * 销售渠道
     */
    public static final String F_salechannelid = "salechannelid";
    /**
     * 订货渠道
     */
    public static final String F_orderchannelid = "orderchannelid";
    /**
     * 销售员
     */
    public static final String F_salerid = "salerid";
    /**
     * 提交部门
     */
    public static final String F_departmentid = "departmentid";
    /**
     * 是否含税
     */
    public static final String F_istax = "istax";
    /**
     * 结算状态
     */
    public static final String F_paystatus = "paystatus";
    /**
     * 汇率日期
     */
    public static final String F_exratedate = "exratedate";
    /**
     * 含税金额合计
     */
    public static final String F_sumtaxamount = "sumtaxamount";
    /**
     * 不含税合计
     */
    public static final String F_sumamount = "sumamount";
    /**
     * 税额合计
     */
    public static final String F_sumtax = "sumtax";
    /**
     * 本位币含税金额合计
     */
    public static final String F_sumlocaltaxamount = "sumlocaltaxamount";
    /**
     * 本位币未税合计
     */
    public static final String F_sumlocalamount = "sumlocalamount";
    /**
     * 本位币税额合计
     */
    public static final String F_sumlocaltax = "sumlocaltax";
    /**
     * 来源报价单
     */
    public static final String F_sourceapply = "sourceapply";
    /**
     * 业务事件关联字段
     */
    public static final String F_billtypedata = "billtypedata";
    /**
     * 销售组织
     */
    public static final String F_saleorg = "saleorg";
    /**
     * 供货关系
     */
    public static final String F_supplyrelation = "supplyrelation";
    /**
     * 店员订货
     */
    public static final String F_isvaletorder = "isvaletorder";
    /**
     * 供货组织
     */
    public static final String F_supplierid = "supplierid";
    /**
     * 营销结果更新时间
     */
    public static final String F_promotionupatetime = "promotionupatetime";

    /**
     * Header key with no description; only its string is fixed here, so its type and meaning come
     * from wherever the model defines the field.
     */
    public static final String F_autodeleterow = "autodeleterow";
    /**
     * Like every F_ and EF_ key in this interface, the string equals the constant name without its
     * prefix, so a key can be searched for by either form.
     */
    public static final String F_autoedititementry = "autoedititementry";
    /**
     * 金额更新时间 时间戳字段
     */
    public static final String F_updatemoneytime = "updatemoneytime";
    // 变更单号
    public static final String F_changebillno = "changebillno";
    // 变更日期
    public static final String F_changebizdate = "changebizdate";
    // 生效状态
    public static final String F_validstatus = "validstatus";
    // 生效日期
    public static final String F_validdate = "validdate";
    // 变更作废状态
    public static final String F_changecancelstatus = "changecancelstatus";
    // 变更作废人员
    public static final String F_changecanceler = "changecanceler";
    // 变更作废日期
    public static final String F_changecanceldate = "changecanceldate";
    // 生效人员
    public static final String F_valider = "valider";
    // 变更原订单
    public static final String F_sourcebillid = "sourcebillid";
    // 变更原实体
    public static final String F_sourcebillentity = "sourcebillentity";
    // 变更原因
    public static final String F_changereason = "changereason";
    // 变更原类型
    public static final String F_sourcebilltype = "sourcebilltype";
    //来源单据类型
    public static final String F_srcbilltypeid = "srcbilltypeid";
    /**
     * Opens the item entry; the EF_ keys from here down to EF_billentrychangetype follow it. They
     * cover line quantities, prices, tax, delivery details, source-bill links and cumulative
     * downstream quantities.
     */
    public static final String E_itementry = "itementry";
    public static final String EF_seq = "seq";
    /**
     * Separate key from EF_materialid further down and from EF_itemid_p in the promotion entry;
     * each string names its own field.
     */
    public static final String EF_itemid = "itemid";
    public static final String EF_unit = "unit";
    /**
     * Requested and approved quantities come in three sets, each its own key: reqqty/approveqty
     * for the line unit, reqbaseqty/approvebaseqty for the base unit, and
     * assistreqqty/approveassistqty for the assist unit.
     */
    public static final String EF_reqqty = "reqqty";
    public static final String EF_approveqty = "approveqty";
    /**
     * Base-unit key; the cumulative EF_total*baseqty and EF_join*baseqty keys below are named for
     * this unit, and each is paired with a matching *assistqty key.
     */
    public static final String EF_baseunit = "baseunit";
    public static final String EF_reqbaseqty = "reqbaseqty";
    public static final String EF_approvebaseqty = "approvebaseqty";
    /**
     * 辅助单位id
     */
    public static final String EF_assistunitid = "assistunitid";

    /**
     * 申请辅助数量
     */
    public static final String EF_assistreqqty = "assistreqqty";

    /**
     * Approved counterpart of EF_assistreqqty; the entry has no separate approved assist unit key,
     * only EF_assistunitid.
     */
    public static final String EF_approveassistqty = "approveassistqty";
    /**
     * Start of the price and discount keys: price, promotiondiscount, recdiscount and
     * discountamount, later joined by the tax-inclusive price keys; each is a distinct field.
     */
    public static final String EF_price = "price";
    public static final String EF_promotiondiscount = "promotiondiscount";
    public static final String EF_recdiscount = "recdiscount";
    public static final String EF_discountamount = "discountamount";
    /**
     * Per-line delivery keys for request date, receive address, contact name, telephone and
     * detailed address sit on each item row. They are separate from the header's F_requestdate, so
     * each row can carry its own values.
     */
    public static final String EF_entryrequestdate = "entryrequestdate";
    public static final String EF_entryreceiveaddressid = "entryreceiveaddressid";
    public static final String EF_entrycontactname = "entrycontactname";
    public static final String EF_entrytelephone = "entrytelephone";
    public static final String EF_entrydetailaddress = "entrydetailaddress";
    /**
     * Line flag key, separate from the promotion entry's EF_promotionispresent.
     */
    public static final String EF_ispresent = "ispresent";
    public static final String EF_entryreceivechannelid = "entryreceivechannelid";
    /**
     * Rate value key; EF_taxrateid further down, commented as the line tax rate, is a different
     * field, so the two strings are not interchangeable.
     */
    public static final String EF_taxrate = "taxrate";
    public static final String EF_taxprice = "taxprice";
    /**
     * 让利后含税单价
     */
    public static final String EF_pricediscount = "pricediscount";
    /**
     * Separate from EF_actualprice further down, whose comment also reads as a tax-inclusive unit
     * price; each string is its own field.
     */
    public static final String EF_actualtaxprice = "actualtaxprice";
    /**
     * Line money keys are taxamount, EF_amount, EF_tax and the local-currency trio localtaxamount,
     * localamount and localtax. The header keeps totals with matching names under F_sumtaxamount,
     * F_sumamount, F_sumtax and F_sumlocal*.
     */
    public static final String EF_taxamount = "taxamount";
    /**
     * 金额
     */
    public static final String EF_amount = "amount";
    /**
     * 组装id
     */
    public static final String EF_combinationid = "combinationid";
    /**
     * 累计出库基本数量
     */
    public static final String EF_totaloutstockbaseqty = "totaloutstockbaseqty";
    /**
     * 退单中基本单位数量
     */
    public static final String EF_joinorderbaseqty = "joinorderbaseqty";
    /**
     * 累计订单基本数量
     */
    public static final String EF_totalorderbaseqty = "totalorderbaseqty";
    /**
     * 退单中辅助单位数量
     */
    public static final String EF_joinorderassistqty = "joinorderassistqty";
    /**
     * 累计订单辅助数量
     */
    public static final String EF_totalorderassistqty = "totalorderassistqty";
    /**
     * 累计签收基本数量
     */
    public static final String EF_totalsignedbaseqty = "totalsignedbaseqty";
    /**
     * 累计出库辅助数量
     */
    public static final String EF_totaloutstockassistqty = "totaloutstockassistqty";
    /**
     * 累计签收辅助数量
     */
    public static final String EF_totalsignedassistqty = "totalsignedassistqty";
    /**
     * 累计入库基本数量
     */
    public static final String EF_totalinstockbaseqty = "totalinstockbaseqty";
    /**
     * 累计入库正货辅助数量
     */
    public static final String EF_totalinstockassistqty = "totalinstockassistqty";
    /**
     * Material key of the line, listed with the keys commented as qualifying its goods (auxptyid,
     * operationmodeid, saleattrid, stocktype). EF_reservematerialid and EF_sub_materialid1, also
     * commented as material, are different strings in other entries.
     */
    public static final String EF_materialid = "materialid";
    /**
     * 附属属性
     */
    public static final String EF_auxptyid = "auxptyid";
    /**
     * 是否为算法
     */
    public static final String EF_operationmodeid = "operationmodeid";
    /**
     * 存货属性
     */
    public static final String EF_saleattrid = "saleattrid";
    /**
     * 货物性质
     */
    public static final String EF_stocktype = "stocktype";
    /**
     * 含税单价
     */
    public static final String EF_actualprice = "actualprice";
    /**
     * 税额
     */
    public static final String EF_tax = "tax";
    /**
     * 本位币含税金额
     */
    public static final String EF_localtaxamount = "localtaxamount";
    /**
     * 本位币未税金额
     */
    public static final String EF_localamount = "localamount";
    /**
     * 本位币税额
     */
    public static final String EF_localtax = "localtax";
    /**
     * 行备注
     */
    public static final String EF_entryremark = "entryremark";
    /**
     * 单品折扣率
     */
    public static final String EF_unitdiscount = "unitdiscount";
    /**
     * 源单id
     */
    public static final String EF_srcbillid = "srcbillid";
    /**
     * 源单行id
     */
    public static final String EF_srcbillentryid = "srcbillentryid";
    /**
     * 源单编号
     */
    public static final String EF_srcbillnumber = "srcbillnumber";
    /**
     * 源分录行号
     */
    public static final String EF_srcbillentryseq = "srcbillentryseq";
    /**
     * 源单类型
     */
    public static final String EF_srcbillentity = "srcbillentity";
    /**
     * 行税率
     */
    public static final String EF_taxrateid = "taxrateid";
    /**
     * 子件数量
     */
    public static final String EF_subitemqty = "subitemqty";
    /**
     * 套装父项
     */
    public static final String EF_combineparentid = "combineparentid";
    /**
     * 价格百分比
     */
    public static final String EF_pricepercent = "pricepercent";

    /**
     * 累计退货单基本数量
     */
    public static final String EF_joinreturnbaseqty = "joinreturnbaseqty";
    /**
     * 累计退货单辅助数量
     */
    public static final String EF_joinreturnassistqty = "joinreturnassistqty";
    /**
     * 已退货未审核基本数量
     */
    public static final String EF_totalreturnbaseqty = "totalreturnbaseqty";
    /**
     * 已退货未审核辅助数量
     */
    public static final String EF_totalreturnassistqty = "totalreturnassistqty";
    /**
     * Differs from EF_entryreceiveaddressid only by the missing receive part; both exist as
     * separate keys.
     */
    public static final String EF_entryaddressid = "entryaddressid";
    public static final String EF_ispromotion = "ispromotion";
    /**
     * Its own key, apart from EF_taxamount and EF_amount.
     */
    public static final String EF_beforetaxamount = "beforetaxamount";
    /**
     * Paired by name with EF_pricediscount, as EF_oldusedamount is with EF_usedamount in
     * recentryentity; the old value has its own key.
     */
    public static final String EF_oldpricediscount = "oldpricediscount";

    // 变更跟踪使用
    public static final String EF_billentrysrcid = "billentrysrcid";
    /**
     * Change-tracking pair of the item entry, with EF_billentrysrcid just above as the other half.
     * recentryentity documents its twin EF_recentrychangetype as A for add and B for change, the
     * same letters held by ADD_CHANGETYPE and EDIT_CHANGETYPE.
     */
    public static final String EF_billentrychangetype = "billentrychangetype";

    /**
     * Opens the recentryentity entry; its keys run to EF_oldusedamount. They cover account type,
     * available balance, used and join amounts, an offset id, a remark and the change-tracking
     * pair.
     */
    public static final String E_recentryentity = "recentryentity";
    /**
     * 是否分摊抵扣
     */
    public static final String EF_isshareoffset = "isshareoffset";
    /**
     * 资金类型
     */
    public static final String EF_accounttypeid = "accounttypeid";
    /**
     * 可用余额
     */
    public static final String EF_availablebalance = "availablebalance";
    /**
     * 已使用金额
     */
    public static final String EF_usedamount = "usedamount";
    /**
     * 对冲单主键id
     */
    public static final String EF_receiptoffsetid = "receiptoffsetid";
    /**
     * 备注
     */
    public static final String EF_recremark = "recremark";
    /**
     * 参与金额
     */
    public static final String EF_joinamount = "joinamount";

    /**
     * 变更关联id 保存源单id
     */
    public static final String EF_recentrysrcid = "recentrysrcid";
    /**
     * 变更作废行状态 A新增 B变更
     */
    public static final String EF_recentrychangetype = "recentrychangetype";
    /**
     * 变更前的已使用金额
     */
    public static final String EF_oldusedamount = "oldusedamount";

    /**
     * Opens the reservation entry; every key of it carries a reserve prefix, so none collides with
     * the item-entry keys for material, auxptyid, stock type, units and quantities.
     */
    public static final String E_reserveitementry = "reserveitementry";
    /**
     * 物料
     */
    public static final String EF_reservematerialid = "reservematerialid";

    /**
     * Reserve counterpart of EF_auxptyid, uncommented like the assist keys at the end of this
     * entry.
     */
    public static final String EF_reserveauxptyid = "reserveauxptyid";
    /**
     * 货物性质
     */
    public static final String EF_reservestocktype = "reservestocktype";
    /**
     * 单位
     */
    public static final String EF_reserveunitid = "reserveunitid";
    /**
     * 数量
     */
    public static final String EF_reserveqty = "reserveqty";
    /**
     * 基础单位
     */
    public static final String EF_reservebaseunitid = "reservebaseunitid";
    /**
     * 基础数量
     */
    public static final String EF_reservebaseqty = "reservebaseqty";
    /**
     * 库存管理组织
     */
    public static final String EF_reservestockorgid = "reservestockorgid";
    /**
     * 仓库
     */
    public static final String EF_reservewarehouseid = "reservewarehouseid";
    /**
     * Assist unit and quantity keys of the reservation entry, alongside the
     * EF_reserveunitid/EF_reserveqty and base-unit pairs above.
     */
    public static final String EF_reserveassistunitid = "reserveassistunitid";
    public static final String EF_reserveassistqty = "reserveassistqty";
    /**
     * Detail id key, the last field of the reservation entry.
     */
    public static final String EF_reservedetailid = "reservedetailid";

    /**
     * Opens plane_entry, whose keys mostly use a sub_ prefix and a trailing 1; the exceptions are
     * subremark1, planentrysrcid and planentrysrcid1. Some strings are shortened
     * (sub_totaloutstockassistq1, sub_totalinstockassistqt1) and must be copied exactly. The two
     * planentrysrcid keys share one comment but are different strings.
     */
    public static final String E_plane_entry = "plane_entry";
    /**
     * 行号
     */
    public static final String EF_sub_rownumber1 = "sub_rownumber1";
    /**
     * 物料
     */
    public static final String EF_sub_materialid1 = "sub_materialid1";
    /**
     * 要货日期
     */
    public static final String EF_sub_requestdate1 = "sub_requestdate1";
    /**
     * 单位
     */
    public static final String EF_sub_unitid1 = "sub_unitid1";
    /**
     * 申请数量
     */
    public static final String EF_sub_qty1 = "sub_qty1";
    /**
     * 库存管理组织
     */
    public static final String EF_sub_stockorgid1 = "sub_stockorgid1";
    /**
     * 行备注
     */
    public static final String EF_subremark1 = "subremark1";
    /**
     * 仓库
     */
    public static final String EF_sub_warehouseid1 = "sub_warehouseid1";
    /**
     * 存货属性
     */
    public static final String EF_sub_saleattrid1 = "sub_saleattrid1";
    /**
     * 基础单位
     */
    public static final String EF_sub_baseunitid1 = "sub_baseunitid1";
    /**
     * 基础数量
     */
    public static final String EF_sub_baseqty1 = "sub_baseqty1";
    /**
     * 辅助单位
     */
    public static final String EF_sub_assistunitid1 = "sub_assistunitid1";
    /**
     * 辅助数量
     */
    public static final String EF_sub_assistqty1 = "sub_assistqty1";
    /**
     * 退单中基本单位数量
     */
    public static final String EF_sub_joinorderbaseqty1 = "sub_joinorderbaseqty1";
    /**
     * 退单中辅助单位数量
     */
    public static final String EF_sub_joinorderassistqty1 = "sub_joinorderassistqty1";
    /**
     * 累计订单基本数量
     */
    public static final String EF_sub_totalorderbaseqty1 = "sub_totalorderbaseqty1";
    /**
     * 累计订单辅助数量
     */
    public static final String EF_sub_totalorderassistqty1 = "sub_totalorderassistqty1";
    /**
     * 累计已出库基本数量
     */
    public static final String EF_sub_totaloutstockbaseqty1 = "sub_totaloutstockbaseqty1";
    /**
     * 累计已出库辅助数量
     */
    public static final String EF_sub_totaloutstockassistq1 = "sub_totaloutstockassistq1";
    /**
     * 累计签收基本数量
     */
    public static final String EF_sub_signedbaseqty1 = "sub_signedbaseqty1";
    /**
     * 累计签收辅助数量
     */
    public static final String EF_sub_signedassistqty1 = "sub_signedassistqty1";
    /**
     * 累计入库基本数量
     */
    public static final String EF_sub_totalinstockbaseqty1 = "sub_totalinstockbaseqty1";
    /**
     * 累计入库辅助数量
     */
    public static final String EF_sub_totalinstockassistqt1 = "sub_totalinstockassistqt1";
    /**
     * 累计退货基本数量
     */
    public static final String EF_sub_joinreturnbaseqty1 = "sub_joinreturnbaseqty1";
    /**
     * 累计退货辅助数量
     */
    public static final String EF_sub_joinreturnassistqty1 = "sub_joinreturnassistqty1";
    /**
     * 已退货未入库基本数量
     */
    public static final String EF_sub_totalreturnbaseqty1 = "sub_totalreturnbaseqty1";
    /**
     * 已退货未入库辅助数量
     */
    public static final String EF_sub_totalreturnassistqty1 = "sub_totalreturnassistqty1";
    /**
     * 组装ID
     */
    public static final String EF_sub_itemid1 = "sub_itemid1";
    /**
     * 来源分录ID
     */
    public static final String EF_planentrysrcid = "planentrysrcid";
    /**
     * 来源分录ID
     */
    public static final String EF_planentrysrcid1 = "planentrysrcid1";

    /**
     * Opens the promotion entry. Keys with a _p suffix share a stem with item-entry keys yet are
     * distinct strings; the rest hold promotion results such as achieved quantities and amounts,
     * presents, deductions and grouping.
     */
    public static final String E_promotion_entry = "promotion_entry";
    /**
     * 分录标识
     */
    public static final String EF_itemid_p = "itemid_p";

    public static final String EF_materialid_p = "materialid_p";

    public static final String EF_unitid_p = "unitid_p";

    /**
     * Achieved quantity key; EF_billachieveqty next is a separate key with a bill prefix. The same
     * split is used for achieveamount/billachieveamount and discountrate/billdiscountrate.
     */
    public static final String EF_achieveqty = "achieveqty";

    public static final String EF_billachieveqty = "billachieveqty";

    public static final String EF_presentqty = "presentqty";

    public static final String EF_promotionpolicyid = "promotionpolicyid";

    public static final String EF_promotiongroupno = "promotiongroupno";

    public static final String EF_promotionispresent = "promotionispresent";

    public static final String EF_auxptyid_p = "auxptyid_p";

    public static final String EF_achieveamount = "achieveamount";

    public static final String EF_billachieveamount = "billachieveamount";

    public static final String EF_pricediscountamount = "pricediscountamount";

    public static final String EF_promotionprice = "promotionprice";

    public static final String EF_promotiondiscountamount = "promotiondiscountamount";

    public static final String EF_discountrate = "discountrate";

    public static final String EF_billdiscountrate = "billdiscountrate";

    /**
     * Planned and actual deduction amounts are two keys, so one row can hold both.
     */
    public static final String EF_planedeductamount = "planedeductamount";

    public static final String EF_actualdeductamount = "actualdeductamount";

    public static final String EF_presentsumamount = "presentsumamount";

    /**
     * Order entry reference key of a promotion row; only the string is fixed here, not how rows
     * are linked.
     */
    public static final String EF_orderentryid = "orderentryid";

    public static final String EF_selectpresent = "selectpresent";

    /**
     * Grouping keys: presentgroupno, then betweengrouptype and ingrouptype, alongside
     * EF_promotiongroupno above.
     */
    public static final String EF_presentgroupno = "presentgroupno";

    public static final String EF_betweengrouptype = "betweengrouptype";

    public static final String EF_ingrouptype = "ingrouptype";

    public static final String EF_presentprice = "presentprice";

    public static final String EF_resultseq = "resultseq";

    /**
     * Change-tracking pair of the promotion entry, matching billentrychangetype/billentrysrcid on
     * the item entry and recentrychangetype/recentrysrcid on recentryentity.
     */
    public static final String EF_discountentrychangetype = "discountentrychangetype";
    public static final String EF_discountentrysrcid = "discountentrysrcid";
    /**
     * 总让利金额
     */
    public static final String EF_diffuseamount = "diffuseamount";

    /**
     * Operation key rather than a field key; the constant name is upper case but the string is
     * lower-case bizvalid.
     */
    public static final String OP_BIZVALID = "bizvalid";
    /**
     * Change-type codes held as one-letter Strings, so compare them with equals rather than == and
     * not as chars. EF_recentrychangetype's comment documents only A and B.
     */
    public static final String ADD_CHANGETYPE = "A";
    public static final String EDIT_CHANGETYPE = "B";
    public static final String DELETE_CHANGETYPE = "C";

    /**
     * Parameter key in camelCase; String equality is case-sensitive, so logid would not match.
     */
    public static final String PARAM_LOGID = "logId";

    /**
     * Control key of a panel, not a data field of the entity.
     */
    public static final String FLEX_TITLEPANEL ="titlepanel"; 
    
}
