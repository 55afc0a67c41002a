/*
 * Pairs a chapter's display title with the ordered list of its page images, one entry per page.
 */
package com.aldevia.yuezibaodian.model;

import java.util.List;

public class ComicCharpterInfo {

    public ComicCharpterInfo(String title, List<ComicCharpterDetailInfo> detailList) {
        mTitle = title;
        mDetailList = detailList;
    }

    public String mTitle; //标题

    public List<ComicCharpterDetailInfo> mDetailList;   //章节图片数组

}
