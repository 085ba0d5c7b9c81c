/*
 * Holds one item of a strategy album: ids, title, audio and URL, level, VIP and audition flags,
 * position and progress, plus the local purchase and play state.
 */
package refactor.business.dub.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZStrategyContentInfo implements Serializable, FZBean {
    private static final long serialVersionUID = 1L;
    public String id;
    public String title;
    public String album_id;
    public String strate_url;
    public String strate_audio;
    public String strate_title; //攻略模块名称
    public int level;
    public int is_vip;
    public int is_audition;//试听
    public int position;
    public int progress;

    public boolean isBuy;
    public int play_state = 5;

    public boolean isTestListening() {
        // Only an is_audition of 1 counts as available for trial listening; isVip reads is_vip the
        // same way.
        return is_audition == 1;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

    @Override
    public String toString() {
        // Prints only some of the fields, under the label FZStrategyInfo.
        return "FZStrategyInfo{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", is_vip=" + is_vip +
                ", strate_audio='" + strate_audio + '\'' +
                ", level=" + level +
                ", album_id='" + album_id + '\'' +
                '}';
    }
}
