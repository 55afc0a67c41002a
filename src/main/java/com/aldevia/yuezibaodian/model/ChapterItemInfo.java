package com.aldevia.yuezibaodian.model;

/**
 * One row of a chapter or article list.
 */
public class ChapterItemInfo {

    public ChapterItemInfo(int iconResId, String title, String desc, int type, String articleUrl, String thumbnailUrl) {
        mIconResId = iconResId;
        mTitle = title;
        mDesc = desc;
        mType = type;
        mArticleUrl = articleUrl;
        mThumbnailUrl = thumbnailUrl;
    }

    public int mIconResId;  //图标
    public String mTitle;   //标题
    public String mDesc;    //描述
    public int mType;   //类型
    public String mArticleUrl;  //文章地址
    public String mThumbnailUrl;    //缩略图地址
}
