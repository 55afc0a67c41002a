package com.aldevia.yuezibaodian.model;

/**
 * One article of a chapter. mType is one of AppConstants.CHARPTER_TYPE_*, which picks its viewer.
 */
public class ChapterDetailInfo {

    public ChapterDetailInfo(String title, int type, String articleUrl, String thumbnailUrl) {
        mTitle = title;
        mType = type;
        mArticleUrl = articleUrl;
        mThumbnailUrl = thumbnailUrl;
    }

    public String mTitle;   //标题
    public int mType;   //类型
    public String mArticleUrl;  //文章地址
    public String mThumbnailUrl;    //缩略图地址
}
