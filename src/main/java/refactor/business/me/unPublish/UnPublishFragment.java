/*
 * Lists the user's unpublished dubs on top of the shared my-dubs list fragment, with the toolbar
 * hidden. Tapping an item opens a preview-only dub preview, built from the item's DubbingArt when
 * it has one and from the item's own fields otherwise. A publish tap on a row goes to the
 * presenter and is recorded as a tracking event. After the presenter reports a delete, the
 * fragment posts a list-update event and refreshes the adapter and the delete state.
 */
package refactor.business.me.unPublish;

import aptintent.lib.AptIntent;

import com.fz.lib.logger.FZLogger;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZIntentCreator;
import refactor.business.dub.dubPreview.DubPreview;
import refactor.business.event.FZEventUpdateDubbingList;
import refactor.business.me.baseMyDubList.BaseMyDubListContract$Presenter;
import refactor.business.me.baseMyDubList.BaseMyDubListFragment;
import refactor.common.baseUi.FZToast;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class UnPublishFragment extends BaseMyDubListFragment<UnPublish> implements UnPublishVH.UnPublishListener,
        UnPublishContract$View {

    /**
     * The same object the base class receives, kept under the narrower type so
     * handleUnPublishClick can be called; assigned in setPresenter.
     */
    private UnPublishContract$Presenter presenter;

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
    }

    @Override
    protected BaseViewHolder<UnPublish> createItemViewHolder() {
        // Passing this lets each row report publish taps back through onPublishClick.
        return new UnPublishVH(this);
    }

    @Override
    protected String getDeleteTitle() {
        return "确定删除未发布视频？";
    }

    @Override
    public void onDeleteSuccess() {
        // Posts the update event to EventBus subscribers of dubbing-list changes before redrawing
        // this list.
        EventBus.getDefault().post(new FZEventUpdateDubbingList());
        adapter.notifyDataSetChanged();
        updateDeleteState();
    }

    @Override
    protected void openItem(UnPublish unPublish) {

        // A DubbingArt-backed item has no paths of its own, so the cover, media and title come
        // from the DubbingArt.
        if (unPublish.getDubbingArt() != null) {
            DubbingArt dubbingArt = unPublish.getDubbingArt();
            DubPreview preview = new DubPreview();
            preview.cover = dubbingArt.pic;
            preview.videoPath = dubbingArt.video;
            preview.audioPath = dubbingArt.audio;
            preview.isOnlyPreview = true;
            preview.courseTitle = dubbingArt.course_title;
            startActivity(AptIntent.create(FZIntentCreator.class).dubPreviewActivity(activity, preview));
        } else {
            DubPreview preview = new DubPreview();
            preview.cover = unPublish.getCover();
            preview.videoPath = unPublish.getVideoPath();
            preview.audioPath = unPublish.getAudioPath();
            preview.isOnlyPreview = true;
            preview.courseTitle = unPublish.getCourseTitle();
            startActivity(AptIntent.create(FZIntentCreator.class).dubPreviewActivity(activity, preview));
        }
    }

    @Override
    public void setPresenter(BaseMyDubListContract$Presenter<UnPublish> presenter) {
        super.setPresenter(presenter);
        // Throws ClassCastException if the supplied presenter does not implement
        // UnPublishContract$Presenter.
        this.presenter = (UnPublishContract$Presenter) presenter;
    }

    @Override
    public void showToast(String msg) {
        FZToast.show(activity, msg);
    }

    @Override
    public void onPublishClick(UnPublish unPublish) {
        FZLogger.log(FZLogger.makeTag("UnPublishFragment"), "UnPublish被点击");
        // presenter is set only in setPresenter, which must run before any publish tap.
        presenter.handleUnPublishClick(unPublish);
        Map<String, Object> params = new HashMap<>();
        // Tags the event with the publish button as its click location.
        params.put("click_location","发布");
        FZSensorsTrack.trackEvent("my_works_click",params);
    }
}
