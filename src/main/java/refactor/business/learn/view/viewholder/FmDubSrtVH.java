/*
 * Shows one Srt's body text in a list row. findView binds the layout once and updateView writes
 * the text on each bind, so findView must come first.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.Room.Srt;
import com.prilavex.peiyin.databinding.VhFmDubSrtBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.learn.activity.FZFmDubViewModel;

public class FmDubSrtVH extends BaseViewHolder<Srt> {
    VhFmDubSrtBinding binding;

    public FmDubSrtVH(FZFmDubViewModel viewModel) {
    }

    @Override
    public void updateView(Srt data, int position) {
        binding.srtText.setText(data.getSrtBody());
    }

    @Override
    public void findView(View itemView) {
        binding = VhFmDubSrtBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_fm_dub_srt;
    }


}
