/*
 * Shows a row of two course cards taken from the item's loves list. Each card is a
 * FZTrackCourseVideoVH that is inflated into the root layout once in findView and reused on every
 * bind. updateView hides the whole item when the list is empty. Otherwise it pairs card i with
 * list entry i, wires that card's click and then calls the base class updateView. A click records
 * third-party tracking data against the video id and forwards the video to the listener with a
 * position derived from this holder's position and the card index.
 */
package refactor.business.main.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.ui.refreshview.base.BaseExposeVH;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.model.bean.FZHomeGuessLove;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.sensors.FZThirdData;

public class FZHomeGuessLoveVH<D extends FZHomeGuessLove> extends BaseExposeVH<D> {

    @BindView(R.id.layout_root)
    ViewGroup mLayoutRoot;

    private FZHomeCourseVH2.OnHomeCourseListener listener;
    /**
     * Filled in findView with exactly two card holders, in order; a card's index here is also its
     * index into data.loves.
     */
    private List<FZTrackCourseVideoVH> courseVHs = new ArrayList<>();

    public FZHomeGuessLoveVH(FZHomeCourseVH2.OnHomeCourseListener listener, OnItemExposeListener exposeListener) {
        super(exposeListener);
        this.listener = listener;
    }

    private void onVideoClicked(FZICourseVideo video, FZTrackCourseVideoVH vh, int position, View v) {
        String type = video.isAlbum() ? "album" : "course";
        FZThirdData data = new FZThirdData(video.getRequestId(), video.getExpId(), video.getStrategyId(), video.getRetrieveId(), video.getDateFrom());
        FZLoveReportManager.getInstance().putThirdData(data, video.getId(), "course");
        // Reported position is this holder's position times two plus the card index, e.g. holder
        // 3, second card gives 3*2+1 = 7; type is album or course, but the tracking data is always
        // filed under course.
        listener.onVideoClick(type, FZResourceUtils.getString(R.string.guess_love), video, vh.getPosition() * 2 + position, null);
    }

    @Override
    public void updateView(D data, int pos) {
        // A null or empty list collapses the item and returns before the base class updateView
        // runs.
        if (data.loves == null || data.loves.size() < 1) {
            mItemView.setVisibility(View.GONE);
            return;
        }
        mItemView.setVisibility(View.VISIBLE);
        for (FZTrackCourseVideoVH vh : courseVHs) {
            // data.loves needs at least as many entries as there are cards (two), since each card
            // reads the entry at its own index.
            int position = courseVHs.indexOf(vh);
            FZICourseVideo video = data.loves.get(position);
            FZViewUtils.setClickListener(vh.getItemView(), view -> onVideoClicked(video, vh, position, view));
            vh.updateView(video, position);
        }
        super.updateView(data, pos);
    }

    @Override
    public void findView(View itemView) {
        ButterKnife.bind(this, itemView);
        FZTrackCourseVideoVH videoVH;
        // Both cards get MATCH_PARENT width and weight 1 so they share the root layout equally.
        for (int i = 0; i < 2; i++) {
            videoVH = new FZTrackCourseVideoVH(i);
            videoVH.loadSelectableBackground(mContext);
            // Inflated without attaching so the card can be added below with its own weighted
            // layout params.
            videoVH.bindView(LayoutInflater.from(mContext).inflate(videoVH.getLayoutResId(), mLayoutRoot, false));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1.0F;
            mLayoutRoot.addView(videoVH.getItemView(), lp);
            courseVHs.add(videoVH);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_guess_love_item;
    }
}
