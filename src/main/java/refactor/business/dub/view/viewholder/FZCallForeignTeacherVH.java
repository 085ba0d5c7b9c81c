/*
 * List row holding one call button that ignores its bound data. On a click, redirectIfGuest runs
 * first and a true result stops there; otherwise the listener, when set, gets onCall.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;

import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;

public class FZCallForeignTeacherVH extends FZBaseViewHolder {

    /**
     * Package-private and may be null; then a click does nothing beyond the guest check.
     */
    CallForeignTeacherListener listener;

    @Override
    public void updateView(Object data, int position) {

    }

    public interface CallForeignTeacherListener{
        void onCall();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_call_foreign_teacher;
    }

    @OnClick(R.id.btnCall)
    public void onClick(View v){
        if(v.getId() == R.id.btnCall) {
            if(FZLoginManager.getInstance().redirectIfGuest()) return;
            if(listener != null) listener.onCall();
        }
    }
}
