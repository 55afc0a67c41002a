package com.aldevia.yuezibaodian.adapter;

import android.content.Context;

import com.aldevia.yuezibaodian.model.ChapterItemInfo;

import java.util.List;

/**
 * Shows the articles of a chapter, one title per row: the rows of ChapterListAdapter, whose
 * articles have no icon (-1) and no description.
 */
public class ChapterDetailListAdapter extends ChapterListAdapter {

    public ChapterDetailListAdapter(Context context, List<ChapterItemInfo> chapterDetailList) {
        super(context, chapterDetailList);
    }
}
