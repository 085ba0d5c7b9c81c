/*
 * Shows the videos in one dub folder, identified by its cid and title. When the folder is the
 * user's own, the toolbar button opens a menu: the first item edits the folder's details and the
 * second enters delete mode, and while editing the same button cancels. onCreate injects the track
 * service, records a page-browse event, binds an FZDubFolderInfoPresenter and fills the menu.
 * onItemClick's positions rely on the menu's order.
 */
package refactor.business.me.collection.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.model.bean.FZMyDubCateBean;
import refactor.business.me.collection.presenter.FZDubFolderInfoPresenter;
import refactor.business.me.collection.view.FZDubFolderInfoFragment;
import refactor.business.me.collection.view.custom.SelectPopWindow;

public class FZDubFolderInfoActivity extends FZCollectionActivity<FZDubFolderInfoFragment> {
    /**
     * Built on the first menu click and reused after that, so menuItems must already be filled by
     * then.
     */
    SelectPopWindow popWindow;
    /**
     * Index 0 edits the folder details and index 1 deletes videos, and onItemClick branches on
     * these two positions.
     */
    List<String> menuItems = new ArrayList<>();
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    public static Intent createIntent(Context context, String name, boolean myCreate, int cid) {
        Intent intent = new Intent(context, FZDubFolderInfoActivity.class);
        intent.putExtra("isMyCreate", myCreate);
        intent.putExtra("name", name);
        intent.putExtra("cid", cid);
        return intent;
    }

    /**
     * Records an app_page_browse event using the title's text at call time. mTrackService must
     * already be injected, or this throws on null.
     */
    private void trackPageBrowse() {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "浏览");
        map.put("page", "配音单");
        map.put("page_title", titleView.getText());
        mTrackService.trackEvent("app_page_browse", map);
    }

    @Override
    public void onEditModeChanged(boolean edit) {
        // Both branches keep the bottom bar visible, but only the folder's owner gets the edit
        // button.
        if (isMyCreate) {
            fragment.setBottomVisibility(View.VISIBLE);
            if (edit) {
                // As in the base class, the listener is attached only when the button goes from
                // hidden to shown.
                if (rightTitleView.getVisibility() == View.GONE) {
                    rightTitleView.setVisibility(View.VISIBLE);
                    rightTitleView.setText(R.string.text_app_edit);
                    rightTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // While editing, this compares the button's text with the literal 取消.
                            // If they match, the click leaves edit mode directly instead of
                            // opening the menu.
                            if (rightTitleView.getText().toString().equals("取消")) {
                                // cancel
                                presenter.toggleEditMode();
                                toggleEditState();
                                return;
                            }
                            if (popWindow == null) {
                                popWindow = new SelectPopWindow(activity, menuItems, new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Opens the edit screen with the folder's current fields
                                        // and the cid from this activity's intent, which is 0 if
                                        // absent. Nothing opens if the fragment has no folder bean
                                        // yet.
                                        if (position == 0) {
                                            FZMyDubCateBean cateBean = fragment.getFolderBean();
                                            if (cateBean != null) {
                                                activity.startActivity(FZDubFolderEditActivity.createIntent(activity, getIntent().getIntExtra("cid", 0), cateBean.name, cateBean.description, cateBean.is_open, cateBean.is_default, cateBean.tags));
                                            }
                                        } else if (position == 1) {
                                            // Enters delete mode, and toggleEditState switches the
                                            // label.
                                            presenter.toggleEditMode();
                                            toggleEditState();
                                        }
                                        popWindow.dismiss();
                                    }
                                });
                            }
                            // dip2px(-15) shifts the popup up by 15 dp relative to the toolbar
                            // button.
                            popWindow.showAsDropDown(rightTitleView, 0, FZUtils.dip2px(activity, -15));
                        }
                    });
                }
            } else {
                rightTitleView.setVisibility(View.GONE);
            }

        } else {
            fragment.setBottomVisibility(View.VISIBLE);
            rightTitleView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before trackPageBrowse, which dereferences mTrackService.
        Router.getInstance().inject(this);
        isMyCreate = getIntent().getBooleanExtra("isMyCreate", false);
        setToolbarTitle(getIntent().getStringExtra("name"));
        trackPageBrowse();

        // The cid defaults to 0 when the extra is absent.
        presenter = new FZDubFolderInfoPresenter((FZCollectionContract$IView) fragment, 1, getIntent().getIntExtra("cid", 0));
        presenter.setEditListener(this);
        menuItems.add("修改配音单信息");
        menuItems.add("删除视频");
    }

    @Override
    protected FZDubFolderInfoFragment createFragment() {
        return new FZDubFolderInfoFragment();
    }

    /**
     * Set from the isMyCreate extra in onCreate, and it decides whether the owner menu is offered.
     */
    private boolean isMyCreate;
}
