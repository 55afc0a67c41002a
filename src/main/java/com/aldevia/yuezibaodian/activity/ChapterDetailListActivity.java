/*
 * Lists the articles of one chapter and opens the viewer of a tapped article; its two static
 * lookups also serve the three viewer screens. getChapter turns the FROM and CHARPTER_ID extras
 * into a ChapterInfo from one of the three shared chapter arrays, and getChapterDetail adds
 * CHARPTER_DETAIL_ID to pick one article from it. A tap forwards a copy of this screen's intent
 * with the row position added as CHARPTER_DETAIL_ID, so the viewer finds the same article through
 * the same lookup.
 */
package com.aldevia.yuezibaodian.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.aldevia.yuezibaodian.AppConstants;
import com.aldevia.yuezibaodian.R;
import com.aldevia.yuezibaodian.adapter.ChapterDetailListAdapter;
import com.aldevia.yuezibaodian.model.ChapterDetailInfo;
import com.aldevia.yuezibaodian.model.ChapterInfo;
import com.aldevia.yuezibaodian.model.ChapterItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The articles of the chapter that FROM (0/1/2 = mChaptersTab1/2/3) and CHARPTER_ID name.
 */
public class ChapterDetailListActivity extends Activity {

    private List<ChapterItemInfo> mChapterDetailList = new ArrayList<>();

    static ChapterInfo getChapter(Intent intent) {
        int from = intent.getIntExtra("FROM", 0);
        // Any FROM other than 1 or 2, including a missing extra, falls back to mChaptersTab1; a
        // CHARPTER_ID outside the chosen array throws ArrayIndexOutOfBoundsException.
        ChapterInfo[] chapters = from == 1 ? AppConstants.mChaptersTab2 : from == 2 ? AppConstants.mChaptersTab3 : AppConstants.mChaptersTab1;
        return chapters[intent.getIntExtra("CHARPTER_ID", 0)];
    }

    // The article that the viewers are started for.
    static ChapterDetailInfo getChapterDetail(Intent intent) {
        return getChapter(intent).mDetail.get(intent.getIntExtra("CHARPTER_DETAIL_ID", 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_detail_list);
        ChapterInfo chapter = getChapter(getIntent());
        setTitle(chapter.mTitle);
        for (ChapterDetailInfo detail : chapter.mDetail) {
            // Rows get no icon (-1) and an empty description, so the adapter hides both; list
            // positions match indexes into mDetail, which the click handler relies on when it
            // passes the position on.
            mChapterDetailList.add(new ChapterItemInfo(-1, detail.mTitle, "", detail.mType, detail.mArticleUrl, detail.mThumbnailUrl));
        }
        ListView listView = findViewById(R.id.lv_charpter_list);
        listView.setAdapter(new ChapterDetailListAdapter(this, mChapterDetailList));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            int type = mChapterDetailList.get(position).mType;
            // The article type chooses the viewer, as in Tab1Fragment; an unknown type opens nothing.
            Class<?> viewer = type == AppConstants.CHARPTER_TYPE_HTML ? ChapterWebViewActivity.class
                    : type == AppConstants.CHARPTER_TYPE_PDF ? ChapterPdfViewActivity.class
                    : type == AppConstants.CHARPTER_TYPE_VIDEO ? VideoViewActivity.class : null;
            if (viewer != null) {
                // The copy keeps FROM and CHARPTER_ID.
                startActivity(new Intent(getIntent()).setClass(this, viewer).putExtra("CHARPTER_DETAIL_ID", position));
            }
        });
    }
}
