/*
 * Shows one contest entrant's profile and their list of contest shows. The presenter calls
 * showUserDetail with a FZContestUserDetail. That call fills the avatar, nickname and ID, reveals
 * or hides the personal-details block according to canViewPhoneNumber, and hands the shows to a
 * recycler adapter. onCreateView binds the views and builds that adapter, whose row holders read
 * the user and group ids from mPresenter, so the presenter must be attached before any row is
 * created. onViewCreated sets the text of the empty view.
 */
package refactor.business.contest.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.contest.contract.FZMatchPersonDetailContract$Presenter;
import refactor.business.contest.contract.FZMatchPersonDetailContract$View;
import refactor.business.contest.data.javabean.FZContestShow;
import refactor.business.contest.data.javabean.FZContestUserDetail;
import refactor.business.contest.ui.vh.FZMatchPersonShowVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.baseUi.widget.FZVipView;
import refactor.common.utils.FZVipViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * 作者简介：选手详情
 */

public class FZMatchPersonDetailFragment extends FZBaseFragment<FZMatchPersonDetailContract$Presenter>
        implements FZMatchPersonDetailContract$View {
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.img_vip)
    FZVipView imgVip;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_user_number)
    TextView tvUserNumber;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.refresh_view)
    FZSwipeRefreshRecyclerView refreshView;
    @BindView(R.id.layout_user_detail)
    LinearLayout layoutUserDetail;

    /**
     * Created in onCreateView, so showUserDetail may only run after the view exists; before that
     * this field is null.
     */
    private CommonRecyclerAdapter<FZContestShow> showAdapter;

    @Override
    public void showUserDetail(FZContestUserDetail userDetail, boolean canViewPhoneNumber) {
        FZImageLoadHelper.create().loadImage(mActivity, imgAvatar, userDetail.user.avatar);
        tvNickname.setText(userDetail.user.nickname);
        tvUserNumber.setText("ID:" + userDetail.user.user_number);
        // Real name, phone, sex and age are filled only when canViewPhoneNumber is true. Otherwise
        // the whole layoutUserDetail block goes GONE and those texts keep whatever they held
        // before.
        if (canViewPhoneNumber == true) {
            layoutUserDetail.setVisibility(View.VISIBLE);
            tvRealName.setText(getResources().getText(R.string.contest_real_name) + userDetail.user.name);
            tvPhoneNumber.setText(getResources().getText(R.string.contest_person_phone) + userDetail.user.mobile);
            tvSex.setText(getResources().getText(R.string.contest_person_sex) + userDetail.user.getSex());
            // Builds the label, then the number, then the 岁 suffix, so an age of 12 shows as the
            // label followed by "12岁".
            tvAge.setText("" + getResources().getText(R.string.contest_person_age) + userDetail.user.age + "岁");
        } else {
            layoutUserDetail.setVisibility(View.GONE);
        }
        // Any VIP user gets colour c10 for the nickname, and everyone else gets c3.
        if (userDetail.user.isVip()) {
            tvNickname.setTextColor(ContextCompat.getColor(mActivity, R.color.c10));
        } else {
            tvNickname.setTextColor(ContextCompat.getColor(mActivity, R.color.c3));
        }
        FZVipViewUtils.setVipImage(imgVip, userDetail.user.isGeneralVip(),
                userDetail.user.isSVip(), "", null);
        // With one or more shows, the adapter gets the whole list and load-more is switched off,
        // because all shows arrive in this single detail object. With zero shows, the empty view
        // shows the text set in onViewCreated. A null shows list throws here.
        if (userDetail.shows.size() > 0) {
            showAdapter.setDatas(userDetail.shows);
            refreshView.setLoadMoreEnabled(false);
        } else {
            refreshView.showEmpty();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_activity_fzmatch_person_detail, container, false);
        ButterKnife.bind(this, view);
        // Each row holder is built with the presenter's user id and group id, read at the moment
        // the holder is created.
        showAdapter = new CommonRecyclerAdapter<FZContestShow>() {
            @Override
            public BaseViewHolder<FZContestShow> createViewHolder(int viewType) {
                return new FZMatchPersonShowVH(mPresenter.getUserId(), mPresenter.getGroupId());
            }
        };
        refreshView.setAdapter(showAdapter);
        // Pull-to-refresh is disabled, so the only data this list receives comes through
        // showUserDetail.
        refreshView.setRefreshEnable(false);
        refreshView.setLayoutManager(new LinearLayoutManager(mActivity));
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView.getEmptyView().setEmptyText("还没有作品～");
    }
}
