/*
 * An ad entry for the show detail page, built from the detail entity's ad record. All of its data
 * goes straight to AdBean's constructor, so this class adds only the mapping.
 */
package com.fz.module.dub.showDetail.bean;

import com.fz.module.dub.common.bean.AdBean;
import com.fz.module.dub.data.entity.ShowDetailEntity;

public class ShowAd extends AdBean {
    public ShowAd(String id, String pic, String title, String type, String url, String schemeUrl, String content, String sharePic, String tyId, boolean isShare) {
        super(id, pic, title, type, url, schemeUrl, content, sharePic, tyId, isShare);
    }

    /**
     * Arguments go by position, so they must follow AdBean's constructor order. scheme_url becomes
     * schemeUrl, and content, share picture, tyid and the share flag are read through the entity's
     * accessors.
     */
    public static ShowAd mapper(ShowDetailEntity.ShowDetailAdEntity entity) {
        return new ShowAd(
                entity.id,
                entity.pic,
                entity.title,
                entity.type,
                entity.url,
                entity.scheme_url,
                entity.getContent(),
                entity.getSharePic(),
                entity.tyid(),
                entity.isShare()
        );
    }
}
