/*
 * Shows a level-up dialog with the new level's picture, a congratulation line and a name field,
 * and passes the typed name and level to the presenter it was given. The constructor builds the
 * window and views at once, so bindCertificate can run before show. show and the two buttons log
 * tracking events, but only once a certificate is bound. Static pending-upgrade state is set by
 * setPendingUpgrade and consumed by applyPendingUpgrade, which tells the presenter to select that
 * level's tab and report a view of it.
 */
package com.fz.module.viparea.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.service.service.TrackService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.data.javabean.CertificateBean;
import com.fz.module.viparea.presenter.VipGradeCenterPresenter;
import com.fz.module.viparea.presenter.VipGradePrivilegePresenter;
import com.fz.module.viparea.presenter.VipHomePresenter;
import com.fz.module.viparea.provider.ServiceProvider;

import java.util.HashMap;
import java.util.Map;

public class VipCertificateDialog extends Dialog implements View.OnClickListener {

	/**
	 * Checked with instanceof on submit and in applyPendingUpgrade; only three presenter types get
	 * calls, and any other type receives none.
	 */
	IBasePresenter presenter;

	LoaderOptions imageOptions;
	private ImageView levelImage;
	private TextView upgradeTipsView;
	private EditText nameEdit;
	private TextView submitView;
	private ImageView closeView;
	private Window window;
	private Context context;

	/**
	 * Static, so every instance shares it: it is set by setPendingUpgrade and cleared by the first
	 * applyPendingUpgrade on any dialog.
	 */
	private static boolean hasPendingUpgrade;
	private TrackService trackService;
	String page;
	CertificateBean certificate;
	/**
	 * Holds the level from the last setPendingUpgrade call whose isUpgrade was 1, and is not reset
	 * when the flag is cleared.
	 */
	static int pendingLevel;
	/**
	 * Copied from the bound certificate and sent with the name on submit; it stays 0 until
	 * bindCertificate runs.
	 */
	int level;

	/**
	 * initWindow inflates the views here, so the bind methods work right after construction;
	 * trackService is fetched afterwards and is only used from show and the click handlers.
	 */
	public VipCertificateDialog(Context context, IBasePresenter presenter, String page) {
		super(context, R.style.simpleAlertDialog);
		this.context = context;
		this.presenter = presenter;
		imageOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setPadding(1);
		initWindow();
		trackService = ServiceProvider.getInstance().getTrackService();
		this.page = page;
	}

	/**
	 * Logs a popup click with the given element label, and does nothing before a certificate is
	 * bound; popup_state comes from its level, e.g. level 3 gives "LV3".
	 */
	private void trackClick(String elementsContent) {
		if (certificate != null) {
			Map<String, Object> map = new HashMap<>();
			map.put("event_type", "点击");
			map.put("popup_name", "会员升级提醒弹窗");
			map.put("page", page);
			map.put("popup_state", "LV" + certificate.level);
			map.put("popup_type", "会员弹窗");
			map.put("elements_content", elementsContent);
			trackService.trackEvent("app_popup_click", map);
		}
	}

	/**
	 * Inflates the layout with no parent and sets it as content at full screen width and wrapped
	 * height, then routes both buttons to onClick.
	 */
	private void initViews() {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dm.widthPixels, FrameLayout.LayoutParams
				.WRAP_CONTENT);
		View root = LayoutInflater.from(context).inflate(R.layout.module_viparea_dialog_certificate,
				null);
		levelImage = root.findViewById(R.id.iv_level);
		upgradeTipsView = root.findViewById(R.id.tv_upgrade_tips);
		nameEdit = root.findViewById(R.id.et_name);
		submitView = root.findViewById(R.id.tv_submit);
		closeView = root.findViewById(R.id.iv_close);
		setContentView(root, layoutParams);
		submitView.setOnClickListener(this);
		closeView.setOnClickListener(this);

		nameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				// Only warns and does not truncate, so a name of 8 or more characters still
				// reaches submit; the toast repeats on every change while the length stays at 8 or
				// above.
				if (charSequence.length() >= 8) {
					Toast.makeText(VipCertificateDialog.this.getContext(), "限制8字以内", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

	}

	/**
	 * Runs from the constructor before any view exists; the dialog is pinned to the top center,
	 * and a touch outside does not cancel it.
	 */
	private void initWindow() {
		window = getWindow();
		window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		this.setCanceledOnTouchOutside(false);
		initViews();
	}

	/**
	 * Records a pending upgrade only when isUpgrade is 1; any other value leaves an earlier
	 * pending state as it was rather than clearing it.
	 */
	public static void setPendingUpgrade(int isUpgrade, int level) {
		if (isUpgrade == 1) {
			hasPendingUpgrade = true;
			pendingLevel = level;
		}
 	}

	/**
	 * bean must be non-null, because its level is read directly. The name field is emptied so a
	 * reused dialog starts blank; e.g. level 4 shows the V4 congratulation text.
	 */
	public void bindCertificate(CertificateBean bean) {
		certificate = bean;
		level = bean.level;
		upgradeTipsView.setText(String.format("恭喜你成功进阶到V%d", level));
		MyImageLoader.getMyImageLoader().display(levelImage,imageOptions.setUrl(bean.big_level_pic));
		nameEdit.setText("");
	}

	/**
	 * Acts at most once per setPendingUpgrade, because the flag is cleared before the presenter
	 * calls. Tab selection happens before view reporting, and a presenter of any other type just
	 * clears the flag.
	 */
	public void applyPendingUpgrade() {
		if (hasPendingUpgrade) {
			hasPendingUpgrade = false;
			if (presenter instanceof VipGradeCenterPresenter) {
				((VipGradeCenterPresenter)presenter).onTabSelected(pendingLevel);
			} else if (presenter instanceof VipHomePresenter) {
				((VipHomePresenter)presenter).onTabSelected(pendingLevel);
			}
			if (presenter instanceof VipGradeCenterPresenter) {
				((VipGradeCenterPresenter)presenter).reportGradeView(pendingLevel);
			} else if (presenter instanceof VipHomePresenter) {
				((VipHomePresenter)presenter).recordView(pendingLevel);
			}
		}
	}

	/**
	 * Close logs and dismisses. Submit logs first, even when the name is empty, then stops with a
	 * toast on empty input; otherwise the name and bound level go to the presenter, and the dialog
	 * stays open.
	 */
	@Override
	public void onClick(View view) {
		if (view == closeView) {
			trackClick("关闭");
			this.dismiss();
		}  else if (view == submitView) {
			trackClick("一键生成");
			if (TextUtils.isEmpty(nameEdit.getText().toString())) {
				Toast.makeText(this.getContext(), "请填写名称", Toast.LENGTH_SHORT).show();
				return;
			}
			if (presenter instanceof VipGradeCenterPresenter) {
				((VipGradeCenterPresenter)presenter).applyGradeChange(nameEdit.getText().toString(), level);
			} else if (presenter instanceof VipHomePresenter) {
				((VipHomePresenter)presenter).toggleAlbumStatus(nameEdit.getText().toString(), level);
			} else if (presenter instanceof VipGradePrivilegePresenter) {
				((VipGradePrivilegePresenter)presenter).applyGradeChange(nameEdit.getText().toString(), level);
			}
		}
	}

	/**
	 * The dialog is shown first and an impression is logged only if a certificate is bound, so
	 * showing before bindCertificate records nothing.
	 */
	@Override
	public void show() {
		super.show();
		if (certificate != null) {
			Map<String, Object> map = new HashMap<>();
			map.put("event_type", "曝光");
			map.put("popup_name", "会员升级提醒弹窗");
			map.put("page", page);
			map.put("popup_state", "LV" + certificate.level);
			map.put("popup_type", "会员弹窗");
			trackService.trackEvent("app_popup_impression", map);
		}
	}

}
