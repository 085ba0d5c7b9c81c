/*
 * Extends the home album bean with prices kept as strings plus local expiry display flags, and
 * parses those prices into floats for arithmetic.
 */
package refactor.business.me.model.bean;

import refactor.business.main.model.bean.FZHomeWrapper;

/**
 * 我购买的专题
 */
public class FZPurchasedAlbum extends FZHomeWrapper.Album {

    public String album_price;//普通价格(单位元)
    public String album_vip_price;//vip价格(单位元)

    public boolean isOutOfDate;//我已经购买过的专题列表点进去,是否过期
    public boolean isShowOutOfDateTitle;//已过期字样一直显示

    /**
     * 进入该页面的入口:我已经购买过的专题
     */
    public long end_time;//过期时间
    public int add_num;//增加多少人数

    /**
     * 获取专辑vip价格
     */
    public float getAlbumVipPriceFloat(){
        // Any parse failure, including null or empty text, returns 0.0f, so a malformed price
        // looks the same as a free one; "12.5" gives 12.5f.
        try {
            return Float.parseFloat(album_vip_price);
        }catch (Exception e){
            return 0.0f;
        }
    }

    /**
     * 普通专题价格
     */
    public float getAlbumPriceFloat(){
        // Same fallback as the VIP price: null, empty or unparsable text gives 0.0f.
        try {
            return Float.parseFloat(album_price);
        }catch (Exception e){
            return 0.0f;
        }
    }

    /**
     * 是否是普通专辑
     */
    public boolean isNormalAlbum(){
        // Reads is_vip from the parent album class; any value other than 0 counts as not normal.
        return is_vip == 0;
    }
}
