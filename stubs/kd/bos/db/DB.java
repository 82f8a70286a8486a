// Stand-in for the host platform's class: runs SQL on the in-memory H2 database "jdbc:h2:mem:<route key>" (kept for the JVM).
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import kd.bos.exception.KDBizException;

public class DB {

    public static <T> T query(DBRoute route, SqlBuilder sql, ResultSetHandler<T> handler) {
        String url = "jdbc:h2:mem:" + route.getRouteKey() + ";DB_CLOSE_DELAY=-1";
        try (Connection con = DriverManager.getConnection(url);
                Statement st = con.createStatement();
                ResultSet rs = st.executeQuery(sql.getSql())) {
            return handler.handle(rs);
        } catch (Exception e) {
            throw new KDBizException(e.getMessage());
        }
    }
}
