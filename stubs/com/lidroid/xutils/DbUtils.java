/* Stand-in for xUtils 2 (com.lidroid.xutils, not served): DbUtils, its ORM over SQLite. An entity's
 * table is named by @Table (else the class name); every non-static, non-@Transient field is a
 * column, named by @Column/@Id (else the field name). The id is the @Id field, else a field "id" or
 * "_id"; an int or long id is AUTOINCREMENT and is filled in on insert. */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NotNull;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DbUtils {

    private final SQLiteDatabase database;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    public static DbUtils create(Context context, String dbName) {
        return new DbUtils(context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    // ---- tables

    static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null && !table.name().isEmpty() ? table.name() : type.getName().replace('.', '_');
    }

    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Transient.class)
                        || f.isSynthetic() || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static String columnName(Field f) {
        Id id = f.getAnnotation(Id.class);
        if (id != null && !id.column().isEmpty()) {
            return id.column();
        }
        Column column = f.getAnnotation(Column.class);
        return column != null && !column.column().isEmpty() ? column.column() : f.getName();
    }

    static Field idField(Class<?> type) {
        List<Field> fields = columns(type);
        for (Field f : fields) {
            if (f.isAnnotationPresent(Id.class)) {
                return f;
            }
        }
        for (String name : new String[]{"id", "_id"}) {
            for (Field f : fields) {
                if (f.getName().equals(name)) {
                    return f;
                }
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no id");
    }

    static boolean autoIncrement(Field f) {
        Class<?> t = f.getType();
        return t == int.class || t == Integer.class || t == long.class || t == Long.class;
    }

    static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    public void createTableIfNotExist(Class<?> type) throws DbException {
        Field id = idField(type);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName(type)).append("\" (");
        sql.append('"').append(columnName(id)).append("\" ").append(sqlType(id.getType())).append(" PRIMARY KEY")
                .append(autoIncrement(id) ? " AUTOINCREMENT" : "");
        for (Field f : columns(type)) {
            if (f.equals(id)) {
                continue;
            }
            sql.append(", \"").append(columnName(f)).append("\" ").append(sqlType(f.getType()));
            if (f.isAnnotationPresent(NotNull.class)) {
                sql.append(" NOT NULL");
            }
            if (f.isAnnotationPresent(Unique.class)) {
                sql.append(" UNIQUE");
            }
        }
        execNonQuery(sql.append(')').toString());
    }

    public void dropTable(Class<?> type) throws DbException {
        execNonQuery("DROP TABLE IF EXISTS \"" + tableName(type) + "\"");
    }

    // ---- writes

    public void saveOrUpdate(Object entity) throws DbException {
        Class<?> type = entity.getClass();
        createTableIfNotExist(type);
        try {
            Field id = idField(type);
            ContentValues values = new ContentValues();
            for (Field f : columns(type)) {
                if (f.equals(id) && autoIncrement(id) && ((Number) id.get(entity)).longValue() == 0) {
                    continue;
                }
                put(values, columnName(f), f.get(entity));
            }
            long row = database.insertWithOnConflict('"' + tableName(type) + '"', null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            if (row == -1) {
                throw new DbException("cannot save " + entity);
            }
            if (autoIncrement(id) && ((Number) id.get(entity)).longValue() == 0) {
                if (id.getType() == int.class || id.getType() == Integer.class) {
                    id.set(entity, (int) row);
                } else {
                    id.set(entity, row);
                }
            }
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    public void saveOrUpdateAll(List<?> entities) throws DbException {
        if (entities == null) {
            return;
        }
        database.beginTransaction();
        try {
            for (Object entity : entities) {
                saveOrUpdate(entity);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void delete(Object entity) throws DbException {
        try {
            Field id = idField(entity.getClass());
            deleteById(entity.getClass(), id.get(entity));
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    public void delete(Class<?> type, WhereBuilder where) throws DbException {
        Query q = new Query("DELETE FROM \"" + tableName(type) + "\"", where);
        execNonQuery(new SqlInfo(q.sql, q.args));
    }

    public void deleteById(Class<?> type, Object idValue) throws DbException {
        delete(type, WhereBuilder.b(columnName(idField(type)), "=", idValue));
    }

    public void deleteAll(List<?> entities) throws DbException {
        if (entities == null) {
            return;
        }
        for (Object entity : entities) {
            delete(entity);
        }
    }

    public void deleteAll(Class<?> type) throws DbException {
        execNonQuery("DELETE FROM \"" + tableName(type) + "\"");
    }

    public void execNonQuery(String sql) throws DbException {
        execNonQuery(new SqlInfo(sql));
    }

    public void execNonQuery(SqlInfo sqlInfo) throws DbException {
        try {
            database.execSQL(sqlInfo.sql, sqlInfo.args);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    // ---- reads

    public Cursor execQuery(String sql) throws DbException {
        return execQuery(new SqlInfo(sql));
    }

    public Cursor execQuery(SqlInfo sqlInfo) throws DbException {
        try {
            String[] args = new String[sqlInfo.args.length];
            for (int i = 0; i < args.length; i++) {
                args[i] = sqlInfo.args[i] == null ? null : String.valueOf(sqlInfo.args[i]);
            }
            return database.rawQuery(sqlInfo.sql, args);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public <T> List<T> findAll(Selector selector) throws DbException {
        @SuppressWarnings("unchecked") Class<T> type = (Class<T>) selector.entityType();
        createTableIfNotExist(type);
        Query q = new Query("SELECT * FROM \"" + tableName(type) + "\"", selector.where());
        String sql = q.sql + (selector.orderBy() != null ? " ORDER BY " + selector.orderBy() : "")
                + (selector.limit() >= 0 ? " LIMIT " + selector.limit() : "");
        List<T> result = new ArrayList<>();
        try (Cursor cursor = execQuery(new SqlInfo(sql, q.args))) {
            while (cursor.moveToNext()) {
                result.add(read(type, cursor));
            }
        }
        return result;
    }

    public <T> List<T> findAll(Class<T> type) throws DbException {
        return findAll(Selector.from(type));
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> all = findAll(selector.limit(1));
        return all.isEmpty() ? null : all.get(0);
    }

    public <T> T findById(Class<T> type, Object idValue) throws DbException {
        return findFirst(Selector.from(type).where(columnName(idField(type)), "=", idValue));
    }

    public long count(Selector selector) throws DbException {
        Class<?> type = selector.entityType();
        createTableIfNotExist(type);
        Query q = new Query("SELECT COUNT(*) FROM \"" + tableName(type) + "\"", selector.where());
        try (Cursor cursor = execQuery(new SqlInfo(q.sql, q.args))) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    public long count(Class<?> type) throws DbException {
        return count(Selector.from(type));
    }

    // ---- helpers

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Number) {
            values.put(column, value instanceof Float || value instanceof Double
                    ? ((Number) value).doubleValue() : ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else {
            values.put(column, String.valueOf(value));
        }
    }

    private static <T> T read(Class<T> type, Cursor cursor) throws DbException {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Field f : columns(type)) {
                int i = cursor.getColumnIndex(columnName(f));
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                Class<?> t = f.getType();
                if (t == int.class || t == Integer.class) {
                    f.set(entity, cursor.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(entity, cursor.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    f.set(entity, cursor.getShort(i));
                } else if (t == byte.class || t == Byte.class) {
                    f.set(entity, (byte) cursor.getInt(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(entity, cursor.getInt(i) != 0);
                } else if (t == float.class || t == Float.class) {
                    f.set(entity, cursor.getFloat(i));
                } else if (t == double.class || t == Double.class) {
                    f.set(entity, cursor.getDouble(i));
                } else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(i);
                    if (!s.isEmpty()) {
                        f.set(entity, s.charAt(0));
                    }
                } else if (t == byte[].class) {
                    f.set(entity, cursor.getBlob(i));
                } else {
                    f.set(entity, cursor.getString(i));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DbException(e);
        }
    }

    private static final class Query {
        final String sql;
        final Object[] args;

        Query(String base, WhereBuilder where) {
            if (where == null) {
                sql = base;
                args = new Object[0];
            } else {
                sql = base + " WHERE " + where.clause();
                args = where.args();
            }
        }
    }
}
