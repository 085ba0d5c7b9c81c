package com.fz.ugc.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.ugc.R;
import com.fz.ugc.base.FZBaseFragment;
import com.fz.ugc.contract.UGCUploadContract;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.NatureListBean;
import com.fz.ugc.model.bean.UGCBoxDetailBean;
import com.fz.ugc.presenter.UGCUploadPresenter;
import com.fz.ugc.util.FZUtils;
import com.fz.ugc.videoselect.preview.VPreViewActivity;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoUploadFragment2 extends FZBaseFragment<UGCUploadContract.Presenter> implements UGCUploadContract.View, View.OnClickListener, SimpleDialog.OnDialogClickListener {
    /**
     * Id from the intent; it becomes draftId or rejectedId depending on sourceFrom and is parsed
     * as an int for loadBoxDetail.
     */
    String sourceId;
    /**
     * 0 when the intent has no "from" extra; onCreate maps 1 to draftId and 2 to rejectedId.
     */
    int sourceFrom;
    String videoPath;
    String coverPath;
    /**
     * Passed unchanged from the intent to both presenter calls.
     */
    String srt;
    ImageView coverView;
    TextView selectCoverView;
    TextView agreementView;

    LinearLayout attributeLayout;
    TextView attributeView;

    RadioGroup copyrightGroup;

    EditText titleInput;

    EditText subTitleInput;

    EditText briefInput;

    LinearLayout tagLayout;
    LinearLayout tagsLayout;

    RadioGroup crowdGroup;

    LinearLayout activityLayout;
    TextView activityNameView;
    ImageView activityDeleteView;

    String draftId;//草稿id
    String rejectedId;//未通过id

    OptionsPickerView attributePicker;
    /**
     * Start positions for the attribute picker; showBoxDetail sets them by counting entries, and
     * they are updated on each picker selection.
     */
    int selectedNatureIndex;
    int selectedChildIndex;

    String natureId;//视频属性父级ID
    String natureChildId;//视频属性子级ID

    String title;//视频标题
    String subTitle;//视频副标题
    String brief;//视频简介
    String copyright;//原创状态  1原创，2转载
    String tags;//标签，多个标签用英文逗号隔开
    String suitableCrowd;//适宜人群
    /**
     * Starts as a frame from the video, is replaced by a cover picked on CoverSelectActivity, and
     * is what saveCoverFile writes to disk.
     */
    Bitmap coverBitmap;
    LayoutInflater inflater;
    /**
     * Page label sent with click tracking; onCreate replaces it for draft and rejected sources.
     */
    String pageFrom = "剪辑视频";

    SimpleDialog reviewDialog;//审核弹窗
    SimpleDialog expiredDialog;//活动过期弹窗

    /**
     * "0" marks no activity selected.
     */
    String activityId;

    /**
     * Both services are filled by Router.inject in onCreate, which must run before trackBrowse
     * uses mTrackService.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard 200 ms after every resume, using the decor view's window token
        // so it applies whichever view holds focus.
        titleInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        }, 200);
    }

    /**
     * With null or empty tags nothing changes; otherwise the chip row is cleared and rebuilt from
     * the comma-split string, e.g. "a,b" gives two chips.
     */
    private void showTags() {
        if (!TextUtils.isEmpty(tags)) {
            String[] tagArray = tags.split(",");
            tagsLayout.removeAllViews();
            for (final String tag : tagArray) {
                TextView tagView = (TextView) inflater.inflate(R.layout.module_ugc_tag_view, tagsLayout, false);
                tagView.setText(tag);
                tagsLayout.addView(tagView);
            }
        }
    }

    private void saveCoverFile() {
        // The old file is deleted before writing. If saving throws, coverPath is cleared and a
        // toast is shown.
        coverPath = FZUtils.getUploadPicPath(getContext());//封面文件路径
        File file = new File(coverPath);
        if (file.exists()) {
            file.delete();
        }
        try {
            if (coverBitmap == null) {
                // With no frame or chosen cover, the placeholder image is written so that a cover
                // file still exists.
                coverBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.module_ugc_img_empty);
            }
            com.fz.lib.utils.FZUtils.saveBitmapWithQuality(coverBitmap, coverPath, 100); //复制封面图片到目标文件
        } catch (IOException e) {
            e.printStackTrace();
            coverPath = null;
            ToastUtils.show("封面保存失败");
        }
    }


    /**
     * 数据收集
     */
    private void collectFormData() {
        // Writing the cover first lets saveDraft stop when coverPath comes back null.
        saveCoverFile();
        title = titleInput.getText().toString();
        // Any checked id other than rb_made, including -1 for nothing checked, maps to "2".
        copyright = copyrightGroup.getCheckedRadioButtonId() == R.id.rb_made ? "1" : "2";
        subTitle = subTitleInput.getText().toString();
        brief = briefInput.getText().toString();

        // If none of the three audience buttons is checked, suitableCrowd keeps its previous
        // value, which is null at first.
        int crowdId = crowdGroup.getCheckedRadioButtonId();
        if (crowdId == R.id.rb_all) {
            suitableCrowd = "0";
        } else if (crowdId == R.id.rb_18) {
            suitableCrowd = "1";
        } else if (crowdId == R.id.rb_preschool_children) {
            suitableCrowd = "2";
        }
    }

    public static VideoUploadFragment2 newInstance() {
        return new VideoUploadFragment2();
    }

    @Override
    public void showBoxDetail(UGCBoxDetailBean detail, List<NatureListBean> natureList) {
        // The remote cover is only displayed; coverBitmap still holds the local frame.
        if (!TextUtils.isEmpty(detail.pic)) {
            ImageLoader loader = ImageLoader.getInstance();
            LoaderOptions options = new LoaderOptions();
            int placeholderColor = R.color.c7;
            loader.display(coverView, options.setPlaceholderResId(placeholderColor).setErrorResId(placeholderColor).setUrl(detail.pic));
        }
        String natureTitle = null;
        String childTitle = "";
        // Locate the saved attribute and remember its picker position
        for (NatureListBean nature : natureList) {
            if (nature.id.equals(detail.parent_nature_id)) {
                for (NatureListBean.Child child : nature.child_list) {
                    if (child.id.equals(detail.nature_id)) {
                        natureChildId = child.id;
                        childTitle = child.title;
                        break;
                    }
                    selectedChildIndex++;
                }
                natureId = nature.id;
                natureTitle = nature.title;
                break;
            }
            selectedNatureIndex++;
        }
        if (natureTitle != null) {
            attributeView.setText(natureTitle + "," + childTitle);
        } else {
            // With no matching parent, the loop has counted past every entry, so both indices go
            // back to the first option.
            selectedChildIndex = 0;
            selectedNatureIndex = 0;
        }
        copyrightGroup.check(detail.copyright == 1 ? R.id.rb_made : R.id.rb_reprint);
        titleInput.setText(detail.title);
        subTitleInput.setText(detail.sub_title);
        briefInput.setText(detail.description);
        tags = detail.tag;
        showTags();
        // Values outside 0 to 2 leave the audience group as it is.
        int crowd = detail.suitable_crowd;
        if (crowd == 0) {
            crowdGroup.check(R.id.rb_all);
        } else if (crowd == 1) {
            crowdGroup.check(R.id.rb_18);
        } else if (crowd == 2) {
            crowdGroup.check(R.id.rb_preschool_children);
        }
        setActivity(detail.ugc_activity_id, detail.ugc_activity_title);
    }

    private void setActivity(String activityId, String activityName) {
        // "0" clears the name and hides the delete icon but is still stored, so the presenter
        // receives "0" rather than null; a null id falls through to the branch below.
        if ("0".equals(activityId)) {
            activityNameView.setText("");
            activityDeleteView.setVisibility(View.GONE);
            this.activityId = activityId;
            return;
        }
        activityNameView.setText(activityName);
        activityDeleteView.setVisibility(View.VISIBLE);
        this.activityId = activityId;
    }

    /**
     * 保存
     */
    public void saveDraft() {
        // Drafts skip every field check; only a failed cover save stops the upload.
        collectFormData();
        if (coverPath == null) {
            return;
        }
        presenter.uploadVideo(videoPath, coverPath, title, subTitle, brief, tags, natureId, natureChildId, copyright, null, suitableCrowd, draftId, rejectedId, srt, activityId);
    }

    /**
     * 提交
     */
    public void submit() {
        // Fields are checked in order (attribute, title, subtitle, brief, tags) and the first
        // failure shows a toast and stops. natureId is set only by showBoxDetail or by a picker
        // selection.
        if (TextUtils.isEmpty(natureId)) {
            ToastUtils.show("视频属性不可为空");
            return;
        }
        title = titleInput.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("视频标题不可为空");
            return;
        }
        // Values read here are kept in fields, because onConfirmClick sends them after the dialog
        // closes.
        copyright = copyrightGroup.getCheckedRadioButtonId() == R.id.rb_made ? "1" : "2";
        subTitle = subTitleInput.getText().toString();
        if (TextUtils.isEmpty(subTitle)) {
            ToastUtils.show("视频副标题不可为空");
            return;
        }
        brief = briefInput.getText().toString();
        if (TextUtils.isEmpty(brief)) {
            ToastUtils.show("视频简介不可为空");
            return;
        } else if (TextUtils.isEmpty(tags)) {
            ToastUtils.show("视频标签不可为空");
            return;
        } else {
            int crowdId = crowdGroup.getCheckedRadioButtonId();
            if (crowdId == R.id.rb_all) {
                suitableCrowd = "0";
            } else if (crowdId == R.id.rb_18) {
                suitableCrowd = "1";
            } else if (crowdId == R.id.rb_preschool_children) {
                suitableCrowd = "2";
            }

            // Nothing is sent yet; the upload happens only if the user confirms in onConfirmClick.
            reviewDialog.show();
        }
    }

    @Override
    public void onCancelClick(View view) {

    }

    @Override
    public void onConfirmClick(View view) {
        // The cover is written only after confirmation, and the form values come from the earlier
        // submit call, so this path depends on submit having run first.
        saveCoverFile();
        if (coverPath == null) {
            return;
        }
        presenter.submit(videoPath, coverPath, title, subTitle, brief, tags, natureId, natureChildId, copyright, null, suitableCrowd, draftId, rejectedId, srt, activityId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before trackBrowse below, which uses mTrackService.
        Router.getInstance().inject(this);
        videoPath = getActivity().getIntent().getStringExtra("path");
        sourceId = getActivity().getIntent().getStringExtra("id");
        sourceFrom = getActivity().getIntent().getIntExtra("from", 0);
        srt = getActivity().getIntent().getStringExtra("srt");
        new UGCUploadPresenter(this, new UGCModel());

        reviewDialog = new SimpleDialog(getContext());
        reviewDialog.setMessageText("该视频为配音学习内容，请严格保证内容的准确性，是否继续提交");
        reviewDialog.setOnDialogClickListener(this);
        reviewDialog.setCancelText("再检查");
        reviewDialog.setConfirmText("提交");

        expiredDialog = new SimpleDialog(getContext());
        expiredDialog.setMessageText("您选择的活动已过期，是否重新选择新的活动");
        expiredDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void onCancelClick(View view) {
            }

            @Override
            public void onConfirmClick(View view) {
                // Confirming only clears the chosen activity; the user has to submit again to send
                // the form.
                setActivity("0", "");
            }
        });
        expiredDialog.setCancelText("否");
        expiredDialog.setConfirmText("是");

        // Only source 0 gets the first browse label; every other value, not just 1, is tracked
        // under the draft label.
        if (sourceFrom == 0) {
            trackBrowse("编辑字幕");
        } else {
            trackBrowse("草稿箱");
        }
        // Values other than 1 and 2 leave both draftId and rejectedId null and keep the default
        // pageFrom.
        if (sourceFrom == 2) {
            rejectedId = sourceId;
            pageFrom = "未通过";
        } else if (sourceFrom == 1) {
            draftId = sourceId;
            pageFrom = "草稿箱";
        }
    }

    public void trackClick(String locationFlag) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page_from", pageFrom);
        maps.put("click_location", locationFlag);
        mTrackService.trackEvent("ugc_edit_data_clik", maps);
    }

    public void trackBrowse(String pageFlag) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page_from", pageFlag);
        mTrackService.trackEvent("ugc_edit_data_browse", maps);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.module_ugc_fragment_video_upload2, container, false);
        coverView = (ImageView) contentView.findViewById(R.id.iv_cover);
        selectCoverView = (TextView) contentView.findViewById(R.id.tv_select_cover);
        agreementView = (TextView) contentView.findViewById(R.id.tv_agreement);

        attributeLayout = (LinearLayout) contentView.findViewById(R.id.ll_video_attribute);
        attributeView = (TextView) contentView.findViewById(R.id.tv_video_attribute);

        copyrightGroup = contentView.findViewById(R.id.rg_copyright);

        tagLayout = (LinearLayout) contentView.findViewById(R.id.ll_video_tag);
        tagsLayout = (LinearLayout) contentView.findViewById(R.id.ll_video_tags);

        titleInput = contentView.findViewById(R.id.et_video_title);
        subTitleInput = contentView.findViewById(R.id.et_video_sub_title);
        briefInput = contentView.findViewById(R.id.et_video_brief);

        crowdGroup = contentView.findViewById(R.id.rg_crowd);

        activityLayout = (LinearLayout) contentView.findViewById(R.id.ll_activity);
        activityNameView = (TextView) contentView.findViewById(R.id.tv_activity_name);
        activityDeleteView = (ImageView) contentView.findViewById(R.id.iv_activity_delete);

        coverView.setOnClickListener(this);
        selectCoverView.setOnClickListener(this);
        attributeLayout.setOnClickListener(this);
        tagLayout.setOnClickListener(this);
        // Tapping either the tag header row or the chip row opens the tag editor.
        tagsLayout.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        activityLayout.setOnClickListener(this);
        activityDeleteView.setOnClickListener(this);

        // The activity-based inflater is kept for showTags, which runs later from onActivityResult
        // and showBoxDetail.
        this.inflater = LayoutInflater.from(this.mActivity);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // rethrow lets any throwable from this block, checked or not, propagate unchanged without
        // being declared.
        try {
            super.onViewCreated(view, savedInstanceState);

            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            String filePath = videoPath;
            retr.setDataSource(filePath);
            //时间的单位是微秒。
            this.coverBitmap = retr.getFrameAtTime(-1, 2);
            coverView.setImageBitmap(coverBitmap);
            retr.release();

            if (sourceId != null) {
                // A non-numeric id makes parseInt throw, and the catch block rethrows that
                // exception as is.
                presenter.loadBoxDetail(Integer.parseInt(sourceId), sourceFrom);
            } else {
                // With no source id this is a new upload, so the activity comes from the static
                // fields on UGCJoinActivity.
                setActivity(UGCJoinActivity.activityId, UGCJoinActivity.activityTitle);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the current tags, cover and activity stay as they are.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // VideoTagActivity returns the edited tags as one comma-joined string under
                // "tags".
                tags = data.getStringExtra("tags");
                showTags();
            } else if (requestCode == 1000) {
                String path = data.getStringExtra("sPath");
                // The chosen cover is only decoded and shown here; it is written to disk later by
                // saveCoverFile.
                coverBitmap = BitmapFactory.decodeFile(path);
                coverView.setImageBitmap(coverBitmap);
            } else if (requestCode == 2000) {
                String id = data.getStringExtra("id");
                String title = data.getStringExtra("title");
                setActivity(id, title);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == agreementView) {
            mUGCDependence.openUgcHome(getContext());
        } else if (v == attributeLayout) {
            // The picker opens only after the presenter delivers the list through showNatureList.
            presenter.loadNatures();
        } else if (v == tagLayout || v == tagsLayout) {
            Intent intent = new Intent(getContext(), VideoTagActivity.class);
            // Passing the current tags lets the editor start from them.
            intent.putExtra("tags", tags);
            startActivityForResult(intent, 100);
        } else if (coverView == v) {
            // Tapping the cover previews the video; changing the cover goes through
            // selectCoverView instead.
            Intent intent = new Intent(getContext(), VPreViewActivity.class);
            intent.putExtra("path", videoPath);//预览视频
            startActivity(intent);
        } else if (selectCoverView == v) {
            trackClick("修改封面");
            Intent intent = new Intent(getContext(), CoverSelectActivity.class);
            intent.putExtra("path", videoPath);
            startActivityForResult(intent, 1000);
        } else if (activityLayout == v) {
            Intent intent = new Intent(getContext(), UGCSelectActivity.class);
            startActivityForResult(intent, 2000);
        } else if (activityDeleteView == v) {
            setActivity("0", "");
        }
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    @Override
    public void onActivityExpired() {
        // The dialog's confirm action clears the activity to "0".
        expiredDialog.show();
    }

    @Override
    public void onSaveSuccess() {
        finish();
    }

    @Override
    public void showNatureList(final List<NatureListBean> natureList) {
        // The picker is built once, so its start positions and the captured natureList come from
        // the first call; later calls reopen it unchanged.
        if (attributePicker == null) {
            attributePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Example: options1 = 1 and options2 = 2 select natureList[1].child_list[2],
                    // and the label becomes "parentTitle,childTitle".
                    selectedNatureIndex = options1;
                    selectedChildIndex = options2;
                    NatureListBean item = natureList.get(options1);
                    NatureListBean.Child child = item.child_list.get(options2);
                    natureId = item.id;//视频属性ID
                    natureChildId = child.id;
                    attributeView.setText(item.title + "," + child.title);
                }
            }).setTitleText("选择视频属性").setContentTextSize(20).setSelectOptions(selectedNatureIndex, selectedChildIndex).setOutSideCancelable(true).isDialog(false).build();
            List<String> pItems = new ArrayList<>();
            List<List<String>> cItems = new ArrayList<>();
            for (NatureListBean natures : natureList) {
                pItems.add(natures.title);
                List<String> tempList = new ArrayList<>();
                for (NatureListBean.Child child : natures.child_list) {
                    tempList.add(child.title);
                }
                cItems.add(tempList);
            }
            attributePicker.setPicker(pItems, cItems);
        }
        attributePicker.show();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable propagates;
        // the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
