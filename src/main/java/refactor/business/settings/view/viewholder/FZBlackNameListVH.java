/*
 * Shows one blocked-user entry as its nickname and a move button, and reports button taps to the
 * listener given at construction. updateView stores the adapter position and installs a fresh
 * click handler each time it binds, so a tap always carries the entry and position from the latest
 * bind.
 */
package refactor.business.settings.view.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.model.BlackInfo;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZBlackNameListVH extends FZBaseViewHolder<BlackInfo> {

    @BindView(R.id.btn_move)
    Button btnMove;


    @BindView(R.id.tvNickName)
    TextView tvNickName;


    /**
     * May be null; the click handler then does nothing.
     */
    private cancelBtnClickListener listener;
    private int position;

    public FZBlackNameListVH(cancelBtnClickListener listener) {
        this.listener = listener;

    }

    public interface cancelBtnClickListener {
        public void onMoveClick(BlackInfo blackInfo, int position);
    }


    @Override
    public void updateView(final BlackInfo obj, int position) {
        this.position = position;
        tvNickName.setText(obj.nickname);
        btnMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onMoveClick(obj, FZBlackNameListVH.this.position);
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.blackname_item;
    }

}
