/*
 * Holds the image URL of one comic page.
 */
package com.aldevia.yuezibaodian.model;

public class ComicCharpterDetailInfo {

    public ComicCharpterDetailInfo(String url) {
        mUrl = url;
    }

    public String mUrl; //url
}
