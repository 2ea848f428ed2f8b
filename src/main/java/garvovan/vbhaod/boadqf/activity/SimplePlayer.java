/*
 * Opened through start with a title and a video address. It shows the title in the top bar and
 * plays the address in a VideoView that has system media controls. Playback starts as soon as the
 * screen is set up.
 */
package garvovan.vbhaod.boadqf.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.base.BaseActivity;


/**
 * Plays one video with the system player controls.
 */
public class SimplePlayer extends BaseActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initData() {
        initTopBar(getIntent().getStringExtra("title"));
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        // The url extra is parsed exactly as it was given, so start and initData must use the same
        // key names.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
