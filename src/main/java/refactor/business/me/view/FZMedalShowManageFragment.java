/*
 * Lets the user choose which medals are shown, and whether medals are shown on their work, then
 * sends each choice to the presenter. The presenter's data fills two lists: a horizontal list of
 * the user's medals and a 3-column grid in which title rows span the full width. Tapping a medal
 * flips its display flag and asks the presenter to update it. The tap also saves the tapped item
 * and the new flag in fields, which trackShowStatus then reads. After a successful update the
 * presenter is refreshed.
 */
package refactor.business.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.view.SlipButton;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.me.contract.FZMedalShowManageContract$Presenter;
import refactor.business.me.contract.FZMedalShowManageContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZAllMedalsItem;
import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.business.me.model.bean.FZTextTitle;
import refactor.business.me.presenter.FZMedalShowManagePresenter;
import refactor.business.me.view.viewholder.FZAllMedalTitleVH;
import refactor.business.me.view.viewholder.FZAllMedalVH;
import refactor.business.me.view.viewholder.FZHasBeenMedalVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Builds its views with ButterKnife and sends every server action through the inherited
 * mPresenter.
 */
public class FZMedalShowManageFragment extends FZBaseFragment<FZMedalShowManageContract$Presenter>
        implements FZMedalShowManageContract$View {


    @BindView(R.id.medal_has_been_rv)
    RecyclerView medalHasBeenRv;

    @BindView(R.id.medal_all_rv)
    RecyclerView medalAllRv;

    @BindView(R.id.show_off)
    SlipButton showOff;

    Unbinder unbinder;

    /**
     * The last item tapped in each list, set just before trackShowStatus runs; that method reads
     * only the one that matches its isOwn argument.
     */
    private FZAllMedalsItem selectedAllMedal = null;
    private FZMedalWallBean.UserMedalsBean selectedUserMedal = null;
    /**
     * The display value just requested: "1" means show and "0" means hide. It stays empty until
     * the first tap, and empty is reported as "CloseMedal".
     */
    private String displayFlag = "";

    /**
     * Reports a show/hide tap. isOwn true reads selectedAllMedal from the grid; false reads
     * selectedUserMedal from the horizontal list. The medal's type string is mapped to a category
     * label first. Any exception inside is caught, so tracking can never break the click that
     * called it.
     */
    void trackShowStatus(boolean isOwn) {
        try {
            // Types other than "0" to "3" leave medalType at -1 and the label empty. The event is
            // still sent, with an empty label.
            int medalType = -1;
            String type = "";
            if (isOwn) {
                if (this.selectedAllMedal != null) {
                    switch (this.selectedAllMedal.medal.type) {
                        case "0":
                            medalType = 0;
                            break;
                        case "1":
                            medalType = 1;
                            break;
                        case "2":
                            medalType = 2;
                            break;
                        case "3":
                            medalType = 3;
                            break;
                    }

                    if (medalType == 0) {
                        type = "普通勋章";
                    } else if (medalType == 1) {
                        type = "活动勋章";
                    } else if (medalType == 2) {
                        type = "学习勋章";
                    } else if (medalType == 3) {
                        type = "社区勋章";
                    }
                }
            } else {
                // This branch does not check for null. A missing selection or a null type string
                // throws here, the catch block swallows it, and no event is sent.
                switch (this.selectedUserMedal.type) {
                    case "0":
                        medalType = 0;
                        break;
                    case "1":
                        medalType = 1;
                        break;
                    case "2":
                        medalType = 2;
                        break;
                    case "3":
                        medalType = 3;
                        break;
                }

                if (medalType == 0) {
                    type = "普通勋章";
                } else if (medalType == 1) {
                    type = "活动勋章";
                } else if (medalType == 2) {
                    type = "学习勋章";
                } else if (medalType == 3) {
                    type = "社区勋章";
                }
            }

            // Sends "ShowMedal" only when displayFlag is "1", otherwise "CloseMedal". The switch
            // state is sent with it. Example: hiding a shown medal of type "2" sends CloseMedal
            // with the label for category 2.
            FZSensorsTrack.track("Medal_Manage", displayFlag.equals("1")
                    ? "ShowMedal" : "CloseMedal", type, "Is_ProductionShow", showOff.isSelected());
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built with this view and a new model, and the reference is not kept
        // here. Later calls use the inherited mPresenter field.
        new FZMedalShowManagePresenter(this, new FZMeModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fzmedal_show_manage, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Each toggle of the switch sends "1" (on) or "0" (off) through setMedalDisplayState.
        // Nested scrolling is turned off again for both lists.
        showOff.setChangeListener(new SlipButton.OnSelectChangeListener() {
            @Override
            public void onSelectChanged(boolean isSelelct, View buttonView) {
                String isShowAllMedal = isSelelct ? "1" : "0";
                mPresenter.setMedalDisplayState(1, isShowAllMedal);
                medalAllRv.setNestedScrollingEnabled(false);
                medalHasBeenRv.setNestedScrollingEnabled(false);

            }
        });
        // Turning off nested scrolling lets the outer layout scroll instead of each list scrolling
        // inside it.
        medalHasBeenRv.setNestedScrollingEnabled(false);
        medalAllRv.setNestedScrollingEnabled(false);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife field bindings made in onCreateView, so the view fields are null
        // after this point.
        unbinder.unbind();
    }

    @Override
    public void showUserMedals(FZMedalWallBean.UserInfoBean userInfoBean, List<FZMedalWallBean.RecentMedalsBean> recentMedalsBeans) {

        showOff.setSelectState(userInfoBean.getShowMedalOn());
        // Backed directly by the presenter's user medal list, not by the recentMedalsBeans
        // argument.
        final CommonRecyclerAdapter hasBeenAdapter = new CommonRecyclerAdapter<FZMedalWallBean.UserMedalsBean>(mPresenter.getUserMedals()) {
            @Override
            public BaseViewHolder<FZMedalWallBean.UserMedalsBean> createViewHolder(int viewType) {
                return new FZHasBeenMedalVH();
            }
        };
        hasBeenAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FZMedalWallBean.UserMedalsBean userMedalsBean = (FZMedalWallBean.UserMedalsBean) hasBeenAdapter.getItem(position);
                selectedUserMedal = userMedalsBean;
                // The requested state is the opposite of the current is_display. Example: "1"
                // becomes "0" (hide), and any other value, including "0", becomes "1" (show).
                displayFlag = userMedalsBean.is_display.equals("1") ? "0" : "1";
                mPresenter.updateMedalShow(0, userMedalsBean.user_medal_id, userMedalsBean.is_display.equals("1") ? "0" : "1");
                trackShowStatus(false);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        medalHasBeenRv.setLayoutManager(linearLayoutManager);
        medalHasBeenRv.setAdapter(hasBeenAdapter);
        // A mixed list of FZTextTitle headers and FZAllMedalsItem medals. getItemViewType below
        // tells the two apart.
        final CommonRecyclerAdapter allAdapter = new CommonRecyclerAdapter<Object>(mPresenter.getRecentMedals()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        return new FZAllMedalVH();
                    case 2:
                        return new FZAllMedalTitleVH();
                    default:
                        return new FZErrorViewHolder<Object>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // 2 means a title row and 1 means a medal cell. Any other object uses the base
                // type and gets FZErrorViewHolder.
                if (getItem(position) instanceof FZTextTitle) {
                    return 2;
                } else if (getItem(position) instanceof FZAllMedalsItem) {
                    return 1;
                }
                return super.getItemViewType(position);
            }
        };
        allAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (allAdapter.getItem(position) instanceof FZAllMedalsItem) {
                    FZAllMedalsItem fzAllMedalsItem = (FZAllMedalsItem) allAdapter.getItem(position);
                    selectedAllMedal = fzAllMedalsItem;
                    // Only medals with is_owned "1" can be toggled. Other medals only show a
                    // toast.
                    if (fzAllMedalsItem.medal.is_owned.equals("1")) {
                        String display = fzAllMedalsItem.medal.is_display.equals("1") ? "0" : "1";
                        displayFlag = display;
                        mPresenter.updateMedalShow(0, fzAllMedalsItem.medal.user_medal_id, display);
                        trackShowStatus(true);
                    } else {
                        ToastUtils.show("还未获得此勋章哦~");
                    }
                }
            }
        });
        // Three columns: a medal takes one column, a title takes all three, and any other item
        // gets a span of 0.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (allAdapter.getItem(position) instanceof FZAllMedalsItem) {
                    return 1;
                } else if (allAdapter.getItem(position) instanceof FZTextTitle) {
                    return 3;
                } else {
                    return 0;
                }
            }
        });
        medalAllRv.setAdapter(allAdapter);
        medalAllRv.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onUpdateMedalShowSuccess() {
        //设置成功后重新加载数据
        ToastUtils.show("设置成功");
        // Refreshing the presenter reloads the lists so they show the new display state.
        mPresenter.refresh();
    }

}
