/*
 * Holds the string keys used to read and write promotion rule data: header fields first, then the
 * keys of each child entry, namely points given, vouchers given, target-tier conditions, tier
 * discounts, gift items, optional-item groups and the items in those groups. Each constant is only
 * a string value, so callers pass it wherever a property or entry name is expected. The section
 * comments group the keys by the entry they belong to. At run time only the string value counts;
 * the constant's Java name has no effect.
 */
package kd.occ.ocbase.common.constants;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class OcdpmPromoteRuleConst {
    /**
     * Key of the promotion rule entity; every other constant here names a property or entry within
     * it.
     */
    public final static String P_name = "ocdpm_promote_rule";

    // 基本信息
    public final static String F_promotebillid = "promotebillid";//活动规则id
    public final static String F_seqno = "seqno";//序号
    public final static String F_targetamount = "targetamount";//目标阶梯金额
    public final static String F_pointsumqty = "pointsumqty";//积分数量合计
    public final static String F_ticketsumqty = "ticketsumqty";//代金券合计
    public final static String F_itemgroup = "itemgroup";//响应商品组
    public final static String F_formid = "formid";//适用单据类型
    public final static String F_targetqty = "targetqty";//目标阶梯数量
    public final static String F_reductionamount = "reductionamount";//减价
    public final static String F_discount = "discount";//指定折扣[折]
    public final static String F_sumgiveqty = "sumgiveqty";//赠送合计
    public final static String F_bindpickqty = "bindpickqty";//选取合计
    public final static String F_bindreduceamount = "bindreduceamount";//减价合计
    public final static String F_groupseqno = "groupseqno";//组序号
    public final static String F_groupno = "groupno";//分组编号
    public final static String F_sumitemqty = "sumitemqty";//合计响应商品数量
    public final static String F_pickqty = "pickqty";//可选取商品件数
    /**
     * The same "condition" string is also a key in OcdbdTicketstypeConst, so a key is only unique
     * within its own entity.
     */
    public final static String F_condition ="condition";
    public final static String F_bindtotalamount = "bindtotalamount";
    /**
     * These lad-prefixed header keys reuse base names found in the itementry section, e.g.
     * laditemid here and itemid there, so each header key stays distinct from its entry key.
     */
    public final static String F_laditemid = "laditemid";
    public final static String F_ladbarcodeid="ladbarcodeid";
    public final static String F_laditemclassid="laditemclassid";
    public final static String F_ladbrandid = "ladbrandid";
    public final static String F_laditemlabelid = "laditemlabelid";
    /**
     * iscontrolqty and isqtycontrol are two different keys that differ only in word order, so a
     * caller must use the exact string the entity defines.
     */
    public final static String F_iscontrolqty = "iscontrolqty";
    public final static String F_isqtycontrol = "isqtycontrol";
    public final static String F_minqty = "minqty";

    // 赠送积分信息分录
    public final static String E_pointentity = "pointentity";
    /**
     * Rows of the points entry pair a point type with the number of points given.
     */
    public final static String EF_pointtypeid = "pointtypeid";//积分类型
    public final static String EF_pointqty = "pointqty";//赠送积分

    // 赠送代金券信息分录
    public final static String E_fullticketentity = "fullticketentity";
    /**
     * Rows of the voucher entry pair a voucher type with an interval count of items.
     */
    public final static String EF_ticketstype = "ticketstype";//代金券活动
    public final static String EF_intnumber = "intnumber";//间隔件数

    // 目标阶梯活动条件信息
    public final static String E_itementry = "itementry";
    /**
     * Keys in this condition entry have no prefix. The gift and optional-item entries repeat most
     * of them with g and subg prefixes: for example itemid here becomes gitemid and subgitemid
     * there.
     */
    public final static String EF_type = "type";//类型
    public final static String EF_itemid = "itemid";//商品
    public final static String EF_barcodeid = "barcodeid";//商品条码
    public final static String EF_deliverystocktype = "deliverystocktype";//计价方式
    public final static String EF_deliverymode = "deliverymode" ;//配送方式
    public final static String EF_retailprice = "retailprice";//原售价
    public final static String EF_promoteprice = "promoteprice";//活动价
    public final static String EF_brandid = "brandid";//品牌
    public final static String EF_itemclassid = "itemclassid";//商品分类
    public final static String EF_itemlabelid = "itemlabelid";//商品标签
    public final static String EF_unit = "unit";//单位
    public final static String EF_discountprice = "discountprice";//折扣价
    public final static String EF_anynumber = "anynumber";//多选条码
    public final static String EF_modelnum = "modelnum";//型号
    public final static String EF_saleattrid = "saleattrid";//颜色
    public final static String EF_costassumeobject = "costassumeobject";//成本承担对象
    public final static String EF_costassumeobjid = "costassumeobjid";//成本承担对象
    /**
     * Cost share is held as a percentage, so 30 means thirty percent.
     */
    public final static String EF_assumecostscale = "assumecostscale";//成本承担比例%
    public final static String EF_limitqty = "limitqty";//限制数量
    public final static String EF_qty = "qty";//数量
    public final static String EF_material = "material";//材质
    public final static String EF_auxpty = "auxpty";//规格
    /**
     * Two color keys coexist: MF_saleattr holds "saleattr" for the multi-select field and
     * EF_saleattrid holds "saleattrid"; they name different properties.
     */
    public final static String MF_invtype = "invtype";//存货类型
    public final static String MF_saleattr = "saleattr";//颜色


    // 阶梯优惠信息
    public final static String E_subentryentity = "subentryentity";
    /**
     * Each tier row sets a target quantity together with the price cut or the discount that
     * applies once the target is reached.
     */
    public final static String EF_ladtargetqty = "ladtargetqty";//阶梯目标数量
    public final static String EF_ladreduceamount = "ladreduceamount";//减价
    public final static String EF_laddiscount = "laddiscount";//折扣

    // 礼品商品
    public final static String E_giftitementry = "giftitementry";
    public final static String EF_gtype = "gtype";//类型
    public final static String EF_gitemid = "gitemid";//商品
    public final static String EF_gbarcodeid = "gbarcodeid";//商品条码
    public final static String EF_gbrandid = "gbrandid";//品牌
    public final static String EF_gitemlabelid = "gitemlabelid";//商品标签
    public final static String EF_gitemclassid = "gitemclassid";//商品分类
    public final static String EF_gdeliverystocktype = "gdeliverystocktype";//计价方式
    public final static String EF_gdeliverymode = "gdeliverymode";//配送方式
    /**
     * Unlike the other gift item keys around it, itemqty carries no g prefix.
     */
    public final static String EF_itemqty="itemqty";
    public final static String EF_gcostassumeobject = "gcostassumeobject";//成本承担对象
    public final static String EF_gcostassumeobjid = "gcostassumeobjid";//成本承担对象
    public final static String EF_gassumecostscale = "gassumecostscale";//成本承担比例%
    public  final static String EF_gpromoteprice="gpromoteprice";//活动价

    //选配商品
    public final static String E_groupentry = "groupentry";
    /**
     * A group row gives a group number, the total quantity of items that respond and how many of
     * them may be picked.
     */
    public final static String EF_ggroupno = "ggroupno";//分组编号
    public final static String EF_gsumitemqty = "gsumitemqty";//合计响应商品数量
    public final static String EF_gpickqty = "gpickqty";//选取件数

    // 选配商品分录
    public final static String E_subgiftitementry = "subgiftitementry";
    /**
     * Keys in the optional-item entry, except subitemqty, carry a subg prefix, so they stay
     * distinct from both the itementry and the giftitementry keys.
     */
    public final static String EF_subgitemid = "subgitemid";//商品
    public final static String EF_subgbarcodeid = "subgbarcodeid";//商品条码
    /**
     * The value is the subg brand field of the optional-item entry, even though the constant's
     * name starts with E_.
     */
    public final static String E_subgbrandid = "subgbrandid";//品牌
    public final static String EF_subgitemclassid = "subgitemclassid";//商品分类
    public final static String EF_subgitemlabelid = "subgitemlabelid";//商品标签
    public final static String E_subitemqty = "subitemqty";//商品数量
    public final static String EF_subgdeliverystocktype = "subgdeliverystocktype";//计价方式
    public final static String EF_subgdeliverymode = "subgdeliverymode";//配送方式
    public final static String EF_subgpromoteprice = "subgpromoteprice";//活动价
    public final static String EF_subgcostassumeobject = "subgcostassumeobject";//成本承担对象
    public final static String EF_subgcostassumeobjid = "subgcostassumeobjid";//成本承担对象
    public final static String EF_subgassumecostscale = "subgassumecostscale";//成本承担比例%

    /**
     * Material number key, declared after the last section with no section comment of its own.
     */
    public final static String EF_materialinfo = "materialinfo";//物料编号
}
