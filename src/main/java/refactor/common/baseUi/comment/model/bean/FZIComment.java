/*
 * Defines everything a comment row exposes: identity, author and badge flags, support counts,
 * audio, the reply target and the reply list. It also covers mutable list state: playing, located,
 * and two position numbers. It mixes data with a view step, since setBgColor styles a TextView
 * directly. getIconType also fulfils the FZHeadIconHelper.IGetType contract. FZCommentBase
 * implements all of it from public fields.
 */
package refactor.common.baseUi.comment.model.bean;

import android.widget.TextView;

import java.util.List;

import refactor.business.FZHeadIconHelper;
import refactor.common.base.FZBean;

public interface FZIComment<T> extends FZBean, FZHeadIconHelper.IGetType {
    String getId();

    String getAvatar();

    String getAvatarFrame();

    String getNickname();

    String getCommunityLevel();

    String getComment();

    int getPosition();//评论在后台返回的list中的列数，即对应数据库中的rank_row

    int getUid();

    /**
     * FZCommentBase returns the current time when parsing fails, so a missing time looks like
     * "now".
     */
    long getCreate_time();

    boolean isTalent();

    boolean isGeneralVip();

    boolean isSVip();

    boolean isVip();

    boolean isDav();

    int getSupports();

    boolean isSupport();

    int getLevel();

    String getAudio();

    /**
     * FZCommentBase truncates toward zero, so a fractional length below 1 reports 0.
     */
    int getAudioLen();

    boolean isAudioComment();

    boolean isReplyComment();

    String getTo_nickname();

    int getTo_uid();

    String getCommentId();

    void setCommentId(String commentId);

    List<T> getReply();

    boolean isPlaying();

    void setIsPlaying(boolean play);

    long getShowTime();

    void setLevel(int level);

    boolean showBottomLine();

    boolean isShowLocation();//是否显示原文评论位置

    boolean isLocationedComment();//是否是定位到的评论

    void setIsLocationedComment(boolean isLocation);//是否是定位到的评论

    int getCommentPosition();

    void setCommentPosition(int commentPosition);

    void setPosition(int position);

    @Override
    int getIconType();//获取头像认证类型,用于配合{@link FZHeadIconHelper}

    void setDvType(int dvType);

    void setBgColor(TextView textView);
}
