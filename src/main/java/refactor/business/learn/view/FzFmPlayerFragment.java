package refactor.business.learn.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavex.peiyin.databinding.FragmentFzFmPlayerBinding;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.common.base.FZBaseFragment;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * Player page of the FM audio screen: the cover of the lesson being played, shown as a disc.
 */
public class FzFmPlayerFragment extends FZBaseFragment implements FZFmAudioPlayer.AudioListener {
    private FragmentFzFmPlayerBinding binding;

    public static FzFmPlayerFragment newInstance() {
        return new FzFmPlayerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFzFmPlayerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showCover();
        FZFmAudioPlayer.getInstance().addListener(this);
    }

    @Override
    public void onDestroyView() {
        FZFmAudioPlayer.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onStateChanged(int state, String msg) {
        // 2: a lesson starts playing, possibly another one than before
        if (state == 2) {
            showCover();
        }
    }

    private void showCover() {
        FZFmCourseContent course = FZFmAudioPlayer.getInstance().getCurrentCourse();
        if (binding != null && course != null) {
            FZImageLoadHelper.create().loadImage(this, binding.imgCd, course.pic);
        }
    }
}
