/*
 * Shows the third tab as a list of comics built from AppConstants.mComics, with no ad.
 * onCreateView fills mComicList before creating the ComicListAdapter over it. A tap opens
 * ComicDetailActivity with the tapped item's id, cast to int, as CHARPTER_ID.
 */
package com.aldevia.yuezibaodian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.aldevia.yuezibaodian.AppConstants;
import com.aldevia.yuezibaodian.R;
import com.aldevia.yuezibaodian.adapter.ComicListAdapter;
import com.aldevia.yuezibaodian.model.ComicListItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 第3个界面
 */
public class Tab3Fragment extends Fragment {

    private View mRootView;
    private ListView mComicListView;
    private ComicListAdapter mComicListAdapter;
    /**
     * Cleared and refilled by getComicList each time the view is created.
     */
    private List<ComicListItemInfo> mComicList = new ArrayList<>();

    public Tab3Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view for the framework to attach.
        mRootView = inflater.inflate(R.layout.fragment_tab3, container, false);
        mComicListView = mRootView.findViewById(R.id.lv_comic_list);
        getComicList();

        mComicListAdapter = new ComicListAdapter(getActivity(), mComicList);
        mComicListView.setAdapter(mComicListAdapter);

        mComicListView.setOnItemClickListener(mOnItemClickListener);
        return mRootView;
    }

    /**
     * Unlike the chapter tabs, no FROM extra is sent; only CHARPTER_ID, carrying the item id.
     */
    private ListView.OnItemClickListener mOnItemClickListener = (AdapterView<?> adapterView, View view, int position, long id) -> {
        Intent intent = new Intent(getActivity(), ComicDetailActivity.class);
        intent.putExtra("CHARPTER_ID", (int) id);
        startActivity(intent);
    };

    //-----------------------------
    // 获取漫画列表
    //-----------------------------
    private void getComicList() {
        // Clearing first keeps a recreated view from listing each comic twice.
        mComicList.clear();
        for (int i = 0; i < AppConstants.mComics.length; i++) {
            // Each comic row keeps only its cover resource, title and description.
            mComicList.add(new ComicListItemInfo(AppConstants.mComics[i].mCoverResId, AppConstants.mComics[i].mTitle, AppConstants.mComics[i].mDesc));
        }
    }
}
