/*
 * Schedules and cancels a daily repeating wake-up alarm that broadcasts to SevenAmReceiver at 7:00
 * in the morning. checkForAlarms consults SharedPref and registers the alarm only when the stored
 * state is NotRunning, flagging it Running before it schedules. setAlarm and cancelAlarm work on a
 * PendingIntent keyed by alarmId. Both scheduling paths move the first trigger to the next day
 * when 7:00 has already passed today.
 */
package com.brirero.inputmethod;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class AlarmClass {
    private Context mContext;
    /**
     * Request code for the PendingIntent used by setAlarm and cancelAlarm; the system matches
     * PendingIntents by this code plus the intent, so both must agree.
     */
    static int alarmId = 1212;
    static int alarmId2 = 12122;

    public AlarmClass(Context context) {
        mContext = context;
    }

    public void setAlarm() {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR, 7);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);

        // Calendar.HOUR is the 12-hour field, so AM_PM must also be set to pin the time to 7:00 AM
        // rather than 7:00 PM.
        time.set(Calendar.AM_PM, Calendar.AM);

        if (System.currentTimeMillis() > time.getTimeInMillis()) {
            // Set the alarm for the next day
            time.setTimeInMillis(time.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }
        setAlarmEveryDay(mContext, time);
    }

    private void setAlarmEveryDay(Context ctx, Calendar targetCal) {
        Intent intent = new Intent(ctx, SevenAmReceiver.class);
        intent.putExtra("ID", String.valueOf(alarmId));
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent for the same request code and
        // refreshes its extras, so a repeated call replaces the alarm rather than adding a second
        // one.
        PendingIntent pendingIntent = PendingIntent
                .getBroadcast(ctx, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am =
                (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        am.setRepeating(AlarmManager.RTC_WAKEUP, targetCal.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public void cancelAlarm() {
        Intent intent = new Intent(mContext, SevenAmReceiver.class);
        intent.putExtra("ID", String.valueOf(alarmId));
        PendingIntent pendingIntent = PendingIntent
                .getBroadcast(mContext, alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // Cancelling both the AlarmManager entry and the PendingIntent itself removes the
        // scheduled alarm and invalidates the token.
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    public void checkForAlarms() {
        SharedPref sharedPref = new SharedPref(mContext);

        // A missing state reads as NotRunning, so the first call after the preferences are empty
        // schedules the alarm.
        if (sharedPref.AlarmRunningState().equals(SharedPref.NotRunning)) {
            Log.e("Alarm--", "Setting Now");
            //No Alarm running, so setting up the Alarms now.
            sharedPref.setAlarmRunningState(SharedPref.Running);

            //Setting up the daily notification Alarm
            Intent notificationIntent = new Intent(mContext, SevenAmReceiver.class);

            // Set the alarm to start at 7 AM
            Calendar calendar = Calendar.getInstance();
            // HOUR_OF_DAY 7 gives 7:00 AM; if it is already later, the first trigger is tomorrow.
            calendar.set(Calendar.HOUR_OF_DAY, 7);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                            AlarmManager.INTERVAL_DAY, pendingIntent);
        } else {
            Log.e("Alarm---", "Already Set");
        }
    }
}
