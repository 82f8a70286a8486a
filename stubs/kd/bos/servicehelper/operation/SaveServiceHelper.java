// Stand-in for the host platform's class: saves records into the in-memory store (see ORM).
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;

public class SaveServiceHelper {

    /** 保存; 新记录得到主键; 返回各主键 */
    public static Object[] save(DynamicObject[] dataEntities) {
        return ORM.create().save(dataEntities);
    }
}
