// Stand-in for the host platform's class: the flat rows of a query, read once and closed.
package kd.bos.algo;

import java.util.Iterator;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

public class DataSet implements AutoCloseable, Iterable<DynamicObject> {

    private final DynamicObjectCollection rows;

    public DataSet(DynamicObjectCollection rows) {
        this.rows = rows;
    }

    public Iterator<DynamicObject> iterator() {
        return rows.iterator();
    }

    public void close() {
        rows.clear();
    }
}
