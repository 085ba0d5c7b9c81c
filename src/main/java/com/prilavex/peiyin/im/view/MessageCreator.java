/*
 * Fills a caller-supplied ImMessage in place as one kind of outgoing chat message: album, audio,
 * unsupported-content notice, course, group share, link, group work, text or dubbing work. Each
 * share method does nothing when the message is null. Otherwise it writes a numeric type code and
 * a payload into msgContent, sets status 0, isSend true, userId from the user and targetId from
 * RongImTarget.toRongId of the conversation id, and then calls fillSenderInfo. With a non-null
 * message, its msgContent, the user and the conversation are all dereferenced directly, so none of
 * them may be null.
 */
package com.prilavex.peiyin.im.view;

import android.content.Context;

import com.fz.module.common.CommonData;
import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.module.maincourse.service.IMyMainCourse;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.group.wrapper.GroupWork;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.MsgContent;
import com.prilavex.peiyin.im.RongYun.RongImTarget;
import com.prilavex.peiyin.space.message.data.IConversation;

import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.login.model.FZUser;

public class MessageCreator {
    /**
     * Builds an album share with type 9. Both dataName and content come from localized strings,
     * the second with albumName formatted in. dataUrl and dataId carry the album's URL and id.
     */
    public static void shareAlbum(
            ImMessage msg,
            String albumName,
            String albumId,
            String albumUrl,
            boolean isVip,
            IConversation conversation,
            FZUser user,
            boolean isAlbumVisible) {
        if (msg != null) {
            msg.msgContent.dataUrl = albumUrl;
            msg.msgContent.dataName = IShowDubbingApplication.getInstance().getAppContext().getString(R.string.title_share_album);
            msg.msgContent.content = IShowDubbingApplication.getInstance().getAppContext().getString(R.string.album_name, albumName);
            msg.msgContent.dataId = albumId;
            // extraType holds the literal "vip" for VIP albums and an empty string otherwise,
            // never null.
            msg.msgContent.extraType = isVip ? "vip" : "";
            msg.msgContent.type = 9;
            msg.msgContent.setIsAlbumVisible(isAlbumVisible ? true : false);
            msg.status = 0;
            msg.isSend = true;
            msg.userId = user.uid;
            msg.targetId = RongImTarget.toRongId(conversation.getId());
            fillSenderInfo(msg.msgContent, conversation, user);
        }
    }

    /**
     * Builds a type 2 voice message. The payload goes on the ImMessage itself (audio path and
     * audioLen), not into msgContent's data fields.
     */
    public static void shareAudio(
            ImMessage msg,
            String filePath,
            int duration,
            IConversation conversation,
            FZUser user) {
        if (msg != null) {
            msg.msgContent.type = 2;
            msg.status = 0;
            msg.audio = filePath;
            msg.audioLen = duration;
            msg.isSend = true;
            msg.userId = user.uid;
            msg.targetId = RongImTarget.toRongId(conversation.getId());
            fillSenderInfo(msg.msgContent, conversation, user);
        }
    }

    /**
     * Builds a type 1 message whose content is the localized not-supported notice, and keeps
     * imgSource on the message itself.
     */
    public static void shareUnsupported(
            ImMessage msg,
            String imgSource,
            IConversation conversation,
            FZUser user) {
        if (msg != null) {
            msg.msgContent.content = CommonData.getString(R.string.text_im_dont_support);
            msg.msgContent.type = 1;
            msg.imgSource = imgSource;
            msg.status = 0;
            msg.isSend = true;
            msg.userId = user.uid;
            msg.targetId = RongImTarget.toRongId(conversation.getId());
            fillSenderInfo(msg.msgContent, conversation, user);
        }
    }

    public static void shareCourse(
            ImMessage msg,
            IMyMainCourse course,
            IConversation conversation,
            FZUser user) {
        if (msg != null) {
            msg.msgContent.dataUrl = course.getCover();
            msg.msgContent.dataName = course.getTitle();
            msg.msgContent.content = course.getSubtitle();
            msg.msgContent.dataId = course.getMainCourseId();
            msg.msgContent.type = 18;
            msg.status = 0;
            msg.isSend = true;
            msg.userId = user.uid;
            msg.targetId = RongImTarget.toRongId(conversation.getId());
            fillSenderInfo(msg.msgContent, conversation, user);
        }
    }

    /**
     * Copies the sender's display data from user and the receiver's from conversation into
     * msgContent. A null msgContent is skipped, but user and conversation must be non-null.
     */
    public static void fillSenderInfo(MsgContent msgContent,
                                      IConversation conversation, FZUser user) {

        if (msgContent != null) {
            msgContent.senderUserName = user.nickname;
            // The numeric uid is stored as its decimal string; for example, uid 1024 becomes
            // "1024".
            msgContent.senderUserId = String.valueOf(user.uid);
            msgContent.senderAvatar = user.avatar;
            msgContent.senderPeiyinRank = user.medal;
            msgContent.senderAvatarFrame = user.avatar_frame;

            msgContent.receiveUserName = conversation.getName();
            // The receiver id goes through RongImTarget.toOriginalId, while targetId in the share
            // methods goes through toRongId of the same conversation id.
            msgContent.receiveUserId = RongImTarget.toOriginalId(conversation
                    .getId());
            msgContent.receiveAvatar = conversation.getHeadUrl();
            msgContent.receivePeiyinRank = conversation.getMedal();

            // dvType is written only when AvatarIcon classifies the user's dv_type as OFFICIAL.
            // Otherwise msgContent keeps whatever dvType it already held.
            if (AvatarIcon.get(user.dv_type, 0) == AvatarIcon.OFFICIAL) {
                msgContent.dvType = user.dv_type;
            }
        }
    }

    /**
     * The type code comes straight from shareInfo.type rather than a fixed constant, so this one
     * builder can produce several message kinds.
     */
    public static void shareGroupInfo(
            ImMessage shareMessage,
            FZGroupShareInfo shareInfo,
            IConversation conversation,
            FZUser user) {
        if (shareMessage != null) {
            shareMessage.msgContent.type = shareInfo.type;
            shareMessage.msgContent.dataName = shareInfo.title;
            shareMessage.msgContent.content = shareInfo.content;
            shareMessage.msgContent.dataUrl = shareInfo.picture;
            shareMessage.msgContent.dataId = shareInfo.id;
            // The share URL is stored in extraType, not in dataUrl, which here holds the picture.
            shareMessage.msgContent.extraType = shareInfo.url;
            shareMessage.status = 0;
            shareMessage.isSend = true;
            shareMessage.userId = user.uid;
            shareMessage.targetId = RongImTarget.toRongId(conversation.getId());
            fillSenderInfo(shareMessage.msgContent, conversation, user);
        }
    }

    /**
     * Builds a type 11 link share with title as dataName, text as content and the link as dataUrl.
     * In this signature user comes before conversation, unlike in the other builders.
     */
    public static void shareLink(
            ImMessage shareMessage,
            String title,
            String text,
            String linkUrl,
            FZUser user,
            IConversation conversation
    ) {
        if (shareMessage != null) {
            shareMessage.msgContent.type = 11;
            shareMessage.msgContent.dataName = title;
            shareMessage.msgContent.content = text;
            shareMessage.msgContent.dataUrl = linkUrl;
            shareMessage.status = 0;
            shareMessage.isSend = true;
            shareMessage.userId = user.uid;
            shareMessage.targetId = RongImTarget.toRongId(conversation.getId());
            fillSenderInfo(shareMessage.msgContent, conversation, user);
        }
    }

    /**
     * Builds a type 4 group work message that packs every entry of task.course_list into two
     * parallel semicolon-separated lists: images in dataUrl and isalbum values in extraType, in
     * the same order.
     */
    public static void shareGroupWork(
            ImMessage msg,
            GroupWork task,
            IConversation conversation,
            FZUser user) {
        if (msg != null) {
            // Both fields are reset first, so an empty course_list leaves them as empty strings
            // rather than earlier values.
            msg.msgContent.extraType = "";
            msg.msgContent.dataUrl = "";
            StringBuilder sb = new StringBuilder();
            StringBuilder extra_sb = new StringBuilder();
            // flag suppresses the separator before the first entry, so separators appear only
            // between entries.
            boolean flag = true;
            for (GroupWork.Work w : task.course_list) {
                if (flag) {
                    flag = false;
                } else {
                    sb.append(";");
                    extra_sb.append(";");
                }
                sb.append(w.img);
                extra_sb.append(w.isalbum);
                // Both fields are rewritten on each pass with the text joined so far. For example,
                // two works with img "a.jpg" and "b.jpg" and isalbum 0 and 1 end as dataUrl
                // "a.jpg;b.jpg" and extraType "0;1".
                msg.msgContent.extraType = extra_sb.toString();
                msg.msgContent.dataUrl = sb.toString();
            }

            msg.msgContent.type = 4;
            msg.msgContent.dataName = task.remark;
            msg.msgContent.dataId = String.valueOf(task.id);

            msg.status = 0;
            msg.isSend = true;
            msg.userId = user.uid;

            msg.targetId = RongImTarget.toRongId(conversation.getId());
            fillSenderInfo(msg.msgContent, conversation, user);
        }
    }

    public static void shareText(ImMessage msg,
                                 String content,
                                 IConversation conversation,
                                 FZUser user,
                                 String withUsers) {
        if (msg != null) {
            msg.msgContent.content = content;
            msg.msgContent.type = 0;
            msg.msgContent.withUsers = withUsers;
            msg.status = 0;
            msg.isSend = true;
            msg.userId = user.uid;
            msg.targetId = RongImTarget.toRongId(conversation.getId());
            fillSenderInfo(msg.msgContent, conversation, user);
        }
    }

    /**
     * Builds a dubbing work share from the application context's string resources. The type code
     * depends on dubbing_type and isCooperation. The display name depends on the cooperation kind,
     * on whether the current user owns the work, and on taskShare. The content depends on
     * cooperation alone.
     */
    public static void shareDubbingArt(
            ImMessage msg,
            DubbingArt dubbingArtEntity,
            IConversation conversation,
            FZUser user) {
        if (msg != null) {
            Context context = IShowDubbingApplication.getInstance();
            // dubbing_type 3 takes precedence for the type code (22), giving it over 16 or 3. The
            // name and content below still follow isCooperation, so a type 22 work can get
            // cooperation wording.
            if (3 == dubbingArtEntity.dubbing_type) {
                msg.msgContent.type = 22;
            } else {
                msg.msgContent.type = dubbingArtEntity.isCooperation() ? 16 : 3;
            }
            String name;
            // A cooperation work picks one of four strings, chosen by isOriginCooperation and by
            // whether the work's uid equals the current user's uid. The "other" variants format in
            // the owner's nickname, and the group variants also format in cooperate_nickname.
            if (dubbingArtEntity.isCooperation()) {
                if (dubbingArtEntity.isOriginCooperation()) {
                    if (dubbingArtEntity.getUid() == user.uid) {
                        name = context.getString(R.string.share_cooperation_work_mine);
                    } else {
                        name = context.getString(R.string.share_cooperation_work_other, dubbingArtEntity.nickname);
                    }
                } else {
                    if (dubbingArtEntity.getUid() == user.uid) {
                        name = context.getString(R.string.share_group_cooperation_work_mine,
                                dubbingArtEntity.cooperate_nickname);
                    } else {
                        name = context.getString(R.string.share_group_cooperation_work_other,
                                dubbingArtEntity.nickname, dubbingArtEntity.cooperate_nickname);
                    }
                }
            } else if (dubbingArtEntity.getUid() == user.uid && dubbingArtEntity.getTaskShare() == 1) {
                name = context.getString(R.string.title_dub_art);
            } else if (dubbingArtEntity.getUid() == user.uid) {
                name = context.getString(R.string.text_shar_my_dubbing_msg, dubbingArtEntity.nickname);
            } else {
                name = context.getString(R.string.text_group_share_dubart_msg, dubbingArtEntity.nickname,
                        dubbingArtEntity.course_title);
            }
            msg.msgContent.dataName = name;
            // The content differs only by cooperation, and both strings format course_title into a
            // localized sentence.
            String content = dubbingArtEntity.isCooperation() ?
                    context.getString(R.string.share_group_cooperation_work_single, dubbingArtEntity.course_title) :
                    context.getString(R.string.text_private_work_msg, dubbingArtEntity.course_title);
            msg.msgContent.content = content;
            msg.msgContent.dataUrl = dubbingArtEntity.pic;
            msg.msgContent.dataId = String.valueOf(dubbingArtEntity.id);
            msg.msgContent.setIsSecondStudy(dubbingArtEntity.isSecondStudy());
            msg.status = 0;
            msg.isSend = true;
            msg.userId = user.uid;
            msg.targetId = RongImTarget.toRongId(conversation.getId());
            fillSenderInfo(msg.msgContent, conversation, user);
        }
    }
}
