/*
 * Binds one word row of the completion list through data binding. The holder names its row layout,
 * findView binds the generated binding to the inflated root, and updateView sets the row's word
 * item on that binding.
 */
package refactor.business.nwords;

import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemNewWordsCompleteBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.nwords.model.bean.FZNewWordsCompleteBean;

public class NewWordsCompleteVH extends BaseViewHolder<FZNewWordsCompleteBean.WordListBean> {
    private ItemNewWordsCompleteBinding binding;

    @Override
    public void updateView(FZNewWordsCompleteBean.WordListBean wordItem, int position) {
        binding.setWordItem(wordItem);
        // Applies the new item at once instead of on the next frame, so a recycled row does not
        // briefly show the previous word.
        binding.executePendingBindings();
    }

    @Override
    public void findView(View rootView) {
        binding = ItemNewWordsCompleteBinding.bind(rootView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_words_complete;
    }
}
