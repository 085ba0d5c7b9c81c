/*
 * Butter Knife binding for CooperationHeadVH. The constructor finds each required view in source
 * and casts it into the holder's fields. For the six clickable views it attaches a
 * DebouncingOnClickListener that forwards to onViewClicked, and it keeps those six views so unbind
 * can detach the listeners. unbind then clears every field and the target, and a second call
 * throws IllegalStateException because target is already null.
 */
package refactor.business.dub.cooperation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class CooperationHeadVH_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it becomes null after unbind, which marks the binding as cleared.
     */
    private CooperationHeadVH target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners.
     */
    private View imgHeadAView;
    private View tvCooperateAView;
    private View imgHeadBView;
    private View tvCooperateBView;
    private View tvCountView;
    private View tvPraiseView;

    public CooperationHeadVH_ViewBinding(final CooperationHeadVH target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_head_a, "field 'mImgHeadA' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and reports the same field name if
        // it is not.
        target.mImgHeadA = Utils.castView(view, R.id.img_head_a, "field 'mImgHeadA'", ImageView.class);
        imgHeadAView = view;
        // The debouncing listener ignores further clicks until its reset has been posted to the
        // main thread, so a quick double tap will not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that take no clicks use findRequiredViewAsType, which finds and casts in one call.
        target.mTvNameA = Utils.findRequiredViewAsType(source, R.id.tv_name_a, "field 'mTvNameA'", TextView.class);
        target.mTvDubNameA = Utils.findRequiredViewAsType(source, R.id.tv_dub_name_a, "field 'mTvDubNameA'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cooperate_a, "field 'mTvCooperateA' and method 'onViewClicked'");
        target.mTvCooperateA = Utils.castView(view, R.id.tv_cooperate_a, "field 'mTvCooperateA'", TextView.class);
        tvCooperateAView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_head_b, "field 'mImgHeadB' and method 'onViewClicked'");
        target.mImgHeadB = Utils.castView(view, R.id.img_head_b, "field 'mImgHeadB'", ImageView.class);
        imgHeadBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvNameB = Utils.findRequiredViewAsType(source, R.id.tv_name_b, "field 'mTvNameB'", TextView.class);
        target.mTvDubNameB = Utils.findRequiredViewAsType(source, R.id.tv_dub_name_b, "field 'mTvDubNameB'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cooperate_b, "field 'mTvCooperateB' and method 'onViewClicked'");
        target.mTvCooperateB = Utils.castView(view, R.id.tv_cooperate_b, "field 'mTvCooperateB'", TextView.class);
        tvCooperateBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'mTvPlayCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_praise, "field 'mTvPraise' and method 'onViewClicked'");
        target.mTvPraise = Utils.castView(view, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
        tvPraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvRewardUser = Utils.findRequiredViewAsType(source, R.id.rv_reward_user, "field 'mRvRewardUser'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'onViewClicked'");
        target.mTvCount = Utils.castView(view, R.id.tv_count, "field 'mTvCount'", TextView.class);
        tvCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLayoutReward = Utils.findRequiredViewAsType(source, R.id.layout_reward, "field 'mLayoutReward'", LinearLayout.class);
        target.mTvRewardEmpty = Utils.findRequiredViewAsType(source, R.id.tv_reward_empty, "field 'mTvRewardEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        CooperationHeadVH target = this.target;
        // A second unbind is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later call trips the guard above.
        this.target = null;

        // Nulling the fields lets the holder drop its references to the views.
        target.mImgHeadA = null;
        target.mTvNameA = null;
        target.mTvDubNameA = null;
        target.mTvCooperateA = null;
        target.mImgHeadB = null;
        target.mTvNameB = null;
        target.mTvDubNameB = null;
        target.mTvCooperateB = null;
        target.mTvTime = null;
        target.mTvPlayCount = null;
        target.mTvPraise = null;
        target.mRvRewardUser = null;
        target.mTvCount = null;
        target.mLayoutReward = null;
        target.mTvRewardEmpty = null;

        // Each listener is removed before its view is dropped, so the view no longer calls into
        // the holder.
        imgHeadAView.setOnClickListener(null);
        imgHeadAView = null;
        tvCooperateAView.setOnClickListener(null);
        tvCooperateAView = null;
        imgHeadBView.setOnClickListener(null);
        imgHeadBView = null;
        tvCooperateBView.setOnClickListener(null);
        tvCooperateBView = null;
        tvPraiseView.setOnClickListener(null);
        tvPraiseView = null;
        tvCountView.setOnClickListener(null);
        tvCountView = null;
    }
}
