package com.fz.module.learn.learnPlan.myPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fz.module.learn.LearnTestServer;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeContract$Presenter;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeContract$View;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * Learning plans, my plans: a user in no plan gets the add-plan row, and adding a plan leads to the plan
 * home's empty page (LearnPlanHomeJobTest runs the joined path from the route).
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
        boolean switchedToAllPlan;

        @Override
        public void setPresenter(LearnPlanHomeContract$Presenter presenter) {
        }

        @Override
        public void showHomeData(LearnPlanHomeData data) {
        }

        @Override
        public void switchToAllPlan() {
            switchedToAllPlan = true;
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
    public void noJoinedPlanShowsTheAddPlanRow() {
        LearnTestServer.ANSWERS.put("getTodayPlans", "{\"status\":1,\"msg\":\"\",\"data\":{\"is_joined\":0,\"joined_plans\":{}}}");
        HomeView home = new HomeView();
        MyPlanPresenter presenter = new MyPlanPresenter(new ListView(), home, LearnTestServer.repository(),
                LearnTestServer.schedulers());
        presenter.subscribe();

        assertEquals(1, presenter.getData().size());
        assertEquals(2, ((MyPlanEmpty) presenter.getData().get(0)).type);
        presenter.addNewPlan();
        assertTrue(home.switchedToAllPlan);
    }
}
