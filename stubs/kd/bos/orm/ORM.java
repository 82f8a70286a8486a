// Stand-in for the host platform's class: the ORM, here over one in-memory store of records per entity name.
package kd.bos.orm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.ILocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;

/**
 * The store keeps a copy of each saved record; a new record (and entry row) gets a Long id, a
 * given id is kept. Reads give copies whose references are replaced by the stored record of the
 * reference's entity and id when there is one. Query rows are flat: one per record, or one per row
 * of the first entry the select names, keyed by the selected path or its alias ("a.b as c", "a.b c");
 * a selected reference gives its id. A path through rows matches a filter when any row does.
 */
public class ORM {

    private static final ORM INSTANCE = new ORM();

    private final Map<String, Map<String, DynamicObject>> store = new HashMap<>();

    private long nextId = 1000000L;

    /** 保存时正在复制的对象; 再次遇到时只复制其简单值, 防止引用自身的记录无限复制 */
    private final Set<DynamicObject> copying = Collections.newSetFromMap(new IdentityHashMap<>());

    /** 唯一的实例, 各方法在它上面同步 */
    public static ORM create() {
        return INSTANCE;
    }

    public boolean exists(String entity, QFilter[] filters) {
        return !load(entity, filters).isEmpty();
    }

    /**
     * New ids come from an in-memory counter that starts at 1000000, not from the platform's
     * database id generation, so they are unique only within this process.
     */
    public synchronized void setPrimaryKey(DynamicObject obj) {
        Object pk = obj.getPkValue();
        if (pk == null || "".equals(pk) || pk instanceof Number && ((Number) pk).longValue() == 0L) {
            obj.set("id", nextId++);
        } else if (pk instanceof Number && ((Number) pk).longValue() >= nextId) {
            nextId = ((Number) pk).longValue() + 1;
        }
    }

    public DynamicObject newDynamicObject(String entity) {
        return new DynamicObject(EntityMetadataCache.getDataEntityType(entity));
    }

    public DynamicObject newDynamicObject(DynamicObjectType type) {
        return new DynamicObject(type);
    }

    public DynamicObjectCollection query(String entity, String select, QFilter[] filters) {
        return query(entity, select, filters, null, -1);
    }

    public DataSet queryDataSet(String algoKey, String entity, String select, QFilter[] filters, String orderBys,
            int from, int length) {
        DynamicObjectCollection rows = query(entity, select, filters, orderBys, -1);
        DynamicObjectCollection page = new DynamicObjectCollection(rows.getDynamicObjectType(), null);
        for (int i = Math.max(from, 0); i < rows.size() && (length <= 0 || i < from + length); i++) {
            page.add(rows.get(i));
        }
        return new DataSet(page);
    }

    public DynamicObjectCollection toPlainDynamicObjectCollection(DataSet dataSet) {
        DynamicObjectCollection rows = new DynamicObjectCollection();
        for (DynamicObject row : dataSet) {
            rows.add(row);
        }
        return rows;
    }

    /** 保存记录的副本, 返回各主键 (SaveServiceHelper.save) */
    public synchronized Object[] save(DynamicObject[] objs) {
        Object[] pks = new Object[objs.length];
        for (int i = 0; i < objs.length; i++) {
            String entity = objs[i].getDataEntityType().getName();
            if (entity == null) {
                throw new KDBizException("Cannot save a DynamicObject whose type has no entity name.");
            }
            setPrimaryKey(objs[i]);
            giveRowIds(objs[i]);
            records(entity).put(String.valueOf(objs[i].getPkValue()), read(objs[i], null));
            objs[i].getDataEntityState().setFromDatabase(true);
            pks[i] = objs[i].getPkValue();
        }
        return pks;
    }

    /** 删除主键对应的记录; 返回是否有此记录 (OperationServiceHelper 的 delete) */
    public synchronized boolean delete(String entity, Object pk) {
        return records(entity).remove(String.valueOf(pk)) != null;
    }

    /** 主键对应记录的副本, 没有时为 null */
    public synchronized DynamicObject find(String entity, Object pk) {
        DynamicObject stored = pk == null ? null : records(entity).get(String.valueOf(pk));
        return stored == null ? null : read(stored, mark(stored));
    }

    /** 符合条件的记录的副本 */
    public synchronized List<DynamicObject> load(String entity, QFilter[] filters) {
        List<DynamicObject> result = new ArrayList<>();
        for (Object[] context : contexts(entity, filters, null, -1, null)) {
            result.add((DynamicObject) context[0]);
        }
        return result;
    }

    /** 符合条件的记录的主键 */
    public synchronized List<Object> queryPrimaryKeys(String entity, QFilter[] filters, String orderBy, int top) {
        List<Object> result = new ArrayList<>();
        for (Object[] context : contexts(entity, filters, orderBy, top, null)) {
            result.add(((DynamicObject) context[0]).getPkValue());
        }
        return result;
    }

    /** 平铺的查询行 */
    public synchronized DynamicObjectCollection query(String entity, String select, QFilter[] filters, String orderBy,
            int top) {
        DynamicObjectType type = EntityMetadataCache.getDataEntityType(entity);
        List<String[]> fields = new ArrayList<>();
        String entry = null;
        for (String item : select.split(",")) {
            String[] parts = item.trim().split("\\s+");
            if (!parts[0].isEmpty()) {
                fields.add(new String[]{parts[0], parts[parts.length - 1]});
                String head = parts[0].split("\\.")[0];
                if (entry == null && type.getProperty(head) instanceof DynamicCollectionProperty) {
                    entry = head;
                }
            }
        }
        DynamicObjectType rowType = new DynamicObjectType(entity);
        DynamicObjectCollection rows = new DynamicObjectCollection(rowType, null);
        for (Object[] context : contexts(entity, filters, orderBy, top, entry)) {
            DynamicObject row = new DynamicObject(rowType);
            for (String[] field : fields) {
                row.set(field[1], values(context, entry, field[0]).get(0));
            }
            row.getDataEntityState().setFromDatabase(true);
            rows.add(row);
        }
        return rows;
    }

    private Map<String, DynamicObject> records(String entity) {
        return store.computeIfAbsent(entity.toLowerCase(), k -> new LinkedHashMap<>());
    }

    /** 每条记录 (或记录与其分录行) 一项 {记录, 分录行}, 已过滤、排序、取前 top 项 */
    private List<Object[]> contexts(String entity, QFilter[] filters, String orderBy, int top, String entry) {
        List<Object[]> contexts = new ArrayList<>();
        for (DynamicObject stored : records(entity).values()) {
            DynamicObject record = read(stored, mark(stored));
            Object rows = entry == null ? null : record.get(entry);
            if (rows instanceof DynamicObjectCollection && !((DynamicObjectCollection) rows).isEmpty()) {
                for (DynamicObject row : (DynamicObjectCollection) rows) {
                    contexts.add(new Object[]{record, row});
                }
            } else {
                contexts.add(new Object[]{record, null});
            }
        }
        for (QFilter filter : filters == null ? new QFilter[0] : filters) {
            if (filter != null) {
                contexts.removeIf(c -> !filter.test(path -> values(c, entry, path)));
            }
        }
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            String[] keys = orderBy.split(",");
            for (int i = keys.length - 1; i >= 0; i--) {
                String[] parts = keys[i].trim().split("\\s+");
                int sign = parts.length > 1 && "desc".equalsIgnoreCase(parts[1]) ? -1 : 1;
                contexts.sort((a, b) -> sign * QFilter.compare(values(a, entry, parts[0]).get(0), values(b, entry, parts[0]).get(0)));
            }
        }
        return top > 0 && contexts.size() > top ? contexts.subList(0, top) : contexts;
    }

    /** 路径上的各个值: 分录字段取当前分录行, 其余取记录; 经过的行集合逐行取 */
    private static List<Object> values(Object[] context, String entry, String path) {
        List<Object> out = new ArrayList<>();
        if (entry != null && path.equalsIgnoreCase(entry)) {
            add(context[1], out);
        } else if (entry != null && path.toLowerCase().startsWith(entry.toLowerCase() + ".")) {
            collect(context[1], path.substring(entry.length() + 1), out);
        } else {
            collect(context[0], path, out);
        }
        return out;
    }

    private static void collect(Object current, String path, List<Object> out) {
        if (current instanceof DynamicObjectCollection) {
            if (((DynamicObjectCollection) current).isEmpty()) {
                out.add(null);
            }
            for (DynamicObject row : (DynamicObjectCollection) current) {
                collect(row, path, out);
            }
            return;
        }
        if (!(current instanceof DynamicObject)) {
            out.add(null);
            return;
        }
        DynamicObject obj = (DynamicObject) current;
        int dot = path.indexOf('.');
        if (dot < 0 || obj.getDynamicObjectType().getProperty(path) != null) {
            add(obj.get(path), out);
        } else {
            collect(obj.get(path.substring(0, dot)), path.substring(dot + 1), out);
        }
    }

    /** 值的比较形式: 引用取主键, 行集合取各行 (多选基础资料行取其引用的主键), 多语言取当前语言文本 */
    private static void add(Object value, List<Object> out) {
        if (value instanceof DynamicObjectCollection) {
            if (((DynamicObjectCollection) value).isEmpty()) {
                out.add(null);
            }
            for (DynamicObject row : (DynamicObjectCollection) value) {
                add(row, out);
            }
        } else if (value instanceof DynamicObject) {
            DynamicObject obj = (DynamicObject) value;
            boolean mulBasedataRow = obj.getDynamicObjectType().getProperty("fbasedataid") != null;
            out.add(mulBasedataRow ? obj.get("fbasedataid_id") : obj.getPkValue());
        } else if (value instanceof ILocaleString) {
            out.add(((ILocaleString) value).getLocaleValue());
        } else {
            out.add(value);
        }
    }

    private static Deque<String> mark(DynamicObject stored) {
        Deque<String> path = new ArrayDeque<>();
        path.push(stored.getDataEntityType().getName().toLowerCase() + "#" + stored.getPkValue());
        return path;
    }

    /** 复制; path 不为 null 时引用换成库中的记录 (path 为正在读的记录, 防止循环) */
    private DynamicObject read(DynamicObject src, Deque<String> path) {
        DynamicObjectType type = src.getDynamicObjectType();
        DynamicObject copy = new DynamicObject(type);
        boolean again = path == null && !copying.add(src);
        for (int i = 0; i < type.getProperties().size(); i++) {
            String name = type.getProperties().get(i).getName();
            Object value = src.get(name);
            if (again && (value instanceof DynamicObject || value instanceof DynamicObjectCollection)) {
                continue;
            } else if (value instanceof DynamicObjectCollection) {
                DynamicObjectCollection rows = (DynamicObjectCollection) value;
                DynamicObjectCollection rowsCopy = new DynamicObjectCollection(rows.getDynamicObjectType(), copy);
                for (DynamicObject row : rows) {
                    rowsCopy.add(read(row, path));
                }
                value = rowsCopy;
            } else if (value instanceof DynamicObject) {
                value = readReference((DynamicObject) value, path);
            }
            copy.set(name, value);
        }
        if (path == null && !again) {
            copying.remove(src);
        }
        copy.getDataEntityState().setFromDatabase(path != null);
        return copy;
    }

    private DynamicObject readReference(DynamicObject ref, Deque<String> path) {
        String entity = ref.getDataEntityType().getName();
        Map<String, DynamicObject> records = path == null || entity == null ? Collections.emptyMap() : records(entity);
        DynamicObject stored = records.get(String.valueOf(ref.getPkValue()));
        String mark = entity == null ? null : entity.toLowerCase() + "#" + ref.getPkValue();
        if (stored == null || path.contains(mark)) {
            return read(ref, path);
        }
        path.push(mark);
        DynamicObject result = read(stored, path);
        path.pop();
        return result;
    }

    private void giveRowIds(DynamicObject obj) {
        DynamicObjectType type = obj.getDynamicObjectType();
        for (int i = 0; i < type.getProperties().size(); i++) {
            Object value = obj.get(type.getProperties().get(i).getName());
            if (value instanceof DynamicObjectCollection) {
                for (DynamicObject row : (DynamicObjectCollection) value) {
                    setPrimaryKey(row);
                    giveRowIds(row);
                }
            }
        }
    }
}
