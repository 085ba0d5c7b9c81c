/*
 * Comment dialog for dub shows, built on AbsCommentDialogFragment with a DubFaceCommentViewModel.
 * newInstance stores the parameters in the arguments under "key_common_params" and keeps the
 * dismiss callback in a field. On dismiss, the host's current comment count is written into those
 * parameters and handed to the callback. The report hook converts the comment and its replies into
 * a MiniVideoComment and opens the comment detail screen for the dub show.
 */
package refactor.business.comment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fz.module.minivideo.detail.comment.MiniVideoComment;

import java.util.ArrayList;
import java.util.List;

import refactor.AppRouter;
import refactor.business.commentDetail.CommentType;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.common.baseUi.comment.model.bean.FZIComment;

public class DubFaceCommentDialogFragment extends AbsCommentDialogFragment<FZCommentBase,
        DubFaceCommentViewModel> {
    /**
     * Held only in this field, not in the arguments, so an instance not created through
     * newInstance has null here and dismiss skips the callback.
     */
    private DismissCallback dismissCallback;

    public static DubFaceCommentDialogFragment newInstance(FZCommentParamas params,
                                                           DismissCallback dismissCallback) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_common_params", params);
        DubFaceCommentDialogFragment commentDialogFragment = new DubFaceCommentDialogFragment();
        commentDialogFragment.setArguments(bundle);
        commentDialogFragment.dismissCallback = dismissCallback;
        return commentDialogFragment;
    }

    @Override
    protected void initContentView() {
        // The ViewModel is scoped to this fragment and keyed by the fragment's simple class name.
        viewModel = new ViewModelProvider(this).get(DubFaceCommentDialogFragment.class.getSimpleName(), DubFaceCommentViewModel.class);
    }


    @Override
    public void dismiss() {
        // The callback runs before super.dismiss, while the view model and parameters are still
        // reachable.
        if (null != dismissCallback) {
            commentParams.totalComments = ((DubFaceCommentViewModel) viewModel).mHostViewModel.commentCount.getValue();//每次关闭窗口都把评论数量带出去
            dismissCallback.onDismiss(commentParams);
        }
        super.dismiss();
    }

    public interface DismissCallback {
        void onDismiss(FZCommentParamas commentParams);
    }

    @Override
    protected void reportComment(FZIComment data, String objectId, String dubShowId, String
            objectUid) {
        List<MiniVideoComment.Reply> replies = new ArrayList<>();
        // The reply list is cast unchecked and must be non-null; each reply is copied field by
        // field, with user ids turned into strings.
        for (FZIComment replyData : (List<FZIComment>) data.getReply()) {
            // Display time is the show time, or the create time when the show time is 0.
            MiniVideoComment.Reply reply = new MiniVideoComment.Reply(
                    replyData.getId(),
                    replyData.getNickname(),
                    replyData.getComment(),
                    String.valueOf(replyData.getUid()),
                    replyData.getAudio(),
                    replyData.getAudioLen(),
                    String.valueOf(replyData.getTo_uid()),
                    replyData.getTo_nickname(),
                    replyData.getShowTime() == 0 ? replyData.getCreate_time() : replyData.getShowTime
                            (),
                    null,
                    replyData.getAvatar(),
                    replyData.getLevel());
            replies.add(reply);
        }
        MiniVideoComment miniVideoComment = new MiniVideoComment(
                data.getId(),
                data.getAvatar(),
                data.getAvatarFrame(),
                data.getNickname(),
                data.getComment(),
                String.valueOf(data.getUid()),
                data.getAudio(),
                data.isVip(),
                data.isSVip(),
                data.getShowTime() == 0 ? data.getCreate_time() : data.getShowTime(),
                null,
                data.getAudioLen(),
                data.getSupports(),
                data.getIconType(),
                replies,
                data.isSupport(),
                data.getLevel());
        // Opens the detail as a DUB_SHOW comment, using the object id and the owner uid (as a
        // string) from the dialog's own parameters.
        AppRouter.openCommentDetail(miniVideoComment, commentParams.objectId, dubShowId, CommentType.DUB_SHOW,
                "" + commentParams.objectUid, null);

    }
}
