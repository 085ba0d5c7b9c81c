/*
 * Advert record held in public fields and handed out through AdJumpService.AdJumpInterface, whose
 * getters return the matching fields.
 */
package com.fz.module.learn.data.bean;

import com.fz.module.learn.data.IKeep;
import com.fz.module.service.service.AdJumpService;

public class AdvertEntity implements IKeep, AdJumpService.AdJumpInterface {
    public String id;
    public String type;
    public String pic;
    public String content;
    public String url;
    public String title;
    public String scheme_url;

    /**
     * tyid, getSharePic and isShare are fixed to null, null and false, so an advert never reports
     * itself as shareable and has no tyid or share picture.
     */
    @Override
    public String tyid() {
        return null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getSharePic() {
        return null;
    }

    @Override
    public boolean isShare() {
        return false;
    }

    @Override
    public String getStringType() {
        return type;
    }

    @Override
    public String getSchemeUrl() {
        return scheme_url;
    }
}
