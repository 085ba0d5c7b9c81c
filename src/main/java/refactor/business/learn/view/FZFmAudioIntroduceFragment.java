/*
 * Shows a course introduction by loading the introduction string as a URL in a WebView. A
 * placeholder shows loading until a value is applied, then either hides or shows the
 * no-introduction error. The value may arrive before the view exists: setIntroduction stores it
 * and returns early while binding is null, and onViewCreated applies it again.
 */
package refactor.business.learn.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavex.peiyin.databinding.FzFragmentFmAudioIntroduceBinding;

import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZPlaceHolderView;

public class FZFmAudioIntroduceFragment extends FZBaseFragment {
    private FzFragmentFmAudioIntroduceBinding binding;
    private FZPlaceHolderView placeHolder;
    /**
     * Last value passed to setIntroduction; it is kept so it can be applied once the view has been
     * created.
     */
    private String introduction;

    public static FZFmAudioIntroduceFragment newInstance() {
        return new FZFmAudioIntroduceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FzFragmentFmAudioIntroduceBinding.inflate(inflater, container, false);
        // The placeholder is added to the root in the loading state and stays that way until
        // setIntroduction runs with a non-null binding.
        placeHolder = new FZPlaceHolderView(requireContext());
        placeHolder.addTo(binding.getRoot());
        placeHolder.showLoading();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 应用视图创建前传入的简介
        setIntroduction(introduction);
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
        // Before onCreateView there is nothing to update, so only the stored value changes.
        if (binding == null) return;
        // A null or empty value shows the error text and hides the WebView; any other value is
        // passed to loadUrl as it is.
        if (TextUtils.isEmpty(introduction)) {
            placeHolder.showError("暂无简介");
            binding.webView.setVisibility(View.GONE);
        } else {
            binding.webView.setVisibility(View.VISIBLE);
            placeHolder.hide();
            binding.webView.loadUrl(introduction);
        }
    }
}
