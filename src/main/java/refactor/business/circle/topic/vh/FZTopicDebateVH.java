/*
 * Renders a debate topic: the question, total votes, end time, the two opposing claims, a running
 * or ended status, two vote buttons and a bar split between the sides. updateView stores the item
 * in topicInfo, which the click handlers and private helpers later read and change, so updateView
 * must run before any click. A vote first checks guest status, then sends the vote through the
 * support presenter and updates counts and views locally at once. hideDebateViews is a separate
 * switch for hiding the debate-specific rows.
 */
package refactor.business.circle.topic.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.business.circle.topic.presenter.FZITopicSupportPresenter;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;

public class FZTopicDebateVH extends FZBaseViewHolder<FZTopicBaseInfo> {

    @BindView(R.id.lay_debate_percent)
    ViewGroup layDebatePercent;

    @BindView(R.id.tv_percent_positive)
    TextView tvPercentPositive;

    @BindView(R.id.tv_percent_negative)
    TextView tvPercentNegative;

    @BindView(R.id.img_positive)
    ImageView imgPositive;
    @BindView(R.id.img_negative)
    ImageView imgNegative;

    private FZITopicSupportPresenter supportPresenter;
    /**
     * Item from the last updateView; the click handlers increment its counts and set its flags in
     * place, so the change is seen by anything else holding the same object.
     */
    private FZTopicBaseInfo topicInfo;

    public FZTopicDebateVH(FZITopicSupportPresenter supportPresenter) {
        this.supportPresenter = supportPresenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_topic_debate;
    }

    /**
     * Only acts for debate topics. The two percent labels get layout weights from the vote counts,
     * so the bar splits in proportion while their text keeps the raw counts. For example, 30 claim
     * and 10 counter votes give weights 30 and 10, a 75/25 split.
     */
    private void updatePercentWeights() {
        if (topicInfo.isDebateTopic()) {
            int claimCount = topicInfo.claim_num;
            int counterCount = topicInfo.counter_claim_num;
            // Keep a small share for a side without votes so both bars stay visible
            if (claimCount == 0 && counterCount == 0) {
                claimCount = 1;
                counterCount = 1;
            } else if (claimCount == 0) {
                claimCount = 1;
                counterCount = 99;
            } else if (counterCount == 0) {
                claimCount = 99;
                counterCount = 1;
            }

            // The new weight takes effect only once the params are set back on the view, which
            // also requests a new layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvPercentPositive.getLayoutParams();
            layoutParams.weight = claimCount;
            tvPercentPositive.setLayoutParams(layoutParams);
            // Labels show the real counts, not the adjusted weights, so an empty side still reads
            // 0.
            tvPercentPositive.setText(topicInfo.claim_num + "");

            layoutParams = (LinearLayout.LayoutParams) tvPercentNegative.getLayoutParams();
            layoutParams.weight = counterCount;
            tvPercentNegative.setLayoutParams(layoutParams);
            tvPercentNegative.setText(topicInfo.counter_claim_num + "");
        }
    }

    /**
     * Both buttons get the same icon while the debate runs and the disabled icon once it has
     * ended; the negated test on the second line gives the same result as the first.
     */
    private void updateDebatingIcons() {
        imgPositive.setBackgroundResource(topicInfo.isDebating() ? R.drawable.quan_huati_icon_zan : R.drawable.quan_huati_btn_support_disable);
        imgNegative.setBackgroundResource(!topicInfo.isDebating() ? R.drawable.quan_huati_btn_support_disable : R.drawable.quan_huati_icon_zan);
    }

    /**
     * After a counter-claim vote: marks the negative side as chosen, greys the positive side and
     * disables both buttons so this row takes no second vote.
     */
    private void showNegativeSupported() {
        imgNegative.setBackgroundResource(R.drawable.quan_huati_btn_support__fan);
        imgPositive.setBackgroundResource(R.drawable.quan_huati_btn_support_disable);
        imgPositive.setEnabled(false);
        imgNegative.setEnabled(false);
    }

    /**
     * Mirror of showNegativeSupported for a claim vote.
     */
    private void showPositiveSupported() {
        imgPositive.setBackgroundResource(R.drawable.quan_huati_btn_support__zheng);
        imgNegative.setBackgroundResource(R.drawable.quan_huati_btn_support_disable);
        imgNegative.setEnabled(false);
        imgPositive.setEnabled(false);
    }

    private void showPercentLayout() {
        layDebatePercent.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the deadline, debate text, switch bar, spacer and divider when hide is true. false
     * changes nothing and does not show them again, so a row hidden earlier stays hidden.
     */
    public void hideDebateViews(boolean hide) {
        if (hide) {
            rootView.findViewById(R.id.lay_deadline).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_debate).setVisibility(View.GONE);
            rootView.findViewById(R.id.lay_top_switch).setVisibility(View.GONE);
            rootView.findViewById(R.id.view_hold).setVisibility(View.GONE);
            rootView.findViewById(R.id.divider_debate).setVisibility(View.GONE);
        }
    }

    @Override
    public void updateView(FZTopicBaseInfo item, int position) {
        topicInfo = item;
        setTextViewText(R.id.tv_debate, topicInfo.debate);
        setTextViewText(R.id.tv_count, "" + (topicInfo.claim_num + topicInfo.counter_claim_num));
        // end_time times 1000L is computed as a long, read as seconds and formatted as
        // milliseconds.
        setTextViewText(R.id.tv_time, FZUtils.formatTime(topicInfo.end_time * 1000L, "yyyy-MM-dd HH:mm"));
        setTextViewText(R.id.tv_positive, topicInfo.claim);
        setTextViewText(R.id.tv_status, topicInfo.isDebating() ? mContext.getResources().getString(R.string.debating) : mContext.getResources().getString(R.string.debate_end));
        setTextViewText(R.id.tv_negative, topicInfo.counter_claim);

        // Buttons are enabled only while the debate runs; the supported branches below then
        // disable both again.
        imgPositive.setEnabled(topicInfo.isDebating());
        imgNegative.setEnabled(topicInfo.isDebating());

        // A recorded vote on either side takes precedence: that side is marked and the bar shown.
        // With no vote the bar is still shown, and the buttons take the running or ended icon.
        if (topicInfo.isClaimSupport) {
            showPositiveSupported();
            updatePercentWeights();
            showPercentLayout();
        } else if (topicInfo.isCounterClaimSupport) {
            showNegativeSupported();
            updatePercentWeights();
            showPercentLayout();
        } else {
            layDebatePercent.setVisibility(View.VISIBLE);
            updateDebatingIcons();
            updatePercentWeights();
        }
    }

    /**
     * Guests are redirected and nothing is counted. Otherwise the request is sent, and the count
     * and flag are bumped locally right away, so the view shows the vote without waiting on the
     * presenter's outcome.
     */
    @OnClick(R.id.img_negative)
    public void onNegativeClick(View view) {
        if (FZLoginManager.getInstance().isGuest()) {
            FZLoginManager.getInstance().redirectIfGuest();
            return;
        }
        supportPresenter.supportDebate(topicInfo.id, false);
        topicInfo.counter_claim_num++;
        topicInfo.isCounterClaimSupport = true;
        // Total is recomputed after the increment so it includes this vote.
        setTextViewText(R.id.tv_count, "" + (topicInfo.claim_num + topicInfo.counter_claim_num));
        showNegativeSupported();
        updatePercentWeights();
        showPercentLayout();
    }

    /**
     * Same flow as onNegativeClick for the claim side, passing true to supportDebate.
     */
    @OnClick(R.id.img_positive)
    public void onPositiveClick(View view) {
        if (FZLoginManager.getInstance().isGuest()) {
            FZLoginManager.getInstance().redirectIfGuest();
            return;
        }
        supportPresenter.supportDebate(topicInfo.id, true);
        topicInfo.claim_num++;
        topicInfo.isClaimSupport = true;
        setTextViewText(R.id.tv_count, "" + (topicInfo.claim_num + topicInfo.counter_claim_num));
        showPositiveSupported();
        updatePercentWeights();
        showPercentLayout();
    }
}
