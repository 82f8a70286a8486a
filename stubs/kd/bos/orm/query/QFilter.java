// Stand-in for the host platform's class: a query condition "property cp value", joined with and/or, tested on stored records.
package kd.bos.orm.query;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Operators: =, !=, <>, >, >=, <, <=, in, not in, like, is null, is not null. Numbers (and
 * Booleans as 1/0) compare by value whatever their class; a null value (an unset reference)
 * compared with a number counts as 0, otherwise it equals only null.
 * A property that is a number or a quoted text ("1" in "1 != 1") is a literal. The joined
 * conditions are applied left to right: ((this and a) or b).
 */
public class QFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Pattern EXPR = Pattern.compile(
            "^\\s*([\\w.]+)\\s*(!=|<>|>=|<=|=|>|<|(?:not\\s+)?in\\b|like\\b|is\\s+(?:not\\s+)?null\\b)\\s*(.*?)\\s*$",
            Pattern.CASE_INSENSITIVE);

    private final String property;

    private final String cp;

    private final Object value;

    private final List<Object[]> nests = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp.trim().replaceAll("\\s+", " ").toLowerCase();
        this.value = value;
    }

    public static QFilter isNull(String property) {
        return new QFilter(property, "is null", null);
    }

    public static QFilter isNotNull(String property) {
        return new QFilter(property, "is not null", null);
    }

    /** 解析 "字段 比较符 值" ("1 != 1", "material in (1,2)", "number = ?"), ? 依次取 params */
    public static QFilter of(String expr, Object... params) {
        Matcher m = EXPR.matcher(expr);
        if (!m.matches()) {
            throw new IllegalArgumentException("QFilter.of cannot parse: " + expr);
        }
        int[] next = {0};
        String text = m.group(3);
        Object value;
        if (text.startsWith("(") && text.endsWith(")")) {
            List<Object> list = new ArrayList<>();
            for (String item : text.substring(1, text.length() - 1).split(",")) {
                list.add(literal(item.trim(), params, next));
            }
            value = list;
        } else {
            value = text.isEmpty() ? null : literal(text, params, next);
        }
        return new QFilter(m.group(1), m.group(2), value);
    }

    public QFilter and(String property, String cp, Object value) {
        return and(new QFilter(property, cp, value));
    }

    public QFilter and(QFilter filter) {
        nests.add(new Object[]{"and", filter});
        return this;
    }

    public QFilter or(String property, String cp, Object value) {
        return or(new QFilter(property, cp, value));
    }

    public QFilter or(QFilter filter) {
        nests.add(new Object[]{"or", filter});
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    public QFilter copy() {
        QFilter copy = new QFilter(property, cp, value);
        for (Object[] nest : nests) {
            copy.nests.add(new Object[]{nest[0], ((QFilter) nest[1]).copy()});
        }
        return copy;
    }

    public Object getValue() {
        return value;
    }

    /** 用 values (路径 -> 该路径上的各个值) 判断是否满足 */
    public boolean test(Function<String, List<Object>> values) {
        boolean result = testSelf(values);
        for (Object[] nest : nests) {
            boolean other = ((QFilter) nest[1]).test(values);
            result = "and".equals(nest[0]) ? result && other : result || other;
        }
        return result;
    }

    private boolean testSelf(Function<String, List<Object>> values) {
        List<Object> left;
        if (property.matches("-?\\d+(\\.\\d+)?|'.*'")) {
            left = Collections.singletonList(literal(property, new Object[0], new int[1]));
        } else {
            left = values.apply(property);
        }
        for (Object one : left) {
            if (testOne(one)) {
                return true;
            }
        }
        return false;
    }

    private boolean testOne(Object left) {
        switch (cp) {
            case "=":
                return compare(left, value) == 0;
            case "!=":
            case "<>":
                return compare(left, value) != 0;
            case ">":
                return left != null && value != null && compare(left, value) > 0;
            case ">=":
                return left != null && value != null && compare(left, value) >= 0;
            case "<":
                return left != null && value != null && compare(left, value) < 0;
            case "<=":
                return left != null && value != null && compare(left, value) <= 0;
            case "in":
                return in(left);
            case "not in":
                return !in(left);
            case "like":
                return left != null && like(left.toString(), value.toString());
            case "is null":
                return left == null;
            case "is not null":
                return left != null;
            default:
                throw new IllegalArgumentException("QFilter operator not supported: " + cp);
        }
    }

    private boolean in(Object left) {
        if (value instanceof Collection) {
            for (Object one : (Collection<?>) value) {
                if (compare(left, one) == 0) {
                    return true;
                }
            }
            return false;
        } else if (value != null && value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                if (compare(left, Array.get(value, i)) == 0) {
                    return true;
                }
            }
            return false;
        }
        return compare(left, value) == 0;
    }

    private static boolean like(String text, String pattern) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return text.matches(regex.toString());
    }

    /** 比较两个值: null 与数值比较时为 0, 否则最小; 一方是数值或布尔时按数值比较; 日期按时间; 其余按文本 */
    public static int compare(Object a, Object b) {
        if (a == null && b instanceof Number || b == null && a instanceof Number) {
            return compare(a == null ? 0L : a, b == null ? 0L : b);
        }
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number || a instanceof Boolean || b instanceof Number || b instanceof Boolean) {
            BigDecimal x = number(a);
            BigDecimal y = number(b);
            if (x != null && y != null) {
                return x.compareTo(y);
            }
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        return a.toString().compareTo(b.toString());
    }

    private static BigDecimal number(Object o) {
        if (o instanceof Boolean) {
            return (Boolean) o ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        String text = o.toString().trim();
        if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
            return "true".equalsIgnoreCase(text) ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        return text.matches("[+-]?\\d+(\\.\\d+)?([eE][+-]?\\d+)?") ? new BigDecimal(text) : null;
    }

    private static Object literal(String text, Object[] params, int[] next) {
        if ("?".equals(text)) {
            return params[next[0]++];
        } else if (text.length() > 1 && text.startsWith("'") && text.endsWith("'")) {
            return text.substring(1, text.length() - 1);
        } else if (text.matches("-?\\d+")) {
            return Long.valueOf(text);
        } else if (text.matches("-?\\d+\\.\\d+")) {
            return new BigDecimal(text);
        }
        return text;
    }
}
