/*
 * Lets the user pick one of four contest ranking options and hands the choice back to the activity
 * that started it. A caller builds the launch request with buildJumpIntent, and AptIntent.bind
 * copies its KEY_TYPE extra into type before highlightType marks the matching row. Tapping a row,
 * or pressing back, finishes with RESULT_OK and an Intent holding KEY_TYPE (1 to 4) and
 * KEY_STRING_1, the text of that option's key label. The codes map to rows as 1 hot, 2 zan, 3
 * share, 4 score, in every method here.
 */
package refactor.business.contest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;

import refactor.common.base.FZBaseActivity;

/**
 * Class Note:
 * 比赛规则页
 */

public class FZContestRuleActivity extends FZBaseActivity {

    @BindView(R.id.mLayoutHot)
    ViewGroup mLayoutHot;
    @BindView(R.id.mLayoutZan)
    ViewGroup mLayoutZan;
    @BindView(R.id.mLayoutShare)
    ViewGroup mLayoutShare;
    @BindView(R.id.mLayoutScore)
    ViewGroup mLayoutScore;
    @BindView(R.id.mTvHotKey)
    TextView mTvHotKey;
    @BindView(R.id.mImageHot)
    ImageView mImageHot;
    @BindView(R.id.mTvZanKey)
    TextView mTvZanKey;
    @BindView(R.id.mImageZan)
    ImageView mImageZan;
    @BindView(R.id.mTvShareKey)
    TextView mTvShareKey;
    @BindView(R.id.mImageShare)
    ImageView mImageShare;
    @BindView(R.id.mTvScoreKey)
    TextView mTvScoreKey;
    @BindView(R.id.mImageScore)
    ImageView mImageScore;

    /**
     * Preselected option code, 1 by default; the KEY_TYPE launch extra overwrites it during
     * AptIntent.bind in onCreate. Clicks do not change it.
     */
    int type = 1;

    /**
     * Puts the extras the generated binder reads; the binder casts KEY_TYPE back with (Integer),
     * so it must stay an int extra.
     */
    public static OriginJump buildJumpIntent(Context context, int type, String scale) {
        return new OriginJump(context, FZContestRuleActivity.class).putInt("KEY_TYPE", type)
                .putString("KEY_SCALE", scale);
    }

    /**
     * Each row returns its own fixed code and label, whatever option was preselected.
     */
    @OnClick({R.id.mLayoutHot, R.id.mLayoutZan, R.id.mLayoutShare, R.id.mLayoutScore})
    public void onClick(View view) {
        Intent data = new Intent();
        switch (view.getId()) {
            case R.id.mLayoutHot:
                data.putExtra("KEY_TYPE", 1);
                data.putExtra("KEY_STRING_1", mTvHotKey.getText().toString());
                // The result is set before finish so that it is delivered to the caller when this
                // activity closes.
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.mLayoutZan:
                data.putExtra("KEY_TYPE", 2);
                data.putExtra("KEY_STRING_1", mTvZanKey.getText().toString());
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.mLayoutShare:
                data.putExtra("KEY_TYPE", 3);
                data.putExtra("KEY_STRING_1", mTvShareKey.getText().toString());
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.mLayoutScore:
                data.putExtra("KEY_TYPE", 4);
                data.putExtra("KEY_STRING_1", mTvScoreKey.getText().toString());
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_contest_rule);
        // ButterKnife must bind the views before highlightType touches them, and AptIntent must
        // fill type before it is read below.
        ButterKnife.bind(this);
        AptIntent.bind(this);
        titleView.setText(R.string.contest_detail_rule);
        // A KEY_TYPE of 0 falls back to the first row. Other values outside 1 to 4 are kept as
        // they are and leave every row unselected.
        if (type == 0)
            type = 1;
        highlightType(type);
    }

    /**
     * Clears all four indicators first so only one can show as selected; for example type 3 ends
     * with only mImageShare selected.
     */
    private void highlightType(int type) {
        mImageHot.setBackgroundResource(R.drawable.ic_loacal_album_no_select);
        mImageZan.setBackgroundResource(R.drawable.ic_loacal_album_no_select);
        mImageShare.setBackgroundResource(R.drawable.ic_loacal_album_no_select);
        mImageScore.setBackgroundResource(R.drawable.ic_loacal_album_no_select);
        switch (type) {
            case 1:
                mImageHot.setBackgroundResource(R.drawable.ic_loacal_album_selected);
                break;
            case 2:
                mImageZan.setBackgroundResource(R.drawable.ic_loacal_album_selected);
                break;
            case 3:
                mImageShare.setBackgroundResource(R.drawable.ic_loacal_album_selected);
                break;
            case 4:
                mImageScore.setBackgroundResource(R.drawable.ic_loacal_album_selected);
                break;
        }
    }

    /**
     * 返回时，选项与点击相同
     */
    @Override
    public void onBackPressed() {
        // Because a click finishes at once, type here still holds the launch value, so back
        // returns the preselected option. For a code outside 1 to 4, KEY_TYPE is returned but
        // KEY_STRING_1 is not set.
        Intent data = new Intent();
        data.putExtra("KEY_TYPE", type);
        switch (type) {
            case 1:
                data.putExtra("KEY_STRING_1", mTvHotKey.getText().toString());
                break;
            case 2:
                data.putExtra("KEY_STRING_1", mTvZanKey.getText().toString());
                break;
            case 3:
                data.putExtra("KEY_STRING_1", mTvShareKey.getText().toString());
                break;
            case 4:
                data.putExtra("KEY_STRING_1", mTvScoreKey.getText().toString());
                break;
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
