package refactor.common.picturePicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import refactor.common.pictureView.FZPictureViewer;

/**
 * The gallery picker screen: a grid of the current album's pictures, an album list that slides
 * over it, and in multi mode a bottom bar to preview and send the selection.
 */
public class FZPicturePickerFragment extends Fragment implements FZPicturePickerContract$View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.gv_pictures)
    GridView mGvPictures;
    @BindView(R.id.tv_album)
    TextView mTvAlbum;
    @BindView(R.id.tv_preview)
    TextView mTvPreview;
    @BindView(R.id.view_mark)
    View mViewMark;
    @BindView(R.id.lv_album)
    ListView mLvAlbum;
    @BindView(R.id.layout_bottom)
    View mLayoutBottom;
    @BindView(R.id.tv_send)
    TextView mTvSend;

    private FZPicturePickerContract$Presenter presenter;
    private CommonAdapter<FZPicture> pictureAdapter;
    private CommonAdapter<FZAlbum> albumAdapter;
    private Unbinder unbinder;

    @Override
    public void setPresenter(FZPicturePickerContract$Presenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_picture_picker, container, false);
        unbinder = ButterKnife.bind(this, view);
        pictureAdapter = new CommonAdapter<FZPicture>() {
            @Override
            public BaseViewHolder<FZPicture> createViewHolder(int viewType) {
                return new FZPictureVH(presenter);
            }
        };
        mGvPictures.setAdapter(pictureAdapter);
        mGvPictures.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                FZPicture picture = pictureAdapter.getItem(position);
                presenter.setPictureSelected(presenter.isSingleSelect() || !picture.isSelected, position);
                pictureAdapter.notifyDataSetChanged();
            }
        });
        albumAdapter = new CommonAdapter<FZAlbum>() {
            @Override
            public BaseViewHolder<FZAlbum> createViewHolder(int viewType) {
                return new FZAlbumVH();
            }
        };
        mLvAlbum.setAdapter(albumAdapter);
        mLvAlbum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Switches the grid to the album at position.
                presenter.selectAlbum(position);
                showAlbumList(false);
            }
        });
        if (presenter.isSingleSelect()) {
            mTvSend.setVisibility(View.GONE);
            mTvPreview.setVisibility(View.GONE);
        }
        updateSelectCount(0, 0);
        presenter.loadAlbums(requireActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.img_back, R.id.layout_album, R.id.layout_bottom, R.id.tv_preview, R.id.tv_send})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            requireActivity().finish();
        } else if (id == R.id.layout_album) {
            showAlbumList(mLvAlbum.getVisibility() != View.VISIBLE);
        } else if (id == R.id.tv_preview) {
            ArrayList<String> selected = presenter.getSelectedPaths();
            FZPictureViewer.create().setPictureUrls(selected).show(requireActivity());
        } else if (id == R.id.tv_send) {
            Intent data = new Intent();
            data.putStringArrayListExtra(FZPicker.KEY_SELECTED_PICTURES, new ArrayList<>(presenter.getSelectedPaths()));
            returnResult(data);
        }
    }

    private void showAlbumList(boolean show) {
        mLvAlbum.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewMark.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPictures(List<FZPicture> pictures) {
        pictureAdapter.setDatas(pictures);
    }

    @Override
    public void showAlbums(List<FZAlbum> albums, String pictureName) {
        albumAdapter.setDatas(albums);
        mTvAlbum.setText(pictureName);
        mTvTitle.setText(pictureName);
    }

    @Override
    public void notifyPictureChanged(int start, int count) {
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateSelectCount(int count, int max) {
        boolean any = count > 0;
        mTvPreview.setEnabled(any);
        mTvSend.setEnabled(any);
        String send = getString(R.string.text_send);
        mTvSend.setText(any ? send + "(" + count + "/" + max + ")" : send);
    }

    @Override
    public void clearSelection() {
        pictureAdapter.setDatas(new ArrayList<FZPicture>());
        updateSelectCount(0, 0);
    }

    @Override
    public void returnResult(Intent data) {
        Activity activity = requireActivity();
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
