/*
 * Retrofit callback for a SetupVisitJob request: on success it stores the visit hash in a static
 * interceptor field and in the job application's shared preferences, schedules the next refresh,
 * and likewise stores the visitor hash and the country id when present.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback<Visit> {

    final SetupVisitJob job ;

    public VisitCallback(SetupVisitJob job) {
        this.job = job ;
    }

    @Override
    public void success(Visit visit, Response response) {
        handleVisit(visit, response);
    }

    public void handleVisit(Visit visit, Response response ) {
        // A null visit or blank hash leaves every token and preference unchanged and skips
        // rescheduling the refresh.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            job.application.addToSharedPref("com.udemy.android.sa.learnAdobeIllustrato.visit", UdemyAPIRequestInterceptor.visitToken);
                // schedule the next visit refresh
            SetupVisitJob.updateVisitRefreshTimer(job.application);
            // Visitor and country are optional; each is stored only when its own hash or id is
            // non-blank, independently of the other.
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                job.application.addToSharedPref("com.udemy.android.sa.learnAdobeIllustrato.visitor", UdemyAPIRequestInterceptor.visitorToken);
            }
            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                job.application.addToSharedPref("com.udemy.android.sa.learnAdobeIllustrato.country", visit.getCountry().getId());
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Failures are only logged; the earlier visit token stays and no refresh is scheduled
        // here.
        L.e(error);
    }
}
