// Stand-in for the host platform's class: who and where the current request is; the caller (or a test) sets it through the setters.
package kd.bos.context;

import kd.bos.lang.Lang;

public class RequestContext {

    /**
     * Every thread shares this one context in the stub, unlike the platform, where
     * RequestContext.get() answers the context of the request the current thread is serving.
     */
    private static final RequestContext CURRENT = new RequestContext();

    private String userId;

    private long orgId;

    private String accountId;

    private String tenantId;

    private Lang lang = Lang.zh_CN;

    private String loginIP;

    private String clientFullContextPath;

    public static RequestContext get() {
        return CURRENT;
    }

    public long getCurrUserId() {
        return userId == null ? 0L : Long.parseLong(userId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Lang getLang() {
        return lang;
    }

    public void setLang(Lang lang) {
        this.lang = lang;
    }

    public String getLoginIP() {
        return loginIP;
    }

    public void setLoginIP(String loginIP) {
        this.loginIP = loginIP;
    }

    public String getClientFullContextPath() {
        return clientFullContextPath;
    }

    public void setClientFullContextPath(String clientFullContextPath) {
        this.clientFullContextPath = clientFullContextPath;
    }
}
