/* Stand-in for xUtils 2 (com.lidroid.xutils, not served): a SELECT on an entity's table with
 * conditions, order and limit. */
package com.lidroid.xutils.db.sqlite;

public class Selector {
    final Class<?> entityType;
    WhereBuilder where;
    String orderBy;
    int limit = -1;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String column, String op, Object value) {
        where = WhereBuilder.b(column, op, value);
        return this;
    }

    public Selector where(WhereBuilder builder) {
        where = builder;
        return this;
    }

    public Selector and(String column, String op, Object value) {
        if (where == null) {
            return where(column, op, value);
        }
        where.and(column, op, value);
        return this;
    }

    public Selector and(WhereBuilder builder) {
        if (where == null) {
            return where(builder);
        }
        where.append("AND", builder);
        return this;
    }

    public Selector orderBy(String column, boolean desc) {
        orderBy = '"' + column + '"' + (desc ? " DESC" : " ASC");
        return this;
    }

    public Class<?> entityType() {
        return entityType;
    }

    public WhereBuilder where() {
        return where;
    }

    public String orderBy() {
        return orderBy;
    }

    public int limit() {
        return limit;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }
}
