/*
 * Article lecture screen: the base layout with an ArticleTouchListener on the content view.
 */
package com.udemy.android.lecture;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {

    @Override
    void attachListener() {
        content.setOnTouchListener(new ArticleTouchListener(this));
    }
}
