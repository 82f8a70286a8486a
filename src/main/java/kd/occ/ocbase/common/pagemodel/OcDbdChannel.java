package kd.occ.ocbase.common.pagemodel;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 渠道
 */

@SdkDeprecated
public interface OcDbdChannel {

    /**
     * 渠道实体
     */
    String P_name = "ocdbd_channel";

    /**
     * 编码:number varchar(30)
     */
    String F_number = "number";

    /**
     * 名称:name varchar(255)
     */
    String F_name = "name";

    /**
     * 简拼
     */
    String F_simplepinyin = "simplepinyin";
    /**
     * 单据状态:status varchar(1)
     */
    String F_status = "status";

    /**
     * 创建人:creator varchar(25)
     */
    String F_creator = "creator";

    /**
     * 修改人:modifier varchar(25)
     */
    String F_modifier = "modifier";

    /**
     * 使用状态:enable char(1)
     */
    String F_enable = "enable";

    /**
     * 创建时间:createtime timestamp(20)
     */
    String F_createtime = "createtime";

    /**
     * 修改时间:modifytime timestamp(20)
     */
    String F_modifytime = "modifytime";

    /**
     * 主档id:masterid bigint(20)
     */
    String F_masterid = "masterid";

    /**
     * 创建组织:createorg varchar(20)
     */
    String F_createorg = "createorg";

    /**
     * 管理组织:org varchar(20)
     */
    String F_org = "org";

    /**
     * 使用组织:useorg varchar(480)
     */
    String F_useorg = "useorg";

    /**
     * 控制策略:ctrlstrategy varchar(480)
     */
    String F_ctrlstrategy = "ctrlstrategy";

    /**
     * 存货编码:easnumber varchar(255)
     */
    String F_easnumber = "easnumber";

    /**
     * 渠道等级:grade varchar(30)
     */
    String F_grade = "grade";

    /**
     * 是否内部渠道:isinnerorg char(1)
     */
    String F_isinnerorg = "isinnerorg";

    /**
     * 原始单据编码:sourcebillnumber varchar(30)
     */
    String F_sourcebillnumber = "sourcebillnumber";

    /**
     * 是否经销商:partner char(1)
     */
    String F_partner = "partner";

    /**
     * 是否下单渠道:isorderchannel char(1)
     */
    String F_isorderchannel = "isorderchannel";

    /**
     * 是否销售渠道:issalechannel char(1)
     */
    String F_issalechannel = "issalechannel";

    /**
     * 电话:phone varchar(100)
     */
    String F_phone = "phone";

    /**
     * 区域:area int(20)
     */
    String F_area = "area";

    /**
     * 通信地址:address varchar(255)
     */
    String F_address = "address";

    /**
     * 传真:fax varchar(40)
     */
    String F_fax = "fax";

    /**
     * 销售渠道对应销售组织:saleorg bigint(20)
     */
    String F_saleorg = "saleorg";

    /**
     * 渠道LOGO:logo varchar(255)
     */
    String F_logo = "logo";

    /**
     * 集团渠道:group bigint(20)
     */
    String F_group = "group";

    /**
     * :channeltype varchar(1)
     */
    String F_channeltype = "channeltype";

    /**
     * 渠道属性:channelproperty varchar(1)
     */
    String F_channelproperty = "channelproperty";

    /**
     * 客户:customer bigint(20)
     */
    String F_customer = "customer";

    /**
     * 法人渠道:legalchannel bigint(20)
     */
    String F_legalchannel = "legalchannel";

    /**
     * 上级:parent bigint(20)
     */
    String F_parent = "parent";

    /**
     * 是否门店:isstore char(1)
     */
    String F_isstore = "isstore";

    /**
     * 销售渠道:salechannel bigint(20)
     */
    String F_salechannel = "salechannel";

    /**
     * 单据类型:orderbilltype varchar(50)
     */
    String F_orderbilltype = "orderbilltype";

    /**
     * 下单控制方式:ordercontroltype varchar(255)
     */
    String F_ordercontroltype = "ordercontroltype";

    /**
     * 平台结算店:balancechannel bigint(20)
     */
    String F_balancechannel = "balancechannel";

    /**
     * 下单渠道:orderchannel bigint(20)
     */
    @Deprecated
    String F_orderchchannel = "orderchannel";

    /**
     * Same key as the deprecated F_orderchchannel above. Both resolve to "orderchannel", so reads
     * and writes through either name reach one field. Use this name.
     */
    String F_orderchannel = "orderchannel";

    /**
     * 返利店:rebatechannel varchar(255)
     */
    String F_rebatechannel = "rebatechannel";

    /**
     * 经营店:businesschannel varchar(255)
     */
    String F_businesschannel = "businesschannel";

    /**
     * 付款渠道:paychannel varchar(255)
     */
    String F_paychannel = "paychannel";

    /**
     * 销售控制方式:salecontrolmode varchar(1)
     */
    String F_salecontrolmode = "salecontrolmode";

    /**
     * 计费/出店控制方式:billcontrolmode varchar(1)
     */
    String F_billcontrolmode = "billcontrolmode";

    /**
     * 允许负库存:isnegativeinventory char(1)
     */
    String F_isnegativeinventory = "isnegativeinventory";

    /**
     * 库存控制方式:invcontrolmode char(1)
     */
    String F_invcontrolmode = "invcontrolmode";

    /**
     * 长id:longid bigint(20)
     */
    String F_longid = "longid";

    /**
     * 单据类型:returnbilltype varchar(50)
     */
    String F_returnbilltype = "returnbilltype";

    /**
     * 控制方式:returncontroltype char(1)
     */
    String F_returncontroltype = "returncontroltype";

    /**
     * 结算币别:currency bigint(20)
     */
    String F_currency = "currency";

    /**
     * 往来单位:companychannel bigint(20)
     */
    String F_companychannel = "companychannel";

    /**
     * 长编码:longnumber varchar(255)
     */
    String F_longnumber = "longnumber";

    /**
     * 是否商城店:isonlinestore char(1)
     */
    String F_isonlinestore = "isonlinestore";

    /**
     * 是否默认下单门店:isdefaultstore char(1)
     */
    String F_isdefaultstore = "isdefaultstore";

    /**
     * 是否支持门店提货:isfetchbyself char(1)
     */
    String F_isfetchbyself = "isfetchbyself";

    /**
     * 是否支持门店配送:isdeliverybystore char(1)
     */
    String F_isdeliverybystore = "isdeliverybystore";

    /**
     * 是否支持同城配送:isdeliveryonecity char(1)
     */
    String F_isdeliveryonecity = "isdeliveryonecity";

    /**
     * 是否启用赊销:isenablecredit char(1)
     */
    String F_isenablecredit = "isenablecredit";

    /**
     * 支持门店配送的范围:deliverymile decimal(23,10)
     */
    String F_deliverymile = "deliverymile";

    /**
     * 门店营业开始时间:beginstoreworktime varchar(255)
     */
    String F_beginstoreworktime = "beginstoreworktime";

    /**
     * 门店营业结束时间:endstoreworktime varchar(255)
     */
    String F_endstoreworktime = "endstoreworktime";

    /**
     * 注册端:registerclient varchar(255)
     */
    String F_registerclient = "registerclient";

    /**
     * 注册渠道:regchannel varchar(255)
     */
    String F_regchannel = "regchannel";

    /**
     * 注册类型:regtype int(10)
     */
    String F_regtype = "regtype";

    /**
     * 注册状态:regstatus int(10)
     */
    String F_regstatus = "regstatus";

    /**
     * 门店纬度:latitude decimal(23,10)
     */
    String F_latitude = "latitude";

    /**
     * 门店经度:longitude decimal(23,10)
     */
    String F_longitude = "longitude";

    /**
     * 价格渠道:pricechannel bigint(20)
     */
    String F_pricechannel = "pricechannel";

    /**
     * 是否限制下单最小数量:iscontrolorderqty char(1)
     */
    String F_iscontrolorderqty = "iscontrolorderqty";

    /**
     * 付款方式:paytype bigint(20)
     */
    String F_paytype = "paytype";

    /**
     * dispatchchannel
     */
    String F_DISPATCHCHANNEL = "dispatchchannel";

    /**
     * 统一社会信用代码:varchar(255)
     */
    String F_creditcode = "creditcode";

    /**
     * 一级经销商
     */
    String F_UP1CHANNEL = "up1channel";

    /**
     * 二级经销商
     */
    String F_UP2CHANNEL = "up2channel";

    /**
     * 是否启用序列号:char(1)
     */
    String F_SNMANAGER = "snmanager";
    /**
     * 销售组织信息分录
     */
    String E_slaeorginfo = "slaeorginfo";

    /** 销售组织信息.销售组织编码 */
    String EF_saleorginfonum = "saleorginfonum";
    /**
     * 部门
     */
    String EF_department = "department";

    /**
     * Field of the slaeorginfo entry, like EF_saleorginfonum and EF_department. Read it from the
     * entry rows, not the header.
     */
    String EF_saler = "saler";

    /**
     * 渠道分类分录
     */
    final static String E_channelclassentity = "channelclassentity";
    /** 渠道分类 */
    String EF_classstandard = "classstandard";
    /** 分类 */
    final static String EF_channelclass = "channelclass";

    /**
     * 渠道功能:channelfunctions
     */
    String MF_channelfunctions = "channelfunctions";

    /**
     * Carries the MF prefix like MF_channelfunctions and has no entry path, so it is addressed
     * directly on the channel.
     */
    String MF_RELATEDPERSON = "relatedperson";

    /**
     * 升级上级
     */
    final static String OP_UPGRADEUPCHANNEL = "upgradeupchannel";

    /**
     * 更新简拼
     */
    final static String OP_UPDATESIMPLEPINYIN = "updatesimplepinyin";
    /**
     * 修正长id长编码
     */
    final static String OP_FIXLONGIDNUMBER = "fixlongidnumber";

    /**
     * Operation key like the OP_ keys above. The value must match the operation key exactly.
     */
    final static String OP_EXCHANGESALER = "exchangesaler";

    /**
     * Allowed values of invcontrolmode, a char(1) field, so each value is a single letter.
     */
    final static String INVCONTROLMODE_INVINOUT = "A";
    final static String INVCONTROLMODE_INVREPOTR = "B";

    /**
     * Allowed values of snmanager, a char(1) field. This pair and the inventory pair both use "A"
     * and "B", so a value only has meaning together with the field it came from. Comparing values
     * across the two fields gives false matches.
     */
    final static String SNMANAGER_ENABLE = "A";
    final static String SNMANAGER_UNABLE = "B";

}
