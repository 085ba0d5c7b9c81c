/*
 * Displays one transcript line from an OCR task in a list row, and tints it with color c1 when its
 * isCurrent flag is set and c3 otherwise.
 */
package refactor.business.schoolClass.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ClassViewOcrTaskPreviewItemBinding;

import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZOcrTaskPreiewItem extends FZBaseViewHolder<FZStudentTaskDetail.PhotosContent> {
    ClassViewOcrTaskPreviewItemBinding binding;

    @Override
    public void updateView(FZStudentTaskDetail.PhotosContent photosContent, int position) {
        binding.tvSrt.setText(photosContent.value);

        // Both branches set the color because recycled rows keep the tint from their previous
        // item.
        if(photosContent.isCurrent) {
            binding.tvSrt.setTextColor(ContextCompat.getColor(mContext, R.color.c1));
        }else {
            binding.tvSrt.setTextColor(ContextCompat.getColor(mContext, R.color.c3));
        }
    }

    @Override
    public void findView(View convertView) {
        binding = ClassViewOcrTaskPreviewItemBinding.bind(convertView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.class_view_ocr_task_preview_item;
    }
}
