/*
 * Shows a fixed layout for starting a face dub, and lets a StartDubViewDelegate caller reach the
 * start button and hint text through the binding. It ignores its data.
 */
package com.fz.module.dub.originalVideo.vh;

import android.view.View;
import android.widget.TextView;

import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubVhStartDubFaceBinding;
import com.fz.module.dub.originalVideo.base.StartDubViewDelegate;
import com.pelbelor.commonadapter.BaseViewHolder;

public class StartDubFaceVH extends BaseViewHolder<String> implements StartDubViewDelegate{

    ModuleDubVhStartDubFaceBinding binding;

    /**
     * Does nothing on purpose, because the layout has no per-item content.
     */
    @Override
    public void updateView(String data, int position) {

    }

    /**
     * Returns the face-dub text view as the start button. It is only valid after findView has set
     * the binding.
     */
    @Override
    public TextView getStartDubButton(){
        return binding.faceDubText;
    }

    @Override
    public void findView(View view) {
        binding = ModuleDubVhStartDubFaceBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_vh_start_dub_face;
    }

    @Override
    public TextView getStartDubHint() {
        return binding.startDubText;
    }
}
