// Stand-in for the host platform's class: a form's data model: its record, type and value setting.
package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;

public interface IDataModel {

    DynamicObject getDataEntity();

    DynamicObject getDataEntity(boolean includeEntry);

    MainEntityType getDataEntityType();

    void setValue(String key, Object value);

    void setValue(String key, Object value, int rowIndex);
}
