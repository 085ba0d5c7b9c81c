/*
 * Deprecated holder for one share option in a share list: an id, icon and title resource ids, and
 * selection and enabled flags. setIcon maps a ShareIcon constant to the numeric id. toString
 * prints every field except isEnabled.
 */
package com.prilavex.peiyin.Room.Share;

import com.fz.module.common.ui.share.ShareIcon;

@Deprecated
public class ShareBean {

    public int id;
    public int iconResId;
    public int titleResId;
    public boolean isSelect;
    public boolean isEnabled;

    /**
     * For example, WECHAT sets id 2 and QQ sets 0. The ids are not consecutive: 5, 7, 13 and 14
     * are never set here. A constant with no case keeps the previous id, which starts at 0, the
     * same value QQ gets. A null icon throws NullPointerException at the switch.
     */
    public void setIcon(ShareIcon icon) {
        switch (icon) {
            case WECHAT:
                id = 2;
                break;
            case CIRCLE:
                id = 3;
                break;
            case QQ:
                id = 0;
                break;
            case QZONE:
                id = 1;
                break;
            case WEIBO:
                id = 4;
                break;
            case FOLLOW:
                id = 6;
                break;
            case DOWNLOAD:
                id = 8;
                break;
            case DOUYIN:
                id = 9;
                break;
            case MINIPROGRAM:
                id = 10;
                break;
            case COPY:
                id = 11;
                break;
            case DING:
                id = 12;
                break;
            case FANS:
                id = 15;
                break;
            case POSTER:
                id = 16;
                break;
            case FACEBOOOK:
                id = 17;
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return "ShareBean{" +
                "id=" + id +
                ", iconResId=" + iconResId +
                ", titleResId=" + titleResId +
                ", isSelect=" + isSelect +
                '}';
    }
}
