package com.dalnora.pack.sound;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays the app's short raw sounds, each on its own player released when it ends. */
public class SoundManager {
    private static final SoundManager INSTANCE = new SoundManager();

    public static SoundManager getInstance() {
        return INSTANCE;
    }

    public void play(Context context, int rawId) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        // create gives null when the sound cannot be prepared (Robolectric prepares none).
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
