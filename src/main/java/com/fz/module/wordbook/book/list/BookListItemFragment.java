/*
 * Shows the books of one category as a page of the chooser. It keeps its own
 * BookListItemViewModel, linked to the activity-scoped BookListViewModel, and requests the
 * category's books the first time the page resumes. The books are rendered through one adapter
 * that is kept across view recreation. The per-page ViewModel's LiveData drive the list and a
 * modal wait dialog. They also finish the screen once a book is added or changed, announcing it
 * with a BookChangeEvent.
 */
package com.fz.module.wordbook.book.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.event.BookChangeEvent;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentBookListItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookListItemFragment extends BaseFragment {

    private ModuleWordbookFragmentBookListItemBinding binding;
    private BookListItemViewModel viewModel;
    private BookListViewModel bookListViewModel;
    private CommonRecyclerAdapter<BookListItem> adapter;
    private WaitDialog waitDialog;
    private String categoryId;
    /**
     * Set on the first onResume, so the initial request runs once per fragment instance; later
     * loads come only from the retry button.
     */
    private boolean dataRequested;

    private void reloadBooks(View view) {
        viewModel.refresh(categoryId);
    }

    /**
     * The adapter is created once and reused; later emissions only replace its data.
     */
    private void updateBookList(List<BookListItem> bookListItems) {
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<BookListItem>(bookListItems) {
                @Override
                public BaseViewHolder<BookListItem> createViewHolder(int viewType) {
                    // The holder type is picked each time a holder is created, from the
                    // ViewModel's isMine flag, and both types get the host's change mode.
                    if (viewModel.isMine()){
                        return new BookListItemMyVH(viewModel, bookListViewModel.isChange());
                    }else {
                        return new BookListItemVH(viewModel, bookListViewModel.isChange());
                    }
                }
            };
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    BookListItem bookListItem = (BookListItem) adapter.getItem(position);
                    if (bookListItem != null) {
                        WordBookRouter.openVocabulary(bookListItem.getId(), bookListItem.getTitle());
                    }
                }
            });

        } else {
            adapter.setDatas(bookListItems);
        }
    }

    /**
     * Only the two modal states act on the dialog; any other loading state is ignored here.
     */
    private void handleModalLoading(LoadingState loadingState) {
        switch (loadingState) {
            case MODAL_LOADING:
                waitDialog.show();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
        }
    }

    /**
     * The event is posted before finishing; the first-choose screen opens only when the screen was
     * not launched in change mode.
     */
    private void onBookAdded(String bookId) {
        EventBus.getDefault().post(new BookChangeEvent(bookId));
        activity.finish();
        if (!bookListViewModel.isChange()) {
            WordBookRouter.openFirstChooseBook(bookId);
        }
    }

    /**
     * A false value is ignored; only true posts the change event and closes the screen.
     */
    private void onBookChanged(Boolean bool) {
        if (bool) {
            EventBus.getDefault().post(new BookChangeEvent(true));
            activity.finish();
        }
    }

    /**
     * The value is read back in onCreateView as categoryId; without arguments categoryId stays
     * null.
     */
    public static BookListItemFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        args.putString("category_id", categoryId);
        BookListItemFragment bookListItemFragment = new BookListItemFragment();
        bookListItemFragment.setArguments(args);
        return bookListItemFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleWordbookFragmentBookListItemBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            categoryId = getArguments().getString("category_id");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setRefreshEnable(false);
        binding.recyclerView.setPlaceHolderView(new PlaceHolderView(activity)
                .setRetryListener(view -> reloadBooks(view)));
        // When the view is recreated for a retained fragment instance, the existing adapter is
        // attached to the new RecyclerView, so the loaded list reappears without a new request.
        if (adapter != null) {
            binding.recyclerView.setAdapter(adapter);
        }
        waitDialog = new WaitDialog(activity);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataRequested) {
            dataRequested = true;
            viewModel.refresh(categoryId);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The item ViewModel is scoped to this fragment, one per page, while the host ViewModel
        // comes from the activity and is shared by all pages.
        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(BookListItemViewModel.class);
        BookListViewModel hostViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get(BookListViewModel.class);
        this.bookListViewModel = hostViewModel;
        viewModel.setHostViewModel(hostViewModel);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // onViewCreated runs before onResume, so these observers are in place when onResume issues
        // the first refresh.
        viewModel.bookList.observe(getViewLifecycleOwner(), bookListItems -> updateBookList(bookListItems));
        viewModel.loadingState.observe(getViewLifecycleOwner(), loadingState -> handleModalLoading(loadingState));
        viewModel.addBookId.observe(getViewLifecycleOwner(), bookId -> onBookAdded(bookId));
        viewModel.changeBook.observe(getViewLifecycleOwner(), bool -> onBookChanged(bool));
    }
}
