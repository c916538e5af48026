package com.udemy.android.lecture;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {

    @Override
    void join() {
        content.setOnClickListener(new VideoMashupClickListener(this));
    }
}
