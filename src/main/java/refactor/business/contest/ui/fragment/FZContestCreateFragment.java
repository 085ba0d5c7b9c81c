/*
 * Lets a user fill in and submit a new contest, or reload and resubmit an existing one when the
 * presenter reports a contest id. Every text field, picker and sub-screen result writes into the
 * single createInfo draft. submit validates that draft, uploads a newly picked cover first when
 * needed, and hands the draft to the presenter, which answers through the view callbacks such as
 * showEditInfo, onCreateSuccess and showError. The grouping switch swaps the single course, prize
 * and certificate rows for a pager of group pages; while it is on, results from the shared course
 * and certificate screens go to the current group. An end time can be chosen only after a start
 * time, and choosing a new start time clears the end time.
 */
package refactor.business.contest.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.OptionPickerFragment;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.SlipButton;
import com.milo.rxactivitylib.ActivityOnResult;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.UploadCallRet;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.FZApplicationCompat;
import refactor.FZApplicationGlobalData;
import refactor.business.contest.contract.FZContestCreateContract$IPresenter;
import refactor.business.contest.contract.FZContestCreateContract$IView;
import refactor.business.contest.data.javabean.FZContestCreateInfo;
import refactor.business.contest.data.javabean.FZContestEditInfo;
import refactor.business.contest.data.javabean.FZContestGroup;
import refactor.business.contest.ui.FZContestCertificateSetActivity;
import refactor.business.contest.ui.FZContestCoursesActivity2;
import refactor.business.contest.ui.FZContestPrizeSetActivity;
import refactor.business.contest.ui.FZContestRuleActivity;
import refactor.business.contest.ui.adapter.FZGroupingPagerAdapter;
import refactor.business.contest.ui.vh.FZContestAddGroupingVH;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZEditDescActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.wheelPicker.AbsTimePickerListener;
import refactor.common.baseUi.wheelPicker.FZDateTimePicker;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;
import refactor.common.dialog.photopicker.SimpleUCropOptions;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 大赛创建界面
 */
public class FZContestCreateFragment extends FZBaseFragment<FZContestCreateContract$IPresenter> implements FZContestCreateContract$IView, View.OnClickListener,FZHtml5UrlRequest.Html5UrlRequestListener {

    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.layoutDesc)
    RelativeLayout layoutDesc;
    @BindView(R.id.textDesc)
    TextView textDesc;
    @BindView(R.id.layoutCourse)
    ViewGroup layoutCourse;
    @BindView(R.id.textProtocol)
    TextView textProtocol;
    @BindView(R.id.textCreate)
    TextView textCreate;
    @BindView(R.id.layoutStart)
    RelativeLayout layoutStart;
    @BindView(R.id.layoutEnd)
    RelativeLayout layoutEnd;
    @BindView(R.id.layoutRule)
    RelativeLayout layoutRule;
    @BindView(R.id.textStart)
    TextView textStart;
    @BindView(R.id.textEnd)
    TextView textEnd;
    @BindView(R.id.textRule)
    TextView textRule;
    @BindView(R.id.textCertificate)
    TextView textCertificate;
    @BindView(R.id.layoutCertificate)
    ViewGroup layoutCertificate;
    /**
     * Stays hidden until a cover exists, either picked here or loaded for editing. Once
     * createInfo.pic is set, tapping imgBg does nothing, so this button is the way to replace the
     * cover.
     */
    @BindView(R.id.textUpate)
    TextView textUpate;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.textCourse)
    TextView textCourse;
    @BindView(R.id.mLayoutEmpty)
    ViewGroup mLayoutEmpty;
    @BindView(R.id.textCount)
    TextView textCount;
    @BindView(R.id.layoutPrize)
    RelativeLayout layoutPrize;
    @BindView(R.id.textPrize)
    TextView textPrize;
    /**
     * Its selected state is the grouping flag. It decides whether course and certificate results
     * land on the current group or on createInfo, and submit copies it into is_group.
     */
    @BindView(R.id.slipGroup)
    SlipButton slipGroup;
    @BindView(R.id.mLayoutGrouping)
    ViewGroup mLayoutGrouping;
    /**
     * The page index doubles as the index into groups and into the adapter's view holders.
     * Results, tab highlighting and deletion all use getCurrentItem this way.
     */
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * The three tab buttons also act as add buttons. The first button past the last group shows
     * the add text, and tapping it appends an empty group in onClick.
     */
    @BindView(R.id.mBtnGrouping1)
    Button mBtnGrouping1;
    @BindView(R.id.mBtnGrouping2)
    Button mBtnGrouping2;
    @BindView(R.id.mBtnGrouping3)
    Button mBtnGrouping3;
    @BindView(R.id.mDividerGrouping)
    View mDividerGrouping;

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are usable only
     * between those two calls.
     */
    private Unbinder unbinder;
    /**
     * Width-to-height ratio of the cover. For a 1080 px wide screen, imageHeight is 1080 /
     * 1.8844221 ≈ 573.1, which later casts to 573 px.
     */
    private float aspectRatio = 1.8844221F;
    /**
     * Computed once when the fragment is constructed, from the screen width at that moment. It
     * sets both the imgBg height and the crop ratio and maximum size used by the photo picker.
     */
    private float imageHeight = FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext()) / aspectRatio;
    /**
     * The one draft that every picker, text field and returned result writes into. submit sends
     * this same object to the presenter, and showEditInfo fills it from a loaded contest.
     */
    private FZContestCreateInfo createInfo = new FZContestCreateInfo();
    /**
     * Created lazily on the first cover tap and reused afterwards. Every activity result is also
     * forwarded to it so it can finish its pick or crop flow.
     */
    private FZPhotoPickerDialog photoPickerDialog;
    /**
     * Index 0 maps to multiple_works = 1 and index 1 maps to multiple_works = 0. The layoutCount
     * handler and showEditInfo both rely on this order.
     */
    private String[] workCountOptions = {"参赛者可提交多个作品", "参赛者只能提交一个作品"};
    /**
     * Courses for the ungrouped contest. It stays null until chosen or loaded, which
     * updateCourseText shows as the to-set text.
     */
    private ArrayList<? extends FZICourseVideo> courses;
    /**
     * Created in onCreateView only when a contest id exists; otherwise it stays null.
     */
    private FZIEmptyView emptyView;
    /**
     * Group drafts, one per pager page. enableGrouping seeds two empty groups when the list is
     * empty, and the tab buttons can grow it to three.
     */
    private List<FZContestGroup> groups;
    /**
     * Built once on the first enableGrouping call. Later switch toggles only change visibility and
     * keep this adapter and its view holders.
     */
    private FZGroupingPagerAdapter groupingAdapter;


    /**
     * 处理视图事件
     *
     * @param v 事件源
     */
    @OnClick({R.id.imgBg, R.id.layoutCertificate, R.id.layoutDesc,
            R.id.layoutEnd, R.id.layoutRule, R.id.layoutStart,
            R.id.textCreate, R.id.textProtocol, R.id.textUpate, R.id.layoutCount
            , R.id.layoutCourse, R.id.layoutPrize, R.id.mBtnGrouping1
            , R.id.mBtnGrouping2, R.id.mBtnGrouping3})
    @Override
    public void onClick(View v) {
        // ButterKnife routes every id listed in the annotation here. layoutCount has no bound
        // field and is reached only through this click binding.
        switch (v.getId()) {
            case R.id.imgBg:
                // 已选过封面时只能通过"更新"按钮重新选择
                if (createInfo.pic != null) return;
                // The lazy creation is shared with the textUpate branch, so both entry points open
                // the same dialog instance.
                if (photoPickerDialog == null) {
                    photoPickerDialog = createPhotoPickerDialog();
                }
                // The dialog's required permissions are requested on every tap. The dialog opens
                // only in onGranted; a denial leaves the screen unchanged.
                FZPermissionUtils.getInstance().requestPermissions(mActivity,
                        photoPickerDialog.getRequiredPermissions(), new FZSimplePermissionListener() {
                            @Override
                            public void onGranted() {
                                photoPickerDialog.show();
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
                break;
            // Same flow as imgBg but without the pic check, so it can replace a cover that is
            // already chosen.
            case R.id.textUpate:
                if (photoPickerDialog == null) {
                    photoPickerDialog = createPhotoPickerDialog();
                }
                FZPermissionUtils.getInstance().requestPermissions(mActivity,
                        photoPickerDialog.getRequiredPermissions(), new FZSimplePermissionListener() {
                            @Override
                            public void onGranted() {
                                photoPickerDialog.show();
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
                break;
            case R.id.layoutPrize:
                // The prize screen reports back through a callback registered with request 300,
                // not through onActivityResult. Its result therefore never reaches the
                // request-code switch below.
                FZContestPrizeSetActivity.createIntent(mActivity,
                        createInfo.prize_json).startForResult(getBaseActivity(), 300, new ActivityOnResult.Callback() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            String prizeJson = data.getStringExtra("extra_prize_list");
                            createInfo.prize_json = prizeJson;
                            // An empty or missing prize list shows the to-set text; any non-empty
                            // JSON shows the already-set text.
                            textPrize.setText(TextUtils.isEmpty(prizeJson) ? R.string.to_set : R.string.already_set);
                        }
                    }
                });
                break;
            case R.id.layoutCount:
                ArrayList<String> options = new ArrayList<>();
                options.addAll(Arrays.asList(workCountOptions));
                OptionPickerFragment
                        .newInstance("参赛作品数量", options, new OptionPickerFragment.OnPickerListener<String>() {
                            @Override
                            public void onConfirm(int item, String value) {
                                // Maps the picked row to the flag: row 0 gives 1 and row 1 gives
                                // 0.
                                createInfo.multiple_works = item == 0 ? 1 : 0;
                                textCount.setText(value);
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show(getChildFragmentManager(), "pickerFragment");
                break;
            case R.id.textCreate:
                confirmCreate();
                break;
            case R.id.layoutDesc:
                // The current description is passed in so the editor opens with it. The edited
                // text comes back under request 100 with the custom result code handled in
                // onActivityResult.
                String contestDesc = textDesc.getText().toString();
                mActivity.startActivityForResult(FZEditDescActivity
                        .createIntent(mActivity, 400, 10, contestDesc, FZResourceUtils.getString(R.string.contest_detail_desc), FZResourceUtils.getString(R.string.contest_detail_desc_hint), true, "确定放弃编辑介绍？"), 100);
                break;
            case R.id.layoutCourse:
                // Task type 2 is set before each route into the course picker, here, in
                // onCreateView, in showEditInfo and in the group video click.
                FZApplicationGlobalData.getInstance().setTaskType(2);
                // The picker gets the current selection and the contest id. Its request 500 result
                // is routed in onActivityResult to the current group when grouping is on, or to
                // courses otherwise.
                FZContestCoursesActivity2.jumpBasic(getContext())
                        .putArrayList(courses)
                        .putContestId(mPresenter.getContestId())
                        .startForResult(mActivity, 500);
                break;
            case R.id.layoutStart:
                showStartDatePicker();
                break;
            case R.id.layoutEnd:
                // The end picker is built from begin_time, so it is blocked until a start time is
                // set. A begin_time of 0 or less means none has been chosen.
                if (createInfo.begin_time <= 0) {
                    FZToast.showText(mActivity, "请先选择开始时间!");
                    return;
                }
                showEndDatePicker();
                break;
            case R.id.layoutRule:
                // Request 200 result comes back as KEY_TYPE and KEY_STRING_1 and is applied
                // through updateRuleText.
                if (getActivity() != null)
                    FZContestRuleActivity.buildJumpIntent(getContext(), createInfo.rank_type, createInfo.rank_rule)
                            .startForResult(getActivity(), 200);
                break;
            case R.id.layoutCertificate:
                // Request 400 is shared with the per-group certificate click. onActivityResult
                // decides the target from the grouping switch, not from which row was tapped.
                if (getActivity() != null)
                    FZContestCertificateSetActivity.jumpBasic(getContext())
                            .putNumber(createInfo.certificate_rank)
                            .putSign(createInfo.certificate_sign)
                            .startForResult(getActivity(), 400);
                break;
            case R.id.textProtocol:
                // With this fragment as listener, onRequestStart shows progress and onResult hides
                // it before opening the agreement page or showing the failure reason.
                FZHtml5UrlRequest.getInstance().fetch(this);
                break;
            case R.id.mBtnGrouping1:
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(0);
                }

                break;
            case R.id.mBtnGrouping2:
                if (mViewPager != null) {
                    // The attached child count stands in for the group count. With one page, the
                    // first tap on the second tab adds a group before moving to it.
                    if (mViewPager.getChildCount() == 1) {
                        groups.add(new FZContestGroup());
                        groupingAdapter.notifyDataSetChanged();
                        refreshGroupButtons();
                    }

                    mViewPager.setCurrentItem(1);
                }
                break;
            case R.id.mBtnGrouping3:
                if (mViewPager != null) {
                    // With two pages, tapping the third tab appends a third group, redraws the
                    // tabs, then selects page 2.
                    if (mViewPager.getChildCount() == 2) {
                        groups.add(new FZContestGroup());
                        groupingAdapter.notifyDataSetChanged();
                        refreshGroupButtons();
                    }

                    mViewPager.setCurrentItem(2);
                }
                break;
        }
    }

    @Override
    public void onRequestStart() {
        showProgress();
    }

    @Override
    public void onResult(FZHtml5UrlBean data, String reason) {
        // Progress is hidden on both outcomes. A null bean means the request failed, and the
        // reason is shown instead of the web page.
        hideProgress();
        if (data != null) {
            startActivity(WebViewActivity.createIntent(mActivity,data.match_agreement,"星河大赛协议"));
        } else {
            FZToast.showText(mActivity, "" + reason);
        }
    }

    /**
     * 刷新分组增加按钮文本
     */
    private void refreshGroupButtons() {

        // Texts depend on the group count. For one group: "name1 | add" with the third button
        // hidden. For two: "name1 | name2 | add". For three: all three names. An empty name falls
        // back to the numbered default, so an unnamed second group shows default_grouping_x
        // formatted with 2. Other counts leave the texts as they were.
        if (groups.size() == 1) {
            String groupName = groupingAdapter.getViewHolder(0).getGroupName();
            if (TextUtils.isEmpty(groupName))
                groupName = String.format(getString(R.string.default_grouping_x), 1);
            mBtnGrouping1.setText(groupName);
            mBtnGrouping2.setText(getString(R.string.char_add));
            mBtnGrouping3.setVisibility(View.GONE);
        } else if (groups.size() == 2) {
            String groupName1 = groupingAdapter.getViewHolder(0).getGroupName();
            String groupName2 = groupingAdapter.getViewHolder(1).getGroupName();
            if (TextUtils.isEmpty(groupName1))
                groupName1 = String.format(getString(R.string.default_grouping_x), 1);
            if (TextUtils.isEmpty(groupName2))
                groupName2 = String.format(getString(R.string.default_grouping_x), 2);

            mBtnGrouping1.setText(groupName1);
            mBtnGrouping2.setText(groupName2);
            mBtnGrouping3.setText(getString(R.string.char_add));
            mBtnGrouping3.setVisibility(View.VISIBLE);
        } else if (groups.size() == 3) {
            String groupName1 = groupingAdapter.getViewHolder(0).getGroupName();
            String groupName2 = groupingAdapter.getViewHolder(1).getGroupName();
            String groupName3 = groupingAdapter.getViewHolder(2).getGroupName();

            if (TextUtils.isEmpty(groupName1))
                groupName1 = String.format(getString(R.string.default_grouping_x), 1);
            if (TextUtils.isEmpty(groupName2))
                groupName2 = String.format(getString(R.string.default_grouping_x), 2);
            if (TextUtils.isEmpty(groupName3))
                groupName3 = String.format(getString(R.string.default_grouping_x), 3);

            mBtnGrouping1.setText(groupName1);
            mBtnGrouping2.setText(groupName2);
            mBtnGrouping3.setText(groupName3);
            mBtnGrouping3.setVisibility(View.VISIBLE);
        }

        // Every tab is first reset to the unselected style, so exactly one tab, the current page,
        // ends up highlighted below.
        mBtnGrouping1.setBackgroundResource(R.drawable.fz_bg_corner8dp_top_white_stroke_c5);
        mBtnGrouping1.setTextColor(getResources().getColor(R.color.c5));
        mBtnGrouping2.setBackgroundResource(R.drawable.fz_bg_corner8dp_top_white_stroke_c5);
        mBtnGrouping2.setTextColor(getResources().getColor(R.color.c5));
        mBtnGrouping3.setBackgroundResource(R.drawable.fz_bg_corner8dp_top_white_stroke_c5);
        mBtnGrouping3.setTextColor(getResources().getColor(R.color.c5));

        switch (mViewPager.getCurrentItem()) {
            case 0:
                mBtnGrouping1.setBackgroundResource(R.drawable.fz_bg_corner8dp_top_c1);
                mBtnGrouping1.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                mBtnGrouping2.setBackgroundResource(R.drawable.fz_bg_corner8dp_top_c1);
                mBtnGrouping2.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                mBtnGrouping3.setBackgroundResource(R.drawable.fz_bg_corner8dp_top_c1);
                mBtnGrouping3.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * 更新分组视图
     *
     * @param position  分组坐标
     * @param groupVideo 分组数据块
     */
    private void updateGroupView(int position, FZContestGroup groupVideo) {
        // The name typed in the holder is copied into the group before redrawing, so refreshing
        // the page after a prize, course or certificate change keeps the entered name.
        FZContestAddGroupingVH groupingVH = groupingAdapter.getViewHolder(position);
        groupVideo.title = groupingVH.getGroupName();
        groupingVH.updateView(groupVideo, 0);
    }

    /**
     * 更新课程视图
     */
    private void updateCourseText() {
        // An empty or null list shows the to-set text and clears course_id. Otherwise the text is
        // count/max, for example 3 chosen with a maximum of 5 gives "3/5".
        if (FZListUtils.isListEmpty(courses)) {
            textCourse.setText(FZResourceUtils.getString(R.string.to_set));
            createInfo.setCourse_id(null);
        } else {
            textCourse.setText(courses.size() + "/" + FZApplicationGlobalData.getInstance().getMaxCount());
            createInfo.setCourse_id(courses);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This custom result code, not RESULT_OK, carries the edited text under result_value. Only
        // request 100, the description editor, is handled for it.
        if (resultCode == 1703210524) {
            String desc = data.getStringExtra("result_value");
            switch (requestCode) {
                case 100:
                    textDesc.setText(desc);
                    createInfo.description = desc;
                    break;
            }
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    // A missing type reads as -1. updateRuleText still stores it in rank_type but
                    // leaves the label unchanged, since no case matches.
                    int ruleType = data.getIntExtra("KEY_TYPE", -1);
                    String customRule = data.getStringExtra("KEY_STRING_1");
                    updateRuleText(ruleType, customRule);
                    break;
                case 400:
                    int certificate = data.getIntExtra("KEY_NUMBER_1", 0);
                    String sign = data.getStringExtra("KEY_SIGN");
                    // The grouping switch picks the target. The certificate goes into the current
                    // group and its page is redrawn, or into createInfo with the row label
                    // updated.
                    if (slipGroup.isSelected()) {
                        int position = mViewPager.getCurrentItem();
                        groups.get(position).certificate_rank = certificate;
                        groups.get(position).certificate_sign = sign;
                        updateGroupView(position, groups.get(position));
                    } else {
                        createInfo.certificate_rank = certificate;
                        createInfo.certificate_sign = sign;
                        // A rank of 0 means no certificate and shows the not-filled text; for
                        // example a rank of 3 shows "前3名 ".
                        if (certificate == 0) {
                            textCertificate.setText(R.string.not_fill_in);
                        } else {
                            textCertificate.setText("前" + certificate + "名 ");
                        }
                    }


                    break;
                case 500:

                    // Unchecked cast of the serialized list the course picker returns.
                    ArrayList<? extends FZICourseVideo> courseVideos = (ArrayList<? extends FZICourseVideo>) data.getSerializableExtra("key_arraylist_1");

                    if (slipGroup.isSelected()) {
                        int position = mViewPager.getCurrentItem();
                        groups.get(position).setSelectedCourseData(courseVideos);
                        updateGroupView(position, groups.get(position));
                    } else {
                        courses = courseVideos;
                        updateCourseText();
                    }
                    break;
            }
        }
        // Runs for every result after the fragment's own handling, so the photo dialog sees
        // camera, gallery and crop results whatever their code.
        if (photoPickerDialog != null) {
            photoPickerDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 创建数据图片封面裁剪选择对话框
     *
     * @return 封面裁剪选择对话框
     */
    private FZPhotoPickerDialog createPhotoPickerDialog() {
        // A newly picked file sets isUploadedPic to false and stores the local path in pic. submit
        // then uploads the file before sending, and swaps the path for the returned key.
        FZPhotoPickerDialog photoPickerDialog = new FZPhotoPickerDialog(getActivity(), new FZPhotoPickerDialog.OnPhotoPickListener() {
            @Override
            public void onPicked(File file) {
                createInfo.isUploadedPic = false;
                createInfo.pic = file.getPath();
                textUpate.setVisibility(View.VISIBLE);
                FZImageLoadHelper.create().loadImageWithPlaceholder(getContext(), imgBg, file.getPath()
                        , R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String errorMsg) {
                FZToast.showText(getContext(), errorMsg);
            }
        });
        // Crop ratio and maximum output both equal screen width by imageHeight, for example 1080 ×
        // 573, so the crop matches the displayed cover box.
        SimpleUCropOptions options = new SimpleUCropOptions(getContext()) {
            @Override
            public int[] getAspectRatio() {
                return new int[]{FZUtils.getScreenWidth(getContext()), (int) imageHeight};
            }

            @Override
            public int[] getMaxResultSize() {
                return new int[]{FZUtils.getScreenWidth(getContext()), (int) imageHeight};
            }
        };
        photoPickerDialog.setCropType(2);
        photoPickerDialog.setUCropOptions(options);
        return photoPickerDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before any field access below.
        View root = inflater.inflate(R.layout.fz_fragment_contest_create, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Starts the URL request with no listener. The protocol link later runs it again with this
        // fragment as listener.
        FZHtml5UrlRequest.getInstance().fetch(null);

        // Runs before any course is known, so the row starts at the to-set text and course_id
        // starts null.
        updateCourseText();

        textProtocol.setText(Html.fromHtml("点击\"完成创建\"即同意<font color='#2bc329'>《星河大赛协议》</font>"));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgBg.getLayoutParams();
        // The cover box is sized to screen width divided by aspectRatio, the same size the cropper
        // produces.
        layoutParams.height = (int) imageHeight;
        imgBg.setLayoutParams(layoutParams);
        FZApplicationGlobalData.getInstance().setTaskType(2);

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns on every change while the length is 16 or more; the text itself is not
                // cut.
                if (s.length() >= 16) {
                    FZToast.showText(mActivity, String.format(FZResourceUtils.getString(R.string.max_input), 16));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Turning grouping on builds or shows the pager; turning it off only hides it. The groups
        // list and adapter are kept, so turning the switch back on restores the earlier groups.
        slipGroup.setChangeListener(new SlipButton.OnSelectChangeListener() {
            @Override
            public void onSelectChanged(boolean state, View view) {
                if (state) {
                    enableGrouping();
                } else {
                    showNoGroupingLayout();
                }
            }
        });

        // The empty view exists only when a contest id is present. showEmpty() and showError()
        // dereference emptyView, so they rely on this branch having run.
        if (!TextUtils.isEmpty(mPresenter.getContestId())) {
            emptyView = new FZEmptyView(getContext());
            emptyView.attachTo(mLayoutEmpty);
            emptyView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.loadEditInfo();
                }
            });
            // In edit mode the saved contest is loaded at once. The presenter replies through
            // showEditInfo or showError or showEmpty, and the retry listener repeats the same
            // load.
            mPresenter.loadEditInfo();
        }
        return root;
    }

    /**
     * 确认创建大赛
     */
    private void confirmCreate() {
        // The dialog's onNegative callback is the confirming action here; onPositive does nothing.
        new SimpleAlertDialog(getContext(), new OnButtonClick() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {
                submit();
                // The analytics call runs after submit has started, and any exception from it is
                // swallowed so it cannot affect the submission.
                try {
                    FZSensorsTrack.trackEventVarargs("match_byself", "match_byself_title",
                            editName.getText().toString());
                } catch (Exception e) {
                }
            }
        }, "官方审核后大赛内容将不支持修改或者删除，确定要创建吗？")
                .show();
    }

    /**
     * 确认删除分组对话框
     */
    private void confirmDeleteGroup() {
        new SimpleAlertDialog(getContext(), new OnButtonClick() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {
                // The group and its view holder are removed at the same index so that groups and
                // the adapter's holders stay aligned.
                groups.remove(mViewPager.getCurrentItem());
                groupingAdapter.removeViewHolder(mViewPager.getCurrentItem());
                groupingAdapter.notifyDataSetChanged();
                // Page 0 is selected and the adapter is set again, so the pager rebuilds its pages
                // from the shortened list before the tabs are redrawn.
                mViewPager.setCurrentItem(0);
                mViewPager.setAdapter(groupingAdapter);
                refreshGroupButtons();
            }
        }, "确定删除分组")
                .show();
    }

    /**
     * [兼容API 24 以前版本]显示结束时间对话框
     * 默认显示开始时间后一天的日期时间
     */
    private void showEndDatePicker() {

        // The default end is exactly one day after begin_time, the shortest allowed duration.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createInfo.begin_time);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        // API 24 and above use the platform date dialog followed by a time dialog; older versions
        // use the combined wheel picker below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            final int hour = calendar.get(Calendar.HOUR_OF_DAY);
            final int minute = calendar.get(Calendar.MINUTE);

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity);
            datePickerDialog.updateDate(year, month, day);
            // The chosen date is passed on to the time dialog. That dialog is preset to begin
            // time's hour and minute, so accepting the defaults gives exactly 24 hours.
            datePickerDialog.setOnDateSetListener((view, year1, month1, dayOfMonth) -> {

                showEndTimePicker(hour, minute, view, year1, month1, dayOfMonth);

            });
            datePickerDialog.show();

        } else {
            //兼容API 24 以前版本
            FZDateTimePicker picker = new FZDateTimePicker(mActivity,
                    3, new AbsTimePickerListener() {
                @Override
                public void onTimestampSelected(long timestamp, String year, String month, String day, String hour, String minute) {

                    // Ends less than ONE_DAY after the start are rejected: end_time is reset to 0,
                    // the row returns to to-set, and a toast is shown. For example, a start at
                    // 10:00 and an end at 09:00 the next day is 23 hours and is rejected.
                    if (timestamp - createInfo.begin_time < ONE_DAY) {
                        createInfo.end_time = 0;
                        textEnd.setText(FZResourceUtils.getString(R.string.to_set));
                        ToastUtils.showToast(getContext(), "持续时间最短24小时");
                        return;
                    }
                    // The string is built from the picker's text fields and parsed back with the
                    // pattern yyyy-MM-dd HH:mm to get the stored millisecond value.
                    String endDate = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                    textEnd.setText(endDate);
                    createInfo.end_time = FZTimeUtils.parseDate(endDate, "yyyy-MM-dd HH:mm").getTime();
                }



                @Override
                public void onTimestampTextSelected(String timestampStr) {

                }

                @Override
                public void onDateTimeSelected(String year, String month, String day, String hour, String minute) {
                    super.onDateTimeSelected(year, month, day, hour, minute);
                }
            });
            int year = calendar.get(Calendar.YEAR);
            // Months are 1-based in this picker, so Calendar's 0-based month gets +1 here and in
            // the range calls.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            final int hour = calendar.get(Calendar.HOUR_OF_DAY);
            final int minute = calendar.get(Calendar.MINUTE);

            // The range starts on the day after the start time.
            picker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            picker.setTimeRangeStart(1, 1);
            // Another 30 days past that day sets the last selectable day, 31 days after the start.
            calendar.add(Calendar.DAY_OF_YEAR, 30);
            picker.setDateRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            picker.setTimeRangeEnd(23, 59);
            picker.setSelectedItem(year, month, day, hour, minute);
            picker.showPicker();
        }
    }

    private void onEndTimeSet(int month, int year, int day, TimePicker timePicker, int hour, int minute) {
        // DatePicker months are 0-based, so January arrives as 0 and is written as 1. The other
        // fields are not zero-padded, for example 9:5 for 09:05.
        String endDate = year + "-" + (month + 1) + "-" + day + " " + hour + ":" + minute;
        long timestamp = FZTimeUtils.parseDate(endDate, "yyyy-MM-dd HH:mm").getTime();
        // Same 24-hour minimum as the pre-24 path.
        if (timestamp - createInfo.begin_time < ONE_DAY) {
            createInfo.end_time = 0;
            textEnd.setText(FZResourceUtils.getString(R.string.to_set));
            ToastUtils.showToast(getContext(), "持续时间最短24小时");
            return;
        }
        textEnd.setText(endDate);

        createInfo.end_time = FZTimeUtils.parseDate(endDate, "yyyy-MM-dd HH:mm").getTime();
    }


    private void showEndTimePicker(int hour, int minute, DatePicker view, int year1, int month1, int dayOfMonth) {
        // Uses 24-hour mode and passes the earlier date through to onEndTimeSet along with the
        // chosen hour and minute.
        new TimePickerDialog(mActivity, (timePicker, hourOfDay, minute1) -> {
            onEndTimeSet(month1, year1, dayOfMonth, timePicker,
                    hourOfDay, minute1);
        }, hour, minute, true).show();
    }

    /**
     * [兼容API 24 以前版本]显示开始时间选择对话框
     */
    private void showStartDatePicker() {
        // The start picker opens on the current date and time, unlike the end picker, which opens
        // relative to begin_time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final Calendar calendar = Calendar.getInstance();
            final int year = calendar.get(Calendar.YEAR);
            final int month = calendar.get(Calendar.MONTH);
            final int day = calendar.get(Calendar.DATE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            final int minute = calendar.get(Calendar.MINUTE);

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity);
            datePickerDialog.updateDate(year, month, day);
            // The chosen date goes to the time dialog, preset to the current hour and minute.
            datePickerDialog.setOnDateSetListener((view, year1, month1, dayOfMonth) -> {
                showStartTimePicker(hour, minute, view, year1, month1, dayOfMonth);
            });
            datePickerDialog.show();

        } else {

            //兼容API 24 以前版本
            FZDateTimePicker picker = new FZDateTimePicker(mActivity, 3, new AbsTimePickerListener() {
                @Override
                public void onTimestampSelected(long beginDate, String year, String month, String day, String hour, String minutes) {
                    // Stores the picker's timestamp. onDateTimeSelected also sets begin_time from
                    // the parsed text and clears the end time.
                    createInfo.begin_time = beginDate;
                }



                @Override
                public void onTimestampTextSelected(String timestampStr) {

                }

                @Override
                public void onDateTimeSelected(String year, String month, String day, String hour, String minute) {
                    super.onDateTimeSelected(year, month, day, hour, minute);
                    // Same string format as the end picker, so the row shows the chosen time as
                    // typed pieces.
                    String beginDate = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                    textStart.setText(beginDate);
                    createInfo.begin_time = FZTimeUtils.parseDate(beginDate, "yyyy-MM-dd HH:mm").getTime();
                    createInfo.end_time = 0;
                    textEnd.setText(FZResourceUtils.getString(R.string.to_set));
                }
            });
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // Selectable start dates run from today up to three months ahead.
            picker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            picker.setTimeRangeStart(1, 1);
            calendar.add(Calendar.MONTH, 3);
            picker.setDateRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            picker.setTimeRangeEnd(23, 59);

            picker.setSelectedItem(year, month, day, hour, minute);
            picker.showPicker();
        }
    }

    private void showStartTimePicker(int hour, int minute, DatePicker view, int year1, int month1, int dayOfMonth) {
        // Uses 24-hour mode; the result goes to onStartTimeSet with the date picked earlier.
        new TimePickerDialog(mActivity, (timePicker, hourOfDay, minute1) -> {
            onStartTimeSet(month1, year1, dayOfMonth, timePicker,
                    hourOfDay, minute1);
        }, hour, minute, true).show();
    }

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. The final 1000L makes the last multiplication long.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    private void onStartTimeSet(int month, int year, int day, TimePicker timePicker, int hour, int minute) {
        // The month gets +1 because DatePicker months are 0-based.
        String beginDate = year + "-" + (month + 1) + "-" + day + " " + hour + ":" + minute;
        textStart.setText(beginDate);
        createInfo.begin_time = FZTimeUtils.parseDate(beginDate, "yyyy-MM-dd HH:mm").getTime();
        // A new start invalidates any earlier end, so the end must be picked again and rechecked
        // against the 24-hour minimum.
        createInfo.end_time = 0;
        textEnd.setText(FZResourceUtils.getString(R.string.to_set));
    }

    /**
     * 显示大赛规则
     *
     * @param type       规则类型
     * @param customRule 自定义规则文本
     */
    private void updateRuleText(int type, String customRule) {
        // Types 1 to 4 map to these labels at index type − 1; for example type 3 with no custom
        // text shows contest_rule_share_key.
        int[] ruleTextArray = new int[]{
                R.string.contest_rule_hot_key,
                R.string.contest_rule_zan_key,
                R.string.contest_rule_share_key,
                R.string.contest_rule_score_key
        };
        // The type is stored before the switch, so values outside 1 to 4 still reach createInfo
        // while the label stays unchanged.
        createInfo.rank_type = type;
        switch (type) {
            case 1:
                // Non-empty custom text wins over the default label. showEditInfo passes an empty
                // string, so loaded contests show the default label.
                if (TextUtils.isEmpty(customRule))
                    textRule.setText(ruleTextArray[0]);
                else
                    textRule.setText(customRule);
                break;
            case 2:
                if (TextUtils.isEmpty(customRule))
                    textRule.setText(ruleTextArray[1]);
                else
                    textRule.setText(customRule);
                break;
            case 3:
                if (TextUtils.isEmpty(customRule))
                    textRule.setText(ruleTextArray[2]);
                else
                    textRule.setText(customRule);
                break;
            case 4:
                if (TextUtils.isEmpty(customRule))
                    textRule.setText(ruleTextArray[3]);
                else
                    textRule.setText(customRule);
                break;
        }
    }

    public static FZContestCreateFragment newInstance() {
        return new FZContestCreateFragment();
    }

    @Override
    public void onCreateSuccess() {
        // A successful create shows a toast, broadcasts the string action on EventBus, marks the
        // host activity RESULT_OK, sends an analytics event and closes.
        FZToast.showRes(mActivity, R.string.create_group_success);
        EventBus.getDefault().post("com.fz.peiyin.ACTION_CONTEST_CREATE_SUC");
        mActivity.setResult(Activity.RESULT_OK);
        YouMengEvent.trackEvent("me_competition_create_selfestablished_successful");
        finish();
    }

    @Override
    public void showContent() {
        // Called when edit data loads, to swap the form back in place of the empty or error
        // layout.
        mScrollView.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onEditSuccess() {
        // Same closing sequence as a create, with the edit-success message.
        FZToast.showRes(mActivity, R.string.edit_success);
        EventBus.getDefault().post("com.fz.peiyin.ACTION_CONTEST_CREATE_SUC");
        mActivity.setResult(Activity.RESULT_OK);
        YouMengEvent.trackEvent("me_competition_create_selfestablished_successful");
        finish();
    }

    @Override
    public void showError() {
        // Relies on emptyView, which onCreateView creates only in edit mode.
        emptyView.showErrorView();
        mScrollView.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        emptyView.showEmptyView();
        mScrollView.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEditInfo(FZContestEditInfo editInfo) {
        // isUploadedPic is true because a loaded pic is already on the server, so submit skips the
        // upload unless a new cover is picked.
        createInfo.multiple_works = editInfo.multiple_works;
        createInfo.pic = editInfo.pic;
        createInfo.isUploadedPic = true;
        createInfo.certificate_sign = editInfo.certificate_sign;
        createInfo.description = editInfo.description;
        textUpate.setVisibility(View.VISIBLE);
        FZImageLoadHelper.create().loadImage(getContext(), imgBg, editInfo.pic_url);
        editName.setText(editInfo.title);
        textDesc.setText(createInfo.description);
        // An empty code is stored as null rather than an empty string.
        if (TextUtils.isEmpty(editInfo.code)) {
            createInfo.code = null;
        } else {
            createInfo.code = editInfo.code;
        }
        // Reverses the picker mapping: 0 shows option 1 and 1 shows option 0; other values leave
        // the row text unchanged.
        if (createInfo.multiple_works == 0) {
            textCount.setText(workCountOptions[1]);
        } else if (createInfo.multiple_works == 1) {
            textCount.setText(workCountOptions[0]);
        }
        updateRuleText(editInfo.rank_type, "");
        // Server times are in seconds and the draft stores milliseconds, so 1000 seconds becomes
        // 1,000,000 ms.
        createInfo.begin_time = editInfo.begin_time * 1000L;
        textStart.setText(FZTimeUtils.formatTimestamp(createInfo.begin_time, "yyyy-MM-dd HH:mm"));
        createInfo.end_time = editInfo.end_time * 1000L;
        textEnd.setText(FZTimeUtils.formatTimestamp(createInfo.end_time, "yyyy-MM-dd HH:mm"));

        // A grouped contest takes over the loaded groups. It converts each group's course data and
        // turns the switch on, and enableGrouping then builds the pager from this list because it
        // is not empty.
        if (editInfo.isGroup()) {
            this.groups = editInfo.groups;
            for (FZContestGroup groupVideo : groups) {
                groupVideo.transformCoursesData();
            }
            slipGroup.setSelectState(true);
            enableGrouping();
        } else {
            // Ungrouped courses are applied only when present; otherwise the row keeps its to-set
            // text from onCreateView.
            if (!FZListUtils.isListEmpty(editInfo.courses)) {
                courses = editInfo.courses;
                FZApplicationGlobalData.getInstance().setTaskType(2);
                updateCourseText();
            }
        }

        // The prize JSON is copied only when present; an empty value keeps createInfo's existing
        // prize_json.
        if (TextUtils.isEmpty(editInfo.prize_json)) {
            textPrize.setText(R.string.not_fill_in);
        } else {
            createInfo.prize_json = editInfo.prize_json;
            textPrize.setText(R.string.already_set);
        }
        createInfo.certificate_rank = editInfo.certificate_rank;
        if (createInfo.certificate_rank == 0) {
            textCertificate.setText(R.string.to_set);
        } else {
            textCertificate.setText("前" + createInfo.certificate_rank + "名 ");
        }

        // Labels the submit button as a resubmission in edit mode.
        textCreate.setText("重新提交");
    }

    /**
     * 启用分组视图
     */
    private void enableGrouping() {
        // Group pages replace the top-level course, prize and certificate rows; those three
        // settings are then edited per group.
        mLayoutGrouping.setVisibility(View.VISIBLE);
        mDividerGrouping.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        layoutCourse.setVisibility(View.GONE);
        layoutPrize.setVisibility(View.GONE);
        layoutCertificate.setVisibility(View.GONE);

        // A first enable with no groups seeds two empty ones.
        if (FZListUtils.isListEmpty(groups)) {
            groups = new ArrayList<>();
            groups.add(new FZContestGroup());
            groups.add(new FZContestGroup());
        }

        // The adapter, its callbacks and the page listener are attached once; later calls only
        // reuse them.
        if (groupingAdapter == null) {
            groupingAdapter = new FZGroupingPagerAdapter(getContext(), groups);
            groupingAdapter.setCallback(new FZContestAddGroupingVH.Callback() {
                @Override
                public void onNameChanged(String name) {
                    // A name typed on the current page updates the matching tab right away; an
                    // empty name falls back to the numbered default, for example default group 2
                    // on the second tab.
                    switch (mViewPager.getCurrentItem()) {
                        case 0:
                            if (TextUtils.isEmpty(name)) {
                                mBtnGrouping1.setText(getString(R.string.default_grouping_x, 1));
                            } else {
                                mBtnGrouping1.setText(name);
                            }
                            break;
                        case 1:
                            if (TextUtils.isEmpty(name)) {
                                mBtnGrouping2.setText(getString(R.string.default_grouping_x, 2));
                            } else {
                                mBtnGrouping2.setText(name);
                            }
                            break;
                        case 2:
                            if (TextUtils.isEmpty(name)) {
                                mBtnGrouping3.setText(getString(R.string.default_grouping_x, 3));
                            } else {
                                mBtnGrouping3.setText(name);
                            }
                            break;
                    }
                }
            });
            groupingAdapter.setItemClickListener(new FZContestAddGroupingVH.OnClickListener() {

                @Override
                public void onVideoClick(View v) {
                    FZApplicationGlobalData.getInstance().setTaskType(2);
                    // Opens the shared course picker with the current group's selection. The
                    // request 500 result is routed back to that group in onActivityResult while
                    // the switch is on.
                    FZContestCoursesActivity2.jumpBasic(getContext())
                            .putArrayList(groups.get(mViewPager.getCurrentItem()).selectedCourses)
                            .putContestId(mPresenter.getContestId())
                            .startForResult(mActivity, 500);
                }

                @Override
                public void onPrizeClick(View v) {
                    // The position is captured before launch, so the returned prize goes to the
                    // group that started the request even if the page changes in the meantime.
                    int position = mViewPager.getCurrentItem();
                    FZContestPrizeSetActivity.createIntent(mActivity,
                            groups.get(position).prize_json).startForResult(getBaseActivity(), 300, new ActivityOnResult.Callback() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                            if (resultCode == Activity.RESULT_OK) {
                                String prizeJson = data.getStringExtra("extra_prize_list");
                                groups.get(position).prize_json = prizeJson;
                                updateGroupView(position, groups.get(position));
                            }
                        }
                    });
                }

                @Override
                public void onCertificateClick(View v) {
                    if (getActivity() != null)
                        FZContestCertificateSetActivity.jumpBasic(getContext())
                                .putNumber(groups.get(mViewPager.getCurrentItem()).certificate_rank)
                                .putSign(groups.get(mViewPager.getCurrentItem()).certificate_sign)
                                .startForResult(getActivity(), 400);
                }

                @Override
                public void onDeleteClick(View v) {
                    // Deletion needs at least three attached pages, so a contest keeps at least
                    // two groups.
                    if (mViewPager.getChildCount() <= 2) {
                        return;
                    }
                    confirmDeleteGroup();
                }

            });
            mViewPager.setAdapter(groupingAdapter);
            // With at most three groups, this limit keeps every page attached. The getChildCount
            // checks in onClick and onDeleteClick rely on that to count groups.
            mViewPager.setOffscreenPageLimit(3);
            refreshGroupButtons();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    refreshGroupButtons();
                    // The delete control on the newly shown page is enabled only when the adapter
                    // holds three or more groups.
                    groupingAdapter.getViewHolder(position).setDeleteEnabled(groupingAdapter.getCount() >= 3);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

    }

    /**
     * 显示无分组视图
     */
    private void showNoGroupingLayout() {
        // Hides the pager but keeps groups and the adapter, so turning grouping back on restores
        // them.
        mLayoutGrouping.setVisibility(View.GONE);
        mDividerGrouping.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        layoutCourse.setVisibility(View.VISIBLE);
        layoutPrize.setVisibility(View.VISIBLE);
        layoutCertificate.setVisibility(View.VISIBLE);
    }

    /**
     * 提交大赛参数
     */
    private void submit() {
        // Title and grouping flag are read at submit time, not on each change.
        createInfo.setTitle(editName.getText().toString());
        createInfo.is_group = slipGroup.isSelected();
        if (slipGroup.isSelected()) {
            // Each group's title is copied from its page's name field, which requires a view
            // holder for every index of groups.
            for (int i = 0; i < groups.size(); i++) {
                FZContestGroup group = groups.get(i);
                FZContestAddGroupingVH holder = groupingAdapter.getViewHolder(i);
                group.title = holder.getGroupName();
                groups.set(i, group);
            }
            createInfo.setGroupingList(groups);
        } else {
            createInfo.setGroupingList(null);
        }


        // jugdeParams returns a message for the first invalid field, or null when the draft can be
        // sent; any message stops the submit before the progress indicator appears.
        String errorMsg = createInfo.jugdeParams();
        if (errorMsg != null) {
            FZToast.showText(mActivity, errorMsg);
            return;
        }
        showProgress();
        // A locally picked cover is uploaded first with the user's upload token, and the draft is
        // sent only after the upload succeeds.
        if (!createInfo.isUploadedPic) {
            // 封面未上传时先上传图片，成功后再提交
            FZAppUtils.uploadFile(mActivity,
                    createInfo.pic,
                    FZLoginManager.getInstance().getUser().upload_pictoken,
                    new CallBack() {
                        @Override
                        public void onFailure(CallRet ret) {
                            hideProgress();
                            // An upload failure hides progress and shows the status code appended
                            // to the failure text.
                            ToastUtils.showToast(FZApplicationCompat.getContext(), FZResourceUtils.getString(R.string.text_upload_failcode) + ret.getStatusCode());
                        }

                        @Override
                        public void onSuccess(UploadCallRet ret) {
                            if (ret != null) {
                                try {
                                    String key = ret.getKey();
                                    // The returned key replaces the local path, and isUploadedPic
                                    // is set so a later resubmit skips the upload.
                                    createInfo.pic = key;
                                    createInfo.isUploadedPic = true;
                                    mPresenter.submit(createInfo);
                                } catch (Exception e) {
                                    hideProgress();
                                    FZToast.showText(FZApplicationCompat.getContext(), e.getMessage() + "");
                                }
                            } else {
                                hideProgress();
                                FZToast.showText(FZApplicationCompat.getContext(), "上传失败,请重新选择大赛图片,再重试");
                            }
                        }

                        @Override
                        public void onProcess(long progress, long total) {

                        }
                    });
        } else {
            // An already uploaded cover, such as one loaded for editing, is sent as is.
            mPresenter.submit(createInfo);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared URL request that both onCreateView and the protocol link started.
        FZHtml5UrlRequest.getInstance().release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the view is destroyed; the bound fields must not be used after this.
        unbinder.unbind();
    }
}
