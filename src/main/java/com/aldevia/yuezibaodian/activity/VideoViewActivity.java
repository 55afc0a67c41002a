/*
 * Plays the video article chosen by the intent extras in a VideoView with playback controls,
 * starting as soon as the screen is created; the article URL is parsed as the video URI unchanged.
 */
package com.aldevia.yuezibaodian.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.aldevia.yuezibaodian.R;
import com.aldevia.yuezibaodian.model.ChapterDetailInfo;

/**
 * Plays a video article.
 */
public class VideoViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        ChapterDetailInfo detail = ChapterDetailListActivity.getChapterDetail(getIntent());
        setTitle(detail.mTitle);
        VideoView videoView = findViewById(R.id.vv_video);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(detail.mArticleUrl));
        videoView.start();
    }
}
