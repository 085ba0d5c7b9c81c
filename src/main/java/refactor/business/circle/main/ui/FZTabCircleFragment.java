/*
 * Hosts the circle tab screen: a pull-to-refresh list of modules (my circles, hot topics, ranked
 * circles, square, group lists and notice-bar ads) plus one-off dialogs. The presenter created in
 * onCreate does the loading; it hands results back through showCircleTabs, showRecommendGroup and
 * showTips, which fill the adapter or open a dialog. Pull-to-refresh, the empty-view retry, the
 * topic-created EventBus action, the quit-group broadcast, and login or logout all end in
 * mPresenter.loadTabs. EventBus and the broadcast receiver are registered in onCreateView and
 * released in onDestroyView, so their lifetime follows the view rather than the fragment.
 */
package refactor.business.circle.main.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.view.CustomDialogHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.FZRedPointManager;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdInterface;
import refactor.business.circle.main.bean.FZCircleRecommendGroup;
import refactor.business.circle.main.bean.FZCircleTabInfo;
import refactor.business.circle.main.contract.FZCommunityRecyclerContract$IPresenter;
import refactor.business.circle.main.contract.FZCommunityRecyclerContract$IView;
import refactor.business.circle.main.presenter.FZTabCirclePresenter;
import refactor.business.circle.main.vh.FZCircleGroupVH;
import refactor.business.circle.main.vh.FZCircleRankVH;
import refactor.business.circle.main.vh.FZHotTopicVH;
import refactor.business.circle.main.vh.FZMyGroupVH;
import refactor.business.circle.main.vh.FZQuitRecommendGroupVH;
import refactor.business.circle.main.vh.FZRecommendGroupVH;
import refactor.business.circle.main.vh.FZSquareVH;
import refactor.business.circle.main.vh.FZUndefineVH;
import refactor.business.event.FZEventSubcribeNews;
import refactor.business.main.model.bean.FZHomeNotifyADWrapper;
import refactor.common.base.FZLazyFetchFragment;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.utils.FZListUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.common.vh.FZNotifyADVH;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZTabCircleFragment extends FZLazyFetchFragment<FZCommunityRecyclerContract$IPresenter> implements FZCommunityRecyclerContract$IView, BroadCastReceiverUtil.OnReceiveBroadcast {

    @BindView(R.id.swipe_refresh_view) FZSwipeRefreshRecyclerView refreshView;
    @BindView(R.id.text_search_group)TextView tvSearchGroup;
    @BindView(R.id.back_image) ImageView mBackImage;
    Unbinder unbinder;

    private CommonRecyclerAdapter adapter;
    /**
     * Row data for the list; showCircleTabs replaces this reference and also passes the same list
     * to setDatas.
     */
    private List<Object> items = new ArrayList<>();
    private BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onCreateView, because the listeners and createViewHolder
        // set up there call mPresenter.
        setPresenter(new FZTabCirclePresenter(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_tab_circle,container,false);
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // Registered with every new view like the EventBus; onDestroyView releases it and sets it
        // to null.
        receiver = BroadCastReceiverUtil.registerReceiver(getContext(), new String[]{"com.fz.peiyin.intent.action.QUIT_GROUP"}, this);

        // Must run before setAdapter below, which otherwise would receive a null adapter.
        initAdapter();
        refreshView.getSwipeRefreshLayout().setColorSchemeResources(R.color.c1);
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more stays off because the list is the full module set returned by loadTabs, not a
        // paged feed.
        refreshView.setLoadMoreEnable(false);
        refreshView.setAdapter(adapter);
        refreshView.hideLoading();
        // Tapping the empty view acts as a retry: it hides the loading state and asks the
        // presenter for the tabs again.
        refreshView.getEmptyView().getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshView.hideLoading();
                mPresenter.loadTabs();
            }
        });

        refreshView.getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadTabs();
            }
        });
        tvSearchGroup.setText(R.string.hint_circle_search);
        mBackImage.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            BroadCastReceiverUtil.unregisterReceiver(getContext(), receiver);
            receiver = null;
        }
    }

    /**
     * Any non-null news event recomputes the red point from the shared unread count, on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeEvent(FZEventSubcribeNews event){
        if(event != null){
            updateRedPoint(FZRedPointManager.getInstance().getUnreadCount() > 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateRedPoint(FZRedPointManager.getInstance().getUnreadCount() > 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBusAction(String action) {
        // Only the topic-created action reloads the tabs; any other String posted on EventBus is
        // ignored here.
        if (action.equals("com.fz.peiyin.ACTION_TOPIC_CREATE_SUC")) {
            Log.d(TAG, "onGetEventBusAction .. in .. ");
            mPresenter.loadTabs();
        }
    }

    private void initAdapter() {
        // The anonymous adapter reads items for both its count and its view types, so the two stay
        // in step with whatever setDatas last received.
        adapter = new CommonRecyclerAdapter<Object>(items) {
            @Override
            public int getItemCount() {
                return FZListUtils.isListEmpty(items) ? 0 : items.size();
            }

            // Distinct view-type ids; getItemViewType returns -1 for anything it cannot classify.
            private static final int STYLE_MY_CIRCLE = 1;      //我的圈子
            private static final int STYLE_HOT_TOPIC = 2;      //热门话题
            private static final int STYLE_HOT_CIRCLE = 3;     //热门圈子
            private static final int STYLE_SQUARE = 4;         //广场
            private static final int STYLE_ALL_CIRCLE = 5;     //全部圈子
            private static final int STYLE_AD = 6;

            // The module string is tested before isGroupList, so a "my_group" entry is type 1 even
            // if isGroupList is set. For example, module "hot_topic" gives 2 and so FZHotTopicVH,
            // while an FZCircleTabInfo with an unknown module and isGroupList false gives -1.
            @Override
            public int getItemViewType(int position) {
                Object obj = items.get(position);
                if (obj instanceof FZCircleTabInfo) {
                    FZCircleTabInfo item = (FZCircleTabInfo) obj;
                    if (item.module.equals("my_group")) {
                        return STYLE_MY_CIRCLE;
                    } else if (item.module.equals("hot_topic")) {
                        return STYLE_HOT_TOPIC;
                    } else if (item.module.equals("toplist_group")) {
                        return STYLE_HOT_CIRCLE;
                    } else if (item.module.equals("group_square")) {
                        return STYLE_SQUARE;
                    } else if (item.isGroupList) {
                        return STYLE_ALL_CIRCLE;
                    }
                } else if (obj instanceof FZHomeNotifyADWrapper) {
                    return STYLE_AD;
                }
                return -1;
            }

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Type -1 and any other unmatched value fall to the default branch and get
                // FZUndefineVH, so an unclassified row still gets a holder.
                switch (viewType) {
                    case STYLE_MY_CIRCLE:
                        return new FZMyGroupVH(mPresenter.getCommunityLevel());
                    case STYLE_HOT_TOPIC:
                        return new FZHotTopicVH();
                    case STYLE_HOT_CIRCLE:
                        return new FZCircleRankVH();
                    case STYLE_SQUARE:
                        return new FZSquareVH();
                    case STYLE_ALL_CIRCLE:
                        return new FZCircleGroupVH(mPresenter.getCommunityLevel());
                    case STYLE_AD:
                        // The first argument is 10dp converted to pixels for the current activity.
                        FZNotifyADVH notifyADVH = new FZNotifyADVH(FZUtils.dip2px(mActivity, 10), 0);
                        // Each ad shown in this holder is reported as an impression together with
                        // its adapter position.
                        notifyADVH.setAdListener((ad, position) ->
                                        trackAdExposure(ad, position));

                        return notifyADVH;
                    default:
                        return new FZUndefineVH();
                }
            }
        };
    }
    public void updateRedPoint(boolean isShow){

    }

    /**
     * Static, so the ad-listener lambda does not need a reference to the fragment; the placement
     * label is a fixed string.
     */
    private static void trackAdExposure(FZAdInterface ad, int position) {
        AdTrack.trackAdImpression("圈子通知栏", ad.getTitle(), ad.getId(), position);
    }

    private void showQuitRecommendDialog(String tips) {
        // The recycler-style view holder is used outside a list here: its layout is inflated by
        // hand, bound and filled with the tips, with position 0 passed in.
        FZQuitRecommendGroupVH quitRecommendGroupVH = new FZQuitRecommendGroupVH();
        View inflate = LayoutInflater.from(getContext()).inflate(quitRecommendGroupVH.getLayoutResId(), null);
        quitRecommendGroupVH.bindView(inflate);
        quitRecommendGroupVH.updateView(tips, 0);
        // Declared final so the OK-click listener can dismiss this same dialog.
        final CustomDialogHelper dialogHelper = new CustomDialogHelper(getActivity(), R.style.simpleAlertDialog, 1);
        // The dialog content is 260dp wide, centred, with its height wrapping the content.
        FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(FZScreenUtils.dp2px(getContext(), 260), ViewGroup.LayoutParams.WRAP_CONTENT);
        l.gravity = Gravity.CENTER;
        quitRecommendGroupVH.setClickListener(new FZQuitRecommendGroupVH.OnClickListener() {
            @Override
            public void onOkClick(View view) {
                dialogHelper.dismiss();
            }
        });

        dialogHelper.setContent(quitRecommendGroupVH.getItemView(), l);
        dialogHelper.show();
    }

    @Override
    public void showTips(String tips) {
        showQuitRecommendDialog(tips);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "com.fz.peiyin.intent.action.QUIT_GROUP":
                mPresenter.loadTabs();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // Login and logout run the same sequence: clear the presenter's task status, then reload
        // the tabs.
        mPresenter.clearTaskStatus();
        mPresenter.loadTabs();
    }

    @Override
    public void onLogOutSuccess() {
        super.onLogOutSuccess();
        mPresenter.clearTaskStatus();
        mPresenter.loadTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void scrollToTop(){
        // Smooth-scrolls the list back to its first row.
        refreshView.getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public void showLoading(String error) {
        // The error text is not shown; the view only switches to its loading state.
        refreshView.showLoading();
    }

    @Override
    public void showCircleTabs(List<Object> objects) {
        // A null or empty result is ignored, so the rows already on screen stay in place.
        if(!FZListUtils.isListEmpty(objects)){
            items = objects;
            adapter.setDatas(objects);
            refreshView.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void showRecommendGroup(FZCircleRecommendGroup recommendGroup) {
        // The preference flag makes this dialog one-shot: it is cleared before the dialog opens,
        // so later calls skip it.
        if (FZPreferenceHelper.getInstance().isShowNoobCampDialog()) {
            FZPreferenceHelper.getInstance().setShowNoobCampDialog(false);
            showJoinGroupDialog(recommendGroup);
        }
    }

    private void showJoinGroupDialog(FZCircleRecommendGroup recommendGroup) {
        final CustomDialogHelper dialogHelper = new CustomDialogHelper(getActivity(), R.style.simpleAlertDialog, 1);
        FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(FZScreenUtils.dp2px(getContext(), 260), ViewGroup.LayoutParams.WRAP_CONTENT);
        l.gravity = Gravity.CENTER;

        FZRecommendGroupVH recommendGroupVH = new FZRecommendGroupVH();
        View view = LayoutInflater.from(getContext()).inflate(recommendGroupVH.getLayoutResId(), null);
        recommendGroupVH.bindView(view);
        recommendGroupVH.updateView(recommendGroup, 0);
        // Both the join button and the close button only dismiss the dialog.
        recommendGroupVH.setClickListener(new FZRecommendGroupVH.OnClickListener() {
            @Override
            public void onJoinApplyClick(View view) {
                dialogHelper.dismiss();
            }

            @Override
            public void onCloseClick(View view) {
                dialogHelper.dismiss();
            }
        });

        dialogHelper.setContent(recommendGroupVH.getItemView(), l);
        dialogHelper.show();


        // Exceptions from the analytics call are swallowed, so a tracking failure cannot affect
        // the dialog that is already shown.
        try {
            FZSensorsTrack.trackEventVarargs("Notice_JoinFreshGroup", "BeSeen", "曝光", "GroupName", recommendGroup.name, "GroupStage", recommendGroup.getGlevel());
        } catch (Exception e) {
        }
    }

    /**
     * The click is wired through the view binding class, which also debounces it.
     */
    @OnClick(R.id.rl_search_group)
    public void onSearchClick() {
        startActivity(AptIntent.create(FZIntentCreator.class).fzCircleSearchActivity(getContext()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateRedPoint(FZRedPointManager.getInstance().getUnreadCount() > 0);
            if(mPresenter != null){
                mPresenter.loadRecommendGroup();
            }
        }
    }
}
