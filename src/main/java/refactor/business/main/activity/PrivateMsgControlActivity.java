/*
 * Lets the user pick one of two options. The route injects the current choice as control and the
 * matching row gets a checkmark. A tap returns the new choice to the caller as a "control" result
 * extra, then closes the screen.
 */
package refactor.business.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ActivityPrivateMsgControlBinding;

import refactor.common.base.FZBaseActivity;

@Route(path = "/AppRouter/privateMsgControl", extras = 1)
public class PrivateMsgControlActivity extends FZBaseActivity implements View.OnClickListener {
    private ActivityPrivateMsgControlBinding binding;
    /**
     * 0 selects the first row and 1 the second; any other value leaves both rows unchecked.
     */
    @Autowired
    int control;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_msg_control);
        binding = ActivityPrivateMsgControlBinding.bind(contentView);
        binding.setClickListener(this);
        titleView.setText(R.string.who_can_send_msg_to_me);
        // Injection must run before updateCheckmarks, so the choice passed in is shown rather than
        // the default 0.
        Router.getInstance().inject(this);
        updateCheckmarks(control);
    }

    /**
     * Puts the checkmark drawable at the end edge of the matching row and clears it from the
     * other. Relative bounds place it at the end in either layout direction.
     */
    private void updateCheckmarks(int control) {
        binding.firstText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, control == 0 ? R.drawable.ic_show_rank_gou : 0, 0);
        binding.secondText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, control == 1 ? R.drawable.ic_show_rank_gou : 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Starts at 0, so a click from any other view is reported as the first option.
        int c = 0;
        if (v == binding.firstText) {
            c = 0;
        } else if (v == binding.secondText) {
            c = 1;
        }
        Intent intent = new Intent();
        intent.putExtra("control", c);
        setResult(RESULT_OK, intent);
        updateCheckmarks(c);
        finish();
    }
}
