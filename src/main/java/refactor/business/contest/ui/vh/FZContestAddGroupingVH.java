/*
 * Binds one contest group row in an editable grouping list. The group title goes into an editable
 * name field, and three summary labels show whether videos, prizes and a certificate rank are set.
 * Edits to the name are reported as the full text through Callback. Taps on the video, prize,
 * certificate and delete areas are forwarded through OnClickListener. Both listeners are optional
 * and are set by the owner, and the view fields are filled by ButterKnife's generated binding.
 */
package refactor.business.contest.ui.vh;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.FZApplicationGlobalData;
import refactor.business.contest.data.javabean.FZContestGroup;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZContestAddGroupingVH extends FZBaseViewHolder<FZContestGroup> {

    @BindView(R.id.mEtGroupName)
    EditText mEtGroupName;
    @BindView(R.id.mLayoutVideo)
    ViewGroup mLayoutVideo;
    @BindView(R.id.mTvVideo)
    TextView mTvVideo;
    @BindView(R.id.mLayoutPrize)
    ViewGroup mLayoutPrize;
    @BindView(R.id.mTvPrize)
    TextView mTvPrize;
    @BindView(R.id.mLayoutCertificate)
    ViewGroup mLayoutCertificate;
    @BindView(R.id.mTvCertificate)
    TextView mTvCertificate;
    @BindView(R.id.mTvDelete)
    TextView mTvDelete;

    /**
     * Receives the whole name text after every edit; while it is null, edits are not reported.
     */
    private Callback callback;
    private OnClickListener clickListener;
    /**
     * Watcher attached by the latest updateView, kept so the next bind can detach it before
     * rewriting the text.
     */
    private TextWatcher nameWatcher;

    public String getGroupName() {
        return mEtGroupName.getText().toString();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Only the alpha changes (0.5 when disabled); taps on mTvDelete still reach onDeleteClick, so
     * any refusal has to happen in the listener.
     */
    public void setDeleteEnabled(boolean enabled) {
        this.mTvDelete.setAlpha(enabled ? 1f : 0.5f);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void updateView(FZContestGroup fzContestGroup, int i) {
        // Detach the previous watcher first, otherwise setting the new title would fire
        // onNameChanged for the bind that is ending.
        mEtGroupName.removeTextChangedListener(nameWatcher);
        mEtGroupName.setText(fzContestGroup.title);
        mEtGroupName.clearFocus();

        // Rank 0 means unset and shows the to_set text; otherwise the rank is wrapped, e.g.
        // certificate_rank 3 gives 前3名.
        mTvCertificate.setText(fzContestGroup.certificate_rank == 0 ? mContext.getResources().getString(R.string.to_set) : ("前" + fzContestGroup.certificate_rank + "名"));
        mTvPrize.setText(TextUtils.isEmpty(fzContestGroup.prize_json) ? mContext.getResources().getString(R.string.to_set) : ("已设置"));
        // Shows the course video count over the global maximum, e.g. 2 videos with a maximum of 5
        // gives 2/5; a count of zero shows the to_set text.
        mTvVideo.setText(fzContestGroup.getCourseVideoCount() == 0 ? mContext.getResources().getString(R.string.to_set) : (fzContestGroup.getCourseVideoCount() + "/" + FZApplicationGlobalData.getInstance().getMaxCount()));

        // Attached only after the text is set, so it reports user edits and not the bind itself.
        mEtGroupName.addTextChangedListener(nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callback != null) {
                    callback.onNameChanged(mEtGroupName.getText().toString());
                }
            }
        });
    }

    /**
     * All four views are routed here by the generated binding; the view id picks the listener
     * method, and nothing happens while clickListener is null.
     */
    @OnClick({R.id.mLayoutVideo, R.id.mLayoutPrize, R.id.mLayoutCertificate, R.id.mTvDelete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLayoutVideo:
                if (clickListener != null) {
                    clickListener.onVideoClick(view);
                }
                break;
            case R.id.mLayoutPrize:
                if (clickListener != null) {
                    clickListener.onPrizeClick(view);
                }
                break;
            case R.id.mLayoutCertificate:
                if (clickListener != null) {
                    clickListener.onCertificateClick(view);
                }
                break;
            case R.id.mTvDelete:
                if (clickListener != null) {
                    clickListener.onDeleteClick(view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_contest_add_group;
    }

    public interface Callback {
        void onNameChanged(String name);
    }

    public interface OnClickListener {
        void onVideoClick(View view);

        void onPrizeClick(View view);

        void onCertificateClick(View view);

        void onDeleteClick(View view);
    }
}
