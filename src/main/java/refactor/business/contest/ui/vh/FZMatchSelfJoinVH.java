/*
 * Row holder for joining a contest by typing its code. findView looks up the input and the join
 * button by hand. A text watcher enables the button and makes it fully opaque only while the input
 * has text. A tap on the button hands the current text to Callback.onJoin.
 */
package refactor.business.contest.ui.vh;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZMatchSelfJoinVH extends FZBaseViewHolder implements View.OnClickListener {
    public EditText codeInput;
    public TextView joinButton;
    /**
     * May be null, and onClick then ignores taps.
     */
    private Callback callback;

    public FZMatchSelfJoinVH(Callback callback) {
        this.callback = callback;
    }

    /**
     * The row shows no item data, so there is nothing to refresh.
     */
    @Override
    public void updateView(Object o, int position) {

    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        codeInput = (EditText) rootView.findViewById(R.id.mEtCode);
        joinButton = (TextView) rootView.findViewById(R.id.mTvJoin);
        joinButton.setOnClickListener(this);
        // Until the text first changes, the button keeps whatever enabled state and alpha the
        // layout gives it.
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty string disables the button, so a single space still enables it.
                if (TextUtils.isEmpty(codeInput.getText().toString())) {
                    joinButton.setEnabled(false);
                    joinButton.setAlpha(0.5f);
                } else {
                    joinButton.setEnabled(true);
                    joinButton.setAlpha(1f);

                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // This holder registers itself only on joinButton, and the identity check keeps it from
        // reacting to anything else.
        if (view == joinButton && callback != null) {
            // The code is passed untrimmed, exactly as typed.
            callback.onJoin(view, codeInput.getText().toString());
        }

    }

    public interface Callback {
        void onJoin(View v, String code);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_contest_join;
    }
}
