/*
 * Shows a member's level certificate (background, avatar, nickname, stats text with highlighted
 * values, QR code) and lets the user share it as an image. Two layouts switch the certificate
 * between an on-screen compact form and an expanded form used for export. Tapping share applies
 * the expanded layout, then after the next layout pass renders the container to a bitmap and opens
 * a share sheet whose icons either share it or save it to disk and the gallery. Views are built in
 * the constructor before ARouter injection, and bindCertificate needs the injected dependence for
 * the QR code.
 */
package com.fz.module.viparea.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareDialog;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.common.ui.share.ShareListener;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.data.javabean.CertificateBean;
import com.fz.module.viparea.data.javabean.GradeCenterBean;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.utils.ShareUtils;
import com.fz.module.viparea.utils.TextShowUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class VipCertificateShareDialog extends Dialog implements View.OnClickListener {
	@Autowired(name = "/dependenceVipArea/vipArea")
	VipAreaDependence mDependence;


	LoaderOptions imageOptions;
	private ImageView closeView;
	private TextView shareView;
	private Window window;
	private ImageView backgroundView;
	private ImageView headView;
	private TextView nameView;
	private TextView description1View;
	private TextView description2View;
	private LinearLayout certificateContainer;
	private RelativeLayout certificateLayout;
	private LinearLayout headLayout;
	private RelativeLayout logoLayout;

	CertificateBean certificate;
	private TrackService trackService;
	Activity activity;
	String page;
	private UserService userService;
	private ImageView shareQrView;
	/**
	 * Set by bindCertificate; the compact layout applied during construction runs before that and
	 * passes it as null.
	 */
	private String shareImage;
	/**
	 * Fixed when the dialog is created, so every download from one instance writes the same file
	 * name and overwrites the earlier file.
	 */
	private String fileName = String.valueOf(System.currentTimeMillis());

	/**
	 * initWindow runs before inject, so the views are built while mDependence is still null;
	 * initViews and applyCompactLayout do not touch it.
	 */
	public VipCertificateShareDialog(Activity context, UserService userService, String page) {
		super(context, R.style.module_viparea_dialog);
		this.activity = context;
		this.userService = userService;
		imageOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setPadding(1);
		initWindow();
		ARouter.getInstance().inject(this);
		trackService = ServiceProvider.getInstance().getTrackService();
		this.page = page;
	}



	/**
	 * Logs a click on the certificate popup with the given label; it is skipped until a
	 * certificate is bound, e.g. level 2 gives popup_state "LV2".
	 */
	private void trackClick(String elementsContent) {
		if (certificate != null) {
			Map<String, Object> map = new HashMap<>();
			map.put("event_type", "点击");
			map.put("popup_name", "会员等级证书弹窗");
			map.put("page", page);
			map.put("popup_state", "LV" + certificate.level);
			map.put("popup_type", "会员弹窗");
			map.put("elements_content", elementsContent);
			trackService.trackEvent("app_popup_click", map);
		}
	}

	/**
	 * Inflates the layout at full screen width and wrapped height and wires both buttons, then
	 * applies the compact layout so the first display is compact.
	 */
	private void initViews() {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dm.widthPixels, FrameLayout.LayoutParams
				.WRAP_CONTENT);
		View root = LayoutInflater.from(activity).inflate(R.layout.module_viparea_dialog_share_certificate, null);
		certificateContainer = root.findViewById(R.id.ll_certificate);
		certificateLayout = root.findViewById(R.id.layout_certificate);
		headLayout = root.findViewById(R.id.layout_head);
		backgroundView = root.findViewById(R.id.iv_bg);
		headView = root.findViewById(R.id.iv_head);
		nameView= root.findViewById(R.id.tv_name);
		description1View = root.findViewById(R.id.tv_description1);
		description2View = root.findViewById(R.id.tv_description2);
		logoLayout = root.findViewById(R.id.rl_logo);
		shareQrView = root.findViewById(R.id.iv_share_url);
		shareView = root.findViewById(R.id.tv_share);
		closeView = root.findViewById(R.id.iv_close);
		setContentView(root, layoutParams);
		shareView.setOnClickListener(this);
		closeView.setOnClickListener(this);
		applyCompactLayout();
	}

	/**
	 * Writes fileName + ".jpg" at JPEG quality 100, creating filePath if it is missing. Write
	 * errors are caught and printed. With saveToGallery set and the file written, the bitmap is also
	 * inserted into MediaStore and a media scan broadcast is sent for the saved file.
	 */
	private void saveBitmap(Bitmap bitmap, String filePath, String fileName, boolean saveToGallery) {
		// Gates the gallery step, so a failed write gives no toast, no gallery entry and no scan.
		boolean saved = false;
		try {
			File dirFile = new File(filePath);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			File myCaptureFile = new File(filePath, fileName + ".jpg");
			FileOutputStream bos = new FileOutputStream(myCaptureFile);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				bos.flush();
			} finally {
				bos.close();
			}
			saved = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (saveToGallery && saved) {
			Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
			try {
				MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, fileName +
						".jpg", "description");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The scan request points at the file just written under filePath, separately from the
			// MediaStore copy inserted above.
			activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.parse("file://" + new File(filePath, fileName + ".jpg").getPath())));
		}
	}

	/**
	 * Centers the dialog and keeps outside touches from cancelling it, then builds the views.
	 */
	private void initWindow() {
		window = getWindow();
		window.setGravity(Gravity.CENTER);
		this.setCanceledOnTouchOutside(false);
		initViews();
	}

	/**
	 * On-screen layout: the certificate is 470dp tall, the head block sits 98dp down and the logo
	 * is hidden. It also loads shareImage into the background, replacing the certificate_pic that
	 * bindCertificate put there.
	 */
	private void applyCompactLayout() {
		ViewGroup.LayoutParams params = certificateLayout.getLayoutParams();
		int px = FZUtils.dip2px(activity, 470);
		params.height = px;
		certificateLayout.setLayoutParams(params);

		MyImageLoader.getMyImageLoader().display(backgroundView, imageOptions.setUrl(shareImage));
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) headLayout.getLayoutParams();
		params2.topMargin = FZUtils.dip2px(activity, 98);
		headLayout.setLayoutParams(params2);
		logoLayout.setVisibility(View.GONE);
	}

	/**
	 * Layout for the shared image: 500 height, head margin 97, logo shown. Once it is laid out, it
	 * is captured and the share sheet opens.
	 */
	private void applyExpandedLayout() {
		ViewGroup.LayoutParams params = certificateLayout.getLayoutParams();
		int px = FZUtils.dip2px(activity, 500);
		params.height = px;
		certificateLayout.setLayoutParams(params);
		MyImageLoader.getMyImageLoader().display(backgroundView, imageOptions.setUrl(shareImage));

		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) headLayout.getLayoutParams();
		params2.topMargin = FZUtils.dip2px(activity, 97);
		headLayout.setLayoutParams(params2);

		logoLayout.setVisibility(View.VISIBLE);

		// Posted so that the capture runs after the layout pass that applies the new size and logo.
		certificateContainer.post(this::showShareDialog);
	}

	/**
	 * Captures the container once and reuses that bitmap for every icon tapped in the sheet; title
	 * and summary are empty, and the url is fixed.
	 */
	private void showShareDialog() {
		Bitmap bitmap = captureCertificate();
		ShareEntity shareEntity = new ShareEntity();
		shareEntity.bitmap = bitmap;
		shareEntity.summary="";
		shareEntity.title="";
		shareEntity.shareType = 1;
		shareEntity.url = "http://android.myapp.com/myapp/detail.htm?apkName=com.example.app";

		ShareDialog.Builder builder = new ShareDialog.Builder()
				.addIcon(ShareIcon.WECHAT)
				.addIcon(ShareIcon.CIRCLE)
				.addIcon(ShareIcon.DING)
				.addIcon(ShareIcon.QQ)
				.addIcon(ShareIcon.QZONE)
				.addIcon(ShareIcon.DOWNLOAD)
				.setListener(new ShareListener() {
					@Override
					public void onShareIconClick(IShareIcon shareIcon) {
						ShareIcon icon = (ShareIcon) shareIcon;
						int shareType = 0;
						String shareWay = "";
						Map<String, Object> map = new HashMap<>();
						map.put("share_classify", "会员等级证书");
						switch (icon) {
							case WECHAT:
								shareType = 3;
								shareWay = "微信";
								break;
							case CIRCLE:
								shareType = 4;
								shareWay = "朋友圈";
								break;
							case QQ:
								shareType = 1;
								shareWay = "QQ";
								break;
							case QZONE:
								shareType = 2;
								shareWay = "QQ空间";
								break;
							case DING:
								shareType = 7;
								shareWay = "钉钉";
								break;
							case DOWNLOAD:
								// Called with saveToGallery true, so a successful write also shows
								// a toast, inserts a gallery entry and requests a media scan.
								saveBitmap(shareEntity.bitmap, ShareUtils.imagePath, fileName, true);
								shareType = 0;
								shareWay = "下载";
								break;
						}
						map.put("share_manner", shareWay);
						trackService.trackEvent("share", map);
						if (shareType > 0) {
							ShareProxy.getInstance().share(activity, shareType , shareEntity, new ToastShareCallback(activity){
								@Override
								public void onSuccess() {
									super.onSuccess();
								}
							});
						}
					}
				});
		ShareDialog  dialog = builder.build(activity);
		dialog.show();
	}

	/**
	 * Draws the container at its current size, then crops 5dp from the left, right and bottom;
	 * e.g. a 1080x1500 px container at density 3 (space 15 px) gives 1050x1485. It must run after
	 * layout, because a zero or too small size makes createBitmap throw.
	 */
	public Bitmap captureCertificate() {
		int space = FZUtils.dip2px(activity, 5);
		Bitmap bitmap = Bitmap.createBitmap(certificateContainer.getWidth(), certificateContainer.getHeight(), Bitmap
				.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		certificateContainer.draw(canvas);
		bitmap = Bitmap.createBitmap(bitmap, space, 0, bitmap.getWidth() - 2*space, bitmap.getHeight() - space);
		return bitmap;
	}

	/**
	 * bean must be non-null and mDependence already injected. Level 1 uses fixed text with only
	 * "V1" highlighted; any other level fills in its learning stats, each highlighted.
	 */
	@SuppressLint("DefaultLocale")
	public void bindCertificate(CertificateBean bean) {
		certificate = bean;

		MyImageLoader.getMyImageLoader().display(backgroundView, imageOptions.setUrl(bean.certificate_pic));
		shareImage = bean.share_image;
		MyImageLoader.getMyImageLoader().loadCircleAvatar(headView, userService.getHead());
		nameView.setText(bean.nickname);
		String name = "";
		int level = bean.level;
		if (level == 1) {
			String text = "恭喜你，晋升为V1等级会员，开启会员成长之旅！获得称号";
			name = bean.certificate_name;
			Spannable spannableString = new SpannableString(text);
			spannableString = TextShowUtils.highlightText(activity, spannableString, text, "V1", 0);
			description1View.setText(spannableString);
			description2View.setText(name);
		} else {
			// pass_percent is formatted with "%" appended, e.g. 85 becomes "85%", and the same
			// string is searched for when highlighting.
			String text = String.format("恭喜你晋升到会员V%d等级，累计学习%s天。晋升期间共开口配音%s句，练习%s个词汇，口语评分超过%s用户，获得称号",
					level, bean.learn_day, bean.subtitle_num, bean.word_num, bean.pass_percent + "%");
			name = bean.certificate_name;
			Spannable spannableString = new SpannableString(text);
			// each value is highlighted starting from its own offset in the text
			spannableString = TextShowUtils.highlightText(activity, spannableString, text, String.format("V%d", bean
					.level), 0);
			spannableString = TextShowUtils.highlightText(activity, spannableString, text, String.format("%s", bean
					.learn_day), 13);
			spannableString = TextShowUtils.highlightText(activity, spannableString, text, String.format("%s", bean
					.subtitle_num), 25);
			spannableString = TextShowUtils.highlightText(activity, spannableString, text, String.format("%s", bean
					.word_num), 33);
			spannableString = TextShowUtils.highlightText(activity, spannableString, text, String.format("%s", bean
					.pass_percent + "%"), 38);
			description1View.setText(spannableString);
			description2View.setText(name);
		}

		// The QR code for the fixed url is built with size argument 300, and the logo stays hidden
		// until the expanded layout is applied.
		String url = "http://android.myapp.com/myapp/detail.htm?apkName=com.example.app";
		shareQrView.setImageBitmap(mDependence.createQrCode(url, 300));
		logoLayout.setVisibility(View.GONE);
	}

	/**
	 * Close restores the compact layout before dismissing, so a dialog shown again after sharing
	 * starts compact. Share switches to the expanded layout, which captures and opens the sheet
	 * while this dialog stays open.
	 */
	@Override
	public void onClick(View view) {
		if (view == closeView) {
			trackClick("关闭");
			applyCompactLayout();
			this.dismiss();
		}  else if (view == shareView) {
			trackClick("炫耀一下");
			applyExpandedLayout();
 		}
	}

	public void bindGrowInfo(GradeCenterBean.GrowInfo bean) {

	}

	/**
	 * The dialog is shown first, and an impression is logged only when a certificate is bound.
	 */
	@Override
	public void show() {
		super.show();
		if (certificate != null) {
			Map<String, Object> map = new HashMap<>();
			map.put("event_type", "曝光");
			map.put("popup_name", "会员等级证书弹窗");
			map.put("page", page);
			map.put("popup_state", "LV" + certificate.level);
			map.put("popup_type", "会员弹窗");
			trackService.trackEvent("app_popup_impression", map);
		}
	}
}
