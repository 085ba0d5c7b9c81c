/*
 * Single-method callback whose onHomeUpdate signals a home update to implementers.
 */
package com.fz.module.learn.home;

public interface UpdateHomeListener {
    void onHomeUpdate();
}
