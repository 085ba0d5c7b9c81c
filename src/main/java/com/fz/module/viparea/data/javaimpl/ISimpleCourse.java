/*
 * Read-only view of a course item for display: text and price strings, purchase and membership
 * flags, an id and a type code.
 */
package com.fz.module.viparea.data.javaimpl;

public interface ISimpleCourse {
    String getCoverUrl();
    String getTitle();
    String getSubTitle();
    String getShowText();
    String getPrice();
    String getVipPrice();


    boolean showSubTitle();
    boolean isBuy();
    boolean isVipAlbum();
    boolean isSVipAlbum();
    boolean needBuy();
    boolean isFree();

    String getId();
    int getCourseType();

}
