/*
 * Full-screen swipeable photo viewer. It takes a list of image paths or URLs and a start index
 * from the launching Intent, shows one PhotoView page per entry, and closes on a single tap. A
 * long press opens a dialog whose save action copies a local file or downloads a remote one into
 * the image directory, and it refuses to save the same entry twice in one session. When the pager
 * sits on its second page, an optional serialized IPhotoDataLoader is asked for earlier photos.
 * These are put at the front of the list while the same photo stays on screen.
 */
package com.prilavex.peiyin.space.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.feizhu.publicutils.FilePathUtils;
import com.feizhu.publicutils.FileUtils;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.localaImageManager.view.HackyViewPager;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.util.loadImageView.OnLoadImageFinishListener;
import com.prilavex.peiyin.view.CustomDialogHelper;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import photoview.PhotoView;
import photoview.PhotoViewAttacher;

import refactor.common.utils.FZFileUtils;
import refactor.common.utils.FZSystemBarHelper;

public class PictureViewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	/**
	 * Any single tap on a photo closes the viewer.
	 */
	private PhotoViewAttacher.OnViewTapListener tapListener = new PhotoViewAttacher.OnViewTapListener() {
		@Override
		public void onViewTap(View v, float x, float y) {
			finish();
		}
	};
	protected HackyViewPager viewPager;
	protected LayoutInflater inflater;
	/**
	 * Index into photoUrls of the page on screen; onPageSelected keeps it in step, and the save
	 * and load-more code read it.
	 */
	protected int currentPos;

	/**
	 * Backing list for the adapter. It stays null when no list extra was passed, and then getCount
	 * gives 0. Older photos are inserted at its front.
	 */
	protected List<String> photoUrls;

	protected Context context;
	protected PagerAdapter pagerAdapter;

	private CustomDialogHelper saveDialog;

	private IPhotoDataLoader dataLoader;
	/**
	 * loadingMore blocks a second request while one is in flight; once noMoreData is set, no
	 * further request is made.
	 */
	private boolean loadingMore;
	private boolean noMoreData;

	/**
	 * Entries already saved by this activity instance, used to reject repeat saves. An entry is
	 * added only after its copy or download succeeds, so a failed save can be retried.
	 */
	private Set<String> savedUrls;

	/**
	 * The loader travels as a Serializable extra, so any implementation must be serializable
	 * together with what it references; pressType is stored under source_type.
	 */
	public static Intent createIntent(Context context, int pressType, int initPos, ArrayList<String> urls, IPhotoDataLoader dataLoader) {
        Intent intent = new Intent(context, PictureViewActivity.class);
		intent.putExtra("source_type", pressType);
		intent.putExtra("initPos", initPos);
		intent.putExtra("url_list", urls);
		intent.putExtra("data_loader", dataLoader);
		return intent;
	}

	private void initPhotoData() {
		context = this;
        savedUrls = new HashSet<>();
		inflater = LayoutInflater.from(context);
		Intent intent = getIntent();
		intent.getIntExtra("source_type", 0);
		photoUrls = intent.getStringArrayListExtra("url_list");
		if (photoUrls != null) {
			int initPos = intent.getIntExtra("initPos", 0);
			// An out-of-range start index falls back to the first photo: with 3 URLs and initPos 5
			// the viewer opens at 0.
			if (initPos < 0 || initPos > photoUrls.size() - 1)
				initPos = 0;
			currentPos = initPos;
		}
		dataLoader = (IPhotoDataLoader) intent.getSerializableExtra("data_loader");
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		this.currentPos = arg0;
	}

	@SuppressLint("InflateParams")
	private void initViews() {
		viewPager = (HackyViewPager) findViewById(R.id.view_pager);
		viewPager.setOnPageChangeListener(this);
		pagerAdapter = new SimplePagerAdapter();
		viewPager.setAdapter(pagerAdapter);
		// Runs after initPhotoData has set currentPos, so the pager opens on the requested photo.
		viewPager.setCurrentItem(currentPos);
		View view = LayoutInflater.from(this).inflate(R.layout.menu_select_photo_action, null);
		// Of the shared photo menu, only the save and cancel rows stay visible, and both report to
		// onClick.
		view.findViewById(R.id.delete).setVisibility(View.GONE);
		view.findViewById(R.id.set_cover).setVisibility(View.GONE);
		view.findViewById(R.id.set_avatar).setVisibility(View.GONE);
		view.findViewById(R.id.save_to_sdcard).setOnClickListener(this);
		view.findViewById(R.id.cancel).setOnClickListener(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		saveDialog = new CustomDialogHelper(this, R.style.MyDialogStyle);
		saveDialog.setContent(view, params);
	}

	/**
	 * save current picture
	 */
	private void saveCurrentPicture() {
		final String urlPath = photoUrls.get(currentPos);
        if (savedUrls.contains(urlPath)) {
            ToastUtils.showToast(this, R.string.toast_cant_repet);
            return;
        }
        String saveDir = Constants.IMAGE_DIR;
        // The file name is the current time in milliseconds; the name without extension is passed
        // separately to notifyImageSaved.
        final String fileSaveName = saveDir + File.separator + System.currentTimeMillis();
        final String fileSavePath = fileSaveName + ".jpg";
        File file = new File(urlPath);
        // An entry that exists as a file on the device is copied at once; anything else is treated
        // as remote and downloaded asynchronously.
        if (file.exists()){
			FileUtils.copyFile(urlPath, fileSavePath);
            ToastUtils.showToastText(this, getString(R.string.toast_download_ishowfile, saveDir));
			FZFileUtils.notifyImageSaved(activity, fileSaveName, fileSavePath);
            savedUrls.add(urlPath);
            if (saveDialog != null) {
                saveDialog.dismiss();
            }
        }else {
            String downloadUrl = urlPath;
            // A relative server path gets the current user's msglog_url put in front; a full net
            // URL is used as it is.
            if (!FilePathUtils.isNetPath(urlPath)) {
                downloadUrl = getCurrentUser().msglog_url + urlPath;
            }
            // The toast, the savedUrls entry, closing the dialog and notifyImageSaved all happen
            // in the callback once the download ends; on failure only a toast is shown and the
            // dialog closes.
            new HttpUtils().download(downloadUrl, fileSavePath, false, false, new RequestCallBack<File>() {
                @Override
                public void onFailure(HttpException e, String s) {
                    ToastUtils.showToast(PictureViewActivity.this, R.string.toast_picture_dfail);
                    if (saveDialog != null) {
                        saveDialog.dismiss();
                    }
                }
                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                    super.onLoading(total, current, isUploading);
                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(ResponseInfo<File> responseInfo) {
                    ToastUtils.showToastText(PictureViewActivity.this, getString(R.string.toast_download_ishowfile, Constants.IMAGE_DIR));
                    savedUrls.add(urlPath);
                    if (saveDialog != null) {
                        saveDialog.dismiss();
                    }
                    FZFileUtils.notifyImageSaved(activity, fileSaveName, fileSavePath);
                }
            });
        }
    }

	/**
	 * show action menu
	 */
	protected void showActionMenu(View view) {
		saveDialog.show();
	}

	@Override
	public void onClick(View v) {
		// Returns without acting when ViewUtils.isFastClick() reports true.
		if (ViewUtils.isFastClick()) {
			return;
		}
		int id = v.getId();
		if (id == R.id.cancel) {
			saveDialog.dismiss();
		} else if (id == R.id.save_to_sdcard) {
			saveCurrentPicture();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_view);
		hideToolbar();
		FZSystemBarHelper.setStatusBarColor(this, 0, 0);
		// initPhotoData must run before initViews, because the adapter reads photoUrls and the
		// pager is positioned from currentPos.
		initPhotoData();
		initViews();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Loading more is triggered on any scroll-state change while the second page (index 1) is
		// current, so earlier photos can arrive before the user reaches index 0.
		if (currentPos == 1) {
			if (loadingMore || noMoreData) {
				return;
			}
			loadingMore = true;
			if (dataLoader != null) {
				dataLoader.loadData(new IPhotoDataLoader.PhotoCallback() {
					@Override
					public void onDataLoaded(List<String> localPaths) {
						// New photos go to the front and shift every existing index by their
						// count. At index 1 with 5 photos loaded, the same picture now sits at 6,
						// so the pager jumps there without animation.
						photoUrls.addAll(0, localPaths);
						pagerAdapter.notifyDataSetChanged();
						viewPager.setCurrentItem(currentPos + localPaths.size(), false);
						loadingMore = false;
					}

					@Override
					public void onNoMoreData() {
						// No further request is made after this.
						noMoreData = true;
					}
				});
			}
		}
	}

	/**
	 * Builds every page from scratch. Because getItemPosition returns POSITION_NONE,
	 * notifyDataSetChanged recreates all pages, which keeps them correct after photos are put at
	 * the front.
	 */
	protected class SimplePagerAdapter extends PagerAdapter {

		private View createPageView(final int position) {
			View pageView = inflater
					.inflate(R.layout.view_single_picture, null);
			PhotoView photoView = (PhotoView) pageView
					.findViewById(R.id.photo_view);
			photoView.setOnViewTapListener(tapListener);
			photoView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					showActionMenu(v);
					return true;
				}
			});

			//显示原图
			final View progressBar = pageView.findViewById(R.id.progressbar);
			// The spinner stays until the image loader calls onImageLoaded.
			progressBar.setVisibility(View.VISIBLE);
			ImageLoadHelper.getInstance().setCacheStrategy(1).
					displayWithListenerDefault(PictureViewActivity.this, photoView,photoUrls.get(position),new OnLoadImageFinishListener() {
						@Override
						public void onImageLoaded(Drawable resource) {
							progressBar.setVisibility(View.GONE);

						}
					});
			return pageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Each page object is the view itself, so destroying a page only detaches it; for the
			// same reason isViewFromObject compares by identity.
			container.removeView((View) object);
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			View pageView = createPageView(position);
			container.addView(pageView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return pageView;
		}

		@Override
		public int getCount() {
			return photoUrls != null ? photoUrls.size() : 0;
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

	}
}
