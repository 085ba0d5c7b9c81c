package refactor.business.feedback.lightmain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.feedback.lightmain.vh.FZPhotoNewVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.picturePicker.FZPicker;

/**
 * Course feedback form: a text and up to MAX_PICTURES pictures from the album (the last grid
 * slot adds one). The form is sent once it has a text.
 */
public class LessonMainFeedBackFragment extends FZBaseFragment<LessonMainFeedBackContract$Presenter>
        implements LessonMainFeedBackContract$View {
    private static final int MAX_PICTURES = 4;

    protected EditText feedbackInput;
    private final List<String> pictures = new ArrayList<>();
    private final List<String> slots = new ArrayList<>();
    private final List<FZPhotoNewVH> pictureHolders = new ArrayList<>();
    private CommonRecyclerAdapter<String> pictureAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rootView = new LinearLayout(inflater.getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        initView(rootView);
        return rootView;
    }

    protected void initView(View view) {
        LinearLayout rootView = (LinearLayout) view;
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        rootView.setPadding(padding, padding, padding, padding);

        feedbackInput = new EditText(rootView.getContext());
        feedbackInput.setHint("请描述您遇到的问题或建议");
        feedbackInput.setMinLines(4);
        rootView.addView(feedbackInput, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView pictureList = new RecyclerView(rootView.getContext());
        pictureList.setLayoutManager(new GridLayoutManager(rootView.getContext(), MAX_PICTURES));
        pictureAdapter = new CommonRecyclerAdapter<String>() {
            @Override
            public BaseViewHolder<String> createViewHolder(int viewType) {
                FZPhotoNewVH holder = new FZPhotoNewVH();
                holder.setSelectedPosition(addSlotPosition() + 1);
                pictureHolders.add(holder);
                return holder;
            }
        };
        pictureAdapter.setOnItemClickListener((v, position) -> {
            if (position == addSlotPosition()) {
                FZPicker.getInstance().builder().maxCount(MAX_PICTURES - pictures.size()).start(mActivity);
            }
        });
        pictureList.setAdapter(pictureAdapter);
        rootView.addView(pictureList, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshPictures();

        Button submitButton = new Button(rootView.getContext());
        submitButton.setText("提交");
        submitButton.setOnClickListener(v -> {
            String content = feedbackInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showToast(feedbackInput.getHint().toString());
            } else {
                mPresenter.submitFeedback(content, pictures);
            }
        });
        rootView.addView(submitButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The grid shows the pictures and, while fewer than MAX_PICTURES are chosen, an add slot after
     * them.
     */
    private void refreshPictures() {
        slots.clear();
        slots.addAll(pictures);
        if (pictures.size() < MAX_PICTURES) {
            slots.add("");
        }
        for (FZPhotoNewVH holder : pictureHolders) {
            holder.setSelectedPosition(addSlotPosition() + 1);
        }
        pictureAdapter.setDatas(slots);
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * The add slot's position in the grid, or -1 when MAX_PICTURES are chosen.
     */
    private int addSlotPosition() {
        return pictures.size() < MAX_PICTURES ? pictures.size() : -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FZPicker.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            for (String path : FZPicker.obtainResult(data)) {
                if (pictures.size() < MAX_PICTURES) {
                    pictures.add(path);
                }
            }
            refreshPictures();
        }
    }

    @Override
    public void onSubmitSuccess() {
        mActivity.finish();
    }
}
