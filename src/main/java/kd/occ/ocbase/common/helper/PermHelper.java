/*
 * Decides whether a user may run an operation on a form of a given app by loading the user's
 * "ocdbd_cuser" record, expanding its "rolescope" roles and matching the entry rows of enabled
 * roles on app, form and operation. The public isAuthorized first checks whether the app's own
 * menus open the form. If they do not, it reads the app's "ocdbd_bizapp" record and either lets
 * the form through without a role check, or retries the role match under each other app listed in
 * "authcopybizapp". The form ids of an app come from loadFormIdList, which walks the app's menus
 * through getTopMenu2LeafMenuIdsMap after dropping hidden and black-listed menus. The remaining
 * methods read bizapp records by number and by type "A" or "B".
 */
package kd.occ.ocbase.common.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.ILocaleString;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.AppMenuInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.portal.pluginnew.CardUtils;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.occ.ocbase.common.enums.Enable;
import kd.occ.ocbase.common.util.F7Utils;
import kd.occ.ocbase.common.util.MultiBaseDataUtil;
import kd.occ.ocbase.common.util.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

public class PermHelper {

    /**
     * Form id of the app start page; menus that open it are dropped in getTopMenu2LeafMenuIdsMap,
     * so it never counts as a form the app publishes.
     */
    private static final String FORMID_APPSTARTED = "bas_appstarted";

    /**
     * Only static members, so no instances are made.
     */
    private PermHelper() {

    }

    /**
     * 查询有权限的表单Id
     *
     * @param userId       当前用户Id
     * @param appID        AppID
     * @param operationKey 操作Key
     * @return 有权限的表单Id集合
     */
    @SdkDeprecated
    public static final Set<String> getAuthorizedFormIdList(long userId, String appID, String operationKey) {
        // A non-positive user id, an empty app id or an empty operation key, or a missing user
        // record, all end in a new empty mutable set rather than null.
        if (userId > 0 && StringUtils.isNotEmpty(appID) && StringUtils.isNotEmpty(operationKey)) {
            DynamicObject cUser = BusinessDataServiceHelper.loadSingle("ocdbd_cuser",
                    "rolescope", new QFilter("user", "=", userId).toArray());
            if (cUser != null) {
                DynamicObjectCollection roleCol =
                        cUser.getDynamicObjectCollection("rolescope");
                DynamicObject[] roleArray =
                        BusinessDataServiceHelper.load(MultiBaseDataUtil.getMultiF7PKValueList(roleCol).toArray(),
                                BusinessDataServiceHelper.newDynamicObject("ocdbd_role").getDynamicObjectType());

                // Unlike the private isAuthorized, this ignores the form id, compares the
                // operation case-insensitively and keeps the form id of every matching row of any
                // enabled role; the same form granted by two roles appears once in the set.
                return Arrays.stream(roleArray)
                        .filter(r -> Enable.ENABLE.toString().equals(r.getString("enable")))
                        .flatMap(r -> r.getDynamicObjectCollection("entryentity").stream())
                        .filter(r -> r.getString("appid").equals(appID) &&
                                operationKey.equalsIgnoreCase(r.getString("operationid")))
                        .map(r -> r.getString("formid"))
                        .collect(Collectors.toSet());

            }

        }
        return new HashSet<>(0);
    }


    /**
     * 单据权限校验
     *
     * @param userId       用户id
     * @param appID        应用号
     * @param formId       表单id
     * @param operationKey 操作id
     * @return 是否有权限
     */
    public final static boolean isAuthorized(long userId, String appID, String formId, String operationKey) {
        // Bad input returns false before any query is made.
        if (userId <= 0 || StringUtils.isEmpty(appID) || StringUtils.isEmpty(formId) || StringUtils.isEmpty(operationKey)) {
            return false;
        } else {
            // The user condition is added to the filter from F7Utils.getEnableFilter, so the user
            // record must satisfy both; if none is found the check fails.
            QFilter qFilter = F7Utils.getEnableFilter();
            qFilter.and("user", "=", userId);
            DynamicObject cUser = BusinessDataServiceHelper.loadSingle("ocdbd_cuser",
                    "rolescope", qFilter.toArray());
            if (cUser == null) {
                return false;
            } else {
                // 查询表单是否应用发布对象的页面
                if (isFormPublishInApp(appID, formId)) {
                    // The form is among the forms the app's menus open, so only this app's role
                    // entries decide.
                    return isAuthorized(cUser, appID, formId, operationKey);
                } else {
                    // The form is not in this app's menus; the decision falls to the app's
                    // "ocdbd_bizapp" record, and a missing record ends in false.
                    DynamicObject bizApp = queryBizApp(appID);
                    // 判断是否存在权限同步对象的应用
                    if (bizApp != null) {
                        // 判断是否无权限应用的功能
                        if (isNoPublishApp(bizApp, formId)) {
                            // A type "B" app whose other copy apps publish none of this form
                            // passes it without any role check; see isNoPublishApp.
                            return true;
                        }
                        //  包括自身应用配置
                        for (DynamicObject authCopyBizApp : MultiBaseDataUtil.getMultiF7ValueList(bizApp.getDynamicObjectCollection("authcopybizapp"))) {
                            // The app's own entry in "authcopybizapp" is skipped; each other app
                            // is tried in list order, and the first whose number matches the
                            // user's role entries grants access.
                            if (!bizApp.getPkValue().equals(authCopyBizApp.getPkValue())) {
                                if (isAuthorized(cUser, authCopyBizApp.getString("number"), formId, operationKey)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when no bizapp record exists, or no copy app grants the operation.
        return false;
    }

    /**
     * 单据权限校验
     *
     * @param cUser        用户
     * @param appID        应用Id
     * @param formId       表单Id
     * @param operationKey 权限项
     * @return 是否有权限
     */
    private static final boolean isAuthorized(DynamicObject cUser, String appID, String formId, String operationKey) {
        // Role ids are taken from the user's "rolescope" and loaded as "ocdbd_role" objects;
        // disabled roles are skipped, and the match on app id, form id and operation key is exact
        // and case-sensitive.
        DynamicObjectCollection roleCol =
                cUser.getDynamicObjectCollection("rolescope");
        DynamicObject[] roleArray =
                BusinessDataServiceHelper.load(MultiBaseDataUtil.getMultiF7PKValueList(roleCol).toArray(),
                        BusinessDataServiceHelper.newDynamicObject("ocdbd_role").getDynamicObjectType());
        return Arrays.stream(roleArray)
                .filter(r -> Enable.ENABLE.toString().equals(r.getString("enable")))
                .flatMap(r -> r.getDynamicObjectCollection("entryentity").stream())
                .anyMatch(r -> r.getString("appid").equals(appID) && r.getString("formid").equals(formId)
                        && r.getString("operationid").equals(operationKey));
    }

    /**
     * 判断应用是否发布表单
     *
     * @param appID  应用Id
     * @param formId 表单Id
     * @return 应用是否发布表单
     */
    private static final boolean isFormPublishInApp(String appID, String formId) {
        // The app's menu tree is walked again on every call, with no caching here, and
        // isNoPublishApp calls this once for each copy app.
        return loadFormIdList(appID).contains(formId);
    }


    /**
     * 判断应用发布对象中的表单 是否有同步权限应用
     *
     * @param bizApp  发布对象应用
     * @param formId  表单Id
     * @return 应用是否有同步权限应用
     */
    private static final boolean isNoPublishApp(DynamicObject bizApp, String formId) {
        if (bizApp != null) {
            // Only type "B" apps can pass a form without a role check. Example: with copy apps X
            // and Y, if Y's menus open the form the result is false and the caller checks roles
            // under X and Y; if neither opens it the result is true.
            if ("B".equals(bizApp.getString("type"))) {
                // 包括自身应用配置
                for (DynamicObject authCopyBizApp : MultiBaseDataUtil.getMultiF7ValueList(bizApp.getDynamicObjectCollection("authcopybizapp"))) {
                    if (!bizApp.getPkValue().equals(authCopyBizApp.getPkValue())
                            && isFormPublishInApp(authCopyBizApp.getString("number"), formId)) {
                        return false;
                    }
                }
                // 移动没有同步权限应用，则表单不走权限校验
                return true;
            }
        }
        // Null or non-"B" apps return false, so the caller goes on to check the copy apps.
        return false;
    }

    /**
     * 查询APPId对应的应用
     *
     * @param appID 应用号
     * @return 应用对象
     */
    public final static DynamicObject queryBizApp(String appID) {
        // Reads the bizapp by its number through the cache; callers treat a null result as no such
        // app.
        return BusinessDataServiceHelper.loadSingleFromCache("ocdbd_bizapp",
                new QFilter("number", "=", appID).toArray());
    }

    /**
     * 查询应用
     *
     * @return 应用列表
     */
    public final static List<DynamicObject> queryBizApp() {
        // The "id > 0" condition selects every bizapp record; the list order follows the iteration
        // order of the returned map, and an empty result gives a new empty list.
        Map<Object, DynamicObject> result = BusinessDataServiceHelper.loadFromCache("ocdbd_bizapp", new QFilter("id", ">", 0L).toArray());
        return CollectionUtils.isEmpty(result) ? new ArrayList<>(0) : result.entrySet().stream().map(entry -> entry.getValue()).collect(Collectors.toList());
    }

    /**
     * 查询是否MAPP
     *
     * @param appID 应用号
     * @return 是否MAPP
     */
    public final static boolean isApp(String appID) {
        // True when a cached bizapp has this number and type "B".
        QFilter qFilter = new QFilter("number", "=", appID);
        qFilter.and("type", "=", "B");
        Map<Object, DynamicObject> result = BusinessDataServiceHelper.loadFromCache("ocdbd_bizapp", qFilter.toArray());
        return !CollectionUtils.isEmpty(result);
    }

    /**
     * 查询是否PC端
     *
     * @param appID 应用号
     * @return 是否PC端
     */
    public final static boolean isPC(String appID) {
        // True when a cached bizapp has this number and type "A".
        QFilter qFilter = new QFilter("number", "=", appID);
        qFilter.and("type", "=", "A");
        Map<Object, DynamicObject> result = BusinessDataServiceHelper.loadFromCache("ocdbd_bizapp", qFilter.toArray());
        return !CollectionUtils.isEmpty(result);
    }

    /**
     * 是否MAPP
     *
     * @param bizApp 应用对象
     * @return 是否MAPP
     */
    public final static boolean isApp(DynamicObject bizApp) {
        // Reads "type" straight from the object, so bizApp must not be null.
        return "B".equals(bizApp.getString("type"));
    }

    /**
     * 查询是否PC端
     *
     * @param bizApp 应用对象
     * @return 是否PC端
     */
    public final static boolean isPC(DynamicObject bizApp) {
        // Same as the "B" check, but for type "A"; bizApp must not be null.
        return "A".equals(bizApp.getString("type"));
    }

    /**
     * 查询指定应用下的表单Id
     *
     * @param appID 应用Id
     */
    private static List<String> loadFormIdList(String appID) {
        // 根据应用号列举表单
        List<String> formIdList = new ArrayList<>(100);
        // 隐藏目录中所有的父子菜单
        List<String> hideMenuIdList = CardUtils.getHideMenus();
        // The hidden-menu list is handed over and may grow, because the product black-listed menus
        // are added to it inside getTopMenu2LeafMenuIdsMap.
        Map<String, List<String>> topMenu2LeafMenuIdsMap = getTopMenu2LeafMenuIdsMap(appID, hideMenuIdList);
        if (!CollectionUtils.isEmpty(topMenu2LeafMenuIdsMap)) {
            for (Map.Entry<String, List<String>> topMenu2LeafMenuIdsEntry : topMenu2LeafMenuIdsMap.entrySet()) {
                List<String> leafMenuIdList = topMenu2LeafMenuIdsEntry.getValue();
                if (!CollectionUtils.isEmpty(leafMenuIdList)) {
                    for (String leafMenuId : leafMenuIdList) {
                        // Each leaf menu is resolved again from the app metadata cache to read its
                        // form id; two menus opening the same form add it twice, which does not
                        // affect contains().
                        AppMenuInfo appMenuInfo = AppMetadataCache.getAppMenuInfo(appID, leafMenuId);
                        String formId = appMenuInfo.getFormId();
                        if (StringUtils.isNotEmpty(formId)) {
                            formIdList.add(formId);
                        }
                    }
                }
            }
        }
        // An empty result is replaced by a new empty list.
        return CollectionUtils.isEmpty(formIdList) ? new ArrayList<>(0) : formIdList;
    }

    /**
     * 以顶级菜单作为key，获取其下带表单的菜单Id集合
     *
     * @param appID          应用号
     * @param hideMenuIdList 应该排除的页面菜单
     * @return 顶级菜单Id －》 带表单的菜单Id列表
     */
    public final static Map<String, List<String>> getTopMenu2LeafMenuIdsMap(String appID, List<String> hideMenuIdList) {

        // With no menus the method returns before touching hideMenuIdList, so the caller's list is
        // not extended.
        List<AppMenuInfo> menus = AppMetadataCache.getAppMenusInfoByAppId(appID);
        if (CollectionUtils.isEmpty(menus)) {
            return new HashMap<>(0);
        }

        // A null list is replaced by the hidden menus from CardUtils; a list that is passed in is
        // changed in place by addAll below.
        if (hideMenuIdList == null) {
            hideMenuIdList = CardUtils.getHideMenus();
        }
        List<String> blackMenus = CardUtils.getProductBlackMenus(appID);
        if (blackMenus != null && !blackMenus.isEmpty()) {
            hideMenuIdList.addAll(blackMenus);
        }
        // 菜单Id －》 父菜单Id
        Map<String, String> this2PerantIdMap = new HashMap<>(menus.size());
        // 带表单的菜单
        List<AppMenuInfo> functionObjectList = new ArrayList<>(10);

        for (AppMenuInfo menu : menus) {
            String formId = menu.getFormId();
            // 过滤掉隐藏菜单及应用首页
            if (hideMenuIdList.contains(menu.getId()) || hideMenuIdList.contains(menu.getParentId())
                    || FORMID_APPSTARTED.equals(formId)) {
                // Menus that are hidden, whose direct parent is hidden, or that open the start
                // page are left out of the parent map too, so a walk up from their children stops
                // below them; only the direct parent is tested, so a grandchild of a hidden menu
                // is kept.
                continue;
            }
            // 获取本地化菜单名
            LocaleString localeName = menu.getName();
            // Menus without a name are skipped entirely, including from the parent map.
            if (localeName == null) {
                continue;
            }
            // Every kept menu goes into the parent map, folders included, so chains can be walked
            // from a leaf up to its top menu.
            this2PerantIdMap.put(menu.getId(), menu.getParentId());
            // A menu counts as a form menu only if it has both a form id and a form name, the name
            // being resolved through getLocaleString.
            if (StringUtils.isNotNull(formId) && StringUtils.isNotNull(getLocaleString(menu.getFormName()))) {
                // 如果有表单id
                functionObjectList.add(menu);
            }
        }
        // 以顶级菜单作为key，归集带表单的菜单Id
        Map<String, List<String>> result = new HashMap<>(50);
        String menuId;
        for (AppMenuInfo functionObject : functionObjectList) {
            menuId = functionObject.getId();
            // Leaves are grouped under the top menu found by walking parents through the kept
            // menus only.
            String topMenuId = getTopMenuId(menuId, this2PerantIdMap);
            List<String> leafMemuIdList = result.get(topMenuId);
            // The first leaf under a top menu creates its list; later leaves are appended to it.
            if (CollectionUtils.isEmpty(leafMemuIdList)) {
                leafMemuIdList = new ArrayList<>(50);
                leafMemuIdList.add(menuId);
                result.put(topMenuId, leafMemuIdList);
            } else {
                leafMemuIdList.add(menuId);
            }
        }
        return result;
    }

    /**
     * 获取本地化字符串
     *
     * @param localeString 多语言字符串
     * @return 当前语言的值，为空时取中文值，仍为空返回空串
     */
    public final static String getLocaleString(ILocaleString localeString) {

        String value = null;

        if (localeString != null) {

            value = localeString.getLocaleValue();

            // Falls back to the zh_CN value when the current locale value is missing; if both are
            // missing, "" is returned, never null.
            if (StringUtils.isNull(value)) {
                value = localeString.getLocaleValue_zh_CN();
            }
        }

        return StringUtils.isNull(value) ? "" : value;
    }

    /**
     * 沿父菜单向上查找，直到父菜单不在映射中为止
     *
     * @param menuId           菜单Id
     * @param this2PerantIdMap 菜单Id －》 父菜单Id
     * @return 顶级菜单Id
     */
    private static String getTopMenuId(String menuId, Map<String, String> this2PerantIdMap) {
        // Recursion stops at the first menu whose parent has no non-null entry in the map, and
        // returns that menu. Example: with leaf→folder, folder→top and top→root, where root was
        // not kept, the walk goes leaf, folder, top; get(root) is null, so top is returned.
        String perantMenuId = this2PerantIdMap.get(menuId);
        if (this2PerantIdMap.get(perantMenuId) != null) {
            return getTopMenuId(perantMenuId, this2PerantIdMap);
        }
        return menuId;
    }
}
