/*
 * A lazily created, process-wide singleton that holds at most one title provider.
 * getShootScreenTitle delegates to that provider and returns null when none is set. register and
 * unregister are aliases for setProvider and clearProvider, and a later registration replaces the
 * earlier one.
 */
package com.fz.module.common.utils;

public class ShootScreenTitleManager {

    private ShootScreenTitleProvider provider;

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile ShootScreenTitleManager instance;

    private ShootScreenTitleManager() {

    }

    public static ShootScreenTitleManager getInstance() {
        if (null == instance) {
            synchronized (ShootScreenTitleManager.class) {
                if (null == instance) {
                    instance = new ShootScreenTitleManager();
                }
            }
        }
        return instance;
    }

    public void setProvider(ShootScreenTitleProvider provider) {
        this.provider = provider;
    }

    public void clearProvider() {
        this.provider = null;
    }


    public String getShootScreenTitle() {
        if (provider != null) {
            return provider.getShootScreenTitle();
        } else {
            return null;
        }
    }


    public interface ShootScreenTitleProvider {

        String getShootScreenTitle();
    }

    public void register(ShootScreenTitleProvider provider) {
        setProvider(provider);
    }

    public void unregister() {
        clearProvider();
    }
}
