/*
 * Renders the header row of the certificate screen: avatar, nickname and a horizontal list of
 * earned plan and match certificates. updateView fills the bound views from a CertificateHeader.
 * When the header's list is non-empty, it builds a fresh adapter that picks each item's view type
 * from its bean class. Tapping a certificate opens CertificateDialogFragment through the fragment
 * manager given at construction and records a click event, and tapping the avatar or name sends
 * guests to login. findView must run before updateView, because both updateView and
 * setupRecyclerView use the binding it creates.
 */
package com.prilavex.peiyin.ui.certificate.vh;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.custom.decoration.DividerDecoration;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhCertificateHeaderBinding;
import com.prilavex.peiyin.ui.certificate.CertificateDialogFragment;
import com.prilavex.peiyin.ui.certificate.entity.CertificateHeader;
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class CertificateHeaderJavaVH extends BaseViewHolder implements View.OnClickListener {

    /**
     * Last header bound; replaced on each updateView call that receives a CertificateHeader.
     */
    CertificateHeader header;
    /**
     * Rebuilt on every setupRecyclerView call; the anonymous adapter reads its items back through
     * this field.
     */
    CommonRecyclerAdapter adapter;
    VhCertificateHeaderBinding binding;

    /**
     * Host's fragment manager, used only to show certificate dialogs.
     */
    FragmentManager fragmentManager;

    public CertificateHeaderJavaVH(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }


    /**
     * Raw List: items may be plan or match beans. Anything else takes the adapter's default view
     * type and, unless that equals one of the two constants, gets an FZErrorViewHolder.
     */
    private void setupRecyclerView(List list) {
        adapter = new CommonRecyclerAdapter(list) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                if (viewType == CertificateWrapperInfo.type_plan) {
                    return new PlanCertifficateVH(CertificateWrapperInfo.type_match);
                } else if (viewType == CertificateWrapperInfo.type_match) {
                    return new MatchCertVH(CertificateWrapperInfo.type_match);
                }
                return new FZErrorViewHolder();
            }

            @Override
            public int getItemViewType(int position) {
                // Reads the outer adapter field, which is already assigned by the time the adapter
                // asks for view types.
                Object temp = adapter.getItem(position);
                if (temp instanceof CertificateWrapperInfo.PlanCertificateListBean) {
                    return CertificateWrapperInfo.type_plan;
                } else if (temp instanceof CertificateWrapperInfo.MatchCertificateListBean) {
                    return CertificateWrapperInfo.type_match;
                } else {
                    return super.getItemViewType(position);
                }
            }
        };

        adapter.setOnItemClickListener((view, position) -> {
            Object temp = adapter.getItem(position);
            DialogFragment dialogFragment = null;
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("event_type", "点击");
            eventMap.put("page", "我的证书");
            eventMap.put("elements_content", "证书卡片");
            // Both branches below overwrite this; when neither matches, no dialog is shown and the
            // tag goes unused.
            String tag = "cert_id_" + System.currentTimeMillis() / 1000;
            if (temp instanceof CertificateWrapperInfo.PlanCertificateListBean) {
                //计划证书
                CertificateWrapperInfo.PlanCertificateListBean planBean = ((CertificateWrapperInfo.PlanCertificateListBean) temp);
                dialogFragment = CertificateDialogFragment.newInstanceForPlan((planBean));
                // Tag keyed by certificate id, e.g. "plancert_42", so each certificate's dialog
                // gets its own tag.
                tag = "plancert_" + planBean.id;
                eventMap.put("elements_type", "计划证书");
                eventMap.put("elements_relational_content", planBean.id);
            } else if (temp instanceof CertificateWrapperInfo.MatchCertificateListBean) {
                //大赛证书
                CertificateWrapperInfo.MatchCertificateListBean matchBean = ((CertificateWrapperInfo.MatchCertificateListBean) temp);
                dialogFragment = CertificateDialogFragment.newInstanceForMatch((matchBean));
                tag = "matchcert_" + matchBean.id;
                eventMap.put("elements_type", "大赛证书");
                eventMap.put("elements_relational_content", matchBean.id);
            }

            // The dialog and the tracking event happen together, and only for a recognised bean
            // type. The event records a click on a certificate card on the my-certificates page.
            if (dialogFragment != null) {
                dialogFragment.show(fragmentManager, tag);
                FZSensorsTrack.trackEvent("app_page_click",eventMap);
            }
        });

        binding.medalHasBeenRv.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        // A recycled holder keeps its RecyclerView, so the divider is added only the first time;
        // without this check each bind would stack another 20dp gap.
        if (binding.medalHasBeenRv.getItemDecorationCount() == 0) {
            // A 20dp gap converted to pixels, with a leading divider before the first item as
            // well.
            DividerDecoration decoration = new DividerDecoration(FZUtils.dip2px(mContext, 20), 0);
            decoration.setShowFirstDivider(true);
            binding.medalHasBeenRv.addItemDecoration(decoration);
        }
        binding.medalHasBeenRv.setAdapter(adapter);
    }

    @Override
    public void findView(View view) {
        binding = VhCertificateHeaderBinding.bind(view);
    }

    @Override
    public void onClick(View v) {
        // Avatar and nickname share this handler; clicks on other views are ignored.
        if (v == binding.imgHead || v == binding.tvNickName) {
            FZLoginManager.getInstance().redirectIfGuestWithContext(mContext);
        }
    }

    @Override
    public void updateView(Object item, int position) {
        // Listeners are reattached on every bind; setting one replaces the previous one.
        binding.imgHead.setOnClickListener(this);
        binding.tvNickName.setOnClickListener(this);
        // Any other item type leaves the views as they were.
        if (item instanceof CertificateHeader) {
            header = (CertificateHeader) item;
            binding.tvNickName.setText(header.getNickName());
            FZImageLoadHelper.create().loadImage(mContext,binding.imgHead, header.getAvatar());
            // When the list is empty or absent, the visibility of the tips and the list is not
            // touched here.
            if (!FZUtils.isListEmpty(header.getList())) {
                binding.noMedalTips.setVisibility(View.GONE);
                binding.medalHasBeenRv.setVisibility(View.VISIBLE);
                setupRecyclerView(header.getList());
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_certificate_header;
    }
}
