/*
 * Read-only contract for showing one package: id, duration and price strings, selection and
 * monthly flags, tags, intro text and the shared config.
 */
package com.fz.module.viparea.data.javaimpl;

import com.fz.module.viparea.data.javabean.VipPackageCommonConfig;

public interface IVipPackageBean {
    boolean isMoon();
    boolean isSelected();
    boolean isChecked();

    String getPackageId();//取包ID
    String getPackageDuration();//取包时长
    String getPackageUpAmount();//取包活動期價格
    String getPackageDiscount();//取包打折
    String getPackageOriginAmount();//取包原始价格
    String getPackageSellAmount();//取包當前价格

    String getOfferTag();//取首冲推荐
    String getIntro();
    float getPriceOneMonth();//取包1月均价
    String getTag();//取包的特殊标记
    VipPackageCommonConfig getPackageCommonConfig();

    boolean isSvipYearCard();
}
