/*
 * Runs the backend as a child process, polls its port with sockets until it accepts, and relies on
 * AppUrl's default address reaching it, since nothing here sets backend.url. The activity then
 * gets about three seconds of sleeping and main-looper idling. After that, each laid-out row
 * prints as name | date | videos, followed by one line on the intro player.
 */
package com.dorvoro.awstutorials;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/* The README's start command, not a test: starts the stand-in backend on port 8080, then HomePage
   under Robolectric against it, prints what the screen shows, and stops the backend. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() throws Exception {
        Process backend = new ProcessBuilder("java", "stubs/backend/Backend.java", "8080").inheritIO().start();
        try {
            // Up to 100 tries 200 ms apart, about 20 seconds; if the port never opens, the loop
            // just ends and the run goes on.
            for (int i = 0; i < 100; i++)
                try (Socket socket = new Socket("localhost", 8080)) {
                    break;
                } catch (java.io.IOException e) {
                    Thread.sleep(200);
                }
            HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idle();
            }
            page.binding.recyclerView.layout(0, 0, 1000, 4000);
            for (int i = 0; i < page.binding.recyclerView.getChildCount(); i++)
                for (int id : new int[] {R.id.topic_name, R.id.topic_date, R.id.topic_videos})
                    System.out.print(((TextView) page.binding.recyclerView.getChildAt(i).findViewById(id)).getText() + (id == R.id.topic_videos ? "\n" : " | "));
            System.out.println("Intro video: " + (page.player == null ? "none" : "state " + page.player.getPlaybackState()
                    + " (3: ready), playing " + page.player.getPlayWhenReady()));
        } finally {
            // Runs even when a step throws, so the backend process is stopped however the run
            // ends.
            backend.destroy();
        }
    }
}
