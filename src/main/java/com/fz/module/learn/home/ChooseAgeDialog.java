package com.fz.module.learn.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.learn.R;
import com.fz.module.learn.home.bean.LearnAge;
import com.fz.module.learn.home.bean.ModuleBanner;
import com.fz.module.learn.home.viewholder.AgeTextVH;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the age range the learn home's courses are picked for: the ranges as a grid (the
 * chosen one marked, its banner's title below), and a confirm button.
 */
public class ChooseAgeDialog extends DialogFragment {

    private final List<LearnAge> ages = new ArrayList<>();
    private final List<ModuleBanner> banners = new ArrayList<>();
    private onDialogClickListener listener;
    private TextView bannerTitleView;

    public interface onDialogClickListener {
        void onConfirm(List<LearnAge> items, String ageId);
    }

    public static ChooseAgeDialog newInstance(List<LearnAge> ages, List<ModuleBanner> banners) {
        ChooseAgeDialog dialog = new ChooseAgeDialog();
        dialog.ages.addAll(ages);
        if (banners != null) {
            dialog.banners.addAll(banners);
        }
        return dialog;
    }

    public void setOnDialogClickListener(onDialogClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_learn_dialog_choose_age, container, false);
        bannerTitleView = view.findViewById(R.id.tv_banner_title);
        RecyclerView rvAge = view.findViewById(R.id.rv_age);
        final CommonRecyclerAdapter<LearnAge> adapter = new CommonRecyclerAdapter<LearnAge>(ages) {
            @Override
            public BaseViewHolder<LearnAge> createViewHolder(int viewType) {
                return new AgeTextVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (int i = 0; i < ages.size(); i++) {
                    ages.get(i).choose = i == position ? "1" : "0";
                }
                adapter.notifyDataSetChanged();
                showBannerTitle();
            }
        });
        rvAge.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvAge.setAdapter(adapter);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LearnAge chosen = getChosenAge();
                if (chosen != null && listener != null) {
                    listener.onConfirm(ages, chosen.value);
                }
            }
        });
        showBannerTitle();
        return view;
    }

    private LearnAge getChosenAge() {
        for (LearnAge age : ages) {
            if ("1".equals(age.choose)) {
                return age;
            }
        }
        return null;
    }

    private void showBannerTitle() {
        LearnAge chosen = getChosenAge();
        bannerTitleView.setText("");
        if (chosen == null) {
            return;
        }
        for (ModuleBanner banner : banners) {
            if (chosen.value != null && chosen.value.equals(banner.age_scope)) {
                bannerTitleView.setText(banner.getTitle());
                break;
            }
        }
    }
}
