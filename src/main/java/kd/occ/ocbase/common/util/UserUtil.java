/*
 * Answers questions about the logged-in user from the request context and the ocdbd_channeluser
 * records that link a system user (sysuser) to an owner channel or dealer (owner). Most lookups
 * key on the current user id, then load enabled channel-user rows and pull out owner ids, role
 * flags or user ids. The owner lists put the row flagged isdefault first, and getDefaultOwnerID
 * and the filter builders depend on that. Region, partner and department lookups go through
 * RegionUtil, QueryUtil and the bos_user and bos_bizpartneruser entities. The class keeps no state
 * of its own beyond one constant entity name.
 */
package kd.occ.ocbase.common.util;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.cache.CacheKeyUtil;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.occ.ocbase.common.enums.Checked;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 用户信息相关
 * 
 */
public class UserUtil {
	/**
	 * Entity that holds bizpartner rows keyed by user, used by isPartnerUser and getPartners.
	 */
	private static final String PARTNER = "bos_bizpartneruser";

	/**
	 * 获取当前登录用户Id
	 * 
	 * @return
	 */
	@SdkDeprecated
	public static long getCurrUserId() {
		return RequestContext.get().getCurrUserId();// 当前用户Id
	}
	
	/**
	 * 获取当前登录用户Id
	 * 
	 * @return
	 */
	@Deprecated
	public static Object getUserID() {
		// Boxes the context user id as a Long, so callers receive an Object rather than a
		// primitive.
		return Long.valueOf(RequestContext.get().getUserId());// 当前用户Id
	}

	public static long getOrgId() {
		return RequestContext.get().getOrgId();
	}

	/**
	 * 获取当前登录用户基本信息
	 * 
	 * @return
	 */
	@SdkDeprecated
	public static DynamicObject getUserInfo() {
		return BusinessDataServiceHelper
				.loadSingleFromCache(getCurrUserId(), "bos_user");
	}

	/**
	 * 获取当前用户被授权的经销商ID集合
	 * 
	 * @return
	 */
	@Deprecated
	public static List<Object> getAuthorizedCustomerIds() {
		return getAuthorizedCustomerIds(getCurrUserId());
	}

	/**
	 * 获取指定用户被授权的经销商ID集合
	 * 
	 * @param userId
	 *            用户ID
	 * @return
	 */
	@Deprecated
	private static List<Object> getAuthorizedCustomerIds(Object userId) {
		// Returns an empty list of capacity 0 for every user, so the authorized part of
		// getAuthorizedOwnerIDs adds nothing beyond the owner ids.
		return new ArrayList<Object>(0);
	}

	/**
	 * 获取当前用户被授权的经销商或所属的渠道ID集合
	 * 
	 * @return 经销商或渠道ID集合
	 */
	@Deprecated
	public static Set<Object> getAuthorizedOwnerIDs() {
		return getAuthorizedOwnerIDs(getCurrUserId());
	}

	/**
	 * 获取指定用户被授权的经销商或所属的渠道ID集合
	 * 
	 * @param userId
	 *            用户ID
	 * @return 经销商或渠道ID集合
	 */
	@Deprecated
	public static Set<Object> getAuthorizedOwnerIDs(Object userId) {
		List<Object> ownerIds = getOwnerIDs(userId);// 所属经销商或渠道
		List<Object> authorizedIds = getAuthorizedCustomerIds(userId);// 被授权经销商
		// A HashSet merges the two lists, so an id found in both appears once and the
		// default-first order of getOwnerIDs is lost.
		Set<Object> ids = new HashSet<Object>();
		ids.addAll(ownerIds);
		ids.addAll(authorizedIds);
		return ids;
	}

	/**
	 * 获取当前用户所属的经销商或渠道ID集合，默认经销商或渠道排在第1位，其余顺序随机排列
	 * 
	 * @return
	 */
	@Deprecated
	public static List<Object> getOwnerIDs() {
		return getOwnerIDs(getCurrUserId());
	}

	/**
	 * 获取指定用户所属的经销商或渠道ID集合，默认经销商或渠道排在第1位，其余顺序随机排列
	 * 
	 * @param userId
	 *            用户Id
	 * @return
	 */
	@Deprecated
	public static List<Object> getOwnerIDs(Object userId) {
		// Only enabled channel-user rows of the given user count; the cache load returns them as a
		// map, and the loop below follows that map's value order.
		QFilter fs = new QFilter("sysuser", "=", userId);
		fs.and("enable", "=", "1");
		Map<Object, DynamicObject> userInfos = BusinessDataServiceHelper
				.loadFromCache("ocdbd_channeluser", fs.toArray());
		List<Object> owners = new ArrayList<Object>(userInfos.size());
		if (userInfos.isEmpty()) {
			return owners;
		}
		Object defaultId = null;
		Object id = null;
		DynamicObject owner = null;
		for (DynamicObject userInfo : userInfos.values()) {
			owner = userInfo.getDynamicObject("owner");
			// Rows with no owner are skipped, so an owner may be counted by userInfos.size() yet
			// absent from the result.
			if (owner == null)
				continue;
			id = owner.getPkValue();
			// 默认经销商
			if (defaultId == null && userInfo.getBoolean("isdefault")) {
				defaultId = id;
				continue;
			}
			// The list is not de-duplicated, so two rows with the same owner give that id twice.
			owners.add(id);
		}

		// 默认经销商永远排在第一位
		if (defaultId != null) {
			if (owners.isEmpty()) {
				owners.add(defaultId);
			} else {
				// The default goes first by a swap, not an insert: with ordinary owners [A, B, C]
				// and default D the result is [D, B, C, A].
				Object tempId = owners.get(0);
				owners.set(0, defaultId);
				owners.add(tempId);
			}
		}

		return owners;
	}
	
	/**
	 * 获取用户所属的经销商或渠道集合，默认经销商或渠道排在第1位，其余顺序随机排列
	 * 
	 * @param userId
	 * @return
	 */
	@Deprecated
	public static List<DynamicObject> getOwners(Object userId) {
		QFilter fs = new QFilter("sysuser", "=", userId);
		fs.and("enable", "=", "1");
		 Map<Object, DynamicObject> userInfos = BusinessDataServiceHelper
	                .loadFromCache("ocdbd_channeluser", fs.toArray());
		// Same row selection as getOwnerIDs, but it returns the owner objects themselves instead
		// of their primary keys.
		List<DynamicObject> owners = new ArrayList<DynamicObject>(userInfos.size());
		if (userInfos.isEmpty()) {
			return owners;
		}
		DynamicObject defaultowner = null;
		DynamicObject owner = null;
		for (DynamicObject userInfo : userInfos.values()) {
			owner = userInfo.getDynamicObject("owner");
			if (owner == null)
				continue;
			// 默认经销商
			if (defaultowner == null && userInfo.getBoolean("isdefault")) {
				defaultowner = owner;
				continue;
			}
			owners.add(owner);
		}

		// 默认经销商永远排在第一位
		if (defaultowner != null) {
			if (owners.isEmpty()) {
				owners.add(defaultowner);
			} else {
				// Unlike getOwnerIDs, this inserts at index 0 and shifts the rest: [A, B, C] with
				// default D becomes [D, A, B, C].
				owners.add(0, defaultowner);
			}
		}

		return owners;
	}

	/**
	 * 获取当前用户被授权的经销商或所属的渠道过滤条件(需要过滤失效的经销商可以再andd一个enable)
	 * 
	 * @return 经销商或渠道过滤条件
	 */
	@Deprecated
	public static QFilter getAuthorizedCommonUserOwnersFilter() {
		// The id set may be empty when the user has no enabled owner rows, giving an "id in"
		// filter over an empty set.
		return new QFilter("id", "in", getAuthorizedOwnerIDs());
	}

	/**
	 * 获取当前用户被授权的经销商或所属的渠道过滤条件
	 * 
	 * @return 经销商或渠道过滤条件
	 */
	@Deprecated
	public static QFilter getCommonUserOwnersFilter() {
		// Starts from the enable filter of F7Utils and narrows it to the current user's owner ids.
		QFilter fs = F7Utils.getEnableFilter();
		fs.and("id", "in", getOwnerIDs());
		return fs;
	}

	/**
	 * 根据当前用户，获取默认的经销商或渠道ID
	 * 
	 * @return 经销商或渠道ID
	 */
	@Deprecated
	public static Object getDefaultOwnerID() {
		List<Object> ownerIDs = getOwnerIDs();
		// Returns 0L when the user has no owner, and otherwise the first element, which is the
		// default owner when one is flagged.
		if (ownerIDs.size() == 0)
			return 0L;
		return ownerIDs.get(0);
	}

	/**
	 * 获取当前用户对应的渠道(或者经销商)ID过滤，默认过滤字段为salechannel
	 * 
	 * @return
	 */
	@Deprecated
	public static QFilter getOwnerIdsQFilter() {
		return getOwnerIdsQFilter("salechannel");
	}

	/**
	 * 根据当前字段名获取过滤条件
	 * 
	 * @param filed
	 *            当前用户对应的渠道(或者经销商)ID字段名
	 * 
	 * @return 渠道(或者经销商)ID，过滤条件
	 */
	@Deprecated
	public static QFilter getOwnerIdsQFilter(final String filed) {
		// The field name is passed through unchecked, so it must name an owner reference on the
		// queried entity.
		return new QFilter(filed, QCP.in, getOwnerIDs());
	}

	/**
	 * 判断用户是否为买家
	 * 
	 * @param myOwnerId
	 *            经销商ID
	 * @return
	 */
	public static boolean isBuyer(Object myOwnerId) {
		// Each is* check below loads the current user's row for this owner and reads one boolean
		// field; a missing row gives false.
		DynamicObject bizInfo = queryUserInfo(myOwnerId);
		if (bizInfo == null)
			return false;
		return bizInfo.getBoolean("isbuyer");
	}

	/**
	 * 判断用户是否为物流员
	 * 
	 * @param myOwnerId
	 *            经销商ID
	 * @return
	 */
	public static boolean isDispatcher(Object myOwnerId) {
		DynamicObject bizInfo = queryUserInfo(myOwnerId);
		if (bizInfo == null)
			return false;
		return bizInfo.getBoolean("isdispatcher");
	}

	/**
	 * 判断用户是否为业务员
	 * 
	 * @param myOwnerId
	 *            经销商ID
	 * @return
	 */
	public static boolean isSaler(Object myOwnerId) {
		DynamicObject bizInfo = queryUserInfo(myOwnerId);
		if (bizInfo == null)
			return false;
		return bizInfo.getBoolean("issaler");
	}

	/**
	 * 判断用户是否为部门管理员
	 * 
	 * @param myOwnerId
	 *            经销商ID
	 * @return
	 */
	public static boolean isDptAdmin(Object myOwnerId) {
		DynamicObject bizInfo = queryUserInfo(myOwnerId);
		if (bizInfo == null)
			return false;
		return bizInfo.getBoolean("isdptadmin");
	}

	/**
	 * 是否是内部账号
	 * 
	 * @param myOwnerId
	 *            经销商ID
	 * @return
	 */
	public static boolean isCusOrderProcessor(Object myOwnerId) {
		DynamicObject bizInfo = queryUserInfo(myOwnerId);
		if (bizInfo == null)
			return false;
		return bizInfo.getBoolean("iscusorderprocessor");
	}

	/**
	 * 根据所属经销商(或者渠道)ID,获取用户信息
	 * 
	 * @param myOwnerId
	 *            经销商ID
	 * @return
	 */
	public static DynamicObject queryUserInfo(Object myOwnerId) {
		QFilter f = new QFilter("sysuser", "=", getCurrUserId());
		// A null owner is replaced by 0L, so the filter then matches only rows whose owner id is
		// 0.
		if (myOwnerId == null)
			myOwnerId = 0L;
		f.and("owner", QCP.equals, myOwnerId);
		// Loads one row for the current user and owner; the role checks treat a null result as no
		// record.
		return BusinessDataServiceHelper
				.loadSingleFromCache("ocdbd_channeluser", f.toArray());
	}

	/**
	 * 根据所属经销商(或者渠道)IDs,获取我的用户信息
	 * 
	 * @param ownerIds
	 *            经销商ID集合
	 * @return
	 */
	public static Map<Object, DynamicObject> queryUserInfo(List<Object> ownerIds) {
		QFilter f = new QFilter("sysuser", "=", getCurrUserId());
		// A null list adds no owner condition, so every channel-user row of the current user is
		// returned.
		if (ownerIds != null) {
			f.and("owner", QCP.in, ownerIds);
		}
		return BusinessDataServiceHelper.loadFromCache("ocdbd_channeluser",
				f.toArray());
	}

	/**
	 * 查询我的负责的区域
	 * 
	 * @param myOwnerId
	 * @return
	 */
	public static Set<Object> queryUserRegions(Object myOwnerId) {
		return RegionUtil.queryRegionByUser(getCurrUserId(), myOwnerId);
	}

	/**
	 * 查询我的负责的区域（含下级节点）
	 * 
	 * @param myOwnerId
	 * @return
	 */
	public static Set<Object> queryUserRegionsWithAllSubs(Object myOwnerId) {
		Set<Object> ids = RegionUtil.queryRegionByUser(getCurrUserId(),
				myOwnerId);
		// Sub-nodes are looked up only for a non-empty set, and they are added into the set that
		// RegionUtil returned.
		if (!ids.isEmpty()) {
			ids.addAll(RegionUtil.queryAllSubNodeIds(ids));
		}
		return ids;
	}

	/**
	 * Regions of the current user without restricting to one owner.
	 */
	public static Set<Object> queryUserRegions() {
		return RegionUtil.queryRegionByUser(getCurrUserId());
	}

	public static Set<Object> queryUserRegionsWithAllSubs() {
		Set<Object> ids = RegionUtil.queryRegionByUser(getCurrUserId());
		if (!ids.isEmpty()) {
			ids.addAll(RegionUtil.queryAllSubNodeIds(ids));
		}
		return ids;
	}

	/**
	 * 获取同渠道的买家IDs
	 * 
	 * @param ownerId
	 *            渠道ID
	 * @return
	 */
	public static Set<Object> getBuyerIds(Object ownerId) {
		return getUserIdsByRole(ownerId, "isbuyer");
	}

	/**
	 * 获取同渠道的业务员IDs
	 * 
	 * @param ownerId
	 *            渠道ID
	 * @return
	 */
	public static Set<Object> getSalerIds(Object ownerId) {
		return getUserIdsByRole(ownerId, "issaler");
	}

	/**
	 * 获取同渠道的物流员IDs
	 * 
	 * @param ownerId
	 *            渠道ID
	 * @return
	 */
	public static Set<Object> getDispathcerIds(Object ownerId) {
		return getUserIdsByRole(ownerId, "isdispatcher");
	}

	/**
	 * 获取同渠道下指定用户角色
	 * 
	 * @param ownerId
	 *            渠道ID
	 * @param roleName
	 *            属性
	 * @return
	 */
	private static Set<Object> getUserIdsByRole(Object ownerId, String roleName) {
		// roleName must name a boolean flag field on ocdbd_channeluser, such as isbuyer or
		// issaler.
		QFilter fs = new QFilter("enable", "=", "1");
		fs.and("owner", "=", ownerId);
		fs.and(roleName, "=", "1");
		// Only the sysuser field is loaded, which is all that is read from each row below.
		Map<Object, DynamicObject> infos = BusinessDataServiceHelper
				.loadFromCache("ocdbd_channeluser", "sysuser",
						fs.toArray());
		if (infos.isEmpty())
			return new HashSet<Object>();
		Set<Object> ids = new HashSet<Object>(infos.size());
		for (DynamicObject info : infos.values()) {
			// The HashSet collapses repeats, so a user with two matching rows for this owner is
			// counted once.
			ids.add(info.getDynamicObject("sysuser").getPkValue());// 添加系统用户Id
		}
		return ids;
	}

	/**
	 * 获取当前环境的环境编号
	 * 
	 * @return
	 */
	public static String getAcctId() {
		return CacheKeyUtil.getAcctId();
	}

	/**
	 * 当前用户是否包含外部用户
	 * 
	 * @return
	 */
	public static boolean isPartnerUser() {
		final long userId = getCurrUserId();

		// True when at least one partner row points at the current user, without loading any of
		// them.
		return QueryServiceHelper.exists(PARTNER, new QFilter("user", "=", userId).toArray());
	}

	/**
	 * 获取当前登录用户的外部方
	 * 
	 * @return
	 */
	public static Set<Object> getPartners() {
		final long userId = getCurrUserId();
		final QFilter fs = new QFilter("user", "=", userId);

		// Returns the distinct bizpartner values of the current user's partner rows.
		return QueryUtil.querySingleCol(PARTNER, "bizpartner", fs.toArray());
	}

	/**
	 * 对应的管理部门权限
	 * 
	 * @return
	 */
	public static Set<Object> getAdminOrgIDs() {
		return getAdminOrgIDs(getCurrUserId());
	}

	/**
	 * 对应的管理部门权限
	 * 
	 * @param userid
	 *            系统用户Id
	 * @return
	 */
	public static Set<Object> getAdminOrgIDs(Object userid) {
		final QFilter filter = new QFilter("id", "=", userid);

		// Collects the department id of each entry row of the user's bos_user record.
		return QueryUtil.querySingleCol("bos_user", "entryentity.dpt.id",
				filter.toArray());
	}

	/**
	 * 对应的管理部门权限(资源管理专用,用主任职部门)
	 * 
	 * @return
	 */
	public static Set<Object> getAdminOrgIDs4Res() {
		return getAdminOrgIDs4Res(getCurrUserId());
	}

	/**
	 * 对应的管理部门权限(资源管理专用,用主任职部门)
	 * 
	 * @param userid
	 *            系统用户Id
	 * @return
	 */
	public static Set<Object> getAdminOrgIDs4Res(Object userid) {
		final QFilter filter = new QFilter("id", "=", userid);
		// Restricts the entry rows to those flagged isincharge, so only departments the user is
		// marked in charge of are returned.
		filter.and(new QFilter("entryentity.isincharge", "=", "1"));
		return QueryUtil.querySingleCol("bos_user", "entryentity.dpt.id",
				filter.toArray());
	}

	public static Object getDefaultAdminOrgID() {
		return getDefaultAdminOrgID(getCurrUserId());
	}

	public static Object getDefaultAdminOrgID(Object userid) {
		final QFilter filter = new QFilter("id", "=", userid);
		// queryOne yields a single row of the flattened entry query, so the returned department is
		// the one from the first row the query yields.
		final DynamicObject user = QueryServiceHelper.queryOne("bos_user",
				"entryentity.dpt.id", filter.toArray());
		return user.get("entryentity.dpt.id");
	}

	/**
	 * 根据经销商ID获取当前自然人用户角色信息
	 * 
	 * @param ownerid
	 * @return
	 */
	public static Set<UserRole> getUserRoleInfo(Object ownerid) {
		DynamicObject bizinfo = UserUtil.queryUserInfo(ownerid);
		EnumSet<UserRole> set = EnumSet.noneOf(UserRole.class);
		// Each UserRole key names a boolean field of the channel-user row; a role is added when
		// that field is true, and no row gives an empty set.
		UserRole[] roles = UserRole.values();
		if (bizinfo != null) {
			for (UserRole role : roles) {
				if (bizinfo.getBoolean(role.getKey())) {
					set.add(role);
				}
			}
		}
		return set;
	}

	/**
	 * 获取渠道用户对应的渠道列表
	 *
	 * @param userId
	 *            当前用户主键id
	 * @return List<Object>
	 */
	@Deprecated
	public static List<Object> getChannelUserChannelList(Object userId) {

		// The user id is converted through its string form, so it must print as a plain integer or
		// parsing throws.
		QFilter filter = new QFilter("sysuser", QCP.equals, Long.parseLong(userId.toString()));
		filter.and("enable", QCP.equals, Checked.YES.toString());
		DynamicObjectCollection data = QueryServiceHelper.query("ocdbd_channeluser", "owner", filter.toArray());
		
		if (data != null && data.size() > 0) {
			// Keeps the order returned by the query and does not reorder by default flag or remove
			// duplicates.
			return data.stream().map(r -> r.get("owner")).collect(Collectors.toList());
		}

		return new ArrayList<Object>();
	}
	
	/**
	 * 获取当前用户所属的经销商或渠道ID集合，默认经销商或渠道排在第1位，其余顺序随机排列
	 * 
	 * @return
	 */
	@Deprecated
	public static List<Object> getChannelIDs() {
		return getChannelIDs(getCurrUserId());
	}
	
	/**
	 * 获取指定用户所属的经销商或渠道ID集合，默认经销商或渠道排在第1位，其余顺序随机排列
	 * 
	 * @param userId
	 *            用户Id
	 * @return
	 */
	@Deprecated
	public static List<Object> getChannelIDs(Object userId) {
		QFilter fs = new QFilter("sysuser", "=", userId);
		fs.and("enable", "=", "1");
		// Unlike getOwnerIDs, this also requires the owner itself to have status C and be enabled,
		// so disabled owners drop out before the default-first reordering.
		fs.and("owner.status", "=", "C");
		fs.and("owner.enable", "=", "1");
		Map<Object, DynamicObject> userInfos = BusinessDataServiceHelper
				.loadFromCache("ocdbd_channeluser", fs.toArray());
		List<Object> owners = new ArrayList<Object>(userInfos.size());
		if (userInfos.isEmpty()) {
			return owners;
		}
		Object defaultId = null;
		Object id = null;
		DynamicObject owner = null;
		for (DynamicObject userInfo : userInfos.values()) {
			owner = userInfo.getDynamicObject("owner");
			if (owner == null)
				continue;
			id = owner.getPkValue();
			// 默认经销商
			if (defaultId == null && userInfo.getBoolean("isdefault")) {
				defaultId = id;
				continue;
			}
			owners.add(id);
		}

		// 默认经销商永远排在第一位
		if (defaultId != null) {
			if (owners.isEmpty()) {
				owners.add(defaultId);
			} else {
				// Same swap as getOwnerIDs: [A, B, C] with default D becomes [D, B, C, A].
				Object tempId = owners.get(0);
				owners.set(0, defaultId);
				owners.add(tempId);
			}
		}

		return owners;
	}
}
