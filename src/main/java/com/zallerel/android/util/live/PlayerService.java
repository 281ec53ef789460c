package com.zallerel.android.util.live;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.netease.neliveplayer.playerkit.sdk.LivePlayer;

/**
 * Keeps a software-decoded live stream playing while its screen is in the background: the screen
 * starts the service with the player, hands the player over when it stops, and stops the service
 * when the player is released.
 */
public class PlayerService extends Service {
    private static LivePlayer player;

    public static void start(Context context) {
        context.startService(new Intent(context, PlayerService.class));
    }

    public static void stop(Context context) {
        player = null;
        context.stopService(new Intent(context, PlayerService.class));
    }

    public static void setPlayer(LivePlayer livePlayer) {
        player = livePlayer;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
