/*
 * Hands out one IPreferProcess per name from a static map and creates an MMKV-backed one on first
 * request, so repeated calls with the same name share one instance. getPrefer and getPreferences
 * are other names for getProcess.
 */
package com.fz.module.common.utils.prefer;

import android.content.Context;

import com.fz.module.common.utils.fileprovider.FileFactory;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名称获取并缓存sp存储
 * 用来存储sp文件
 */

public class PreferProcessFactory {

    private static Map<String, IPreferProcess> processCache = new HashMap<>();

    public static String initialize(Context context){
        return MMKV.initialize(context);
    }

    public static IPreferProcess getProcess(String name){
        // Runs on every lookup, before any instance is created, and points MMKV at the directory
        // FileFactory gives for "txt".
        MMKV.initialize(FileFactory.instance.getDirPath("txt"));
        if(processCache.containsKey(name)){
            return processCache.get(name);
        }else{
            IPreferProcess mmkv = new MMKVPreferProcess(name);
            processCache.put(name, mmkv);
            return mmkv;
        }
    }


    public static IPreferProcess getPrefer(String name) {
        return getProcess(name);
    }

    public static IPreferProcess getPreferences(String name) {
        return getProcess(name);
    }
}
