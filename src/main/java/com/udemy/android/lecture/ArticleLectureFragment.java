package com.udemy.android.lecture;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {

    @Override
    void join() {
        content.setOnTouchListener(new ArticleTouchListener(this));
    }
}
