package com.aldevia.yuezibaodian.model;

/**
 * One row of the comic list.
 */
public class ComicListItemInfo {

    public ComicListItemInfo(int coverResId, String title, String desc) {
        mCoverResId = coverResId;
        mTitle = title;
        mDesc = desc;
    }

    public int mCoverResId; //封面
    public String mTitle;   //标题
    public String mDesc;    //描述
}
