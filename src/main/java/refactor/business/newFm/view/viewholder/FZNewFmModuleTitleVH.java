/*
 * Renders a module header row with a title, an optional inner header block and an optional "more"
 * arrow, and opens the module's full list when the header area is tapped. updateView accepts any
 * object and hides the whole row unless it is an FZNewFmModuleTitle, which it keeps in moduleTitle
 * so the later click can read the module's course title and tab id. A tap records an analytics
 * event first, then starts FZNewFmModuleMoreActivity.
 */
package refactor.business.newFm.view.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.newFm.activity.FZNewFmModuleMoreActivity;
import refactor.business.newFm.model.bean.FZNewFmModuleTitle;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZNewFmModuleTitleVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.layout_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.layout_module_title)
    LinearLayout mModuleLayoutTitle;
    /**
     * Last bound header; gotoMoreActivity reads it when tapped, so a tap uses the item from the
     * most recent updateView.
     */
    FZNewFmModuleTitle moduleTitle;

    @Override
    public void updateView(Object data, int position) {
        if (data instanceof FZNewFmModuleTitle) {
            rootView.setVisibility(View.VISIBLE);
            moduleTitle = (FZNewFmModuleTitle)data;
            mTvTitle.setText(moduleTitle.title);
            // isVisible hides only the inner header block while the row itself stays shown;
            // isShowMore hides only the arrow, and the header area stays tappable either way.
            mModuleLayoutTitle.setVisibility(moduleTitle.isVisible ? View.VISIBLE : View.GONE);
            mIvMore.setVisibility(moduleTitle.isShowMore ? View.VISIBLE : View.GONE);
            try {
                mLayoutTitle.setOnClickListener(v -> gotoMoreActivity(v));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * tab_id is held as a string and parsed to an int for the "tabId" extra, so it must be a
     * decimal integer string.
     */
    private void gotoMoreActivity(View v) {
        trackMoreClick(moduleTitle.newFmCourse.title);
        mContext.startActivity(new Intent(mContext, FZNewFmModuleMoreActivity.class)
                .putExtra("title", moduleTitle.newFmCourse.title)
                .putExtra("tabId", Integer.parseInt(moduleTitle.newFmCourse.tab_id)));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fm_module_title;
    }

    /**
     * Sends "home_page_more" with fixed click-location and module labels, using a new map per
     * click.
     */
    private void trackMoreClick(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", "查看更多");
        map.put("module_name", "听力tab");
        FZSensorsTrack.trackEvent("home_page_more", map);
    }
}
