/*
 * Shows a book's practice list, whose items are either a detail header or a unit, with the
 * presenter owning the data and this class handling clicks, dialogs and tracking. Tapping a unit
 * opens its practice when it is free or the user has SVIP, and otherwise shows OpenSvipDialog with
 * the presenter's ad; each unit tap is tracked either way. Leaving by the back key or the title
 * bar icon goes through onBackRequested, which offers to add the book first if it is not added.
 * waitDialog is created in initContentViews, so it must exist before the presenter calls
 * showProgress.
 */
package com.fz.module.syncpractice.practiceDetail;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.syncpractice.Injection;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.SyncPracticeRouter;
import com.fz.module.syncpractice.common.ui.ErrorViewHolder;
import com.fz.module.syncpractice.service.SyncPracticeDependence;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

public class PracticeDetailFragment extends ListDataFragment<PracticeDetailContract$Presenter, Object> implements PracticeDetailContract$View {

    /**
     * Set by injection from the route names given here; tracking and onItemClick use them, so they
     * must be set before the view is created.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/dependenceSyncPractice/syncPractice")
    SyncPracticeDependence mDependence;
    @Autowired(name = "/serviceAdJump/adJump")
    AdJumpService mAdJumpService;

    /**
     * Created in initContentViews; showProgress and hideProgress assume it exists.
     */
    private WaitDialog waitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {

        // Built over presenter.getData(), so presenter must be set before createAdapter runs.
        return new CommonRecyclerAdapter<Object>(presenter.getData()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {

                // Types 1 and 2 come from getItemViewType below; any other type gets an
                // ErrorViewHolder.
                switch (viewType) {
                    case 1:
                        return new PracticeDetailVH();
                    case 2:
                        return new PracticeDetailUnitVH();
                    default:
                        return new ErrorViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The type follows the item's class: a Detail item maps to 1, a Unit to 2, and
                // anything else defers to the base adapter.
                if(getItem(position) instanceof PracticeDetailVH.Detail){
                    return 1;
                } else if(getItem(position) instanceof PracticeDetailUnitVH.Unit){
                    return 2;
                }
                return super.getItemViewType(position);
            }
        };
    }

    @Override
    protected BaseViewHolder<Object> createItemViewHolder() {
        // Holders come from the adapter's createViewHolder instead, so this returns null.
        return null;
    }

    @Override
    protected boolean handleItemLongClick(View v, int position) {
        return false;
    }

    public void onBackRequested() {
        // An added book just finishes the screen; otherwise the dialog's left button finishes
        // without adding and its right button asks the presenter to add the book.
        if (presenter.isAdded()) {
            activity.finish();
        } else {
            new MainDialog.Builder(activity)
                    .setContentResId(R.string.module_sync_practice_no_book_to_add)
                    .setButtonsVisible(true)
                    .setLeftColor(ContextCompat.getColor(activity, R.color.c10))
                    .setLeft(R.string.module_sync_practice_do_not_add, this::onSkipAddClick)
                    .setRightColor(ContextCompat.getColor(activity, R.color.c12))
                    .setRight(R.string.module_sync_practice_add_right_now, this::onConfirmAddClick)
                    .create()
                    .show();
        }
    }

    /**
     * Tracks the confirm label, then asks the presenter to add the book; the activity stays open
     * here.
     */
    private void onConfirmAddClick(View view) {
        trackClick("立即添加");
        presenter.addBookNow();
    }

    /**
     * Tracks the skip label and closes the screen without adding the book.
     */
    private void onSkipAddClick(View view) {
        trackClick("暂不添加");
        activity.finish();
    }

    @Override
    public void showAddSuccess() {
        ToastUtils.show(R.string.module_sync_practice_add_success);
    }

    @Override
    public void showProgress() {
        waitDialog.show();
    }

    @Override
    public void hideProgress() {
        waitDialog.dismiss();
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        // Both the title bar icon and the system back key end in onBackRequested, so they behave
        // the same.
        titleView.setText(R.string.module_sync_practice_title);
        leftIconView.setOnClickListener(this::onBackButtonClick);

        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        recyclerView.setPlaceHolderView(Injection.createEmptyView(activity, presenter));
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());

        // Created once here and reused by every showProgress and hideProgress call.
        waitDialog = new WaitDialog(activity);
    }

    private void onBackButtonClick(View view) {
      onBackRequested();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One browse event per view creation, so a recreated view sends another.
        trackBrowse(presenter.getPageFrom());
    }

    /**
     * 埋点
     */
    private void trackBrowse(String page_from){
        Map<String, Object> params = new HashMap<>();
        params.put("page_from", page_from);
        mTrackService.trackEvent("exercise_browse", params);
    }

    /**
     * 埋点
     */
    private void trackClick(String location){
        // Shared by the back dialog and the SVIP dialog buttons; location is the label of the
        // clicked control.
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", location);
        mTrackService.trackEvent("exercise_click", params);
    }

    /**
     * Reuses the exercise_click event name with a fixed unit location label, plus the book title,
     * unit title and a Boolean free flag.
     */
    private void trackUnitClick(String courseTitle, String unitTitle, boolean isFree){
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", "单元");
        params.put("exercise_title", courseTitle);
        params.put("unit_title", unitTitle);
        params.put("unit_is_free", isFree);
        mTrackService.trackEvent("exercise_click", params);
    }

    @Override
    protected void onItemClick(View view, int position) {
        Object object = adapter.getItem(position);
        // Only unit items react; taps on the detail header or any other item do nothing.
        if(object instanceof PracticeDetailUnitVH.Unit){
            PracticeDetailUnitVH.Unit unit = (PracticeDetailUnitVH.Unit) object;
            boolean canGo = false;
            // freeType 0 makes access follow the user's SVIP status, and any other value lets the
            // user in. Example: freeType 0 with a non-SVIP user opens OpenSvipDialog, while
            // freeType 1 navigates at once.
            if(unit.getFreeType() == 0){
                canGo = mUserService.isSVip();
            } else {
                canGo = true;
            }
            if(canGo){
                // Passes the presenter's book id and title with the unit's id and title.
                SyncPracticeRouter.navigateToUnitPractice(presenter.getBookId(), presenter.getBookTitle(), unit.getId(), unit.getTitle());
            } else {
                // The dialog gets the presenter's current ad, and that ad's tag decides whether
                // confirming calls onAdClick or onOpenSvipClick.
                OpenSvipDialog openSvipDialog = new OpenSvipDialog(activity, presenter.getOpenSvipAd(), new OpenSvipDialog.OpenSvipListener() {
                    @Override
                    public void onOpenSvipClick() {
                        // Opens through the dependence with type 1 and a fixed source label, then
                        // tracks the click.
                        mDependence.openPracticeWithType(activity, 1, "同步练习首页");
                        trackClick("开通SVIP");
                    }

                    @Override
                    public void onNotOpenClick() {
                        trackClick("暂不开通");
                    }

                    @Override
                    public void onAdClick(OpenSvipDialog.OpenSvipAd ad) {
                        // Ad clicks go to the ad jump service and, unlike the other two buttons,
                        // are not tracked here.
                        mAdJumpService.jump(activity, ad);
                    }
                });
                openSvipDialog.show();
            }
            // Runs in both branches, so a locked unit that shows the dialog is tracked too;
            // unit_is_free is true only when freeType is exactly 1, so a freeType of 2 opens the
            // unit but is tracked as not free.
            trackUnitClick(presenter.getBookTitle(), unit.getTitle(), unit.getFreeType() == 1);
        }
    }
}
