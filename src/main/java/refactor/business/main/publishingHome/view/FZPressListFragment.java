/*
 * Shows the featured-textbook page: a grade picker popup, a three-column publisher grid, the
 * user's own textbook albums in a two-column grid with an edit mode, an ad image and a
 * sync-practice section. Adapters and listeners are built in onCreateView, and public methods such
 * as showCourseVideos, showSyncPractice and bindAd take loaded results and redraw their section.
 * The chosen grade is kept in FZPreferenceHelper and read back in onCreateView and onResume, so
 * both grade labels and the popup's checked row follow it. Leaving for a sync-practice screen sets
 * a flag that makes onResume ask the presenter to refresh the books.
 */
package refactor.business.main.publishingHome.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.service.SyncPracticeService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.AppRouter;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.model.bean.FZChoosePublisher;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.publishingHome.activity.FZPressTextbookActivity;
import refactor.business.main.publishingHome.contract.FZPressListContract$Presenter;
import refactor.business.main.publishingHome.model.FZGradeSelct;
import refactor.business.main.publishingHome.model.SyncPracticeData;
import refactor.business.main.publishingHome.view.viewholder.FZGradeSelectVH;
import refactor.business.main.publishingHome.view.viewholder.FZPublisherItemVH;
import refactor.business.main.publishingHome.view.viewholder.MyTextbookCourseVH;
import refactor.business.main.publishingHome.view.viewholder.SyncPracticeBookVH;
import refactor.business.main.publishingHome.view.viewholder.SyncPracticeMoreVH;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZListDataContract$View;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.baseUi.widget.FZObservableScrollView;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 *
 * 精选教材列表
 */

public class FZPressListFragment extends FZBaseFragment<FZPressListContract$Presenter> implements FZListDataContract$View<FZPressListContract$Presenter>, FZBaseCourseVideoVH.OnSelectListener {
    /**
     * True once showCourseVideos got a non-empty list; showGradePopup then anchors the popup to
     * the top grade label instead of TextBookGrade.
     */
    boolean hasCourseVideos;
    @BindView(R.id.TextBookChoice)
    TextView TextBookChoice;
    @BindView(R.id.TextBookGrade)
    TextView TextBookGrade;
    @BindView(R.id.top_choos_grade)
    TextView topChoosGrade;
    @BindView(R.id.mScrolView)
    FZObservableScrollView mScrolView;
    @BindView(R.id.layout_my_textBook)
    LinearLayout layoutMyTextBook;
    @BindView(R.id.textBookEdit)
    TextView textBookEdit;
    @BindView(R.id.cancelEdit)
    TextView cancelEdit;
    @BindView(R.id.myTextBookList)
    RecyclerView myTextBookList;
    @BindView(R.id.publisherList)
    RecyclerView publisherList;
    @BindView(R.id.imglaunch)
    ImageView imglaunch;
    @BindView(R.id.tv_Launch)
    TextView tvLaunch;
    @BindView(R.id.layout_launch)
    RelativeLayout layoutLaunch;
    @BindView(R.id.img_loadMore)
    ImageView imgLoadMore;
    @BindView(R.id.layout_loadMore)
    RelativeLayout layoutLoadMore;
    @BindView(R.id.img_ad)
    ImageView mImgAd;
    @BindView(R.id.tv_sync_practice_edit)
    TextView mTvSyncPracticeEdit;
    @BindView(R.id.img_sync_practice)
    ImageView mImgSyncPractice;
    @BindView(R.id.rv_sync_practice)
    RecyclerView mRvSyncPractice;
    @BindView(R.id.layout_sync_practice)
    View mLayoutSyncPractice;
    /**
     * Grade index handed to FZPressTextbookActivity when a publisher is opened; it is set from
     * preferences and from popup clicks.
     */
    int selectedGradeIndex = 0;
    private TextView removeButton;
    private TextView setLearningButton;
    private View bottomBarView;
    private View bottomDividerView;
    private CommonRecyclerAdapter<FZICourseVideo> courseVideoAdapter;
    private CommonRecyclerAdapter<FZChoosePublisher> publisherAdapter;
    private AlertDialog removeDialog;
    private LayoutInflater layoutInflater;
    /**
     * Count of albums checked in edit mode, raised and lowered by onItemSelected and reset to zero
     * by exitEditMode.
     */
    private int selectedCount;
    private PopupWindow gradePopup;
    private List<FZGradeSelct> gradeList;
    private CommonRecyclerAdapter<FZGradeSelct> gradeAdapter;
    private View gradePopupView;
    /**
     * Whether the album section is expanded; showCourseVideos reads it to decide which of the
     * expand and load-more rows are visible.
     */
    private boolean launchExpanded;
    Unbinder unbinder;
    /**
     * Stays true until the first showCourseVideos call, which keeps onResume from reloading before
     * the first result.
     */
    boolean firstLoad = true;
    @Autowired(name = "/serviceSyncPractice/syncPractice")
    SyncPracticeService mSyncPracticeService;

    /**
     * Index i is the grade value stored in preferences and passed to the presenter, so the stored
     * index must fall within 0 to 10.
     */
    String[] gradeNames = new String[]{"所有年级", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级", "其他年级"};

    /**
     * The divider and bottom bar are added to the given container, not to this fragment's layout,
     * which is why onDestroyView must detach them again.
     */
    private void initBottomBar(LayoutInflater layoutInflater, ViewGroup view) {
        bottomBarView = layoutInflater.inflate(R.layout.fz_view_book_bottom, view, false);
        bottomDividerView = layoutInflater.inflate(R.layout.view_line_grey_vertical, view, false);
        view.addView(bottomDividerView);
        view.addView(bottomBarView);
        removeButton = (TextView) bottomBarView.findViewById(R.id.tv_remove);
        setLearningButton = (TextView) bottomBarView.findViewById(R.id.tv_set_learning);
        FZViewUtils.setClickListener(removeButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeDialog.show();
                umengEvent("home_my_course_edit_remove");
            }
        });
        FZViewUtils.setClickListener(setLearningButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setLearning();
                umengEvent("home_my_course_edit_learning");
            }
        });
        // The bar starts hidden and is shown only while edit mode is on.
        setBottomBarVisible(false);
    }

    private void dismissGradePopup() {
        gradePopup.dismiss();
    }

    /**
     * Built once in onCreateView; the remove button only shows it, and the presenter removes the
     * checked albums only after confirmation.
     */
    private void createRemoveDialog() {
        removeDialog = new AlertDialog.Builder(mActivity)
                .setMessage(R.string.sure_remove_album)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.remove();
                    }
                }).setNegativeButton(R.string.cancel, null).create();
    }

    /**
     * The edit screen can change the book list, so the flag makes the next onResume refresh it.
     */
    private void onSyncPracticeEditClick(View view) {
        AppRouter.openSyncPracticeEdit();
        needRefreshSyncPractice = true;
        trackClickEvent("同步练习编辑");
    }

    private void onAdClick(FZAdvertBean ad, View view) {
        AdJumpHelper.jump(mActivity, ad);
        AdTrack.trackAdClick("精选教材资源位", ad.title, ad.id, -1);
    }

    /**
     * Book rows open the book detail; the More row toggles between the first two books and all of
     * them by rewriting the adapter's own list in place. With five books, collapsed holds book1,
     * book2, More; expanding gives book1 to book5 followed by More.
     */
    private void onSyncPracticeItemClick(CommonRecyclerAdapter adapter, List list, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof SyncPracticeBookVH.Book) {
            SyncPracticeBookVH.Book book = (SyncPracticeBookVH.Book) item;
            mSyncPracticeService.openBookDetail(book.getKey(), "精选教材");
            needRefreshSyncPractice = true;
            trackExerciseClick(book.getTitle());
        } else if (item instanceof SyncPracticeMoreVH.More) {
            SyncPracticeMoreVH.More more = (SyncPracticeMoreVH.More) item;
            if (more.getExpanded()) {
                more.setExpanded(false);
                list.clear();
                // More only exists when there are more than two books, so taking the first two
                // never goes past the end.
                list.addAll(more.getBooks().subList(0, 2));
                // More is always kept as the last row so it can be tapped again to toggle.
                list.add(more);
            } else {
                more.setExpanded(true);
                list.clear();
                list.addAll(more.getBooks());
                list.add(more);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void onSyncPracticeBannerClick(View view) {
        mSyncPracticeService.openAddBook(mActivity, 1);
        needRefreshSyncPractice = true;
        trackClickEvent("同步练习banner");
    }

    /**
     * Height keeps a 351:70 ratio for the image width, which is the screen width less 24dp. On a
     * 1080px screen at density 3 this gives (1080 - 72) * 70 / 351 = 201px, with integer division
     * dropping the fraction.
     */
    private void resizeAdImage() {
        ViewGroup.LayoutParams layoutParams = mImgAd.getLayoutParams();
        layoutParams.height = (FZUtils.getScreenWidth(mActivity)
                - FZUtils.dip2px(mActivity, 24)) * 70 / 351;
        mImgAd.setLayoutParams(layoutParams);
    }

    /**
     * Exactly one grade is checked afterwards; an index outside the list leaves none checked.
     */
    private void selectGrade(int index) {
        for (int i = 0; i < gradeList.size(); i++) {
            if (i == index) {
                gradeList.get(i).isSelct = true;
            } else {
                gradeList.get(i).isSelct = false;
            }
        }
        gradeAdapter.notifyDataSetChanged();
    }

    private void setBottomBarVisible(boolean visible) {
        if (visible) {
            bottomDividerView.setVisibility(View.VISIBLE);
            bottomBarView.setVisibility(View.VISIBLE);
        } else {
            bottomDividerView.setVisibility(View.GONE);
            bottomBarView.setVisibility(View.GONE);
        }
    }

    private void trackAlbumClick(String id, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "点击");
        map.put("album_id", id);
        map.put("album_title", title);
        FZSensorsTrack.trackEvent("selected_textbook_album", map);
    }

    private void trackPageBrowse(String selectedPublisher) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", selectedPublisher);
        FZSensorsTrack.trackEvent("selected_textbook_browse", map);
    }

    private void trackClickEvent(String click_location) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", click_location);
        FZSensorsTrack.trackEvent("selected_textbook_click", map);
    }

    private void trackPressClick(String press_id, String press_name) {
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "点击");
        map.put("press_id", press_id);
        map.put("press_name", press_name);
        FZSensorsTrack.trackEvent("selected_textbook_press", map);
    }

    private void trackExerciseClick(String exercise_title) {
        Map<String, Object> map = new HashMap<>();
        map.put("exercise_title", exercise_title);
        map.put("nterbehavior", "点击");
        FZSensorsTrack.trackEvent("selected_textbook_exercise", map);
    }

    public String getLearningLabel() {
        return getString(R.string.learning);
    }

    public String getUpdatingLabel() {
        return getString(R.string.updating);
    }

    /**
     * Called by the album view holders as an item is checked or unchecked; the remove label shows
     * the running count.
     */
    @Override
    public void onItemSelected(int i, boolean selected) {
        if (selected) {
            selectedCount++;
        } else {
            selectedCount--;
        }
        if (selectedCount > 0) {
            removeButton.setEnabled(true);
            removeButton.setText(getString(R.string.remove_count, selectedCount));
        } else {
            removeButton.setEnabled(false);
            removeButton.setText(R.string.remove);
        }
        // Set-as-learning needs exactly one item, and only while that item is not already the
        // learning one.
        if (selectedCount == 1 && !mPresenter.isLearningSelected()) {
            setLearningButton.setEnabled(true);
        } else {
            setLearningButton.setEnabled(false);
        }
    }

    /**
     * Needs to run before showGradePopup and selectGrade, since they use gradePopupView, gradeList
     * and gradeAdapter created here.
     */
    void initGradePopup() {
        gradePopupView = LayoutInflater.from(mActivity).inflate(R.layout.publisher_select_grade_pop, null);
        RecyclerView popContainer = (RecyclerView) gradePopupView.findViewById(R.id.gradeSelectList);
        gradeList = new ArrayList<>();
        for (int i = 0, n = gradeNames.length; i < n; i++) {
            FZGradeSelct gradeSelct = new FZGradeSelct();
            // Only the grade stored in preferences starts checked, so the popup opens showing the
            // current choice.
            if (i == FZPreferenceHelper.getInstance().getPressGradeSelected()) {//默认
                gradeSelct.isSelct = true;
            }
            gradeSelct.GradeName = gradeNames[i];
            gradeList.add(gradeSelct);
        }
        gradeAdapter = new CommonRecyclerAdapter<FZGradeSelct>(gradeList) {
            @Override
            public BaseViewHolder createViewHolder(int i) {
                return new FZGradeSelectVH();
            }
        };
        gradeAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            // A grade tap stores the choice, updates both labels, hides the top label, closes the
            // popup and reloads publishers for that grade.
            @Override
            public void onItemClick(View v, int index) {
                FZPreferenceHelper.getInstance().setPressGradeSelected(index);
                TextBookGrade.setText(gradeList.get(index).GradeName);
                topChoosGrade.setText(gradeList.get(index).GradeName);
                selectGrade(index);
                selectedGradeIndex = index;
                topChoosGrade.setVisibility(View.GONE);
                gradePopup.dismiss();
                mPresenter.loadPublishers(index);
            }
        });
        popContainer.setAdapter(gradeAdapter);
        popContainer.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * A null ad hides the image and clears its click listener, so an earlier ad cannot still be
     * opened.
     */
    public void bindAd(FZAdvertBean ad) {
        if (ad == null) {
            mImgAd.setVisibility(View.GONE);
            mImgAd.setOnClickListener(null);
        } else {
            mImgAd.setVisibility(View.VISIBLE);
            mImgAd.setOnClickListener(v -> {
                onAdClick(ad, v);
            });
            ImageLoader.getInstance().display(mImgAd, new LoaderOptions()
                    .setUrl(ad.pic)
                    .setBorderWidth(FZUtils.dip2px(mActivity, 8))
                    .setTransformations(
                            LoaderOptions.Transformation.CENTER_CROP,
                            LoaderOptions.Transformation.ROUND)
                    .setCornerRadius(R.color.c7)
                    .setErrorResId(R.color.c1));
        }
    }

    /**
     * A new PopupWindow wraps the same view on every call, so its contents and checked grade carry
     * over between openings.
     */
    void showGradePopup() {
        gradePopup = new PopupWindow(gradePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        if (!hasCourseVideos) {
            gradePopup.showAsDropDown(TextBookGrade, 0, FZScreenUtils.dp2px(mActivity, 50));
        } else {
            topChoosGrade.setVisibility(View.VISIBLE);
            final View anchor = topChoosGrade;
            anchor.postDelayed(new Runnable() {
                public void run() {
                    if (anchor.getWindowToken() != null) {
                        gradePopup.showAsDropDown(anchor, 0, 0);
                    }
                }
            }, 50);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showEmpty() {
    }

    /**
     * The flag is not read; this only redraws the publisher grid.
     */
    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        publisherAdapter.notifyDataSetChanged();
    }

    /**
     * hasInCart picks which of the expand and load-more rows show, and launchExpanded decides the
     * other. With hasInCart false and collapsed, both are hidden; with hasInCart true and
     * expanded, both show.
     */
    public void showCourseVideos(List<FZICourseVideo> courseVideos, boolean hasInCart) {
        firstLoad = false;
        if (!hasInCart) {
            layoutLaunch.setVisibility(launchExpanded ? View.VISIBLE : View.GONE);
            layoutLoadMore.setVisibility(View.GONE);
        } else {
            layoutLaunch.setVisibility(View.VISIBLE);
            layoutLoadMore.setVisibility(launchExpanded ? View.VISIBLE : View.GONE);
        }
        // An empty or null list hides the section without clearing the adapter, and
        // hasCourseVideos then makes the grade popup use the lower anchor.
        if (courseVideos == null || courseVideos.isEmpty()) {
            hasCourseVideos = false;
            layoutMyTextBook.setVisibility(View.GONE);
        } else {
            hasCourseVideos = true;
            layoutMyTextBook.setVisibility(View.VISIBLE);
            courseVideoAdapter.setDatas(courseVideos);
            courseVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the adapter on every call. The list captured by the click listener is the same one
     * the adapter shows, so toggling More changes its rows directly.
     */
    public void showSyncPractice(SyncPracticeData data) {
        mLayoutSyncPractice.setVisibility(View.VISIBLE);
        if (!FZUtils.isListEmpty(data.getBooks())) {
            mTvSyncPracticeEdit.setVisibility(View.VISIBLE);
            mRvSyncPractice.setVisibility(View.VISIBLE);
            mImgSyncPractice.setVisibility(View.GONE);

            List list = new ArrayList();
            // More than two books shows two of them plus a More row holding the whole list; two or
            // fewer are shown as they are.
            if (data.getBooks().size() > 2) {
                list.addAll(data.getBooks().subList(0, 2));
                list.add(new SyncPracticeMoreVH.More(data.getBooks()));
            } else {
                list.addAll(data.getBooks());
            }

            CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<Object>(list) {
                @Override
                public int getItemViewType(int position) {
                    if (getItem(position) instanceof SyncPracticeBookVH.Book) {
                        return 1;
                    } else if (getItem(position) instanceof SyncPracticeMoreVH.More) {
                        return 2;
                    }
                    return super.getItemViewType(position);
                }

                @Override
                public BaseViewHolder<Object> createViewHolder(int viewType) {
                    switch (viewType) {
                        case 1:
                            return new SyncPracticeBookVH();
                        case 2:
                            return new SyncPracticeMoreVH();
                        default:
                            return new FZErrorViewHolder<>();
                    }
                }
            };
            adapter.setOnItemClickListener((v, position) -> {
                onSyncPracticeItemClick(adapter, list, v, position);
            });
            mRvSyncPractice.setNestedScrollingEnabled(true);
            mRvSyncPractice.setLayoutManager(new LinearLayoutManager(mActivity));
            mRvSyncPractice.setAdapter(adapter);
        } else {
            mTvSyncPracticeEdit.setVisibility(View.GONE);
            mImgSyncPractice.setVisibility(View.VISIBLE);
            mRvSyncPractice.setVisibility(View.GONE);
            mLayoutSyncPractice.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = mImgSyncPractice.getLayoutParams();
            // Keeps a 345:232 ratio for the screen width less 32dp; on a 1080px screen at density
            // 3 this is (1080 - 96) * 232 / 345 = 661px after integer division.
            layoutParams.height = (FZUtils.getScreenWidth(mActivity)
                    - FZUtils.dip2px(mActivity, 32)) * 232 / 345;
            mImgSyncPractice.setLayoutParams(layoutParams);
            mImgSyncPractice.setOnClickListener(v -> {
                onSyncPracticeBannerClick(v);
            });
        }
    }

    /**
     * A tap on back while the grade popup is open closes only the popup and the top label;
     * otherwise it calls finish().
     */
    public void onBackPressed() {
        if (gradePopup != null && gradePopup.isShowing()) {
            gradePopup.dismiss();
            topChoosGrade.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mSyncPracticeService before any view is built, since the sync-practice handlers
        // call it.
        Router.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View contentView = inflater.inflate(R.layout.fz_activity_fzpress_list, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        imglaunch.setSelected(false);
        //数据读取
        int gradeSelected = FZPreferenceHelper.getInstance().getPressGradeSelected();
        TextBookGrade.setText(gradeNames[gradeSelected]);
        topChoosGrade.setText(gradeNames[gradeSelected]);
        selectedGradeIndex = gradeSelected;
        // The grid is backed by the presenter's own data list, so the presenter must exist before
        // this runs, and its loads show up on notify.
        publisherAdapter = new CommonRecyclerAdapter<FZChoosePublisher>(mPresenter.getData()) {
            public BaseViewHolder<FZChoosePublisher> createViewHolder(int viewType) {
                FZPublisherItemVH vh = new FZPublisherItemVH();
                vh.initSelectableBackground(mActivity);
                return vh;
            }
        };
        publisherList.setNestedScrollingEnabled(false);
        publisherList.setFocusable(false);
        publisherList.setAdapter(publisherAdapter);
        publisherList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        publisherAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            public void onItemClick(View v, int i) {
                FZChoosePublisher fzChoosePublisher = publisherAdapter.getItem(i);
                Intent intent = FZPressTextbookActivity.createIntent(mActivity, fzChoosePublisher.id, fzChoosePublisher.name, fzChoosePublisher.volume, selectedGradeIndex);
                intent.putExtra("from", "出版社列表");
                // Returns before tracking when the fragment has no activity; startActivity also
                // needs the fragment to be added.
                if (getActivity() == null) {
                    return;
                }
                if (isAdded()) {
                    startActivity(intent);
                }
                trackPressClick(fzChoosePublisher.id, fzChoosePublisher.name);
            }
        });
        courseVideoAdapter = new CommonRecyclerAdapter<FZICourseVideo>() {
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new MyTextbookCourseVH(FZPressListFragment.this);
            }
        };
        myTextBookList.setAdapter(courseVideoAdapter);
        myTextBookList.setNestedScrollingEnabled(false);
        myTextBookList.setFocusable(false);
        myTextBookList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        courseVideoAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            // Opening an album leaves edit mode first, so the checked state and bottom bar are
            // reset when the user comes back.
            public void onItemClick(View v, int i) {
                FZICourseVideo courseVideo = courseVideoAdapter.getItem(i);
                if (courseVideo != null) {
                    exitEditMode();
                    Intent intent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity, courseVideo.getId());
                    intent.putExtra("from", "出版社列表");
                    startActivity(intent);
                    trackAlbumClick(courseVideo.getId(), courseVideo.getTitle());
                }
            }
        });
        // When the popup is missing or closed, a new one is shown; when it is open, it is closed
        // and the top label hidden.
        TextBookGrade.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (gradePopup == null) {
                    showGradePopup();
                } else if (gradePopup.isShowing()) {
                    dismissGradePopup();
                    topChoosGrade.setVisibility(View.GONE);
                } else if (!gradePopup.isShowing()) {
                    showGradePopup();
                }
                trackClickEvent("所有年级");
            }
        });
        textBookEdit.setOnClickListener(new View.OnClickListener() {
            // setSelectable(true) must come before the notify, so the album holders redraw with
            // their check state.
            public void onClick(View v) {
                mPresenter.setSelectable(true);
                textBookEdit.setVisibility(View.GONE);
                cancelEdit.setVisibility(View.VISIBLE);
                setBottomBarVisible(true);
                courseVideoAdapter.notifyDataSetChanged();
                trackClickEvent("我的教材配音编辑");
            }
        });
        cancelEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                textBookEdit.setVisibility(View.VISIBLE);
                cancelEdit.setVisibility(View.GONE);
                exitEditMode();
            }
        });
        tvLaunch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Expanding shows every loaded album and collapsing shows at most four.
                if (!launchExpanded) {
                    launchExpanded = true;
                    mPresenter.setCollapsed(false);
                    tvLaunch.setText("点击收起");
                    imglaunch.setSelected(true);
                } else {
                    launchExpanded = false;
                    mPresenter.setCollapsed(true);
                    tvLaunch.setText("点击展开");
                    imglaunch.setSelected(false);
                }
            }
        });
        // Asks the presenter for more albums; the results come back through showCourseVideos.
        imgLoadMore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mPresenter.loadMoreAlbums();
            }
        });
        mTvSyncPracticeEdit.setOnClickListener(v -> {
            onSyncPracticeEditClick(v);
        });
        // Runs after the views are bound, because the popup and ad sizing use the activity and
        // bound views.
        createRemoveDialog();
        initGradePopup();
        resizeAdImage();
        return contentView;
    }

    /**
     * The bottom bar sits in the parent container, which outlives this view; without removing it,
     * the next onViewCreated would add a second bar.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (gradePopup != null) {
            gradePopup.dismiss();
        }
        if (bottomDividerView != null && bottomDividerView.getParent() != null) {
            ((ViewGroup) bottomDividerView.getParent()).removeView(bottomDividerView);
        }
        if (bottomBarView != null && bottomBarView.getParent() != null) {
            ((ViewGroup) bottomBarView.getParent()).removeView(bottomBarView);
        }
        // After unbinding, the bound views are null, which is why onResume checks the grade labels
        // for null.
        unbinder.unbind();
    }

    /**
     * Set when the user leaves for a sync-practice edit, detail or add screen, and cleared once
     * onResume has asked for a refresh.
     */
    boolean needRefreshSyncPractice;

    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume because the textbook screen can store a new grade.
        int gradeSelected = FZPreferenceHelper.getInstance().getPressGradeSelected();
        if (topChoosGrade != null) {
            topChoosGrade.setText(gradeNames[gradeSelected]);
        }
        if (TextBookGrade != null) {
            TextBookGrade.setText(gradeNames[gradeSelected]);
        }
        // Skipped until the first course-video result arrives, then albums reload and the
        // publishers of the stored grade load again.
        if (mPresenter != null && !firstLoad) {
            mPresenter.loadAlbums();
            mPresenter.loadPublishers(gradeSelected);
        }
        // Uses gradeAdapter from initGradePopup, so it relies on onCreateView having run before
        // this.
        selectGrade(gradeSelected);
        if (needRefreshSyncPractice) {
            mPresenter.refreshSyncPracticeBooks();
            needRefreshSyncPractice = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom bar is placed in the view's parent, which must be a ViewGroup at this point.
        initBottomBar(layoutInflater, (ViewGroup) view.getParent());
        trackPageBrowse(mPresenter.getTitle());
    }

    /**
     * Puts both edit buttons, the bottom bar and the counter back in their non-edit state, then
     * redraws the albums without check boxes.
     */
    public void exitEditMode() {
        selectedCount = 0;
        setBottomBarVisible(false);
        cancelEdit.setVisibility(View.GONE);
        textBookEdit.setVisibility(View.VISIBLE);
        mPresenter.setSelectable(false);
        courseVideoAdapter.notifyDataSetChanged();
    }
}
