/*
 * Holds one cooperative dubbing work from the home list and exposes it as an FZICourseVideo, so
 * that list cells and the shared course helpers can treat it like a course video. It is also an
 * exposure item for the list's expose listener. Every value is set once in the constructor and
 * only read afterwards. The flags isVip, isNeedBuy, isAlbum and isBlue come straight from the
 * server entity. albumIsBuy, isDubFace, isSvip, the knowledge-point method and the sentence-count
 * method pass this object to CourseVideoHelper. Most other interface methods are fixed stubs
 * returning null, 0 or false, and the setters ignore their input.
 */
package refactor.business.main.home.cooperation.show;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import java.util.List;

import refactor.business.advert.model.FZAdInterface;
import refactor.business.main.model.bean.CourseWordInfo;
import refactor.business.main.model.bean.CourseVideoHelper;
import refactor.business.main.model.bean.FZICourseVideo;

public class CooperationShow extends OnItemExposeListener.BaseExposeItem implements FZICourseVideo {
    private String showId;
    private String videoId;
    private String title;
    private String nickname;
    private String cover;
    private String avatar;
    private int playCount;
    private int cooperationCount;
    /**
     * Partner requirement drawn by CooperationShowVH: 1 shows the boy icon, 2 the girl icon, 0 the
     * any-partner icon, and any other value hides the icon.
     */
    private int cooperationNeed;
    private String uid;
    private boolean isNeedBuy;
    private boolean isVip;
    private boolean isAlbum;
    private boolean isBlue;
    /**
     * The argument order differs from the field order, since uid comes right after avatar and
     * before the three counts, so positional callers must follow this signature exactly.
     */
    public CooperationShow(String showId, String videoId, String title, String nickname, String cover, String avatar,
                           String uid, int playCount, int cooperationCount, int cooperationNeed, boolean isNeedBuy,
                           boolean isVip, boolean isAlbum, boolean isBlue) {
        this.showId = showId;
        this.videoId = videoId;
        this.title = title;
        this.nickname = nickname;
        this.cover = cover;
        this.avatar = avatar;
        this.playCount = playCount;
        this.cooperationCount = cooperationCount;
        this.cooperationNeed = cooperationNeed;
        this.uid = uid;
        this.isNeedBuy = isNeedBuy;
        this.isVip = isVip;
        this.isAlbum = isAlbum;
        this.isBlue = isBlue;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCooperationCount() {
        return cooperationCount;
    }

    public int getCooperationNeed() {
        return cooperationNeed;
    }

    @Override
    public String getCover() {
        return cover;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getShowId() {
        return showId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUid() {
        return uid;
    }

    public String getVideoId() {
        return videoId;
    }

    @Override
    public boolean isFree() {
        return false;
    }

    @Override
    public boolean isVip() {
        return isVip;
    }

    @Override
    public boolean isNeedBuy() {
        return isNeedBuy;
    }

    @Override
    public boolean isBlue() {
        return isBlue;
    }

    @Override
    public boolean isAlbum() {
        return isAlbum;
    }

    @Override
    public boolean albumIsBuy() {
        // Not stored but worked out by CourseVideoHelper from this object, so it follows the
        // getters here at the moment of the call.
        return CourseVideoHelper.albumIsBuy(this);
    }

    @Override
    public String getSubTitle() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    /**
     * Tags are not stored: the setter drops its value, and getTag and getTagColorResId always
     * return null and 0.
     */
    @Override
    public void setTag(String tag) {}

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public int getTagColorResId() {
        return 0;
    }

    @Override
    public void setTagColorResId(int resId) {}

    @Override
    public String getCount() {
        return null;
    }

    /**
     * Selection is not kept, so setIsSelected and setIsCanSelect discard their argument and both
     * getters always return false.
     */
    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setIsSelected(boolean isSelected) {}

    @Override
    public void setIsCanSelect(boolean isCanSelect) {}

    @Override
    public boolean isCanSelect() {
        return false;
    }

    @Override
    public boolean isGuessLove() {
        return false;
    }

    @Override
    public int getIconType() {
        return 0;
    }

    @Override
    public boolean isDubFace() {
        return CourseVideoHelper.isDubFace(this);
    }

    @Override
    public boolean isHaveExplain() {
        return false;
    }

    @Override
    public String getKnowledgePointDesc() {
        return CourseVideoHelper.getKnowledgePointDesc(this);
    }

    @Override
    public List getHighLightKeyWordInTitle() {
        return CourseVideoHelper.getHighLightKeyWordInTitle(this);
    }

    @Override
    public String getSentenceCount() {
        return CourseVideoHelper.getSentenceCount(this);
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    @Override
    public boolean isClassic() {
        return false;
    }

    /**
     * getId, getHead and getShows always return null, so the identifiers of this work are
     * reachable only through getShowId and getVideoId.
     */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHead() {
        return null;
    }

    @Override
    public String getShows() {
        return null;
    }

    @Override
    public String getStrategyId() {
        return null;
    }

    @Override
    public boolean isStrategy() {
        return false;
    }

    @Override
    public CourseWordInfo getCourseWordInfo() {
        return null;
    }

    @Override
    public FZAdInterface getFZAdInterface() {
        return null;
    }

    @Override
    public long isFreeEvalTime() {
        return 0;
    }

    @Override
    public String getRequestId() {
        return null;
    }

    @Override
    public String getExpId() {
        return null;
    }

    @Override
    public boolean isCooperation() {
        return false;
    }

    @Override
    public int getDateFrom() {
        return 0;
    }

    @Override
    public boolean isAD() {
        return false;
    }

    @Override
    public boolean isSecondStudy() {
        return false;
    }

    @Override
    public int getMiddleImg() {
        return 0;
    }

    @Override
    public boolean isTimeLimitFree() {
        return false;
    }

    @Override
    public boolean isHold() {
        return false;
    }

    @Override
    public String getRetrieveId() {
        return null;
    }

    /**
     * Like albumIsBuy, this is derived by CourseVideoHelper from this object and not held in a
     * field.
     */
    @Override
    public boolean isSvip() {
        return CourseVideoHelper.isSvip(this);
    }
}
