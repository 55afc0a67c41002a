package com.aldevia.yuezibaodian.model;

/**
 * The recommended article of tab 1: what the card shows, and where the article is (mTab 0/1/2
 * picks mChaptersTab1/2/3, then mCharpterId and mCharpterDetailId index into it).
 */
public class RecommendArticalInfo {

    public RecommendArticalInfo(int imgResId, String type, String title, String auth, int tab, int charpterId, int charpterDetailId) {
        mImgResId = imgResId;
        mType = type;
        mTitle = title;
        mAuth = auth;
        mTab = tab;
        mCharpterId = charpterId;
        mCharpterDetailId = charpterDetailId;
    }

    public int mImgResId;   //图片
    public String mType;    //类型
    public String mTitle;   //标题
    public String mAuth;    //作者
    public int mTab;
    public int mCharpterId;
    public int mCharpterDetailId;
}
