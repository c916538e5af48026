/*
 * PDF lecture screen: a plain content view with a PdfClickListener.
 */
package com.udemy.android.lecture;

import unnamed.PdfClickListener;

public class PDFLectureFragment extends LectureFragment {

    @Override
    void attachListener() {
        content.setOnClickListener(new PdfClickListener(this));
    }
}
