/*
 * Adapts an audio course record to the course-video base type it extends, so code written against
 * that base type can list audio courses too. Each override returns one of its own fields, a fixed
 * value, or a value derived from them.
 */
package refactor.business.learn.model.bean;

import com.fz.lib.utils.FZUtils;

import java.util.List;

import refactor.business.main.model.bean.FZBaseCourseVideo;

public class FZFmCourse extends FZBaseCourseVideo {

    public String id;
    public String pic;
    public String title;
    public String views;
    public String sub_title;
    public String eps;// 节目数
    public List<String> mHighLights;
    public float audio_price;
    public float audio_vip_price;
    public String total_duration;
    public String lesson_num;// 集数
    public long create_time;
    public int add_num;
    public int collect_id;// 不为0时 表示已经被关注
    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getCover() {
        return pic;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public String getHead() {
        return null;
    }

    @Override
    public String getCount() {
        return views;
    }

    @Override
    public String getShows() {
        return eps;
    }

    @Override
    public List<String> getHighLightKeyWordInTitle() {
        return mHighLights;
    }

    @Override
    public boolean isVip() {
        // is_vip comes from the parent class, and only the value 1 counts as VIP.
        return is_vip == 1;
    }

    @Override
    public boolean isNeedBuy() {
        // Only audio_price is checked, so a course with a zero regular price is not reported as
        // needing purchase, whatever audio_vip_price holds.
        return audio_price > 0;
    }

    @Override
    public boolean isGuessLove() {
        return false;
    }

    @Override
    public boolean isAudio() {
        return true;
    }

    @Override
    public int getDuration() {
        // An empty total_duration gives 0. Any other value must be plain integer text, for example
        // "95"; text such as "95.5" makes Integer.parseInt throw NumberFormatException.
        return FZUtils.isEmptyString(total_duration) ? 0 : Integer.parseInt(total_duration);
    }
}
