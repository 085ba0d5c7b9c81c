/*
 * Shows a presenter-supplied list of course items in a two-column grid, with a dropdown popup for
 * picking a grade. onCreateView binds the views, builds the course adapter directly over the
 * presenter's data list, routes load-more to the presenter and builds the grade popup from the
 * presenter's tab titles. Tapping the grade header toggles the popup. Picking a grade saves its
 * volume index in preferences, updates the header text and row checks, and asks the presenter to
 * select that tab. The presenter then drives the loading, empty and load-more states through the
 * list-view callbacks. mPresenter must already be set when onCreateView runs, because that method
 * calls its getData unconditionally.
 */
package refactor.business.main.publishingHome.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.event.FZEventLearning;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.publishingHome.contract.FZPressTextbookContract$Presenter;
import refactor.business.main.publishingHome.model.FZGradeSelct;
import refactor.business.main.publishingHome.view.viewholder.FZGradeSelectVH;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZListDataContract$View;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.utils.FZScreenUtils;

public class FZPressTextbookFragment extends FZBaseFragment<FZPressTextbookContract$Presenter> implements FZListDataContract$View<FZPressTextbookContract$Presenter> {

    /**
     * Assigned by ButterKnife.bind in onCreateView and released in onDestroyView, once per view
     * lifecycle.
     */
    Unbinder unbinder;
    @BindView(R.id.textBookList)
    FZSwipeRefreshRecyclerView textBookList;
    /**
     * Intent extra names. Both are read from the host activity's intent at the end of
     * onCreateView.
     */
    static String gradeKey = "grade";
    static String publisherIdKey = "publisherId";
    /**
     * Wraps the presenter's own data list rather than a copy, so items the presenter adds appear
     * once the adapter is notified.
     */
    private CommonRecyclerAdapter<FZICourseVideo> courseAdapter;

    /**
     * Null until the first header tap. showGradePopup replaces it with a new PopupWindow on each
     * show.
     */
    private PopupWindow gradePopup;
    /**
     * Inflated once per initGradePopup call. Every PopupWindow built by showGradePopup reuses this
     * same content view.
     */
    private View gradePopupView;
    @BindView(R.id.publishHomeGrade)
    TextView publishHomeGrade;
    /**
     * One entry per presenter tab title, in title order. The isSelct flag marks the checked row.
     */
    private List<FZGradeSelct> gradeList;
    private CommonRecyclerAdapter<FZGradeSelct> gradeAdapter;
    @BindView(R.id.imgGradeSelector)
    ImageView imgGradeSelector;
    @BindView(R.id.layout_grade_selected)
    RelativeLayout layoutGradeSelected;

    /**
     * Flipped by taps on the grade header and cleared when a grade is picked. It drives the selected
     * state of the arrow icon.
     */
    boolean gradeExpanded;
    /**
     * Index into gradeNames. It is first taken from the "mGrade" extra, which is the value
     * initGradePopup uses.
     */
    private int gradeIndex;
    /**
     * Set by initGradePopup to the presenter's indexOfVolume result for gradeNames[gradeIndex].
     * Set to the tapped row position when a grade is picked.
     */
    private int selectedGradePosition;
    /**
     * Eleven names. They are indexed by gradeIndex and also by the value that indexOfVolume
     * returns in initGradePopup.
     */
    private String[] gradeNames = {"所有年级", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级", "其他年级"};
    /**
     * The "from" argument. It is forwarded as the "textbook_from" extra when an album is opened.
     */
    private String fromSource;

    private void dismissGradePopup() {
        this.gradePopup.dismiss();
    }

    /**
     * The value is stored under "from", which is the key onCreate reads back.
     */
    public static FZPressTextbookFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);

        FZPressTextbookFragment fragment = new FZPressTextbookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks only the row at position as selected and clears every other row; a position outside
     * the list clears all rows. Example: position 2 in a 4-row list leaves row 2 true and rows 0,
     * 1 and 3 false. The whole list is then redrawn.
     */
    private void updateGradeSelection(int position) {
        for (int i = 0; i < this.gradeList.size(); i++) {
            if (i == position) {
                this.gradeList.get(i).isSelct = true;
            } else {
                this.gradeList.get(i).isSelct = false;
            }
        }
        this.gradeAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the popup rows from getTabTitles. If mPresenter is null the list stays empty. For
     * each title it computes selectedGradePosition = indexOfVolume(gradeNames[gradeIndex]); that
     * result is the same on every pass. A row is checked, and its text copied to the header, only
     * when gradeNames at that position equals the row's title. Example: if gradeIndex is 3 and
     * indexOfVolume returns 3, only the title equal to gradeNames[3] is checked.
     */
    void initGradePopup() {
        this.gradePopupView = LayoutInflater.from(mActivity).inflate(R.layout.publisher_select_grade_pop, null);
        RecyclerView gradeSelectList = (RecyclerView) this.gradePopupView.findViewById(R.id.gradeSelectList);

        this.gradeList = new ArrayList();
        if (this.mPresenter != null) {
            List<String> mList = ((FZPressTextbookContract$Presenter) this.mPresenter).getTabTitles();
            for (int i = 0; i < mList.size(); i++) {
                FZGradeSelct gradeInfo = new FZGradeSelct();
                this.selectedGradePosition = this.mPresenter.indexOfVolume(this.gradeNames[this.gradeIndex]);
                if (this.gradeNames[this.selectedGradePosition].equals(mList.get(i))) {
                    gradeInfo.isSelct = true;
                    publishHomeGrade.setText(mList.get(i));
                }

                gradeInfo.GradeName = mList.get(i);
                this.gradeList.add(gradeInfo);
            }
        }
        this.gradeAdapter = new CommonRecyclerAdapter<FZGradeSelct>(this.gradeList) {

            @Override
            public BaseViewHolder createViewHolder(int pos) {
                return new FZGradeSelectVH();
            }
        };
        // gradeAdapter.getItem(pos) and gradeList.get(pos) read the same list, so the saved
        // volume, the header text and the selected tab all come from one row. The popup is closed
        // and the arrow reset before the presenter reloads.
        this.gradeAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The preference stores the volume index from indexOfVolume, not the row position
                // pos.
                FZPreferenceHelper.getInstance().setPressGradeSelected(((FZPressTextbookContract$Presenter) FZPressTextbookFragment.this.mPresenter).indexOfVolume(((FZGradeSelct) FZPressTextbookFragment.this.gradeAdapter.getItem(pos)).GradeName));

                FZPressTextbookFragment.this.publishHomeGrade.setText(((FZGradeSelct) FZPressTextbookFragment.this.gradeList.get(pos)).GradeName);

                FZPressTextbookFragment.this.updateGradeSelection(pos);
                FZPressTextbookFragment.this.selectedGradePosition = pos;
                FZPressTextbookFragment.this.gradePopup.dismiss();
                FZPressTextbookFragment.this.gradeExpanded = false;
                FZPressTextbookFragment.this.imgGradeSelector.setSelected(false);

                ((FZPressTextbookContract$Presenter) FZPressTextbookFragment.this.mPresenter).selectTab(((FZPressTextbookContract$Presenter) FZPressTextbookFragment.this.mPresenter).indexOfVolume(((FZGradeSelct) FZPressTextbookFragment.this.gradeAdapter.getItem(pos)).GradeName));
            }
        });
        gradeSelectList.setAdapter(this.gradeAdapter);
        gradeSelectList.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT. false makes the popup non-focusable. The popup
     * is anchored below the grade header and shifted 50dp further down.
     */
    void showGradePopup() {
        this.gradePopup = new PopupWindow(this.gradePopupView, -1, -2, false);
        this.gradePopup.showAsDropDown(this.publishHomeGrade, 0, FZScreenUtils.dp2px(mActivity, 50));
    }


    /**
     * Left empty, so no loading indicator is shown by this call.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        this.textBookList.hideLoading();
    }

    @Override
    public void showEmpty() {
        this.textBookList.showEmpty();
    }

    /**
     * The empty view is hidden first, so the first page of data replaces the empty state that
     * onViewCreated shows.
     */
    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnable) {
        this.textBookList.getEmptyView().hide();
        this.textBookList.setLoadMoreEnabled(loadMoreEnable);
    }

    /**
     * Any request code is accepted here; albums are started with request code 1. On RESULT_OK, an
     * FZEventLearning with a null argument is posted to the default EventBus.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new FZEventLearning(null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.fromSource = getArguments().getString("from");
        }
    }

    /**
     * Binding must come first, because the statements after it use the bound views. The "mGrade"
     * extra is read into gradeIndex before initGradePopup, which depends on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_activity_fztextbook_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        FZPreferenceHelper.getInstance().getPressGradeSelected();

        this.gradeIndex = mActivity.getIntent().getIntExtra("mGrade", 0);
        this.courseAdapter = new CommonRecyclerAdapter<FZICourseVideo>(((FZPressTextbookContract$Presenter) this.mPresenter).getData()) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int pos) {
                return new FZCourseVideoVH();
            }
        };

        this.imgGradeSelector.setSelected(false);
        this.textBookList.setAdapter(this.courseAdapter);
        // Pull-to-refresh is off and onRefresh is empty, so only load-more reaches the presenter.
        this.textBookList.setRefreshEnable(false);
        this.textBookList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        this.textBookList.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                ((FZPressTextbookContract$Presenter) FZPressTextbookFragment.this.mPresenter).loadMore();
            }
        });
        // Only FZHomeWrapper.Album items respond to a tap; other item types are ignored. The album
        // screen is started for result with request code 1, and then openAlbum is reported to the
        // presenter.
        this.courseAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                FZICourseVideo data = (FZICourseVideo) FZPressTextbookFragment.this.courseAdapter.getItem(pos);
                if (data instanceof FZHomeWrapper.Album) {
                    Intent intent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(FZPressTextbookFragment.this.mActivity, data.getId(), 1000);
                    intent.putExtra("from", "教材列表");
                    intent.putExtra("textbook_from", FZPressTextbookFragment.this.fromSource);
                    FZPressTextbookFragment.this.startActivityForResult(intent, 1);
                    ((FZPressTextbookContract$Presenter) FZPressTextbookFragment.this.mPresenter).openAlbum((FZHomeWrapper.Album) data);
                }
            }
        });
        // This runs after the views are bound, because it may set text on publishHomeGrade.
        initGradePopup();
        // The arrow state and gradeExpanded flip before the popup is shown or hidden. Example: on
        // the first tap, gradePopup is null, so the popup is built and shown and gradeExpanded
        // becomes true. On the next tap it is showing, so it is dismissed and the flag becomes
        // false.
        layoutGradeSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FZPressTextbookFragment.this.imgGradeSelector.setSelected(!FZPressTextbookFragment.this.gradeExpanded);
                FZPressTextbookFragment.this.gradeExpanded = !FZPressTextbookFragment.this.gradeExpanded;

                if (FZPressTextbookFragment.this.gradePopup == null) {
                    FZPressTextbookFragment.this.showGradePopup();
                } else if (FZPressTextbookFragment.this.gradePopup.isShowing()) {
                    FZPressTextbookFragment.this.dismissGradePopup();
                } else if (!FZPressTextbookFragment.this.gradePopup.isShowing()) {
                    FZPressTextbookFragment.this.showGradePopup();
                }
            }
        });
        // Read after the popup is built, so the grade list above uses the "mGrade" extra
        mActivity.getIntent().getStringExtra(publisherIdKey);
        this.gradeIndex = mActivity.getIntent().getIntExtra(gradeKey, 0);
        return view;
    }

    /**
     * A showing popup is dismissed before the view is torn down, and gradeExpanded is reset.
     * unbind runs after super, and from then on the bound view fields are null.
     */
    @Override
    public void onDestroyView() {
        if (this.gradePopup != null && this.gradePopup.isShowing()) {
            this.gradePopup.dismiss();
        }
        this.gradeExpanded = false;
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The empty view is configured and shown immediately, so the list starts in the empty state
     * until setLoadMoreEnabled hides it. The empty view's button opens a survey page in
     * FZWebViewActivity.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.textBookList.setRefreshEnable(false);
        this.textBookList.getEmptyView().setEmptyImage(R.drawable.search_default_image);
        mActivity.getIntent().getStringExtra("publisherName");
        FZPreferenceHelper.getInstance().getPressGradeSelected();

        this.textBookList.getEmptyView().setEmptyText(getString(R.string.no_publish_hint1));
        this.textBookList.getEmptyView().setEmptyHint(getString(R.string.no_publish_hint2));
        this.textBookList.getEmptyView().setEmptyButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FZWebViewActivity.createUrlJump(FZPressTextbookFragment.this.mActivity, "https://www.wjx.top/jq/44813416.aspx").start();
            }
        }, getString(R.string.click_re_select));
        this.textBookList.getEmptyView().showEmptyView();
    }
}
