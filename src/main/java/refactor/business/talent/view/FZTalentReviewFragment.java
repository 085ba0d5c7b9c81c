/*
 * Shows a submitted talent application for review. onCreate builds a presenter with a new model
 * and this fragment as its view. onCreateView binds the views, asks the presenter to load the
 * check info, and sets up a picture grid over the presenter's photo URLs. When the presenter
 * delivers a review through showApplyReview, the name and phone labels are filled in and the
 * grid's pictures are replaced with the review's comma-separated photos. Tapping a picture opens a
 * picture viewer over the non-empty URLs.
 */
package refactor.business.talent.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.Arrays;

import refactor.business.FZIntentCreator;
import refactor.business.talent.contract.FZTalentContract;
import refactor.business.talent.model.FZTalentModel;
import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.business.talent.model.bean.FZTalentApplyReview;
import refactor.business.talent.presenter.FZTalentPresenter;
import refactor.common.base.FZBaseFragment;

public class FZTalentReviewFragment extends FZBaseFragment<FZTalentContract.Presenter> implements
        FZTalentContract.View {
    @BindView(R.id.tv_true_name)
    TextView mTvTrueName;
    @BindView(R.id.tv_telephone)
    TextView mTvMobile;
    @BindView(R.id.gridView)
    GridView mGrideView;
    Unbinder unbinder;

    private FZTalentImageGridAdapter adapter;
    private FZIntentCreator intentCreator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is not kept in a local field here. onCreateView later reads mPresenter, so
        // it relies on this construction having run first.
        new FZTalentPresenter(this, this, new FZTalentModel());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_talent_review, container, false);
        // The bound fields stay null until this call. The returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mPresenter.loadCheckInfo();
        intentCreator = AptIntent.create(FZIntentCreator.class);
        //图片网格
        adapter = new FZTalentImageGridAdapter(mActivity, mPresenter.getPhotoUrls(), false);
        mGrideView.setAdapter(adapter);
        adapter.setPictureListener(new FZTalentImageGridAdapter.ITalentPictureListener() {
            @Override
            public void onAddPicture(int position) {
            }

            @Override
            public void onDeletePicture(int position) {
            }

            @Override
            public void onPictureClick(int index) {
                // Collects only the non-empty URLs and maps the clicked grid position into that
                // filtered list. For example, pictures ["a", "", "c"] with index 2 give strings
                // ["a", "c"] and viewIndex 1. If the clicked slot is empty, viewIndex stays 0.
                ArrayList<String> strings = new ArrayList<>();
                int position = 0;
                int viewIndex = 0;
                for (String s : adapter.getPictures()) {
                    if (!TextUtils.isEmpty(s)) {
                        if (position == index) {
                            // The index is taken before the add, so it equals the position the URL
                            // gets in strings.
                            viewIndex = strings.size();
                        }
                        strings.add(s);
                    }
                    position++;
                }
                startActivity(intentCreator.pictureViewActivity(mActivity, viewIndex, strings));
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references so the fragment does not hold them after its view is
        // gone.
        unbinder.unbind();
    }

    @Override
    public void showApplyReview(FZTalentApplyReview review) {
        mTvTrueName.setText(getString(R.string.true_name) + ": " + review.realname);
        mTvMobile.setText(getString(R.string.telephone_number) + ": " + review.mobile);
        // review.photos must be non-null. An empty string splits into one empty entry, which the
        // click handler skips.
        String[] photoses = review.photos.split(",");
        // Arrays.asList gives a fixed-size list backed by the split array.
        adapter.setPictures(Arrays.asList(photoses));
        adapter.notifyDataSetChanged();
    }

    /**
     * This callback, refreshPhotos and setBaseInfoComplete have no effect on this review screen.
     */
    @Override
    public void showAuthCode(FZAuthCodeInfo codeInfo) {

    }

    @Override
    public void refreshPhotos() {

    }

    @Override
    public void setBaseInfoComplete(boolean isEnable) {

    }


}
