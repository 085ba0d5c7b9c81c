/*
 * Translates between the app's IM model (ImMessage, MsgContent, ImConversation,
 * GroupImConversation, NotifyContent) and the Rong SDK's Message, Conversation and push types.
 * Outgoing, toRongMessage serializes MsgContent into the extra of a TextMessage or VoiceMessage.
 * Incoming, toImMessage and the conversation converters parse that extra back with Gson. Int codes
 * are fixed here: conversation type 1 private, 2 group, 0 other; sent status 0 sending, 1 sent, 2
 * failed; msgType 99 marks a draft. Every reading path treats a type-0 message with a dataUrl and
 * no dataId as an image of type 1. All methods are static and keep no state, but several change
 * the ImMessage they are given.
 */
package com.prilavex.peiyin.im.RongYun;

import android.net.Uri;
import android.text.TextUtils;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.MessageStatus;
import com.prilavex.peiyin.im.MsgContent;
import com.prilavex.peiyin.im.NotifyContent;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Convetor {
    /**
     * Inverse of conversationTypeToInt: 1 gives PRIVATE, 2 gives GROUP, and 0 or any other code
     * gives NONE.
     */
    public static Conversation.ConversationType toConversationType(int type) {
        switch (type) {
            case 1:
                return Conversation.ConversationType.PRIVATE;
            case 2:
                return Conversation.ConversationType.GROUP;
            default:
                return Conversation.ConversationType.NONE;
        }
    }

    /**
     * Builds a group-list row from one message and returns null for a null message. For a group
     * message (imType 2), the row is named after the receiver and keyed by targetId, and the
     * preview starts with the sender's name. Otherwise both name and id come from the sender.
     */
    public static GroupImConversation toGroupConversation(ImMessage imMessage) {
        if (imMessage != null) {
            GroupImConversation c = new GroupImConversation();
            if (imMessage.imType == 2) {
                c.name = imMessage.msgContent.receiveUserName;
                c.id = imMessage.targetId;
                c.content = imMessage.msgContent.senderUserName;
            } else {
                c.name = imMessage.msgContent.senderUserName;
                c.id = imMessage.msgContent.senderUserId;
            }
            // a text message carrying only an image url is shown as an image
            if (imMessage.msgContent.type == 0) {
                if (!TextUtils.isEmpty(imMessage.msgContent.dataUrl) && TextUtils.isEmpty(imMessage.msgContent.dataId)) {
                    // This writes into the caller's message, so its type stays 1 after the call.
                    imMessage.msgContent.type = 1;
                }
            }
            // The suffix depends on type. For example, sender Amy with text hi gives Amy:hi. Types
            // 7 and 18 share the course label, and any unlisted type gets the generic
            // received-message label.
            switch (imMessage.msgContent.type) {
                case 0:
                    c.content += ":" + imMessage.msgContent.content;
                    break;
                case 1:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_picture_notify);
                    break;
                case 2:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_audio_notify);
                    break;
                case 3:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_dubart_notify);
                    break;
                case 7:
                case 18:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_course_notify);
                    break;
                case 19:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_dub_folder_message);
                    break;
                case 20:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_mini_video);
                    break;
                case 21:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_mini_video_album);
                    break;
                default:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_recive_message);
                    break;
            }
            return c;
        }
        return null;
    }

    /**
     * Summarizes a Rong conversation from its latest message and returns null for a null
     * conversation. Parsing runs inside a try: an exception is printed, and the row still gets id,
     * unread count, status and time.
     */
    public static GroupImConversation conversationToGroupConversation(Conversation conversation) {
        if (conversation != null) {
            GroupImConversation c = new GroupImConversation();
            MsgContent content = null;
            try {
                if (conversation.getLatestMessage() instanceof TextMessage) {
                    TextMessage message = (TextMessage) conversation.getLatestMessage();
                    content = new Gson().fromJson(message.getExtra(), MsgContent.class);
                    // Only text messages set the preview here; image and voice leave content as it
                    // was.
                    c.content = content.content;
                    if (!TextUtils.isEmpty(content.dataUrl)
                            && (content.type == 0
                            && TextUtils.isEmpty(content.dataId))) {
                        content.type = 1;
                    }
                } else if (conversation.getLatestMessage() instanceof ImageMessage) {
                    ImageMessage message = (ImageMessage) conversation.getLatestMessage();
                    content = new Gson().fromJson(message.getExtra(), MsgContent.class);
                } else if (conversation.getLatestMessage() instanceof VoiceMessage) {
                    VoiceMessage voiceMessage = (VoiceMessage) conversation.getLatestMessage();
                    content = new Gson().fromJson(voiceMessage.getExtra(), MsgContent.class);
                } else if (conversation.getLatestMessage() instanceof CommandNotificationMessage) {
                    CommandNotificationMessage msg = (CommandNotificationMessage) conversation.getLatestMessage();
                    // A command notification sets only the preview text. The content stays null,
                    // so name, avatar and msgType are not filled for it.
                    NotifyContent notifyContent = new Gson().fromJson(msg.getData(), NotifyContent.class);
                    c.content = notifyContent.message;
                }
                if (content != null) {
                    // The raw target id is compared with the sender id, with no RongImTarget
                    // conversion; conversationToImConversation converts first. A match shows the
                    // sender. Otherwise the row shows the receive-side name and avatar and records
                    // the latest sender separately.
                    if (content.senderUserId.equals(conversation.getTargetId())) {
                        c.name = content.senderUserName;
                        c.headUrl = content.senderAvatar;
                    } else {
                        c.name = content.receiveUserName;
                        c.headUrl = content.receiveAvatar;
                        c.lastestMsgUserNickName = content.senderUserName;
                        c.lastestMsgUserId = content.senderUserId;
                    }
                    c.msgType = content.type;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A non-empty draft overrides whatever type the latest message had.
            if (!TextUtils.isEmpty(conversation.getDraft())) {
                c.msgType = 99;
            }
            c.id = conversation.getTargetId();
            c.unReadCount = conversation.getUnreadMessageCount();
            // Status is always 1 for rows built from stored conversations.
            c.status = 1;
            c.time = conversation.getReceivedTime();
            return c;
        }
        return null;
    }

    /**
     * Builds a group row from a push. Name and id come from the push's target user, where
     * pushToImConversation uses the sender. Text and unknown object names show the push text;
     * image and voice show a fixed localized label.
     */
    public static GroupImConversation pushToGroupConversation(PushNotificationMessage message) {
        if (message != null) {
            GroupImConversation c = new GroupImConversation();
            c.name = message.getTargetUserName();
            c.id = message.getTargetId();
            switch (message.getObjectName()) {
                case "RC:TxtMsg":
                    c.content = message.getPushContent();
                    break;
                case "RC:ImgMsg":
                    c.content = IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_picture);
                    break;
                case "RC:VcMsg":
                    c.content = IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_audio);
                    break;
                default:
                    c.content = message.getPushContent();
                    break;
            }
            return c;
        }
        return null;
    }

    /**
     * A null list gives null. Each element is converted in order, and a null element becomes a
     * null entry because nulls are not filtered out.
     */
    public static List<GroupImConversation> toGroupConversations(List<Conversation> conversations) {
        if (conversations != null) {
            List<GroupImConversation> list = new ArrayList<>();
            for (Conversation c : conversations) {
                list.add(conversationToGroupConversation(c));
            }
            return list;
        }
        return null;
    }

    /**
     * Builds a private-list row from one message and returns null for a null message. Outside
     * groups, a non-text type adds the text_giveyou label after the sender name before the type
     * suffix. For example, an image from Amy reads Amy, then that label, then the picture label.
     * The notiName is set only in that branch.
     */
    public static ImConversation toImConversation(ImMessage imMessage) {
        if (imMessage != null) {
            ImConversation c = new ImConversation();
            if (imMessage.imType == 2) {
                c.name = imMessage.msgContent.receiveUserName;
                c.id = imMessage.targetId;
            } else {
                c.name = imMessage.msgContent.senderUserName;
                c.notiName = IShowDubbingApplication.getInstance().getAppContext().getString(R.string.qpy_app_name);
                c.id = imMessage.msgContent.senderUserId;
                if (imMessage.msgContent.type == 0) {
                    c.content = imMessage.msgContent.senderUserName;
                } else {
                    c.content = imMessage.msgContent.senderUserName
                            + IShowDubbingApplication.getInstance().getAppContext().getString(R.string.text_giveyou);
                }
            }
            // Same image-detection rule as the group version; it also writes type 1 back into the
            // caller's message.
            if (imMessage.msgContent.type == 0) {
                if (!TextUtils.isEmpty(imMessage.msgContent.dataUrl) && TextUtils.isEmpty(imMessage.msgContent.dataId)) {
                    imMessage.msgContent.type = 1;
                }
            }
            switch (imMessage.msgContent.type) {
                case 0:
                    // This uses ": " with a space, where the group version uses a bare colon.
                    c.content += ": " + imMessage.msgContent.content;
                    break;
                case 1:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_picture_notify);
                    break;
                case 2:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_audio_notify);
                    break;
                case 3:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_dubart_notify);
                    break;
                case 7:
                case 18:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_course_notify);
                    break;
                case 19:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_dub_folder_message);
                    break;
            //20:微课内容分享
                case 20:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_mini_video);
                    break;
            //21:微课专辑分享
                case 21:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_mini_video_album);
                    break;
                default:
                    c.content += IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_recive_message);
                    break;
            }
            return c;
        }
        return null;
    }

    /**
     * Private counterpart of conversationToGroupConversation. It has no command-notification
     * branch, so such a latest message leaves content null and yields only id, unread count,
     * status, time and any draft marker.
     */
    public static ImConversation conversationToImConversation(Conversation conversation) {
        if (conversation != null) {
            ImConversation c = new ImConversation();
            MsgContent content = null;
            try {
                if (conversation.getLatestMessage() instanceof TextMessage) {
                    TextMessage message = (TextMessage) conversation.getLatestMessage();
                    content = new Gson().fromJson(message.getExtra(), MsgContent.class);
                    c.content = content.content;
                    if (!TextUtils.isEmpty(content.dataUrl)
                            && (content.type == 0
                            && TextUtils.isEmpty(content.dataId))) {
                        content.type = 1;
                    }
                } else if (conversation.getLatestMessage() instanceof ImageMessage) {
                    ImageMessage message = (ImageMessage) conversation.getLatestMessage();
                    content = new Gson().fromJson(message.getExtra(), MsgContent.class);
                } else if (conversation.getLatestMessage() instanceof VoiceMessage) {
                    VoiceMessage voiceMessage = (VoiceMessage) conversation.getLatestMessage();
                    content = new Gson().fromJson(voiceMessage.getExtra(), MsgContent.class);
                }
                if (content != null) {
                    // The target id is converted with RongImTarget.toOriginalId before comparing,
                    // so a sender matching the other party shows the sender side and its rank as
                    // medal. Otherwise the receive side is shown.
                    if (content.senderUserId.equals(RongImTarget.toOriginalId(conversation.getTargetId()))) {
                        c.name = content.senderUserName;
                        c.headUrl = content.senderAvatar;
                        c.medal = content.senderPeiyinRank;
                    } else {
                        c.name = content.receiveUserName;
                        c.headUrl = content.receiveAvatar;
                        c.medal = content.receivePeiyinRank;
                    }
                    c.msgType = content.type;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Draft marker 99 wins over the parsed message type.
            if (!TextUtils.isEmpty(conversation.getDraft())) {
                c.msgType = 99;
            }
            c.id = conversation.getTargetId();
            c.unReadCount = conversation.getUnreadMessageCount();
            c.status = 1;
            c.time = conversation.getReceivedTime();
            return c;
        }
        return null;
    }

    /**
     * Builds a private row from a push, using the sender's name and id. Object names map to
     * preview text the same way as pushToGroupConversation.
     */
    public static ImConversation pushToImConversation(PushNotificationMessage message) {
        if (message != null) {
            ImConversation c = new ImConversation();
            c.name = message.getSenderName();
            c.id = message.getSenderId();
            switch (message.getObjectName()) {
                case "RC:TxtMsg":
                    c.content = message.getPushContent();
                    break;
                case "RC:ImgMsg":
                    c.content = IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_picture);
                    break;
                case "RC:VcMsg":
                    c.content = IShowDubbingApplication.getInstance().getAppContext().getString(R.string.type_audio);
                    break;
                default:
                    c.content = message.getPushContent();
                    break;
            }
            return c;
        }
        return null;
    }

    /**
     * A null list gives null. A null element becomes a null entry because nothing is filtered out.
     */
    public static List<ImConversation> toImConversations(List<Conversation> conversations) {
        if (conversations != null) {
            List<ImConversation> list = new ArrayList<>();
            for (Conversation c : conversations) {
                ImConversation imConversation = conversationToImConversation(c);
                list.add(imConversation);
            }
            return list;
        }
        return null;
    }

    /**
     * Converts one Rong message into an ImMessage. The result is null for a null message, and also
     * whenever ImMessage.createMsg returns null for the type code. Content starts as an empty
     * MsgContent so the command-notification branch can fill it, while the other branches replace
     * it with the parsed extra.
     */
    public static ImMessage toImMessage(Message message) {
        if (message != null) {
            int type = conversationTypeToInt(message.getConversationType());
            ImMessage imMessage = ImMessage.createMsg(type);
            if (imMessage != null) {
                MsgContent content = new MsgContent();
                try {
                    if (message.getContent() instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) message.getContent();
                        content = new Gson().fromJson(textMessage.getExtra(), MsgContent.class);
                        if (!TextUtils.isEmpty(content.dataUrl)
                                && (content.type == 0
                                && TextUtils.isEmpty(content.dataId))) {
                            // An image sent as text carries only its url, so thumbnail and source
                            // both take that url, and the type becomes 1.
                            imMessage.imgSource = imMessage.imgThumb = content.dataUrl;
                            content.type = 1;
                        }
                    } else if (message.getContent() instanceof ImageMessage) {
                        ImageMessage imageMessage = (ImageMessage) message.getContent();
                        content = new Gson().fromJson(imageMessage.getExtra(), MsgContent.class);
                        // The thumbnail comes from the thumb uri's path. The source prefers the
                        // local file path and falls back to the remote uri string.
                        imMessage.imgThumb = imageMessage.getThumUri().getPath();
                        if (imageMessage.getLocalUri() != null) {
                            imMessage.imgSource = imageMessage.getLocalUri().getPath();
                        } else {
                            imMessage.imgSource = imageMessage.getRemoteUri().toString();
                        }
                    } else if (message.getContent() instanceof VoiceMessage) {
                        VoiceMessage voiceMessage = (VoiceMessage) message.getContent();
                        content = new Gson().fromJson(voiceMessage.getExtra(), MsgContent.class);
                        imMessage.audio = voiceMessage.getUri().getPath();
                        imMessage.audioLen = voiceMessage.getDuration();
                    } else if (message.getContent() instanceof CommandNotificationMessage) {
                        CommandNotificationMessage msg = (CommandNotificationMessage) message.getContent();
                        NotifyContent notifyContent = new Gson().fromJson(msg.getData(), NotifyContent.class);
                        // Command notifications become type 6, with the notification message as
                        // their text.
                        content.type = 6;
                        content.content = notifyContent.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null extra or a parse failure can leave content null, so an empty MsgContent
                // replaces it and later reads see defaults.
                if (content == null) {
                    content = new MsgContent();
                }
                imMessage.msgContent = content;
                // Read and listened flags are copied only when the SDK supplies a received status.
                if (message.getReceivedStatus() != null) {
                    imMessage.isListened = message.getReceivedStatus().isListened();
                    imMessage.isRead = message.getReceivedStatus().isRead();
                }
                imMessage.imType = type;
                imMessage.isSend = isSendDirection(message.getMessageDirection());
                // Only outgoing messages get a sent status; received ones keep the ImMessage
                // default.
                if (imMessage.isSend) {
                    imMessage.status = sentStatusToInt(message.getSentStatus());
                }
                if (!TextUtils.isEmpty(content.senderUserId)) {
                    // This sits outside the try, so if the converted sender id is not a decimal
                    // int, the NumberFormatException from parseInt reaches the caller. An empty
                    // sender id skips it.
                    imMessage.userId = Integer.parseInt(RongImTarget.toOriginalId(content.senderUserId));
                }
                imMessage.msgTime = message.getReceivedTime();
                imMessage.msgId = message.getMessageId();
                imMessage.targetId = message.getTargetId();
                imMessage.msgUid = message.getUId();
            }
            return imMessage;
        }
        return null;
    }

    /**
     * Never returns null: a null list gives an empty list, and messages that convert to null are
     * dropped.
     */
    public static List<ImMessage> toImMessages(List<Message> messages) {
        List<ImMessage> msgList = new ArrayList<>();
        if (messages != null) {
            for (Message m : messages) {
                ImMessage imMessage = toImMessage(m);
                if (imMessage != null) {
                    msgList.add(imMessage);
                }
            }
        }
        return msgList;
    }

    /**
     * PRIVATE gives 1, GROUP gives 2, and every other type gives 0; toConversationType maps these
     * back.
     */
    public static int conversationTypeToInt(Conversation.ConversationType type) {
        switch (type) {
            case PRIVATE:
                return 1;
            case GROUP:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Same codes as conversationTypeToInt, but for push conversation types.
     */
    public static int pushConversationTypeToInt(RongPushClient.ConversationType type) {
        switch (type) {
            case PRIVATE:
                return 1;
            case GROUP:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Only RECEIVE counts as incoming; a null direction, SEND or any other value counts as sent.
     */
    public static boolean isSendDirection(Message.MessageDirection direction) {
        if (direction == null) {
            return true;
        }
        switch (direction) {
            case RECEIVE:
                return false;
            case SEND:
                return true;
        }
        return true;
    }

    /**
     * Builds an outgoing Rong message from an ImMessage. The MsgContent is serialized into the
     * extra, and the UId is set from the current app uid through RongImTarget.toRongId.
     */
    public static Message toRongMessage(ImMessage imMessage) {
        if (imMessage != null) {
            Message rmMessage = new Message();
            switch (imMessage.msgContent.type) {
                case 1: {
                    // image messages are sent as text, serialized with the text type
                    imMessage.msgContent.type = 0;
                    MessageContent msg = new TextMessage(imMessage.msgContent.content);
                    msg.setExtra(new Gson().toJson(imMessage.msgContent));
                    // The type is restored on the caller's object. The serialized extra still says
                    // 0, with a dataUrl and no dataId, and toImMessage uses that to detect an
                    // image on the receiving side.
                    imMessage.msgContent.type = 1;
                    rmMessage.setUId(RongImTarget.toRongId(IShowDubbingApplication.getInstance().getUid() + ""));
                    rmMessage.setContent(msg);
                    break;
                }
                case 2: {
                    // The voice body is built from the local file at imMessage.audio and its
                    // length audioLen.
                    VoiceMessage msg = VoiceMessage.obtain(Uri.fromFile(new File(imMessage.audio)),
                            imMessage.audioLen);
                    msg.setExtra(new Gson().toJson(imMessage.msgContent));
                    rmMessage.setUId(RongImTarget.toRongId(IShowDubbingApplication.getInstance().getUid() + ""));
                    rmMessage.setContent(msg);
                    break;
                }
                // These types travel as plain text with the message text as body; only the extra
                // tells them apart.
                case 0:
                case 3:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22: {
                    MessageContent msg = new TextMessage(imMessage.msgContent.content);
                    msg.setExtra(new Gson().toJson(imMessage.msgContent));
                    rmMessage.setUId(RongImTarget.toRongId(IShowDubbingApplication.getInstance().getUid() + ""));
                    rmMessage.setContent(msg);
                    break;
                }
                case 4: {
                    // Type 4 sends an empty text body, so all its data rides in the extra.
                    MessageContent msg = new TextMessage("");
                    msg.setExtra(new Gson().toJson(imMessage.msgContent));
                    rmMessage.setUId(RongImTarget.toRongId(IShowDubbingApplication.getInstance().getUid() + ""));
                    rmMessage.setContent(msg);
                    break;
                }
                default:
                    // A type with no case, such as 5, 6 or 17, returns null before conversation
                    // type or target are set.
                    return null;
            }
            rmMessage.setConversationType(toConversationType(imMessage.imType));
            // A target starting with fun_ is used unchanged; any other target goes through
            // RongImTarget.toRongId.
            if (imMessage.targetId.startsWith("fun_")) {
                rmMessage.setTargetId(imMessage.targetId);
            } else {
                rmMessage.setTargetId(RongImTarget.toRongId(imMessage.targetId));
            }

            return rmMessage;
        }
        return null;
    }

    /**
     * A null status and SENDING give 0, FAILED gives 2, and every other status gives 1.
     */
    public static int sentStatusToInt(Message.SentStatus status) {
        if (status == null) {
            return 0;
        }
        switch (status) {
            case SENDING:
                return 0;
            case FAILED:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Only 0 gives DO_NOT_DISTURB; every other value gives NOTIFY.
     */
    public static Conversation.ConversationNotificationStatus toNotificationStatus(int type) {
        switch (type) {
            case 0:
                return Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
            default:
                return Conversation.ConversationNotificationStatus.NOTIFY;
        }
    }

    /**
     * The message must carry a CommandNotificationMessage, or the cast throws ClassCastException.
     * Null parsed data gives null.
     */
    public static NotifyContent parseNotifyContent(Message message) {
        CommandNotificationMessage msg = (CommandNotificationMessage) message.getContent();
        NotifyContent content = new Gson().fromJson(msg.getData(), NotifyContent.class);
        if (content == null) {
            return null;
        }
        // A tyid of 0 is filled from the target id: an empty target id gives 0, and otherwise it
        // is parsed as an int, which throws NumberFormatException if it is not one.
        if (content.tyid == 0) {
            content.tyid = FZUtils.isEmptyString(message.getTargetId()) ?
                    0 : Integer.parseInt(message.getTargetId());
        }
        return content;
    }

    public static Message.ReceivedStatus toReceivedStatus(MessageStatus status) {
        // The status flag is wrapped unchanged in Rong's received status.
        return new Message.ReceivedStatus(status.getFlag());
    }

    /**
     * Only 1 maps to the image object name; every other type maps to the text name. These are the
     * same names the push converters match on.
     */
    public static String toObjectName(int dataType) {
        switch (dataType) {
            case 1:
                return "RC:ImgMsg";
            default:
                return "RC:TxtMsg";
        }
    }
}
