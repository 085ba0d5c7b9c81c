/*
 * Footer holder for a dub list: it shows a preview button, reports taps through PreviewListener
 * and binds no item data.
 */
package refactor.business.dub.dubbing;

import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzViewDubFooterBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class PreviewVH extends BaseViewHolder<Object> {
    private PreviewListener listener;
    /**
     * Zero unless setFooterHeight is called, which must happen before findView for the height to
     * take effect.
     */
    private int footerHeight;

    public interface PreviewListener {
        void onPreviewClick();
    }

    public PreviewVH(PreviewListener l) {
        this.listener = l;
    }

    private void onFooterClick(View v) {
        listener.onPreviewClick();
    }

    public void setFooterHeight(int footerHeight) {
        this.footerHeight = footerHeight;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_dub_footer;
    }

    @Override
    public void findView(View convertView) {
        FzViewDubFooterBinding binding = FzViewDubFooterBinding.bind(convertView);
        ViewGroup.LayoutParams layoutParams = mItemView.getLayoutParams();
        // Forces the item to the configured height; the default of 0 gives a footer of zero
        // height.
        layoutParams.height = footerHeight;
        mItemView.setLayoutParams(layoutParams);
        binding.btnPreviewDub.setOnClickListener(this::onFooterClick);
    }

    @Override
    public void updateView(Object o, int position) {

    }

}
