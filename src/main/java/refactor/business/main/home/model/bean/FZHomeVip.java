/*
 * Presents one VIP-area item, holding a tv, fm or album payload, through IVipADItem. Each getter
 * compares the private type string with TYPE_TV, TYPE_FM and TYPE_ALBUM in that order and reads
 * the matching payload. An unknown type yields an empty string. getWebSiteUrl also records a click
 * event before building a deep link from the app name, a path and the payload id.
 */
package refactor.business.main.home.model.bean;

import com.fz.module.common.CommonData;
import com.fz.module.viparea.data.javaimpl.IVipADItem;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZBean;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeVip implements FZBean, IVipADItem {
    public       FZTV       tv;
    public       FZFmCourse fm;
    public       FZHomeWrapper.Album album;
    private      String     type;
    public final String     TYPE_TV    = "tv";
    public final String     TYPE_FM    = "fm";
    public final String     TYPE_ALBUM = "album";

    @Override
    public String getVipADCoverUrl() {
        // equals is called on type, so a null type throws NullPointerException. The payload
        // matching type must also be non-null; for example, type "fm" with a null fm throws.
        if (type.equals(TYPE_TV)) {
            return tv.getCover();
        } else if (type.equals(TYPE_FM)) {
            return fm.getCover();
        } else if (type.equals(TYPE_ALBUM)) {
            return album.getCover();
        }
        return "";
    }

    @Override
    public String getVipADId() {
        if (type.equals(TYPE_TV)) {
            return tv.getId();
        } else if (type.equals(TYPE_FM)) {
            return fm.getId();
        } else if (type.equals(TYPE_ALBUM)) {
            return album.getId();
        }

        return "";
    }

    @Override
    public String getVipADTitle() {
        if (type.equals(TYPE_TV)) {
            return tv.getTitle();
        } else if (type.equals(TYPE_FM)) {
            return fm.getTitle();
        } else if (type.equals(TYPE_ALBUM)) {
            return album.getTitle();
        }
        return "";
    }

    @Override
    public String getVipADType() {
        return type;
    }

    @Override
    public String getWebSiteUrl() {
        // The tracking call has its own try, so any exception it throws is discarded and a link is
        // still returned.
        try {
            //Attribute：banner_name//banner名称
            // banner_type//banner的类型
            FZSensorsTrack.trackEventVarargs("Home_vip_banner_click ",
                    "banner_name", getVipADTitle(),
                    "banner_type", type);
        } catch (Exception e) {
        }
        if (type.equals(TYPE_TV)) {
            // For example, a tv item with id 42 gives the app name followed by
            // ://record_detail?id=42.
            return CommonData.getAppName() + "://record_detail?id=" + tv.getId();
        } else if (type.equals(TYPE_FM)) {
            return CommonData.getAppName() + "://audio_lesson_detail?id=" + fm.getId();
        } else if (type.equals(TYPE_ALBUM)) {
            // The album link passes the id as albumId rather than id.
            return CommonData.getAppName() + "://GOTO_ALBUM?albumId=" + album.getId();
        }
        return "";
    }
}
