/*
 * Shows the submit row at the end of the list and reports taps on its button to the Callback. The
 * row is sized so the content above it can scroll up to just below the cover.
 */
package refactor.business.ocrtask.vh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ChildClassVhOcrSubmitBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class OcrSubmitVH extends BaseViewHolder implements View.OnClickListener{

    private ChildClassVhOcrSubmitBinding binding;
    private Callback callback;
    public OcrSubmitVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void findView(View convertView) {

        // The binding is set here and used in updateView and onClick, so findView must run before
        // either.
        binding = ChildClassVhOcrSubmitBinding.bind(convertView);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvSubmit){
            callback.onSubmitClick();
        }
    }

    @Override
    public void updateView(Object data, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
        // The room under a 16:9 cover: screen height minus nine-sixteenths of the screen width, so the
        // last line can scroll to the top. For example, 720 wide and 1520 high gives 1520 − 405 = 1115 px.
        int height = (int) (FZUtils.getScreenHeight(mContext) - FZUtils.getScreenWidth(mContext) * 9.0F / 16.0F);
        // The height is recomputed on every bind, so it follows the current screen size.
        params.height = height;
        mItemView.setLayoutParams(params);
        // The listener is attached at bind time, so the button does nothing before the first
        // updateView.
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.child_class_vh_ocr_submit;
    }

    public interface Callback{
        void onSubmitClick();
    }
}
