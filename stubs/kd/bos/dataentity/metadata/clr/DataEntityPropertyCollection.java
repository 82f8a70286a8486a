// Stand-in for the host platform's class: the properties of a type in declaration order, found by name without regard to case.
package kd.bos.dataentity.metadata.clr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;

public class DataEntityPropertyCollection implements Iterable<IDataEntityProperty> {

    private final List<IDataEntityProperty> list = new ArrayList<>();

    private final Map<String, IDataEntityProperty> byName = new HashMap<>();

    /** 加入属性; 同名属性被替换 */
    public void add(IDataEntityProperty property) {
        IDataEntityProperty old = byName.put(property.getName().toLowerCase(), property);
        if (old == null) {
            list.add(property);
        } else {
            list.set(list.indexOf(old), property);
        }
    }

    public IDataEntityProperty get(int index) {
        return list.get(index);
    }

    public IDataEntityProperty get(String name) {
        return name == null ? null : byName.get(name.toLowerCase());
    }

    public boolean containsKey(String name) {
        return get(name) != null;
    }

    public int size() {
        return list.size();
    }

    public Iterator<IDataEntityProperty> iterator() {
        return list.iterator();
    }
}
