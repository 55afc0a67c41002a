/*
 * Holds the app's static content catalog: display strings, ad switches and IDs, publish time
 * fields, three tabs of chapters whose entries point at HTML, PDF or video resources, banner
 * images, one recommended article, and a comic list. mComics is built from mComicCharpterList
 * while that list is still empty. createCharpterList fills the list afterwards. It appends on
 * every call, so a second call adds all 126 chapters again.
 */
package com.aldevia.yuezibaodian;

import com.aldevia.yuezibaodian.model.BannerResInfo;
import com.aldevia.yuezibaodian.model.ChapterDetailInfo;
import com.aldevia.yuezibaodian.model.ChapterInfo;
import com.aldevia.yuezibaodian.model.ComicCharpterDetailInfo;
import com.aldevia.yuezibaodian.model.ComicCharpterInfo;
import com.aldevia.yuezibaodian.model.ComicInfo;
import com.aldevia.yuezibaodian.model.RecommendArticalInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppConstants {

    public static String REAL_PACKAGE_NAME = "com.aldevia.ashuaiquanji";
    public static String COMIC_NAME = "阿衰漫画全集";
    public static String COMIC_DESCRIPTION = "阿衰漫画全集描写一个超级糗蛋——一位14岁初二男生阿衰的搞笑生活，还有可爱呆萌的大脸妹，深受学生读者的喜爱";
    public static String RECOMMEND_APP_MSG = "如果你喜欢这个APP，请给我们好评，好评有惊喜哦~我们还给你准备了更多有趣的热门漫画";

    /**
     * 广点通SDK
     */
    public static boolean ENABLE_AD = false;
    public static String GDT_APP_ID = "YOUR_GDT_APP_ID";
    public static String GDT_BANNER_ID = "YOUR_GDT_BANNER_ID";
    public static String GDT_CHAPIN_ID = "YOUR_GDT_CHAPIN_ID";

    public static String GDT_SPLASH_ID = "YOUR_GDT_SPLASH_ID";

    public static int APP_PUBLISH_YEAR = 2017;
    public static int APP_PUBLISH_MON = 5;
    public static int APP_PUBLISH_DAY = 17;
    public static int APP_PUBLISH_HOU = 15;
    public static int APP_PUBLISH_MIN = 0;
    public static int APP_PUBLISH_SEC = 0;

    //阿衰全集章节图片列表
    public static List<ComicCharpterInfo> mComicCharpterList = new ArrayList<ComicCharpterInfo>();

    //文章类型,决定用哪个界面打开
    public static final int CHARPTER_TYPE_HTML = 1;
    /**
     * Each ChapterDetailInfo in the tab arrays carries one of these codes, and its URL matches the
     * code: HTML and PDF entries start with ASSET_URL, video entries with RAW.
     */
    public static final int CHARPTER_TYPE_PDF = 2;
    public static final int CHARPTER_TYPE_VIDEO = 3;

    /**
     * Android maps this URL prefix to the APK's assets folder, so ASSET_URL + "html/1_1.html"
     * refers to assets/html/1_1.html.
     */
    public static final String ASSET_URL = "file:///android_asset/";
    /**
     * An android.resource URI looks up a raw resource by package and name, so RAW + "yuezi_video"
     * refers to the raw resource named yuezi_video in this package.
     */
    private static final String RAW = "android.resource://com.aldevia.yuezibaodian/raw/";

    //第1个界面的章节
    public static ChapterInfo[] mChaptersTab1 = new ChapterInfo[]{
            new ChapterInfo(R.drawable.ic_charpter1, "产后护理", "顺产、剖腹产后的身体护理", Arrays.asList(
                    new ChapterDetailInfo("产后第一周护理要点", CHARPTER_TYPE_HTML, ASSET_URL + "html/1_1.html", null),
                    new ChapterDetailInfo("月子操视频教程", CHARPTER_TYPE_VIDEO, RAW + "yuezi_video", null))),
            new ChapterInfo(-1, "月子饮食", "坐月子吃什么", Arrays.asList(
                    new ChapterDetailInfo("月子餐一周食谱", CHARPTER_TYPE_PDF, ASSET_URL + "pdf/shipu.pdf", null),
                    new ChapterDetailInfo("月子里的饮食禁忌", CHARPTER_TYPE_HTML, ASSET_URL + "html/1_2.html", null),
                    new ChapterDetailInfo("催奶汤怎么煲", CHARPTER_TYPE_HTML, ASSET_URL + "html/1_3.html", null))),
            new ChapterInfo(-1, "新生儿", "宝宝出生第一个月", Arrays.asList(
                    new ChapterDetailInfo("新生儿脐带护理", CHARPTER_TYPE_HTML, ASSET_URL + "html/1_4.html", null),
                    new ChapterDetailInfo("宝宝黄疸怎么办", CHARPTER_TYPE_HTML, ASSET_URL + "html/1_5.html", null)))
    };

    //第2个界面的章节
    public static ChapterInfo[] mChaptersTab2 = new ChapterInfo[]{
            new ChapterInfo(R.drawable.ic_charpter2, "产后恢复", "身材、睡眠和心情的恢复", Arrays.asList(
                    new ChapterDetailInfo("产后多久可以运动", CHARPTER_TYPE_HTML, ASSET_URL + "html/2_1.html", null),
                    new ChapterDetailInfo("远离产后抑郁", CHARPTER_TYPE_HTML, ASSET_URL + "html/2_2.html", null))),
            new ChapterInfo(R.drawable.ic_charpter3, "母乳喂养", "正确的哺乳姿势和方法", Arrays.asList(
                    new ChapterDetailInfo("开奶的小窍门", CHARPTER_TYPE_HTML, ASSET_URL + "html/2_3.html", null),
                    new ChapterDetailInfo("喂奶姿势图解", CHARPTER_TYPE_PDF, ASSET_URL + "pdf/shipu.pdf", null)))
    };

    //第4个界面的章节
    public static ChapterInfo[] mChaptersTab3 = new ChapterInfo[]{
            new ChapterInfo(R.drawable.ic_charpter4, "育儿常识", "新手爸妈必读", Arrays.asList(
                    new ChapterDetailInfo("宝宝哭闹的原因", CHARPTER_TYPE_HTML, ASSET_URL + "html/3_1.html", null),
                    new ChapterDetailInfo("给宝宝洗澡", CHARPTER_TYPE_VIDEO, RAW + "yuezi_video", null))),
            new ChapterInfo(R.drawable.ic_charpter5, "宝宝睡眠", "让宝宝睡个好觉", Arrays.asList(
                    new ChapterDetailInfo("宝宝一天睡多久", CHARPTER_TYPE_HTML, ASSET_URL + "html/3_2.html", null),
                    new ChapterDetailInfo("怎样哄睡不哭闹", CHARPTER_TYPE_HTML, ASSET_URL + "html/3_3.html", null)))
    };

    //轮播图
    public static BannerResInfo[] mBanners = new BannerResInfo[]{
            new BannerResInfo(R.drawable.banner1), new BannerResInfo(R.drawable.banner2), new BannerResInfo(R.drawable.banner3)
    };

    //推荐文章
    public static RecommendArticalInfo mRecommendArtical = new RecommendArticalInfo(R.drawable.recommend_artical,
            "推荐", "月子里的饮食禁忌", "月子宝典编辑部", 0, 1, 1);

    //漫画列表
    public static ComicInfo[] mComics = new ComicInfo[]{
            new ComicInfo(R.drawable.comic_cover, COMIC_NAME, COMIC_DESCRIPTION, mComicCharpterList)
    };

    /**
     * Page count of each comic chapter, where chapter n is at index n-1; for example, chapter 4
     * has 24 pages and chapter 72 has 3. It has 124 entries (20 rows of six plus four), and this
     * must match the loop bound in createCharpterList.
     */
    private static int mTotalPages[] = new int[]{32, 32, 32, 24, 32, 28,      //1-6
            27, 28, 28, 20, 28, 20,      //7-12
            28, 12, 26, 20, 28, 12,      //13-18
            20, 10, 10, 10, 11, 9,       //19-24
            10, 10, 10, 10, 10, 10,      //25-30
            10, 10, 10, 10, 10, 10,      //31-36
            10, 10, 10, 10, 10, 10,      //37-42
            10, 10, 10, 10, 10, 10,      //43-48
            10, 8, 8, 8, 10, 10,         //49-54
            10, 10, 10, 10, 10, 17,      //55-60
            14, 24, 31, 16, 24, 24,      //61-66
            24, 48, 12, 12, 12, 3,       //67-72
            24,  24,  24,  24,  24,  24,  //73-78
            24,  8, 8, 8, 12,  24,  //79-84
            24,  24,  24,  24,  24,  24,  //85-90
            24,  24,  24,  24, 16, 24,  //91-96
            24,  24,  24,  21,  24,  24,  //97-102
            24,  24,  24,  24,  24,  24,  //103-108
            24,  24,  24,  24,  24,  16,  //109-114
            16,  16,  16,  16,  16,  16,  //115-120
            16,  24,  16,  16   //121-124
    };
    /**
     * Appends chapters in order to mComicCharpterList, so list index i holds chapter i+1. Chapters
     * 1 to 124 take their page counts from mTotalPages, and chapters 125 and 126 are added
     * afterwards with fixed counts.
     */
    public static void createCharpterList() {
        //初始化章节图片列表
        for (int charpter = 1; charpter <= 124; ++charpter) {
            // A new list for each chapter, so no two chapters share one page list.
            List<ComicCharpterDetailInfo> detailList = new ArrayList<>();
            // If the outer bound goes above 124, mTotalPages[charpter-1] throws
            // ArrayIndexOutOfBoundsException unless the table grows as well.
            for (int page = 1; page <= mTotalPages[charpter-1]; ++page) {
                detailList.add(new ComicCharpterDetailInfo("http://cdn.icomico.com/10049_" + charpter +"_" + page + ".jpg"));
            }
            // The title is built from the number, e.g. "第12话" for chapter 12.
            mComicCharpterList.add(new ComicCharpterInfo("第" + charpter + "话", detailList));
        }

        //第125、126话单独初始化
        List<ComicCharpterDetailInfo> detailList125 = new ArrayList<>();
        // Chapter 125 is not in mTotalPages, so its 16 pages are set here. If these counts are
        // moved into the table, the outer loop bound must rise and these blocks must go.
        for (int page = 1; page <= 16; ++page) {
            detailList125.add(new ComicCharpterDetailInfo("http://cdn.icomico.com/10049_125_" + page + ".jpg"));
        }
        // Added after the loop, so it lands at index 124.
        mComicCharpterList.add(new ComicCharpterInfo("第125话", detailList125));

        List<ComicCharpterDetailInfo> detailList126 = new ArrayList<>();
        for (int page = 1; page <= 17; ++page) {
            detailList126.add(new ComicCharpterDetailInfo("http://cdn.icomico.com/10049_126_" + page + ".jpg"));
        }
        // Added last, at index 125, with its 17 pages set by the loop bound above.
        mComicCharpterList.add(new ComicCharpterInfo("第126话", detailList126));
    }
}
