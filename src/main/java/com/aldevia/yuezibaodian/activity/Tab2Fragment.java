/*
 * Shows the second tab: a list built from AppConstants.mChaptersTab2, plus a banner ad in the
 * layout's banner container when AppConstants.ENABLE_AD is set. onCreateView fills mChapterList,
 * binds it to a ChapterListAdapter, sets the click listener and then calls loadAd. A tap opens
 * ChapterDetailListActivity with FROM 1 and the tapped item's id as CHARPTER_ID. onDestroyView
 * destroys the ad view, so the next onCreateView builds a fresh one.
 */
package com.aldevia.yuezibaodian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.aldevia.yuezibaodian.AppConstants;
import com.aldevia.yuezibaodian.R;
import com.aldevia.yuezibaodian.adapter.ChapterListAdapter;
import com.aldevia.yuezibaodian.model.ChapterItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 第2个界面
 */
public class Tab2Fragment extends Fragment {

    private View mRootView;
    private ListView mChapterListView;
    private ChapterListAdapter mChapterListAdapter;
    private List<ChapterItemInfo> mChapterList = new ArrayList<>();
    /**
     * Null until loadAd builds it; reset to null in onDestroyView.
     */
    private UnifiedBannerView mBannerAd;
    /**
     * Made visible only once the ad SDK reports a received or exposed ad.
     */
    private RelativeLayout mLayoutBannerContainer;

    public Tab2Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        mRootView = inflater.inflate(R.layout.fragment_tab2, container, false);
        mLayoutBannerContainer = mRootView.findViewById(R.id.layout_banner_container);
        mChapterListView = mRootView.findViewById(R.id.lv_charpter_list);
        getChapterList();

        mChapterListAdapter = new ChapterListAdapter(getActivity(), mChapterList);
        mChapterListView.setAdapter(mChapterListAdapter);

        mChapterListView.setOnItemClickListener(mOnChapterListItemClickListener);

        //--------------------
        // 加载Ad
        //--------------------
        loadAd();

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad view belongs to the old layout, so it is released and loadAd() builds one for the
        // next view.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }

    /**
     * FROM 1 selects the mChaptersTab2 table, matching how Tab1Fragment maps tab value 1. The
     * adapter's item id, cast to int, is sent as the chapter index.
     */
    private ListView.OnItemClickListener mOnChapterListItemClickListener = (AdapterView<?> adapterView, View view, int position, long id) -> {
        Intent intent = new Intent(getActivity(), ChapterDetailListActivity.class);
        intent.putExtra("FROM", 1);
        intent.putExtra("CHARPTER_ID", (int) id);
        startActivity(intent);
    };

    //-----------------------------
    // 获取章节菜单列表
    //-----------------------------
    private void getChapterList() {
        // Clearing first stops a repeated onCreateView from appending the chapters twice.
        mChapterList.clear();
        for (int i = 0; i < AppConstants.mChaptersTab2.length; i++) {
            // Type 0 and null URLs fill fields that a chapter row does not use.
            mChapterList.add(new ChapterItemInfo(AppConstants.mChaptersTab2[i].mIconResId, AppConstants.mChaptersTab2[i].mTitle, AppConstants.mChaptersTab2[i].mDesc, 0, null, null));
        }
    }

    private void loadAd() {
        // Nothing is built or requested unless ENABLE_AD is true.
        if (AppConstants.ENABLE_AD) {
            // The ad view is built and added only once per fragment view, and each call requests a
            // fresh ad.
            if (mBannerAd == null) {
                // Only receipt and exposure are handled, and both show the container; a failed
                // load leaves it as the layout set it.
                mBannerAd = new UnifiedBannerView(getActivity(), AppConstants.GDT_BANNER_ID, new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                    }

                    @Override
                    public void onADReceive() {
                        mLayoutBannerContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onADExposure() {
                        mLayoutBannerContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onADClosed() {
                    }

                    @Override
                    public void onADClicked() {
                    }

                    @Override
                    public void onADLeftApplication() {
                    }

                    @Override
                    public void onADOpenOverlay() {
                    }

                    @Override
                    public void onADCloseOverlay() {
                    }
                });
                // Index 0 places the ad ahead of the container's other children.
                mLayoutBannerContainer.addView(mBannerAd, 0);
            }
            mBannerAd.loadAD();
        }
    }
}
