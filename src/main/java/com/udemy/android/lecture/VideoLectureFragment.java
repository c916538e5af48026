/*
 * Video lecture screen whose content is a VideoView tied to a MediaController. The controller
 * drives the view as its player and anchors to it, and the view shows it. The controller is kept
 * in a field so listeners and tests can reach it.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoClickListener;

public class VideoLectureFragment extends LectureFragment {

    public MediaController controller ;

    @Override
    View createContentView() {
        VideoView video = new VideoView(getActivity());
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
        video.setMediaController(controller);
        return video;
    }

    @Override
    void attachListener() {
        content.setOnClickListener(new VideoClickListener(this));
    }
}
