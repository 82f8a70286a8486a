/*
 * Declares keys for the delivery-record bill ocbsoc_delivery_record: header fields, the
 * deliverydetail entry and its subentryentity sub-entry, dotted paths built from those keys, and
 * operation, toolbar and conversion-rule identifiers. F_ names header fields, E_ names entries,
 * and EF_ and SEF_ name fields inside entries. The entry key EF_distributionchannelid has the
 * value edistributionchannelid, so it differs from the header key F_distributionchannelid. The
 * String.join paths are not constant expressions, so they are computed when the interface is
 * initialized.
 */
package kd.occ.ocbase.common.pagemodel;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 送货记录表
 */

@SdkDeprecated
public interface OcbsocDeliveryRecord {

    /**
     * 单据状态:billstatus char(1)
     */
    String F_billstatus = "billstatus";

    /**
     * 创建人:creator bigint(20)
     */
    String F_creator = "creator";

    /**
     * 创建时间:createtime timestamp
     */
    String F_createtime = "createtime";
    /**
     * 修改人:modifier bigint(20)
     */
    String F_modifier = "modifier";
    /**
     * 修改时间
     */
    String F_modifytime = "modifytime";

    /**
     * Header keys for the auditor and the audit date.
     */
    String F_auditor = "auditor";
    String F_auditdate = "auditdate";
    /**
     * 送货记录表实体
     */
    String P_name = "ocbsoc_delivery_record";

    /**
     * 单据编号
     */
    String F_billno = "billno";

    /**
     * 送货记录id
     */
    String F_recordid = "frecordid";

    /**
     * 送货日期
     */
    String F_deliverdate = "deliverdate";
    /**
     * 客户
     */
    String F_customer = "customer";
    /**
     * 收货渠道
     */
    String F_receivechannelid = "receivechannelid";
    /**
     * 销售组织id
     */
    String F_saleorgid = "saleorgid";
    /**
     * 签收时间
     */
    String F_signtime = "signtime";
    /**
     * 签收人
     */
    String F_signer = "signer";
    /**
     * 来源单据类型
     */
    String F_sourcebilltype = "sourcebilltype";
    /**
     * 结算币别
     */
    String F_settlecurrency = "settlecurrency";
    /**
     * 是否含税
     */
    String F_hastax = "hastax";
    /**
     * 购销模式
     */
    String F_pursalemodel = "pursalemodel";
    /**
     * 物流公司
     */
    String F_logisticcomp = "logisticcomp";
    /**
     * 物流单号
     */
    String F_logisticno = "logisticno";
    /**
     * 送货渠道
     */
    String F_distributionchannelid = "distributionchannelid";
    /**
     * 全部送货状态
     */
    String F_distributionstatus = "distributionstatus";
    /**
     * 送货人
     */
    String F_distributorid = "distributorid";
    /**
     * 联系电话
     */
    String F_phone = "phone";
    /**
     * 送货日期
     */
    String F_distributiondate = "distributiondate";
    /**
     * 送货清单实体
     */
    String E_deliverydetail = "deliverydetail";
    /**
     * 行序号
     */
    String EF_seq = "seq";
    /**
     * 行关闭
     */
    String EF_entryclosestatus = "entryclosestatus";
    /**
     * 货品
     */
    String EF_item = "item";

    String EF_auxpty = "auxpty";
    /**
     * 物料
     */
    String EF_material = "material";
    /**
     * 买赠:ispresent char(1)
     */
    String EF_ispresent = "ispresent";
    /**
     * 单位
     */
    String EF_unit = "unit";
    /**
     * 基本单位
     */
    String EF_baseunit = "baseunit";
    /**
     * 辅助单位
     */
    String EF_assistunit = "assistunit";
    /**
     * 送货数量
     */
    String EF_qty = "qty";
    /**
     * 价格
     */
    String EF_price = "price";
    /**
     * 税率
     */
    String EF_taxrate = "taxrate";
    /**
     * 含税单价
     */
    String EF_taxprice = "taxprice";
    /**
     * 整单折扣类型
     */
    String EF_discounttype = "discounttype";
    /**
     * 整单折扣%
     */
    String EF_discount = "discount";
    /**
     * 优惠金额
     */
    String EF_discountamount = "discountamount";
    /**
     * 税额
     */
    String EF_taxamount = "taxamount";
    /**
     * 金额
     */
    String EF_amount = "amount";
    /**
     * 价税合计
     */
    String EF_amountandtax = "amountandtax";
    /**
     * 本次签收数量
     */
    String EF_thissignqty = "thissignqty";
    /**
     * 本次签收数量BOTP辅助
     */
    String EF_thissignbotpqty = "thissignbotpqty";
    /**
     * 本次签收基本数量
     */
    String EF_thissignbaseqty = "thissignbaseqty";
    /**
     * 本次签收辅助数量
     */
    String EF_thissignassistqty = "thissignassistqty";
    /**
     * 本次拒收数量
     */
    String EF_thisrefuseqty = "thisrefuseqty";
    /**
     * 本次拒收基本数量:thisrefusebaseqty decimal(23,10)
     */
    String EF_thisrefusebaseqty = "thisrefusebaseqty";
    /**
     * 本次拒收辅助数量:thisrefuseassistqty decimal(23,10)
     */
    String EF_thisrefuseassistqty = "thisrefuseassistqty";
    /**
     * 送货数量:deliverqty decimal(23,10)
     */
    String EF_deliverqty = "deliverqty";
    /**
     * 基本送货数量:deliverbaseqty decimal(23,10)
     */
    String EF_deliverbaseqty = "deliverbaseqty";
    /**
     * 辅助送货数量:deliverassitqty decimal(23,10)
     */
    String EF_deliverassitqty = "deliverassitqty";
    /**
     * 已签收数量:signqty decimal(23,10)
     */
    String EF_signqty = "signqty";
    /**
     * 已拒收数量:refuseqty decimal(23,10)
     */
    String EF_refuseqty = "refuseqty";
    /**
     * 来源单据实体:mainbillentity varchar(255)
     */
    String EF_mainbillentity = "mainbillentity";
    /**
     * 来源单据id:mainbillid bigint(20)
     */
    String EF_mainbillid = "mainbillid";
    /**
     * 来源单据编号:mainbillnumber varchar(255)
     */
    String EF_mainbillnumber = "mainbillnumber";
    /**
     * 来源单据分录实体id:mainbillentryid bigint(20)
     */
    String EF_mainbillentryid = "mainbillentryid";
    /**
     * 下单渠道:orderchannelid bigint(20)
     */
    String EF_orderchannelid = "orderchannelid";
    /**
     * 取货数量:serialqty decimal(10,0)
     */
    String EF_serialqty = "serialqty";
    /**
     * 取货单位:serialunit bigint(20)
     */
    String EF_serialunit = "serialunit";
    /**
     * 送货仓库
     */
    String EF_stockid = "stockid";

    String EF_stockaddrid = "stockaddrid";
    /**
     * 送货渠道
     */
    String EF_distributionchannelid = "edistributionchannelid";
    /**
     * 关联采购入库数量
     */
    String EF_joinpurinqty = "joinpurinqty";
    /**
     * 生产日期
     */
    String EF_producedate = "producedate";
    /**
     * 到期日期
     */
    String EF_expirydate = "expirydate";

    /** 送货渠道库存组织 */
    String EF_deliverinvorg = "deliverinvorg";
    /** 送货仓库 */
    String EF_deliverwarehouse = "deliverwarehouse";
    /**
     * 子序号实体
     */
    String E_subentryentity = "subentryentity";

    /**
     * 序列号实体id:ocicserialid bigint(20)
     */
    String EF_ocicserialid = "ocicserialid";

    /**
     * 序列号:serialnumber varchar(64)
     */
    String EF_serialnumber = "serialnumber";

    /**
     * 序列号ID:scmserialid bigint(20)
     */
    String EF_scmserialid = "scmserialid";
    /**
     * scm批次号:批次.批次号
     */
    String EF_scmlot = "scmlot";

    /**
     * OCI批次号:ocibatchnumber varchar(20)
     */
    String EF_ociclot = "ociclot";
    /**
     * 批次号:lotnumber varchar(255)
     */
    String EF_lotnumber = "lotnumber";

    /**
     * isreplenish char(1)
     */
    String SEF_isreplenish = "isreplenish";

    /**
     * issign char(1)
     */
    String SEF_issign = "issign";
    /**
     * 送货序列号:signserialnumber varchar(64)
     */
    String SEF_signserialnumber = "signserialnumber";

    /**
     * 是否选择:isselect char(1)
     */
    String EF_isselect = "isselect";

    /**
     * Three-level path "deliverydetail.subentryentity.isselect": the entry key, then the sub-entry
     * key, then the field, joined with dots. It addresses the selection flag on sub-entry rows.
     */
    String Q_EF_isselect = String.join(".", E_deliverydetail, E_subentryentity, EF_isselect);

    /**
     * Path "deliverydetail.id" to a detail row's id. The "id" part is written as a literal because
     * no constant here names the row id.
     */
    String SF_itementry = String.join(".", E_deliverydetail, "id");

    /**
     * Detail-row item path "deliverydetail.item"; the unit path below follows the same pattern.
     */
    String SF_item = String.join(".", E_deliverydetail, EF_item);
    String SF_unit = String.join(".", E_deliverydetail, EF_unit);
    /**
     * 批次号
     */
    String SF_lotnumber = String.join(".", E_deliverydetail, EF_lotnumber);

    /**
     * Path "deliverydetail.scmlot". It is kept apart from SF_ociclot and SF_lotnumber because each
     * of the three lot keys is a separate entry field.
     */
    String SF_scmlot = String.join(".", E_deliverydetail, EF_scmlot);

    String SF_ociclot = String.join(".", E_deliverydetail, EF_ociclot);

    /**
     * Paths to the source-bill entity, id and entry id on a detail row, for example
     * "deliverydetail.mainbillid". Together they point back to the source row.
     */
    String SF_mainbillentity = String.join(".", E_deliverydetail, EF_mainbillentity);
    String SF_mainbillid = String.join(".", E_deliverydetail, EF_mainbillid);
    String SF_mainbillentryid = String.join(".", E_deliverydetail, EF_mainbillentryid);

    /**
     * Path "deliverydetail.serialunit" to the pick-up unit field.
     */
    String SF_serialunit = String.join(".", E_deliverydetail, EF_serialunit);

    /**
     * Despite its SEF_ prefix, this is an entry-level path, "deliverydetail.deliverbaseqty".
     * SEF_isreplenish and the other SEF_ keys are bare sub-entry field names.
     */
    String SEF_deliverbaseqty = String.join(".", E_deliverydetail, EF_deliverbaseqty);

    /**
     * Path "deliverydetail.subentryentity.id" to a sub-entry row's id, built like SF_itementry but
     * one level deeper.
     */
    String SF_subentryentity = String.join(".", E_deliverydetail, E_subentryentity, "id");
    /**
     * 序列号
     */
    String SF_serialnumber = String.join(".", E_deliverydetail, E_subentryentity, EF_serialnumber);

    /**
     * scm序列号id
     */
    String SF_scmserialid = String.join(".", E_deliverydetail, E_subentryentity, EF_scmserialid);

    /**
     * Type value "sign"; type_refuse below holds the other declared value, "refuse".
     */
    String type_sign = "sign";

    String type_refuse = "refuse";

    /**
     * Operation keys for the bill's two push operations and its refresh operation.
     */
    String operation_pushpurin = "pushpurin";
    String operation_pushchannelin = "pushchannelin";
    String operation_refresh = "refresh";

    String baritem_sn_deleterow = "sn_deleterow";

    String sn_seradvcontoolbarap = "seradvcontoolbarap";

    /**
     * Operation key for deleting a sub-entry row.
     */
    String operation_deletesubentry = "deletesubentry";

    /**
     * 送货记录表送渠道入单-依据发货清单 botp单据转换规则
     */
    String deliveryrecord_channelinbill_botp_id = "1125282269960051712";
    /**
     * 送货记录表生成采购入库单 botp单据转换规则
     */
    String deliveryrecord_purinbill_botp_id = "1047911093026233344";

}
