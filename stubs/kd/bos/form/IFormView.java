// Stand-in for the host platform's class: a shown form: its show parameter, model, controls, cache, services and notices.
package kd.bos.form;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.control.Control;

public interface IFormView {

    FormShowParameter getFormShowParameter();

    void cacheFormShowParameter();

    IDataModel getModel();

    Control getControl(String key);

    IPageCache getPageCache();

    <T> T getService(Class<T> serviceClass);

    void showErrorNotification(String message);

    void showSuccessNotification(String message, Integer duration);

    void showTipNotification(String message, Integer duration);

    void showMessage(String message);
}
