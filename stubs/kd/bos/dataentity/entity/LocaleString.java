// Stand-in for the host platform's class: texts keyed by language name ("zh_CN"), read in the current language.
package kd.bos.dataentity.entity;

import java.util.HashMap;

import kd.bos.context.RequestContext;

public class LocaleString extends HashMap<String, String> implements ILocaleString {

    private static final long serialVersionUID = 1L;

    public LocaleString(String zhCN) {
        put("zh_CN", zhCN);
    }

    /** 当前语言的文本 */
    public String getLocaleValue() {
        return get(RequestContext.get().getLang().name());
    }

    public String getLocaleValue_zh_CN() {
        return get("zh_CN");
    }
}
