package com.fz.module.dub.common.bean;

import com.fz.module.service.service.AdJumpService;

/**
 * An advert slot's data as the module's list items show it and the ad-jump service opens it.
 */
public class AdBean implements AdJumpService.AdJumpInterface {

    public String id;
    public String pic;
    public String title;
    public String type;
    public String url;
    public String schemeUrl;
    public String content;
    public String sharePic;
    public String tyId;
    public boolean isShare;

    public AdBean(String id, String pic, String title, String type, String url, String schemeUrl,
                  String content, String sharePic, String tyId, boolean isShare) {
        this.id = id;
        this.pic = pic;
        this.title = title;
        this.type = type;
        this.url = url;
        this.schemeUrl = schemeUrl;
        this.content = content;
        this.sharePic = sharePic;
        this.tyId = tyId;
        this.isShare = isShare;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return pic;
    }

    @Override
    public String getStringType() {
        return type;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String tyid() {
        return tyId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSchemeUrl() {
        return schemeUrl;
    }

    @Override
    public String getSharePic() {
        return sharePic;
    }

    @Override
    public boolean isShare() {
        return isShare;
    }
}
