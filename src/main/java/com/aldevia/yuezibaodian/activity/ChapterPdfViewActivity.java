/*
 * Renders each page of one PDF article into its own ImageView, stacked in a LinearLayout, all on
 * the main thread inside onCreate. The article is found through
 * ChapterDetailListActivity.getChapterDetail, and on any IOException the screen shows a toast and
 * closes.
 */
package com.aldevia.yuezibaodian.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.aldevia.yuezibaodian.AppConstants;
import com.aldevia.yuezibaodian.R;
import com.aldevia.yuezibaodian.model.ChapterDetailInfo;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows every page of a PDF article as an image. The PDFs ship as assets of the app.
 */
public class ChapterPdfViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_pdf_view);
        ChapterDetailInfo detail = ChapterDetailListActivity.getChapterDetail(getIntent());
        setTitle(detail.mTitle);
        LinearLayout pages = findViewById(R.id.layout_pdf_pages);
        // Sets up PDFBox's Android resources before any document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        // The asset path is the article URL with the ASSET_URL prefix cut off; try-with-resources
        // closes the document once the last page is rendered or the load fails.
        try (PDDocument document = PDDocument.load(getAssets().open(detail.mArticleUrl.substring(AppConstants.ASSET_URL.length())))) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                ImageView page = new ImageView(this);
                page.setAdjustViewBounds(true);
                // Scale 2 renders each page at twice its PDF size in both width and height.
                page.setImageBitmap(renderer.renderImage(i, 2));
                pages.addView(page);
            }
        } catch (IOException e) {
            Toast.makeText(this, R.string.open_failed, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
