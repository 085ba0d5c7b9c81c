/*
 * Collects the cover, title, tags, nature category and optional campaign for one local video and
 * hands them to the presenter as either a draft or a checked submission. onCreate reads the video
 * path, id and source code from the hosting activity's intent. The value of from decides whether
 * videoId is treated as a draft id (1) or an unpassed id (2). onViewCreated grabs a default cover
 * frame, then either asks the presenter for the existing box detail or takes the campaign left in
 * UGCJoinActivity's static fields. Child screens return tags, a new cover or a campaign through
 * onActivityResult with request codes 100, 1000 and 2000. Both save and submit write the current
 * cover bitmap to a file before calling the presenter.
 */
package com.fz.ugc.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.ugc.R;
import com.fz.ugc.base.FZBaseFragment;
import com.fz.ugc.contract.UGCSmallVideoUploadContract;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.NatureListBean;
import com.fz.ugc.model.bean.UGCBoxDetailBean;
import com.fz.ugc.presenter.UGCSmallVideoUploadPresenter;
import com.fz.ugc.util.FZUtils;
import com.fz.ugc.videoselect.preview.VPreViewActivity;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

public class SmallVideoUploadFragment extends FZBaseFragment<UGCSmallVideoUploadContract.Presenter> implements UGCSmallVideoUploadContract.View, View.OnClickListener, SimpleDialog.OnDialogClickListener {

    ImageView coverImage;
    TextView selectCoverButton;
    TextView agreementView;
    LinearLayout natureTagLayout;
    TextView natureTagsText;
    LinearLayout videoTagLayout;
    LinearLayout videoTagsLayout;
    EditText titleEdit;
    LinearLayout activityLayout;
    TextView activityNameText;
    ImageView activityDeleteButton;
    TextView saveButton;
    TextView submitButton;

    String title;
    /**
     * Last picker choice. It is used as the initial selection only when the picker is first built.
     */
    private int selectedNatureIndex;
    private int selectedChildIndex;

    /**
     * Built once, from the first nature list shown. Later lists reuse it, so its options and
     * selection callback stay bound to that first data.
     */
    private OptionsPickerView optionsPicker;
    LayoutInflater inflater;
    SimpleDialog confirmDialog;
    SimpleDialog expiredDialog;

    /**
     * parameters
     */
    String videoId;
    int from;
    String path;
    String coverPath;
    /**
     * Current cover. It is replaced by the frame grab, a cover file picked by the user, or the
     * empty-image resource just before saving.
     */
    Bitmap coverBitmap;
    private String childTitle;
    /**
     * Comma-separated tag list, taken from the tag screen or from the box detail, and split on
     * commas for display.
     */
    String tags;
    /**
     * At most one of these two ids is set from videoId: from 1 sets the draft id, from 2 sets the
     * unpassed id, and any other value sets neither.
     */
    String draftVideoId;
    String unpassedVideoId;
    /**
     * "0" means no campaign. The value changes only through setActivity.
     */
    String activityId;
    private String natureTitle;
    private String natureId;
    private String childNatureId;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;
    /**
     * Click-tracking label, overwritten below for draft and unpassed sources.
     */
    String pageFrom = "剪辑视频";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills the @Autowired fields, so it must run before mUGCDependence is used in
        // onClick.
        Router.getInstance().inject(this);
        path = getActivity().getIntent().getStringExtra("path");
        videoId = getActivity().getIntent().getStringExtra("id");
        from = getActivity().getIntent().getIntExtra("from", 0);
        // The new presenter is not kept in a local; later calls go through the inherited presenter
        // field.
        new UGCSmallVideoUploadPresenter(this, new UGCModel());
        confirmDialog = new SimpleDialog(getContext());
        confirmDialog.setMessageText("该视频为配音学习内容，请严格保证内容的准确性，是否继续提交");
        confirmDialog.setOnDialogClickListener(this);
        confirmDialog.setCancelText("再检查");
        confirmDialog.setConfirmText("提交");

        expiredDialog = new SimpleDialog(getContext());
        expiredDialog.setMessageText("您选择的活动已过期，是否重新选择新的活动");
        expiredDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(View v) {
                // Confirming clears the campaign with the "0" sentinel, so the user can pick
                // another one.
                setActivity("0", "");
            }

            @Override
            public void onCancelClick(View v) {
            }
        });
        expiredDialog.setCancelText("否");
        expiredDialog.setConfirmText("是");
        // Any nonzero from, including 2, is tracked with the draft label here. The block below
        // still gives unpassed videos their own pageFrom.
        if (from == 0) {
            trackPageFrom("编辑字幕");
        } else {
            trackPageFrom("草稿箱");
        }
        if (from == 2) {
            unpassedVideoId = videoId;
            pageFrom = "未通过";
        } else if (from == 1) {
            draftVideoId = videoId;
            pageFrom = "草稿箱";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_ugc_fragment_small_video_upload, container, false);
        coverImage = view.findViewById(R.id.iv_cover);
        selectCoverButton = view.findViewById(R.id.tv_select_cover);
        agreementView = view.findViewById(R.id.tv_agreement);
        natureTagLayout = view.findViewById(R.id.ll_nature_tag);
        natureTagsText = view.findViewById(R.id.tv_nature_tags);
        videoTagLayout = view.findViewById(R.id.ll_video_tag);
        videoTagsLayout = view.findViewById(R.id.ll_video_tags);
        titleEdit = view.findViewById(R.id.et_video_title);
        activityLayout = view.findViewById(R.id.ll_activity);
        activityNameText = view.findViewById(R.id.tv_activity_name);
        activityDeleteButton = view.findViewById(R.id.iv_activity_delete);
        saveButton = view.findViewById(R.id.tv_save);
        submitButton = view.findViewById(R.id.tv_submit);
        selectCoverButton.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        natureTagLayout.setOnClickListener(this);
        videoTagLayout.setOnClickListener(this);
        videoTagsLayout.setOnClickListener(this);
        activityLayout.setOnClickListener(this);
        activityDeleteButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        // Built from the inherited activity; showVideoTags uses this inflater for the tag chips.
        this.inflater = LayoutInflater.from(activity);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any soft keyboard 200 ms after each resume, using the activity window's token.
        titleEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        }, 200);
    }

    @Override
    @SneakyThrows
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // @SneakyThrows lets checked exceptions from the retriever propagate without being
        // declared.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        // A negative time lets the retriever choose a representative frame, snapped to the nearest
        // sync frame.
        coverBitmap = media.getFrameAtTime(-1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        coverImage.setImageBitmap(coverBitmap);
        media.release();
        // An existing id must be numeric, because parseInt throws otherwise. The loaded detail
        // then arrives through showBoxDetail.
        if (videoId != null) {
            //未通过 获取草稿
            presenter.loadBoxDetail(Integer.parseInt(videoId), from);
        } else {
            // A new upload takes whatever campaign was last stored in UGCJoinActivity's statics by
            // the campaign list or the picker.
            setActivity(UGCJoinActivity.activityId, UGCJoinActivity.activityTitle);
        }
    }

    public static SmallVideoUploadFragment newInstance() {
        return new SmallVideoUploadFragment();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view identity, and only the first matching branch runs.
        if (v == agreementView) {
            mUGCDependence.openUgcHome(getContext());
        } else if (v == natureTagLayout) {
            hideKeyboard(natureTagLayout);
            presenter.loadNatureList();
        } else if (v == videoTagLayout || v == videoTagsLayout) {
            // Request 100. The current tags are passed along so the tag screen can start from
            // them.
            Intent labelIntent = new Intent(getContext(), VideoTagActivity.class);
            labelIntent.putExtra("tags", tags);
            startActivityForResult(labelIntent, 100);
        } else if (coverImage == v) {
            Intent intent = new Intent(getContext(), VPreViewActivity.class);
            intent.putExtra("path", path);
            startActivity(intent);
        } else if (selectCoverButton == v) {
            trackClick("修改封面");
            // Request 1000. The result carries the chosen cover's file path as "sPath".
            Intent intent = new Intent(getContext(), CoverSelectActivity.class);
            intent.putExtra("from", 1);
            intent.putExtra("path", path);
            startActivityForResult(intent, 1000);
        } else if (activityLayout == v) {
            // Request 2000. The campaign picker is opened for the "miniCourse" creative type.
            Intent intent = new Intent(getContext(), UGCSelectActivity.class);
            intent.putExtra("creativeType", "miniCourse");
            startActivityForResult(intent, 2000);
        } else if (activityDeleteButton == v) {
            setActivity("0", "");
        } else if (saveButton == v) {
            saveDraft();
        } else if (submitButton == v) {
            checkAndShowConfirm();
        }
    }

    @Override
    public void onConfirmClick(View v) {
        // Only confirmDialog uses this fragment as its listener. The title was already read by
        // checkAndShowConfirm, and the cover is written first so that coverPath names a fresh
        // file.
        saveCoverFile();
        presenter.submitWithCover(path, coverPath, title, tags, null, draftVideoId, unpassedVideoId, activityId, natureId, childNatureId);
    }

    @Override
    public void onCancelClick(View v) {
    }

    @Override
    public void onUploadSuccess() {
        finish();
    }

    @Override
    public void showActivityExpired() {
        expiredDialog.show();
    }

    @Override
    public void onUploadComplete() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. On OK, data is read without a null check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                tags = data.getStringExtra("tags");
                showVideoTags();
            } else if (requestCode == 1000) {
                // This local shadows the video path field, so only the cover changes. If decoding
                // fails, coverBitmap becomes null, and saveCoverFile later substitutes the empty
                // image.
                String path = data.getStringExtra("sPath");
                coverBitmap = BitmapFactory.decodeFile(path);
                coverImage.setImageBitmap(coverBitmap);
            } else if (requestCode == 2000) {
                //参选
                String id = data.getStringExtra("id");
                // This local shadows the title field, so the entered title is left untouched.
                String title = data.getStringExtra("title");
                setActivity(id, title);
            }
        }
    }

    private void showVideoTags() {
        // Empty tags return early and leave any previously shown chips in place.
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        // For example, "a,b" produces two chips, "a" and "b", after the old chips are removed.
        String[] split = tags.split(",");
        videoTagsLayout.removeAllViews();
        for (String tag : split) {
            TextView tagView = (TextView) inflater.inflate(R.layout.module_ugc_tag_view, videoTagsLayout, false);
            tagView.setText(tag);
            videoTagsLayout.addView(tagView);
        }
    }

    /**
     * option2 is used only when the nature has children. Otherwise childNatureId is cleared. The
     * text becomes "Title," when there is no child title.
     */
    private void onNatureSelected(List<NatureListBean> data, int option1, int option2, int option3, View v) {
        selectedNatureIndex = option1;
        selectedChildIndex = option2;
        // option1 indexes the list that was captured when the picker was first built.
        NatureListBean nature = data.get(option1);
        NatureListBean.Child child = null;
        childNatureId = null;
        if (com.fz.lib.utils.FZUtils.isNotEmpty(nature.child_list)) {
            child = nature.child_list.get(option2);
            childNatureId = child.id;
        }
        natureId = nature.id;
        // Null or empty titles become "", so the label never shows "null".
        natureTitle = com.fz.lib.utils.FZUtils.isEmpty(nature.title) ? "" : nature.title;
        childTitle = child == null || com.fz.lib.utils.FZUtils.isEmpty(child.title) ? "" : child.title;
        natureTagsText.setText(String.format("%s,%s", natureTitle, childTitle));
    }

    @Override
    public void showBoxDetail(UGCBoxDetailBean detailBean) {
        if (!TextUtils.isEmpty(detailBean.pic)) {
            // The remote cover is shown, but coverBitmap still holds the frame grab. A save
            // therefore writes that frame unless a new cover was picked.
            ImageLoader.getInstance().display(coverImage, new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setUrl(detailBean.pic));
        }
        titleEdit.setText(detailBean.title);
        this.tags = detailBean.tag;
        showVideoTags();
        // Restores the saved campaign. An id of "0" shows none.
        setActivity(detailBean.ugc_activity_id, detailBean.ugc_activity_title);
    }

    private void setActivity(String id, String title) {
        // Any id other than "0", including null, shows the title and the delete button.
        if ("0".equals(id)) {
            activityNameText.setText("");
            activityDeleteButton.setVisibility(View.GONE);
            activityId = id;
        } else {
            activityNameText.setText(title);
            activityDeleteButton.setVisibility(View.VISIBLE);
            activityId = id;
        }
    }

    // 校验/保存/提交/视频封面
    public void checkAndShowConfirm() {
        // Checks run in order: nature label, title, tags. The first failure shows a toast and
        // stops. Once a nature is picked, the label holds at least ",", so it counts as non-empty.
        if (com.fz.lib.utils.FZUtils.isEmpty(natureTagsText.getText().toString())) {
            ToastUtils.show("视频属性不可为空");
            return;
        }
        title = titleEdit.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("视频标题不可为空");
            return;
        }
        if (TextUtils.isEmpty(tags)) {
            ToastUtils.show("视频标签不可为空");
            return;
        }
        // Submission continues in onConfirmClick only if the user confirms.
        confirmDialog.show();
    }

    private void refreshCoverAndTitle() {
        saveCoverFile();
        title = titleEdit.getText().toString();
    }

    public void saveDraft() {
        // Drafts skip validation. The nature ids are not sent, and the other slots receive null.
        refreshCoverAndTitle();
        presenter.submit(path, coverPath, title, null, null, tags, null, null, null, null, null, draftVideoId, unpassedVideoId, null, activityId);
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    private void saveCoverFile() {
        // The same upload path is reused on every call. The old file is deleted so the new image
        // is written fresh.
        coverPath = FZUtils.getUploadPicPath(getContext());
        File file = new File(coverPath);
        if (file.exists()) {
            file.delete();
        }
        try {
            if (coverBitmap == null) {
                // With no cover at all, the empty-image resource is saved in its place.
                coverBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.module_ugc_img_empty);
            }
            com.fz.lib.utils.FZUtils.saveBitmapWithQuality(coverBitmap, coverPath, 100);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Whether the real display size is larger than the usable one, i.e. a navigation bar takes space.
     */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        // Before JELLY_BEAN_MR1, realMetrics stays all zero, so the comparison below yields false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(realMetrics);
        }
        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        // For example, a real size of 1080x2340 against a usable size of 1080x2210 gives 130 > 0,
        // so the result is true.
        return realWidth - displayMetrics.widthPixels > 0 || realHeight - displayHeight > 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // Looks up the framework dimen by name. The result is 0 if the dimen is missing or no bar
        // takes space.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 && hasNavigationBar(activity) ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    public void showNatureList(List<NatureListBean> data) {
        // The picker and its option lists are built only the first time; later calls just show it
        // again.
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerBuilder(getContext(),
                    (options1, options2, options3, v) -> onNatureSelected(data, options1, options2, options3, v))
                    .setTitleText("选择视频属性")
                    .setContentTextSize(20)
                    .setSubmitColor(Color.parseColor("#2ACF6F"))
                    .setTitleColor(Color.parseColor("#2ACF6F"))
                    .setCancelColor(Color.parseColor("#2ACF6F"))
                    .setSelectOptions(selectedNatureIndex, selectedChildIndex)
                    .setOutSideCancelable(true)
                    .isDialog(false)
                    .build();
            List<String> optionsItems = new ArrayList<>();
            List<List<String>> options2Items = new ArrayList<>();
            for (NatureListBean bean : data) {
                optionsItems.add(bean.title);
                List<String> options2 = new ArrayList<>();
                // Each nature's child titles become that nature's second column, in the same
                // order.
                for (NatureListBean.Child child : bean.child_list) {
                    options2.add(child.title);
                }
                options2Items.add(options2);
            }
            optionsPicker.setPicker(optionsItems, options2Items);
            // Bottom padding equal to the navigation bar height keeps the picker above the bar.
            optionsPicker.getDialogContainerLayout().setPadding(0, 0, 0,
                    getNavigationBarHeight(activity));
        }
        optionsPicker.show();
    }

    public void trackClick(String position) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", pageFrom);
        map.put("click_location", position);
    }

    public void trackPageFrom(String position) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", position);
    }
}
