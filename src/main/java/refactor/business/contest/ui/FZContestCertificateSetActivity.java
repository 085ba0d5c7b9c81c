/*
 * Lets the user set a rank cutoff for certificates and a signature, and previews a certificate
 * while the signature is typed. It hands both back to the caller through setResult. Incoming range
 * and sign arrive through AptIntent before init fills the inputs. The switch enables or hides the
 * inputs, and onClick checks them before finishing. The result carries range 0 whenever the switch
 * is off.
 */
package refactor.business.contest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.SlipButton;

import refactor.business.contest.data.javaimpl.IFZContestCertificateInfo;
import refactor.business.contest.ui.vh.FZContestCertificateVH;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseBean.jump.FZOriginJump;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZStringUtils;

public class FZContestCertificateSetActivity extends FZBaseActivity {

    int range; //排名多少以下可以获奖
    String sign;// 署名

    @BindView(R.id.mEtRange)
    EditText mEtRange;
    @BindView(R.id.mEtSign)
    EditText mEtSign;
    @BindView(R.id.mLayoutEnable)
    ViewGroup mLayoutEnable;
    @BindView(R.id.mSlipEnbale)
    SlipButton mSlipEnbale;
    @BindView(R.id.mLayoutCertificate)
    ViewGroup mLayoutCertificate;

    FZContestCertificateVH certificateHolder;

    /**
     * Builds the preview data. Only the signature varies, and it falls back to a fixed label when
     * empty; title, rank 1, nickname and a null group name are fixed.
     */
    private IFZContestCertificateInfo buildCertificateInfo(final String sign){
        return new IFZContestCertificateInfo() {
            @Override
            public String getSign() {
                return TextUtils.isEmpty(sign) ? "奖状署名" : sign;
            }

            @Override
            public String getContestTitle() {
                return "趣配音";
            }

            @Override
            public int getRank() {
                return 1;
            }

            @Override
            public String getNickname() {
                return "张君雅";
            }

            @Override
            public String getGroupName() {
                return null;
            }
        };
    }

    public static FZOriginJump jumpBasic(Context context) {
        return new FZOriginJump(context, FZContestCertificateSetActivity.class);
    }

    /**
     * Returns 0 for empty or non-numeric text, so callers cannot tell a typed 0 from bad input.
     * For example "15" gives 15, while "abc" or "99999999999" (beyond int range) gives 0.
     */
    private int getRange(){
        if(TextUtils.isEmpty(mEtRange.getText().toString())){
            return 0;
        }
        try {
            return Integer.parseInt(mEtRange.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns null when the range parses to 0; otherwise it returns the sign text passed through
     * FZStringUtils.clean.
     */
    private String getSign(){
        if(getRange() == 0){
            return null;
        }
        return FZStringUtils.clean(mEtSign.getText().toString());
    }

    private void init() {
        titleView.setText(R.string.electronic_certificate);
        rightTitleView.setText(R.string.confirm);
        rightTitleView.setVisibility(View.VISIBLE);

        // An incoming range above 0 restores both the range and the saved sign. An incoming 0,
        // which is also the default when no extra was sent, pre-fills 10 and leaves the sign
        // empty. A negative range matches neither branch and leaves both inputs empty.
        if(range > 0){
            String rangStr = String.valueOf(range);
            mEtRange.setText(rangStr);
            mEtRange.setSelection(rangStr.length());
            mEtSign.setText(sign);
        } else if (range == 0){
            mEtRange.setText(String.valueOf(10));
            mEtRange.setSelection(mEtRange.getText().toString().length());
        }

        // The listener is attached after the initial state is set, so it does not run for that
        // state and the inputs keep their default enabled look.
        mSlipEnbale.setSelectState(true);
        mSlipEnbale.setChangeListener(new SlipButton.OnSelectChangeListener() {
            @Override
            public void onSelectChanged(boolean selected, View view) {
                mEtRange.setEnabled(selected);
                mEtSign.setEnabled(selected);
                mLayoutEnable.setVisibility(selected ? View.VISIBLE : View.GONE);
            }
        });

        // Inflates the preview without attaching it, binds and renders it once with the current
        // sign, then adds the holder's view to the container.
        certificateHolder = new FZContestCertificateVH();
        View viewHolder = LayoutInflater.from(this).inflate(certificateHolder.getLayoutResId(), mLayoutCertificate, false);
        certificateHolder.bindView(viewHolder);
        certificateHolder.updateView(buildCertificateInfo(mEtSign.getText().toString()), 0);
        mLayoutCertificate.addView(certificateHolder.getItemView());

        mEtSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                certificateHolder.updateView(buildCertificateInfo(mEtSign.getText().toString()), 0);
            }
        });
    }

    @OnClick(R.id.tv_title_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right: {
                // These locals shadow the fields; the fields keep the incoming values.
                int range = getRange();
                String sign = getSign();
                if (mSlipEnbale.isSelected()) {
                    // Checks the raw text, because getRange returns 0 for both empty and
                    // unparseable input; empty gets its own message.
                    if (TextUtils.isEmpty(mEtRange.getText())){
                        FZToast.show(this, "名次不可为空");
                        return;
                    } else if (range == 0){
                        FZToast.show(this, "请输入大于的数字");
                        return;
                    }
                } else {
                    // With the switch off, the range is forced to 0 whatever was typed.
                    range = 0;
                }

                // A nonzero range needs a signature. With the switch off, sign can still be
                // non-null, since getSign checks the field, not the switch.
                if (range != 0 && TextUtils.isEmpty(sign)) {
                    FZToast.showTip(this, "奖状署名");
                    return;
                }

                // Uses KEY_NUMBER_1 and KEY_SIGN, the same keys the binder reads on launch.
                Intent intent = new Intent();
                intent.putExtra("KEY_NUMBER_1",range);
                intent.putExtra("KEY_SIGN",sign);
                setResult(RESULT_OK,intent);
                finish();
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_contest_certificate_set);
        // ButterKnife.bind must come before init, which uses the bound views, and AptIntent.bind must
        // fill range and sign before init reads them.
        ButterKnife.bind(this);
        AptIntent.bind(this);

        init();
    }
}
