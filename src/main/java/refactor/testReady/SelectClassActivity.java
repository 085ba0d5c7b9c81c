/*
 * Shows school grades that fit a child's age, taken from the launch extras, and turns the tapped
 * grade plus that age into a level from 0 to 4. onCreate injects the extras, fills the grade list
 * from the age and then builds the adapter over that same list. A tap marks only that row as
 * selected, then stores and uploads the level, closes the whole selection flow and starts an
 * evaluation. When the upload succeeds, the logged-in user's cached level is updated and an event
 * asks the home page to refresh.
 */
package refactor.testReady;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.logger.FZLogger;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.EvaluationHelp;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.main.home.homepage.event.FZHomeLevelRefreshEvent;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseBean.jump.FZOriginJump;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.testReady.data.SelectClassEntity;
import refactor.testReady.even.SelectEvaluateEvent;
import refactor.testReady.viewholder.SelectClassViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

@Route(path = "/AppRouter/select_class_activity")
public class SelectClassActivity extends FZBaseActivity {

  /**
   * Assigned in onCreate after the layout is inflated, so it is null before that.
   */
  RecyclerView recyclerView;
  private LinearLayoutManager layoutManager;
  private CommonRecyclerAdapter adapter;

  /**
   * Filled by ARouter's inject from the extra named mAge, which createJump writes under the same
   * key.
   */
  @Autowired(name = "mAge")
  double mAge;
  @Autowired(name = "mIsShort")
  boolean mIsShort = false;
  /**
   * 筛选后的年级集合
   */
  private List<SelectClassEntity> entities = new ArrayList<>();

  /**
   * The extra keys must match the Autowired names above, or inject leaves the fields at their
   * defaults.
   */
  public static FZOriginJump createJump(Context context, double age, boolean isShort) {
    return new FZOriginJump(context, SelectClassActivity.class).putDouble("mAge", age).putBoolean("mIsShort", isShort);
  }

  /**
   * Subtracts the grade's starting age from mAge and buckets the rest. For example, age 10 at
   * position 0 gives 4, which is under 6.5, so level 1; at position 1 it gives 2, so level 0; age
   * 15 at position 2 gives 3, so level 2. Ages past the last bound, and any position other than 0
   * to 2, keep the initial 0.
   */
  private int computeLevel(int position) {
    int level = 0;
    //6岁 对应 小学一年级
    if (position == 0) {
      double fixNum = mAge - 6;
      if (fixNum < 2.5) {
        level = 0;
      } else if (fixNum < 6.5) {
        level = 1;
      } else if (fixNum < 9.5) {
        level = 2;
      } else if (fixNum < 12.5) {
        level = 3;
      } else if (fixNum <= 18) {
        level = 4;
      }
    }

    //8岁 对应 小学三年级
    if (position == 1) {
      double fixNum = mAge - 8;
      if (fixNum < 2.5) {
        level = 0;
      } else if (fixNum < 6.5) {
        level = 1;
      } else if (fixNum < 9.5) {
        level = 2;
      } else if (fixNum < 12.5) {
        level = 3;
      } else if (fixNum <= 16) {
        level = 4;
      }
    }

    //12岁 对应 初中
    if (position == 2) {
      double fixNum = mAge - 12;
      // Here the first bucket is inclusive, so an offset of exactly 0 still maps to 0.
      if (fixNum <= 0) {
        level = 0;
      } else if (fixNum < 2.5) {
        level = 1;
      } else if (fixNum < 6.5) {
        level = 2;
      } else if (fixNum < 9.5) {
        level = 3;
      } else if (fixNum <= 12) {
        level = 4;
      }
    }
    return level;
  }

  /**
   * 年龄大于12时才有初中，否则就只有小学
   */
  private void addEntries() {
    entities.add(new SelectClassEntity("小学一年级"));
    entities.add(new SelectClassEntity("小学三年级"));
    // The comparison is strict, so a child of exactly 12 sees only the two primary-school rows.
    if (mAge > 12) {
      entities.add(new SelectClassEntity("初中"));
    }
  }

  private void setupRecycler() {
    //创建默认的线性LayoutManager
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);

    //创建并设置Adapter
    adapter = new CommonRecyclerAdapter<SelectClassEntity>(entities) {
      @Override
      public BaseViewHolder<SelectClassEntity> createViewHolder(int viewType) {
        return new SelectClassViewHolder(new SelectClassViewHolder.Callback() {
          @Override
          public void onItemSelected(int position) {
            int level = computeLevel(position);

            // Clears every flag first so that exactly one row ends up selected.
            for (SelectClassEntity e : entities) {
              e.setSelected(false);
            }
            entities.get(position).setSelected(true);
            // Redraws all rows so the previous selection loses its highlight.
            adapter.notifyDataSetChanged();
            // The level is stored and the upload started before the screens close, while this
            // activity can still post the request.
            saveLevel(level);
            finishWithEvaluation();
            // Starts the evaluation after the flow is closed, with no extra argument.
            EvaluationHelp.startEvaluation(null);
          }
        });
      }
    };
    recyclerView.setAdapter(adapter);
  }

  private void trackBrowse() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("step", "年级");
    FZSensorsTrack.trackEvent("test_test_browse", map);
  }

  public void finishWithEvaluation() {
    // Posts the event and then closes all three selection screens through the application, this
    // one included; finish() closes this activity as well.
    EventBus.getDefault().post(new SelectEvaluateEvent());
    IShowDubbingApplication.getInstance().finishActivity(SelectBirthdayActivity.class);
    IShowDubbingApplication.getInstance().finishActivity(SelectClassActivity.class);
    IShowDubbingApplication.getInstance().finishActivity(SelectLevelActivity.class);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before addEntries and computeLevel, since both read mAge.
    ARouter.getInstance().inject(this);
    setContentView(R.layout.select_class_activity);
    dividerView.setVisibility(View.GONE);
    recyclerView = findViewById(R.id.recycle_view);

    trackBrowse();
    addEntries();
    setupRecycler();
  }

  /**
   * 保存等级并上传给服务器
   */
  public void saveLevel(final int level) {
    // The local copy is written first, whatever the outcome of the upload.
    FZPreferenceHelper.getInstance().setEvaluateLevel(level);
    CompositeSubscription mSubscription = new CompositeSubscription();
    mSubscription.add(FZNetBaseSubscription.subscribe(
        new FZLoginModel().updateDifLevel(String.valueOf(level)),
        new FZNetBaseSubscriber<FZResponse<FZUser>>() {
          @Override
          public void showErrorToast(String toast) {
            super.showErrorToast(toast);
            // Adds a fixed retry message after the base handling and logs the server text.
            ToastUtils.show("请求错误，请从新尝试");
            FZLogger.e(className, toast);
          }

          @Override
          public void onSuccess(FZResponse entity) {
            super.onSuccess(entity);
            // Copies the saved level into the cached user and stores it, then the event carries
            // the same level to the home page.
            FZUser user = FZLoginManager.getInstance().getUser();
            user.dif_level = level;
            FZLoginManager.getInstance().updateUser(user);
            EventBus.getDefault().post(new FZHomeLevelRefreshEvent(level));
          }
        }
    ));

  }
}
