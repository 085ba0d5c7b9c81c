/*
 * Converts one DubbingArt record into a WorksFollowEntity for the work detail screen in a single
 * static call. Numeric fields are turned into strings with String.valueOf, and both hot comment
 * fields start empty. Two labels are derived: the follow state from is_following and is_follow,
 * and the recommend state from isShowRecommend and is_best_show. A VideoData built from the same
 * record, with an avatar icon picked by dv_type and is_talent, is attached last.
 */
package refactor.business.dub.model.factory;

import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.module.dub.showDetail.bean.VideoData;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

/**
 * 作品详情数据对象
 */

public class WorksFollowEntityFactory {
    public static WorksFollowEntity create(DubbingArt data) {

        WorksFollowEntity bean = new WorksFollowEntity();

        bean.setViews(String.valueOf(data.getViews()));

        bean.setFans(data.fans);
        bean.setMiniId(data.mini_id);
        bean.setMiniPath(data.mini_path);
        // Both the praise count and zanNum take the supports count, so they always match.
        bean.setPraiseCount(String.valueOf(data.getSupports()));
        bean.userShows = String.valueOf(data.shows);
        // id and showId both hold the record id, and uid and showUid both hold its uid.
        bean.setId(String.valueOf(data.getId()));
        bean.setSuperVip(data.isSvip());
        bean.setGenerallyVip(data.isVip());
        bean.setTitleText(data.course_title);
        bean.setUid(String.valueOf(data.getUid()));
        bean.setShowId(String.valueOf(data.getId()));
        bean.setHead(data.getAvatar());
        bean.setFrame(data.avatar_frame);
        bean.setZanEd(data.is_support == 1);
        bean.setName(data.getNickname());
        bean.setZanNum(String.valueOf(data.getSupports()));
        bean.setCommonNum(String.valueOf(data.getComments()));
        bean.setApproveType(String.valueOf(data.dv_type));
        bean.setShowUid(String.valueOf(data.getUid()));
        bean.setCourseId(String.valueOf(data.course_id));
        bean.setShareUrl(data.share_url);
        bean.setTagState(data.getShowTag());
        bean.setRole(data.role);
        bean.setShowRole(data.show_role);
        bean.setCooperateUid(data.cooperate_uid);
        bean.setCooperateName(data.cooperate_nickname);
        bean.setCooperateId(data.cooperate_id);
        bean.setCourseTitle(data.course_title);
        bean.setShowReportUrl(data.show_report_url);
        bean.setHotCommentName("");
        bean.setHotComment("");
        bean.setCommunityLevel(data.community_level);
        bean.create_time = data.getCreateTime();
        bean.info = data.info;
        bean.dubbing_type = String.valueOf(data.dubbing_type);
        bean.cover = data.cover;
        bean.user_video = data.user_video;

        // Only is_following decides the base state. For example, is_following=1 and is_follow=0
        // gives "follow_state_followed", adding is_follow=1 gives "follow_state_follow_each", and
        // is_following=0 gives "follow_state_follow_me" whatever is_follow is.
        boolean me = data.is_following == 1;
        String followState = me ? "follow_state_followed" : "follow_state_follow_me";
        if (me && data.is_follow == 1) {
            followState = "follow_state_follow_each";
        }
        bean.setFollowState(followState);

        String type_show = data.isShowRecommend() ? "type_show_recommended" : "type_show_recommend";
        // A best show always gets "type_show_recommend_gone", even when isShowRecommend is true.
        if (data.is_best_show == 1) {
            type_show = "type_show_recommend_gone";
        }
        // The VIP flag passed here is true when the record is either svip or vip. The icon comes
        // from AvatarIcon for the dv_type and is_talent pair.
        VideoData videoData = new VideoData(data.getPic(),
                data.video, "", data.course_title, false, type_show, String.valueOf(data.getViews()),
                "", data.getAvatar(), data.isSvip() || data.isVip(), data.getNickname(),
                AvatarIcon.get(data.dv_type, data.is_talent).getIcon(), data.cover);
        bean.setVideoData(videoData);
        return bean;
    }

}
