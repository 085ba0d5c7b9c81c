/*
 * Offers six self-described English ability levels and, when one is tapped, turns its position
 * into two values: a stored difficulty level and an evaluation level. The stored level is saved
 * locally and uploaded. The selection flow is then closed and an evaluation starts at the chosen
 * level. onCreate inflates the layout, injects extras, records a browse event, fills the list and
 * builds the adapter whose callback does all of this.
 */
package refactor.testReady;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.logger.FZLogger;
import com.fz.module.evaluation.service.EvaluationLevel;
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
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.testReady.data.SelectLevelEntity;
import refactor.testReady.even.SelectEvaluateEvent;
import refactor.testReady.viewholder.SelectLevelViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

@Route(path = "/AppRouter/select_level_activity")
public class SelectLevelActivity extends FZBaseActivity {

  RecyclerView recyclerView;
  private CommonRecyclerAdapter adapter;

  @Autowired(name = "mIsShort")
  boolean mIsShort = false;

  /**
   * Order and count matter: the callback maps by position and treats the sixth entry as the last.
   */
  private List<SelectLevelEntity> levels = new ArrayList<>();

  private void addLevels() {
    levels.add(new SelectLevelEntity("新手上路", "我几乎没有学过英语，仅认识简单的字母、数字"));
    levels.add(new SelectLevelEntity("略知一二", "我能听懂并说出简单事物的名称，表达个人喜好、介绍自己"));
    levels.add(new SelectLevelEntity("初露锋芒", "我能进行基本的日常交流，发音清楚，语调基本正确、自然"));
    levels.add(new SelectLevelEntity("水平尚可", "我能与他人进行熟悉话题的交流，表达比较连贯"));
    levels.add(new SelectLevelEntity("得心应手", "我能使用标准的口语对话；表达相对流畅"));
    levels.add(new SelectLevelEntity("口若悬河", "我能听懂各种形式的口头表达，并对各种话题进行深入交流"));
  }

  private void setupRecycler() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter is given the same list, so positions from the view holder index levels directly.
    adapter = new CommonRecyclerAdapter<SelectLevelEntity>(levels) {
      @Override
      public BaseViewHolder<SelectLevelEntity> createViewHolder(int viewType) {
        return new SelectLevelViewHolder(new SelectLevelViewHolder.Callback() {
          @Override
          public void onItemSelected(int position) {
            // Clears every row, then selects the tapped one, so only one is ever marked.
            for (SelectLevelEntity e : levels) {
              e.setSelected(false);
            }
            levels.get(position).setSelected(true);
            adapter.notifyDataSetChanged();

            int trueLevel;
            // The last row is checked first. With six entries the stored levels by position are
            // 0→1, 1→2, 2→2, 3→3, 4→4, 5→4, so the top two rows share level 4 and the first two
            // rows are each raised by one.
            if (position == levels.size() - 1) {
              trueLevel = position - 1;
            } else {
              if (position == 0) {
                trueLevel = 1;
              } else if (position == 1) {
                trueLevel = 2;
              } else {
                trueLevel = position;
              }
            }
            // Stores and uploads before the flow closes, while this activity is still active.
            saveLevel(trueLevel);
            finishWithEvaluation();
            // Positions map to evaluation levels as 0→A1, 1 and 2→A2, 3→B1, and 4 and 5→B2.
            EvaluationLevel level;
            if (position == 0) {
              level = EvaluationLevel.A1;
            } else if (position == 1 || position == 2) {
              level = EvaluationLevel.A2;
            } else if (position == 3) {
              level = EvaluationLevel.B1;
            } else {
              level = EvaluationLevel.B2;
            }
            EvaluationHelp.startEvaluationAtLevel(level, null);
          }
        });
      }
    };
    recyclerView.setAdapter(adapter);
  }

  /**
   * Sends the same event name as the grade screen, told apart only by the step value.
   */
  private void trackBrowse() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("step", "水平");
    FZSensorsTrack.trackEvent("test_test_browse", map);
  }

  /**
   * Posts the event and then closes all three selection screens through the application; finish()
   * also closes this one directly.
   */
  public void finishWithEvaluation() {
    EventBus.getDefault().post(new SelectEvaluateEvent());
    IShowDubbingApplication.getInstance().finishActivity(SelectBirthdayActivity.class);
    IShowDubbingApplication.getInstance().finishActivity(SelectClassActivity.class);
    IShowDubbingApplication.getInstance().finishActivity(SelectLevelActivity.class);
    finish();
  }

  /**
   * 保存等级并上传给服务器
   */
  public void saveLevel(final int level) {
    // Writes the level to preferences first, whether or not the upload later succeeds.
    FZPreferenceHelper.getInstance().setEvaluateLevel(level);
    CompositeSubscription mSubscription = new CompositeSubscription();
    mSubscription.add(FZNetBaseSubscription.subscribe(
        new FZLoginModel().updateDifLevel(String.valueOf(level)),
        new FZNetBaseSubscriber<FZResponse<FZUser>>() {
          @Override
          public void showErrorToast(String toast) {
            super.showErrorToast(toast);
            // Shows a fixed retry message after the base handling and logs the server text.
            ToastUtils.show("请求错误，请从新尝试");
            FZLogger.e(className, toast);
          }

          @Override
          public void onSuccess(FZResponse entity) {
            super.onSuccess(entity);
            // Updates the cached user's level and stores it, then posts the same level so the home
            // page refreshes.
            FZUser user = FZLoginManager.getInstance().getUser();
            user.dif_level = level;
            FZLoginManager.getInstance().updateUser(user);
            EventBus.getDefault().post(new FZHomeLevelRefreshEvent(level));
          }
        }
    ));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.select_level_activity);
    ARouter.getInstance().inject(this);
    dividerView.setVisibility(View.GONE);
    recyclerView = findViewById(R.id.recycle_view);

    trackBrowse();
    addLevels();
    setupRecycler();
  }
}
