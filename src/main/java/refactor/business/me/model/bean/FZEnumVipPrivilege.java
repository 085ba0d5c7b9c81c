/*
 * Lists the VIP privileges as enum constants, each pairing a drawable id with a string resource id
 * for display.
 */
package refactor.business.me.model.bean;

import com.fz.peiyin.R;

import refactor.common.base.FZBean;

/**
 * VIP特权
 */

public enum FZEnumVipPrivilege implements FZBean {

    /**
     * values() returns the constants in this declared order, so reordering them reorders any list
     * built from values().
     */
    VIP_IDENTIFYING(R.drawable.home_icon_vip_shenfen, R.string.vip_privilege_identifying),///VIP身份
    VIP_GRADE(R.drawable.home_icon_vip_dafen, R.string.vip_privilege_grade), ///大分评测
    VIP_TRANSFORM(R.drawable.home_icon_vip_fanyi, R.string.vip_privilege_transform), ///配音翻译
    VIP_WATER_MARK(R.drawable.home_icon_vip_shuiyin, R.string.vip_privilege_water_mark), ///去水印功能
    VIP_CONTENT(R.drawable.home_icon_vip_neirong, R.string.vip_privilege_content), ///精品配音内容
    VIP_DOWNLOAD(R.drawable.home_icon_vip_download, R.string.vip_privilege_download), ///课程免费下载使用  VIP专享内容
    VIP_DISCOUNT(R.drawable.home_icon_vip_zhekou, R.string.vip_privilege_discount), ///会员专享价
    VIP_VISITOR(R.drawable.home_icon_vip_fangke, R.string.vip_privilege_visitor), ///查看访客
    VIP_MORE(R.drawable.home_icon_vip_gengduo, R.string.vip_privilege_more)///更多功能

    ;


    int mImgId;

    int mTitleId;
    String url;

    /**
     * Takes the image id first and the text id second; both are ints, so swapping them in a
     * constant would still compile.
     */
    FZEnumVipPrivilege(int imgId, int textId) {
        mTitleId = textId;
        mImgId = imgId;
    }


    public int getImgId() {
        return mImgId;
    }

    /**
     * Returns a string resource id, not the text; the title must be resolved through Android
     * resources.
     */
    public int getTitle() {
        return mTitleId;
    }
}
