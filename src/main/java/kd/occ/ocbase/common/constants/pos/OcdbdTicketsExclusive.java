/*
 * Lists the string keys of the coupon exclusion setting form. These cover the entity, header
 * fields, audit fields, three entry grids with their fields, the select and delete buttons, and
 * the page and flex containers. Code that reads or writes the form uses these constants instead of
 * typing the keys, so a key renamed in the form must be changed here too.
 */
package kd.occ.ocbase.common.constants.pos;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 
 * 优惠券互斥设置
 *
 */
@SdkDeprecated
public class OcdbdTicketsExclusive {
	/**
	 * Entity key of the form. The other constants are keys inside this entity.
	 */
	public final static String P_name = "ocdbd_ticketsexclusive";
	
	public final static String F_number = "number";
	
	public final static String F_name = "name";
	
	public final static String F_ruletype = "ruletype";
	
	public final static String F_startdate = "startdate";
	
	public final static String F_enddate = "enddate";
	
	public final static String F_status = "status";
	
	public final static String F_enable = "enable";
	
	/**
	 * The ticket type group and promotion type group are header fields, separate from the entry
	 * grids below.
	 */
	public final static String F_ticketstypegroup = "ticketstypegroup";
	
	public final static String F_promotetypegroup = "promotetypegroup";
	
	public final static String F_creator = "creator";
	
	public final static String F_createtime = "createtime";
	
	public final static String F_modifier = "modifier";
	
	public final static String F_modifytime = "modifytime";
	
	public final static String F_auditor = "auditor";
	
	public final static String F_auditdate = "auditdate";
	
	public final static String F_disabler = "disabler";
	
	public final static String F_disabledate = "disabledate";
	
	/**
	 * Entry grid of ticket types, filled and cleared with the select and delete ticket buttons
	 * below.
	 */
	public final static String E_ticketsruleentry = "ticketsruleentry";
	
	public final static String EF_ticketstype = "ticketstype";
	
	public final static String BTN_selecttickets = "selecttickets";
	
	public final static String BTN_deletetickets = "deletetickets";
	
	/**
	 * The promotion entry fields use a "promote" prefix and the sub-promotion entry fields below
	 * use "subpromote", so a field key must match its own entry.
	 */
	public final static String E_promoteentry = "promoteentry";
	
	public final static String BTN_selectsubpromote = "selectsubpromote";
	
	public final static String BTN_deletesubpromote= "deletesubpromote";
	
	public final static String EF_promotenumber = "promotenumber";
	
	public final static String EF_promotename = "promotename";
	
	public final static String EF_promotetheme = "promotetheme";
	
	public final static String EF_promotionid = "promotionid";
	
	public final static String EF_promotiontype = "promotiontype";
	
	public final static String EF_promotestartdate = "promotestartdate";
	
	public final static String EF_promoteenddate= "promoteenddate";
	
	/**
	 * The promotion entry holds both promotionid and promoteid, which are separate keys with
	 * different values.
	 */
	public final static String EF_promoteid= "promoteid";
	
	
	public final static String E_subpromoteentry = "subpromoteentry";
	
	public final static String BTN_selectpromote = "selectpromote";
	
	public final static String BTN_deletepromote= "deletepromote";
	
	public final static String EF_subpromotenumber = "subpromotenumber";
	
	public final static String EF_subpromotename = "subpromotename";
	
	public final static String EF_subpromotetheme = "subpromotetheme";
	
	public final static String EF_subpromotionid = "subpromotionid";
	
	public final static String EF_subpromotiontype = "subpromotiontype";
	
	public final static String EF_subpromotestartdate = "subpromotestartdate";
	
	public final static String EF_subpromoteenddate= "subpromoteenddate";
	
	public final static String EF_subpromoteid= "subpromoteid";
	
	/**
	 * The three page keys match the three entry grids: tickets, promotion and sub-promotion.
	 */
	public final static String AP_ticketspageap= "ticketspageap";
	
	public final static String AP_subpromotepageap= "subpromotepageap";

	public final static String AP_promotepageap= "promotepageap";
	
	public final static String FLEX_ticketsettingflex= "ticketsettingflex";
	
	public final static String FLEX_promotesettingflex= "promotesettingflex";
}
