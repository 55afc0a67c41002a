package com.aldevia.yuezibaodian.model;

import java.util.List;

/**
 * A comic: its cover, title, description and chapters.
 */
public class ComicInfo {

    public ComicInfo(int coverResId, String title, String desc, List<ComicCharpterInfo> charpterList) {
        mCoverResId = coverResId;
        mTitle = title;
        mDesc = desc;
        mCharpterList = charpterList;
    }

    public int mCoverResId; //封面
    public String mTitle;   //标题
    public String mDesc;    //描述
    public List<ComicCharpterInfo> mCharpterList;   //章节列表
}
