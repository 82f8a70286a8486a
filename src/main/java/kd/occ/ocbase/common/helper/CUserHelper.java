/*
 * Works out which channels a user may see from that user's enabled ocdbd_cuser record. Public
 * overloads resolve the user id, loadCUser reads the record, and the private
 * getAuthorizedChannelIdList(DynamicObject, boolean) dispatches on controltype to channel scope
 * entries, departments the user is in charge of, configured administrative orgs or configured sale
 * orgs, each mapped to ocdbd_channel ids. That set is optionally narrowed to enabled, audited
 * channels, and the default channel is moved to the front. Page-cache variants keep results as
 * strings on the form view so each page queries once; the agency-channel methods read
 * ocdbd_bizpartneruser separately.
 */
package kd.occ.ocbase.common.helper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.form.IFormView;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.org.OrgServiceHelper;
import kd.bos.servicehelper.org.model.OrgViewTypeEnum;
import kd.bos.util.StringUtils;
import kd.occ.ocbase.common.enums.Enable;
import kd.occ.ocbase.common.enums.EnableStatusEnum;
import kd.occ.ocbase.common.enums.StatusEnum;
import kd.occ.ocbase.common.enums.channeluser.ControlType;
import kd.occ.ocbase.common.status.Status;
import kd.occ.ocbase.common.util.DynamicObjectUtils;
import kd.occ.ocbase.common.util.F7Utils;
import kd.occ.ocbase.common.util.MultiBaseDataUtil;
import kd.occ.ocbase.common.util.SysParamsUtil;
import kd.occ.ocbase.common.util.UserUtil;
import kd.sdk.annotation.SdkDeprecated;

public class CUserHelper {

	private CUserHelper() {

	}

	/**
	 * 从页面缓存中获取，登陆用户角色渠道参数，默认查询系统参数
	 * 
	 * @param view 表单实例
	 * @return 是否启用角色渠道过滤
	 */
	public static final boolean isChannelFilterByCUserFromPageCache(IFormView view) {
		// Without a view or page cache, the system parameter is read on every call; with one, the
		// value is cached as the string "true" or "false" under isChannelFilterByCUser, so it is
		// read once per page.
		if (view != null && view.getPageCache() != null) {
			String isChannelFilterByCUser = view.getPageCache().get("isChannelFilterByCUser");
			if (StringUtils.isEmpty(isChannelFilterByCUser)) {
				isChannelFilterByCUser = String.valueOf(SysParamsUtil.isChannelFilterByCUser());
				view.getPageCache().put("isChannelFilterByCUser", isChannelFilterByCUser);
			}
			return Boolean.parseBoolean(isChannelFilterByCUser);
		} else {
			return SysParamsUtil.isChannelFilterByCUser();
		}
	}

	/**
	 * 从页面缓存中过滤用户被授权的渠道，没有授权渠道时返回恒假条件
	 * 
	 * @param view 表单实例
	 * @return in 当前用户被授权的渠道过滤条件
	 */
	public static final QFilter getAuthorizedChannelFilterFromPageCache(IFormView view) {
		if (view != null && view.getPageCache() != null) {
			String authorizedChannelIdListCache = view.getPageCache().get("AuthorizedChannelIdList");
			List<Long> authorizedChannelIdList = null;
			// On the first call for a page, the filtered list is computed and cached as JSON, and
			// the local list stays set so it is not parsed back.
			if (StringUtils.isEmpty(authorizedChannelIdListCache)) {
				authorizedChannelIdList = getAuthorizedChannelIdList(true);
				authorizedChannelIdListCache = SerializationUtils.toJsonString(authorizedChannelIdList);
				view.getPageCache().put("AuthorizedChannelIdList", authorizedChannelIdListCache);
			}
			if (authorizedChannelIdList == null && StringUtils.isNotEmpty(authorizedChannelIdListCache)) {
				// Later calls parse the cached JSON as a raw List; the element type is whatever
				// the JSON parser produces.
				authorizedChannelIdList = SerializationUtils.fromJsonString(authorizedChannelIdListCache, List.class);
			}
			// No authorized channels gives an always-false filter, so a query using it returns no
			// rows.
			if (CollectionUtils.isEmpty(authorizedChannelIdList)) {
				return F7Utils.getEveFalseFilter();
			} else {
				return new QFilter("id", "in", authorizedChannelIdList);
			}
		} else {
			// Without a page cache, the same rule is computed uncached, on field id with disabled
			// and unaudited channels removed.
			return getAuthorizedChannelFilter();
		}
	}

	/**
	 * 过滤用户被授权的渠道
	 * 
	 * @return in 当前用户被授权的渠道过滤条件
	 */
	public static final QFilter getAuthorizedChannelFilter(boolean isFilterUnEnableAuditChannel) {
		return getAuthorizedChannelFilter("id", isFilterUnEnableAuditChannel);
	}

	/**
	 * 过滤用户被授权的渠道
	 * 
	 * @return in 当前用户被授权的渠道过滤条件
	 */
	public static final QFilter getAuthorizedChannelFilter() {
		return getAuthorizedChannelFilter("id");
	}

	/**
	 * 过滤用户被授权的渠道
	 * 
	 * @param filed 字段名
	 * @return in 当前用户被授权的渠道过滤条件
	 */
	public static final QFilter getAuthorizedChannelFilter(String filed, boolean isFilterUnEnableAuditChannel) {
		QFilter qFilter = null;
		// For id, the list is loaded unfiltered and the enabled-and-audited condition is joined
		// onto the returned filter, so the query on the channel entity applies it. For any other
		// field, that condition would apply to the wrong entity, so the id list is narrowed before
		// the filter is built.
		if ("id".equals(filed)) {
			qFilter = new QFilter(filed, "in", getAuthorizedChannelIdList(false));
			if (isFilterUnEnableAuditChannel) {
				qFilter.and(F7Utils.getCommonStatusFilter());
			}
		} else {
			qFilter = new QFilter(filed, "in", getAuthorizedChannelIdList(isFilterUnEnableAuditChannel));
		}
		return qFilter;
	}

	/**
	 * 过滤用户被授权的渠道
	 * 
	 * @param filed 字段名
	 * @return in 当前用户被授权的渠道过滤条件
	 */
	public static final QFilter getAuthorizedChannelFilter(String filed) {
		// Defaults to excluding disabled and unaudited channels.
		return getAuthorizedChannelFilter(filed, true);
	}

	/**
	 * 获取用户被授权的渠道两表ID，不存在返回空的List<Long>，无序
	 * 
	 * @param isFilterUnEnableAuditChannel 是否过滤禁用或未审核的渠道
	 * @return 渠道两表的ID列表
	 */
	public static final List<Long> getAuthorizedChannelIdList(boolean isFilterUnEnableAuditChannel) {
		return getAuthorizedChannelIdList(UserUtil.getCurrUserId(), isFilterUnEnableAuditChannel);
	}

	/**
	 * 获取用户被授权的渠道两表ID，不存在返回空的List<Long>，无序,过滤禁用或未审核的渠道
	 * 
	 * @return 渠道两表的ID列表
	 */
	@SdkDeprecated
	public static final List<Long> getAuthorizedChannelIdList() {
		return getAuthorizedChannelIdList(UserUtil.getCurrUserId(), true);
	}

	/**
	 * 获取用户被授权的渠道两表ID，不存在返回空的List<Long>，无序
	 * 
	 * @param userId 用户两表id
	 * @return 渠道两表的ID列表
	 */
	public static final List<Long> getAuthorizedChannelIdList(long userId, boolean isFilterUnEnableAuditChannel) {
		// cUser may be null; the overload below then returns an empty list.
		DynamicObject cUser = loadCUser(userId);
		return getAuthorizedChannelIdList(cUser, isFilterUnEnableAuditChannel);
	}

	/**
	 * 获取用户被授权的渠道两表ID，不存在返回空的List<Long>，无序，过滤禁用或未审核的渠道
	 * 
	 * @param userId 用户两表id
	 * @return 渠道两表的ID列表
	 */
	public static final List<Long> getAuthorizedChannelIdList(long userId) {
		return getAuthorizedChannelIdList(userId, true);
	}

	/**
	 * 取用户角色渠道列表中的第一个渠道的id，数据权限内没有渠道时返回0
	 * 
	 * @return 渠道两表id
	 */
	public static final long getDefaultAuthorizedChannelId() {
		// The private overload puts the default channel first when it survives filtering, so this
		// returns it ahead of the others; an empty list yields 0.
		return getAuthorizedChannelIdList().stream().findFirst().orElseGet(() -> 0L);
	}

	/**
	 * 获取角色的渠道信息,角色任意匹配方式
	 * 
	 * @param roleId 角色两表id
	 * @return 渠道两表的id列表
	 */
	public static final List<Long> getAuthorizedChannelIdListByRole(long roleId) {
		Set<Long> roleIdSet = new HashSet<>(1);
		roleIdSet.add(roleId);
		// A single role always uses any-match for the current user.
		return getAuthorizedChannelIdListByRole(UserUtil.getCurrUserId(), roleIdSet, false);
	}

	/**
	 * 获取角色的渠道信息
	 * 
	 * @param userId   用户两表id
	 * @param roleIdSet 角色两表id
	 * @return 渠道两表的id列表
	 */
	public static final List<Long> getAuthorizedChannelIdListByRole(long userId, Set<Long> roleIdSet,
			boolean isAllMatch) {
		DynamicObject cUser = loadCUser(userId);
		if (cUser != null) {
			List<Long> cUserRoleIdList = MultiBaseDataUtil
					.getMultiF7PKValueList(cUser.getDynamicObjectCollection("rolescope"));
			// With all-match, every requested role must be among the user's roles, so an empty
			// roleIdSet matches; with any-match, an empty set never matches. Example: user roles
			// {1,2} and requested {2,3} fail all-match but pass any-match.
			if (isAllMatch) {
				// 角色全部匹配
				boolean isMatch = true;
				for (Long roleId : roleIdSet) {
					if (!cUserRoleIdList.contains(roleId)) {
						isMatch = false;
						break;
					}
				}
				if (isMatch) {
					// Matched channels are always filtered for enabled, audited status.
					return getAuthorizedChannelIdList(cUser);
				}
			} else {
				// 角色任意匹配
				boolean isMatch = false;
				for (Long roleId : roleIdSet) {
					if (cUserRoleIdList.contains(roleId)) {
						isMatch = true;
						break;
					}
				}
				if (isMatch) {
					return getAuthorizedChannelIdList(cUser);
				}
			}
		}
		// No enabled record or no role match gives a new empty list.
		return new ArrayList<>(0);
	}

	/**
	 * 当前用户绑定的经销商渠道信息
	 *
	 * @param currUserId 用户两表id
	 * @return 经销商渠道查询结果
	 */
	public static DynamicObjectCollection getAgencyChannel(long currUserId, String selectFields) {

		// 过滤条件
		QFilter qFilter = new QFilter("user", "=", currUserId);
		// Only audited, enabled partner-user rows bind a channel to the user.
		qFilter.and("status", "=", StatusEnum.AUDIT.getValue());
		qFilter.and("enable", "=", EnableStatusEnum.ENABLE.getValue());

		return QueryServiceHelper.query("ocdbd_bizpartneruser", selectFields, qFilter.toArray());
	}

	/**
	 * 当前用户绑定的经销商渠道信息(取第一个)
	 *
	 * @param currUserId 用户两表id
	 * @return 渠道两表的id
	 */
	public static long getAgencyChannelId(long currUserId) {

		String selectFields = "orderchannelid";
		DynamicObjectCollection query = getAgencyChannel(currUserId, selectFields);

		if (!CollectionUtils.isEmpty(query)) {
			// Takes the first row in query order; with no row the result is 0.
			return (Long) query.get(0).get(selectFields);
		}
		return 0;
	}

	/**
	 * 当前用户绑定的经销商渠道信息（取第一个）
	 *
	 * @param currUserId 用户两表id
	 * @return 渠道两表的名称
	 */
	public static String getAgencyChannelName(long currUserId) {

		String selectFields = "orderchannelid.name";
		DynamicObjectCollection query = getAgencyChannel(currUserId, selectFields);

		if (!CollectionUtils.isEmpty(query)) {
			// Returns an empty string, not null, when the user has no bound channel.
			return (String) query.get(0).get(selectFields);
		}
		return "";
	}

	/**
	 * 获取用户被授权的渠道两表ID，不存在返回空的List<Long>，无序
	 * 
	 * @param cUser 角色渠道两表实例
	 * @return 渠道两表的ID列表
	 */
	private static final List<Long> getAuthorizedChannelIdList(DynamicObject cUser) {
		return getAuthorizedChannelIdList(cUser, true);
	}

	/**
	 * 获取用户被授权的渠道两表ID，不存在返回空的List<Long>，无序
	 * 
	 * @param cUser 角色渠道两表实例
	 * @return 渠道两表的ID列表
	 */
	private static final List<Long> getAuthorizedChannelIdList(DynamicObject cUser,
			boolean isFilterUnEnableAuditChannel) {
		// Zero means no default channel; only the CHANNEL control type sets one.
		long defaultChannelId = 0L;
		Set<Long> channelIdSet = new HashSet<>(0);
		if (cUser != null) {
			ControlType controlType = ControlType.parse(cUser.getString("controltype"));
			switch (controlType) {
			case CHANNEL:
				// The default is the first scope entry flagged isdefault, read before cuenable is
				// checked; it only reaches the result if queryChannel also kept it and status
				// filtering did not drop it.
				defaultChannelId = cUser.getDynamicObjectCollection("channelscopeentity").stream()
						.filter(r -> r.getBoolean("isdefault"))
						.map(r -> DynamicObjectUtils.getDynamicObjectLPkValue(r, "channel"))
						.findFirst().orElseGet(() -> 0L);
				channelIdSet = queryChannel(cUser.getDynamicObjectCollection("channelscopeentity"));
				break;
			case ORG:
				// ORG: departments where the user's bos_user entries are flagged as in charge,
				// mapped to channels by department.
				long userId = DynamicObjectUtils.getDynamicObjectLPkValue(cUser, "user");
				channelIdSet = queryChannelInAdminOrg(queryOrg(userId));
				break;
			case ADMINORG:
				// ADMINORG: configured orgs, expanded through the administrative view when a row
				// includes all subordinates.
				channelIdSet = queryChannelInAdminOrg(
						queryAdminOrg(cUser.getDynamicObjectCollection("orgscopeentity")));
				break;
			case SALEORG:
				// SALEORG: configured orgs, expanded through the sales view and matched on the
				// channel's sale org number.
				channelIdSet = queryChannelInSaleOrg(
						querySaleOrg(cUser.getDynamicObjectCollection("orgscopeentity")));
				break;
			// Any other control type leaves the set empty, so the result is empty.
			default:
				break;
			}
		}
		List<Long> result = new ArrayList<>(0);
		// An empty set skips the status query.
		if (!CollectionUtils.isEmpty(channelIdSet)) {
			if (isFilterUnEnableAuditChannel) {
				// The filter may return the caller's set with ids removed, or a new set.
				channelIdSet = filterUnEnableAuditChannelIdList(channelIdSet);
			}
			result = new ArrayList<>(channelIdSet.size());
			// Removing and then prepending keeps the default at index 0 without a duplicate.
			// Example: set {11, 12, 13} with default 12 gives [12] followed by 11 and 13 in
			// HashSet order, which is why the rest of the order is unspecified.
			if (defaultChannelId > 0 && channelIdSet.remove(defaultChannelId)) {
				result.add(defaultChannelId);
			}
			result.addAll(channelIdSet);
		}
		return result;
	}

	/**
	 * 查询用户角色渠道实例
	 *
	 * @param userId 用户两表id
	 * @return 角色渠道两表实例
	 */
	private static final DynamicObject loadCUser(long userId) {
		// Only an enabled ocdbd_cuser record for the user is loaded.
		QFilter[] filters = { new QFilter("user", "=", userId),
				new QFilter("enable", "=", Enable.ENABLE.toString()) };
		// Only these properties are loaded, so any property read from cUser elsewhere in this
		// class must be listed here.
		String selectProperties = String.join(",", "controltype", "user", "rolescope",
				String.join(".", "channelscopeentity", "channel"),
				String.join(".", "channelscopeentity", "cuenable"),
				String.join(".", "channelscopeentity", "isdefault"),
				String.join(".", "orgscopeentity", "isincludeallsub"), String.join(".", "orgscopeentity", "org"));
		return BusinessDataServiceHelper.loadSingle("ocdbd_cuser", selectProperties, filters);
	}

	/**
	 * 过滤出可用并且状态为审核的可用渠道
	 * 
	 * @param channelIdSet 渠道两表的id列表
	 * @return 可用并且状态为审核的渠道id
	 */
	private static final Set<Long> filterUnEnableAuditChannelIdList(Set<Long> channelIdSet) {
		if (!CollectionUtils.isEmpty(channelIdSet)) {
			// From 100 ids up, every saved, submitted or disabled channel id is queried and
			// removed from the passed set, which mutates it and avoids a large in list. Below 100,
			// one in query over the given ids returns those passing the common status filter.
			// Example: 150 ids cost one query over all such channels; 20 ids cost one query with
			// 20 values.
			if (channelIdSet.size() >= 100) {
				// 数量较多时，查出禁用和未审核的渠道后排除
				QFilter qFilter = new QFilter("status", "=", Status.SAVED.toString());
				qFilter.or("status", "=", Status.SUBMITED.toString());
				qFilter.or("enable", "=", Enable.DISABLE.toString());
				List<Object> unEnableOrAuditChannelIdList = QueryServiceHelper
						.queryPrimaryKeys("ocdbd_channel", qFilter.toArray(), null, -1);
				channelIdSet.removeAll(unEnableOrAuditChannelIdList);
				return channelIdSet;
			} else {
				// 数量较少时，直接查询其中可用和已审核的渠道
				QFilter filter = F7Utils.getCommonStatusFilter();
				filter.and("id", "in", channelIdSet);
				List<Object> results = QueryServiceHelper.queryPrimaryKeys("ocdbd_channel",
						filter.toArray(), null, -1);
				return results.stream().map(r -> (Long) r).collect(Collectors.toSet());
			}
		} else {
			return new HashSet<>(0);
		}
	}

	/**
	 * 查询角色渠道描述
	 * 
	 * @param channelScopeEntity 角色渠道实例
	 * @return 渠道id
	 */
	private static final Set<Long> queryChannel(DynamicObjectCollection channelScopeEntity) {
		// Only entries whose cuenable equals Enable.ENABLE count; the set drops channels listed
		// twice.
		return channelScopeEntity.stream()
				.filter(r -> Enable.ENABLE.toString().equals(r.getString("cuenable")))
				.map(r -> DynamicObjectUtils.getDynamicObjectLPkValue(r, "channel"))
				.collect(Collectors.toSet());
	}

	/**
	 * 角色渠道描述所配置的组织集合
	 * 
	 * @param orgScopeEntity 角色渠道实例
	 * @return 组织id
	 */
	private static final Set<Long> querySaleOrg(DynamicObjectCollection orgScopeEntity) {
		return querySaleAdminOrg(orgScopeEntity, OrgViewTypeEnum.IS_SALE);
	}

	/**
	 * 角色渠道描述所配置的组织集合
	 * 
	 * @param orgScopeEntity 角色渠道实例
	 * @return 组织id
	 */
	private static final Set<Long> queryAdminOrg(DynamicObjectCollection orgScopeEntity) {
		return querySaleAdminOrg(orgScopeEntity, OrgViewTypeEnum.IS_ADMINISTRATIVE);
	}

	/**
	 * 角色渠道描述所配置的组织集合
	 * 
	 * @param orgScopeEntity    角色渠道实例
	 * @param orgViewType 组织视图类型
	 * @return
	 */
	private static final Set<Long> querySaleAdminOrg(DynamicObjectCollection orgScopeEntity,
			OrgViewTypeEnum orgViewType) {
		Set<Long> orgIdSet = new HashSet<>(100);
		if (!CollectionUtils.isEmpty(orgScopeEntity)) {
			for (DynamicObject orgScope : orgScopeEntity) {
				long orgId = DynamicObjectUtils.getDynamicObjectLPkValue(orgScope, "org");
				// isincludeallsub expands the org to its subordinate ids in the given view through
				// OrgServiceHelper; otherwise only the org itself is added.
				if (orgScope.getBoolean("isincludeallsub")) {
					orgIdSet.addAll(OrgServiceHelper.getOrgAllSubIds(orgId, orgViewType.getViewType(), true));
				} else {
					orgIdSet.add(orgId);
				}
			}
		}
		return orgIdSet;
	}

	/**
	 * 用户主管组织集合
	 * 
	 * @param userId 用户两表id
	 * @return 组织id
	 */
	private static final Set<Long> queryOrg(long userId) {
		// The user counts only when enabled and audited; otherwise no departments, and so no
		// channels, are returned.
		DynamicObject bosUser = BusinessDataServiceHelper.loadSingle(userId, "bos_user");
		if (bosUser != null && Enable.ENABLE.toString().equals(bosUser.getString("enable"))
				&& Status.AUDITED.toString().equals(bosUser.getString("status"))) {
			DynamicObjectCollection entryEntity = bosUser.getDynamicObjectCollection("entryentity");
			return entryEntity.stream().filter(r -> r.getBoolean("isincharge"))
					.map(r -> DynamicObjectUtils.getDynamicObjectLPkValue(r, "dpt"))
					.collect(Collectors.toSet());
		}
		return new HashSet<>(0);
	}

	/**
	 * 查询行政组织包含的渠道
	 * 
	 * @param orgIdSet 组织id
	 * @return
	 */
	private static final Set<Long> queryChannelInAdminOrg(Set<Long> orgIdSet) {
		return queryChannelInSaleOrg(orgIdSet, false);
	}

	/**
	 * 查询销售组织包含的渠道
	 * 
	 * @param orgIdSet 组织id
	 * @return
	 */
	private static final Set<Long> queryChannelInSaleOrg(Set<Long> orgIdSet) {
		return queryChannelInSaleOrg(orgIdSet, true);
	}

	/**
	 * 查询销售组织包含的渠道
	 * 
	 * @param orgIdSet  组织id
	 * @param isSaleOrg 是否是销售组织
	 * @return
	 */
	private static final Set<Long> queryChannelInSaleOrg(Set<Long> orgIdSet, boolean isSaleOrg) {
		if (!CollectionUtils.isEmpty(orgIdSet)) {
			// Sale orgs are matched on slaeorginfo.saleorginfonum and administrative orgs on
			// slaeorginfo.department; no status condition is applied here.
			String orgQfilterKey = String.join(".", "slaeorginfo", isSaleOrg ? "saleorginfonum" : "department");
			QFilter qFilter = new QFilter(orgQfilterKey, "in", orgIdSet);
			List<Object> channelIdList = QueryServiceHelper.queryPrimaryKeys("ocdbd_channel",
					qFilter.toArray(), null, -1);

			// Collecting to a set drops channels found under several orgs.
			return channelIdList.stream().map(r -> (Long) r).collect(Collectors.toSet());
		}
		return new HashSet<>(0);
	}

}
