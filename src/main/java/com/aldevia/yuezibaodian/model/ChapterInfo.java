package com.aldevia.yuezibaodian.model;

import java.util.List;

/**
 * A chapter: its icon (-1 for none), title, description and articles.
 */
public class ChapterInfo {

    public ChapterInfo(int iconResId, String title, String desc, List<ChapterDetailInfo> detail) {
        mIconResId = iconResId;
        mTitle = title;
        mDesc = desc;
        mDetail = detail;
    }

    public int mIconResId;  //图标
    public String mTitle;   //标题
    public String mDesc;    //描述
    public List<ChapterDetailInfo> mDetail; //文章列表
}
