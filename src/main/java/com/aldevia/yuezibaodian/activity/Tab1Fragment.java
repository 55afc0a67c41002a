/*
 * Builds the first tab's screen from the static data in AppConstants. The screen has a
 * recommended-article card, a single-row grid of the mChaptersTab1 chapters, an image carousel
 * from AppConstants.mBanners, a list of the selected chapter's detail entries, and a banner ad
 * when AppConstants.ENABLE_AD is set. Tapping a grid cell stores its position in mSelectedChapter,
 * refills mChapterDetailList from that chapter and notifies the list adapter. Tapping a detail
 * entry or the recommended card opens a web, PDF or video activity chosen by the entry's mType.
 * All views are looked up in onCreateView, and onDestroyView releases the ad so the next view
 * builds a new one.
 */
package com.aldevia.yuezibaodian.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.aldevia.yuezibaodian.AppConstants;
import com.aldevia.yuezibaodian.R;
import com.aldevia.yuezibaodian.adapter.ChapterDetailListAdapter;
import com.aldevia.yuezibaodian.model.BannerResInfo;
import com.aldevia.yuezibaodian.model.ChapterDetailInfo;
import com.aldevia.yuezibaodian.model.ChapterItemInfo;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 第1个界面
 */
public class Tab1Fragment extends Fragment {

    /**
     * Inflated root of fragment_tab1, returned from onCreateView.
     */
    private View mRootView;
    private ListView mChapterListView;
    private Banner mBanner;
    /**
     * Chapter grid; its width and column count are set in code from the chapter count, so it lays
     * out as one row.
     */
    private GridView mGridView;
    private ChapterGridAdapter mChapterGridAdapter;
    private LinearLayout mLayoutRecommendArticle;
    private ImageView mRecommendArticlePic;
    private TextView mRecommendArticleType;
    private TextView mRecommendArticleTitle;
    private TextView mRecommendArticleAuth;
    /**
     * Banner ad view; null until loadAd builds it, and set back to null in onDestroyView.
     */
    private UnifiedBannerView mBannerAd;
    /**
     * Holds the ad view; made visible only when the ad SDK reports a received or exposed ad.
     */
    private RelativeLayout mLayoutBannerContainer;

    /**
     * One entry per mChaptersTab1 chapter, shown by the grid and filled by getChapterList.
     */
    private List<ChapterItemInfo> mChapterList = new ArrayList<>();
    /**
     * Index into mChaptersTab1 of the chapter whose entries are listed; it starts at 0, so the
     * first chapter is shown until another grid cell is tapped.
     */
    private int mSelectedChapter = 0;
    /**
     * Entries of the selected chapter, refilled in place by getDetailCharterList.
     */
    private List<ChapterItemInfo> mChapterDetailList = new ArrayList<>();
    private ChapterDetailListAdapter mChapterDetailListAdapter;

    public Tab1Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        mRootView = inflater.inflate(R.layout.fragment_tab1, container, false);
        mLayoutBannerContainer = mRootView.findViewById(R.id.layout_banner_container);
        mBanner = mRootView.findViewById(R.id.fragment_tab1_banner);
        mGridView = mRootView.findViewById(R.id.gv_gridview);
        mChapterListView = mRootView.findViewById(R.id.lv_charpter_list);
        mLayoutRecommendArticle = mRootView.findViewById(R.id.layout_fragment_tab1_recommend_artical);
        mRecommendArticlePic = mRootView.findViewById(R.id.iv_fragment_tab1_recommend_artical_pic);
        mRecommendArticleType = mRootView.findViewById(R.id.fragment_tab1_recommend_artical_type);
        mRecommendArticleTitle = mRootView.findViewById(R.id.fragment_tab1_recommend_artical_title);
        mRecommendArticleAuth = mRootView.findViewById(R.id.fragment_tab1_recommend_artical_auth);
        // The card's image and text come from the single AppConstants.mRecommendArtical entry.
        mRecommendArticlePic.setImageResource(AppConstants.mRecommendArtical.mImgResId);
        mRecommendArticleType.setText(AppConstants.mRecommendArtical.mType);
        mRecommendArticleTitle.setText(AppConstants.mRecommendArtical.mTitle);
        mRecommendArticleAuth.setText(AppConstants.mRecommendArtical.mAuth);
        // The card's mTab picks the chapter table: 0 reads mChaptersTab1, 1 mChaptersTab2, 2
        // mChaptersTab3. Any other value leaves detailList null, and the tap does nothing.
        mLayoutRecommendArticle.setOnClickListener((View v) -> {
            List<ChapterDetailInfo> detailList = null;
            if (AppConstants.mRecommendArtical.mTab == 0) {
                detailList = AppConstants.mChaptersTab1[AppConstants.mRecommendArtical.mCharpterId].mDetail;
            } else if (AppConstants.mRecommendArtical.mTab == 1) {
                detailList = AppConstants.mChaptersTab2[AppConstants.mRecommendArtical.mCharpterId].mDetail;
            } else if (AppConstants.mRecommendArtical.mTab == 2) {
                detailList = AppConstants.mChaptersTab3[AppConstants.mRecommendArtical.mCharpterId].mDetail;
            }
            if (detailList != null) {
                Intent intent = null;
                // mCharpterDetailId indexes the chosen chapter's mDetail list. An mType other than
                // HTML, PDF or video leaves intent null, and nothing opens.
                if (detailList.get(AppConstants.mRecommendArtical.mCharpterDetailId).mType == AppConstants.CHARPTER_TYPE_HTML) {
                    intent = new Intent(getActivity(), ChapterWebViewActivity.class);
                } else if (detailList.get(AppConstants.mRecommendArtical.mCharpterDetailId).mType == AppConstants.CHARPTER_TYPE_PDF) {
                    intent = new Intent(getActivity(), ChapterPdfViewActivity.class);
                } else if (detailList.get(AppConstants.mRecommendArtical.mCharpterDetailId).mType == AppConstants.CHARPTER_TYPE_VIDEO) {
                    intent = new Intent(getActivity(), VideoViewActivity.class);
                }
                if (intent != null) {
                    // The extras name the table, chapter and entry, so the opened activity can
                    // find the same entry; FROM uses the same 0/1/2 values as mTab.
                    intent.putExtra("FROM", AppConstants.mRecommendArtical.mTab);
                    intent.putExtra("CHARPTER_ID", AppConstants.mRecommendArtical.mCharpterId);
                    intent.putExtra("CHARPTER_DETAIL_ID", AppConstants.mRecommendArtical.mCharpterDetailId);
                    intent.putExtra("SHOW_ADD_FAVI", true);
                    startActivity(intent);
                }
            }
        });

        //--------------------
        // 配置功能区,GridView
        //--------------------
        getChapterList();

        // 数据适配器
        mChapterGridAdapter = new ChapterGridAdapter(getActivity(), mChapterList);
        // getChapterList has already filled mChapterList above; its size also drives the width and
        // column count set next.
        mGridView.setAdapter(mChapterGridAdapter);

        // 调整GridView的宽度以及每列宽度
        DisplayMetrics dm = new DisplayMetrics();
        // The display density converts the dp sizes below to pixels.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Each chapter gets 82 dp of row width. With 5 chapters at density 2.0, the grid is 5 × 82
        // × 2 = 820 px wide and each column is 80 × 2 = 160 px.
        int gridViewWidth = (int) (mChapterList.size() * 82 * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridViewWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        mGridView.setLayoutParams(params);
        mGridView.setColumnWidth((int) (80 * density));
        // The spacing is 3 raw pixels and is not scaled by density.
        mGridView.setHorizontalSpacing(3);
        mGridView.setStretchMode(GridView.NO_STRETCH);
        // One column per chapter, with no stretching, keeps every chapter in a single row of the
        // computed width.
        mGridView.setNumColumns(mChapterList.size());

        // 选中配置区项目
        mGridView.setOnItemClickListener(mOnChapterListItemClickListener);


        //--------------------
        // 配置轮播图区
        //--------------------
        List<Uri> images = new ArrayList<>();
        // Each banner's drawable resource id becomes an android.resource Uri for the carousel.
        for (BannerResInfo banner : AppConstants.mBanners) {
            images.add(resourceIdToUri(getContext(), banner.mImgResId));
        }
        // 设置图片加载器
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The loader receives the Uri objects built above, so path is cast straight to
                // Uri. FIT_XY fills the image view whatever the image's aspect ratio.
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageURI((Uri) path);
            }
        });
        //设置图片集合
        mBanner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();


        // 获取详细项目表
        getDetailCharterList(mSelectedChapter);

        // 数据适配器
        mChapterDetailListAdapter = new ChapterDetailListAdapter(getActivity(), mChapterDetailList);
        // getDetailCharterList has already filled mChapterDetailList for the default chapter in
        // mSelectedChapter before this adapter is set.
        mChapterListView.setAdapter(mChapterDetailListAdapter);

        // 选中详细项目列表项
        mChapterListView.setOnItemClickListener(mOnChapterDetailListItemClickListener);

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

    private Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resourceId);
    }

    // 点击详细列表文章
    private ListView.OnItemClickListener mOnChapterDetailListItemClickListener = (AdapterView<?> parent, View view, int position, long id) -> {
        // 打开详细
        Intent intent = null;
        // Reads the raw mChaptersTab1 entries of the selected chapter rather than
        // mChapterDetailList, and indexes them by the clicked item's id cast to int.
        List<ChapterDetailInfo> detailList = AppConstants.mChaptersTab1[mSelectedChapter].mDetail;
        int selectedPosition = (int) id;
        // Same type dispatch as the recommended card: an HTML, PDF or video activity, or nothing
        // for any other type.
        if (detailList.get(selectedPosition).mType == AppConstants.CHARPTER_TYPE_HTML) {
            intent = new Intent(getActivity(), ChapterWebViewActivity.class);
        } else if (detailList.get(selectedPosition).mType == AppConstants.CHARPTER_TYPE_PDF) {
            intent = new Intent(getActivity(), ChapterPdfViewActivity.class);
        } else if (detailList.get(selectedPosition).mType == AppConstants.CHARPTER_TYPE_VIDEO) {
            intent = new Intent(getActivity(), VideoViewActivity.class);
        }

        if (intent != null) {
            // FROM 0 tells the opened activity that the chapter index refers to mChaptersTab1.
            intent.putExtra("FROM", 0);
            intent.putExtra("CHARPTER_ID", mSelectedChapter);
            intent.putExtra("CHARPTER_DETAIL_ID", selectedPosition);
            intent.putExtra("SHOW_ADD_FAVI", true);
            startActivity(intent);
        }
    };


    //--------------------
    // 获取章节菜单列表
    //--------------------
    private void getChapterList() {
        // Clearing first keeps repeated calls, one per onCreateView, from duplicating chapters in
        // the reused list.
        mChapterList.clear();
        for (int i = 0; i < AppConstants.mChaptersTab1.length; i++) {
            // Grid entries carry only an icon, title and description; type 0 and null URLs fill
            // the unused fields.
            mChapterList.add(new ChapterItemInfo(AppConstants.mChaptersTab1[i].mIconResId, AppConstants.mChaptersTab1[i].mTitle, AppConstants.mChaptersTab1[i].mDesc, 0, null, null));
        }
    }


    //--------------------
    // 获取详细文章列表
    //--------------------
    private void getDetailCharterList(int chapterID) {
        // chapterID must be a valid index into mChaptersTab1, or an ArrayIndexOutOfBoundsException
        // is thrown.
        List<ChapterDetailInfo> detailList = AppConstants.mChaptersTab1[chapterID].mDetail;
        // The list is refilled in place rather than replaced, because the detail list adapter was
        // constructed with this same object.
        mChapterDetailList.clear();
        for (int i = 0; i < detailList.size(); i++) {
            // A -1 icon and an empty description mark a detail entry; its type and URLs are copied
            // from the ChapterDetailInfo.
            mChapterDetailList.add(new ChapterItemInfo(-1, detailList.get(i).mTitle, "", detailList.get(i).mType, detailList.get(i).mArticleUrl, detailList.get(i).mThumbnailUrl));
        }
    }

    /**
     * The grid is built in mChaptersTab1 order, so position is the chapter index. The tap selects
     * that chapter, reloads its entries, and then redraws the list.
     */
    private ListView.OnItemClickListener mOnChapterListItemClickListener = (AdapterView<?> adapterView, View view, int position, long id) -> {
        mSelectedChapter = position;
        getDetailCharterList(position);
        updateData();
    };

    /**
     * Has no effect unless AppConstants.ENABLE_AD is true.
     */
    private void loadAd() {
        if (AppConstants.ENABLE_AD) {
            // The view is created once per fragment view, and later calls only request a new ad.
            if (mBannerAd == null) {
                // Only receipt and exposure are handled, and both show the container. A no-ad
                // result and all other events leave the container's visibility as the layout set
                // it.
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
                // Index 0 puts the ad view first among the container's children.
                mLayoutBannerContainer.addView(mBannerAd, 0);
            }
            mBannerAd.loadAD();
        }
    }

    //--------------------
    // 章节网格适配器
    //--------------------
    private static class ChapterGridAdapter extends BaseAdapter {

        /**
         * Used only to inflate the cell layout.
         */
        private Context mContext;
        /**
         * Holds the very list passed in (the fragment's mChapterList), so its contents are read at
         * bind time.
         */
        private List<ChapterItemInfo> mChapterList;

        ChapterGridAdapter(Context context, List<ChapterItemInfo> chapterInfo) {
            this.mContext = context;
            this.mChapterList = chapterInfo;
        }

        @Override
        public int getCount() {
            return mChapterList.size();
        }

        @Override
        public Object getItem(int position) {
            return mChapterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so in the grid's click listener id and position are equal.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A cell is inflated only when no recycled view is offered. Its child views are cached
            // in a ViewHolder tag, so later binds skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.mContext).inflate(R.layout.charpter_grid_item, parent, false);
                holder = new ViewHolder();
                holder.mIcon = convertView.findViewById(R.id.iv_charpter_grid_item_icon);
                holder.mTitle = convertView.findViewById(R.id.tv_charpter_grid_item_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ChapterItemInfo info = mChapterList.get(position);
            // An icon id of -1 means no icon, and the cell instead gets one of five backgrounds
            // cycled by position. For example, position 7 gives 7 % 5 = 2 and uses bg3.
            if (info.mIconResId != -1) {
                holder.mIcon.setImageResource(mChapterList.get(position).mIconResId);
            } else {
                int bgId = position % 5;
                if (bgId == 0) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg1);
                } else if (bgId == 1) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg2);
                } else if (bgId == 2) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg3);
                } else if (bgId == 3) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg4);
                } else if (bgId == 4) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg5);
                }
            }
            if (info.mTitle != null) {
                holder.mTitle.setText(mChapterList.get(position).mTitle);
            }

            return convertView;
        }

        /**
         * Caches the icon and title views of one inflated cell.
         */
        private final static class ViewHolder {
            ImageView mIcon;
            public TextView mTitle;
        }
    }


    /**
     * Redraws the detail list after getDetailCharterList has refilled mChapterDetailList. The null
     * check covers a call made before onCreateView has created the adapter.
     */
    private void updateData() {
        if (mChapterDetailListAdapter != null) {
            mChapterDetailListAdapter.notifyDataSetChanged();
        }
    }
}
