/*
 * Connects the views of one reply row to its CommentReplyItemVH holder. The constructor looks up
 * each required view in the source layout and stores it in a holder field. It also attaches
 * debounced click and plain long-click listeners to the reply text and the audio tap area, and
 * each listener forwards to the holder's onClick or onLongClick. unbind reverses this by clearing
 * every field and listener. It may run only once per binding.
 */
package refactor.common.baseUi.comment.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZEmojiTextView;

public class FZCommentItemVH$CommentReplyItemVH_ViewBinding implements Unbinder {
    private FZCommentItemVH.CommentReplyItemVH target;
    private View textReplyView;
    private View audioClickView;

    public FZCommentItemVH$CommentReplyItemVH_ViewBinding(final FZCommentItemVH.CommentReplyItemVH target, View source) {
        this.target = target;
        View view;
        // textReply is both a holder field and a click target, so the raw view is also kept in
        // textReplyView for unbind to detach its listeners.
        view = Utils.findRequiredView(source, R.id.textReply, "field 'textReply', method 'onClick', and method 'onLongClick'");
        target.textReply = Utils.castView(view, R.id.textReply, "field 'textReply'", FZEmojiTextView.class);
        textReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                // The holder's return value decides whether the long press is consumed; the holder
                // always returns true, so no normal click follows.
                return target.onLongClick(p0);
            }
        });
        target.mLayoutAudio = Utils.findRequiredView(source, R.id.layout_audio, "field 'mLayoutAudio'");
        target.mImgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'mImgAudio'", ImageView.class);
        target.mTvAudioLen = Utils.findRequiredViewAsType(source, R.id.tv_audio_len, "field 'mTvAudioLen'", TextView.class);
        target.mViewEnlarge = Utils.findRequiredView(source, R.id.img_enlarge, "field 'mViewEnlarge'");
        // The audio tap area has no holder field and exists here only for its listeners, so
        // audioClickView is the only reference unbind can use.
        view = Utils.findRequiredView(source, R.id.layout_audio_click, "method 'onClick' and method 'onLongClick'");
        audioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FZCommentItemVH.CommentReplyItemVH target = this.target;
        // A second unbind finds target already null and throws, so callers must pair each binding
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textReply = null;
        target.mLayoutAudio = null;
        target.mImgAudio = null;
        target.mTvAudioLen = null;
        target.mViewEnlarge = null;

        textReplyView.setOnClickListener(null);
        textReplyView.setOnLongClickListener(null);
        textReplyView = null;
        audioClickView.setOnClickListener(null);
        audioClickView.setOnLongClickListener(null);
        audioClickView = null;
    }
}
