/*
 * Shows a group's notice text and, once setEditVisible(true) is called, an edit button that opens
 * the notice edit screen. The group id comes in through the constructor and updateView keeps the
 * latest text, so the edit screen receives both. Views and the edit click are wired by
 * FZNoticeIMGroupVH_ViewBinding.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZNoticeIMGroupVH extends FZBaseViewHolder<String> {

    @BindView(R.id.tv_notice_content)
    TextView mTvContent;
    @BindView(R.id.btn_notice_edit)
    Button mBtnEdit;

    String groupId;
    String content;

    public FZNoticeIMGroupVH(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_notice_imgroup;
    }

    public void setEditVisible(boolean visible) {
        mBtnEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateView(String data, int position) {
        content = data;
        mTvContent.setText(data);
    }

    @OnClick(R.id.btn_notice_edit)
    public void onEditClick() {
        mContext.startActivity(AptIntent.create(FZIntentCreator.class).fzNoticeEditActivity(mContext, groupId, content));
    }
}
