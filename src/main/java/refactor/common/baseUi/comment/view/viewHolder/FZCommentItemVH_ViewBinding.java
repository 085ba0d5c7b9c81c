/*
 * Wires a comment item holder to its inflated layout. The constructor looks up each required view
 * by id, stores it in the holder's fields, and attaches click and long-click listeners that
 * forward to the holder's onClick and onLongClick, which must tell the views apart by id. Views
 * that carry listeners are also kept in this object's own fields so that unbind can detach those
 * listeners. Construction happens once per inflated view and unbind once afterwards; a second
 * unbind throws.
 */
package refactor.common.baseUi.comment.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifImageView;

import refactor.common.baseUi.widget.FZEmojiTextView;

public class FZCommentItemVH_ViewBinding implements Unbinder {
  private FZCommentItemVH target;

  /**
   * The views below are kept only so unbind can detach their listeners; the holder's own fields
   * are nulled separately.
   */
  private View imgAvatarView;

  private View textSuportsView;

  private View textCommentView;

  private View tvOtherReplyView;

  private View mLayoutReplyView;

  private View layoutAudioClickView;

  public FZCommentItemVH_ViewBinding(final FZCommentItemVH target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the cast and the listener
    // act on the same lookup.
    View view;
    // A required lookup fails at construction if the layout lacks the id, so a layout change shows
    // up at once rather than as a later null.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", AvatarView.class);
    imgAvatarView = view;
    // The debouncing wrapper drops rapid repeat taps, so one tap on the avatar reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textSuports, "field 'textSuports' and method 'onClick'");
    target.textSuports = Utils.castView(view, R.id.textSuports, "field 'textSuports'", TextView.class);
    textSuportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textComment, "field 'textComment', method 'onClick', and method 'onLongClick'");
    target.textComment = Utils.castView(view, R.id.textComment, "field 'textComment'", FZEmojiTextView.class);
    textCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The long-click result is the holder's return value, which tells the framework whether the
    // press was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", GifImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_other_reply, "field 'tvOtherReply' and method 'onClick'");
    target.tvOtherReply = Utils.castView(view, R.id.tv_other_reply, "field 'tvOtherReply'", TextView.class);
    tvOtherReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutAudio = Utils.findRequiredView(source, R.id.layout_audio, "field 'mLayoutAudio'");
    target.mImgEnlarge = Utils.findRequiredView(source, R.id.img_enlarge, "field 'mImgEnlarge'");
    target.mTvAudioLen = Utils.findRequiredViewAsType(source, R.id.tv_audio_len, "field 'mTvAudioLen'", TextView.class);
    target.mImgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'mImgAudio'", ImageView.class);
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    view = Utils.findRequiredView(source, R.id.layout_reply, "field 'mLayoutReply' and method 'onClick'");
    target.mLayoutReply = view;
    mLayoutReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'mTvLevel'", TextView.class);
    // This area has no holder field; the binding keeps the only reference, used just for its click
    // and long-click routing.
    view = Utils.findRequiredView(source, R.id.layout_audio_click, "method 'onClick' and method 'onLongClick'");
    layoutAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The check before clearing target makes a second unbind throw rather than repeat the cleanup
    // on views already released.
    FZCommentItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the holder's view references lets the view tree be collected even if the holder
    // object lives on.
    target.rootView = null;
    target.imgAvatar = null;
    target.textName = null;
    target.textTime = null;
    target.textSuports = null;
    target.textComment = null;
    target.img_vip = null;
    target.recyclerView = null;
    target.tvOtherReply = null;
    target.mLayoutAudio = null;
    target.mImgEnlarge = null;
    target.mTvAudioLen = null;
    target.mImgAudio = null;
    target.lineView = null;
    target.mLayoutReply = null;
    target.mTvLevel = null;

    // Listeners are removed because each anonymous listener captures the holder, which would
    // otherwise stay reachable from the views.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    textSuportsView.setOnClickListener(null);
    textSuportsView = null;
    textCommentView.setOnClickListener(null);
    textCommentView.setOnLongClickListener(null);
    textCommentView = null;
    tvOtherReplyView.setOnClickListener(null);
    tvOtherReplyView = null;
    mLayoutReplyView.setOnClickListener(null);
    mLayoutReplyView = null;
    // Both listeners set on this area must be cleared, as with the comment text above.
    layoutAudioClickView.setOnClickListener(null);
    layoutAudioClickView.setOnLongClickListener(null);
    layoutAudioClickView = null;
  }
}
