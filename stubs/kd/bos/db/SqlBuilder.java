// Stand-in for the host platform's class: SQL text built piece by piece.
package kd.bos.db;

public class SqlBuilder {

    private final StringBuilder sql = new StringBuilder();

    public SqlBuilder append(String text) {
        sql.append(text);
        return this;
    }

    public String getSql() {
        return sql.toString();
    }
}
