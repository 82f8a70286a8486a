/*
 * Holds one promotion lookup: the query keys (order channel, customer, sales channel, sales org,
 * item, material, promotion link) and the policy data returned for them, such as strategy ids,
 * labels, priority, validity dates and class ids. Each list getter creates an empty list on first
 * access, so callers can add to the returned list directly and the object keeps it. deepCopy
 * clones an instance through Java serialization, which also carries the linked lists that fastjson
 * output leaves out.
 */
package kd.occ.ocbase.common.pojo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class PromotionItemVo implements Serializable {

    /**
     * Pins the version that Java serialization checks when it reads an instance back, as deepCopy
     * does.
     */
    private static final long serialVersionUID = -7687581989922928657L;

    /**
     * Static, so it is not part of the serialized state that deepCopy copies.
     */
    private static Log logger = LogFactory.getLog(PromotionItemVo.class);

    //---------------------------------------------------------
    //查询条件参数
    //--------------------------------------------------------
    private long orderChannelId; //订货渠道id
    private long customerId; //客户id
    private long salechannelId; //销售渠道id
    private long saleorgId;//销售组织
    private long itemId;  //规格型号 
    private long materialId; //物料
    private String promLink;//促销环节
    
    //--------------------------
    //促销返回参数
    //--------------------------
    private long promoteType;
    private ArrayList<Long> promStrategyId;//促销政策详情id
    private ArrayList<String> lable;//规则标签
    private String policyNumber; //政策编码
    private String policyName; //政策名称
    private long level; //优先级别
    private String describe; //政策描述简介
    /**
     * Dates are held by reference, so the getters and setters share the same Date instance with
     * the caller.
     */
    private Date effectiveDate;  //生效日期  
    private Date expirationDate;  //失效日期
    private Date modifyTime;  //最新修改时间  
    /**
     * These ids are primitives, so a value of 0 cannot be told apart from one that was never set.
     */
    private long groupNoId;
    private long policyId; 
    private long unitId;  
    private long itemClassId;
    private long materialClassId;
    private long customerClassId;
    private long orderChannelClassId;
    private long entryId;
    private long auxptyId;
    /**
     * serialize=false keeps these four linked lists out of fastjson output. They are not
     * transient, so Java serialization, and therefore deepCopy, still copies them.
     */
    @JSONField(serialize = false)
    private ArrayList<Long> linkedMaterialList;
    @JSONField(serialize = false)
    private ArrayList<Long> linkedItemList;
    
    @JSONField(serialize = false)
    private ArrayList<Long> linkedChannelList;
    @JSONField(serialize = false)
    private ArrayList<Long> linkedCustomerList;
    
    /**
     * Returns the stored list itself and creates an empty one when the field is null, so the
     * result is never null and additions through it change this object. The other list getters
     * follow the same lazy pattern.
     */
    public  ArrayList<Long> getLinkedChannelList(){
        if(this.linkedChannelList == null) {
            this.linkedChannelList = new ArrayList <Long>(0);
        }
        return linkedChannelList;
    }
    /**
     * Accepts null. The next getter call then puts a fresh empty list in its place, so a null that
     * was set reads back as empty.
     */
    public void setLinkedChannelList(ArrayList<Long> linkedChannelList) {
        this.linkedChannelList = linkedChannelList;
    }
    public ArrayList<Long> getLinkedCustomerList() {
        if(this.linkedCustomerList == null) {
            this.linkedCustomerList = new ArrayList <Long>(0);
        }
        return linkedCustomerList;
    }
    public void setLinkedCustomerList(ArrayList<Long> linkedCustomerList) {
        this.linkedCustomerList = linkedCustomerList;
    }
    public ArrayList <Long> getLinkedMaterialList() {
        if(this.linkedMaterialList == null) {
            this.linkedMaterialList = new ArrayList <Long>(0);
        }
        return linkedMaterialList;
    }
    public void setLinkedMaterialList(ArrayList <Long> linkedMaterialList) {
        this.linkedMaterialList = linkedMaterialList;
    }

    public ArrayList <Long> getLinkedItemList() {
        if(this.linkedItemList == null) {
            this.linkedItemList = new ArrayList <Long>(0);
        }
        return linkedItemList;
    }
    public void setLinkedItemList(ArrayList <Long> linkedItemList) {
        this.linkedItemList = linkedItemList;
    }
    public long getEntryId() {
        return entryId;
    }
    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }
    public long getItemClassId() {
        return itemClassId;
    }
    public void setItemClassId(long itemClassId) {
        this.itemClassId = itemClassId;
    }
    public long getMaterialClassId() {
        return materialClassId;
    }
    public void setMaterialClassId(long materialClassId) {
        this.materialClassId = materialClassId;
    }
    public long getCustomerClassId() {
        return customerClassId;
    }
    public void setCustomerClassId(long customerClassId) {
        this.customerClassId = customerClassId;
    }
    public long getOrderChannelClassId() {
        return orderChannelClassId;
    }
    public void setOrderChannelClassId(long orderChannelClassId) {
        this.orderChannelClassId = orderChannelClassId;
    }
    public long getOrderChannelId() {
        return orderChannelId;
    }
    public void setOrderChannelId(long orderChannelId) {
        this.orderChannelId = orderChannelId;
    }
    public long getCustomerId() {
        return customerId;
    }
    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }
    public long getSalechannelId() {
        return salechannelId;
    }
    public void setSalechannelId(long salechannelId) {
        this.salechannelId = salechannelId;
    }
    public long getSaleorgId() {
        return saleorgId;
    }
    public void setSaleorgId(long saleorgId) {
        this.saleorgId = saleorgId;
    }
    public long getItemId() {
        return itemId;
    }
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }
    public long getMaterialId() {
        return materialId;
    }
    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }
    public String getPromLink() {
        return promLink;
    }
    public void setPromLink(String promLink) {
        this.promLink = promLink;
    }
    public long getPromoteType() {
        return promoteType;
    }
    public void setPromoteType(long promoteType) {
        this.promoteType = promoteType;
    }
    public ArrayList <Long> getPromStrategyId() {
        if(this.promStrategyId == null) {
            this.promStrategyId = new ArrayList <Long>(0);
        }
        return promStrategyId;
    }
    public void setPromStrategyId(ArrayList <Long> promStrategyId) {
        this.promStrategyId = promStrategyId;
    }
    /**
     * The field is named lable as it stands. Its getter follows the same never-null pattern and
     * creates an empty String list.
     */
    public ArrayList <String> getLable() {
        if(this.lable == null) {
            this.lable = new ArrayList <String>(0);
        }
        return lable;
    }
    public void setLable(ArrayList <String> lable) {
        this.lable = lable;
    }
    public String getPolicyNumber() {
        return policyNumber;
    }
    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }
    public String getPolicyName() {
        return policyName;
    }
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    public long getLevel() {
        return level;
    }
    public void setLevel(long level) {
        this.level = level;
    }
    public String getDescribe() {
        return describe;
    }
    public void setDescribe(String describe) {
        this.describe = describe;
    }
    public Date getEffectiveDate() {
        return effectiveDate;
    }
    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
    public Date getExpirationDate() {
        return expirationDate;
    }
    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }
    public Date getModifyTime() {
        return modifyTime;
    }
    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }	
    public long getGroupNoId() {
        return groupNoId;
    }
    public void setGroupNoId(long groupNoId) {
        this.groupNoId = groupNoId;
    }
    public long getPolicyId() {
        return policyId;
    }
    public void setPolicyId(long policyId) {
        this.policyId = policyId;
    }


    public long getUnitId() {
        return unitId;
    }


    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    /**
     * Copies the argument, not this, by writing it to an in-memory byte array with
     * ObjectOutputStream and reading it back. Every non-transient field, including the lists and
     * Dates, is duplicated rather than shared. Any exception, such as one from a non-serializable
     * element, is logged with its message and null is returned, so callers must check for null.
     * Passing null writes a null reference and returns null without error.
     */
    public PromotionItemVo deepCopy(PromotionItemVo vo) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(vo);
            
            // toByteArray takes a snapshot of the whole written stream before reading starts.
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            
            // The cast holds because only a PromotionItemVo, or null, was written.
            PromotionItemVo copy = (PromotionItemVo)in.readObject();
            return copy;
        }catch (Exception e) {
            // Only the message is logged, not the stack trace.
            logger.error("deep copy error:"+e.getMessage());
            return null;
        }
    }
    public long getAuxptyId() {
        return auxptyId;
    }
    public void setAuxptyId(long auxptyId) {
        this.auxptyId = auxptyId;
    }

}
