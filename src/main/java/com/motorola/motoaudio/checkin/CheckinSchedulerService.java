/*
 * A JobService that runs the daily check-in upload and keeps a single pending job for itself,
 * timed a few minutes after the next local midnight. When the job runs, onStartJob has
 * CheckinProcessor upload the data, then reschedules with force. A forced schedule cancels the
 * pending job of this service class, found by scanning getAllPendingJobs. A non-forced schedule
 * returns early if such a job exists. New jobs get a random id, so later lookups match on the
 * service class name rather than on the id. The static helpers that cancel and schedule are
 * synchronized on the class.
 */
package com.motorola.motoaudio.checkin;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Service handling the daily check-in scheduling.
 */
public class CheckinSchedulerService extends JobService {
    private static final String TAG = Logger.getTag();

    /**
     * Grace period added after the minimum latency to form the override deadline.
     */
    private static final long MINUTES_DEADLINE_DELAY = 3L;

    @Override
    public boolean onStartJob(JobParameters params) {
        Logger.d(TAG,"onStartJob()");
        Lazy<CheckinProcessor> checkinProcessor = KoinJavaComponent.inject(CheckinProcessor.class);
        checkinProcessor.getValue().handleDailyCheckinData(getApplicationContext());

        try {
            // Forced, so any pending job for this service is cancelled before the next day's job
            // is built.
            scheduleJob(getApplicationContext(), true);
        } catch(RuntimeException e)
        {
            Log.e(TAG,"onStartJob, unable to reschedule a job",e);
        }

        Logger.d(TAG, "onStartJob, completed");

        // False tells JobScheduler the work finished synchronously; the following day is covered
        // by the job scheduled above.
        return false;
    }

    /**
     * cancelJob
     * @param jobId id of the job to cancel
     */
    private static synchronized void cancelJob(Context context, Integer jobId) {
        // jobId must be non-null, because the comparison with -1 unboxes it.
        if (jobId == -1) {
            Logger.d(TAG, "cancelJob, no job has been scheduled.");
            return;
        }
        Log.d(TAG, "cancelJob, cancelling job: " + jobId);
        JobScheduler scheduler =
                context.getSystemService(
                        JobScheduler.class);
        scheduler.cancel(jobId);
    }

    /**
     * Returns the id of the first pending job whose service class matches this class, or null when
     * none is pending.
     */
    private static Integer getCurrentJobId(Context context) {
        ComponentName serviceComponent = new ComponentName(context, CheckinSchedulerService.class);
        JobScheduler scheduler =
                context.getSystemService(
                        JobScheduler.class);
        List<JobInfo> pendingJobList = scheduler.getAllPendingJobs();
        for (JobInfo jobInfo : pendingJobList) {
            if (jobInfo.getService().getClassName().equals(serviceComponent.getClassName())) {
                return jobInfo.getId();
            }
        }
        return null;
    }

    /**
     * Sets today's hour to 0, a random minute 0–4 and a random second 0–29, then adds one day. For
     * example, at 22:10 on the 5th this can give 00:03:17 on the 6th.
     */
    private static long getNextMidnightInMs() {
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(System.currentTimeMillis());
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, new Random().nextInt(5));
        midnight.set(Calendar.SECOND, new Random().nextInt(30));
        midnight.set(Calendar.MILLISECOND, 0);
        midnight.add(Calendar.DAY_OF_MONTH, 1);

        return midnight.getTimeInMillis();
    }

    /**
     * Schedules a JobScheduler job
     */
    public static synchronized void scheduleJob(Context context, boolean force) {
        Integer jobInfoId = getCurrentJobId(context);
        if (force) {
            if (jobInfoId != null) {
                try {
                    cancelJob(context, jobInfoId);
                } catch (Exception e) {
                    Log.e(TAG, "scheduleJob, unable to cancel previous job");
                }
                jobInfoId = null;
            }
        } else {
            if (jobInfoId != null) {
                Logger.d(TAG, "scheduleJob, job ["
                        + jobInfoId + "] has already been scheduled");
                return;
            }
        }

        ComponentName serviceComponent = new ComponentName(context, CheckinSchedulerService.class);
        // A fresh random id is used for each job.
        JobInfo.Builder builder = new JobInfo.Builder(Math.abs(new Random().nextInt()),
                serviceComponent);

        long nextMidnight = getNextMidnightInMs();
        Calendar minDelay = Calendar.getInstance();
        minDelay.setTimeInMillis(System.currentTimeMillis());
        // Example: now 23:00:00 and next target 00:02:10 gives 3,730,000 ms.
        long minDelayInMs = nextMidnight - minDelay.getTimeInMillis();

        Logger.d(TAG, "setDailyAlarm, alarms will run in " + (minDelayInMs) + "ms");

        // With the deadline below, the job window is latency to latency + 180,000 ms, for example
        // 3,730,000 to 3,910,000 ms.
        builder.setMinimumLatency(minDelayInMs);
        // The override deadline is a delay from now, like the minimum latency
        builder.setOverrideDeadline(minDelayInMs + (MINUTES_DEADLINE_DELAY * 60 * 1000L));
        // Persisted jobs survive a device reboot.
        builder.setPersisted(true);
        builder.setRequiresDeviceIdle(false);
        builder.setRequiresCharging(false);

        JobScheduler jobScheduler =
                context.getSystemService(
                        JobScheduler.class);

        try {
            // 1 is JobScheduler.RESULT_SUCCESS; on success the id is read back from the pending
            // list, so jobInfoId stays null when scheduling fails.
            if (1 == jobScheduler.schedule(builder.build())) {
                jobInfoId = getCurrentJobId(context);
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "scheduleJob, error when scheduling job", e);
        }

        if (jobInfoId != null) {
            Logger.d(TAG, "scheduleJob, job has been successfully scheduled ["
                    + jobInfoId + "] .");
        } else {
            Log.w(TAG, "scheduleJob, unable to schedule job.");
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Logger.d(TAG, "onStopJob");
        // True asks JobScheduler to retry the job if it is stopped before finishing.
        return true;
    }
}
