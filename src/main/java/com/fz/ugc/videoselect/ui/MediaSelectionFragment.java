/*
 * Shows album media in a grid and exposes the item the user picked. Once the activity exists, it
 * builds the adapter and grid layout, then attaches the media collection and starts loading.
 * Loaded cursors are swapped into the adapter, and a reset swaps in null. The collection is
 * detached when the view is destroyed. Selection state lives in the adapter, and this fragment
 * only reads it.
 */
package com.fz.ugc.videoselect.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.ugc.R;
import com.fz.ugc.videoselect.AlbumMediaLoader;
import com.fz.ugc.videoselect.entity.Item;
import com.fz.ugc.videoselect.entity.SelectionSpec;
import com.fz.ugc.videoselect.model.AlbumMediaCollection;
import com.fz.ugc.videoselect.ui.adapter.AlbumMediaAdapter;
import com.fz.ugc.videoselect.ui.widget.MediaGridInset;
import com.fz.ugc.videoselect.utils.UIUtils;

public class MediaSelectionFragment extends Fragment implements AlbumMediaCollection.AlbumMediaCallbacks {

    private final AlbumMediaCollection mediaCollection = new AlbumMediaCollection();
    private RecyclerView recyclerView;
    private AlbumMediaAdapter adapter;


    public MediaSelectionFragment() {
    }

    public static MediaSelectionFragment newInstance(boolean showCamera) {
        // showCamera is a static field on the loader class, so this setting is shared by every
        // fragment and applies to loaders created afterwards.
        AlbumMediaLoader.showCamera = showCamera;
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        return fragment;
    }

    @Override
    public void onAlbumReset() {
        adapter.swapCursor(null);
    }

    @Override
    public void onAlbumLoaded(Cursor cursor) {
        adapter.swapCursor(cursor);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // recyclerView was assigned in onViewCreated, which runs before this method, so it is
        // non-null here.
        adapter = new AlbumMediaAdapter(getContext(), recyclerView);
        recyclerView.setHasFixedSize(true);
        SelectionSpec selectionSpec = SelectionSpec.getInstance();
        int spanCount;
        // A positive spacing lets the span count be derived from the screen instead of taken from
        // the fixed spanCount setting.
        if (selectionSpec.spacing > 0) {
            spanCount = UIUtils.spanCount(getContext(), selectionSpec.spacing);
        } else {
            spanCount = selectionSpec.spanCount;
        }

        // Any result below 1 falls back to 3 columns; for example, a spacing of 0 and a spanCount
        // of 0 in the spec give a 3-column grid.
        if (spanCount < 1) {
            spanCount = 3;
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

        int spacing = getResources().getDimensionPixelSize(R.dimen.module_ugc_media_grid_spacing);
        recyclerView.addItemDecoration(new MediaGridInset(spanCount, spacing, false));
        recyclerView.setAdapter(adapter);

        mediaCollection.attach(getActivity(), this);
        mediaCollection.startLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_ugc_fragment_media_selection, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mediaCollection.detach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerview);
    }

    public int getSelectedPosition() {
        return adapter.getSelectedPosition();
    }

    public Item getSelectedItem() {
        return adapter.getSelectedItem();
    }
}
