// Stand-in for the host platform's class: a shown form in memory: show parameter, model, controls, page cache, services; keeps what it shows and sends to the client.
package kd.bos.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.rule.RuleContainer;
import kd.bos.form.control.Control;
import kd.bos.mvc.form.FormRuleContainer;

/**
 * Services at first: IClientViewProxy (records the actions, see getActions) and RuleContainer (a
 * FormRuleContainer). Notifications and messages are kept as Notice in the order shown.
 */
public class FormView implements IFormView {

    private final FormShowParameter formShowParameter;

    private final IDataModel model;

    private final Map<String, Control> controls = new HashMap<>();

    private final Map<String, String> cache = new HashMap<>();

    private final Map<Class<?>, Object> services = new HashMap<>();

    private final List<Notice> notices = new ArrayList<>();

    private final Map<String, List<Object>> actions = new HashMap<>();

    private FormShowParameter cachedFormShowParameter;

    public FormView(FormShowParameter formShowParameter, IDataModel model) {
        this.formShowParameter = formShowParameter;
        this.model = model;
        services.put(IClientViewProxy.class,
                (IClientViewProxy) (name, param) -> actions.computeIfAbsent(name, k -> new ArrayList<>()).add(param));
        services.put(RuleContainer.class, new FormRuleContainer());
    }

    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }

    public void cacheFormShowParameter() {
        cachedFormShowParameter = formShowParameter;
    }

    /** 上次 cacheFormShowParameter 缓存的参数, 未缓存时为 null */
    public FormShowParameter getCachedFormShowParameter() {
        return cachedFormShowParameter;
    }

    public IDataModel getModel() {
        return model;
    }

    /** 加入控件 (按其 key), 控件归属本界面 */
    public <T extends Control> T addControl(T control) {
        control.setView(this);
        controls.put(control.getKey(), control);
        return control;
    }

    public Control getControl(String key) {
        return controls.get(key);
    }

    public IPageCache getPageCache() {
        return new IPageCache() {
            public String get(String key) {
                return cache.get(key);
            }

            public void put(String key, String value) {
                cache.put(key, value);
            }
        };
    }

    public <T> T getService(Class<T> serviceClass) {
        return serviceClass.cast(services.get(serviceClass));
    }

    public void showErrorNotification(String message) {
        notices.add(new Notice("error", message, null));
    }

    public void showSuccessNotification(String message, Integer duration) {
        notices.add(new Notice("success", message, duration));
    }

    public void showTipNotification(String message, Integer duration) {
        notices.add(new Notice("tip", message, duration));
    }

    public void showMessage(String message) {
        notices.add(new Notice("message", message, null));
    }

    public List<Notice> getNotices() {
        return notices;
    }

    /** 以 name 发给客户端的各个参数, 按发送顺序 */
    public List<Object> getActions(String name) {
        return actions.getOrDefault(name, new ArrayList<>());
    }

    /** 显示过的提示: kind 为 error, success, tip 或 message */
    public static class Notice {

        private final String kind;

        private final String message;

        private final Integer duration;

        public Notice(String kind, String message, Integer duration) {
            this.kind = kind;
            this.message = message;
            this.duration = duration;
        }

        public String getKind() {
            return kind;
        }

        public String getMessage() {
            return message;
        }

        public Integer getDuration() {
            return duration;
        }
    }
}
