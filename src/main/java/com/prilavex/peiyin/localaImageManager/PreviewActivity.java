/*
 * Shows images full-screen in a swipeable pager and lets the user flag or unflag each one for a
 * shared selection. init runs first and points dataList2 at one of two static lists:
 * ImageGridActivity.selectedImages when browsing all images, or PickPhotoActivity.selectedImages
 * when reviewing the current picks. In all-images mode a toggle adds or removes the item from
 * PickPhotoActivity.selectedImages within maxSelectCount. In review mode it only flips the item's
 * flag. Every close prunes unflagged items from that shared list, and confirming also sets
 * RESULT_OK with "cancel" false.
 */
package com.prilavex.peiyin.localaImageManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.localaImageManager.entity.ImageItem;
import com.prilavex.peiyin.localaImageManager.view.HackyViewPager;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.util.loadImageView.OnLoadImageFinishListener;
import com.prilavex.peiyin.view.CLog;

import java.util.List;

import photoview.PhotoView;

import refactor.common.baseUi.FZToast;

/**
 * 大图浏览
 */
public class PreviewActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener {

    /**
     * sendButton's label shows the running count, or the confirm text when only one image may be
     * picked.
     */
    private TextView allPhotosView, pageIndexView, sendButton;// 发送
    private ImageView backButton, selectIcon;
    private LayoutInflater inflater;
    protected PagerAdapter pagerAdapter;
    private HackyViewPager viewPager;
    private PhotoView photoView;
    private boolean showAllImages;
    /**
     * currentPosition is updated only in onPageSelected and is the index used by toggleSelection
     * and confirmSelection; maxSelectCount defaults to 1 when the extra is absent.
     */
    private int initialPosition, currentPosition, maxSelectCount;// 当前页面位置
    /**
     * Holds the same list object as the chosen static field, so in review mode any change to it
     * also changes PickPhotoActivity.selectedImages.
     */
    private List<ImageItem> dataList2;

    /**
     * The extra keys must match the ones read in init; position is an index into whichever list
     * isAll selects.
     */
    public static Intent createIntent(Context context, boolean isAll, int position , int maxSelectCount) {
        Intent i = new Intent(context, PreviewActivity.class);
        i.putExtra("is_all", isAll);
        i.putExtra("position", position);
        i.putExtra("MaxSelectImageCount", maxSelectCount);
        return i;
    }

    // 检测当前选中个数
    private int countSelected() {
        // In review mode toggling only flips flags without removing items, so the list size can
        // overstate the selection; for example, three items with one unflagged count as 2.
        int result = 0;
        int size = PickPhotoActivity.selectedImages.size();
        for (int i = 0; i < size; i++) {
            ImageItem imageItem = PickPhotoActivity.selectedImages
                    .get(i);
            if (imageItem.isSelected()) {
                result++;
            }
        }
        return result;
    }

    //确认选择
    private void confirmSelection() {
        // The current page is read before pruning, which may shrink dataList2 in selected-only
        // preview. If the shared list is then empty, that image is flagged and added so the result
        // is never empty; otherwise the user's choice is returned as it stands.
        ImageItem imageItem = dataList2.get(currentPosition);
        removeUnselected();
        // When the shared list is null, neither branch finishes, so the activity stays open.
        if (PickPhotoActivity.selectedImages == null || (PickPhotoActivity.selectedImages != null && PickPhotoActivity.selectedImages.size() == 0)) {
            if (PickPhotoActivity.selectedImages != null) {
                imageItem.setSelected(true);
                PickPhotoActivity.selectedImages.add(imageItem);
                Intent intent = new Intent();
                intent.putExtra("cancel", false);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
                Intent intent = new Intent();
                intent.putExtra("cancel", false);
                setResult(RESULT_OK, intent);
                finish();
        }
    }

    // 初始化动作
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.back_to_imgGird);
        allPhotosView = (TextView) findViewById(R.id.allPhotos);
        pageIndexView = (TextView) findViewById(R.id.currentPic);
        selectIcon = (ImageView) findViewById(R.id.isselected);
        selectIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
        sendButton = (TextView) findViewById(R.id.send_btn);
        sendButton.setOnClickListener(this);
        // The starting count is the list size, not countSelected, because every item is still
        // counted here before any toggle.
        updateSendButton(PickPhotoActivity.selectedImages.size());
        viewPager = (HackyViewPager) findViewById(R.id.viewPager);
        pagerAdapter = new SimplePagerAdapter();
        pagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(pagerAdapter);
        // The icon for the first page is drawn here, before the page listener is attached.
        refreshSelectIcon(initialPosition);
        // The listener is added before the jump to initialPosition so that a page-change callback
        // raised by setCurrentItem reaches onPageSelected.
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(initialPosition);
        allPhotosView.setText("" + dataList2.size());
    }

    // 移除未被选中的图片
    private void removeUnselected() {
        // Walks from the end so removing by index never shifts an item that has not been visited
        // yet; removing index 1 of 3 leaves index 0 untouched.
        for (int i = PickPhotoActivity.selectedImages.size() - 1; i >= 0; i--) {
            ImageItem imageItem = PickPhotoActivity.selectedImages
                    .get(i);
            if (imageItem.isSelected() == false
                    ) {
                 PickPhotoActivity.selectedImages.remove(i);
            }
        }
    }

    // 初始化数据
    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to all-images mode, position 0 and, further down, a maximum
            // of 1.
            showAllImages = intent.getBooleanExtra("is_all", true);
            initialPosition = intent.getIntExtra("position", 0);
            if (showAllImages) {
                dataList2 =ImageGridActivity.selectedImages;
            } else {
                dataList2 = PickPhotoActivity.selectedImages;
            }
            maxSelectCount= intent.getIntExtra("MaxSelectImageCount", 1);

        }
        CLog.logDebug("PreviewActivity", "mDataList=" + dataList2.size());
        inflater = LayoutInflater.from(this);

    }

    // 刷新发送按钮
    private void updateSendButton(int i) {
        // For example, a count of 2 gives the send text followed by "(2)". With maxSelectCount 1,
        // the confirm text then replaces the label whatever the count.
        if (i > 0) {
            sendButton.setText(getString(R.string.send) + "(" + i + ")");
        } else {
            sendButton.setText(R.string.send);
        }
        if (maxSelectCount==1){
            sendButton.setText(R.string.confirm);

        }
    }

    // 刷新选中按钮
    public void refreshSelectIcon(int position) {
        // position must be a valid index into dataList2.
        if (dataList2.get(position).isSelected()) {

            selectIcon.setImageResource(R.drawable.ic_loacal_album_selected);
        } else {

            selectIcon.setImageResource(R.drawable.ic_loacal_album_no_select);
        }
    }

    // 关闭本页面 如果有未选中的图片要清除
    @Override
    public void finish() {
        // Runs on every close path, both back and confirm, so the shared list is left holding only
        // flagged items.
        removeUnselected();
        super.finish();
    }

    // 选中按钮
    public void toggleSelection() {
        // All-images mode enforces the cap: below it a tap toggles membership, and at or above it
        // only deselection is allowed. For example, with a cap of 3 and 3 picked, tapping an
        // unpicked image shows the toast. Review mode skips the cap and the list edits, leaving
        // pruning to finish.
        ImageItem imageItem = dataList2.get(currentPosition);
        if (showAllImages) {
            if (PickPhotoActivity.selectedImages.size() < maxSelectCount) {
                if (imageItem.isSelected()) {
                    imageItem.setSelected(false);
                    selectIcon.setImageResource(R.drawable.ic_loacal_album_no_select);
                    PickPhotoActivity.selectedImages
                            .remove(imageItem);
                } else {
                    imageItem.setSelected(true);
                    selectIcon.setImageResource(R.drawable.ic_loacal_album_selected);
                    PickPhotoActivity.selectedImages
                            .add(imageItem);
                }
                updateSendButton(PickPhotoActivity.selectedImages.size());

            } else if (PickPhotoActivity.selectedImages.size() >= maxSelectCount) { // 已达到最多可选数量
                if (imageItem.isSelected() == true) {
                    imageItem.setSelected(false);
                    selectIcon.setImageResource(R.drawable.ic_loacal_album_no_select);
                    PickPhotoActivity.selectedImages
                            .remove(imageItem);
                    updateSendButton(PickPhotoActivity.selectedImages.size());
                } else {
                    FZToast.show(this, "最多选择" + maxSelectCount + "张图片");
                }
            }
        } else {  //预览已选图片
            imageItem.setSelected(!imageItem.isSelected());

            if (imageItem.isSelected()) {
                selectIcon.setImageResource(R.drawable.ic_loacal_album_selected);
            } else {
                selectIcon.setImageResource(R.drawable.ic_loacal_album_no_select);
            }
            updateSendButton(countSelected());
        }
    }

    // 点击监听
    @Override
    public void onClick(View v) {
        // Routes the back, select-icon and send views to closing, toggling and confirming.
        switch (v.getId()) {
            case R.id.back_to_imgGird:
                finish();
                break;
            case R.id.isselected:
                toggleSelection();
                break;
            case R.id.send_btn:
                confirmSelection();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takephoto_preview);
        hideToolbar();
        // init must come before initViews, which reads dataList2, maxSelectCount and
        // initialPosition.
        init();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Inflates a new page for every instantiateItem call, with no reuse; destroyItem detaches it
     * when the pager drops it.
     */
    protected class SimplePagerAdapter extends PagerAdapter {
        private View createPageView(int position) {
            View view = inflater.inflate(R.layout.view_single_picture, null);
            // photoView is reassigned on each page creation, so it refers to the most recently
            // built page, which may be an off-screen neighbour.
            photoView = (PhotoView) view.findViewById(R.id.photo_view);
            final ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                ViewGroup parent = (ViewGroup) viewParent;
                parent.removeView(view);
            }
            final View progressBar = view.findViewById(R.id.progressbar);
            // The spinner stays visible until the loader's callback hides it.
            progressBar.setVisibility(View.VISIBLE);
            ImageLoadHelper.getInstance().displayWithListenerDefault(PreviewActivity.this, photoView, dataList2.get(position).getImagePath(), new OnLoadImageFinishListener() {
                @Override
                public void onImageLoaded(Drawable drawable) {
                    progressBar.setVisibility(View.GONE);
                }
            });
            return view;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            try {
                // Any exception while detaching is printed rather than thrown.
                container.removeView((View) view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view = createPageView(position);
            try {
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return view;
        }

        @Override
        public int getCount() {
            // Yields the list size either way, including 0 for an empty list.
            return dataList2.size() != 0 ? dataList2.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own root view.
            return view == object;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        refreshSelectIcon(position);
        // The label is 1-based, so page 0 shows "1".
        pageIndexView.setText("" + (position + 1));
        currentPosition = position;
    }
}
