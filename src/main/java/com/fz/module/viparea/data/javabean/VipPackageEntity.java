/*
 * Holds one package's amount strings and its svip flag. getUpAmount converts the upgrade amount to
 * a float, and isSvip checks whether svip equals 1.
 */
package com.fz.module.viparea.data.javabean;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javaimpl.IKeep;

public class VipPackageEntity implements IKeep{
    public String desc;
    public String id;
    public String amount;
    public int svip;//是否是svip 0 1
    //是否有升级套餐,0 没有 其他多少元
    public String up_amount;
    /**
     * 一张券抵现多少金额
     */
    public String coupon_amount;

    /**
     * 获得升级套餐费用
     */
    public float getUpAmount(){
        if(FZUtils.isEmptyString(up_amount)){
            return 0;
        }
        // Returns 0 when FZUtils.isEmptyString reports up_amount empty. Otherwise a non-numeric
        // value such as "abc" makes parseFloat throw NumberFormatException.
        return Float.parseFloat(up_amount);
    }

    public boolean isSvip(){
        return svip==1;
    }
}
