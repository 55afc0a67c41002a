/*
 * Backs the comic ListView with rows from the same list_item layout that ChapterListAdapter uses,
 * caching the cover, title and description views in a holder stored as the row's tag. Unlike
 * ChapterListAdapter, it always shows the cover and description and never changes their
 * visibility.
 */
package com.aldevia.yuezibaodian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevia.yuezibaodian.R;
import com.aldevia.yuezibaodian.model.ComicListItemInfo;

import java.util.List;

/**
 * Shows one comic per row: cover, title and description. It keeps the caller's list by reference.
 */
public class ComicListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ComicListItemInfo> mComicList;

    public ComicListAdapter(Context context, List<ComicListItemInfo> comicList) {
        mContext = context;
        mComicList = comicList;
    }

    @Override
    public int getCount() {
        return mComicList.size();
    }

    @Override
    public Object getItem(int position) {
        return mComicList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Tab3Fragment uses the id as the index into AppConstants.mComics.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ComicListHolder holder = null;
        // Only a newly inflated row looks up its views; a recycled one takes the holder from its
        // tag, which works because every row this adapter makes is tagged the same way.
        if (convertView == null) {
            holder = new ComicListHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
            holder.mCover = convertView.findViewById(R.id.iv_list_item_icon);
            holder.mTitle = convertView.findViewById(R.id.tv_list_item_title);
            holder.mDesc = convertView.findViewById(R.id.tv_list_item_desc);
            convertView.setTag(holder);
        } else {
            holder = (ComicListHolder) convertView.getTag();
        }
        ComicListItemInfo info = mComicList.get(position);
        // Cover, title and description are all reset on each bind, so nothing from the item a
        // recycled row showed before remains.
        holder.mCover.setImageResource(info.mCoverResId);
        holder.mTitle.setText(info.mTitle);
        holder.mDesc.setText(info.mDesc);

        return convertView;
    }

    public class ComicListHolder {
        public ImageView mCover;
        public TextView mTitle;
        public TextView mDesc;
    }
}
