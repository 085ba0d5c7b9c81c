/*
 * Shows a notice row with close and go-to controls and sends each tap to a Callback along with the
 * notice bound last. updateView only stores the cast item and changes no view, so the row keeps
 * the content from its layout.
 */
package com.fz.module.dub.follow.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.dub.R;
import com.fz.module.dub.follow.data.NoticeNewShowEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class HomeNoticeViewHolder extends BaseViewHolder<Object> implements View.OnClickListener {

    private ImageView closeView;
    private TextView gotoView;
    private NoticeNewShowEntity notice;

    private Callback callback;

    public HomeNoticeViewHolder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void findView(View v) {
        closeView = v.findViewById(R.id.close_notice);
        gotoView = v.findViewById(R.id.goto_show_new);

        closeView.setOnClickListener(this);
        gotoView.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_notify_show_layout;
    }

    @Override
    public void onClick(View v) {
        // notice is null if a tap arrives before the first updateView, and callback must be
        // non-null because it is called directly.
        if (v == closeView) {
            callback.onCloseClick(notice);
        } else if (v == gotoView) {
            callback.onGotoClick(notice);
        }
    }

    @Override
    public void updateView(Object o, int position) {
        // The item must be a NoticeNewShowEntity, or the cast throws ClassCastException.
        notice = (NoticeNewShowEntity) o;
    }

    public interface Callback {
        void onCloseClick(NoticeNewShowEntity notice);

        void onGotoClick(NoticeNewShowEntity notice);
    }

}
