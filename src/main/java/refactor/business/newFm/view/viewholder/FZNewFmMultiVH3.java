/*
 * Shows a row of three audio cells and reports when the row is mostly on screen. findView binds
 * the root layout and adds three weighted FZNewFmMultiVH children; updateView feeds items 0 to 2
 * of the wrapper's audio list into them and sets each cell's click to open that course's detail
 * page and track the tap. For each wrapper it schedules one delayed visibility check, which calls
 * the expose listener.
 */
package refactor.business.newFm.view.viewholder;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.newFm.model.bean.FZMultiFmWrapper;
import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZNewFmMultiVH3<D extends FZMultiFmWrapper> extends BaseViewHolder<D> {

    @BindView(R.id.layout_root)
    LinearLayout mLayoutRoot;

    /**
     * Child holders in column order; a child's index is both its column and its index into
     * audioList.
     */
    private List<FZNewFmMultiVH> subViews = new ArrayList<>();
    private OnItemExposeListener exposeListener;
    private FZMultiFmWrapper wrapper;

    public FZNewFmMultiVH3(OnItemExposeListener exposeListener) {
        this.exposeListener = exposeListener;
    }

    @Override
    public void findView(View view) {
        ButterKnife.bind(this, view);

        for (int i = 0; i < 3; i++) {
            FZNewFmMultiVH vh = new FZNewFmMultiVH();
            // Each child inflates into mLayoutRoot without attaching, so addView can attach it
            // with weight 1 and give the three cells equal shares.
            vh.bindView(LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), mLayoutRoot, false));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            mLayoutRoot.addView(vh.getItemView(), layoutParams);
            subViews.add(vh);
        }
    }

    @Override
    public void updateView(D data, int position) {
        wrapper = data;
        mItemView.setVisibility(View.VISIBLE);
        for (FZNewFmMultiVH vh : subViews) {
            int subPosition = subViews.indexOf(vh);
            // audioList must hold at least three items, because each column reads its own index.
            FZNewFmAudio.AudioBean viewDatum = wrapper.audioList.get(subPosition);
            vh.getItemView().setOnClickListener(
                    view -> openCourseDetail(viewDatum, view)
            );
            vh.updateView(viewDatum, subPosition);
        }
        // needsExpose is cleared on the wrapper before posting, so binding the same wrapper again
        // does not schedule another report; the check runs 100ms later and measures the row as it
        // is laid out then.
        if (wrapper.needsExpose) {
            wrapper.needsExpose = false;
            mItemView.postDelayed(() -> onDelayedExpose(position), 100);
        }
    }

    private void openCourseDetail(FZNewFmAudio.AudioBean viewDatum, View v) {
        mContext.startActivity(AptIntent.create(FZIntentCreator.class)
                .fmCourseDetailActivity(mContext, viewDatum.id, "列表", viewDatum.title)
        );
        trackCourseClick(viewDatum, wrapper.moduleName);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_new_multi_fm;
    }

    private void onDelayedExpose(int position) {
        checkVisibleExpose(position);
    }

    /**
     * Reports only when more than 80% of both the measured height and width are visible; a
     * 300px-tall row needs over 240px on screen. Otherwise nothing is reported and the cleared
     * flag means no retry.
     */
    private void checkVisibleExpose(int position) {
        Rect visibleRect = new Rect();
        mItemView.getGlobalVisibleRect(visibleRect);
        boolean isVisibleHeight = visibleRect.height() > mItemView.getMeasuredHeight() * 0.8;
        boolean isVisibleWidth = visibleRect.width() > mItemView.getMeasuredWidth() * 0.8;
        boolean isVisible = isVisibleHeight && isVisibleWidth;
        if (isVisible) {
            exposeListener.onItemViewVisible(true, position);
        }
    }

    /**
     * Sends "home_page_course_album" with the audio id and title plus fixed module and behaviour
     * labels.
     */
    private void trackCourseClick(FZNewFmAudio.AudioBean item, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("audio_id", item.id);
        map.put("audio_title", item.title);
        map.put("module_name", "听力_tab");
        map.put("nterbehavior", "点击");
        FZSensorsTrack.trackEvent("home_page_course_album", map);
    }
}
