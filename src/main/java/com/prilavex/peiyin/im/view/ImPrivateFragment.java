/*
 * Hosts a private chat on the base chat fragment. The conversation and an optional dubbing artwork
 * travel in the arguments, and createPresenter reads them to build an ImPrivatePresenter, which
 * onCreate caches and uses to load the person's space. When the presenter says the upload tip
 * should show and the user has not closed it, a notice view is inserted and the list is moved
 * below it. onResume clears this conversation through ImManager and sends any pending dubbing art
 * once. onDestroyView clears with null.
 */
package com.prilavex.peiyin.im.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.view.viewholder.FZNoticeIMPrivateVH;
import com.prilavex.peiyin.space.message.data.IConversation;

import refactor.business.FZPreferenceHelper;
import refactor.common.utils.FZScreenUtils;

public class ImPrivateFragment extends ImFragment {
    private IConversation conversation;
    private DubbingArt dubbingArt;
    private ImPrivatePresenter privatePresenter;
    private FZNoticeIMPrivateVH noticeViewHolder;
    private boolean noticeClosed;

    /**
     * The argument keys must match the ones createPresenter reads.
     */
    public static ImPrivateFragment newInstance(IConversation conversation) {
        ImPrivateFragment fragment = new ImPrivateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("conversation", conversation);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ImPrivateFragment newInstanceWithArt(IConversation conversation, DubbingArt dubbingArt) {
        ImPrivateFragment fragment = new ImPrivateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("conversation", conversation);
        bundle.putSerializable("dubbing_art", dubbingArt);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Removes the tagged notice view if it is attached. Any exception, for example when
     * layoutContainer is null, is swallowed.
     */
    private void removeNoticeView() {
        try {
            View v = layoutContainer.findViewWithTag("tag_noticelayout");
            if (v != null) {
                layoutContainer.removeView(v);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only true scrolls to the bottom, and false does nothing.
     */
    @Override
    public void setRefreshing(boolean b) {
        if (b) {
            scrollToBottom();
        }
    }

    @Override
    protected ImPresenter createPresenter() {
        // Without arguments the presenter is built with a null conversation.
        Bundle args = getArguments();
        if (args != null) {
            conversation = (IConversation) args.getSerializable("conversation");
            dubbingArt = (DubbingArt) args.getSerializable("dubbing_art");
        }
        return new ImPrivatePresenter(activity, this, conversation);
    }

    /**
     * Schedules removal of the notice view after the delay. Nothing is scheduled when
     * layoutContainer is null.
     */
    @Override
    public void loadHistoryDelayed(long delay) {
        if (layoutContainer != null) {
            layoutContainer.postDelayed(this::removeNoticeView, delay);
        }
    }

    public void refreshPresenter() {
        privatePresenter.clearChatHistory();
    }

    /**
     * With the tip due and not closed, this marks the notice as attached today, remembers the
     * first visible position and adds the notice view once, since the tag check prevents a
     * duplicate. The list and the new-message label move below the notice only when the list is at
     * its top with no more history. Otherwise the notice is removed at once.
     */
    @Override
    public void loadPreviousPage() {
        if (privatePresenter.shouldShowUploadTip() && !noticeClosed) {
            FZPreferenceHelper.getInstance().setPrivateNoticeLayoutAttachedToday(true);
            preloadIndex = listView.getFirstVisiblePosition();
            boolean isFirstItem = listView.getFirstVisiblePosition() == 0 && !presenter.hasMoreMessages;

            if (noticeViewHolder == null) {
                noticeViewHolder = new FZNoticeIMPrivateVH(new FZNoticeIMPrivateVH.Callback() {
                    @Override
                    public void onCloseClicked(View view) {
                        // Closing removes the notice after 300 ms and sets noticeClosed, so later
                        // calls take the removal branch.
                        loadHistoryDelayed(300);
                        noticeClosed = true;
                    }
                });
            }

            if (layoutContainer.findViewWithTag("tag_noticelayout") == null) {
                noticeViewHolder.inflateView(getContext());
                noticeViewHolder.getItemView().setTag("tag_noticelayout");

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, FZScreenUtils.dp2px(getContext(), 10), 0, 0);
                noticeViewHolder.getItemView().setLayoutParams(layoutParams);

                layoutContainer.addView(noticeViewHolder.getItemView());
            }
            RelativeLayout.LayoutParams listLp = (RelativeLayout.LayoutParams) listView.getLayoutParams();
            RelativeLayout.LayoutParams tvUpNewLp = (RelativeLayout.LayoutParams) tvUpNew.getLayoutParams();

            if (isFirstItem) {
                listLp.addRule(RelativeLayout.BELOW, R.id.layout_root_notice_imgroup);
                listView.setLayoutParams(listLp);

                tvUpNewLp.addRule(RelativeLayout.BELOW, R.id.layout_root_notice_imgroup);
                tvUpNew.setLayoutParams(tvUpNewLp);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                listLp.removeRule(RelativeLayout.BELOW);
                listView.setLayoutParams(listLp);

                tvUpNewLp.removeRule(RelativeLayout.BELOW);
                tvUpNew.setLayoutParams(tvUpNewLp);
            }
        } else {
            loadHistoryDelayed(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is expected to be the ImPrivatePresenter that createPresenter returns.
        privatePresenter = (ImPrivatePresenter) presenter;
        privatePresenter.loadPersonSpace();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mTvImRemind.setText("注意：添加QQ 微信好友可能会有风险，请谨慎处理");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes null to clear the conversation set in onResume once the view is gone.
        ImManager.getIm().clearConversation(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (conversation != null) {
            ImManager.getIm().clearConversation(conversation.getId());
        }
        if (dubbingArt != null) {
            // The art is cleared after sending, so it is sent on the first resume only.
            privatePresenter.sendDubbingArt(dubbingArt);
            dubbingArt = null;
        }
    }
}
