/*
 * On a click, shows the PDF lecture fragment's landscape title when the saved lecture orientation
 * is landscape and its action bar background is gone.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfClickListener implements View.OnClickListener {

    final PDFLectureFragment fragment ;

    public PdfClickListener(PDFLectureFragment fragment) {
        this.fragment = fragment ;
    }

    @Override
    public void onClick(View view) {
        // With no saved orientation the default is portrait, so the title stays hidden.
        if( fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.learnAdobeIllustrato.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
                fragment.mLectureActionBarBg.getVisibility() == View.GONE ) {
            fragment.showLandscapeLectureTitle();
        }
    }
}
