/*
 * Holds one follow-feed ad record and exposes it as an AdJumpService.AdJumpInterface, so ad-jump
 * code can read its scheme URL, type, title and link.
 */
package com.fz.module.dub.follow.data;

import com.fz.module.dub.data.IKeep;
import com.fz.module.service.service.AdJumpService;

public class FollowAdNetEntity implements IKeep , AdJumpService.AdJumpInterface{

    /**
     * advert_source, id, logo_pic, pic and place are public and read directly; the interface
     * exposes none of them.
     */
    public String advert_source;
    public String id;
    public String logo_pic;
    public String pic;
    public int place;
    public String scheme_url;
    public String title;
    public String type;
    public String url;

    @Override
    public String getSchemeUrl() {
        return scheme_url;
    }



    @Override
    public String getStringType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Content, share picture and tyid always return null and isShare always returns false, so this
     * ad offers nothing to share through the interface.
     */
    @Override
    public String getContent() {
        return null;
    }

    @Override
    public String getSharePic() {
        return null;
    }

    @Override
    public String tyid() {
        return null;
    }

    @Override
    public boolean isShare() {
        return false;
    }
}
