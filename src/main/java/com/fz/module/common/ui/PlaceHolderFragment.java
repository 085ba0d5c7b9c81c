/*
 * Fragment that shows only an empty-state placeholder with a message. newInstance stores the text
 * in the arguments under "place_holder_text". onCreateView adds a PlaceHolderView to the inflated
 * layout, sets its empty text from those arguments or a default, and shows the empty state.
 */
package com.fz.module.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.module.common.R;

public class PlaceHolderFragment extends Fragment {
    private PlaceHolderView placeHolderView;

    public static PlaceHolderFragment newInstance(String placeHolderText) {
        PlaceHolderFragment fragment = new PlaceHolderFragment();
        // Null or empty text leaves the fragment without arguments, so onCreateView falls back to
        // its default message.
        if (!TextUtils.isEmpty(placeHolderText)) {
            Bundle bundle = new Bundle();
            bundle.putString("place_holder_text", placeHolderText);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = LayoutInflater.from(requireContext()).inflate(R.layout.module_common_fragment_placeholder, container, false);
        placeHolderView = new PlaceHolderView(requireContext());
        ((ViewGroup) root).addView(placeHolderView.getView());
        if (getArguments() != null) {
            String placeHolderText = getArguments().getString("place_holder_text");
            placeHolderView.setEmptyText(placeHolderText);
        } else {
            placeHolderView.setEmptyText("页面不存在");
        }
        placeHolderView.showEmpty();
        return root;
    }
}
