/*
 * Reads the sales-channel system parameters as typed values. Every reader except
 * getPromotionDiscounType goes through getSysParam, which loads the single ocdbd_sys_params row
 * and, if no row exists yet, first creates and saves one with default values. Each public method
 * then applies its own policy for a missing field value. Some throw a KDBizException, some return
 * a fixed default, and a few pass null through. Callers need no set-up, because the first read of
 * any parameter seeds the row.
 */
package kd.occ.ocbase.common.util;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.occ.ocbase.common.enums.sysparam.InvSourceFrom;
import kd.sdk.annotation.SdkDeprecated;

/**
 * Holds only static readers over one shared parameter row, so every caller sees the same stored
 * settings.
 */
public class SysParamsUtil {

    /**
     * Private so the class is used only through its static methods.
     */
    private SysParamsUtil() {
    }

    /**
     * 订货批量是否强控制
     *
     * @return
     */
    @SdkDeprecated
    public static boolean isOrderQuantityStrongControl() {
        // A freshly seeded row holds false here, so null means an existing row has this field
        // unset; that case is rejected with an error rather than given a default.
        Object paramVal = getSysParam("isorderquantitystrongcon");
        if (paramVal == null) {
            throw new KDBizException(ResManager.loadKDString("订货批量是否强控制 -参数不存在", "SysParamsUtil_18", "occ-ocbase-common"));
        }
        return (Boolean) paramVal;
    }

    /**
     * 是否启用激励接口
     *
     * @return
     */
    @SdkDeprecated
    public static boolean isUseRebateAmount() {
        Object paramVal = getSysParam("isuserebateamount");
        if (paramVal == null) {
            throw new KDBizException(ResManager.loadKDString("是否启用激励接口--参数不存在。", "SysParamsUtil_26", "occ-ocbase-common"));
        }
        return (Boolean) paramVal;
    }

    /**
     * 商品可销控制
     *
     * @return
     */
    public static boolean isDefaultSaleControl() {
        Object paramVal = getSysParam("isdefaultsalecontrol");
        if (paramVal == null) {
            // The missing-value case raises the same resource key and text as isUseRebateAmount.
            throw new KDBizException(ResManager.loadKDString("是否启用激励接口--参数不存在。", "SysParamsUtil_26", "occ-ocbase-common"));
        }
        return (Boolean) paramVal;
    }

    /**
     * 是否启用客户/渠道收货地址同步
     *
     * @return
     */
    public static boolean isSynChannelCustomerAddress() {
        Object paramVal = getSysParam("issynccaddress");
        if (paramVal == null) {
            throw new KDBizException(ResManager.loadKDString("是否启用客户/渠道收货地址同步--参数不存在。", "SysParamsUtil_28", "occ-ocbase-common"));
        }
        return (Boolean) paramVal;
    }

    /**
     * 是否允许订货数量为0
     *
     * @return
     */
    public static boolean isOrderQtyZero() {
        Object paramVal = getSysParam("isorderqtyzero");
        if (paramVal == null) {
            // A missing value counts as not allowed, matching the false that getSysParam seeds.
            return false;
        }
        return (Boolean) paramVal;
    }

    /**
     * 商品是否允许设定为0元
     *
     * @return
     */
    @SdkDeprecated
    public static boolean isItemPricePermitZero() {
        Object paramVal = getSysParam("isitempricepermitzero");
        if (paramVal == null) {
            return false;
        }
        return (Boolean) paramVal;
    }

    /**
     * 多拆单是否支持变更为单拆单： 默认为“是”
     *
     * @return
     */
    public static boolean isMultiplePicking() {
        Object paramVal = getSysParam("ismultiplepicking");
        if (paramVal == null) {
            // Unlike most flags, this one falls back to true, which is also the value seeded into
            // a new row.
            return true;
        }
        return (Boolean) paramVal;
    }

    /**
     * 渠道信息按渠道用户控制： 默认为否
     *
     * @return
     */
    public static boolean isByChannelUser() {
        Object paramVal = getSysParam("isbychanneluser");
        if (paramVal == null) {
            return false;
        }
        return (Boolean) paramVal;
    }

    /**
     * 商品状态控制： 默认全部
     *
     * @return
     */
    @SdkDeprecated
    public static String getItemStatusControl() {
        Object paramVal = getSysParam("itemstatuscontrol");
        // StringUtils.isEmpty is given the raw Object, so both null and an empty value take this
        // branch. The join yields ",0,1,2,3,", the same text seeded for a new row.
        if (StringUtils.isEmpty(paramVal)) {
            return String.join(",", "", "0", "1", "2", "3", "");
        }
        return (String) paramVal;
    }

    /**
     * 是否启用经营组织： 默认为否
     *
     * @return
     */
    public static boolean isBusinessOrg() {
        Object paramVal = getSysParam("isbusinessorg");
        if (paramVal == null) {
            throw new KDBizException(ResManager.loadKDString("是否启用经营组织-参数不存在", "SysParamsUtil_27", "occ-ocbase-common"));
        }
        return (Boolean) paramVal;
    }

    /**
     * 渠道信息按渠道用户范围显示
     *
     * @return
     */
    public static boolean isChannelFilterByCUser() {
        Object paramVal = getSysParam("ischannelfilterbycuser");
        if (paramVal == null) {
            throw new KDBizException(ResManager.loadKDString("渠道信息按渠道用户范围显示-参数不存在", "SysParamsUtil_29", "occ-ocbase-common"));
        }

        return (Boolean) paramVal;
    }

    public static InvSourceFrom getInvSourceFrom() {
        Object paramVal = getSysParam("invsourcefrom");
        if (paramVal == null) {
            throw new KDBizException(ResManager.loadKDString("库存集成方式--参数不存在。", "SysParamsUtil_30", "occ-ocbase-common"));
        }

        // The stored value is text; a new row holds InvSourceFrom.CANG_QIONG.toString(), which is
        // parsed back into the enum here.
        return InvSourceFrom.parseInvSourceFrom(paramVal.toString());
    }

    /**
     * 多单位订货设置
     */
    @SdkDeprecated
    public static String getMultiUnitOrder() {
        Object paramVal = getSysParam("multiunitorder");
        if (paramVal == null) {
            throw new KDBizException(ResManager.loadKDString("多单位订货设置--参数不存在。", "SysParamsUtil_31", "occ-ocbase-common"));
        }

        // The value goes through toString before conversion, so a non-string stored value is still
        // returned as its text form.
        return CommonUtils.convertObjectToString(paramVal.toString());
    }

    @SdkDeprecated
    public static boolean getIsAuxUnitOrder() {
        // Returns true for any setting other than "A". The seeded default "A" gives false, and
        // values such as "B" give true.
        return !"A".equals(getMultiUnitOrder());
    }


    /**
     * 价格&促销折扣订单执行策略
     *
     * @return
     */
    public static String getPromotionDiscounType() {
        // Reads a separate entity, ocdpm_channeldeploy, and loads only this one field. No row is
        // created when it is absent, so a missing row always raises the error.
        DynamicObject paramVal = BusinessDataServiceHelper.loadSingleFromCache("ocdpm_channeldeploy", "promotiondiscountype", new QFilter("1", "=", 1).toArray());
        if (paramVal == null) {
            throw new KDBizException(ResManager.loadKDString("价格&促销折扣订单执行策略--参数不存在。", "SysParamsUtil_32", "occ-ocbase-common"));
        }
        return paramVal.getString("promotiondiscountype");
    }


    /**
     * 组织模式ID，未设置时为4
     *
     * @return
     */
    public static long getOrgPatternId() {
        // Four is the fallback both when the field is missing and when its key resolves to 0.
        long pk = 4;
        Object paramVal = getSysParam("orgpatternid");

        if (paramVal == null) {
            return pk;
        }
        // The stored value is a referenced object or, as seeded, its primary key (4L).
        pk = CommonUtils.getPkValue(paramVal);
        // A reference that yields no key (0) is treated as unset. For example, a stored 0 returns
        // 4, while a stored 7 returns 7.
        if (pk == 0) {
            pk = 4;
        }
        return pk;
    }

    /**
     * 组织价格来源
     *
     * @return
     */
    public static String getOrgPriceSource() {
        Object paramVal = getSysParam("orgpricesource");
        if (paramVal == null) {
            throw new KDBizException(ResManager.loadKDString("组织供货价格来源--参数不存在。", "SysParamsUtil_33", "occ-ocbase-common"));
        }
        return CommonUtils.convertObjectToString(paramVal.toString());
    }

    /**
     * 渠道供货价格来源
     *
     * @return
     */
    public static String getChannelPriceSource() {
        Object paramVal = getSysParam("channelpricesource");
        if (paramVal == null) {
            throw new KDBizException(ResManager.loadKDString("渠道供货价格来源--参数不存在。", "SysParamsUtil_34", "occ-ocbase-common"));
        }
        return CommonUtils.convertObjectToString(paramVal.toString());
    }

    /**
     * 重复校验控制类型
     *
     * @return
     */
    public static final String getCheckRepateControlType() {
        // There is no fallback in this reader, so an unset field returns null to the caller; a new
        // row holds "0".
        Object paramVal = getSysParam("checkrepatecontroltype");
        return (String) paramVal;
    }

    /**
     * 渠道相关主数据的移动端请求方式
     *
     * @return
     */
    public static final String getChannelReqMobileType() {
        // Returns null when unset; a new row seeds "B".
        Object paramVal = getSysParam("channelreqmobiletype");
        return (String) paramVal;
    }

    /**
     * 渠道授权同步方式
     *
     * @return
     */
    public static final String getSynChannelAuthorizeType() {
        // Returns null when unset; a new row seeds "1".
        Object paramVal = getSysParam("synchannelauthorizetype");
        return (String) paramVal;
    }

    /**
     * 系统参数，不存在时按默认值创建并保存
     */
    private static Object getSysParam(String key) {
        // The filter 1=1 matches any row, so the table is used as a single settings record, read
        // through the cache.
        DynamicObject entity = BusinessDataServiceHelper.loadSingleFromCache("ocdbd_sys_params", new QFilter("1", "=", 1).toArray());

        if (entity == null) {
            // The values set below are the defaults seen by every reader after first use. Several
            // readers' null fallbacks repeat them, such as true for ismultiplepicking and 1 for
            // quickorderqty.
            entity = BusinessDataServiceHelper.newDynamicObject("ocdbd_sys_params");
            entity.set("isorderquantitystrongcon", false);
            entity.set("isuserebateamount", false);
            entity.set("isorderqtyzero", false);
            entity.set("ismultiplepicking", true);
            entity.set("isbychanneluser", false);
            entity.set("isbusinessorg", false);
            entity.set("invsourcefrom", InvSourceFrom.CANG_QIONG.toString());
            entity.set("orgpatternid", 4L);
            entity.set("ischannelfilterbycuser", false);
            entity.set("isitempricepermitzero", false);
            entity.set("isdefaultsalecontrol", false);
            entity.set("issynccaddress", true);
            entity.set("isenablebalmodel", false);
            entity.set("isuserebateactidem", false);
            entity.set("isallowordernegative", true);
            entity.set("multiunitorder", "A");
            entity.set("orgpricesource", "A");
            entity.set("channelpricesource", "A");
            entity.set("itemstatuscontrol", String.join(",", "", "0", "1", "2", "3", ""));

            entity.set("isenablemall", false);
            entity.set("quickorderqty", 1);
            entity.set("enableitemspu", false);

            entity.set("checkrepatecontroltype", "0");
            entity.set("channelreqmobiletype", "B");
            entity.set("synchannelauthorizetype", "1");

            entity.set("ispolicyrepetcheck", false);             //商品重复政策控制
            entity.set("islowpricecheck", "0");             //商品最低售价控制
            entity.set("ismergegetprice", false);
            entity.set("isdisplayladdyprice", false);
            entity.set("enablepresubmit", false);             //是否启用渠道订单预提交校验
            entity.set("mobexpirytime", 0);             //提货码过期时间

            // Saving persists the seeded row, so it is stored rather than rebuilt from these
            // defaults on every call; this call itself returns values from the in-memory object.
            SaveServiceHelper.save(new DynamicObject[]{entity});
        }
        // Keys that are never seeded, such as presubmitset, stay null even in a newly created row.
        return entity.get(key);
    }

    /**
     * 是否启用预提交校验
     *
     * @param billFormId
     * @return
     */
    public static boolean isEnablePreSubmit(String billFormId) {
        // The presubmitset field is not seeded, so it is null until set, which disables pre-submit
        // for every form. For example, a stored "a,bc" becomes ",a,bc,", which contains ",bc," but
        // not ",b,".
        Object paramVal = getSysParam("presubmitset");
        if (paramVal == null) {
            return false;
        }
        // The stored text lists form ids separated by commas; a form id is enabled only as a whole
        // entry, not inside a longer id.
        return ("," + paramVal + ",").contains("," + billFormId + ",");
    }

    public static boolean isDisplayladdyprice() {
        // A missing value is read as false, the seeded default.
        Object paramVal = getSysParam("isdisplayladdyprice");
        if (paramVal == null) {
            return false;
        }
        return (Boolean) paramVal;
    }

    public static boolean isMerGetPrice() {
        // A missing value is read as false, the seeded default.
        Object paramVal = getSysParam("ismergegetprice");
        if (paramVal == null) {
            return false;
        }
        return (Boolean) paramVal;
    }

    /**
     * 商品最低售价控制
     *
     * @return
     */
    public static String isLowPriceCheck() {
        // The seeded value is the text "0", not a boolean; String.valueOf turns any stored value
        // into text.
        Object paramVal = getSysParam("islowpricecheck");
        if (paramVal == null) {
            return "0";
        }
        return String.valueOf(paramVal);
    }

    /**
     * 商品重复政策控制
     *
     * @return
     */
    public static boolean isPolicyRepetCheck() {
        // A missing value is read as false, the seeded default.
        Object paramVal = getSysParam("ispolicyrepetcheck");
        if (paramVal == null) {
            return false;
        }
        return (Boolean) paramVal;
    }

    /**
     * 是否启用均衡机制
     *
     * @return
     */
    public static boolean isEnableBalModel() {
        // A missing value is read as false, the seeded default.
        Object paramVal = getSysParam("isenablebalmodel");
        if (paramVal == null) {
            return false;
        }
        return (Boolean) paramVal;
    }
    /**
     * 是否启用客户商品限额接口
     *
     * @return
     */
    public static boolean isUseRebateActIdem() {
        // A missing value is read as false, the seeded default.
        Object paramVal = getSysParam("isuserebateactidem");
        if (paramVal == null) {
            return false;
        }
        return (Boolean) paramVal;
    }


    /**
     * 是否生成负数折让单
     *
     * @return
     */
    public static boolean isAllowOrderNegative() {
        Object paramVal = getSysParam("isallowordernegative");
        if (paramVal == null) {
            // This flag defaults to true, both here and in the seeded row.
            return true;
        }
        return (Boolean) paramVal;
    }

    /**
     * 获取快捷下单数量
     * @return
     */
    public static int getQuickOrderQty() {
        // Falls back to 1, the quantity seeded into a new row.
        Object paramVal = getSysParam("quickorderqty");
        if (paramVal == null) {
            return 1;
        }
        // The stored value is unboxed as an int, matching the integer 1 that is seeded.
        return (int) paramVal;
    }
    /**
     * 是否启用商城
     *
     * @return
     */
    public static boolean isEnableMall() {
        // A missing value is read as false, the seeded default.
        Object paramVal = getSysParam("isenablemall");
        if (paramVal == null) {
            return false;
        }
        return (Boolean) paramVal;
    }


    /**
     * 启用商品SPU编码
     *
     * @return
     */
    public static boolean getEnableItemSpu() {
        // A missing value is read as false, the seeded default.
        Object paramVal = getSysParam("enableitemspu");
        if (paramVal == null) {
            return false;
        }
        return (Boolean) paramVal;
    }

    /**
     * 提货码过期时间
     *
     * @return
     */
    public static int getMobExpiryTime() {
        Object paramVal = getSysParam("mobexpirytime");
        // Unlike getQuickOrderQty there is no fallback; the value is unboxed directly, and a new
        // row holds 0.
        return (int) paramVal;
    }
}
