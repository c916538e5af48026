/*
 * Base lecture screen that stacks, in a FrameLayout, a content view from createContentView, a
 * 120-pixel grey bar and a white title, later children drawing over earlier ones. Subclasses
 * replace the content through createContentView and add input handling through attachListener.
 * onCreateView calls attachListener last, so content is already set when it runs. A stored
 * landscape orientation hides the bar and title at start; showLandscapeLectureTitle later shows
 * only the title.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LectureFragment extends Fragment {

    /**
     * These views are null until onCreateView has run.
     */
    public View mLectureActionBarBg ;
    public TextView title ;
    public View content ;

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public void showLandscapeLectureTitle() {
        title.setVisibility(View.VISIBLE);
    }

    View createContentView() {
        return new View(getActivity());
    }

    void attachListener() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());
        layout.addView(content = createContentView());
        layout.addView(mLectureActionBarBg = new View(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT, 120);
        layout.addView(title = new TextView(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLectureActionBarBg.setBackgroundColor(Color.LTGRAY);
        title.setBackgroundColor(Color.WHITE);
        // A launch URI ending in ?title=Intro gives "Intro"; without intent data the title is
        // null.
        title.setText(getActivity().getIntent().getData() == null ? null : getActivity().getIntent().getData().getQueryParameter("title"));
        // An unset value counts as portrait, so only a stored landscape value hides the bar and
        // title.
        int visibility = getUserSharedPreferences().getInt("com.udemy.android.sa.learnAdobeIllustrato.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT)
                == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE;
        mLectureActionBarBg.setVisibility(visibility);
        title.setVisibility(visibility);
        attachListener();
        return layout;
    }
}
