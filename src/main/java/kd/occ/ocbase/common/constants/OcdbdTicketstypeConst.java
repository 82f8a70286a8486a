package kd.occ.ocbase.common.constants;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 卡券类型基础档案
 */
@SdkDeprecated
public interface OcdbdTicketstypeConst {

    //基础档案标识
    public final static String P_name = "ocdbd_ticketstype";

    /**
     * 编号
     */
    public final static String F_number = "number";
    /**
     * 名称
     */
    public final static String F_name = "name";
    /**
     * 状态
     */
    public final static String F_status = "status";
    /**
     * 创建人
     */
    public final static String F_creator = "creator";
    /**
     * 修改人
     */
    public final static String F_modifier = "modifier";
    /**
     * 是否启用
     */
    public final static String F_enable = "enable";
    /**
     * 创建时间
     */
    public final static String F_createtime = "createtime";
    /**
     * 最后修改时间
     */
    public final static String F_modifytime = "modifytime";
    /**
     * 主档ID
     */
    public final static String F_masterid = "masterid";

    /**
     * 介质
     */
    public final static String F_medium = "medium";
    /**
     * 类型
     */
    public final static String F_category = "category";
    /**
     * 币别
     */
    public final static String F_localcurrency = "localcurrency";
    /**
     * 使用方式
     */
    public final static String F_usagemode = "usagemode";
    /**
     * 核算组织
     */
    public final static String F_settleorg = "settleorg";
    /**
     * 业务组织
     */
    public final static String F_bizorg = "bizorg";
    /**
     * 折扣率
     */
    public final static String F_discountrate = "discountrate";
    /**
     * 是否允许门店自主错价
     */
    public final static String F_ishikebuy = "ishikebuy";
    /**
     * 门店允许错价幅度
     */
    public final static String F_hikeamount = "hikeamount";
    /**
     * 发行币别
     */
    public final static String F_ticketcurrency = "ticketcurrency";
    /**
     * 编码规则
     */
    public final static String F_ticketcoderule = "ticketcoderule";
    /**
     * 有效天数
     */
    public final static String F_validitydays = "validitydays";
    /**
     * 代金卡面值(购定)/电子券优惠金额
     */
    public final static String F_ticketvalue = "ticketvalue";
    /**
     * 销售购买金额
     */
    public final static String F_saleamount = "saleamount";
    /**
     * 计划发行
     */
    public final static String F_planissueqty = "planissueqty";
    /**
     * 计划发行金额
     */
    public final static String F_planissueamount = "planissueamount";
    /**
     * 延迟制作卡券状态
     */
    public final static String F_maketicketstatus = "maketicketstatus";
    /**
     * 卡券样式
     */
    public final static String F_ticketstyle = "ticketstyle";
    /**
     * 备注
     */
    public final static String F_comment = "comment";
    /**
     * 是否需要加密验证
     */
    public static final String F_isneedencryptverify = "isneedencryptverify";
    /**
     * 最低消费金额
     */
    public static final String F_minconsumeamount = "minconsumeamount";
    /**
     * 适用
     */
    public final static String F_condition = "condition";
    /**
     * 卡券申请终端
     */
    public final static String F_ticketapplyterminal = "ticketapplyterminal";
    /**
     * 是否允许输出到腾讯
     */
    public final static String F_tencent = "tencent";
    /**
     * 是否跨行业使用
     */
    public final static String F_isdiffindustryticket = "isdiffindustryticket";
    /**
     * 子商户ID
     */
    public final static String F_merchant = "merchant";
    /**
     * 是否需要请款码验证
     */
    public final static String F_checkno = "checkno";
    /**
     * 允许请款码
     */
    public final static String F_checkstart = "checkstart";
    /**
     * 是否已平台系统对接
     */
    public final static String F_isplatintegrate = "isplatintegrate";
    /**
     * 区块链发行地址
     */
    public final static String F_platformaddress = "platformaddress";

    /**
     * 成本承担对象
     */
    public final static String F_costassumeobject = "costassumeobject";
    /**
     * 成本承担对象
     */
    public final static String F_costassumeobjid = "costassumeobjid";
    //后续积分可写入
    /**
     * 终端代金卡(点外卖)积分可写入
     */
    public final static String F_cssaleinpoint = "cssaleinpoint";
    /**
     * 终端代金卡(点外卖)积分可写负
     */
    public final static String F_csretoutpoint = "csretoutpoint";
    /**
     * O2O(电子)可写入
     */
    public final static String F_fosaleinpoint = "fosaleinpoint";
    /**
     * O2O(电子)可写负
     */
    public final static String F_foretoutpoint = "foretoutpoint";

    //审核
    /**
     * 管控方式
     */
    public final static String F_controlmethod = "controlmethod";
    /**
     * 审核人
     */
    public final static String F_auditor = "auditor";
    /**
     * 审核日期
     */
    public final static String F_auditdate = "auditdate";
    /**
     * 禁用人
     */
    public final static String F_disabler = "disabler";
    /**
     * 禁用日期
     */
    public final static String F_disabledate = "disabledate";

    //控制策略
    /**
     * 全部商品
     */
    public final static String F_isallgoods = "isallgoods";
    /**
     * 参与促销
     */
    public final static String F_isjoinpromotion = "isjoinpromotion";
    /**
     * 限线下门店使用
     */
    public final static String F_isoutlinestore = "isoutlinestore";
    /**
     * 限线上门店使用
     */
    public final static String F_isonlinestore = "isonlinestore";
    /**
     * 限线上网店使用
     */
    public final static String F_isonlineshop = "isonlineshop";
    /**
     * 线上发行实时控制
     */
    public final static String F_isonlineinvitation = "isonlineinvitation";


    //财务
    /**
     * 是否计入销售收入
     */
    public final static String EF_isinsalesincome = "isinsalesincome";


    //适用条件
    /**
     * 有效期类型
     */
    public final static String F_validperiodtype = "validperiodtype";
    /**
     * 有效期开始
     */
    public final static String F_startdate = "startdate";
    /**
     * 有效期结束
     */
    public final static String F_enddate = "enddate";
    /**
     * 单次交易物料件数
     */
    public final static String F_singleitemamt = "singleitemamt";
    /**
     * 结算存货类型
     */
    public final static String F_assigninvtype = "assigninvtype";
    /**
     * 单次交易物料品数
     */
    public final static String F_singleitemqty = "singleitemqty";
    /**
     * 对新单价如何取值
     */
    public final static String F_newamtpriceway = "newamtpriceway";
    /**
     * 对低单价如何取值
     */
    public final static String F_lowamtcountway = "lowamtcountway";

    //适用分支机构
    /**
     * 适用分支机构
     */
    public final static String E_treeentryentity = "treeentryentity";
    /**
     * 序号
     */
    public final static String EF_seq = "seq";
    /**
     * 申请组织
     */
    public final static String EF_applyorg = "applyorg";
    /**
     * 下级机构
     */
    public final static String EF_branch = "branch";
    /**
     * 是否申请下级
     */
    public final static String EF_isapply = "isapply";

    //适用商品
    /**
     * 适用商品
     */
    public final static String E_tictgoodsentry = "tictgoodsentry";
    /**
     * 商品
     */
    public final static String EF_goods = "goods";
    /**
     * 商品分类
     */
    public final static String EF_goodsclassify = "goodsclassify";
    /**
     * 品牌
     */
    public final static String EF_brand = "brand";
    /**
     * 商品类型
     */
    public final static String EF_type = "type";
    /**
     * 商品标签
     */
    public final static String EF_itemlabel = "itemlabel";
    /**
     * 颜色
     */
    public final static String EF_saleattr = "saleattr";
    /**
     * 结算存货类型
     */
    public final static String EF_invttype = "invttype";
    /**
     * 单次交易最低消费金额
     */
    public final static String EF_minconsumeamt = "minconsumeamt";
    /**
     * 数量
     */
    public final static String EF_qty = "qty";

    //多选字段
    /**
     * 适用机构范围
     */
    public final static String MF_orgrange = "orgrange";
    /**
     * 适用渠道组
     */
    public final static String MF_channelgroup = "channelgroup";

}
