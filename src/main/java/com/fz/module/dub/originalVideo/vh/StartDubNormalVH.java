/*
 * Shows the fixed layout for starting a normal dub. Through StartDubViewDelegate it exposes only
 * the hint text and no start button, and it ignores its data.
 */
package com.fz.module.dub.originalVideo.vh;

import android.view.View;
import android.widget.TextView;

import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubVhStartDubNormalBinding;
import com.fz.module.dub.originalVideo.base.StartDubViewDelegate;
import com.pelbelor.commonadapter.BaseViewHolder;

public class StartDubNormalVH extends BaseViewHolder<String> implements StartDubViewDelegate{

    ModuleDubVhStartDubNormalBinding binding;

    @Override
    public void updateView(String data, int position) {

    }

    @Override
    public void findView(View view) {
        binding = ModuleDubVhStartDubNormalBinding.bind(view);
    }

    /**
     * Returns null because this layout exposes no start button, so callers of the delegate have to
     * check for null.
     */
    @Override
    public TextView getStartDubButton(){
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_vh_start_dub_normal;
    }

    /**
     * Valid only after findView has set the binding.
     */
    @Override
    public TextView getStartDubHint() {
        return binding.startDubText;
    }
}
