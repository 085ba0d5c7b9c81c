/*
 * Shows one contest certificate inside a container and lets the user share it as an image.
 * onCreateView inflates the fragment layout, binds its views with ButterKnife, then inflates the
 * certificate view holder's own layout into mLayoutContainer. showCertificate later fills that
 * holder with data from the presenter. The share button saves the whole container as a file, named
 * from the presenter's match and group ids, and opens a share dialog with that file's path. The
 * holder exists only after onCreateView, so both display and sharing depend on the view having
 * been built first.
 */
package refactor.business.contest.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.ShareUtils;

import java.io.File;

import refactor.business.contest.contract.FZContestCertificateContract$Presenter;
import refactor.business.contest.contract.FZContestCertificateContract$View;
import refactor.business.contest.data.javabean.FZContestCertificate;
import refactor.business.contest.ui.vh.FZContestCertificateVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.utils.FZBitmapUtils;

public class FZContestCertificateFragment extends FZBaseFragment<FZContestCertificateContract$Presenter>
        implements FZContestCertificateContract$View<FZContestCertificate> {

    @BindView(R.id.mLayoutContainer)
    ViewGroup mLayoutContainer;
    @BindView(R.id.mBtnShare)
    Button mBtnShare;

    /**
     * Assigned in onCreateView and null before that. The share handler checks it, so a click
     * before the view exists does nothing.
     */
    FZContestCertificateVH certificateHolder;
    private Bitmap bitmap;

    @OnClick(R.id.mBtnShare)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtnShare:
                if (certificateHolder == null) {
                    return;
                }
                // Renders the container, and so the certificate in it, to a file. For match 12 and
                // group 3 the name passed is "certificate_12_3". A null result means nothing was
                // saved, so no dialog is opened.
                File file = FZBitmapUtils.saveView(mLayoutContainer, "certificate_" + mPresenter.getMatchId() + "_" + mPresenter.getGroupId());
                if (file == null) {
                    return;
                }
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.imagePath = file.getPath();
                shareEntity.shareType = 1;
                ShareUtils shareUtils = new ShareUtils(getActivity(), shareEntity);
                shareUtils.showShareDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_contest_certificate, container, false);
        ButterKnife.bind(this, view);

        certificateHolder = new FZContestCertificateVH();
        // Inflated against mLayoutContainer only for layout params and not attached, so the
        // explicit addView below is what places the certificate in the container.
        certificateHolder.bindView(LayoutInflater.from(getContext()).inflate(certificateHolder.getLayoutResId(), mLayoutContainer, false));
        mLayoutContainer.addView(certificateHolder.getItemView());
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the bitmap's pixel memory when one is held, and drops the reference so it cannot
        // be recycled twice.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void showCertificate(FZContestCertificate certificate) {
        // Needs onCreateView to have run, since certificateHolder is created there. The holder
        // shows a single certificate, so a fixed position of 0 is passed.
        certificateHolder.updateView(certificate, 0);
    }

    @Override
    public void showMessage(String message) {

    }
}
