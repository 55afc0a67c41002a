package com.aldevia.yuezibaodian.model;

/**
 * One carousel image, a drawable of the app.
 */
public class BannerResInfo {

    public BannerResInfo(int imgResId) {
        mImgResId = imgResId;
    }

    public int mImgResId;   //图片资源
}
