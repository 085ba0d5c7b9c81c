package com.fz.module.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.module.common.databinding.ModuleCommonFragmentOptionPickerBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that lists options under a title: a tap selects one, confirm reports the selected index
 * and option to the listener, cancel reports cancel. The listener also hears when the dialog goes.
 */
public class OptionPickerFragment<T> extends DialogFragment {

    public interface OnPickerListener<T> {
        void onConfirm(int index, T item);

        void onCancel();

        default void onDestroy() {
        }
    }

    private String title;
    private final List<T> options = new ArrayList<>();
    private OnPickerListener<T> listener;
    private int selectedIndex;
    private CommonRecyclerAdapter<T> adapter;

    public static <T> OptionPickerFragment<T> newInstance(String title, List<T> options, OnPickerListener<T> listener) {
        OptionPickerFragment<T> fragment = new OptionPickerFragment<>();
        fragment.title = title;
        if (options != null) {
            fragment.options.addAll(options);
        }
        fragment.listener = listener;
        return fragment;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ModuleCommonFragmentOptionPickerBinding binding = ModuleCommonFragmentOptionPickerBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(title);
        binding.tvEmpty.setVisibility(options.isEmpty() ? View.VISIBLE : View.GONE);
        adapter = new CommonRecyclerAdapter<T>(options) {
            @Override
            public BaseViewHolder<T> createViewHolder(int viewType) {
                return new OptionVH();
            }
        };
        adapter.setOnItemClickListener((view, position) -> setSelectedIndex(position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null && selectedIndex >= 0 && selectedIndex < options.size()) {
                listener.onConfirm(selectedIndex, options.get(selectedIndex));
            }
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onDestroy();
        }
    }

    private class OptionVH extends BaseViewHolder<T> {
        private TextView textView;

        @Override
        public View getDataBindingRoot(Context context, ViewGroup viewGroup) {
            TextView view = new TextView(context);
            int padding = Math.round(14 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        @Override
        public void findView(View convertView) {
            textView = (TextView) convertView;
        }

        @Override
        public int getLayoutResId() {
            return 0;
        }

        @Override
        public void updateView(T item, int position) {
            textView.setText(String.valueOf(item));
            textView.setTextColor(position == selectedIndex ? 0xff35c37d : Color.DKGRAY);
        }
    }
}
