package refactor.business.ocrtask.vh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ChildClassVhOcrSubmitBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * Footer row that holds the submit button. Its height is computed from the screen size.
 */
public class OcrSubmitVH extends BaseViewHolder implements View.OnClickListener{

    private ChildClassVhOcrSubmitBinding binding;
    private Callback callback;
    public OcrSubmitVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void findView(View convertView) {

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
        // Screen width minus nine-sixteenths of the screen height. For example, 1080 wide and 1600
        // high gives 1080 − 900 = 180 px.
        int height = (int) (FZUtils.getScreenWidth(mContext) - FZUtils.getScreenHeight(mContext) * 9.0F / 16.0F);
        params.height = height;
        mItemView.setLayoutParams(params);
        // The listener is attached on each bind rather than in findView.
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
