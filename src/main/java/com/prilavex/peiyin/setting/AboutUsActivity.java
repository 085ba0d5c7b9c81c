/*
 * Shows an about page: initListeners sets the title and fills the about_us TextView with a raw
 * text resource read as a string. The lookup relies on the layout that initViews sets, so
 * initViews must run first.
 */
package com.prilavex.peiyin.setting;

import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.util.FZAppUtils;

public class AboutUsActivity extends  BaseInitActivity {

	@Override
	protected void initViews() {
		setContentView(R.layout.about_us);
	}

	@Override
	protected void initListeners() {
		titleView.setText(R.string.text_about_us);

		String text = FZAppUtils.readRawResourceAsString(self, R.raw.about_us);
		TextView about_us = (TextView) findViewById(R.id.about_us);
		about_us.setText(text);
	}

}
