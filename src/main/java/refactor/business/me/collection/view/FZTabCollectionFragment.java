/*
 * Shows the collection categories (courses, albums, special columns, FM, TV) as a list, each with
 * its count, and opens the matching collection screen on tap. onCreateView shows a loading state
 * and requests the totals. Success hides the empty view and builds the list, and failure shows an
 * error view whose retry requests again. Responses arriving after onDestroyView are dropped
 * because emptyView is set to null there.
 */
package refactor.business.me.collection.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.Arrays;

import refactor.business.me.collection.activity.FZCollectionFMActivity;
import refactor.business.me.collection.activity.FZCollectionSpecialColActivity;
import refactor.business.me.collection.activity.FZCollectionTVActivity;
import refactor.business.me.collection.activity.FZCollectionVideoActivity;
import refactor.business.me.collection.model.bean.FZCollectNum;
import refactor.business.me.collection.model.bean.FZCollectionTab;
import refactor.business.me.view.viewholder.FZCollectItemVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZTabCollectionFragment extends FZBaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in onCreateView and set to null in onDestroyView. The network callbacks check it to
     * tell whether the view still exists.
     */
    FZEmptyView emptyView;
    Unbinder unbinder;

    /**
     * Builds a new adapter on each successful load, and each count is read from num, so num must
     * be non-null. The array order fixes the click positions: 0 course, 1 album, 2 special column,
     * 3 FM, 4 TV, matching the switch in the listener.
     */
    private void showTabs(FZCollectNum num) {

        final FZCollectionTab[] tabs =
                {
                        new FZCollectionTab(getResources().getString(R.string.collection_course), num.course, R.drawable.collect_icon__videos),
                        new FZCollectionTab(getResources().getString(R.string.collection_album), num.album, R.drawable.collect_icon__zhuanji),
                        new FZCollectionTab(getResources().getString(R.string.collection_specialcol), num.weekly_column, R.drawable.collect_icon__zhuanlan),
                        new FZCollectionTab(getResources().getString(R.string.collection_FM), num.audio, R.drawable.collect_icon__fm),
                        new FZCollectionTab(getResources().getString(R.string.collection_TV), num.record_video, R.drawable.collect_icon_tv)
                };

        CommonRecyclerAdapter<FZCollectionTab> adapter = new CommonRecyclerAdapter<FZCollectionTab>(Arrays.asList(tabs)) {
            @Override
            public BaseViewHolder<FZCollectionTab> createViewHolder(int viewType) {
                return new FZCollectItemVH();
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Defaults to the course label, which is used for position 0 and for any position
                // outside 0 to 4.
                String event = getResources().getString(R.string.collection_course);
                switch (position) {
                    case 0:
                        // Positions 0 and 1 open the same activity, with argument 1 for courses
                        // and 2 for albums.
                        mActivity.startActivity(FZCollectionVideoActivity.createIntent(mActivity, 1));
                        break;
                    case 1:
                        mActivity.startActivity(FZCollectionVideoActivity.createIntent(mActivity, 2));
                        event = getResources().getString(R.string.collection_album);
                        break;
                    case 2:
                        mActivity.startActivity(FZCollectionSpecialColActivity.createIntent(mActivity));
                        event = getResources().getString(R.string.collection_specialcol);
                        break;
                    case 3:
                        mActivity.startActivity(FZCollectionFMActivity.createIntent(mActivity));
                        event = getResources().getString(R.string.collection_FM);
                        break;
                    case 4:
                        mActivity.startActivity(FZCollectionTVActivity.createIntent(mActivity));
                        event = getResources().getString(R.string.collection_TV);
                        break;
                }
                // The tracked collection_click_type is the tab's label text. For example, tapping
                // the fourth row sends the collection_FM string.
                FZSensorsTrack.trackEventVarargs("collection_click", "collection_click_type", event);
            }
        });

    }

    /**
     * Requests the collection totals and can be called again from the retry listener. Both
     * callbacks do nothing once emptyView is null, so a response after the view is destroyed
     * touches no views.
     */
    private void loadCollectNum() {
        FZNetBaseSubscription.subscribe(
                FZNetManager.getInstance().getRequestApi().getCollectTotal(),
                new FZNetBaseSubscriber<FZResponse<FZCollectNum>>() {
                    @Override
                    public void showErrorToast(String errorMsg) {
                        if (emptyView != null) {
                            emptyView.showErrorView();
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse<FZCollectNum> fzCollectNumFZResponse) {
                        if (emptyView != null) {
                            emptyView.hide();
                            showTabs(fzCollectNumFZResponse.data);
                        }
                    }
                }
        );
    }

    /**
     * Binds the views, attaches an empty view with retry, shows loading, and then starts the first
     * request. Binding comes first so recyclerView is set before any result can call showTabs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fz_fragment_my_purchase, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        emptyView = new FZEmptyView(mActivity);
        // The cast assumes the inflated layout's root is a ViewGroup.
        emptyView.attachTo((ViewGroup) fragmentView);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCollectNum();
            }
        });
        emptyView.showLoadingView();
        loadCollectNum();
        return fragmentView;
    }

    /**
     * Unbinding releases the bound recyclerView. Setting emptyView to null marks the view as gone
     * for pending callbacks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        emptyView = null;
    }

}
