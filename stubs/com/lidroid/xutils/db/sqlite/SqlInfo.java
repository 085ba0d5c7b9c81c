/* Stand-in for xUtils 2 (com.lidroid.xutils, not served): an SQL statement with its bound values. */
package com.lidroid.xutils.db.sqlite;

public class SqlInfo {
    public final String sql;
    public final Object[] args;

    public SqlInfo(String sql, Object... args) {
        this.sql = sql;
        this.args = args == null ? new Object[0] : args;
    }
}
