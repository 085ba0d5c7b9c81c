/*
 * Top control bar with a back button, two optional right-side actions and a title. showAction
 * reveals a control by action code, and onClick reports that same code to the callback. Show and
 * hide transitions from the base bar are forwarded to the callback as visibility changes.
 */
package refactor.common.baseUi.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

public class FZVideoTopActionBar extends FZVideoActionBar {
	@BindView(R.id.vieo_back)
	public ImageView vieo_back;
	@BindView(R.id.video_right_action1)
	public ImageView video_right_action1;
	@BindView(R.id.video_right_action2)
	public ImageView video_right_action2;
	@BindView(R.id.video_title)
	public TextView video_title;
	private FZVideoTopActionBarCallback callBack;

	public FZVideoTopActionBar(Context context) {
		super(context);
	}

	public FZVideoTopActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FZVideoTopActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Called by the base hide() only when the bar was visible, so the callback sees one false per
	 * real hide.
	 */
	@Override
	public void onHide() {
		super.onHide();
		if (callBack != null) callBack.onBarVisibilityChanged(false);
	}

	@Override
	public void onShow() {
		super.onShow();
		if (callBack != null) callBack.onBarVisibilityChanged(true);
	}

	/**
	 * Code 101 shows the back button and centres the title. Codes 102 and 103 show the first and
	 * second right actions. Other codes change nothing, and nothing here hides a control again.
	 */
	@Override
	public void showAction(int action) {
		super.showAction(action);
		if (action == 101) {
			vieo_back.setVisibility(View.VISIBLE);
			video_title.setGravity(Gravity.CENTER);
		} else if (action == 102) {
			video_right_action1.setVisibility(View.VISIBLE);
		} else if (action == 103) {
			video_right_action2.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void init(Context context) {
		super.init(context);
		inflateLayout(R.layout.fz_view_video_default_top_actionbar);
		this.inAnimRes = R.anim.fz_video_top_bar_in;
		this.outAnimRes = R.anim.fz_video_top_bar_out;
		int hideDelay = FZVideoView.controlHideDelay;
	}

	/**
	 * Each click reports the same code that showAction uses for that view, so callers can handle
	 * both with one set of constants.
	 */
	@OnClick({R.id.video_right_action1, R.id.video_right_action2, R.id.vieo_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.video_right_action1:
				if (callBack != null)
					callBack.onActionClick(view, 102);
				break;
			case R.id.video_right_action2:
				if (callBack != null) callBack.onActionClick(view, 103);
				break;
			case R.id.vieo_back:
				if (callBack != null) callBack.onActionClick(view, 101);
				break;
		}
	}

	public void setTitle(String title) {
		// A null title keeps the current text instead of clearing it.
		if (title != null) video_title.setText(title);
	}

	public void setCallBack(FZVideoTopActionBarCallback callBack) {
		this.callBack = callBack;
	}

	public interface FZVideoTopActionBarCallback {
		void onActionClick(View view, int action);

		void onBarVisibilityChanged(boolean visible);
	}
}
