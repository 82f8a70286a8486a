package kd.occ.ocbase.common.util.pos;

import kd.bos.db.DBRoute;

/**
 * 数据库路由
 */
public class DbUtil {

    /** 系统库, 物料表 t_bd_material 等所在的库 */
    public static final DBRoute SYS = DBRoute.of("sys");
}
