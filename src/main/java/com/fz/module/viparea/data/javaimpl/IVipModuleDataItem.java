package com.fz.module.viparea.data.javaimpl;

import com.fz.module.viparea.data.javabean.CenterVipAD;
import com.fz.module.viparea.data.javabean.HotIp;
import com.fz.module.viparea.data.javabean.SVipVoucher;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javabean.VipADItem;
import com.fz.module.viparea.data.javabean.VipAvatarFrameEntity;
import com.fz.module.viparea.data.javabean.VipHomeCategory;
import com.fz.module.viparea.data.javabean.VipPackageInfo;
import com.fz.module.viparea.data.javabean.VipPrivilege;

import java.util.ArrayList;
import java.util.List;

/**
 * One block of the VIP pages; getModule() names the block and decides which lists it carries.
 */
public interface IVipModuleDataItem {
    List<VipADItem> getVipADItemList();

    List<CenterVipAD> getCenterVipADItemList();

    List<VipPrivilege> getPrivilege();

    String getModule();

    String getIcon();

    String getLine();

    int getSnum();

    String getTitle();

    String getSubTitle();

    List<? extends ISimpleCourse> getSimpleCourseList();

    boolean showSvipPrivilege();

    ArrayList<VipHomeCategory> getCategoryList();

    ArrayList<SVipVoucher> getVoucherDataList();

    UserGrowBean getUserGrowBean();

    List<VipPackageInfo> getVipPackageList();

    List<HotIp> getHotIpList();

    List<VipAvatarFrameEntity> getAvatarFrame();
}
