/*
 * Shows a tip image over a piece of text inside a text view, then hides it on a timer. inflateInto
 * inflates, binds and appends the layout. showTipAt finds the given content in the text, converts
 * the position of its middle character into layout coordinates and moves the tip image there using
 * margins. updateView is empty, so the view is driven only through showTipAt and hide.
 */
package refactor.business.dub.view.viewholder;

import android.graphics.Rect;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZSrtErrorTipVH extends FZBaseViewHolder {
    @BindView(R.id.imgTip)
    ImageView mImgTip;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_srt_error_tip;
    }

    @Override
    public void updateView(Object data, int position) {
    }

    public void inflateInto(ViewGroup container) {
        bindView(LayoutInflater.from(container.getContext()).inflate(
                getLayoutResId(), container, false));
        container.addView(getItemView());
    }

    /**
     * Places the tip above the middle of the given content inside the text view and hides it after 3 seconds.
     */
    public void showTipAt(final TextView tvEn, View dialogView, String chineseContent) {
        try {
            if (rootView != null) {

                // If the content is not in the text, the method returns without changing
                // visibility.
                int index = tvEn.getText().toString().indexOf(chineseContent);
                if (index < 0) return;
                // For example, index 10 with content length 4 gives pos 12, the character at the
                // middle of the match.
                int pos = index + chineseContent.length() / 2;

                Rect bounds = new Rect();
                // getLayout can be null before the text view has been laid out. The exception that
                // follows is caught below, which hides the tip.
                Layout layout = tvEn.getLayout();

                int line = layout.getLineForOffset(pos);
                layout.getLineBounds(line, bounds);

                int top = bounds.top;
                float left = layout.getPrimaryHorizontal(pos);

                // The tip image's parent must be a RelativeLayout; otherwise this cast throws and
                // the tip is hidden.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImgTip.getLayoutParams();
                // The line's top is shifted by dialogView's top and raised by 25dp so the image
                // sits above the matched line.
                lp.topMargin = top + dialogView.getTop() - FZUtils.dip2px(mContext, 25);
                lp.leftMargin = (int) left;
                mImgTip.setLayoutParams(lp);


                rootView.setVisibility(View.VISIBLE);
                // Each call posts its own delayed hide. An earlier call's timer can therefore hide
                // a tip shown by a later call before that tip's time is up.
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hide();
                        } catch (Exception e) {

                        }
                    }
                }, 3000);
            }
        } catch (Exception e) {
            hide();
        }
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

}
