/*
 * Shows a two-column grid of course albums and lets the user open, remove or mark them as
 * learning. The grid reads the presenter's video list, and the presenter holds the edit flag and
 * does loading, removing and setting learning. onCreateView inserts a toolbar above the grid and
 * builds the remove dialog and the adapter. onViewCreated then appends a bottom action bar under
 * the root view, using the inflater saved earlier. Edit mode is entered from the toolbar's edit
 * button and left through exitEditMode. While editing, view-holder callbacks keep a selection
 * count that enables or disables the bottom buttons.
 */
package refactor.business.main.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.main.contract.FZBookManageContract$Presenter;
import refactor.business.main.contract.FZBookManageContract$View;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.common.base.FZBaseGridFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.utils.FZViewUtils;

/**
 * 教材管理.
 */
public class FZBookManageFragment extends FZBaseGridFragment<FZBookManageContract$Presenter>
        implements FZBookManageContract$View, FZBaseCourseVideoVH.OnSelectListener {
    /**
     * Toolbar title; the presenter sets its text through showTitle.
     */
    private TextView titleView;

    /**
     * Bottom-bar remove button. It is enabled only while selectedCount is above 0, and its label
     * then shows the count.
     */
    private TextView removeView;
    /**
     * Bottom-bar set-learning button. It is enabled only when exactly one item is selected and the
     * presenter reports that the learning item is not among the selection.
     */
    private TextView setLearningView;
    private Button cancelButton;
    private ImageView editImage;
    private ImageView addImage;
    /**
     * Bottom bar and the divider above it. setBottomVisible always shows or hides the two
     * together.
     */
    private View bottomView;
    private View dividerView;
    /**
     * Running count of selected items, kept from onItemSelected callbacks. It is reset to 0 only
     * by exitEditMode and never clamped, so every select must be paired with a deselect.
     */
    private int selectedCount;

    /**
     * Grid adapter built in onCreateView over the presenter's list. notifyDataSetChanged is called
     * after edit-mode and load-more changes so the cells redraw in the new state.
     */
    private CommonAdapter<FZICourseVideo> adapter;

    /**
     * Saved in onCreateView so that onViewCreated can inflate the bottom bar later with the same
     * inflater.
     */
    private android.view.LayoutInflater layoutInflater;
    /**
     * Set to true by the toolbar edit button. The toolbar and grid-click branches check the
     * presenter's isEditing instead.
     */
    private boolean editMode;
    /**
     * Built once by initRemoveDialog. The remove button shows it, and only its positive button
     * calls the presenter's remove.
     */
    private AlertDialog removeDialog;
    /**
     * Read from the "from" argument in onCreate. Each album opened from the grid gets it as the
     * "textbook_from" extra.
     */
    private String from;

    /**
     * Inflates the toolbar and inserts it at index 0 of the container, so it sits above the
     * fragment's content. If the presenter is already editing when the view is built, the add and
     * edit icons start hidden.
     */
    private void initToolbar(LayoutInflater inflater, ViewGroup container) {
        View toolbarView = inflater.inflate(R.layout.fz_toolbar_book_manage, container, false);
        container.addView(toolbarView, 0);
        ImageView backView = (ImageView) toolbarView.findViewById(R.id.img_back);
        titleView = (TextView) toolbarView.findViewById(R.id.tv_title);
        addImage = (ImageView) toolbarView.findViewById(R.id.img_add);
        addImage.setImageResource(R.drawable.study_icon_add);
        editImage = (ImageView) toolbarView.findViewById(R.id.img_edit);
        editImage.setImageResource(R.drawable.study_icon_edit);
        cancelButton = (Button) toolbarView.findViewById(R.id.btn_cancel);
        if (mPresenter.isEditing()) {
            addImage.setVisibility(View.GONE);
            editImage.setVisibility(View.GONE);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_back:
                        mActivity.finish();

                        break;
                    case R.id.img_add:
                        // Opens the grade chooser screen and records the add event.
                        startActivity(AptIntent.create(FZIntentCreator.class).chooseGradeActivity(mActivity));
                        umengEvent("home_my_course_add");
                        break;
                    case R.id.img_edit:
                        // Entering edit mode hides add and edit, shows cancel and the bottom bar,
                        // and sets the presenter's flag before the redraw. The cells must read the
                        // new flag when notifyDataSetChanged rebuilds them.
                        editMode = true;
                        editImage.setVisibility(View.GONE);
                        addImage.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);
                        setBottomVisible(true);
                        mPresenter.setEditMode(true);
                        adapter.notifyDataSetChanged();
                        umengEvent("home_my_course_edit");
                        break;
                    // Cancel reuses exitEditMode, which clears the selection and leaves edit
                    // mode.
                    case R.id.btn_cancel:
                        exitEditMode();
                        break;
                }
            }
        };
        FZViewUtils.setClickListener(backView, onClickListener);
        FZViewUtils.setClickListener(addImage, onClickListener);
        FZViewUtils.setClickListener(editImage, onClickListener);
        FZViewUtils.setClickListener(cancelButton, onClickListener);


    }

    /**
     * Localized label text supplied to the presenter for the learning item.
     */
    @Override
    public String getLearningText() {
        return getString(R.string.learning);
    }

    /**
     * After the base class toggles load-more, the adapter is redrawn so the grid reflects the
     * change.
     */
    @Override
    public void setLoadMoreEnabled(boolean enable) {
        super.setLoadMoreEnabled(enable);
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts the caller's value under the "from" key, which onCreate reads back into the from field.
     */
    public static FZBookManageFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        FZBookManageFragment fragment = new FZBookManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called by the presenter and writes into the toolbar title. initToolbar must have run first.
     */
    @Override
    public void showTitle(String text) {
        titleView.setText(text);
    }

    @Override
    public String getUpdatingText() {
        return getString(R.string.updating);
    }

    /**
     * Appends the divider and the bottom bar to the end of the given container, below the grid.
     * The bar starts hidden until edit mode is entered.
     */
    private void initBottomBar(LayoutInflater inflater, ViewGroup container) {
        //底部操作
        bottomView = inflater.inflate(R.layout.fz_view_book_bottom, container, false);
        dividerView = inflater.inflate(R.layout.view_line_grey_vertical, container, false);


        container.addView(dividerView);
        container.addView(bottomView);

        removeView = (TextView) bottomView.findViewById(R.id.tv_remove);
        setLearningView = (TextView) bottomView.findViewById(R.id.tv_set_learning);
        FZViewUtils.setClickListener(removeView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing always goes through the confirmation dialog and never calls the
                // presenter directly.
                removeDialog.show();
                umengEvent("home_my_course_edit_remove");
            }
        });

        FZViewUtils.setClickListener(setLearningView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set learning calls the presenter at once, with no confirmation step.
                mPresenter.setLearning();
                umengEvent("home_my_course_edit_learning");
            }
        });
        setBottomVisible(false);
    }

    private void initRemoveDialog() {
        removeDialog = new AlertDialog.Builder(mActivity).setMessage(R.string.sure_remove_album)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.remove();
                    }
                }).setNegativeButton(R.string.cancel, null).create();
    }

    private void setBottomVisible(boolean visible) {
        if (visible) {
            dividerView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Called by each cell's view holder when its selection changes. For example, selecting two
     * cells gives a count of 2: remove is enabled with the count label, and set-learning is
     * disabled because the count is not 1. Deselecting one gives 1, and set-learning becomes
     * enabled if the presenter says the learning item is not selected.
     */
    @Override
    public void onItemSelected(int position, boolean selected) {
        if (selected)
        {
            selectedCount ++;
        }
        else {
            selectedCount --;
        }
        if (selectedCount > 0)
        {
            removeView.setEnabled(true);
            removeView.setText(getString(R.string.remove_count, selectedCount));
        }
        else {
            removeView.setEnabled(false);
            removeView.setText(R.string.remove);
        }

        // Set-learning needs exactly one selection. At 0, or at 2 or more, it is disabled.
        if (selectedCount == 1 && !mPresenter.isLearningSelected())
        {
            setLearningView.setEnabled(true);
        }
        else
            setLearningView.setEnabled(false);

    }

    /**
     * Leaves edit mode. It resets the count and buttons, then turns off the
     * presenter's edit flag before redrawing the cells.
     */
    @Override
    public void exitEditMode() {
        selectedCount = 0;
        removeView.setEnabled(false);
        removeView.setText(R.string.remove);
        editImage.setVisibility(View.VISIBLE);
        addImage.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        setBottomVisible(false);
        // The presenter's flag is cleared before the redraw so the cells leave their edit state.
        mPresenter.setEditMode(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
    }

    /**
     * Saves the inflater and builds the base grid view. If there is no presenter, it returns that
     * view without the toolbar, the dialog, the adapter or the grid setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (mPresenter == null) {
            return rootView;
        }
        initToolbar(inflater, container);
        initRemoveDialog();

        // The adapter reads the presenter's videos list, so changes to that list show
        // after notifyDataSetChanged.
        adapter = new CommonAdapter<FZICourseVideo>(mPresenter.getVideos()) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new FZCourseVideoVH(FZBookManageFragment.this);
            }
        };

        // Pull-to-refresh is off and onRefresh does nothing. Only load-more fetches, through
        // loadMore.
        refreshView.getLoadMoreView().setNoMoreText("");
        refreshView.setRefreshEnable(false);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        refreshView.getEmptyView().setEmptyImage(R.drawable.home_img_textbook_bg);
        refreshView.getEmptyView().setEmptyText(getString(R.string.empty_book));

        // Two columns, with vertical and horizontal gaps taken from dimension resources.
        GridView gridView = refreshView.getGridView();
        gridView.setNumColumns(2);
        gridView.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.space_video_vertical));
        gridView.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.space_video_horizontal));

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While editing, the album screen is opened with 2000 as an extra argument.
                // Otherwise it is opened plainly, and if the tapped item is an FZCourseAlbum the
                // presenter is also told it was selected. Both branches add the same two extras.
                if (mPresenter.isEditing())
                {
                    Intent intent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity, adapter.getItem(position).getId(), 2000);
                    intent.putExtra("textbook_from", from);
                    intent.putExtra("from", "教材列表");
                    startActivity(intent);
                }
                else {
                    Intent intent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity, adapter.getItem(position).getId());
                    intent.putExtra("textbook_from", from);
                    intent.putExtra("from", "教材列表");
                    startActivity(intent);
                    final FZICourseVideo video = adapter.getItem(position);
                    if (video instanceof FZCourseAlbum) {
                        mPresenter.selectAlbum((FZCourseAlbum) video);
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bottom bar is added to the parent of the fragment's root view, so it sits beside
        // that view rather than inside it. This relies on layoutInflater having been saved in
        // onCreateView.
        initBottomBar(layoutInflater, (ViewGroup) view.getParent());
    }
}
