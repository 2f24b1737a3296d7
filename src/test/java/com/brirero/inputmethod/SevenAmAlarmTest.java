/*
 * Robolectric tests for the daily 7 AM alarm. Starting MainActivity must schedule exactly one
 * repeating alarm aimed at SevenAmReceiver, and a second start must add none. The trigger must be
 * the next 7:00 within a day, and cancelAlarm must remove the alarm. Firing it must post a
 * notification only while the stored preference is 0. Alarms are read from the shadow
 * AlarmManager.
 */
package com.brirero.inputmethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brirero.inputmethod.indic.setup.MainActivity;
import com.mqmkeyboard.photoframe.altafhussain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SevenAmAlarmTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf(alarmManager).getScheduledAlarms();
    }

    /**
     * Launches the activity, checks that exactly one alarm was scheduled, then cancels it so the
     * shadow list is empty again. The returned PendingIntent can still be sent by hand.
     */
    private PendingIntent startAppAndTakeItsAlarm() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, alarms().size());
        PendingIntent operation = alarms().get(0).operation;
        alarmManager.cancel(operation);
        return operation;
    }

    @Test
    public void startSchedulesTheDailyAlarmOnce() {
        PendingIntent operation = startAppAndTakeItsAlarm();
        assertEquals(SevenAmReceiver.class.getName(),
                shadowOf(operation).getSavedIntent().getComponent().getClassName());
        // The second start schedules nothing, even though the first alarm was cancelled.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void startAfterSevenAmSchedulesTomorrowsSevenAm() {
        TimeZone zone = TimeZone.getDefault();
        long day = AlarmManager.INTERVAL_DAY;
        // A zone where it is now noon, so 7 AM today has passed.
        TimeZone.setDefault(new SimpleTimeZone((int) (day / 2 - System.currentTimeMillis() % day), "noon"));
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // With 7 AM already past, the trigger must fall within the next 24 hours, which makes
            // it tomorrow's 7:00.
            long trigger = alarms().get(0).getTriggerAtMs();
            assertTrue(trigger > System.currentTimeMillis());
            assertTrue(trigger <= System.currentTimeMillis() + day);
        } finally {
            // Restores the real zone so that later tests don't run at the fake noon.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void setAlarmSchedulesNextSevenAmAndCancelAlarmRemovesIt() {
        AlarmClass alarm = new AlarmClass(context);
        alarm.setAlarm();
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms().get(0);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(scheduled.getTriggerAtMs());
        // Read back in the default zone, the trigger must be exactly 7:00.
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertTrue(scheduled.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(scheduled.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        // The alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.getIntervalMs());
        alarm.cancelAlarm();
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void alarmPostsNotificationOpeningMainActivityOnlyWhileOn() throws Exception {
        PendingIntent operation = startAppAndTakeItsAlarm();
        // Preference 1 turns notifications off, so sending the alarm's intent must post nothing.
        new SharedPref(context).SET_AlarmuserPreference(1);
        operation.send();
        // Idling the main looper lets the broadcast reach the receiver before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());

        new SharedPref(context).SET_AlarmuserPreference(0);
        operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(notificationManager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(context.getString(R.string.app_name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Tapping the notification must open MainActivity with the extra Type set to "7am".
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("7am", opens.getStringExtra("Type"));
    }
}
