/*
 * Loads the HTML article chosen by the FROM, CHARPTER_ID and CHARPTER_DETAIL_ID extras into a
 * WebView, with the article title as the screen title; the URL is passed to loadUrl unchanged.
 */
package com.aldevia.yuezibaodian.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.aldevia.yuezibaodian.R;
import com.aldevia.yuezibaodian.model.ChapterDetailInfo;

/**
 * Shows an HTML article.
 */
public class ChapterWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_web_view);
        ChapterDetailInfo detail = ChapterDetailListActivity.getChapterDetail(getIntent());
        setTitle(detail.mTitle);
        ((WebView) findViewById(R.id.wv_article)).loadUrl(detail.mArticleUrl);
    }
}
