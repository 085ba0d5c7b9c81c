/*
 * Lazily created singleton for the local data interface; getInstance builds it on the first call
 * and then returns that same object, which holds no state.
 */
package com.fz.module.customlearn.data.source.local;

public class CustomLearnLocalDataSource implements ICustomLearnLocalDataSource {

    private static CustomLearnLocalDataSource instance = null;

    private CustomLearnLocalDataSource() {

    }

    public static CustomLearnLocalDataSource getInstance() {
        if (instance == null) {
            instance = new CustomLearnLocalDataSource();
        }
        return instance;
    }
}
