/*
 * Describes a course listed in a course detail's recommend_audio. isFree is true only when both
 * the regular price and the VIP audio price are exactly zero.
 */
package refactor.business.learn.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZFmRecommendCourse implements FZBean, Serializable {
    public String id;
    public String pic;
    public String title;
    public String sub_title;
    public float audio_price;
    public float audio_vip_price;
    public String buy_times;
    public int sum_evaluate;
    public int avg_star;
    public int views;
    public boolean isFree() {
        return audio_price == 0 && audio_vip_price == 0;
    }
}
