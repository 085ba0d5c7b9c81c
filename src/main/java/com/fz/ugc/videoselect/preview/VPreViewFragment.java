/*
 * Plays a single video in a loop on a TextureView and reports which video it plays. The player is
 * built in onCreate from the host activity's "path" intent extra and gets its texture view once
 * the view exists. It plays on resume, pauses on pause and is released on destroy.
 */
package com.fz.ugc.videoselect.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fz.ugc.R;
import com.fz.ugc.player.UGCPlayer;

public class VPreViewFragment extends Fragment {

    TextureView videoView;
    UGCPlayer player;

    public static VPreViewFragment newInstance() {
        VPreViewFragment fragment = new VPreViewFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new UGCPlayer(getContext());
        player.setRepeat(true);
        // The path comes from the activity's launching intent, not from fragment arguments, so the
        // host must carry a "path" extra.
        String path = getActivity().getIntent().getStringExtra("path");
        player.setUrl(path);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_ugc_fragment_vpreview, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.play();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        videoView = view.findViewById(R.id.tv_video_show);
        player.setTextureView(videoView);
    }

    public String getSelectedPath() {
        // Returns whatever the player reports as its media URL.
        return player.getMediaUrl();
    }
}
