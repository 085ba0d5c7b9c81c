/*
 * Shows a contest's details as one text block built from the FZContestDetail that buildIntent
 * passes in. The creator also sees the invite code, which a long press copies to the clipboard.
 * onCreate binds views before reading the extra and keeps the code in a field for the long-press
 * handler. It then appends the limit, description, rule and optional prize sections in that order.
 */
package refactor.business.contest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnLongClick;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;

import refactor.ClipDataUtil;
import refactor.business.contest.model.FZContestUploadData;
import refactor.business.contest.model.bean.FZContestDetail;
import refactor.common.base.FZBaseActivity;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZResourceUtils;

public class FZContestDescActivity extends FZBaseActivity {

    @BindView(R.id.textDesc)
    TextView textDesc;
    @BindView(R.id.textCode)
    TextView textCode;
    private String code;

    public static Intent buildIntent(Context context, FZContestDetail contestDetail){
        Intent intent = new Intent(context,FZContestDescActivity.class);
        intent.putExtra("contestDetail",contestDetail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_contest_desc);
        ButterKnife.bind(this);

        FZContestDetail summary = (FZContestDetail) getIntent().getSerializableExtra("contestDetail");

        // the invite code is shown only to the contest's creator
        if (!TextUtils.isEmpty(summary.code) && summary.uid > 0 && summary.uid == FZLoginManager.getInstance().getUser().uid) {
            textCode.setVisibility(View.VISIBLE);
            textCode.setText("您的邀请码是 " + summary.code + " (长按可复制)");
        }
        setToolbarTitle(FZResourceUtils.getString(R.string.contest_detail));
        StringBuffer buffer = new StringBuffer();
        buffer.append(FZResourceUtils.getString(R.string.contest_detail_limit) + ":");

        // The assignment stores the code for onLongClick while choosing the limit text: no code
        // selects limits[0], and a code selects limits[1].
        if(TextUtils.isEmpty(code = summary.code)){
            buffer.append(FZContestUploadData.limits[0]+"\n");
        }else {
            buffer.append(FZContestUploadData.limits[1]+"\n");
        }

        buffer.append(FZResourceUtils.getString(R.string.contest_detail_desc) + ":");
        // desc and rule are appended even when empty or null; a null field appears as the text
        // null.
        buffer.append(summary.desc+"\n");

        buffer.append(FZResourceUtils.getString(R.string.contest_detail_rule) + ":");
        buffer.append(summary.rule+"\n");

        // Only the prize section is skipped when it is empty.
        if(!TextUtils.isEmpty(summary.prize)) {
            buffer.append(FZResourceUtils.getString(R.string.contest_detail_prize) + ":");
            buffer.append(summary.prize + "\n");
        }


        textDesc.setText(buffer.toString());
    }

    @OnLongClick(R.id.textCode)
    public boolean onLongClick(View view) {
        // The toast shows only when copyText reports success; returning true consumes the long
        // press either way.
        if(ClipDataUtil.copyText(activity, code)){
            ToastUtils.show(activity, R.string.intl_copy_pasteboard);
        }
        return true;
    }
}
