/*
 * Shows one match or plan certificate in a bottom-sheet dialog with buttons to close it, share it,
 * and toggle whether it is worn. onCreate reads the argument into matchCert or planCert.
 * onViewCreated puts that certificate's view holder into the container and sets the toggle label.
 * A toggle click goes to a view model scoped to the activity. The observer on the view model's
 * display LiveData posts each result on the EventBus, then writes it back into the bean's
 * is_display and the button label. A share click opens CertificateShareActivity with the same
 * bean.
 */
package com.prilavex.peiyin.ui.certificate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentDialogCertificateBinding;
import com.prilavex.peiyin.ui.certificate.entity.CertDisplayEventBus;
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo;
import com.prilavex.peiyin.ui.certificate.vh.MatchCertVH;
import com.prilavex.peiyin.ui.certificate.vh.PlanCertifficateVH;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.thirdParty.sensors.FZSensorsTrack;

public class CertificateDialogFragment extends DialogFragment implements View.OnClickListener {
    FragmentDialogCertificateBinding binding;
    /**
     * At most one of matchCert and planCert is non-null, chosen by the argument's runtime type in
     * onCreate; every method checks matchCert first.
     */
    CertificateWrapperInfo.MatchCertificateListBean matchCert;
    CertificateWrapperInfo.PlanCertificateListBean planCert;
    MatchCertVH matchCertVH;
    PlanCertifficateVH planCertVH;
    /**
     * Optional; onDismiss calls it before the superclass handles the dismissal.
     */
    DialogInterface.OnDismissListener dismissListener;
    CertificateDialogViewModel viewModel;

    /**
     * Must run after initViewModel. The view's lifecycle owner stops updates once the view is
     * destroyed.
     */
    private void observeDisplayState() {
        // A value the shared LiveData already holds belongs to an earlier dialog and is skipped.
        final boolean[] skipHeld = {viewModel.getDisplayLiveData().getValue() != null};
        // The flag sits in a one-element array so the anonymous observer can clear it. LiveData
        // hands a new observer its current value at once, and that first delivery is the one
        // skipped.
        viewModel.getDisplayLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (skipHeld[0]) {
                    skipHeld[0] = false;
                    return;
                }
                // The event is built for every new value, before the local state is updated.
                EventBus.getDefault().post(new CertDisplayEventBus(integer));
                // 1: the certificate is now worn, 2: it has been taken off
                if (integer == 1) {
                    // Only this dialog's bean is changed, so the next tvSave click sends the
                    // opposite request. A value other than 1 or 2 is still posted but changes
                    // neither the bean nor the label.
                    if (matchCert != null) {
                        matchCert.is_display = "1";
                    } else if (planCert != null) {
                        planCert.is_display = "1";
                    }
                    binding.tvSave.setText("取消佩戴");
                } else if (integer == 2) {
                    if (matchCert != null) {
                        matchCert.is_display = "0";
                    } else if (planCert != null) {
                        planCert.is_display = "0";
                    }
                    binding.tvSave.setText("佩戴");
                }
            }
        });
    }

    /**
     * The fixed key and activity scope make every dialog in one activity share this view model and
     * its LiveData, which is why observeDisplayState skips a held value.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get("CertificateDialogViewModel", CertificateDialogViewModel.class);
    }

    /**
     * Both factories store the bean under the same "cert" key, and onCreate tells them apart by
     * runtime type.
     */
    public static CertificateDialogFragment newInstanceForMatch(CertificateWrapperInfo.MatchCertificateListBean cert) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cert", cert);
        CertificateDialogFragment fragment = new CertificateDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CertificateDialogFragment newInstanceForPlan(CertificateWrapperInfo.PlanCertificateListBean cert) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cert", cert);
        CertificateDialogFragment fragment = new CertificateDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.TranslucentHalfBottomSheetFragment;
    }

    /**
     * Sends an app_page_click analytics event for the certificate preview page, with the button
     * text as the element content and the certificate id as the related content.
     */
    private void trackClick(String certId, String name) {
        Map<String, Object> data = new HashMap<>();
        data.put("event_type", "点击");
        data.put("page", "证书预览");
        data.put("elements_type", "按钮");
        data.put("elements_content", name);
        data.put("elements_relational_content", certId);
        FZSensorsTrack.trackEvent("app_page_click", data);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgClose) {
            dismiss();
        }
        // Toggles by the bean's current is_display: "1" asks the view model to take the
        // certificate off, and anything else, null included, asks to wear it. The bean and label
        // change only when the LiveData answers. With no bean, id stays null and nothing is sent.
        if (v == binding.tvSave) {
            String id = null;
            String isDisplay = null;
            if (matchCert != null) {
                id = matchCert.id;
                isDisplay = matchCert.is_display;
            } else if (planCert != null) {
                id = planCert.id;
                isDisplay = planCert.is_display;
            }
            if (id != null) {
                if ("1".equals(isDisplay)) {
                    viewModel.unDisplayCert(id);
                } else {
                    viewModel.displayCert(id);
                }
            }
        }
        // Opens the share screen with the same bean and records the click under the share button's
        // text.
        if (v == binding.tvShare) {
            if (matchCert != null) {
                CertificateShareActivity.buildMatchCertJump(requireContext(), matchCert).start();
                trackClick(matchCert.id, "炫耀一下");
            } else if (planCert != null) {
                CertificateShareActivity.buildPlanCertJump(requireContext(), planCert).start();
                trackClick(planCert.id, "炫耀一下");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set through a factory method. An argument of neither bean type leaves
        // both fields null, so the save and share buttons do nothing.
        Serializable matchCert = getArguments().getSerializable("cert");
        if (matchCert instanceof CertificateWrapperInfo.MatchCertificateListBean) {
            this.matchCert = (CertificateWrapperInfo.MatchCertificateListBean) matchCert;
        } else if (matchCert instanceof CertificateWrapperInfo.PlanCertificateListBean) {
            this.planCert = (CertificateWrapperInfo.PlanCertificateListBean) matchCert;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogCertificateBinding.inflate(inflater, container, false);
        binding.tvSave.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
        // The view model must exist before observeDisplayState subscribes to it.
        initViewModel();
        observeDisplayState();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflates the holder's layout without a parent, binds the bean and makes it the
        // container's only child. The label and the tracked event both follow is_display: "1"
        // gives the take-off text, and any other value gives the wear text.
        if (matchCert != null) {
            matchCertVH = new MatchCertVH(0);
            matchCertVH.bindView(LayoutInflater.from(requireContext()).inflate(matchCertVH.getLayoutResId(), null, false));
            matchCertVH.updateView(matchCert, 0);
            binding.layoutContainer.removeAllViews();
            binding.layoutContainer.addView(matchCertVH.getItemView());
            binding.tvSave.setText("1".equals(matchCert.is_display) ? "取消佩戴" : "佩戴");
            trackClick(matchCert.id, "1".equals(matchCert.is_display) ? "取消佩戴" : "佩戴");
        } else if (planCert != null) {
            planCertVH = new PlanCertifficateVH(0);
            planCertVH.bindView(LayoutInflater.from(requireContext()).inflate(planCertVH.getLayoutResId(), null, false));
            planCertVH.updateView(planCert, 0);
            binding.layoutContainer.removeAllViews();
            binding.layoutContainer.addView(planCertVH.getItemView());
            binding.tvSave.setText("1".equals(planCert.is_display) ? "取消佩戴" : "佩戴");
            trackClick(planCert.id, "1".equals(planCert.is_display) ? "取消佩戴" : "佩戴");
        }
    }

    /**
     * Holds a single listener; a later call replaces it.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
