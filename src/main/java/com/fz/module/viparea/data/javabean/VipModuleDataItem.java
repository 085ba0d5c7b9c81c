/*
 * Carries the data for one section of a VIP page. The module string names the section and decides
 * what getSimpleCourseList returns. Most interface methods return a field as it is. Three getters
 * change state when read. getPrivilege moves SVIP-year privileges between vip_info and removeList
 * according to isHideSvipYear. getCategoryList checks the first category if none is checked.
 * getVipPackageList selects the first package if none is selected. These getters modify the stored
 * list objects, so callers holding those lists see the changes.
 */
package com.fz.module.viparea.data.javabean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.business.center.data.OtherWayEntity;
import com.fz.module.viparea.business.center.data.VipHelpEntity;
import com.fz.module.viparea.data.javaimpl.IKeep;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VipModuleDataItem extends OnItemExposeListener.BaseExposeItem implements IVipModuleDataItem , IKeep{
    public String module;
    public String title;
    public String sub_title;
    public String link;
    public List<VipDiscountAlbum> pay_album;
    public ArrayList<VipPrivilege> vip_info;
    public List<HotIp> hot_series;
    public ArrayList<SVipVoucher> coupon;
    //是否是svip
    public int is_svip;
    public List<VipAuidoStrate> audio_strate;
    public UserGrowBean userGrowBean;
    public LearningEntity learning;
    public List<VipPackageInfo> mVipPackageList;
    public UserService mUserService;
    public List<VipADItem> slider;
    public List<SVipPrivateAlbum> svip_content;
    public ArrayList<VipNewAlbum> new_album;
    public List<VipNewAlbum> vip_album;

    public String icon;
    public List<CenterVipAD> vip;

    public List<VipAvatarFrameEntity> avatar_frame;

    public int snum;
    public boolean isHideSvipYear;

    public List<VipPrivilege> removeList;

    public List<VipAdBean> vipAdCenterList;
    private boolean isUpdateVisible;

    public ArrayList<VipHomeCategory> category;
    public List<VipADItem> jk_slider;

    private List<VipAdBean> vip_adlist;
    private List<VipAdBean> vip_pop;
    public List<OtherWayEntity> vip_modules;
    public List<OtherWayEntity> other_ways;
    public String des_url;
    public String fun_url;
    public List<VipHelpEntity> vip_help;
    public List<VipPackageCommonConfig> commonVipConfig;

    public boolean isUpdateVisible() {
        return isUpdateVisible;
    }

    public void setUpdateVisible(boolean updateVisible) {
        isUpdateVisible = updateVisible;
    }

    /**
     * Builds an item that only names its module. Every list stays null until it is assigned.
     */
    public VipModuleDataItem(String module) {
        this.module = module;
    }

    /**
     * Stores the package list together with the ad and pop-up lists. The ad and pop-up lists are
     * private and are read back only through getVipAdlist and getPopAdlist.
     */
    public VipModuleDataItem(String type, List<VipPackageInfo> list, List<VipAdBean> ad_list, List<VipAdBean> pop){
        module = type;
        this.mVipPackageList = list;
        this.vip_adlist = ad_list;
        this.vip_pop = pop;
    }

    @Override
    public List<VipADItem> getVipADItemList() {
        return slider;
    }

    @Override
    public List<CenterVipAD> getCenterVipADItemList(){
        return vip;
    }

    /**
     * Switches between two views of the same list. When isHideSvipYear is true, each entry whose
     * isSvipYear() returns true is removed from vip_info and kept in removeList. When it is false,
     * the kept entries are put back at the front of vip_info and removeList is cleared. Example:
     * [A, S, B], with S an SVIP-year entry, becomes [A, B] when hidden and [S, A, B] when shown
     * again. vip_info must not be null in either branch.
     */
    @Override
    public List<VipPrivilege> getPrivilege() {
        if (!isHideSvipYear) {
            if (removeList != null && !removeList.isEmpty()) {
                vip_info.addAll(0, removeList);
                removeList.clear();
            }
            return vip_info;
        }
        Iterator<VipPrivilege> it = vip_info.iterator();
        if (removeList == null) removeList = new ArrayList<>();
        while (it.hasNext()) {
           VipPrivilege v = it.next();
            if (v.isSvipYear()) {
                removeList.add(v);
                it.remove();
            }
        }
        return vip_info;
    }

    @Override
    public String getModule() {
        return module;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getLine() {
        return link;
    }

    @Override
    public int getSnum() {
        return snum;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public List<? extends ISimpleCourse> getSimpleCourseList() {
        // Only the "pay_album" module returns a list, and every other module returns null. A null
        // module throws, because a switch on a String calls hashCode.
        switch (module) {
            case "pay_album":
                return pay_album;
            default:
                return null;
        }
    }


    @Override
    public boolean showSvipPrivilege() {
        return true;
    }

    /**
     * Ensures that at least one category is selected: if none has isChecked set, the first one is
     * marked. The set call writes back the same object, so the real effect is the in-place flag
     * change. category must not be null, and an empty list is returned unchanged.
     */
    @Override
    public ArrayList<VipHomeCategory> getCategoryList() {
        boolean hasChecked = false;
        for (int i = 0; i < category.size(); i++) {

            if (category.get(i).isChecked) {
                hasChecked = true;
                break;
            }

        }

        if (!hasChecked && category.size() > 0) {
            VipHomeCategory vipHomeCategory = category.get(0);
            vipHomeCategory.isChecked = true;
            category.set(0, vipHomeCategory);
        }
        return category;
    }

    @Override
    public ArrayList<SVipVoucher> getVoucherDataList() {
        return coupon;
    }

    @Override
    public UserGrowBean getUserGrowBean() {
        return userGrowBean;
    }

    @Override
    public List<VipPackageInfo> getVipPackageList() {
        // A null or empty package list is returned as it is. Otherwise, if no package reports
        // isSelected(), the first one gets choose = 1 and isSelected = true.
        if (!FZUtils.isListNotEmpty(mVipPackageList)) return mVipPackageList;
        if (!hasSelectedPackge()) {//默认选中第一个
            VipPackageInfo vipPackageInfo = mVipPackageList.get(0);
            vipPackageInfo.choose = 1;
            vipPackageInfo.isSelected = true;
            mVipPackageList.set(0, vipPackageInfo);
        }
        return mVipPackageList;
    }


    /**
     * Stops at the first package whose isSelected() returns true. Called only after
     * getVipPackageList has made sure the list is non-empty.
     */
    private boolean hasSelectedPackge() {
        boolean hasSelectedPackge = false;
        for (int i = 0; i < mVipPackageList.size(); i++) {
            if (mVipPackageList.get(i).isSelected()) {
                hasSelectedPackge = true;
                break;
            }
        }
        return hasSelectedPackge;
    }

    @Override
    public List<HotIp> getHotIpList() {
        return hot_series;
    }

    @Override
    public List<VipAvatarFrameEntity> getAvatarFrame() {
        return avatar_frame;
    }

    public List<VipAdBean> getVipAdlist() {
        return vip_adlist;
    }

    public List<VipAdBean> getPopAdlist() {
        return vip_pop;
    }

    public List<OtherWayEntity> getOtherWays() {
        return other_ways;
    }


    public List<VipHelpEntity> getVipHelp() {
        return vip_help;
    }

    public String getDesUrl() {
        return des_url;
    }

    public String getFunUrl() {
        return fun_url;
    }

}
