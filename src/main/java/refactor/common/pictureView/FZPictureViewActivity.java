/*
 * Full-screen viewer that pages through a list of image paths or URLs, with an optional "n of
 * total" title and a save button. The path list, start page and flags come from intent extras read
 * in onCreate, before the pager is built. Each page is a zoomable PhotoView loaded by
 * FZImageLoadHelper. Saving copies a local file, or downloads a remote one, into
 * FZAppConstants.imageDir and notifies the media scanner.
 */
package refactor.common.pictureView;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.FilePathUtils;
import com.fz.lib.lib_ocr.photopicker.FZIOperation;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import refactor.business.FZAppConstants;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZFileUtils;
import refactor.common.utils.file.FZFileUtilsCompat;
import refactor.service.net.FZDownloadManager;
import refactor.thirdParty.image.FZImageLoadHelper;

import uk.co.senab.photoview.PhotoView;

public class FZPictureViewActivity extends FZBaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<String> picturePaths;

    /**
     * Defaults to true and is overwritten by the is_can_save extra.
     */
    private boolean canSave = true;

    private boolean showIndex = true;

    private int startIndex = 0;

    /**
     * Optional action shown on a long press of a page; read from the intent as a Serializable.
     */
    private FZIOperation operation;

    private void initViewPager() {
        // The title uses 1-based numbers, so start index 0 shows as 1.
        updateIndexText(startIndex + 1);

        PreviewAdapter previewAdapter = new PreviewAdapter();
        mViewPager.setAdapter(previewAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                updateIndexText(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        // Set after the listener is added; the title was already set for startIndex above.
        mViewPager.setCurrentItem(startIndex);
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Zero pages while no list has been read.
            return picturePaths == null ? 0 : picturePaths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoView imageView = new PhotoView(container.getContext());
            String path = picturePaths.get(position);
            FZImageLoadHelper.create().setLoadType(1).loadImage(activity, imageView, path);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (operation != null) {
                        operation.showOperation(activity, path);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key object, so identity is
            // enough.
            return view == o;
        }
    }

    /**
     * The extra keys match those read in readIntentExtras; is_show_index and is_can_save are not
     * set here, so both fall back to true.
     */
    public static OriginJump createIntent(Context context, int startIndex, ArrayList<String> picturePaths) {
        return new OriginJump(context, FZPictureViewActivity.class)
                .putInt("index", startIndex)
                .putStringArrayList("picture_paths", picturePaths);
    }

    public static OriginJump createSingleIntent(Context context, String path) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        return createIntent(context, 0, paths);
    }

    /**
     * pos is 1-based; with 5 paths on the first page, 1 and 5 are passed to the
     * picture_preview_index format string.
     */
    private void updateIndexText(int pos) {
        if (showIndex) {
            titleView.setText(getString(R.string.picture_preview_index, pos, picturePaths.size()));
        } else {
            titleView.setText(R.string.picture_preview);
        }
    }

    protected void showSaveButton() {
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.text_save);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCurrentPicture();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_picture_view);
        // Views must be bound before initViewPager uses mViewPager.
        ButterKnife.bind(this);

        readIntentExtras();
        // With no picture_paths extra, neither the save button nor the pager is set up.
        if (picturePaths != null) {
            if (canSave) {
                showSaveButton();
            }
            initViewPager();
        } else {
            onNoPictures();
        }
    }

    protected String getCurrentPath () {
        // Uses the pager's current page as an index into picturePaths.
        return picturePaths.get(mViewPager.getCurrentItem());
    }

    protected void readIntentExtras() {
        // Assumes the intent carries extras; getExtras returns null otherwise.
        Bundle bundle = getIntent().getExtras();

        picturePaths = bundle.getStringArrayList("picture_paths");
        startIndex = bundle.getInt("index", 0);
        showIndex = bundle.getBoolean("is_show_index", true);
        canSave = bundle.getBoolean("is_can_save", true);
        operation = (FZIOperation) bundle.getSerializable("operation");
    }

    protected void saveCurrentPicture() {
        String path = picturePaths.get(mViewPager.getCurrentItem());
        final File file = new File(path);

        String savePath = FZAppConstants.imageDir;
        // The target name is the last segment of the source path, so a picture with the same name
        // is treated as already saved.
        String savePathWithName = savePath + FZFileUtils.getLastPathSegment(path);
        StringBuilder targetPath = new StringBuilder(savePathWithName);

        // The check is case-sensitive: "photo.webp" becomes "photo.webp.jpg", and "photo.PNG" also
        // gets ".jpg" appended.
        if (!(savePathWithName.endsWith(".png") || savePathWithName.endsWith(".jpg") ||
                savePathWithName.endsWith(".jpeg"))) {
            targetPath.append(".jpg");
        }

        File tragetFile = new File(targetPath.toString());
        // A local source is handed to FZFileUtils.copyFile together with the target path unless it
        // already is the target, then the target is scanned.
        if (file.exists()) {
            if (!path.equals(targetPath.toString())) {
                FZFileUtils.copyFile(targetPath.toString(), path);
            }
            FZToast.show(activity, getString(R.string.toast_download_ishowfile, savePath));
            FZFileUtils.scanMediaFile(activity, "", targetPath.toString());
        } else if (tragetFile.exists()){
            FZToast.show(activity, getString(R.string.toast_download_ishowfile, savePath));
        } else {
            // Relative paths are resolved against the server base url
            String downloadPath = FilePathUtils.isUrl(path) ? path : getLoginUser().msglog_url + path;
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(getString(R.string.downloading));
            // Not cancelable, so the dialog stays until onComplete or onError dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            FZDownloadManager.download(downloadPath, targetPath.toString(), false, new FZDownloadManager.DownloadCallback() {
                @Override
                public void onProcess(long total, long current) {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onComplete(String result) {
                    progressDialog.dismiss();
                    FZToast.show(activity, getString(R.string.toast_download_ishowfile, FZAppConstants.imageDir));
                    // Scans the path reported by the download manager, not targetPath.
                    FZFileUtilsCompat.getInstance().notifyMediaScanner(result);
                }

                @Override
                public void onError(Throwable e) {
                    progressDialog.dismiss();
                    FZToast.show(activity, R.string.toast_picture_dfail);
                }
            });
        }
    }

    private void onNoPictures() {

    }
}
