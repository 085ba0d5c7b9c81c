package com.fz.module.wordbook.home;

import com.fz.module.service.service.AdJumpService;
import com.fz.module.wordbook.data.entity.HomeAdEntity;

/**
 * An advert of the word book home banner; a tap hands it to the advert jump service.
 */
public class HomeAd implements AdJumpService.AdJumpInterface {
    private String id;
    private String title;
    private String imageUrl;
    private String url;
    private String type;
    private String schemeUrl;
    private String content;
    private boolean share;
    private String sharePic;
    private String tyid;

    public static HomeAd fromEntity(HomeAdEntity entity) {
        HomeAd ad = new HomeAd();
        ad.id = entity.id;
        ad.title = entity.title;
        ad.imageUrl = entity.pic;
        ad.url = entity.url;
        ad.type = entity.type;
        ad.schemeUrl = entity.scheme_url;
        ad.content = entity.content;
        ad.share = entity.is_share == 1;
        ad.sharePic = entity.share_pic;
        ad.tyid = entity.tyid;
        return ad;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getSchemeUrl() {
        return schemeUrl;
    }

    @Override
    public String getStringType() {
        return type;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getSharePic() {
        return sharePic;
    }

    @Override
    public boolean isShare() {
        return share;
    }

    @Override
    public String tyid() {
        return tyid;
    }
}
