/*
 * Shows the chapters of one comic in a grid, titled with the comic's name. The comic comes from
 * AppConstants.mComics at the CHARPTER_ID extra, index 0 when the extra is missing; an index
 * outside the array throws.
 */
package com.aldevia.yuezibaodian.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.aldevia.yuezibaodian.AppConstants;
import com.aldevia.yuezibaodian.R;
import com.aldevia.yuezibaodian.adapter.CharpterListAdapter;
import com.aldevia.yuezibaodian.model.ComicInfo;

/**
 * The chapters of the comic that CHARPTER_ID (an index into AppConstants.mComics) names.
 */
public class ComicDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comic_detail);
        ComicInfo comic = AppConstants.mComics[getIntent().getIntExtra("CHARPTER_ID", 0)];
        setTitle(comic.mTitle);
        ((GridView) findViewById(R.id.gv_charpter_list)).setAdapter(new CharpterListAdapter(this, comic.mCharpterList));
    }
}
