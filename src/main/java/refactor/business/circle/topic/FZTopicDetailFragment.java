/*
 * Shows one topic as a refreshable list whose data lives in FZTopicDetailPresenter, built in
 * onCreateView from the "id" argument. The adapter turns each item's itemType into one of three
 * view holders. Vertical scroll is summed into scrollY, and a toolbar and status-bar view fade in
 * once the header scrolls off; a refresh hides them again. A floating post button opens a dialog
 * for publishing works or trends on the loaded topic, sending guests to login instead.
 * Publish-success strings from EventBus make the presenter reload.
 */
package refactor.business.circle.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.view.CustomDialogHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.circle.main.vh.FZUndefineVH;
import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.contract.FZTopicDetailContract;
import refactor.business.circle.topic.presenter.FZTopicDetailPresenter;
import refactor.business.circle.topic.vh.FZTopicDiscussVH;
import refactor.business.circle.topic.vh.FZTopicHotVH;
import refactor.business.circle.topic.vh.FZTopicTopVH;
import refactor.business.circle.widget.FZGuidePopWin;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZRecyclerScrollUtil;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.login.FZLoginManager;

public class FZTopicDetailFragment extends FZListDataFragment<FZTopicDetailContract.IPresenter, FZTopicItemInfo> implements FZTopicDetailContract.IView {

    @BindView(R.id.toolbar) ViewGroup toolsBar;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.img_title_left_white) ImageView imgLeftWhite;
    @BindView(R.id.view_hold) View statusBar;
    @BindView(R.id.touchview_post) ImageView touchView;

    /**
     * Running sum of every dy reported by the scroll listener, in pixels; scrolling up subtracts.
     */
    int scrollY = 0;

    /**
     * Converts scrollY into a fade ratio over a 200dp distance, capped at 1. For example, at
     * density 2 the height is 400px, so scrollY 340 gives 0.85 and scrollY 500 gives 1.0.
     */
    private float computeTitleAlpha() {
        float alpha;
        float height = FZUtils.dp2px(getContext(), 200) * 1.0f;
        alpha = scrollY * 1.0f / height;
        return Math.min(1.0f, alpha);
    }

    /**
     * The id is kept in the arguments so it survives recreation; onCreateView reads it back to
     * build the presenter.
     */
    public static FZTopicDetailFragment newInstance(String id) {
        FZTopicDetailFragment fragment = new FZTopicDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Expects arguments set by newInstance; getArguments() is dereferenced directly.
     */
    private String getStringArgument(String key) {
        Bundle bundle = getArguments();
        return bundle.getString(key);
    }

    Unbinder unbinder;

    /**
     * Set by showTopicInfo once the presenter delivers the topic; until then it is null and the
     * post dialog does not open.
     */
    FZTopicBaseInfo topicInfo;

    /**
     * Builds a full-width dialog, 140dp tall, whose view is 90% opaque. Each of its two entries
     * starts the matching publish screen for topicInfo and then dismisses the dialog.
     */
    private void showPushDialog() {
        if (topicInfo == null) return;

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fz_dialog_topic_push, null);
        view.setAlpha(0.9f);
        ViewGroup layPushWorks = (ViewGroup) view.findViewById(R.id.lay_push_works);
        ViewGroup layPushState = (ViewGroup) view.findViewById(R.id.lay_push_state);
        final CustomDialogHelper dialog = new CustomDialogHelper(getActivity(), R.style.MyDialogStyle);

        layPushWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(FZPushWorksActivity.createIntent(getContext(), topicInfo));
                dialog.dismiss();
            }
        });

        layPushState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(FZPushTrendsActivity.createIntent(getContext(), topicInfo));
                dialog.dismiss();
            }
        });

        dialog.setContent(view,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FZUtils.dp2px(getContext(), 140)));
        dialog.show();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Assigns refreshView. This must run before the refresh and scroll listeners in onCreateView,
     * which use it. The empty view's retry reloads data, and scrollUtil receives both scroll-state
     * and scroll callbacks.
     */
    protected void initView(View rootView) {
        refreshView = (FZSwipeRefreshRecyclerView) rootView.findViewById(R.id.swipe_refresh_view);
        refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });
        scrollUtil = new FZRecyclerScrollUtil();
        refreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollUtil.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollUtil.onScrolled(recyclerView);
            }
        });
    }

    @Override
    public void setLoadMoreEnabled(boolean b) {
        super.setLoadMoreEnabled(b);
    }

    @Override
    public void showTopicInfo(FZTopicBaseInfo topicInfo) {
        // Kept for the post dialog, which passes it to the publish screens.
        this.topicInfo = topicInfo;
        tvTitle.setText(topicInfo.title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is set first because createAdapter reads mPresenter.getData().
        setPresenter(new FZTopicDetailPresenter(getStringArgument("id"),this));
        final View v = inflater.inflate(R.layout.fz_fragment_topic_detail, container, false);
        initView(v);
        initRecyclerView();
        // ButterKnife binding comes before autoFillStatusBar and the listeners below, since they
        // use statusBar, toolsBar and imgLeftWhite.
        unbinder = ButterKnife.bind(this, v);
        // Registered here but unregistered in onDestroy, not onDestroyView.
        EventBus.getDefault().register(this);

        autoFillStatusBar(statusBar);

        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
                // Resets the bar to its top-of-list state: transparent toolbar and status view,
                // with the white back icon shown.
                toolsBar.setAlpha(0);
                statusBar.setAlpha(0);
                imgLeftWhite.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });

        refreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                LinearLayoutManager layout = (LinearLayoutManager) refreshView.getRecyclerView().getLayoutManager();
                // Returns 0 only while the header item is fully on screen.
                int firstItem = layout.findFirstCompletelyVisibleItemPosition();

                float alpha = computeTitleAlpha();
                // There are three outcomes. If the header is fully visible, the bar is hidden. If
                // the alpha is above 0.8, the bar is shown at that alpha and the white icon is
                // hidden. Otherwise nothing changes. At density 2, scrollY 300 gives 0.75 and
                // keeps the previous state, while scrollY 340 shows the bar at 0.85.
                if (firstItem == 0) {
                    toolsBar.setAlpha(0);
                    statusBar.setAlpha(0);
                    imgLeftWhite.setVisibility(View.VISIBLE);
                } else if (alpha > 0.8f) {
                    toolsBar.setAlpha(alpha);
                    statusBar.setAlpha(alpha);
                    imgLeftWhite.setVisibility(View.GONE);
                }
            }
        });

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound fields and click listeners; a second call would throw.
        unbinder.unbind();
    }

    @Subscribe public void onEventReceivered(String action){
        if (action.equals("com.fz.peiyin.ACTION_TRENDS_PUSH_SUC")
                || action.equals("com.fz.peiyin.ACTION_WORKS_PUSH_SUC")) {
            // Reloads the list so a newly published post shows up.
            mPresenter.refresh();
        }
    }

    @OnClick(R.id.img_title_left)
    public void onLeftClick(View v) {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.touchview_post)
    public void onPublishPostClick(View v) {
        // Guests are redirected to login and never see the dialog.
        if (FZLoginManager.getInstance().isGuest()) {
            FZLoginManager.getInstance().redirectIfGuest();
            return;
        }
        showPushDialog();
    }

    @Override
    protected FZBaseViewHolder<FZTopicItemInfo> createItemViewHolder() {
        return null;
    }

    @Override
    protected CommonRecyclerAdapter<FZTopicItemInfo> createAdapter() {
        // Backed by the presenter's own list, so refreshList only needs notifyDataSetChanged after
        // the presenter changes that list.
        return new CommonRecyclerAdapter<FZTopicItemInfo>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<FZTopicItemInfo> createViewHolder(int type) {
                switch (type) {
                    case 1: return new FZTopicTopVH(mPresenter);
                    case 2: return new FZTopicHotVH(mPresenter);
                    case 3: return new FZTopicDiscussVH(mPresenter);
                    default:
                        return new FZUndefineVH();
                }
            }

            // HEADER maps to 1, HOT to 2 and DISCUSS to 3. A null item or any other itemType falls
            // back to the base type, which createViewHolder turns into FZUndefineVH.
            @Override
            public int getItemViewType(int position) {
                FZTopicItemInfo info = getItem(position);
                if (info != null) {
                    String itemType = info.itemType;
                    if (itemType.equals("HEADER")) {
                        return 1;
                    } else if (itemType.equals("HOT")) {
                        return 2;
                    } else if (itemType.equals("DISCUSS")) {
                        return 3;
                    }
                }
                return super.getItemViewType(position);
            }
        };
    }

    @Override
    protected void onItemClick(View v, int position) {

    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted so touchView has been laid out and getY() gives its real position.
        touchView.post(new Runnable() {
            @Override public void run() {
                // A null popup means the guide for "key_create_trends" is not to be shown.
                PopupWindow pop = FZGuidePopWin.create(getContext(), "key_create_trends", R.drawable.guide_img_topic);
                if (pop == null) return;
                int horizontalOffset = FZUtils.dp2px(getContext(), 48);
                // Places the guide 48dp from the left and 80dp above the post button's top.
                int verticalOffset = (int)touchView.getY() - FZUtils.dp2px(getContext(), 80);
                pop.showAtLocation(view, 0, horizontalOffset, verticalOffset);
            }
        });
    }
}
