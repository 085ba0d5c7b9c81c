package com.fz.module.learn.moreFmTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.learn.LearnTestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Learn module, more FM/TV courses: the category tabs come from the server with a recommend tab first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreFmPresenterTest {

    private static class TabsView implements MoreFmTvContract$View {
        List<FmTvCategory> tabs;
        String state;

        @Override
        public String getRecommendTitle() {
            return "Recommended";
        }

        @Override
        public void showError() {
            state = "error";
        }

        @Override
        public void showLoading() {
            state = "loading";
        }

        @Override
        public void showEmpty() {
            state = "empty";
        }

        @Override
        public void showCategories(List<FmTvCategory> data) {
            state = "tabs";
            tabs = data;
        }

        @Override
        public void setPresenter(IBasePresenter presenter) {
        }
    }

    @Test
    public void categoriesGetTheRecommendTabFirst() {
        LearnTestServer.ANSWERS.put("getFmCategories",
                "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"Stories\"},{\"id\":\"9\",\"name\":\"Songs\"}]}");
        TabsView view = new TabsView();
        new MoreFmPresenter(view, LearnTestServer.repository(), LearnTestServer.schedulers()).subscribe();

        assertEquals("tabs", view.state);
        assertEquals(3, view.tabs.size());
        assertEquals("0", view.tabs.get(0).getId());
        assertEquals("Recommended", view.tabs.get(0).getName());
        assertEquals("Stories", view.tabs.get(1).getName());
        assertEquals("9", view.tabs.get(2).getId());
    }

    @Test
    public void noCategoriesShowTheEmptyPage() {
        LearnTestServer.ANSWERS.put("getFmCategories", "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        TabsView view = new TabsView();
        new MoreFmPresenter(view, LearnTestServer.repository(), LearnTestServer.schedulers()).subscribe();

        assertEquals("empty", view.state);
        assertNull(view.tabs);
    }
}
