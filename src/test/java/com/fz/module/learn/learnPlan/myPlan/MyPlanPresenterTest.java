package com.fz.module.learn.learnPlan.myPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fz.module.learn.LearnTestServer;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeContract$Presenter;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeContract$View;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 51 (learning plans, my plans): today's plans from the server become the rows of the my-plan list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyPlanPresenterTest {

    private static class ListView implements MyPlanContract$View {
        String state;

        @Override
        public void setPresenter(MyPlanContract$Presenter presenter) {
        }

        @Override
        public void showLoading() {
            state = "loading";
        }

        @Override
        public void showList(boolean hasMore) {
            state = "list";
        }

        @Override
        public void showEmpty() {
            state = "empty";
        }

        @Override
        public void showError() {
            state = "error";
        }
    }

    private static class HomeView implements LearnPlanHomeContract$View {
        boolean emptyShown;

        @Override
        public void setPresenter(LearnPlanHomeContract$Presenter presenter) {
        }

        @Override
        public void showHomeData(LearnPlanHomeData data) {
        }

        @Override
        public void showEmptyView() {
            emptyShown = true;
        }

        @Override
        public void showError() {
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }
    }

    @Test
    public void todaysPlansBecomeRowsAfterTheProgress() {
        LearnTestServer.ANSWERS.put("getTodayPlans", "{\"status\":1,\"msg\":\"\",\"data\":{\"is_joined\":1,"
                + "\"joined_plans\":{\"plans\":[{\"plan_id\":\"1\",\"title\":\"Daily talk\"}],\"joined_nums\":1},"
                + "\"today_plans\":{\"completion\":{\"today_goal_nums\":4,\"today_finish_nums\":1},"
                + "\"plans\":[{\"plan_id\":\"1\",\"title\":\"Daily talk\",\"today_courses\":[{\"id\":\"c1\",\"title\":\"Hello\"}]},"
                + "{\"plan_id\":\"2\",\"title\":\"Songs\",\"today_courses\":[{\"id\":\"c2\"},{\"id\":\"c3\"}]}]}}}");
        ListView view = new ListView();
        MyPlanPresenter presenter = new MyPlanPresenter(view, new HomeView(), LearnTestServer.repository(),
                LearnTestServer.schedulers());
        presenter.subscribe();

        assertEquals("list", view.state);
        List<Object> rows = presenter.getData();
        assertEquals(5, rows.size());
        assertTrue(rows.get(0) instanceof LearnPlanHomeData.JoinPlan);
        MyPlanProgress progress = (MyPlanProgress) rows.get(1);
        assertEquals(4, progress.goalCount);
        assertEquals(1, progress.finishCount);
        LearnPlan single = (LearnPlan) rows.get(2);
        assertEquals("Daily talk", single.title);
        assertTrue(single.today_courses.get(0).isSingle);
        assertEquals("Songs", ((LearnPlan) rows.get(3)).title);
        assertEquals(3, ((MyPlanEmpty) rows.get(4)).type);
    }

    @Test
    public void noJoinedPlanShowsTheAddPlanRow() {
        LearnTestServer.ANSWERS.put("getTodayPlans", "{\"status\":1,\"msg\":\"\",\"data\":{\"is_joined\":0,\"joined_plans\":{}}}");
        HomeView home = new HomeView();
        MyPlanPresenter presenter = new MyPlanPresenter(new ListView(), home, LearnTestServer.repository(),
                LearnTestServer.schedulers());
        presenter.subscribe();

        assertEquals(1, presenter.getData().size());
        assertEquals(2, ((MyPlanEmpty) presenter.getData().get(0)).type);
        presenter.addNewPlan();
        assertTrue(home.emptyShown);
    }
}
