/*
 * Feeds a list of comic chapters to an Android adapter view and shows one chapter title per cell.
 * Each inflated cell keeps a holder in its tag, so a recycled cell reuses its TextView without
 * looking it up again.
 */
package com.aldevia.yuezibaodian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldevia.yuezibaodian.R;
import com.aldevia.yuezibaodian.model.ComicCharpterInfo;

import java.util.List;

public class CharpterListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ComicCharpterInfo> mCharpterList;
    /**
     * Keeps the given list itself, not a copy, so getCount and getView read whatever the list
     * holds when they are called.
     */
    public CharpterListAdapter(Context context, List<ComicCharpterInfo> charpterList) {
        mContext = context;
        mCharpterList = charpterList;
    }
    @Override
    public int getCount() {
        return mCharpterList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCharpterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the ID, so IDs follow list order rather than staying with a
        // chapter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CharpterListHolder holder = null;
        // A null convertView means there is no cell to recycle: inflate one and cache its title
        // view. Otherwise the holder is read back from the tag.
        if (convertView == null) {
            holder = new CharpterListHolder();
            convertView =  LayoutInflater.from(mContext).inflate(R.layout.charpter_grid_item, null);
            holder.mTitle = convertView.findViewById(R.id.btn_comic_charpter);
            convertView.setTag(holder);
        } else {
            holder = (CharpterListHolder) convertView.getTag();
        }
        holder.mTitle.setText(mCharpterList.get(position).mTitle);

        return convertView;
    }

    public  class CharpterListHolder {
        public TextView mTitle;
    }
}
