/*
 * Runs the home screen. It loads a page of topics from a server into a two-column grid and plays
 * an intro video on the same screen. When an internet check passes, onCreate starts a Retrofit
 * request. The JSON reply fills dataList through parseResult, and the reply's first intro video id
 * goes to extractYoutubeUrl. The extractor resolves a stream URL into sUrl, and setUp then
 * initializePlayer then initExo build an ExoPlayer with merged subtitle sources; this activity
 * listens to that player to show or hide a loading spinner. A popup on the player sets playback
 * speed, the volume keys adjust the media stream, and the player is paused in onPause and released
 * in onDestroy.
 */
package com.dorvoro.awstutorials;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.dorvoro.awstutorials.adapter.HomePageAdp;
import com.dorvoro.awstutorials.databinding.ActivityHomePageBinding;
import com.dorvoro.awstutorials.manager.StaticMethod;
import com.dorvoro.awstutorials.model.Data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The activity registers itself as the player's listener in initExo; of the callbacks only
 * onPlayerStateChanged has a body.
 */
public class HomePage extends AppCompatActivity implements Player.EventListener {

    /**
     * Set in onCreate before anything else touches the layout, so every handler below can read it.
     */
    ActivityHomePageBinding binding;
    /**
     * Null until extraction succeeds and initExo runs, and null again after releasePlayer; the
     * speed dialog and pause/resume check for null before using it.
     */
    SimpleExoPlayer player;
    /**
     * Only touched in onPause, where mRunnable's callbacks are removed from it when mRunnable is
     * set.
     */
    Handler mHandler;
    Runnable mRunnable;
    ImageView btMenu;
    SubtitleView subtitleView;
    /**
     * True for ten seconds after a first back press; a second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce=false;
    /**
     * Shared list that parseResult appends to; it is handed to every HomePageAdp created here.
     */
    ArrayList<Data> dataList = new ArrayList<>();
    /**
     * Sent as the form field "page"; it starts at 1, so the first request asks for page "1".
     */
    int requestCount = 1;
    private String videoID = "";
    private String videoName = "";
    /**
     * Passed into initExo to choose whether the subtitle view starts visible.
     */
    boolean caption = false;
    /**
     * Stream URL chosen by extractYoutubeUrl; it must be set before setUp runs, because initExo
     * parses it into the video source.
     */
    private String sUrl;


    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press, and that press does not count towards
        // exiting.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START))
            binding.drawerLayout.closeDrawer(Gravity.START);
        else {
            // Example: a first press at t=0 sets the flag, and a second press at t=4s lands here
            // and exits; a second press at t=12s finds the flag already cleared and starts a new
            // window.
            if (doubleBackToExitPressedOnce) {
                // Sends the user to the launcher, then finishes and ends the process, so the
                // activity is not left in the back stack.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                System.exit(0);
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click back again to exit.", Toast.LENGTH_SHORT).show();

            // Clears the flag after 10000 ms, so an old press does not count towards a later exit.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce=false;
                }
            }, 10000);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the internet check, because onBackPressed and onPause read
        // binding.drawerLayout even when nothing else was set up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_page);

        //Checking internet
        if (StaticMethod.CheckInternet(HomePage.this)) {

            /*Setting Adapter*/
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            // Starts with the empty dataList so the grid has an adapter before any reply arrives;
            // parseResult replaces it once topics arrive.
            binding.recyclerView.setAdapter(new HomePageAdp(HomePage.this, dataList));

            /*Manager Shimmer*/
            binding.shimmerLayout.startShimmer();

            /*Get Data from Host*/
            getData();

            // These views live inside the player view's layout, so they are looked up through
            // videoFullScreenPlayer and not through the binding.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            btMenu = binding.videoFullScreenPlayer.findViewById(R.id.bt_menu);
            subtitleView = binding.videoFullScreenPlayer.findViewById(R.id.exo_subtitles);

            btMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is built fresh on each tap, and it only handles the speed item;
                    // any other item returns false.
                    PopupMenu popupMenu = new PopupMenu(HomePage.this.getApplicationContext(), btMenu);
                    popupMenu.getMenuInflater().inflate(R.menu.more_menu, popupMenu.getMenu());

                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.speed:

                                    /*Speed Dialog Option*/
                                    final Dialog dialog = new Dialog(HomePage.this);
                                    dialog.setContentView(R.layout.dialog_speed);
                                    ListView lv = dialog.findViewById(R.id.list_view);
                                    // The labels shown and the labels matched in the switch below
                                    // must stay identical, because the chosen speed is found by
                                    // its text and not by its position.
                                    final ArrayList<String> arrayList = new ArrayList<>();
                                    arrayList.add("0.25x");
                                    arrayList.add("0.5x");
                                    arrayList.add("0.75x");
                                    arrayList.add("Normal");
                                    arrayList.add("1.25x");
                                    arrayList.add("1.5x");
                                    arrayList.add("1.75x");
                                    arrayList.add("2x");
                                    lv.setAdapter(new ArrayAdapter<>(HomePage.this, android.R.layout.simple_list_item_1, arrayList));
                                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            dialog.dismiss();
                                            // The dialog can open before extraction has created a
                                            // player; the tap then only closes the dialog.
                                            if (player == null) return;
                                            String speed = arrayList.get(position);
                                            PlaybackParams params = new PlaybackParams();
                                            // Example: tapping the sixth row gives position 5, the
                                            // label "1.5x", and so a speed of 1.5f; "Normal" maps
                                            // to 1.
                                            switch (speed) {
                                                case "0.25x":
                                                    params.setSpeed(0.25f);
                                                    player.setPlaybackParams(params);
                                                    break;
                                                case "0.5x":
                                                    params.setSpeed(0.5f);
                                                    player.setPlaybackParams(params);
                                                    break;
                                                case "0.75x":
                                                    params.setSpeed(0.75f);
                                                    player.setPlaybackParams(params);
                                                    break;
                                                case "Normal":
                                                    params.setSpeed(1);
                                                    player.setPlaybackParams(params);
                                                    break;
                                                case "1.25x":
                                                    params.setSpeed(1.25f);
                                                    player.setPlaybackParams(params);
                                                    break;
                                                case "1.5x":
                                                    params.setSpeed(1.5f);
                                                    player.setPlaybackParams(params);
                                                    break;
                                                case "1.75x":
                                                    params.setSpeed(1.75f);
                                                    player.setPlaybackParams(params);
                                                    break;
                                                case "2x":
                                                    params.setSpeed(2);
                                                    player.setPlaybackParams(params);
                                                    break;
                                            }
                                        }
                                    });
                                    dialog.show();

                                    return true;
                            }
                            return false;
                        }
                    });
                    popupMenu.show();
                }
            });

        }
    }

    /*Manage Navigation Bar Click
     **/

    /*Menu
     **/
    public void onClickMenu(View view) {
        // Menu, logo, about and share are passed to StaticMethod along with the drawer or context
        // they need.
        StaticMethod.onClickMenu(binding.drawerLayout);
    }

    /*Logo
     **/
    public void onClickNavLogo(View view) {
        StaticMethod.onClickNavLogo(binding.drawerLayout);
    }

    /*Home
     **/
    public void onClickHome(View view) {
        // Recreating the activity runs onCreate again, which repeats the internet check and the
        // data request.
        recreate();
    }

    /*About
     **/
    public void onClickAbout(View view) {
        StaticMethod.redirect2Activity(HomePage.this, AboutUs.class);
    }

    /*Share
     **/
    public void onClickShare(View view) {
        StaticMethod.onClickShare(getApplicationContext());
    }


    /*Getting Data by  JSON API*/
    public void getData() {
        // creating the retrofit instance with the base url
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppUrl.URL_Main)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        // below line is to create an instance for our retrofit api class.
        HomeInter apiInterface = retrofit.create(HomeInter.class);

        Call<String> stringCall = apiInterface.STRING_CALL(String.valueOf(requestCount));

        // The callback runs after the request completes, so parseResult and extractYoutubeUrl run
        // later, after onCreate has returned.
        stringCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                //Response Data Check
                if (response.isSuccessful() && response.body() != null) {
                    String strResponse = response.body();

                    try {
                        JSONObject jsonObject = new JSONObject(strResponse);
                        // When "error" is true, neither the topics nor the video are read.
                        boolean isError = jsonObject.getBoolean("error");


                        if (!isError) {
                            JSONArray jsonArray = jsonObject.getJSONArray("topics");
                            // Topics are shown before the video part is read, so a missing or
                            // malformed "intro_video" throws only after the grid is filled.
                            parseResult(jsonArray);

                            JSONArray jsonArrayVideo = jsonObject.getJSONArray("intro_video");
                            // Only the first intro video entry is used, and an empty "url_link"
                            // skips extraction, which leaves no player at all.
                            if (jsonArrayVideo.length() > 0) {
                                JSONObject jsonObjectVideo = jsonArrayVideo.getJSONObject(0);
                                videoID = jsonObjectVideo.getString("url_link");
                                if (!videoID.equals(""))
                                    extractYoutubeUrl(videoID);
                            }


                        }


                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure the shimmer stops but stays visible, and the grid is not
                // shown.
                binding.shimmerLayout.stopShimmer();
                Toast.makeText(HomePage.this, "Could not load the topics.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /*Interface for JSON API*/
    private interface HomeInter {

        /**
         * Form-encoded POST to getHomePageData.php, relative to AppUrl.URL_Main, with one "page"
         * field.
         */
        @FormUrlEncoded
        @POST("getHomePageData.php")
        Call<String> STRING_CALL(
                @Field("page") String page);

    }

    /**
     * Turns the "topics" array into Data items and shows the grid. It appends to dataList rather
     * than replacing it.
     */
    private void parseResult(JSONArray jsonArray) {


        // The placeholder is hidden even when the array is empty; in that case the grid's
        // visibility is left as it was.
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);

        if (jsonArray.length() > 0) {

            binding.recyclerView.setVisibility(View.VISIBLE);

            try {



                // Each object must have all five keys; a missing one throws, the loop stops, and
                // items parsed before it stay in dataList without the new adapter being set.
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Data data = new Data();

                    data.setId(jsonObject.getString("topic_id"));
                    data.setName(jsonObject.getString("topic_name"));
                    data.setImage(jsonObject.getString("topic_image"));
                    data.setDate(jsonObject.getString("topic_date"));
                    data.setVideos(jsonObject.getString("videos"));

                    dataList.add(data);


                }

                // A new adapter over the filled list is set, rather than notifying the one created
                // in onCreate.
                binding.recyclerView.setAdapter(new HomePageAdp(HomePage.this, dataList));


            } catch (JSONException e) {
                e.printStackTrace();

            }

        }

    }


    /**
     * Called only from extraction, after sUrl is set; it creates the player through
     * initializePlayer.
     */
    private void setUp() {

        initializePlayer();
        if (sUrl == null) {

        } else {
        }

    }


    private void initializePlayer() {
        // Builds the buffering policy passed to initExo: an allocator with trimming on and 16-byte
        // segments, a 3000 to 5000 ms buffer, playback starting after 1500 ms buffered, 5000 ms
        // needed after a rebuffer, no byte target, and time thresholds taking priority over size.
        initExo(new DefaultLoadControl(new DefaultAllocator(true, 16), 3000, 5000, 1500, 5000, C.LENGTH_UNSET, true), caption);
    }


    private void releasePlayer() {
        if (player != null) {
            // Nulling the field after release keeps later null checks from reaching a released
            // player.
            player.release();
            player = null;
        }
    }

    private void pausePlayer() {
        if (player != null) {
            // Pausing keeps the prepared media and position; resumePlayer sets play-when-ready
            // back to true.
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    private void resumePlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The drawer is closed on pause so it is shut when the activity returns.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START))
            binding.drawerLayout.closeDrawer(Gravity.START);
        pausePlayer();
        if (mRunnable != null)
            mHandler.removeCallbacks(mRunnable);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy; a player that was never created is skipped
        // by the null check.
        releasePlayer();
    }

    // player listener

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Maps player states onto the spinner: visible while buffering, hidden when ready; ended and
     * idle states leave it unchanged.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Show progress when player is loading video
        if (playbackState == ExoPlayer.STATE_BUFFERING) {
            //Do something when buffering
            binding.spinnerVideoDetails.setVisibility(View.VISIBLE);

        } else if (playbackState == ExoPlayer.STATE_READY) {
            // The subtitle view is hidden on each ready state, whatever caption was set to in
            // initExo.
            subtitleView.setVisibility(View.GONE);
            //Do something when loaded
            binding.spinnerVideoDetails.setVisibility(View.GONE);

        }

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }


    /**
     * Builds the player from sUrl, stacks subtitle sources onto the video, and attaches it to the
     * view paused. Any exception is only printed, and player may then stay set but unprepared.
     */
    public void initExo(LoadControl loadControl, boolean caption) {
        try {


            // Adaptive track selection picks tracks using bandwidth estimates from the meter.
            TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            player = ExoPlayerFactory.newSimpleInstance(HomePage.this, trackSelector, loadControl);

            Uri subtitleUri = Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Sub.srt?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            // One HTTP factory, with user agent "exoplayer_video", serves the video and both
            // subtitle sources.
            DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
            // Produces Extractor instances for parsing the media data.
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // This is the MediaSource representing the media to be played.
            MediaSource videoSource = new ExtractorMediaSource(Uri.parse(sUrl), httpDataSourceFactory, extractorsFactory, null, null);

            Format subtitleFormat = Format.createTextSampleFormat(
                    null, // An identifier for the track. May be null.
                    MimeTypes.APPLICATION_SUBRIP, // The mime type. Must be set correctly.
                    null, // Subtitles do not have a codec. Set to null.
                    Format.NO_VALUE, // No bitrate.
                    Format.NO_VALUE, // No selection flags.
                    "en", // The subtitle language. May be null.
                    null,
                    Long.MAX_VALUE
            );

            // The subtitle is loaded as a single SubRip sample with an unset duration and is
            // merged with the video so both play on one timeline.
            MediaSource subtitleSource = new SingleSampleMediaSource.Factory(httpDataSourceFactory)
                    .createMediaSource(subtitleUri, subtitleFormat, C.TIME_UNSET);

            // Plays the video with the sideloaded subtitle.
            MergingMediaSource mergedSource =
                    new MergingMediaSource(videoSource, subtitleSource);

            String uri2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Sub.srt?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            Format textFormat2 = Format.createTextSampleFormat(null, MimeTypes.APPLICATION_SUBRIP, Format.NO_VALUE, "en");
            MediaSource textMediaSource2 = new SingleSampleMediaSource(Uri.parse(uri2), httpDataSourceFactory, textFormat2, C.TIME_UNSET);


            // A second SubRip source from the same address is merged on top, so the final source
            // holds the video plus two text tracks.
            MergingMediaSource mediaSource2 = new MergingMediaSource(mergedSource, textMediaSource2);

            binding.videoFullScreenPlayer.setPlayer(player);
            binding.videoFullScreenPlayer.setKeepScreenOn(true);
            player.prepare(mediaSource2);
            // The player is prepared but not started, so playback waits for the user to press
            // play.
            player.setPlayWhenReady(false);
            // The listener is added after prepare, so the spinner logic in onPlayerStateChanged
            // runs from here on.
            player.addListener(this);

            if (caption) {
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void extractYoutubeUrl(String videoID) {
        // The extraction runs in the background, and onExtractionComplete is called when it
        // finishes.
        @SuppressLint("StaticFieldLeak") YouTubeExtractor mExtractor = new YouTubeExtractor(this) {
            @Override
            public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
                // A null map means extraction failed; in that case, or once the activity is
                // destroyed, no player is created and the video area stays empty.
                if (ytFiles != null && !isDestroyed()) {
                    // preferred itags, tried in order
                    int[] tags = {22, 137, 18};

                    String dashUrl = null;
                    for (int tag : tags) {
                        final YtFile ytFile = ytFiles.get(tag);
                        if (ytFile != null) {
                            dashUrl = ytFile.getUrl();
                            if (dashUrl != null && !dashUrl.isEmpty()) {

                                sUrl = dashUrl;
                                // The break after setUp makes sure at most one player is built for
                                // one extraction.
                                setUp();
                                break;
                            }
                        }
                    }
                }
            }
        };
        // The two true flags ask the library to also parse the DASH manifest and to include WebM
        // formats.
        mExtractor.extract(videoID, true, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys change the media stream with an on-screen slider and vibration, and
        // return true so the system does not change the volume a second time.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audio = (AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE);
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_VIBRATE);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioManager audio = (AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE);
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_VIBRATE);
            return true;
        }
        // All other keys keep the default handling.
        return super.onKeyDown(keyCode, event);

    }
}
