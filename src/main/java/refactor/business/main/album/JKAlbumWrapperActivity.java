/*
 * Hosts a JKAlbumWrapperFragment on a titled screen. The origin page and title are taken from the
 * launching intent, whether it was built by createJump or by ARouter navigation.
 */
package refactor.business.main.album;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseBean.jump.FZOriginJump;

public class JKAlbumWrapperActivity extends FZBaseFragmentActivity<JKAlbumWrapperFragment> {
	@Autowired(name= "from")
	public String mFrom;

    @Autowired(name= "title")
    public String title;

	public static FZOriginJump createJump(Context context, String from, String title) {
		return new FZOriginJump(context, JKAlbumWrapperActivity.class)
				.putString("from", from)
				.putString("title", title);
	}

	@Override
	protected void initViews() {
		super.initViews();
		// Fills mFrom and title from the intent extras; createFragment passes mFrom to the
		// fragment, so it depends on this injection having run.
		ARouter.getInstance().inject(this);
	}

	@Override
	protected JKAlbumWrapperFragment createFragment() {
		return JKAlbumWrapperFragment.newInstanceFrom(mFrom);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An empty or absent title leaves the default title text unchanged.
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}
	}
}
