/*
 * Flattens one audio entry into an item for a single-FM list that can be tracked for exposure.
 * Views is held here as an int instead of a string. The mapper copies eight fields from an
 * AudioBean. The fields cid, type, audio_vip_price, buy_times and isFirst are not filled by it and
 * keep their defaults until a caller sets them.
 */
package refactor.business.newFm.model.bean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import refactor.common.base.FZBean;

public class FZSingleFmWrapper extends OnItemExposeListener.BaseExposeItem implements FZBean {
    public String id;
    public String pic;
    public String title;
    public String sub_title;
    public int views = 0;
    public String eps;
    public String is_vip;
    public String type;
    public String audio_price;
    public String audio_vip_price;
    public String cid;
    public boolean isFirst;
    public String buy_times;


    public FZSingleFmWrapper(String id, String pic, String title,
                             String sub_title, int views, String eps,
                             String is_vip, String audio_price) {
        this.id = id;
        this.pic = pic;
        this.title = title;
        this.sub_title = sub_title;
        this.views = views;
        this.eps = eps;
        this.is_vip = is_vip;
        this.audio_price = audio_price;
    }

    /**
     * The views string is parsed with Integer.parseInt, so "120" gives 120. Text that is not an
     * integer, such as "1.2k", throws NumberFormatException out of this method. A null audio
     * argument also throws.
     */
    public static FZSingleFmWrapper mapper(FZNewFmAudio.AudioBean audio) {
        return new FZSingleFmWrapper(audio.id,
                audio.pic,
                audio.title,
                audio.sub_title,
                (int) Integer.parseInt(audio.views),
                audio.eps, audio.is_vip,
                audio.audio_price);
    }

    /**
     * Applies the same rule as AudioBean.isNeedBuy: only a price that parses above zero needs
     * buying, and any parse failure gives false.
     */
    public boolean isNeedBuy() {
        boolean needBuy = false;
        try {
            if (Float.parseFloat(audio_price) > 0) {
                needBuy = true;
            }
        } catch (Exception e) {

        }
        return needBuy;
    }
}
