/*
 * Fixed set of share targets. Each constant pairs a drawable resource for its icon with a string
 * resource for its title. The IShareIcon getters let ShareIconVH and the horizontal dialog's
 * adapter render any constant.
 */
package com.fz.module.common.ui.share;

import com.fz.module.common.R;

public enum ShareIcon implements IShareIcon {
    WECHAT(R.drawable.module_common_ic_share_wechat ,R.string.share_wechat),
    CIRCLE(R.drawable.module_common_ic_share_circle, R.string.share_friend),
    MINIPROGRAM(R.drawable.module_common_ic_share_mini_program ,R.string.share_mini_program),
    QQ(R.drawable.module_common_ic_share_qq ,R.string.share_qq),
    QZONE(R.drawable.module_common_ic_share_qzone ,R.string.share_qq_zone),
    WEIBO(R.drawable.module_common_ic_share_weibo ,R.string.share_weibo),
    DING(R.drawable.module_common_ic_share_ding ,R.string.share_dingding),
    DOUYIN(R.drawable.module_common_ic_share_douyin ,R.string.share_douyin),
    FOLLOW(R.drawable.module_common_ic_share_follow ,R.string.follow),
    DOWNLOAD(R.drawable.module_common_ic_share_download ,R.string.download),
    FANS(R.drawable.module_common_ic_share_fans ,R.string.module_common_share_fans),
    POSTER(R.drawable.module_common_ic_share_poster ,R.string.module_common_share_poster),
    COPY(R.drawable.module_common_ic_share_copy,R.string.module_common_share_copy),
    FACEBOOOK(R.drawable.module_common_ic_share_facebook ,R.string.module_common_share_facebook);

    /**
     * Package-private and set once in the constructor; read through the getters below.
     */
    int iconResId;
    int titleResId;

    ShareIcon(int iconResId, int titleResId){
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }

    /**
     * Returns 0 for every constant, so it does not tell constants apart.
     */
    public int getType() {
        return 0;
    }
}
