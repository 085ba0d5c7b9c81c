/*
 * Lets the user choose a video cover in one of two ways: a frame of the video on page 0, or an
 * album image cropped with UCrop on page 1. The pages sit in a pager that cannot be swiped, so two
 * tabs switch between them. confirmSelection acts on the current page. The frame page sets the
 * activity result itself. The album path starts UCrop on the hosting activity and stores the
 * target file in outputPath. handleCropResult later returns that same outputPath, so the two calls
 * share that field and must run in that order.
 */
package com.fz.ugc.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fz.ugc.R;
import com.fz.ugc.base.FZBaseFragment;
import com.fz.ugc.util.FZUtils;
import com.fz.ugc.videoselect.entity.Item;
import com.fz.ugc.videoselect.ui.MediaSelectionFragment;
import com.fz.ugc.view.TabViewPager;
import com.hjq.toast.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class VideoCoverSelectFragment extends FZBaseFragment implements View.OnClickListener {
    TabViewPager viewPager;
    VideoFrameSelectFragment frameFragment;
    MediaSelectionFragment albumFragment;
    TextView frameTab;
    TextView albumTab;
    LinearLayout selectTypeLayout;
    Fragment[] fragments;
    UCrop.Options cropOptions;
    String outputPath;
    FragmentPagerAdapter pagerAdapter;

    public VideoCoverSelectFragment() {

    }

    public static VideoCoverSelectFragment newInstance() {
        VideoCoverSelectFragment fragment = new VideoCoverSelectFragment();
        return fragment;
    }

    public void confirmSelection() {
        // The page indices follow the order of the fragments array: 0 is the frame page and 1 is
        // the album page.
        if (viewPager.getCurrentItem() == 0) {
            frameFragment.cutVideo();
        } else if (viewPager.getCurrentItem() == 1) {
            Item item = albumFragment.getSelectedItem();
            // With no album image selected, a toast is shown and nothing is started.
            if (item == null) {
                ToastUtils.show("未选中图片");
                return;
            }
            // The cover goes to the same upload path helper the frame page uses. Any earlier file
            // there is deleted before UCrop writes to it.
            outputPath = FZUtils.getUploadPicPath(getContext());
            File cutFile = new File(outputPath);
            if (cutFile.exists()) {
                cutFile.delete();
            }
            UCrop uCrop = UCrop.of(item.uri, Uri.fromFile(cutFile));
            uCrop.withOptions(cropOptions);
            // The crop runs on the hosting activity, so its result is delivered there and not to
            // this fragment.
            uCrop.start(activity);
        }
    }

    public void handleCropResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled or failed crop returns nothing and the page stays open. requestCode and data
        // are not checked, so any OK result reports outputPath.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent intent = new Intent();
        // "sPath" is the same key the frame page uses, so the caller reads the cover path the same
        // way for both sources.
        intent.putExtra("sPath", outputPath);
        activity.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both tabs are cleared first, so only the clicked tab shows as selected.
        frameTab.setSelected(false);
        albumTab.setSelected(false);
        v.setSelected(true);
        if (v == frameTab) {
            // false switches the page without a scroll animation.
            viewPager.setCurrentItem(0, false);
        } else if (v == albumTab) {
            viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crop settings are built once and reused for each crop: JPEG at quality 100,
        // free-style crop, no grid, bottom controls shown, and toolbar and status bar colours from
        // resources.
        cropOptions = new UCrop.Options();
        cropOptions.setHideBottomControls(false);
        cropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        cropOptions.setFreeStyleCropEnabled(true);
        cropOptions.setShowCropGrid(false);
        cropOptions.setCompressionQuality(100);
        cropOptions.setToolbarColor(getResources().getColor(R.color.c3));
        cropOptions.setToolbarWidgetColor(getResources().getColor(R.color.white));
        cropOptions.setStatusBarColor(getResources().getColor(R.color.c3));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.module_ugc_fragment_video_cover_select, container, false);
        viewPager = rootView.findViewById(R.id.tvp_container);
        selectTypeLayout = rootView.findViewById(R.id.ll_select_type);
        frameTab = rootView.findViewById(R.id.tv_video_frame_select);
        albumTab = rootView.findViewById(R.id.tv_album_select);
        // Swiping is turned off, so the tabs are the only way to change pages.
        viewPager.setCanScroll(false);
        frameTab.setOnClickListener(this);
        albumTab.setOnClickListener(this);
        frameFragment = VideoFrameSelectFragment.newInstance();
        albumFragment = MediaSelectionFragment.newInstance(true);
        fragments = new Fragment[]{frameFragment, albumFragment};
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments[i];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive when the user switches between them, so the frame
        // page's player and the album selection are not rebuilt.
        viewPager.setOffscreenPageLimit(2);
        // The tab state starts in line with the pager's first page, the frame page.
        frameTab.setSelected(true);
        // "from" defaults to 0. When it is 1, the source-switching layout is hidden and the pager
        // stays on the frame page.
        int from = getActivity().getIntent().getIntExtra("from", 0);
        if (from == 1) {
            selectTypeLayout.setVisibility(View.GONE);
        }
        return rootView;
    }
}
