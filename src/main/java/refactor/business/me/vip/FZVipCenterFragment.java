/*
 * Shows the VIP center as one vertical list whose rows come from the presenter's item list, plus a
 * floating open-VIP bar. The adapter is built over the same list object the presenter fills during
 * its load, and it maps each row class to a view type and a view holder. Row holders report taps
 * through one shared listener, which either opens other screens or asks the presenter to reload a
 * single course group. A scroll listener reveals the floating bar once the first row has left the
 * top, and an OK result from the unsubscribe page raises a toast.
 */
package refactor.business.me.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.business.me.model.bean.FZPrivilegeWrapper;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZAndroidUtils;

public class FZVipCenterFragment extends FZBaseFragment<VipCenterContract$Presenter> implements VipCenterContract$View {

    @BindView(R.id.srv_content)
    FZSwipeRefreshRecyclerView mSrvContent;
    @BindView(R.id.tv_open_vip)
    TextView mTvOpenVip;
    @BindView(R.id.layout_open_vip)
    LinearLayout mLayoutOpenVip;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    Unbinder unbinder;
    /**
     * Shared by the header and course-group holders; it is built in onCreateView before the
     * adapter that passes it on.
     */
    private VipCenterListener itemListener;
    private CommonRecyclerAdapter<Object> contentAdapter;


    @Override
    public void showLoadFailed() {
        // FZSwipeRefreshRecyclerView.showLoading shows its error view.
        mSrvContent.showLoading();
    }

    @Override
    public void showLoading() {
        mSrvContent.showLoading();
    }

    /**
     * The presenter calls this after a full load, after a course-group reload and after a
     * pay-success refresh; here it only switches off load-more on the list.
     */
    @Override
    public void showContent() {
        mSrvContent.setLoadMoreEnabled(false);
    }

    @Override
    public int getScreenWidth() {
        // Returns the SIM operator type from FZAndroidUtils; the presenter passes this value to
        // getVipPackage.
        return FZAndroidUtils.getSimOperatorType(mActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the unsubscribe page opened from the header.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            ToastUtils.show(mActivity, R.string.un_subscribe_success);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_vip_center, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Members are offered renewal and the discount label is hidden; others see the open-now
        // text with the discount shown. The shown code sets this text only here, when the view is
        // created.
        if (FZLoginManager.getInstance().getUser().isVip()) {
            mTvOpenVip.setText(R.string.immediate_renewal);
            mTvDiscount.setVisibility(View.GONE);
        } else {
            mTvOpenVip.setText(R.string.open_vip_right_now);
            mTvDiscount.setVisibility(View.VISIBLE);
        }

        itemListener = new VipCenterListener() {
            @Override
            public void onManageClick(VipCenterHead head) {
                // Launches the header's unsubscribe URL with request code 2, which
                // onActivityResult checks.
                startActivityForResult(WebViewActivity.createIntent(mActivity, head.unsubscribeUrl, ""), 2);
            }

            @Override
            public void onOpenVipClick() {
                // Opens the VIP pay page with a fixed source label and null for the two remaining
                // arguments.
                FZVipPayActivity.buildJump(mActivity, "个人中心", null, null).start();
            }

            @Override
            public void onMoreClick(FZHomeWrapper wrapper) {
                // album and course open the same filtered course list by title, id and module.
                // audio_strate opens the FM course screen, and any other module is ignored.
                switch (wrapper.module) {
                    case "album":
                        startActivity(FZCourseFilterActivity.makeIntentWithCategory(
                                mActivity, wrapper.title, wrapper.id, wrapper.module));
                        break;
                    case "course":
                        startActivity(FZCourseFilterActivity.makeIntentWithCategory(
                                mActivity, wrapper.title, wrapper.id, wrapper.module));
                        break;
                    case "audio_strate":
                        startActivity(AptIntent.create(FZIntentCreator.class)
                                .fmCourseActivity(mActivity, 2, wrapper.title));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRefreshClick(VipCenterCourseWrapper wrapper) {
                // Hands the row's wrapper to the presenter, which reloads that wrapper's courses
                // in place.
                mPresenter.refreshCourseWrapper(wrapper);
            }
        };

        // getItems must already return the presenter's list here, so the presenter has to be
        // attached before this view is created.
        contentAdapter = new CommonRecyclerAdapter<Object>(mPresenter.getItems()) {

            @Override
            public int getItemViewType(int position) {
                // Types 1 to 4 are fixed by row class and must match createViewHolder below. A row
                // of any other class falls through to the adapter's default type.
                Object object = contentAdapter.getItem(position);
                if (object instanceof VipCenterHead) {
                    return 1;
                } else if (object instanceof VipCenterCourseWrapper) {
                    return 2;
                } else if (object instanceof VipCenterTitle) {
                    return 3;
                } else if (object instanceof FZPrivilegeWrapper) {
                    return 4;
                }

                return super.getItemViewType(position);
            }

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        return (BaseViewHolder) new VipCenterHeadVH<>(itemListener);
                    case 2:
                        return (BaseViewHolder) new VipCenterCourseWrapperVH<>(itemListener);
                    case 3:
                        return (BaseViewHolder) new VipCenterTitleVH<>();
                    case 4:
                        return (BaseViewHolder) new VipCenterPrivilegeVH<>();
                }
                // Any unmatched type gets an error holder instead of throwing.
                return new FZErrorViewHolder<>();
            }
        };
        // Refresh and load-more are both off, because the whole list comes from one presenter
        // load.
        mSrvContent.setRefreshEnable(false);
        mSrvContent.setLoadMoreEnable(false);
        mSrvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mSrvContent.setAdapter(contentAdapter);
        mSrvContent.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when nothing
                // is laid out, and that also hides the bar. For example, once row 3 is at the top,
                // the bar shows.
                int position = layoutManager.findFirstVisibleItemPosition();
                // Show the floating "open VIP" bar once the header has scrolled away.
                if (position > 0) {
                    mLayoutOpenVip.setVisibility(View.VISIBLE);
                } else {
                    mLayoutOpenVip.setVisibility(View.GONE);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.layout_open_vip)
    public void onViewClicked() {
        // Goes to the same destination as the list's open-VIP callback.
        FZVipPayActivity.buildJump(mActivity, "个人中心", null, null).start();
    }
}
