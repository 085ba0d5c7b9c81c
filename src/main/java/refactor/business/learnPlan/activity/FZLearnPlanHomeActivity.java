/*
 * Learning-plan home with two tabs, today and all, in a ViewPager that stays in step with a top
 * tab bar both ways. onCreate pairs each fragment with its presenter, wires the listeners and
 * calls loadHome. loadHome fetches the home data while an overlay empty view shows loading or
 * error, and its retry runs the fetch again. showHome picks the starting tab by whether the user
 * has joined. An edit toggle appears only on the all tab when its presenter reports every plan
 * joined, with editMode tracking the toggle. Network subscriptions and the EventBus registration
 * are released in onDestroy.
 */
package refactor.business.learnPlan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.learnPlan.contract.FZLearnPlanAllContract$IEditListener;
import refactor.business.learnPlan.model.FZEventAddedLearnPlan;
import refactor.business.learnPlan.model.bean.FZLearnPlanHome;
import refactor.business.learnPlan.presenter.FZLearnPlanAllPresenter;
import refactor.business.learnPlan.presenter.FZLearnPlanToDayPresenter;
import refactor.business.learnPlan.view.FZLearnPlanAllFragment;
import refactor.business.learnPlan.view.FZLearnPlanToDayFragment;
import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZTopTabBar;
import refactor.common.utils.FZScreenUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZLearnPlanHomeActivity extends FZBaseActivity {

    @BindView(R.id.topBar)
    FZTopTabBar topBar;
    @BindView(R.id.btnEdit)
    TextView btnEdit;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;
    @BindView(R.id.layoutTop)
    RelativeLayout layoutTop;

    /**
     * Attached over layoutRoot in onCreate; it covers the content while loading and on error.
     */
    FZEmptyView emptyView;
    FZLearnPlanToDayPresenter toDayPresenter;
    FZLearnPlanAllPresenter allPresenter;
    /**
     * Collects every request started by loadHome so onDestroy can cancel them together and no
     * callback reaches views after the activity is gone.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Only imgBack is handled; any other id falls through and does nothing.
     */
    @OnClick({R.id.imgBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                activity.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_fragment_learn_plan_home);
        ButterKnife.bind(this);

        // Paired with unregister in onDestroy; without it onEvent never receives
        // FZEventAddedLearnPlan.
        EventBus.getDefault().register(this);

        setToolbarTitle("学习计划");

        List<String> tabs = new ArrayList<>();
        tabs.add("今日计划");
        tabs.add("全部计划");
        // The 60 dp indicator width is converted to pixels for the current screen density.
        topBar.setLineWidth(FZScreenUtils.dp2px(activity, 60));
        topBar.setTitles(tabs);

        // The order of addFragment fixes the page indexes, today at 0 and all at 1, which
        // onPageSelected, showEditButton, showHome and onEvent all rely on.
        FZBaseFragmentAdapter adapter = new FZBaseFragmentAdapter(getSupportFragmentManager());
        FZLearnPlanToDayFragment toDayFragment = new FZLearnPlanToDayFragment();
        toDayPresenter = new FZLearnPlanToDayPresenter(toDayFragment);
        adapter.addFragment(toDayFragment);

        FZLearnPlanAllFragment allFragment = new FZLearnPlanAllFragment();
        allPresenter = new FZLearnPlanAllPresenter(allFragment);
        // True only tries showEditButton, which still checks its own conditions; false always
        // forces the button hidden.
        allPresenter.setEditListener(new FZLearnPlanAllContract$IEditListener() {
            @Override
            public void onEditChanged(boolean is) {
                if (is)
                    showEditButton();
                else
                    hideEditButton(true);
            }
        });
        adapter.addFragment(allFragment);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the tab indicator along with the finger during a swipe.
                topBar.moveLineToOffset(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                topBar.updateTabSelection(position);
                // Moving to page 0 always hides the button and ends editing; page 1 only tries to
                // show it.
                if (position == 0) {
                    hideEditButton(true);
                } else
                    showEditButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        topBar.setOnTopTabBarChangeListener(new FZTopTabBar.OnTopTabBarChangeListener() {
            @Override
            public void onTabSelected(int position) {
                // A tab tap only moves the pager, and the pager's page change then updates the tab
                // selection, so both inputs go through onPageSelected.
                viewpager.setCurrentItem(position);
            }
        });

        emptyView = new FZEmptyView(activity);
        emptyView.attachTo(layoutRoot);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadHome();
            }
        });

        loadHome();
    }

    /**
     * Any error callback and a success with null data both end on the error view, whose retry
     * button calls this method again.
     */
    void loadHome() {
        emptyView.showLoadingView();
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().getPlanHome()
                , new FZNetBaseSubscriber<FZResponse<FZLearnPlanHome>>() {
                    @Override
                    public void showErrorToast(String message) {
                        emptyView.showErrorView();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZLearnPlanHome> response) {
                        if (response.data != null) {
                            emptyView.hide();
                            showHome(response.data);
                        } else {
                            emptyView.showErrorView();
                        }
                    }
                }));
    }

    void showHome(FZLearnPlanHome home) {
        // Joined users land on the today tab; others land on the all tab, which lists index_plans.
        // An absent or empty today list goes to reload instead of showTodayPlans.
        if (home.isJoined()) {
            // Joined users get the tabbed header in place of the plain toolbar; onEvent performs
            // the same swap when the header is still hidden.
            hideToolbar();
            viewpager.setCurrentItem(0);
            layoutTop.setVisibility(View.VISIBLE);
            if (home.today_plans != null && home.today_plans.plans != null && home.today_plans.plans.size() > 0) {
                toDayPresenter.showTodayPlans(home.today_plans);
            } else
                toDayPresenter.reload();
            // setEditMode(true) goes to the presenter of whichever tab is not shown first: all
            // here, today in the other branch.
            allPresenter.setEditMode(true);
        } else {
            viewpager.setCurrentItem(1);
            toDayPresenter.setEditMode(true);
            allPresenter.setPlans(home.index_plans);
        }
    }

    // Deliberately skips saving the fragment state.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Requests are cancelled before super.onDestroy so pending callbacks do not touch views that
     * are being torn down.
     */
    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Acts only when every plan is joined, the button is GONE and page 1 is current; the GONE
     * check makes a repeat call while the button is shown do nothing.
     */
    public void showEditButton() {
        if (allPresenter.isAllJoined() == true && btnEdit.getVisibility() == View.GONE
                && (viewpager.getCurrentItem() == 1)) {
            btnEdit.setText(getResources().getString(R.string.text_app_edit));
            btnEdit.setVisibility(View.VISIBLE);
            // The listener is set again each time the button appears; it flips editMode and the
            // presenter's editing together, labelling the button edit while idle and cancel while
            // editing.
            btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMode == true) {
                        editMode = false;
                        allPresenter.setAllEditing(false);
                        btnEdit.setText(getResources().getString(R.string.text_app_edit));
                    } else {
                        editMode = true;
                        btnEdit.setText(getResources().getString(R.string.cancel));
                        allPresenter.setAllEditing(true);

                    }
                }
            });

        }
    }

    /**
     * Does nothing unless the button is visible. With o true the button is always hidden; with o
     * false it is hidden only when not every plan is joined. Editing is switched off in both
     * cases, so o false with every plan joined leaves the button shown but ends editing.
     */
    public void hideEditButton(boolean o) {
        if (btnEdit.getVisibility() == View.VISIBLE) {
            if (allPresenter.isAllJoined() == false || o == true) {
                btnEdit.setVisibility(View.GONE);
            }
            allPresenter.setAllEditing(false);
            editMode = false;
        }

    }

    /**
     * True while the all list is in editing; read by the button listener and cleared by
     * hideEditButton.
     */
    boolean editMode = false;

    /**
     * MAIN delivery keeps the view changes below on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventAddedLearnPlan event) {
        viewpager.setCurrentItem(0);

        // A hidden header means the joined layout was never shown, so it is revealed and the
        // toolbar hidden; otherwise only the today list is refreshed. The all list is refreshed in
        // either case.
        if (layoutTop.getVisibility() == View.GONE) {
            layoutTop.setVisibility(View.VISIBLE);
            hideToolbar();
        } else
            toDayPresenter.refresh();
        allPresenter.refresh();
    }

}
