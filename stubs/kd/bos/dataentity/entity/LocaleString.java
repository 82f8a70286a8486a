// Stand-in for the host platform's class: texts keyed by language name ("zh_CN", "en_US"), read in the current language.
package kd.bos.dataentity.entity;

import java.util.HashMap;

import kd.bos.context.RequestContext;

public class LocaleString extends HashMap<String, String> implements ILocaleString {

    private static final long serialVersionUID = 1L;

    public LocaleString(String zhCN) {
        put("zh_CN", zhCN);
    }

    /** 当前语言的文本, 没有时取中文 */
    public String getLocaleValue() {
        String value = get(RequestContext.get().getLang().name());
        return value != null ? value : getLocaleValue_zh_CN();
    }

    public String getLocaleValue_zh_CN() {
        return get("zh_CN");
    }

    @Override
    public String toString() {
        return getLocaleValue();
    }
}
