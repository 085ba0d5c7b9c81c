package refactor.business.settings.bindManage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.business.settings.activity.FZBindDetailActivity;
import refactor.common.base.FZBaseActivity;
import refactor.common.utils.FZScreenUtils;

/**
 * Account bindings (settings "account", the {@code bind_manager} link): one row each for the phone, QQ, Weibo and
 * WeChat, opening {@link FZBindDetailActivity} with that binding's type (1 to 4).
 */
public class BindManageActivity extends FZBaseActivity {

    private static final int[] ROWS = {R.string.text_mobile_bind, R.string.text_qq_bind, R.string.text_weibo_bind,
            R.string.text_wechat_bind};

    public static Intent createIntent(Context context) {
        return new Intent(context, BindManageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = FZScreenUtils.dp2px(this, 16);
        for (int i = 0; i < ROWS.length; i++) {
            final int type = i + 1;
            TextView row = new TextView(this);
            row.setText(ROWS[i]);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> startActivity(new Intent(this, FZBindDetailActivity.class).putExtra("type", type)));
            list.addView(row);
        }
        setContentView(list);
        titleView.setText(R.string.account_bind_manage);
    }
}
