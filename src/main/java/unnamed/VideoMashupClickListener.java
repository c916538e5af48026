/*
 * On a click, shows the mashup lecture fragment's landscape title when the saved orientation is
 * landscape and the action bar background is gone, then shows its controller if present.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {

    final VideoMashupLectureFragment fragment ;

    public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment ;
    }

    @Override
    public void onClick(View view) {
        if( fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.learnAdobeIllustrato.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
                fragment.mLectureActionBarBg.getVisibility() == View.GONE ) {
            fragment.showLandscapeLectureTitle();
        }
        // The controller can be null, so show() is called only after the check; it runs
        // independently of the title branch above.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
