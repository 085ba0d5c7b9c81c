/*
 * Opens the comment-detail screen from a route, hosting AllCommentDetailFragment and feeding it
 * the route's arguments. onCreate injects the @Autowired extras and copies them into the
 * AllCommentDetailViewModel kept in this activity's ViewModelStore, which the fragment fetches
 * from the same store. It then records a page-browse tracking event whose page_from depends on the
 * comment type.
 */
package refactor.business.commentDetail;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;
import com.fz.module.service.router.Router;

import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.sensors.FZSensorsTrack;

@Route(path = "/AppRouter/commentDetail")
public class AllCommentDetailActivity extends SingleFragmentActivity<AllCommentDetailFragment> {

    @Override
    protected AllCommentDetailFragment createFragment() {
        return new AllCommentDetailFragment();
    }

    @Autowired
    MiniVideoComment miniVideoComment;
    @Autowired
    String pid;
    @Autowired
    String reportUrl;
    @Autowired
    CommentType commentType;
    @Autowired
    String authorId;
    @Autowired
    String fmId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired fields; they are read right after, so this call must come before
        // the ViewModel setup.
        Router.getInstance().inject(this);

        SystemBarHelper.tintStatusBar(this, Color.WHITE,0);
        SystemBarHelper.setStatusBarDarkMode(this);

        // Using the activity's own store means the fragment, which asks requireActivity() for the
        // same class, gets this very instance with these values.
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance());
        AllCommentDetailViewModel viewModel = provider.get(AllCommentDetailViewModel.class);
        viewModel.setMiniVideoComment(miniVideoComment);
        viewModel.setCourseId(pid);
        viewModel.setReportUrl(reportUrl);
        viewModel.setCommentType(commentType);
        viewModel.setAuthorId(authorId);
        viewModel.setFmId(fmId);
        Map<String, Object> map = new HashMap<>();
        map.put("page", "评论详情");
        map.put("event_type", "浏览");
        // Same mapping as the fragment's getPageFrom; a type not listed here leaves page_from out
        // of the event.
        switch (commentType){
            case TV:
                map.put("page_from", "tv");
                break;
            case TOPIC:
                map.put("page_from", "话题");
                break;
            case DUB_SHOW:
                map.put("page_from", "作品页");
                break;
            case SPECIAL_COLUMN:
                map.put("page_from", "专栏");
                break;
            case AUDIO:
                map.put("page_from", "听力");
                break;
        }
        FZSensorsTrack.trackEvent("app_page_browse", map);
    }
}
