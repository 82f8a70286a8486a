/*
 * Holds a default text, a resource key and a project for an enum constant, and resolves them into
 * the current language on every call, so the text is not fixed when the class loads.
 */
package kd.occ.ocbase.common;

import java.io.Serializable;

import kd.bos.dataentity.resource.ResManager;

/**
 * 枚举多语言文本桥接：保存默认文本、资源 key 与项目, 取用时按当前语言加载。
 */
public class MultiLangEnumBridge implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String defaultText;

    private final String resourceKey;

    private final String project;

    public MultiLangEnumBridge(String defaultText, String resourceKey, String project) {
        this.defaultText = defaultText;
        this.resourceKey = resourceKey;
        this.project = project;
    }

    /**
     * 按当前语言加载文本。
     */
    public String loadKDString() {
        return ResManager.loadKDString(defaultText, resourceKey, project);
    }
}
