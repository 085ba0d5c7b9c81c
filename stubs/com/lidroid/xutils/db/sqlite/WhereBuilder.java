/* Stand-in for xUtils 2 (com.lidroid.xutils, not served): a WHERE clause built from conditions,
 * with the values as bound arguments. */
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    final StringBuilder clause = new StringBuilder();
    final List<Object> args = new ArrayList<>();

    private WhereBuilder() {
    }

    public static WhereBuilder b(String column, String op, Object value) {
        return new WhereBuilder().append(null, column, op, value);
    }

    public WhereBuilder and(String column, String op, Object value) {
        return append("AND", column, op, value);
    }

    public WhereBuilder or(String column, String op, Object value) {
        return append("OR", column, op, value);
    }

    public String clause() {
        return clause.toString();
    }

    public Object[] args() {
        return args.toArray();
    }

    WhereBuilder append(String joiner, String column, String op, Object value) {
        if (joiner != null && clause.length() > 0) {
            clause.append(' ').append(joiner).append(' ');
        }
        if (value == null) {
            clause.append('"').append(column).append('"').append("=".equals(op) ? " IS NULL" : " IS NOT NULL");
        } else {
            clause.append('"').append(column).append("\" ").append(op).append(" ?");
            args.add(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value);
        }
        return this;
    }

    WhereBuilder append(String joiner, WhereBuilder other) {
        if (clause.length() > 0) {
            clause.append(' ').append(joiner).append(' ');
        }
        clause.append('(').append(other.clause).append(')');
        args.addAll(other.args);
        return this;
    }
}
