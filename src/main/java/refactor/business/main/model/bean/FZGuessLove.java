/*
 * A guess-you-like feed item that can be a single course, an album or an ad; isAlbum picks between
 * album_title and title, and isAD returns isAd. When isBlue holds, getFZVideoData builds the list
 * of definitions (standard, then HD and super when their URLs are set). getDefaultVideoUrl uses
 * that list to choose a URL by the appointed or stored definition. getAlbumNextCourse walks
 * albumCourseList to find the course after a given one.
 */
package refactor.business.main.model.bean;

import android.content.Context;
import android.text.TextUtils;

import com.fz.lib.media.video.FZVideoData;
import com.fz.lib.media.video.FZVideoDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import refactor.business.advert.model.FZAdInterface;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.common.utils.FZListUtils;
import refactor.common.utils.FZVideoDefinitionUtils;

/**
 *   猜你喜欢
 */
public class FZGuessLove extends FZHomeWrapper.Course implements Serializable {
    /**
     * type is read only by isAlbum, where the value "album" marks an album.
     */
    private String type;
    public FZAdInterface ad;
    public String description;
    public String coure_url;
    public String feedback_url;
    public String scene_type;

    public String album_id;

    public List<FZCourse> albumCourseList;
    @Deprecated
    public String video;
    public String video_hd;//高清
    public String video_hd_size;
    public String video_blue; //超清
    public String video_blue_size;
    public String video_srt;//标清
    public String video_srt_size;

    private String album_title;
    public boolean isShow;
    public boolean isAd;
    public boolean isPause;

    public int videoSeek;
    /**
     * maxSeek holds the furthest play progress reached, while videoSeek holds the current one.
     */
    public int maxSeek;// 播放的最大进度

    public FZCourseDetail courseDetail;

    public boolean hasView;
    public int is_collect; //是否收藏
    public boolean isVideoCompleted; // 播放完成
    public FZVideoDefinition mAppointVideoDefinition; // 指定视频清晰度
    public int objectIndex;

    public int album_isbuy;

    public boolean isVipCourse() {
        // Unlike isVip, this needs exactly 1, so an svip course (2) returns false.
        return is_vip == 1;
    }

    /**
     * 获取套系课的下一堂课
     *
     */
    public FZCourse getAlbumNextCourse(String courseId) {
        // A match that is not last returns the next course; a match at the last item, or no match,
        // falls through to the first course. Example: with 3 courses, a match at index 0 returns
        // index 1, and a match at index 2 returns index 0.
        if (FZListUtils.isListEmpty(albumCourseList)) return null;
        for (int i = 0; i < albumCourseList.size(); i++) {
            if (albumCourseList.get(i).id.equals(courseId)) {
                if (i <= albumCourseList.size() - 2)
                    return albumCourseList.get(i + 1);
            }
        }

        return albumCourseList.get(0);
    }

    public FZVideoData[] getFZVideoData() {
        // Standard definition is always added first, and HD and super are added only when their
        // URLs are non-empty.
        if (isBlue()) {
            List<FZVideoData> videoDataList = new ArrayList<>();
            videoDataList.add(new FZVideoData(video_srt, video_srt_size));
            if (!TextUtils.isEmpty(video_hd)) {
                videoDataList.add(new FZVideoData(video_hd, video_hd_size, FZVideoDefinition.HEIGHT));
            }
            if (!TextUtils.isEmpty(video_blue)) {
                videoDataList.add(new FZVideoData(video_blue, video_blue_size, FZVideoDefinition.SUPER));
            }
            FZVideoData[] videoArr = new FZVideoData[videoDataList.size()];
            for (int i = 0, size = videoArr.length; i < size; i++) {
                videoArr[i] = videoDataList.get(i);
            }
            return videoArr;
        } else {
            return null;
        }
    }

    public String getDefaultVideoUrl(Context context) {
        // A null list means the course is not blue, so the standard URL is used directly.
        if (getFZVideoData() == null) {
            return video_srt;
        }
        FZVideoDefinition defaultDefinition = mAppointVideoDefinition != null ? mAppointVideoDefinition
                : FZVideoDefinitionUtils.getInstance().getDefinition(context);
        // An appointed definition wins over the stored preference, and any definition other than
        // STANDARD, HEIGHT or SUPER falls back to video_srt.
        return defaultDefinition == FZVideoDefinition.STANDARD ? video_srt
                : defaultDefinition == FZVideoDefinition.HEIGHT ? video_hd
                : defaultDefinition == FZVideoDefinition.SUPER ? video_blue
                : video_srt;
    }

    @Override
    public String getTitle() {
        // Album items show album_title, and others show the inherited title.
        return isAlbum() ? album_title : title;
    }

    @Override
    public boolean isAD() {
        return isAd;
    }

    @Override
    public FZAdInterface getFZAdInterface() {
        return ad;
    }

    @Override
    public boolean isAlbum() {
        // A missing type is treated as not an album.
        return "album".equals(type);
    }

    @Override
    public boolean isGuessLove() {
        // Always true here, while the base class returns false.
        return true;
    }

    @Override
    public boolean isSecondStudy() {
        // Always false for these items, whatever second_learn holds.
        return false;
    }

    public boolean isAlbumBought() {
        // Only album_isbuy 1 counts as bought.
        return album_isbuy == 1;
    }
}
