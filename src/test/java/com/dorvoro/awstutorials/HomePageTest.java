/*
 * Drives HomePage under Robolectric against one MockWebServer that answers both as the topics
 * backend and as the video service. The tests check the topic grid, the loading shimmer, the
 * offline toast, the intro player and its speed dialog, the drawer, the volume key and lifecycle
 * cleanup. Network work runs on real threads, so tests sleep and then idle the main looper by hand
 * to apply what those threads posted. The served body and request log are static and shared by all
 * tests, so start() and the offline test reset them first.
 */
package com.dorvoro.awstutorials;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    // The backend and video service, named before AppUrl is read
    static volatile String homeBody;
    /**
     * Each entry is the path, a space and the request body, for example "/getHomePageData.php
     * page=1". It is a copy-on-write list because the server thread appends while the test thread
     * reads.
     */
    static final List<String> requests = new CopyOnWriteArrayList<>();
    static final MockWebServer server = new MockWebServer();

    static {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                requests.add(path + " " + request.getBody().readUtf8());
                // The intro id answers one line of a number and this server's media URL. Both
                // answers are held 300 ms, so the player is still buffering right after it
                // appears.
                if (path.equals("/video?id=intro")) return new MockResponse().setBody("18 " + server.url("/intro.mp4")).setBodyDelay(300, TimeUnit.MILLISECONDS);
                if (path.equals("/intro.mp4")) return new MockResponse().setBody("media").setBodyDelay(300, TimeUnit.MILLISECONDS);
                // Any other path, such as the unknown video id, gets 404, which the extractor
                // turns into a null result.
                return new MockResponse().setBody(homeBody).setResponseCode(path.equals("/getHomePageData.php") ? 200 : 404);
            }
        });
        // AppUrl copies this property into a static final field, so it has to be set before that
        // class initialises.
        System.setProperty("backend.url", server.url("/").toString());
        System.setProperty("video.service.url", server.url("/").toString());
    }

    /**
     * The first %s takes comma-joined topic objects, the second the intro video id.
     */
    static final String HOME = "{\"error\":false,\"topics\":[%s],\"intro_video\":[{\"url_link\":\"%s\"}]}";
    /**
     * The image is a file: URI of the app's logo, so the adapter's download reads a local file
     * rather than the network.
     */
    static final String TOPIC = "{\"topic_id\":\"1\",\"topic_name\":\"Amazon EC2\",\"topic_date\":\"2026-01-10\",\"videos\":\"12\","
            + "\"topic_image\":\"" + new File("src/main/res/drawable/logo.png").toURI() + "\"}";

    /* Runs the main looper until the condition holds, while the network threads work */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /* Starts HomePage, waits for its request, and runs what the answer brings */
    private static ActivityController<HomePage> start(String body) throws InterruptedException {
        homeBody = body;
        requests.clear();
        ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class).setup();
        waitFor(() -> requests.contains("/getHomePageData.php page=1"));
        // The sleep gives the worker thread time to read and post the answer, which the idle then
        // applies.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static ActivityController<HomePage> startWithVideo() throws InterruptedException {
        ActivityController<HomePage> controller = start(String.format(HOME, "", "intro"));
        // Waiting on the player, not a fixed sleep, covers the delayed video-service answer.
        waitFor(() -> controller.get().player != null);
        return controller;
    }

    /* The one shown view with this text */
    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching content descriptions too lets icon buttons such as the menu, or the player's
        // Play and Pause, be found by name; exactly one match is required.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        return found.get(0);
    }

    /* Clicks, runs the frames that move the drawer, and tells whether it is open */
    private static boolean click(HomePage page, String text) {
        if (text != null) assertTrue(find(page.binding.drawerLayout, text).performClick());
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            // computeScroll steps the drawer's settle animation each 16 ms frame, so 30 frames,
            // about half a second, let it finish opening or closing.
            page.binding.drawerLayout.computeScroll();
        }
        return page.binding.drawerLayout.isDrawerOpen(Gravity.START);
    }

    private static void pickSpeed(HomePage page) {
        page.btMenu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.speed));
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        assertEquals("1.5x", list.getItemAtPosition(5));
        // Position 5, checked above to read 1.5x, is picked; the speed test then expects speed
        // 1.5.
        list.performItemClick(null, 5, 5);
    }

    @Test
    public void showsServedTopicsInGridOnceShimmerStops() throws InterruptedException {
        HomePage page = start(String.format(HOME, TOPIC + "," + TOPIC.replace("EC2", "S3"), "")).get();
        waitFor(() -> page.binding.shimmerLayout.getVisibility() == View.GONE);
        // At 1000 px wide, the second child's left edge lands near 500 as a two-column grid places
        // it; a single list would put it at 0.
        page.binding.recyclerView.layout(0, 0, 1000, 1000);
        View cell = page.binding.recyclerView.getChildAt(1);
        assertEquals(500, cell.getLeft(), 10);
        for (String text : new String[] {"Amazon S3", "2026-01-10", "12 videos"})
            find(cell, text);
        waitFor(() -> ((ImageView) cell.findViewById(R.id.topic_image)).getDrawable() != null);
    }

    @Test
    public void errorOrMalformedAnswerKeepsShimmerAndEmptyListHidesIt() throws InterruptedException {
        // An error flag and a non-JSON body must both leave the shimmer showing.
        for (String body : new String[] {"{\"error\":true}", "<html>"})
            assertEquals(View.VISIBLE, start(body).get().binding.shimmerLayout.getVisibility());
        // An empty topic list still ends loading: the shimmer goes and the grid is hidden.
        HomePage page = start(String.format(HOME, "", "")).get();
        waitFor(() -> page.binding.shimmerLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, page.binding.recyclerView.getVisibility());
    }

    @Test
    public void offlineTellsUserAndRequestsNothing() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the connectivity check fails; the expected toast is the text
        // StaticMethod.CheckInternet shows.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        requests.clear();
        Robolectric.buildActivity(HomePage.class).setup();
        Thread.sleep(300);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(requests.isEmpty());
    }

    @Test
    public void introVideoIsPreparedInPlayerViewNotPlaying() throws InterruptedException {
        HomePage page = startWithVideo().get();
        // Just after the player appears, the 300 ms delayed media answer is still pending, so the
        // spinner must show.
        assertEquals(View.VISIBLE, page.binding.spinnerVideoDetails.getVisibility());
        assertSame(page.player, page.binding.videoFullScreenPlayer.getPlayer());
        waitFor(() -> page.player.getPlaybackState() == Player.STATE_READY);
        assertEquals(View.GONE, page.binding.spinnerVideoDetails.getVisibility());
        assertFalse(page.player.getPlayWhenReady());
        find(page.binding.videoFullScreenPlayer, "Play").performClick();
        assertTrue(page.player.getPlayWhenReady());
        find(page.binding.videoFullScreenPlayer, "Pause").performClick();
        assertFalse(page.player.getPlayWhenReady());
    }

    @Test
    public void unknownVideoGivesNoPlayer() throws InterruptedException {
        HomePage page = start(String.format(HOME, "", "unknown")).get();
        // The logged GET has an empty body, hence the trailing space.
        waitFor(() -> requests.contains("/video?id=unknown "));
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        // The 404 leaves the page without a player, and picking a speed must still not throw.
        assertNull(page.player);
        pickSpeed(page);
    }

    @Test
    public void speedDialogSetsPlayerSpeed() throws InterruptedException {
        HomePage page = startWithVideo().get();
        pickSpeed(page);
        assertEquals(1.5f, page.player.getPlaybackParameters().speed, 0);
    }

    @Test
    public void drawerClosesOnBackThenBackAsksToPressAgain() throws InterruptedException {
        HomePage page = start("").get();
        assertTrue(click(page, "Menu"));
        assertFalse(click(page, "AWS Tutorials"));
        click(page, "Menu");
        // With the drawer open, the first back press only closes it and shows no toast.
        page.onBackPressed();
        assertFalse(click(page, null));
        assertNull(ShadowToast.getTextOfLatestToast());
        page.onBackPressed();
        assertEquals("Please click back again to exit.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerEntriesReloadAboutAndShare() throws InterruptedException {
        HomePage page = start("").get();
        click(page, "Menu");
        click(page, "About");
        AboutUs about = Robolectric.buildActivity(AboutUs.class, shadowOf(page).getNextStartedActivity()).setup().get();
        find(about.getWindow().getDecorView(), about.getString(R.string.about_text));
        click(page, "Menu");
        click(page, "Share");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.dorvoro.awstutorials"));
        click(page, "Menu");
        requests.clear();
        // Home reloads the first page, seen as a new page=1 request after the log was cleared.
        click(page, "Home");
        waitFor(() -> requests.contains("/getHomePageData.php page=1"));
    }

    @Test
    public void volumeUpRaisesMusicStream() throws InterruptedException {
        HomePage page = start("").get();
        AudioManager audio = (AudioManager) page.getSystemService(Context.AUDIO_SERVICE);
        // Starting at 5, one volume-up step must land on 6.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // A null event is passed, so the key code alone drives it; true means the key was
        // consumed.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void pauseClosesDrawerAndPausesPlayerThenDestroyReleasesIt() throws InterruptedException {
        // The activity is torn down while the intro video is still being resolved, so the late
        // answers must not leave a player behind; 600 ms covers both 300 ms delays.
        HomePage early = start(String.format(HOME, "", "intro")).pause().stop().destroy().get();
        Thread.sleep(600);
        shadowOf(getMainLooper()).idle();
        assertNull(early.player);
        ActivityController<HomePage> controller = startWithVideo();
        HomePage page = controller.get();
        SimpleExoPlayer player = page.player;
        player.setPlayWhenReady(true);
        assertTrue(click(page, "Menu"));
        controller.pause();
        assertFalse(click(page, null));
        assertFalse(player.getPlayWhenReady());
        controller.stop().destroy();
        assertNull(page.player);
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }
}
