/*
 * Broadcast receiver run by the daily alarm: when the user's notification preference is 0 it
 * stores a random index in SharedPref and posts a notification that opens MainActivity with the
 * extra Type set to "7am". Any other preference value makes the broadcast do nothing.
 */
package com.brirero.inputmethod;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.support.v7.app.NotificationCompat;

import com.brirero.inputmethod.indic.setup.MainActivity;
import com.mqmkeyboard.photoframe.altafhussain.R;

import java.util.Random;

public class SevenAmReceiver extends BroadcastReceiver {

    SharedPref sharedPref;
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        sharedPref = new SharedPref(context);

        // accepting callbacks only if alarm is not disabled by user
        if (sharedPref.GET_AlarmuserPreference() == 0) {
            generateNotificationTextPosition();

            //Code For showing the notification--->

            Intent mainActivityIntent = new Intent(context, MainActivity.class);
            mainActivityIntent.putExtra("Type", "7am");
            // NEW_TASK is required to start an activity from a receiver context, and CLEAR_TASK
            // replaces whatever task that activity already had.
            mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            int uniqueId = 1;
            mainActivityIntent.setAction("xcom.pakistanifoodrecipes.urdudesikhanay.bachonkepakwan" + uniqueId);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The vibrate pattern waits one second then vibrates one second, the LED blinks green
            // three seconds on and three off, and auto-cancel removes the notification once it is
            // tapped.
            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText("Take a look at Amazing MQM Theme Keyboard app..! ")
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setVibrate(new long[]{1000, 1000})
                    .setLights(Color.GREEN, 3000, 3000)
                    .setAutoCancel(true)
                    .build();

            // A fixed id of 1 means each day's notification replaces the previous one if it is
            // still shown.
            notificationManager.notify(uniqueId, notification);

        }

    }

    private void generateNotificationTextPosition() {
        int randomNotificationTextPosition = getRandom();
        sharedPref.setSevenAM_Recipe(randomNotificationTextPosition);
    }

    private int getRandom() {
        // nextInt(151) yields 0 to 150 inclusive, so the stored index has 151 possible values.
        return new Random().nextInt(151);
    }
}
