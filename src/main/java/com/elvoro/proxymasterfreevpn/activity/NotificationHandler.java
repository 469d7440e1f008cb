/*
 * Static helpers that show and refresh one custom-layout notification for a UIActivity.
 * buildNotification creates the RemoteViews, the click intent, the channel and the builder, and
 * keeps them in static fields. updateNotification then rewrites the title and image on those same
 * objects and posts the notification again. updateNotification reads builder, remoteViews and
 * mNotificationManager without checks, so buildNotification must have run first with a non-null
 * activity. In both methods a number of 0 cancels all of this app's notifications right after
 * posting.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.elvoro.proxymasterfreevpn.R;

public class  NotificationHandler {

    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by buildNotification from the activity's NOTIFICATION_SERVICE, then reused by
     * updateNotification and by both cancelAll calls.
     */
    private static NotificationManager mNotificationManager; static String NOTIFICATION_CHANNEL_ID = "my_channel_id_02";
    /**
     * Shared between the two methods. updateNotification changes remoteViews in place, and the
     * builder already refers to that object through setContent, so each build() picks up the new
     * text and image.
     */
    public static NotificationCompat.Builder builder;
    public static RemoteViews remoteViews;
    /**
     * Id used when posting below Android O. On O and above, updateNotification posts under id 0
     * instead.
     */
    public static final int notificationID = 1127;
    public static void updateNotification(final UIActivity musicService,
                                          final String   what,final int    image,final int number){

        Log.e("nnnnnnnnnnnnnnnnnnn" ,"buildNotification1   ............................................. : "+musicService );
        Log.e("nnnnnnnnnnnnnnnnnnn" ,"buildNotification1   .....................what........................ : "+what );
        Log.e("nnnnnnnnnnnnnnnnnnn" ,"buildNotification1   .......................image...................... : "+image );
        Log.e("nnnnnnnnnnnnnnnnnnn" ,"buildNotification1   .......................number...................... : "+number );

        // The image argument is a drawable resource id, decoded into a new bitmap on each call.
        Bitmap bitmap1;
        bitmap1 = BitmapFactory.decodeResource(musicService.getResources(),
                image);

        remoteViews.setTextViewText(R.id.title, what);
        remoteViews.setImageViewBitmap(R.id.artwork, bitmap1);

        // On O and above this is the first post of the notification, because buildNotification
        // only prepares the builder there. Below O it replaces the notification that
        // buildNotification posted under notificationID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            mNotificationManager.notify(0, builder.build());

        }
        else{
            NotificationManagerCompat.from(musicService).notify(notificationID, builder.build());
        }

        // Cancelling comes after notifying, so a number of 0 still posts the updated views before
        // they are removed.
        if (number==0){
            mNotificationManager.cancelAll();

        }
    }

    /**
     * Builds the custom-layout notification and stores builder and remoteViews for
     * updateNotification. A null activity returns before any static state changes.
     */
    public static void buildNotification(final UIActivity musicService,
                                         final String   what,final int    image,final int number){

        Log.e("nnnnnnnnnnnnnnnnnnn" ,".....notification...............musicService..... : "+musicService );
        Log.e("nnnnnnnnnnnnnnnnnnn" ,".....notification...............what..... : "+what );

        if(musicService ==null){return;}


        //Link to tab open in notfication
        remoteViews = new RemoteViews(musicService.getPackageName(), R.layout.widget);

        // Tapping the item_view area opens MainActivity. FLAG_ACTIVITY_CLEAR_TOP brings back an
        // existing MainActivity by closing the activities above it, and FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing PendingIntent with request code 0.
        Intent notificationIntent = new Intent(musicService, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent intent = PendingIntent.getActivity(musicService, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        remoteViews.setOnClickPendingIntent(R.id.item_view, intent);//in layout file for id

        Bitmap bitmap1;
        bitmap1 = BitmapFactory.decodeResource(musicService.getResources(),
                image);
        remoteViews.setImageViewBitmap(R.id.artwork, bitmap1);

        remoteViews.setTextViewText(R.id.title, what);
        mNotificationManager =
                (NotificationManager) musicService.getSystemService(Context.NOTIFICATION_SERVICE);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            NotificationChannel mChannel;
            Log.e("nnnnnnnnnnnnnnnnnnn" ,".....notification........... Build.VERSION_CODES.O..... : "+Build.VERSION_CODES.O );
            // The channel is created only once. Later calls find it and leave it unchanged,
            // because the system keeps the settings of an existing channel.
            if (mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {

                // On O and above, sound and importance come from the channel, so IMPORTANCE_MIN
                // and a null sound here win over setDefaults(DEFAULT_ALL) below.
                mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_MIN);
                mChannel.setSound(null, null);
                mNotificationManager.createNotificationChannel(mChannel);
            }

            // On O and above the builder is only prepared here, not posted; updateNotification
            // posts it.
            builder = new NotificationCompat.Builder(musicService, NOTIFICATION_CHANNEL_ID);


            builder.setContentTitle("")
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)
                    .setContentText(musicService.getString(R.string.app_name))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setOngoing(true)
                    .setWhen(
                            System.currentTimeMillis())
                    .setCategory(Intent.CATEGORY_APP_MUSIC)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT).setShowWhen(false)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContent(remoteViews);
            remoteViews.setTextViewText(R.id.title, what);
            remoteViews.setImageViewBitmap(R.id.artwork, bitmap1);
        }
        else{
            Log.e("nnnnnnnnnnnnnnnnnnn" ,".....notification........... else..... : ");


            // Below O the builder takes no channel and is posted at once under notificationID, so
            // the notification appears when it is built rather than on the first update.
            builder = new NotificationCompat.Builder(musicService);
            builder.setContentTitle("abc")
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)
                    .setContentText(musicService.getString(R.string.app_name))
                    .setSound(null, 0)
                    .setAutoCancel(true)
                    .setOngoing(true)
                    .setContent(remoteViews)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

            remoteViews.setTextViewText(R.id.title, what);
            remoteViews.setImageViewBitmap(R.id.artwork, bitmap1);

            NotificationManagerCompat.from(musicService).notify(notificationID, builder.build());

        }
        // As in updateNotification, a 0 removes the notification just posted below O. On O this
        // method has posted nothing yet.
        if (number==0){
            mNotificationManager.cancelAll();
        }

    }

}
