/*
 * Lazily created singleton: the first getInstance call builds the instance without locking, and
 * later calls return it. register and unregister each take a name string.
 */
package com.fz.lib.weexcommon;

public class WeexModuleSdk {
    private static WeexModuleSdk instance;
    private WeexModuleSdk(){
    }

    public static WeexModuleSdk getInstance(){
        if(instance == null)
            instance = new WeexModuleSdk();
        return instance;
    }

    public void register(String name){
    }

    public void unregister(String name){
    }
}
