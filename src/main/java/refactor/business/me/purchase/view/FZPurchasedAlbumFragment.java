/*
 * Lists the user's purchased albums in a lazily loaded list with pull-to-refresh turned off.
 * onCreate reads the arguments stored by newInstance, and each item click reports them in a
 * tracking event after opening the album detail screen. The item holder's add-to-plan callback
 * hands the course to the presenter and logs a click event. When the presenter calls showAlbums, a
 * recommendation block is added below the list once and then refreshed with the given list.
 */
package refactor.business.me.purchase.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aptintent.lib.AptIntent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.me.collection.view.viewHolder.FZCollectionCourseItemVH;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.me.purchase.contract.FZPurchasedAlbumContract$Presenter;
import refactor.business.me.purchase.contract.FZPurchasedAlbumContract$View;
import refactor.business.me.purchase.view.viewholder.FZRecommendVH;
import refactor.business.me.view.viewholder.FZPurchasedAlbumVH;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZPurchasedAlbumFragment extends FZLazyFetchListDataFragment<FZPurchasedAlbumContract$Presenter,
        FZPurchasedAlbum> implements FZPurchasedAlbumContract$View{

    private String type;
    private String from;

    /**
     * Use this factory so onCreate finds the arguments; a fragment made with the plain constructor
     * keeps type and from null.
     */
    public static FZPurchasedAlbumFragment newInstance(String type, String from){
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("from", from);
        FZPurchasedAlbumFragment instance = new FZPurchasedAlbumFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Runs after the base setup, so this setting is the last one applied.
        refreshView.setRefreshEnable(false);
    }

    @Override
    protected FZBaseViewHolder<FZPurchasedAlbum> createItemViewHolder() {
        return new FZPurchasedAlbumVH(new FZCollectionCourseItemVH.Callback() {
            @Override
            public void addPlan(FZBaseCourseVideo course) {
                mPresenter.addAlbumToPlan(course);

                // A new map of fixed Chinese labels plus the course id is built for each click.
                Map<String, Object> eventProperties = new HashMap<>();
                eventProperties.put("event_type", "点击");
                eventProperties.put("page", "已购");
                eventProperties.put("page_tab", "专辑");
                eventProperties.put("elements_type", "按钮");
                eventProperties.put("elements_content", "添加学习");
                eventProperties.put("elements_relational_content", course.getId());
                FZSensorsTrack.trackEvent("app_page_click", eventProperties);
            }

            @Override
            public void goPlan(FZBaseCourseVideo course) {}
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            // Falls back to 专辑 when the key is absent or null; from falls back to an empty string
            // in the same cases.
            type = getArguments().getString("type","专辑");
            from = getArguments().getString("from","");
        }
    }

    private ViewGroup container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base root is kept as a ViewGroup so showAlbums can attach the recommendation block
        // to it; the cast fails if the base returns another kind of view.
        this.container = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        return this.container;
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZPurchasedAlbum album = adapter.getItem(position);
        if (album == null) return;

        startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity, album.id));

        FZSensorsTrack.trackEventVarargsTyped("pay_course_learn", "course_type", type, "is_from", from);
    }

    private FZRecommendVH<FZPurchasedAlbum> recommendHolder;

    @Override
    public void showAlbums(List<FZPurchasedAlbum> list) {
        // Created and attached only on the first call, so repeated calls update one block instead
        // of stacking new ones; its first constructor argument is 3 here, 1 for FM and 0 for TV.
        if(recommendHolder == null){
            recommendHolder = new FZRecommendVH<>(3, 101);
            recommendHolder.addToGroup(container);
        }
        recommendHolder.updateView(list,0);
        recommendHolder.showEmptyButton();
    }

}
