/*
 * List page for one show channel: a two-column grid whose rows come from the presenter's data
 * list, with each row type chosen by the wrapper class of its item. getItemViewType maps wrapper
 * classes to numeric types, createViewHolder maps those numbers to view holders, and the span
 * lookup decides which items share a row. Clicks flow back through listener interfaces the holders
 * receive. Video taps and ad events go to the presenter, special-column taps open the column
 * detail screen, and "more" taps open a full list and send a tracking event.
 */
package refactor.business.main.home.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import aptintent.lib.AptIntent;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.main.home.activity.FZShowsActivity;
import refactor.business.main.home.contract.FZHomeShowModuleContract;
import refactor.business.main.home.model.bean.FZHomeActivityWrapper;
import refactor.business.main.home.model.bean.FZHomeAdWrapper;
import refactor.business.main.home.model.bean.FZHomeBannerWrapper;
import refactor.business.main.home.model.bean.FZHomeBestShowWrapper;
import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.home.model.bean.FZHomeGuessShowWrapper;
import refactor.business.main.home.model.bean.FZHomeSchemeWrapper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.home.model.bean.FZHomeShowWrapper;
import refactor.business.main.home.model.bean.FZHomeSignWrapper;
import refactor.business.main.home.model.bean.FZHomeSpecialColWrapper;
import refactor.business.main.home.model.bean.FZHomeTitleWrapper;
import refactor.business.main.home.model.bean.FZHomeTopicWrapper;
import refactor.business.main.home.view.viewholder.FZBaseShowVideoVH;
import refactor.business.main.home.view.viewholder.FZHomeAdVH;
import refactor.business.main.home.view.viewholder.FZHomeBestShowVH;
import refactor.business.main.home.view.viewholder.FZHomeSchemeVH;
import refactor.business.main.home.view.viewholder.FZHomeShowVH;
import refactor.business.main.home.view.viewholder.FZHomeShowVH2;
import refactor.business.main.home.view.viewholder.FZHomeSignVH;
import refactor.business.main.home.view.viewholder.FZHomeTitleVH;
import refactor.business.main.home.view.viewholder.FZHomeTopicVH;
import refactor.business.specialColumn.activity.FZSpeColDetailActivity;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.business.specialColumn.view.viewholder.FZSpecialColListItemVH;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeShowModuleFragment extends FZLazyFetchListDataFragment<FZHomeShowModuleContract.IPresenter, FZHomeDataWrapper> implements FZHomeTitleVH.HomeTitleListener,
    FZHomeShowModuleContract.IView,
    FZSpecialColListItemVH.SpecialColListItemListener,
    FZHomeAdVH.onHomeAdListener {

    /**
     * Built in onCreateView and read each time a show row holder is created, so it must be set
     * before the list creates its first show rows.
     */
    private FZBaseShowVideoVH.ShowVideoListener showVideoListener;

    /**
     * Tracks a "more" tap with the module title as module_name and a fixed click location.
     */
    private void trackShowMore(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("module_name",title);
        map.put("click_location","查看更多");
        FZSensorsTrack.trackEvent("home_page_show_more", map);
    }

    @Override
    public void onSpecialColClick(FZSpecialCol data) {
        Activity mActivity = this.mActivity;
        mActivity.startActivity(FZSpeColDetailActivity.newIntent(mActivity, data.id));
    }

    @Override
    public void onAdClick(String data) {
        try {
            // Ad taps are reported as "views" and ad displays below as "shows"; any failure while
            // reporting is ignored so it cannot disturb the list.
            mPresenter.reportAdvertView(data,"views");
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdShow(String data) {
        try {
            mPresenter.reportAdvertView(data,"shows");
        } catch (Exception e) {
        }
    }

    @Override
    public void onMoreClick(FZHomeDataWrapper data) {
        // A String switch throws NullPointerException when module is null. Only "best_show" and
        // "seleted_show" open a screen; other modules open nothing but are still tracked below.
        switch (data.module) {
            case "best_show":
                startActivity(AptIntent.create(FZIntentCreator.class)
                        .bestShowActivity(mActivity, getString(R.string.text_master_show)));
                break;
            case "seleted_show":
                FZHomeShowModuleWrapper.Channel channel = mPresenter.getChannel();
                mActivity.startActivity(FZShowsActivity.createIntent(mActivity,
                        new FZShowsActivity.HomeShowsParamas(channel.name, channel.key, channel.id, 0)));
                break;
        }
        trackShowMore(data.title);
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        // Before onCreateView has built the list there is nothing to enable, so the request is
        // dropped rather than reaching the base class.
        if (refreshView == null || adapter == null) {
            return;
        }
        super.setLoadMoreEnabled(enable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout rootView = (RelativeLayout) super.onCreateView(inflater, container, savedInstanceState);
        rootView.setBackgroundColor(FZUtils.getResourceInt(mActivity,R.color.transparent));
        // Two columns; each item's span below is 1 (half width) or 2 (full width).
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                FZHomeDataWrapper data = adapter.getItem(position);
                // A footer, when present, is the last position and always spans the full row.
                if (adapter!=null && adapter.getFooterSize() != 0 && position == adapter.getItemCount() - 1){
                    return 2;
                }
                if (data == null){
                    return 0;
                }
                // Show, ad, scheme and guess-show items take one column each, so two in a row sit
                // side by side; e.g. title, show, show, show lay out as a full-width title, a row
                // of two shows, then one show on the left half of the next row.
                if (data instanceof FZHomeShowWrapper || data instanceof FZHomeAdWrapper ||
                     data instanceof FZHomeSchemeWrapper || data instanceof FZHomeGuessShowWrapper){
                    return 1;
                }
                return 2;
            }
        });
        refreshView.getRecyclerView().setLayoutManager(layoutManager);

        // Video taps from show holders go to the presenter together with the series name the
        // holder was given.
        showVideoListener = new FZBaseShowVideoVH.ShowVideoListener() {

            @Override
            public void onVideoClick(FZHomeShowModuleWrapper.Show show,String serialName) {
                mPresenter.onShowClicked(show, serialName);
            }
        };

        return rootView;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // do nothing
    }

    @Override
    protected CommonRecyclerAdapter<FZHomeDataWrapper> createAdapter() {
        return new CommonRecyclerAdapter<FZHomeDataWrapper>(mPresenter.getData()) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                // Types 1 and 6 (banner and activity items) have no case, so they, like any type
                // from the base class, get FZErrorViewHolder.
                switch (viewType) {
                    case 2:
                        return new FZHomeTitleVH(FZHomeShowModuleFragment.this);
                    case 4:
                        return new FZHomeBestShowVH();
                    case 3:
                        // When the presenter has a channel, its name is passed to the holder;
                        // otherwise the holder gets the listener alone.
                        if (mPresenter.getChannel() != null) {
                            return new FZHomeShowVH(mPresenter.getChannel().name, showVideoListener);
                        } else {
                            return new FZHomeShowVH(showVideoListener);
                        }
                    case 10:
                        return new FZSpecialColListItemVH(true, false, FZHomeShowModuleFragment.this);
                    case 5:
                        return new FZHomeSignVH();
                    case 7:
                        return new FZHomeTopicVH();
                    case 8:
                        return new FZHomeAdVH(FZHomeShowModuleFragment.this);
                    case 11:
                        if (mPresenter.getChannel() != null) {
                            return new FZHomeShowVH2(mPresenter.getChannel().name, showVideoListener);
                        } else {
                            return new FZHomeShowVH2(showVideoListener);
                        }
                    case 9:
                        return new FZHomeSchemeVH(FZHomeShowModuleFragment.this);
                    default:
                        return new FZErrorViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Checks run in order and the first matching wrapper class wins; an item of none
                // of these classes falls back to the base adapter's type.
                FZHomeDataWrapper data = getItem(position);
                if (data instanceof FZHomeBannerWrapper) {
                    return 1;
                } else if (data instanceof FZHomeTitleWrapper) {
                    return 2;
                } else if (data instanceof FZHomeShowWrapper) {
                    return 3;
                } else if (data instanceof FZHomeSpecialColWrapper) {
                    return 10;
                } else if (data instanceof FZHomeBestShowWrapper) {
                    return 4;
                } else if (data instanceof FZHomeSignWrapper) {
                    return 5;
                } else if (data instanceof FZHomeActivityWrapper) {
                    return 6;
                } else if (data instanceof FZHomeTopicWrapper) {
                    return 7;
                } else if (data instanceof FZHomeAdWrapper) {
                    return 8;
                } else if (data instanceof FZHomeSchemeWrapper) {
                    return 9;
                } else if (data instanceof FZHomeGuessShowWrapper) {
                    return 11;
                }
                return super.getItemViewType(position);
            }
        };
    }

    @Override
    protected FZBaseViewHolder<FZHomeDataWrapper> createItemViewHolder() {
        return null;
    }
}
