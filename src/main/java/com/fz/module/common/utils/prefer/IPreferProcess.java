package com.fz.module.common.utils.prefer;

/**
 * Key-value storage. Each ByUid method takes a user id that scopes the key.
 */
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
}
