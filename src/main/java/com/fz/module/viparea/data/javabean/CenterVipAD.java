/*
 * Member-page ad entry whose type field picks which nested payload supplies its cover, id, title
 * and jump link: a TV, an FM item (which reuses the TV shape) or an album. Each getter compares
 * type with the three constants and reads the matching object, and any other type returns an empty
 * string. Album ids come from getId, which prefers album_id over id.
 */
package com.fz.module.viparea.data.javabean;

import android.text.TextUtils;

import com.fz.module.common.CommonData;
import com.fz.module.viparea.data.javaimpl.IKeep;
import com.fz.module.viparea.data.javaimpl.IVipADItem;

/**
 * 会员页广告位,附带跳转信息
 */

public class CenterVipAD implements IKeep,IVipADItem{

    /**
     * These are the values of type that the getters recognise; any other value gives empty
     * strings.
     */
    public final String TYPE_TV = "tv";
    public final String TYPE_FM = "fm";
    public final String TYPE_ALBUM = "album";

    public String type;

    public TV tv;
    public TV fm;
    public Album album;

    @Override
    public String getVipADCoverUrl() {
        if(type.equals(TYPE_TV)){
            return tv.pic;
        }else if (type.equals(TYPE_FM)){
            return fm.pic;
        }else if (type.equals(TYPE_ALBUM)){
            return album.pic;
        }else{
            return "";
        }

    }

    @Override
    public String getVipADId() {
        if(type.equals(TYPE_TV)){
            return tv.id;
        }else if (type.equals(TYPE_FM)){
            return fm.id;
        }else if (type.equals(TYPE_ALBUM)){
            // getId is used here, as in getWebSiteUrl, so it can fall back
            // to id.
            return album.getId();
        }else{
            return "";
        }
    }

    @Override
    public String getVipADTitle() {
        if(type.equals(TYPE_TV)){
            return tv.title;
        }else if (type.equals(TYPE_FM)){
            return fm.title;
        }else if (type.equals(TYPE_ALBUM)){
            return album.album_title;
        }else{
            return "";
        }
    }

    @Override
    public String getVipADType() {
        return type;
    }

    @Override
    public String getWebSiteUrl() {
        if(type.equals(TYPE_TV)){
            return CommonData.getAppName() + "://record_detail?id=" + tv.id;
        }else if (type.equals(TYPE_FM)){
            return CommonData.getAppName() + "://audio_lesson_detail?id=" + fm.id;
        }else if (type.equals(TYPE_ALBUM)){
            return CommonData.getAppName() + "://GOTO_ALBUM?albumId=" + album.getId();
        }else{
            return "";
        }
    }


    public class TV implements IKeep{
        public String id;
        public String title;
        public String pic;
    }

    public class Album implements IKeep{
        public String album_title;
        public String album_id;
        public String pic;
        public String id;

        /**
         * Falls back to id when album_id is null or empty; album_id '' with id '7' gives '7'.
         */
        public String getId(){
            if(!TextUtils.isEmpty(album_id)){
                return album_id;
            }
            return id;
        }
    }

}
