/*
 * End-of-practice screen: it shows up to three knowledge points by root_en and cn, plays a
 * one-shot Lottie animation, and has a button that closes the screen and reports the click. It
 * reads kpLists and showId from the host activity, so it must be attached to a
 * DubNewQuestionCompleteActivity or the cast throws.
 */
package refactor.business.dub.complete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentDubNewQuestionCompleteBinding;

import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.sensors.FZSensorsTrack;

public class DubNewQuestionCompleteFragment extends BaseFragment {

    /**
     * Set in onCreateView and read again in onViewCreated, which runs after it.
     */
    public FragmentDubNewQuestionCompleteBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dub_new_question_complete, container, false);
        binding = FragmentDubNewQuestionCompleteBinding.bind(view);
        DubNewQuestionCompleteActivity activity = (DubNewQuestionCompleteActivity) getActivity();
        // Only the first three points are shown: index N fills layoutWordN, tvWordN and
        // tvWordCnN. Further points are skipped. With an empty list no slot is made
        // visible. A null kpLists throws.
        int index = 1;
        for (DubKnowledgePoints.DubKnowledgePoint point : activity.kpLists) {
            if (index == 1) {
                binding.layoutWord1.setVisibility(View.VISIBLE);
                binding.tvWord1.setText(point.root_en);
                binding.tvWordCn1.setText(point.cn);
            } else if (index == 2) {
                binding.layoutWord2.setVisibility(View.VISIBLE);
                binding.tvWord2.setText(point.root_en);
                binding.tvWordCn2.setText(point.cn);
            } else if (index == 3) {
                binding.layoutWord3.setVisibility(View.VISIBLE);
                binding.tvWord3.setText(point.root_en);
                binding.tvWordCn3.setText(point.cn);
            } else {
                break;
            }
            index++;
        }
        binding.tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation runs first, so tracking cannot block it, and any tracking error
                // is only printed.
                getActivity().onBackPressed();

                try {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("event_type", "点击");
                    maps.put("page", "配音练习结束页");
                    maps.put("elements_type", "按钮");
                    maps.put("elements_content", "完成");
                    // Concatenating with an empty string sends the text "null" when showId is
                    // null.
                    maps.put("elements_relational_content", activity.showId + "");
                    FZSensorsTrack.trackEvent("app_page_click", maps);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The image folder is set before the animation file, so the animation's images are looked
        // up there; a repeat count of 0 plays it once.
        binding.lottieComplete.setImageAssetsFolder("lottie/questioncom/images");
        binding.lottieComplete.setAnimation("lottie/questioncom/data.json");
        binding.lottieComplete.setRepeatCount(0);
        binding.lottieComplete.playAnimation(); //播放动画
    }
}
