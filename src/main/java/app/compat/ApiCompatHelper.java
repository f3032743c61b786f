package app.compat;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import java.util.Locale;

/**
 * Each method makes exactly one platform call or field write, so a caller can reach that API
 * through a single call.
 */
public abstract class ApiCompatHelper {
    public static Locale.LanguageRange newLanguageRange(String range) {
        return new Locale.LanguageRange(range);
    }

    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem work) {
        jobScheduler.enqueue(jobInfo, work);
    }

    public static JobWorkItem newWorkItem(Intent work) {
        return new JobWorkItem(work);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void enableUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /**
     * Has no effect.
     */
    public static void doNothing() {
    }
}
