// Stand-in for the component runtime's Player class (plays a sound asset), written for this app.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class Player {
    private final Form form;
    private String source;
    private MediaPlayer player;

    public Player(ComponentContainer container) {
        form = container.form();
    }

    /** An asset name. */
    public void Source(String asset) {
        source = asset;
    }

    /** Plays the source from its start on a new MediaPlayer, releasing the previous one. */
    public void Start() throws IOException {
        if (player != null) {
            player.release();
            player = null;
        }
        MediaPlayer mp = new MediaPlayer();
        try (AssetFileDescriptor fd = form.getAssets().openFd(source)) {
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mp.prepare();
        } catch (IOException | RuntimeException e) {
            mp.release();
            throw e;
        }
        mp.start();
        player = mp;
    }

    public void Stop() {
        if (player != null) {
            player.stop();
        }
    }
}
