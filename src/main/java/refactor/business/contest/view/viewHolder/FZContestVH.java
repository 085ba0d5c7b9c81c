/*
 * Renders one contest card with a banner sized to the screen width, a title, a work count and a
 * time text coloured by status. A badge shows whether the signed-in user created the contest,
 * joined it, or joined an official contest. findView fixes the banner height once when the views
 * are found, and updateView then fills in the content for each item.
 */
package refactor.business.contest.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.FZApplicationCompat;
import refactor.business.contest.model.bean.FZContest;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;

/**
 * Desc: 大赛列表
 */

public class FZContestVH extends FZBaseViewHolder<FZContest> {

    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.textStatus)
    TextView textStatus;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.textCount)
    TextView textCount;

    @Override
    public void updateView(FZContest object, int position) {
        if (object == null) {
            return;
        }
        ImageLoadHelper.getInstance()
                .loadSized(this, imgBg, object.pic,
                        R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
        textTitle.setText(object.title);
        textCount.setText(String.format(FZApplicationCompat.getContext().getString(R.string.contest_course_count), object.show_nums));
        // The count is made visible on every update, because status 0 hides it and the view may be
        // reused from such an item.
        textCount.setVisibility(View.VISIBLE);
        String timeStatus = object.timeString();
        textTime.setText(timeStatus);
        // Status 0 uses c12 and hides the count, 1 uses c10, and 2 uses c5. Any other value keeps
        // the colour already on the view.
        switch (object.status) {
            case 0:
                textTime.setTextColor(FZResourceUtils.getColor(R.color.c12));
                textCount.setVisibility(View.GONE);
                break;
            case 1:
                textTime.setTextColor(FZResourceUtils.getColor(R.color.c10));
                break;
            case 2:
                textTime.setTextColor(FZResourceUtils.getColor(R.color.c5));
                break;
        }
        // A positive uid marks a contest created by a user. If it matches the logged-in user's
        // uid, the self-created badge is shown in c1; otherwise the joined badge is shown in c12.
        // With no uid, the badge appears only when is_join is at least 1.
        if (object.uid > 0) {
            if (object.uid == FZLoginManager.getInstance().getUser().uid) {
                textStatus.setVisibility(View.VISIBLE);
                textStatus.setBackgroundColor(FZResourceUtils.getColor(R.color.c1));
                textStatus.setText(FZApplicationCompat.getContext().getString(R.string.contest_self_create));
            } else {
                textStatus.setVisibility(View.VISIBLE);
                textStatus.setBackgroundColor(FZResourceUtils.getColor(R.color.c12));
                textStatus.setText(FZApplicationCompat.getContext().getString(R.string.contest_self_join));
            }
        } else {
            if (object.is_join >= 1) {
                textStatus.setVisibility(View.VISIBLE);
                textStatus.setBackgroundColor(FZResourceUtils.getColor(R.color.c12));
                textStatus.setText(FZApplicationCompat.getContext().getString(R.string.contest_official_join));
            } else {
                textStatus.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void findView(View v) {
        super.findView(v);
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) imgBg.getLayoutParams();
        // Banner width is the screen width minus 30dp, and its height is that width divided by
        // 1.8852459. On a 1080px screen at density 3 this gives 990px wide and 525px tall.
        float width = FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext());
        width -= FZScreenUtils.dp2px(FZApplicationCompat.getContext(), 30);
        float height = width / 1.8852459f;
        p.height = (int) height;
        imgBg.setLayoutParams(p);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_contest_item;
    }
}
