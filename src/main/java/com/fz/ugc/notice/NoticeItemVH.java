/*
 * Row holder for one notice. findView binds the row layout once, and updateView gives the bean to
 * the binding and flushes it at once, so the row shows the new item before it is drawn.
 */
package com.fz.ugc.notice;

import android.view.View;

import com.fz.ugc.R;
import com.fz.ugc.databinding.ModuleUgcItemNoticeBinding;
import com.fz.ugc.model.bean.UGCNoticeListBean;
import com.pelbelor.commonadapter.BaseViewHolder;

public class NoticeItemVH extends BaseViewHolder<UGCNoticeListBean> {
    private ModuleUgcItemNoticeBinding binding;

    @Override
    public void updateView(UGCNoticeListBean bean, int position) {
        binding.setNotice(bean);
        binding.executePendingBindings();
    }

    @Override
    public void findView(View convertView) {
        binding = ModuleUgcItemNoticeBinding.bind(convertView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_ugc_item_notice;
    }
}
