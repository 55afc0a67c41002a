/*
 * Backs a ListView of chapter or article rows built from the shared list_item layout, reusing
 * inflated rows through a view holder kept in each row's tag. Every bind sets each field,
 * visibility included, so a recycled row never keeps the icon or description of the item it showed
 * before.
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
import com.aldevia.yuezibaodian.model.ChapterItemInfo;

import java.util.List;

/**
 * Shows one chapter per row: icon (none for -1), title and description (none when empty). It
 * keeps the caller's list by reference.
 */
public class ChapterListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChapterItemInfo> mChapterList;

    public ChapterListAdapter(Context context, List<ChapterItemInfo> chapterList) {
        mContext = context;
        mChapterList = chapterList;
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
        // The callers use the id as the index into their chapter or article array.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChapterListHolder holder = null;
        // A new row is inflated and its three views are looked up once; a recycled row gets them
        // back from its tag.
        if (convertView == null) {
            holder = new ChapterListHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
            holder.mIcon = convertView.findViewById(R.id.iv_list_item_icon);
            holder.mTitle = convertView.findViewById(R.id.tv_list_item_title);
            holder.mDesc = convertView.findViewById(R.id.tv_list_item_desc);
            convertView.setTag(holder);
        } else {
            holder = (ChapterListHolder) convertView.getTag();
        }
        ChapterItemInfo info = mChapterList.get(position);
        // Visibility is set on every bind in both directions, because a row reused from an item
        // with an icon must hide it for -1 and the reverse; the image is loaded only for a real
        // resource id.
        holder.mIcon.setVisibility(info.mIconResId == -1 ? View.GONE : View.VISIBLE);
        if (info.mIconResId != -1) {
            holder.mIcon.setImageResource(info.mIconResId);
        }
        holder.mTitle.setText(info.mTitle);
        holder.mDesc.setText(info.mDesc);
        holder.mDesc.setVisibility(info.mDesc.isEmpty() ? View.GONE : View.VISIBLE);

        return convertView;
    }

    public class ChapterListHolder {
        public ImageView mIcon;
        public TextView mTitle;
        public TextView mDesc;
    }
}
