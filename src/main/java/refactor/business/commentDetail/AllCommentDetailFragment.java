/*
 * Specialises the shared comment-detail fragment for the all-comments screen, reading its state
 * from the AllCommentDetailViewModel set up by the host activity. It derives the tracking
 * page_from and the source row's visibility from the comment type. When its view is torn down, it
 * asks other screens to reload comments if the ViewModel reports that a refresh is needed.
 */
package refactor.business.commentDetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.detail.comment.detail.CommentDetailFragment;
import com.fz.module.minivideo.detail.comment.detail.CommentDetailViewModel;

import org.greenrobot.eventbus.EventBus;

public class AllCommentDetailFragment extends CommentDetailFragment {

    private AllCommentDetailViewModel viewModel2;

    @Override
    protected CommentDetailViewModel createViewModel() {
        ViewModelProvider provider = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance());
        // Kept in viewModel2, typed as AllCommentDetailViewModel, because the later methods need
        // its comment type and refresh flag.
        return viewModel2 = provider.get(AllCommentDetailViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getPageFrom() {
        switch (viewModel2.getCommentType()){
            case TV:
                return "tv";
            case TOPIC:
                return "话题";
            case DUB_SHOW:
                return "作品页";
            case SPECIAL_COLUMN:
                return "专栏";
            case AUDIO:
                return "听力";
        }
        return super.getPageFrom();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted only when needRefresh is set, so leaving without changes sends no event.
        if (viewModel2.isNeedRefresh()){
            EventBus.getDefault().post(new EventRefreshComment());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The source row stays visible only for DUB_SHOW and AUDIO comments.
        if (viewModel2.getCommentType() != CommentType.DUB_SHOW
                && viewModel2.getCommentType() != CommentType.AUDIO){
            binding.layoutSource.setVisibility(View.GONE);
        }
    }
}
