/*
 * Shows the user's medal wall: nickname and avatar, a horizontal list of the user's medals, and a
 * 3-column grid of all medals with title rows. The wall is loaded in onResume through the
 * presenter, which calls back into showUserMedals. Each tap turns the tapped medal into a list of
 * FZAllMedalsItem, one per level when level data exists, and opens FZMedalDetailDialog with that
 * list. When the dialog reports a dismiss, the wall is reloaded and the dialog is closed. The
 * title's right button opens the manage screen.
 */
package refactor.business.me.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzActivityMedalWallBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.activity.FZMedalShowManageActivity;
import refactor.business.me.contract.FZMedalWallContract$Presenter;
import refactor.business.me.contract.FZMedalWallContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZAllMedalsItem;
import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.business.me.model.bean.FZTextTitle;
import refactor.business.me.presenter.FZMedalWallPresenter;
import refactor.business.me.view.viewholder.FZAllMedalTitleVH;
import refactor.business.me.view.viewholder.FZAllMedalVH;
import refactor.business.me.view.viewholder.FZHasBeenMedalVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Handles clicks itself and is the dialog's callback, so both onClick and onDismiss below run
 * here.
 */
public class FZMedalWallFragment extends FZBaseFragment<FZMedalWallContract$Presenter> implements FZMedalWallContract$View, FZMedalDetailDialog.Callback, View.OnClickListener {

  private FzActivityMedalWallBinding binding;
  /**
   * Only the most recently opened dialog is kept. onDismiss closes that one.
   */
  private FZMedalDetailDialog detailDialog;

  public static FZMedalWallFragment newInstance() {
    return new FZMedalWallFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new FZMedalWallPresenter(this, new FZMeModel());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FzActivityMedalWallBinding.inflate(inflater, container, false);
    binding.titleTvRight.setOnClickListener(this);
    binding.tvNickName.setText(getUser().nickname);
    FZImageLoadHelper.create().loadImage(mActivity, binding.imgHead, getUser().avatar);

    binding.medalHasBeenRv.setNestedScrollingEnabled(false);
    binding.medalHasBeenRv.setFocusable(false);
    binding.medalAllRv.setFocusable(false);
    binding.medalAllRv.setNestedScrollingEnabled(false);
    return binding.getRoot();
  }


  @Override
  public void onResume() {
    super.onResume();
    // Loads only while the fragment is visible, so a hidden fragment does not start a request on
    // resume.
    if (this.isVisible()) {
      mPresenter.loadMedalWall();
    }
  }

  /**
   * Every detail dialog is created here with the fixed source label and the count of user medals,
   * and replaces the previous detailDialog reference.
   */
  private void showDetailDialog(List<FZAllMedalsItem> t, int medalNum) {
    detailDialog = new FZMedalDetailDialog(mActivity, t, this, medalNum, "勋章墙");
    detailDialog.show();
  }

  @Override
  public void showUserMedals(FZMedalWallBean.UserInfoBean userInfoBean, List<FZMedalWallBean.RecentMedalsBean> recentMedalsBeans) {
    // If recent medals came back, they are wrapped as owned "type_share" items and the dialog
    // opens at once, before the lists are built.
    if (recentMedalsBeans.size() != 0 && !recentMedalsBeans.isEmpty()) {
      List<FZAllMedalsItem> sharedItems = new ArrayList<>();
      for (FZMedalWallBean.RecentMedalsBean recentMedal : recentMedalsBeans) {
        FZMedalWallBean.AllMedalsBean.MedalsBean item = new FZMedalWallBean.AllMedalsBean.MedalsBean();
        item.user_value = recentMedal.user_value;
        item.user_medal_id = recentMedal.user_medal_id;
        item.next_level_value = recentMedal.next_level_value;
        item.is_owned = "1";
        item.is_display = recentMedal.is_display;
        item.create_time = recentMedal.create_time;
        item.description = recentMedal.description;
        item.id = recentMedal.id;
        item.pic = recentMedal.pic;
        // The enabled picture is used for the disabled slot too, because these medals are already
        // owned.
        item.pic_disable = recentMedal.pic;
        sharedItems.add(new FZAllMedalsItem(item, "type_share"));
      }
      showDetailDialog(sharedItems, mPresenter.getUserMedals().size());
    }
    // When the user has no medals, the first list is hidden and a tip is shown. The text depends
    // on whether the presenter has any shared medals.
    if (mPresenter.getUserMedals().isEmpty()  || mPresenter.getUserMedals().size() <= 0) {
      if(mPresenter.getSharedMedals().size() <= 0){
          binding.noMedalTips.setText(R.string.no_medals_yet);
      }else{
          binding.noMedalTips.setText(R.string.you_haven_worn_the_medal_yet);
      }
      binding.noMedalTips.setVisibility(View.VISIBLE);
      binding.medalHasBeenRv.setVisibility(View.GONE);
    } else {
        binding.noMedalTips.setVisibility(View.GONE);
        binding.medalHasBeenRv.setVisibility(View.VISIBLE);
        // The adapter is created only in the non-empty branch, from the presenter's current list.
        final CommonRecyclerAdapter hasBeenAdapter = new CommonRecyclerAdapter<FZMedalWallBean.UserMedalsBean>(mPresenter.getUserMedals()) {
            @Override
            public BaseViewHolder<FZMedalWallBean.UserMedalsBean> createViewHolder(int viewType) {
                return new FZHasBeenMedalVH();
            }
        };
        hasBeenAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<FZAllMedalsItem> sharedItems = new ArrayList<>();
                FZMedalWallBean.UserMedalsBean userMedalsBean = (FZMedalWallBean.UserMedalsBean) hasBeenAdapter.getItem(position);
                FZMedalWallBean.AllMedalsBean.MedalsBean item = new FZMedalWallBean.AllMedalsBean.MedalsBean();
                // Checked after the cast. A null item just ends the tap without opening a dialog.
                if (userMedalsBean == null) {
                    return;
                }

                // A medal with levels expands into one detail item per level. Each item combines
                // the parent medal's ids, value, and display flag with that level's picture,
                // description, threshold, and prize.
                if (userMedalsBean.getLevelMedalList() != null && userMedalsBean.getLevelMedalList().size() > 0) {

                    for (FZMedalWallBean.LevelMedalList recentMedal : userMedalsBean.getLevelMedalList()) {
                        FZMedalWallBean.AllMedalsBean.MedalsBean newitem = new FZMedalWallBean.AllMedalsBean.MedalsBean();
                        newitem.pic_disable = recentMedal.getPicDisable();
                        newitem.user_medal_id = userMedalsBean.user_medal_id;
                        newitem.type = userMedalsBean.type;
                        newitem.pic = recentMedal.getPic();
                        newitem.is_owned = String.valueOf(recentMedal.getIsGet());
                        newitem.id = userMedalsBean.id;
                        // The level is added to the title. Example: a medal titled "Star" at level
                        // 2 gets the title "Starlv2".
                        newitem.title = userMedalsBean.title+"lv"+recentMedal.getLevel();
                        newitem.description = recentMedal.getDescription();
                        newitem.next_level_value = recentMedal.getLevelValue();
                        newitem.user_value = userMedalsBean.user_value;
                        newitem.scalable = userMedalsBean.scalable;
                        newitem.is_display = userMedalsBean.is_display;
                        newitem.prize = recentMedal.prize;
                        // Owned and displayed gives "type_own_cancel_show", owned but not
                        // displayed gives "type_own_show", and not owned gives "type_not_own".
                        String type = newitem.isOwned() ? (newitem.isDisplay() ? "type_own_cancel_show" : "type_own_show") : "type_not_own";
                        sharedItems.add(new FZAllMedalsItem(newitem, type));

                    }
                    showDetailDialog(sharedItems, mPresenter.getUserMedals().size());
                } else {
                    // Without levels, one item is built from the tapped medal, always marked as
                    // owned and typed "type_own_cancel_show".
                    item.pic_disable = userMedalsBean.pic;
                    item.user_medal_id = userMedalsBean.user_medal_id;
                    item.type = userMedalsBean.type;
                    item.pic = userMedalsBean.pic;
                    item.is_owned = "1";
                    item.id = userMedalsBean.id;
                    item.title = userMedalsBean.title;
                    item.description = userMedalsBean.description;
                    item.user_value = userMedalsBean.user_value;
                    item.scalable = userMedalsBean.scalable;
                    item.is_display = userMedalsBean.is_display;
                    sharedItems.add(new FZAllMedalsItem(item, "type_own_cancel_show"));
                    showDetailDialog(sharedItems, mPresenter.getUserMedals().size());
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.medalHasBeenRv.setLayoutManager(linearLayoutManager);
        binding.medalHasBeenRv.setAdapter(hasBeenAdapter);
    }
    // Same mixed list and view types as in the manage screen: 2 is a title, 1 is a medal, anything
    // else gets FZErrorViewHolder.
    final CommonRecyclerAdapter allAdapter = new CommonRecyclerAdapter<Object>(mPresenter.getRecentMedals()) {
      @Override
      public BaseViewHolder<Object> createViewHolder(int viewType) {
        switch (viewType) {
          case 2:
            return new FZAllMedalTitleVH();
          case 1:
            return new FZAllMedalVH();
          default:
            return new FZErrorViewHolder<Object>();
        }
      }

      @Override
      public int getItemViewType(int position) {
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
        // Only medal cells react to a tap; title rows do nothing.
        if (allAdapter.getItem(position) instanceof FZAllMedalsItem) {
          List<FZAllMedalsItem> sharedItems = new ArrayList<>();
          FZAllMedalsItem fzAllMedalsItem = (FZAllMedalsItem) allAdapter.getItem(position);
          if (fzAllMedalsItem == null) {
              return;
          }
          // The level expansion works as in the first list, but reads from the grid item's medal.
          // Each level's owned state comes from getIsGet, not from the parent medal.
          if (FZUtils.isNotEmpty(fzAllMedalsItem.medal.level_medal_list)) {
              for (FZMedalWallBean.LevelMedalList recentMedal : fzAllMedalsItem.medal.level_medal_list) {
                  FZMedalWallBean.AllMedalsBean.MedalsBean newitem = new FZMedalWallBean.AllMedalsBean.MedalsBean();
                  newitem.pic_disable = recentMedal.getPicDisable();
                  newitem.user_medal_id = fzAllMedalsItem.medal.user_medal_id;
                  newitem.pic = recentMedal.getPic();
                  newitem.is_owned = String.valueOf(recentMedal.getIsGet());
                  newitem.id = fzAllMedalsItem.medal.id;
                  newitem.type = fzAllMedalsItem.medal.type;
                  newitem.title =fzAllMedalsItem.medal.title+"lv"+recentMedal.getLevel();
                  newitem.description = recentMedal.getDescription();
                  newitem.next_level_value = recentMedal.getLevelValue();
                  newitem.user_value = fzAllMedalsItem.medal.user_value;
                  newitem.scalable = fzAllMedalsItem.medal.scalable;
                  newitem.is_display =  fzAllMedalsItem.medal.is_display;
                  newitem.prize = recentMedal.prize;
                  String type = newitem.isOwned() ? (newitem.isDisplay() ? "type_own_cancel_show" : "type_own_show") : "type_not_own";
                  sharedItems.add(new FZAllMedalsItem(newitem, type));
              }
          }else {
              // A medal without levels is passed on unchanged, keeping the type it already had.
              sharedItems.add(fzAllMedalsItem);
          }
            showDetailDialog(sharedItems, mPresenter.getUserMedals().size());
        }
      }
    });
    // A title spans all three columns and a medal takes one, so each section starts on a new row.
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
    binding.medalAllRv.setAdapter(allAdapter);
    binding.medalAllRv.setLayoutManager(gridLayoutManager);
    // Set again after the adapters are attached, so the outer layout still handles all scrolling.
    binding.medalAllRv.setNestedScrollingEnabled(false);
      binding.medalHasBeenRv.setNestedScrollingEnabled(false);
  }

  @Override
  public void onDismiss() {
    // Reloads before closing, so a display change made in the dialog appears on the wall.
    mPresenter.loadMedalWall();
    detailDialog.dismiss();
  }

  @Override
  public void onClick(View v) {
    // Compares by reference with the title's right view, the only view this listener is attached
    // to.
    if (v == binding.titleTvRight) {
      startActivity(new Intent(mActivity, FZMedalShowManageActivity.class));
      FZSensorsTrack.track("Medal_Wall", "Click_Manage", "点击管理");
    }
  }


}
