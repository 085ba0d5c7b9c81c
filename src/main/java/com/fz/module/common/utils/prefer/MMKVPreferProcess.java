/*
 * Stores settings in one MMKV instance per object, opened in the constructor. Every read and write
 * goes through buildKey, which joins the key and a user id. The plain-key methods pass user id 0,
 * so a value written with put(key) can be read back by getXxx(key) or by the ByUid form with uid
 * 0.
 */
package com.fz.module.common.utils.prefer;

import com.tencent.mmkv.MMKV;

/**
 * 自定义MMMKV来存储SharedPreferences
 */

public class MMKVPreferProcess implements IPreferProcess {

    private MMKV mmkv;

    public MMKVPreferProcess(String processName){
        mmkv = MMKV.defaultMMKV(1, processName);
    }

    private String buildKey(String key, int uid){
        // For example, "volume" with uid 7 becomes "volume_7", and a plain key "volume" becomes
        // "volume_0", which is the same entry as uid 0.
        return String.format("%s_%s", key, uid);
    }

    @Override
    public String getStringByUid(int uid, String key, String defValue) {
        return mmkv.decodeString(buildKey(key, uid), defValue);
    }

    @Override
    public Boolean getBooleanByUid(int uid, String key, boolean defValue) {
        return mmkv.decodeBool(buildKey(key, uid), defValue);
    }

    @Override
    public Integer getIntByUid(int uid, String key, int defValue) {
        return mmkv.decodeInt(buildKey(key, uid), defValue);
    }

    @Override
    public <T> void putByUid(int uid, String key, T value) {
        // Dispatches on the runtime type so that the matching typed encode is used. A null value
        // matches no branch and, like any other type, ends in IllegalArgumentException.
        if(value instanceof Integer){
            mmkv.encode(buildKey(key, uid), (int) value);
        }else if(value instanceof String){
            mmkv.encode(buildKey(key, uid), (String) value);
        }else if(value instanceof Float){
            mmkv.encode(buildKey(key, uid), (float)value);
        }else if(value instanceof Double){
            mmkv.encode(buildKey(key, uid), (double)value);
        }else if(value instanceof Boolean){
            mmkv.encode(buildKey(key, uid), (boolean)value);
        }else if(value instanceof Long){
            mmkv.encode(buildKey(key, uid), (long)value);
        }else{
            throw new IllegalArgumentException("抱歉，putWithUid传入了不支持的数据类型");
        }
    }

    @Override
    public <T> void put(String key, T value) {
        putByUid(0, key, value);
    }

    /**
     * This method is not part of IPreferProcess; getFloat reaches it with uid 0.
     */
    public Float getFloatByUid(int uid, String key, float defValue) {
        return mmkv.decodeFloat(buildKey(key, uid), defValue);
    }

    @Override
    public Boolean getBoolean(String key, boolean defValue) {
        return getBooleanByUid(0, key, defValue);
    }

    @Override
    public Float getFloat(String key, float defValue) {
        return getFloatByUid(0, key, defValue);
    }

    @Override
    public Integer getInt(String key, int defValue) {
        return getIntByUid(0, key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return getStringByUid(0, key, defValue);
    }

}
