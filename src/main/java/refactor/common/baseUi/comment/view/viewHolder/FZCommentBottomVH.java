/*
 * Holds the bottom bar of a comment screen, with textSub, textCollect, textShare and comment
 * buttons, and forwards each tap to a CommentBottomListener. FZCommentBottomVH_ViewBinding fills
 * the view fields and routes all four buttons to onClick. The visibility setters only toggle
 * views, and most of them skip views that are still null.
 */
package refactor.common.baseUi.comment.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZCommentBottomVH extends FZBaseViewHolder {
	@BindView(R.id.textComment)
	TextView mTvComment;
	@BindView(R.id.textShare)
	public TextView textShare;
	@BindView(R.id.textCollect)
	public TextView textCollect;
	@BindView(R.id.textSub)
	public TextView textSub;
	CommentBottomListener listener;

	public FZCommentBottomVH(CommentBottomListener listener) {
		this.listener = listener;
	}

	/**
	 * Left empty because the bar shows no per-item data, so binding a position changes nothing.
	 */
	@Override
	public void updateView(Object object, int position) {
	}

	public void show() {
		// Guarded so that a call made while there is no root view does nothing.
		if (rootView != null) {
			rootView.setVisibility(View.VISIBLE);
		}
	}

	public void setCollectVisible(boolean visible) {
		if (textCollect != null) {
			textCollect.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public void hideCommentText(){
		mTvComment.setVisibility(View.INVISIBLE);
	}

	public void setShareVisible(boolean visible) {
		if (textShare != null) {
			textShare.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public void setSubVisible(boolean visible) {
		if (textSub != null) {
			textSub.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public void hide() {
		if (rootView != null) {
			rootView.setVisibility(View.GONE);
		}
	}

	@OnClick({R.id.textCollect,R.id.textComment,R.id.textShare,R.id.textSub})
	public void onClick(View v) {
		// The sub, collect and share buttons call the listener directly, with no login or mode
		// check.
		switch (v.getId()) {
			case R.id.textSub:
				listener.onSubClick();
				break;
			case R.id.textCollect:
				listener.onCollectClick();
				break;
			case R.id.textShare:
				listener.onShareClick();
				break;
			case R.id.textComment:
				// In teenager mode only a hint is shown and the listener is not called. Otherwise
				// the listener runs first, and then a click event with fixed page and element
				// labels is sent through FZSensorsTrack.
				if (FZLoginManager.getInstance().getUser().isOpenGroupWhite()) {
					ToastUtils.show(R.string.teenager_hint);
				} else {
					listener.onCommentClick();
					Map<String, Object> map1 = new HashMap<>();
					map1.put("page", "专栏");
					map1.put("event_type", "点击");
					map1.put("elements_type", "按钮");
					map1.put("elements_content", "评论输入框");
					FZSensorsTrack.trackEvent("app_page_click", map1);
				}
				break;
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fz_view_comment_bottom;
	}


	public interface CommentBottomListener {
		void onSubClick();

		void onCollectClick();

		void onShareClick();

		void onCommentClick();
	}
}
