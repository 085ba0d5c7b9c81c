/*
 * Contract for a key-value settings store with two key spaces: plain keys, and keys tied to an int
 * user id. Implementations supply the abstract getters and the two generic put methods. The
 * default methods are extra names and overloads that forward to those, so they behave exactly like
 * the methods they call.
 */
package com.fz.module.common.utils.prefer;

public interface IPreferProcess {
    <T> void put(String key, T value);

    <T> void putByUid(int uid, String key, T value);

    Boolean getBoolean(String key, boolean defValue);

    Float getFloat(String key, float defValue);

    Integer getInt(String key, int defValue);

    Boolean getBooleanByUid(int uid, String key, boolean defValue);

    Integer getIntByUid(int uid, String key, int defValue);

    String getStringByUid(int uid, String key, String defValue);

    String getString(String key, String defValue);

    // The forms below are the names callers use for put, putByUid and getIntByUid.

    default void putInt(String key, int value) {
        put(key, value);
    }

    default void putBoolean(String key, boolean value) {
        put(key, value);
    }

    default void putString(String key, String value) {
        put(key, value);
    }

    default void putInt(int uid, String key, int value) {
        putByUid(uid, key, value);
    }

    default void putString(int uid, String key, String value) {
        putByUid(uid, key, value);
    }

    default <T> void putForUser(int uid, String key, T value) {
        putByUid(uid, key, value);
    }

    /**
     * The uid arrives as text and is parsed with Integer.parseInt, so "12" reads user 12, and a
     * null or non-numeric uid throws NumberFormatException.
     */
    default int getValue(String uid, String key, int defValue) {
        return getIntByUid(Integer.parseInt(uid), key, defValue);
    }

    default Integer getInt(int uid, String key, int defValue) {
        return getIntByUid(uid, key, defValue);
    }

    default Boolean getBoolean(int uid, String key, boolean defValue) {
        return getBooleanByUid(uid, key, defValue);
    }

    default <T> void put(int uid, String key, T value) {
        putByUid(uid, key, value);
    }
}
