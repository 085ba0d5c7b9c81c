/*
 * Holds the resource id of the duration attribute as a constant.
 */
package com.yy.mobile.rollingtextview;

public final class R$attr {

    /** attr for duration
     */
    public static final int duration = 2130969149;

    private R$attr() {}
}
