/*
 * Builds the show parameters that open forms, base data, bills, lists and lookup lists, and
 * adjusts an already open bill or form through its plugin's view. The four openNew* builders run
 * the same steps on different parameter classes: an optional caption, the form id, the show type,
 * an optional status, then each custom parameter. showOperationResult delegates to openNewForm.
 * openChooseList instead starts from ShowFormHelper.createShowListForm. Callers receive the
 * parameter and still have to show it themselves.
 */
package kd.occ.ocbase.common.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import kd.bos.base.BaseShowParameter;
import kd.bos.bill.AbstractBillPlugIn;
import kd.bos.bill.BillOperationStatus;
import kd.bos.bill.BillShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.ShowFormHelper;
import kd.bos.form.ShowType;
import kd.bos.form.control.Control;
import kd.bos.form.field.FieldEdit;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.list.ListFilterParameter;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 界面打开工具类.
 */
public class FormShowUtils {
	/**
	 * 打开新的窗口.
	 * 
	 * @param caption     窗口标题
	 * @param formId      窗口标识
	 * @param showType    窗口显示方式
	 * @param status      窗口状态
	 * @param customParam 自定义参数
	 * @return FormShowParameter
	 */
	@SdkDeprecated
	public static FormShowParameter openNewForm(String caption, String formId, ShowType showType,
			OperationStatus status, Map<String, Object> customParam) {
		FormShowParameter param = new FormShowParameter();
		// A null or blank caption leaves the parameter's default caption unchanged.
		if (StringUtils.isNotBlank(caption)) {
			param.setCaption(caption);
		}
		param.setFormId(formId);
		param.getOpenStyle().setShowType(showType);
		// A null status keeps whatever status the new parameter starts with.
		if (status != null) {
			param.setStatus(status);
		}
		// A null or empty map skips the loop; otherwise each entry becomes a custom parameter
		// under its own key.
		if (!CollectionUtils.isEmpty(customParam)) {
			for (Entry<String, Object> entry : customParam.entrySet()) {
				param.setCustomParam(entry.getKey(), entry.getValue());
			}
		}
		return param;
	}
	
	/**
	 * 打开新的窗口.
	 *
	 * @param caption     窗口标题
	 * @param formId      窗口标识
	 * @param showType    窗口显示方式
	 * @param status      窗口状态
	 * @param customParam 自定义参数
	 * @return BaseShowParameter
	 */
	public static BaseShowParameter openNewBaseData(String caption, String formId, ShowType showType,
			OperationStatus status, Map<String, Object> customParam) {
		// Same steps as openNewForm, but the result is a BaseShowParameter, so base-data specific
		// settings are available to the caller.
		BaseShowParameter param = new BaseShowParameter();
		if (StringUtils.isNotBlank(caption)) {
			param.setCaption(caption);
		}
		param.setFormId(formId);
		param.getOpenStyle().setShowType(showType);
		if (status != null) {
			param.setStatus(status);
		}
		if (!CollectionUtils.isEmpty(customParam)) {
			for (Entry<String, Object> entry : customParam.entrySet()) {
				param.setCustomParam(entry.getKey(), entry.getValue());
			}
		}
		return param;
	}

	/**
	 * 打开新的窗口.
	 * 
	 * @param caption     窗口标题
	 * @param formId      窗口标识
	 * @param showType    窗口显示方式
	 * @param status      窗口状态
	 * @param customParam 自定义参数
	 * @return BillShowParameter
	 */
	public static BillShowParameter openNewBill(String caption, String formId, ShowType showType,
			OperationStatus status, Map<String, Object> customParam) {
		// Same steps as openNewForm, producing a BillShowParameter that the caller can give
		// bill-specific settings.
		BillShowParameter param = new BillShowParameter();
		if (StringUtils.isNotBlank(caption)) {
			param.setCaption(caption);
		}
		param.setFormId(formId);
		param.getOpenStyle().setShowType(showType);
		if (status != null) {
			param.setStatus(status);
		}
		if (!CollectionUtils.isEmpty(customParam)) {
			for (Entry<String, Object> entry : customParam.entrySet()) {
				param.setCustomParam(entry.getKey(), entry.getValue());
			}
		}
		return param;
	}

	/**
	 * 打开新的窗口.
	 * 
	 * @param caption     窗口标题
	 * @param formId      窗口标识
	 * @param showType    窗口显示方式
	 * @param status      窗口状态
	 * @param customParam 自定义参数
	 * @return ListShowParameter
	 */
	public static ListShowParameter openNewList(String caption, String formId, ShowType showType, OperationStatus status,
			Map<String, Object> customParam) {
		// 列表通用界面参数
		ListShowParameter param = new ListShowParameter();
		// Same caption, status and custom-parameter rules as openNewForm, applied to a
		// ListShowParameter.
		if (StringUtils.isNotBlank(caption)) {
			param.setCaption(caption);
		}
		param.setFormId(formId);
		param.getOpenStyle().setShowType(showType);
		if (status != null) {
			param.setStatus(status);
		}
		if (!CollectionUtils.isEmpty(customParam)) {
			for (Entry<String, Object> entry : customParam.entrySet()) {
				param.setCustomParam(entry.getKey(), entry.getValue());
			}
		}
		return param;
	}

	/**
	 * 打开新的引入列表.
	 *
	 * @param caption        标题
	 * @param formId         引入列表标识
	 * @param showType       弹出框显示方式
	 * @param lstFilter      过滤条件
	 * @param isMultSelect   是否多选
	 * @param isLookUp       是否查找模式
	 * @return ListShowParameter
	 */
	public static ListShowParameter openChooseList(String caption, String formId, ShowType showType,
			List<QFilter> lstFilter, boolean isMultSelect,boolean isLookUp) {
		// 引入列表参数
		ListShowParameter param = ShowFormHelper.createShowListForm(formId, isMultSelect, 3, isLookUp);
		// Unlike the openNew* builders, the caption is set even when it is null or blank.
		param.setCaption(caption);

		// 添加过滤条件
		if (!CollectionUtils.isEmpty(lstFilter)) {
			// The filter list is wrapped with a null second argument; a null or empty list sets no
			// list filter parameter at all.
			ListFilterParameter filterParam = new ListFilterParameter(lstFilter, null);
			param.setListFilterParameter(filterParam);
		}
		param.getOpenStyle().setShowType(showType);
		return param;
	}

	/**
	 * 打开操作结果窗口.
	 * 
	 * @param errorMsg
	 *            错误信息列表
	 * @return FormShowParameter
	 */
	public static FormShowParameter showOperationResult(List<String> errorMsg) {
		// The error list is passed as is, under the key "errorMsg", to the "bos_operationresult"
		// form.
		Map<String, Object> customParams = new HashMap<String, Object>(1);
		customParams.put("errorMsg", errorMsg);
		// The empty caption makes openNewForm skip setCaption; the result form opens modally in
		// ADDNEW status.
		FormShowParameter parameter = FormShowUtils.openNewForm("", "bos_operationresult", ShowType.Modal,
				OperationStatus.ADDNEW, customParams);
		parameter.setShowTitle(false);
		return parameter;
	}

	/**
	 * 更新单据状态.<br/>
	 * 新增状态的单据改为编辑状态，并缓存界面参数.
	 * 
	 * @param plugIn
	 *            动态单据插件
	 */
	public static void updateBillStatus(AbstractBillPlugIn plugIn) {
		// Acts only when the view's parameter is a bill parameter whose bill status is ADDNEW.
		// Both the generic status and the bill status move to EDIT, and the modified parameter is
		// then written back through cacheFormShowParameter.
		FormShowParameter parameter = plugIn.getView().getFormShowParameter();
		if (parameter instanceof BillShowParameter
				&& ((BillShowParameter) parameter).getBillStatus() == BillOperationStatus.ADDNEW) {
			parameter.setStatus(OperationStatus.EDIT);
			((BillShowParameter) parameter).setBillStatus(BillOperationStatus.EDIT);
			plugIn.getView().cacheFormShowParameter();
		}
	}

	/**
	 * 单据字段改变必录属性.
	 * 
	 * @param plugin      插件
	 * @param isMustInput 是否必录
	 * @param fieldKeys   字段Key
	 */
	public static void setMustInput(AbstractFormPlugin plugin, boolean isMustInput, String... fieldKeys) {
		// A null varargs array returns at once; a call with no keys gives an empty array and the
		// loop does nothing.
		if (fieldKeys == null) {
			return;
		}

		IFormView view = plugin.getView();
		DynamicObject dataEntity = view.getModel().getDataEntity(true);
		DataEntityPropertyCollection properties = dataEntity.getDataEntityType().getProperties();

		for (String fieldKey : fieldKeys) {
			// Keys that are not properties of the data entity are skipped silently. So are
			// controls that are not FieldEdit instances.
			if (properties.containsKey(fieldKey)) {
				Control ctrl = view.getControl(fieldKey);
				if (ctrl instanceof FieldEdit) {
					((FieldEdit) ctrl).setMustInput(isMustInput);
				}
			}
		}
	}

}
