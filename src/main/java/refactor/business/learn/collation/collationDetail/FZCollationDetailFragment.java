/*
 * Shows a book's cover, description and lesson list, and sends each tap to the reader, to payment,
 * or to a prompt to add the book. The presenter owns the data; the fragment reads it through
 * getCollationDetail, getCollationData and getLessons, and keeps its own copy of the detail from
 * showDetail. Payment is opened with request code 1, and an OK result calls refreshDetail. A
 * download leaves the screen: the fragment posts FZEventDownloadCollation on EventBus, sets
 * RESULT_OK and finishes. It is registered with EventBus only between onCreateView and
 * onDestroyView, so FZEventCollationBuy is handled only while the view exists.
 */
package refactor.business.learn.collation.collationDetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZIntentCreator;
import refactor.business.commonPay.base.BasePayActivity;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.event.FZEventDownloadCollation;
import refactor.business.learn.collation.collationHome.activity.FZCollationHomeActivity;
import refactor.business.learn.model.FZEventCollationBuy;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.utils.FZAndroidUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZCollationDetailFragment extends FZBaseFragment<FZCollationDetailContract$Presenter>
        implements FZCollationDetailContract$View {

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_album_tag)
    TextView mTvAlbumTag;
    @BindView(R.id.tv_album_title)
    TextView mTvAlbumTitle;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.layout_album_title)
    LinearLayout mLayoutAlbumTitle;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.layout_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.refresh_view_course)
    FZSwipeRefreshRecyclerView mRefreshViewCourse;
    @BindView(R.id.img_back_normal)
    ImageView mImgBackNormal;
    @BindView(R.id.tv_add_download)
    TextView mTvAddDownload;
    Unbinder unbinder;
    /**
     * Set only in showDetail; the item click handler and the tracking call read it, so it is null
     * until the first showDetail.
     */
    private FZCollationDetail collationDetail;
    private CommonRecyclerAdapter<FZCollationLesson> lessonAdapter;

    /**
     * A bought or free book is only refreshed from the presenter; any other book opens payment.
     * The tracking event is sent in both cases, whether or not payment then completes.
     */
    private void addToLearn() {
        FZCollationDetail detail = mPresenter.getCollationDetail();
        if (detail == null) return;

        if (detail.isBuy() || detail.isFree()) {
            mPresenter.refreshDetail();
        } else {
            startBuy(detail);
        }

        FZSensorsTrack.trackEventVarargs("add_reading",
                "add_reading_name", detail.name);
    }

    private void initRecyclerView() {
        // Reads getLessons while the view is being created, so mPresenter must already be set at
        // that point.
        lessonAdapter = new CommonRecyclerAdapter<FZCollationLesson>(mPresenter.getLessons()) {
            @Override
            public BaseViewHolder<FZCollationLesson> createViewHolder(int viewType) {
                return new FZCollationLessonVH();
            }
        };
        lessonAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps at positions with no item are ignored.
                FZCollationLesson lesson = lessonAdapter.getItem(position);
                if (lesson == null) return;

                // For a bought book, free and unlocked lessons open the reader and locked ones
                // open payment.
                if (mPresenter.isBookBought()) {
                    if (lesson.isFree) {
                        startCollationHome(lesson.lesson_id, lesson.page);
                    } else if (lesson.isLock) {
                        startBuy(collationDetail);
                    } else {
                        startCollationHome(lesson.lesson_id, lesson.page);
                    }
                } else {
                    // 前 free_num 课可直接试看
                    if (position < collationDetail.free_num) {
                        startCollationHome(lesson.lesson_id, lesson.page);
                    } else if (lesson.isLock) {
                        startBuy(collationDetail);
                    } else {
                        FZCollationDialog dialog = new FZCollationDialog(mActivity);
                        dialog.setShowDownloadPrompt(true);
                        dialog.setListener(new FZCollationDialog.CollationListener() {
                            @Override
                            public void onConfirm() {
                                // addToLearn itself decides between refreshing and buying, based
                                // on the current detail.
                                addToLearn();
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
                // Any exception while building or sending the tracking event is swallowed; the
                // navigation above has already happened.
                try {
                    FZSensorsTrack.trackEventVarargs("pointreading_material_detail_page_click",
                            "material_ID", lesson.lesson_id,//教材id
                            "material_name", lesson.title,//教材名称
                            "material_price", collationDetail.price,//教材原价
                            "material_present_price", collationDetail.price,//教材现价
                            "material_vip_price", collationDetail.vip_price,//教材点读会员价
                            "is_free", collationDetail.isFree());//是否免费
                } catch (Exception e) {
                }
            }
        });

        // Pull-to-refresh and paging are off; the empty view's retry button is the only reload
        // path.
        mRefreshViewCourse.setLoadMoreEnable(false);
        mRefreshViewCourse.setRefreshEnable(false);

        mRefreshViewCourse.getEmptyView().getView().setBackgroundColor(Color.WHITE);
        mRefreshViewCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        mRefreshViewCourse.setAdapter(lessonAdapter);

    }

    /**
     * Reloads the detail so the new purchase state shows up.
     */
    private void onPayResult() {
        mPresenter.refreshDetail();
    }

    /**
     * Posts the download event, sets RESULT_OK and finishes. When the presenter asks for it, it
     * also starts the main tab (index 0) in a cleared new task with the collation list on top,
     * since startActivities places the last intent on top.
     */
    private void finishWithDownload(boolean downloadNow) {
        FZCollationDetail collationDetail = mPresenter.getCollationDetail();
        if (collationDetail != null) {
            // Built from id, not getId(), so for book_type 1 the event carries id rather than
            // book_info.
            FZEventDownloadCollation event =
                    new FZEventDownloadCollation(mPresenter.getCollationDetail().id, downloadNow);
            // The book type travels in status.
            event.status = collationDetail.book_type;
            EventBus.getDefault().post(event);
        }
        mActivity.setResult(Activity.RESULT_OK);
        finish();
        if (mPresenter.isNeedGoMain()) {
            Intent tabIntent = FZMainActivity.createTabIntent(mActivity, 0);
            tabIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mActivity.startActivities(new Intent[]{tabIntent,
                    AptIntent.create(FZIntentCreator.class).myCollationActivity(mActivity)});
        }
    }

    /**
     * Prompt without the download notice: both buttons dismiss and leave the screen; confirm
     * downloads now, cancel passes false for downloadNow.
     */
    private void showDownloadDialog() {
        FZCollationDialog dialog = new FZCollationDialog(mActivity);
        dialog.setShowDownloadPrompt(false);
        dialog.setListener(new FZCollationDialog.CollationListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                finishWithDownload(true);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                finishWithDownload(false);
            }
        });
        dialog.show();
    }

    /**
     * Needs getCollationData() and getCollationDetail() to be non-null; the lesson id and free_num
     * go to the reader.
     */
    private void startCollationHome(String lessonId, int page) {
        Intent intent = FZCollationHomeActivity.createIntent(mActivity, mPresenter.getCollationData().book,
                mPresenter.getCollationDetail(), lessonId, mPresenter.getCollationDetail().free_num);
        startActivity(intent);
    }

    /**
     * Builds the payment screen from the detail: price as the amount, vip_price as the discount
     * and buy_days as text.
     */
    private void startBuy(FZCollationDetail detail) {
        Intent intent = BasePayActivity.createDetailIntent(new PayDetail.Builder(detail.id)
                        .setTitle(detail.name)
                        .setAmount(detail.price)
                        .setInstruction(FZUtils.getResourceString(mActivity, R.string.strategy_buy_intro))
                        .setDesc(detail.description)
                        .setCoverResId(R.drawable.img_jiaocai)
                        .setDiscount(detail.vip_price)
                        .setDays(detail.buy_days + "")
                        .build(),
                5);
        // Request code 1 must match the check in onActivityResult, otherwise a completed payment
        // is not refreshed.
        startActivityForResult(intent, 1);

        // Stored in a static field, where it is shared beyond this fragment.
        FZSensorsConstant.collationDetail = detail;
    }

    @Override
    public void showLoading() {
        mRefreshViewCourse.showLoading();
    }

    @Override
    public void hideLoading() {
        mRefreshViewCourse.hideLoading();
    }

    @Override
    public void showEmpty() {
        mRefreshViewCourse.showEmpty();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        mRefreshViewCourse.setLoadMoreEnabled(enable);
    }

    @Override
    public void showDetail(FZCollationDetail detail) {
        // Stored for the click handler and the tracking calls.
        this.collationDetail = detail;
        FZImageLoadHelper.create().loadImage(mActivity, mImgCover, detail.pic);
        mTvTitle.setText(detail.name);
        // Concatenating with "" makes a null description show as the text "null".
        mTvIntroduction.setText(detail.description + "");
        mTvAlbumTitle.setText(detail.name);
        // The add button is hidden once the book is added.
        mTvAddDownload.setVisibility(collationDetail.isAdd() ? View.GONE : View.VISIBLE);
    }

    /**
     * With no network, a toast shows and the screen stays. On Wi-Fi the download starts at once
     * and the screen closes; on any other connection the user is asked first.
     */
    @Override
    public void startDownload() {
        if (!FZAndroidUtils.isNetworkAvailable(mActivity)) {
            FZToast.show(mActivity, R.string.text_error_no_network);
            return;
        }

        if (FZAndroidUtils.isWifiConnected(mActivity)) {
            finishWithDownload(true);
        } else {
            showDownloadDialog();
        }
    }

    @Override
    public void showOldCollation(String collationId) {
        FZToast.show(mActivity, R.string.collation_old);
        // Unlike finishWithDownload, this also passes a third flag and sets autoRetry.
        final FZEventDownloadCollation event = new FZEventDownloadCollation(collationId, true, true);
        event.autoRetry = true;
        EventBus.getDefault().post(event);
        mActivity.setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled payment or any other request code leaves the detail unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onPayResult();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_collation_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The status bar is immersive, so the toolbar is pushed down by the bar's height to
            // stay clear of it.
            mToolbar.setPadding(0, FZSystemBarHelper.getStatusBarHeight(mActivity), 0, 0);
        }
        ViewGroup.LayoutParams layoutParams = mImgCover.getLayoutParams();
        // Keeps a 375:220 ratio to the screen width in integer maths, e.g. 1080 px wide gives 1080
        // * 220 / 375 = 633 px high.
        layoutParams.height = FZScreenUtils.getScreenWidth(mActivity) * 220 / 375;
        mImgCover.setLayoutParams(layoutParams);

        mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // 折叠到接近工具栏高度时切换为标题栏样式
                boolean showTitle = mCollapsingToolbar.getHeight() + offset <= mToolbar.getHeight() * 2;

                if (showTitle) {
                    // Where light mode is unsupported, the bar is tinted black first.
                    if (!FZSystemBarHelper.isLightModeSupported()) {
                        FZSystemBarHelper.tintStatusBar(mActivity, Color.BLACK, 0);
                    }
                    FZSystemBarHelper.setStatusBarLightMode(mActivity);
                    mImgBack.setVisibility(View.VISIBLE);
                    mImgBackNormal.setVisibility(View.GONE);
                    mTvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.c3));
                } else {
                    // While expanded, the bar is transparent over the cover with white content,
                    // and the white-styled back button and title are shown.
                    FZSystemBarHelper.tintStatusBar(mActivity, Color.TRANSPARENT, 0);
                    FZSystemBarHelper.setStatusBarDarkMode(mActivity);
                    mImgBack.setVisibility(View.GONE);
                    mImgBackNormal.setVisibility(View.VISIBLE);
                    mTvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                }
            }
        });

        RelativeLayout.LayoutParams emptyLayoutParams = (RelativeLayout.LayoutParams) mRefreshViewCourse.getEmptyView().getView().getLayoutParams();
        // The empty view is pinned 70 dp below the top, at its own height, instead of filling the
        // list area.
        emptyLayoutParams.topMargin = FZScreenUtils.dp2px(mActivity, 70);
        emptyLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        emptyLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mRefreshViewCourse.getEmptyView().getView().setLayoutParams(emptyLayoutParams);
        mRefreshViewCourse.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-runs the presenter's loading through subscribe.
                mPresenter.subscribe();
            }
        });
        // Runs after ButterKnife.bind, because it uses mRefreshViewCourse.
        initRecyclerView();

        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view; a second unbind throws IllegalStateException.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.img_back, R.id.img_back_normal, R.id.tv_add_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.img_back_normal:
                finish();
                break;
            case R.id.tv_add_download:
                addToLearn();
                break;
        }
    }

    /**
     * Runs on the main thread and opens payment for the current book; it does nothing before the
     * presenter has a detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddBook(FZEventCollationBuy event) {
        if (mPresenter != null && mPresenter.getCollationDetail() != null) {
            startBuy(mPresenter.getCollationDetail());
        }
    }
}
