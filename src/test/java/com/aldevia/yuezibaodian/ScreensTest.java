/*
 * Robolectric tests that start each screen directly with FROM, CHARPTER_ID and CHARPTER_DETAIL_ID
 * extras and check what it shows or launches. They read the expected titles, counts and URLs from
 * the AppConstants arrays, so they follow the data rather than fixing it, except for the page
 * count and colours of one PDF and the 126 comic chapters.
 */
package com.aldevia.yuezibaodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.robolectric.RuntimeEnvironment;

import com.aldevia.yuezibaodian.activity.ChapterDetailListActivity;
import com.aldevia.yuezibaodian.activity.ChapterPdfViewActivity;
import com.aldevia.yuezibaodian.activity.ChapterWebViewActivity;
import com.aldevia.yuezibaodian.activity.ComicDetailActivity;
import com.aldevia.yuezibaodian.activity.VideoViewActivity;
import com.aldevia.yuezibaodian.model.ChapterDetailInfo;
import com.aldevia.yuezibaodian.model.ChapterInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The screens that the tabs open, started with the extras that the tabs send.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Builds the intent against the test Application, runs the activity through setup (create,
     * start, resume) and returns it; -1 marks an extra that the screen under test does not read.
     */
    private static <T extends Activity> T start(Class<T> activity, int from, int charpterId, int detailId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity)
                .putExtra("FROM", from).putExtra("CHARPTER_ID", charpterId).putExtra("CHARPTER_DETAIL_ID", detailId);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void chapterDetailListListsTheChapterAndOpensTheViewerOfEachType() {
        ChapterInfo chapter = AppConstants.mChaptersTab1[1];
        // Tab 1 chapter 1; the viewers array below expects its first article to be a PDF and its
        // second HTML.
        ChapterDetailListActivity activity = start(ChapterDetailListActivity.class, 0, 1, -1);
        assertEquals(chapter.mTitle, activity.getTitle().toString());
        AdapterView<?> list = activity.findViewById(R.id.lv_charpter_list);
        assertEquals(chapter.mDetail.size(), list.getAdapter().getCount());
        Class<?>[] viewers = {ChapterPdfViewActivity.class, ChapterWebViewActivity.class};
        for (int i = 0; i < viewers.length; i++) {
            // The view is null since the click listener reads only the position; the started
            // intent must still carry the original FROM and CHARPTER_ID.
            list.performItemClick(null, i, i);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(viewers[i].getName(), intent.getComponent().getClassName());
            assertEquals(0, intent.getIntExtra("FROM", -1));
            assertEquals(1, intent.getIntExtra("CHARPTER_ID", -1));
            assertEquals(i, intent.getIntExtra("CHARPTER_DETAIL_ID", -1));
        }

        // FROM 2 must pick mChaptersTab3, checked through the title of the second row.
        activity = start(ChapterDetailListActivity.class, 2, 1, -1);
        View row = ((AdapterView<?>) activity.findViewById(R.id.lv_charpter_list)).getAdapter().getView(1, null, null);
        assertEquals(AppConstants.mChaptersTab3[1].mDetail.get(1).mTitle, ((TextView) row.findViewById(R.id.tv_list_item_title)).getText().toString());
    }

    @Test
    public void everyArticleShipsWithTheApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (ChapterInfo[] chapters : new ChapterInfo[][]{AppConstants.mChaptersTab1, AppConstants.mChaptersTab2, AppConstants.mChaptersTab3}) {
            for (ChapterInfo chapter : chapters) {
                for (ChapterDetailInfo detail : chapter.mDetail) {
                    // Asset URLs must open as an asset under the path after the ASSET_URL prefix;
                    // any other URL must end in the name of a raw resource, as getIdentifier
                    // returns 0 when none exists.
                    if (detail.mArticleUrl.startsWith(AppConstants.ASSET_URL)) {
                        context.getAssets().open(detail.mArticleUrl.substring(AppConstants.ASSET_URL.length())).close();
                    } else {
                        String name = Uri.parse(detail.mArticleUrl).getLastPathSegment();
                        assertTrue(context.getResources().getIdentifier(name, "raw", context.getPackageName()) != 0);
                    }
                }
            }
        }
    }

    @Test
    public void webViewLoadsTheHtmlArticle() {
        ChapterWebViewActivity activity = start(ChapterWebViewActivity.class, 2, 1, 0);
        ChapterDetailInfo detail = AppConstants.mChaptersTab3[1].mDetail.get(0);
        assertEquals(detail.mTitle, activity.getTitle().toString());
        // The shadow records the URL that loadUrl was given, without loading it.
        assertEquals(detail.mArticleUrl, shadowOf((WebView) activity.findViewById(R.id.wv_article)).getLastLoadedUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pdfViewShowsEveryPageRendered() {
        ChapterPdfViewActivity activity = start(ChapterPdfViewActivity.class, 0, 1, 0);
        ViewGroup pages = activity.findViewById(R.id.layout_pdf_pages);
        // The test PDF has two pages; on the second, the centre pixel 10 pixels from the top must
        // be reddish (red above 180, green below 130) and the one 10 pixels from the bottom white.
        assertEquals(2, pages.getChildCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(1)).getDrawable()).getBitmap();
        int band = page.getPixel(page.getWidth() / 2, 10);
        assertTrue(Color.red(band) > 180 && Color.green(band) < 130);
        assertEquals(Color.WHITE, page.getPixel(page.getWidth() / 2, page.getHeight() - 10));
    }

    @Test
    public void videoViewPlaysTheVideoArticle() {
        VideoViewActivity activity = start(VideoViewActivity.class, 0, 0, 1);
        VideoView videoView = activity.findViewById(R.id.vv_video);
        assertEquals(AppConstants.mChaptersTab1[0].mDetail.get(1).mArticleUrl, shadowOf(videoView).getVideoURIString());
        // The shadow reports START because onCreate calls start().
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
    }

    @Test
    public void comicDetailShowsAll126Chapters() {
        // FROM and CHARPTER_DETAIL_ID are ignored here; CHARPTER_ID 0 selects the first comic.
        ComicDetailActivity activity = start(ComicDetailActivity.class, -1, 0, -1);
        assertEquals(AppConstants.COMIC_NAME, activity.getTitle().toString());
        AdapterView<?> grid = activity.findViewById(R.id.gv_charpter_list);
        assertEquals(126, grid.getAdapter().getCount());
        // Chapter labels run from 第1话 at index 0 to 第126话 at index 125.
        assertEquals("第1话", ((TextView) grid.getAdapter().getView(0, null, null).findViewById(R.id.btn_comic_charpter)).getText().toString());
        assertEquals("第126话", ((TextView) grid.getAdapter().getView(125, null, null).findViewById(R.id.btn_comic_charpter)).getText().toString());
    }
}
