/*
 * Keeps its parent's video view and controller; only the click listener differs.
 */
package com.udemy.android.lecture;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {

    @Override
    void attachListener() {
        content.setOnClickListener(new VideoMashupClickListener(this));
    }
}
