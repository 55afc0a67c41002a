/*
 * Robolectric tests that drive MainActivity as a user would: tapping tab buttons, list items and
 * cards, then checking the shown fragment, the adapter contents and the intent each tap starts.
 * Fragment changes are committed asynchronously, so the helpers idle the main looper before
 * reading the new tab, and started intents are taken from the activity's shadow in the order they
 * were started.
 */
package com.aldevia.yuezibaodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldevia.yuezibaodian.activity.ChapterDetailListActivity;
import com.aldevia.yuezibaodian.activity.ChapterPdfViewActivity;
import com.aldevia.yuezibaodian.activity.ChapterWebViewActivity;
import com.aldevia.yuezibaodian.activity.ComicDetailActivity;
import com.aldevia.yuezibaodian.activity.MainActivity;
import com.aldevia.yuezibaodian.activity.Tab1Fragment;
import com.aldevia.yuezibaodian.activity.Tab2Fragment;
import com.aldevia.yuezibaodian.activity.Tab3Fragment;
import com.aldevia.yuezibaodian.activity.Tab4Fragment;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The four tabs, each shown through the launcher activity as the app shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * JUnit makes a new instance per test method, so each test starts from a newly launched
     * activity showing tab 1.
     */
    private final MainActivity mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * The click only schedules the fragment replacement; idling the main looper runs the commit,
     * so the returned view is the new tab's.
     */
    private View showTab(int buttonId) {
        mActivity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return currentTab().getView();
    }

    private Fragment currentTab() {
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.layout_tab_content);
    }

    /**
     * Passes the adapter's own id as the click's id, as a real tap would; the view is null.
     */
    private static void click(View root, int listId, int position) {
        AdapterView<?> list = root.findViewById(listId);
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
    }

    /**
     * Takes the oldest started intent not yet consumed from the shadow; if nothing was started it
     * is null and getComponent throws.
     */
    private Intent nextStarted(Class<?> expected) {
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * A missing extra reads as -1, so it fails against any expected index of 0 or more.
     */
    private static void assertExtras(Intent intent, int from, int charpterId, int detailId) {
        assertEquals(from, intent.getIntExtra("FROM", -1));
        assertEquals(charpterId, intent.getIntExtra("CHARPTER_ID", -1));
        assertEquals(detailId, intent.getIntExtra("CHARPTER_DETAIL_ID", -1));
    }

    @Test
    public void launcherShowsTab1AndTabButtonsSwitchTabs() {
        // Tab 1 is shown without a click because onCreate shows tab 0 on a fresh start.
        assertTrue(currentTab() instanceof Tab1Fragment);
        assertTrue(mActivity.findViewById(R.id.btn_tab1).isSelected());
        showTab(R.id.btn_tab2);
        assertTrue(currentTab() instanceof Tab2Fragment);
        showTab(R.id.btn_tab3);
        assertTrue(currentTab() instanceof Tab3Fragment);
        showTab(R.id.btn_tab4);
        assertTrue(currentTab() instanceof Tab4Fragment);
        assertTrue(mActivity.findViewById(R.id.btn_tab4).isSelected());
        showTab(R.id.btn_tab1);
        assertTrue(currentTab() instanceof Tab1Fragment);
    }

    @Test
    public void tab1GridShowsChaptersAndTappingOneRefillsTheArticleList() {
        View root = currentTab().getView();
        AdapterView<?> grid = root.findViewById(R.id.gv_gridview);
        assertEquals(AppConstants.mChaptersTab1.length, grid.getAdapter().getCount());
        // Grid cell 1 must show chapter 1's title and have its icon set as a background.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals(AppConstants.mChaptersTab1[1].mTitle, ((TextView) cell.findViewById(R.id.tv_charpter_grid_item_title)).getText().toString());
        assertNotNull(cell.findViewById(R.id.iv_charpter_grid_item_icon).getBackground());

        // Tapping a chapter in the tab 1 grid refills the article list below it in the same
        // fragment instead of opening a screen.
        click(root, R.id.gv_gridview, 1);
        AdapterView<?> list = root.findViewById(R.id.lv_charpter_list);
        assertEquals(AppConstants.mChaptersTab1[1].mDetail.size(), list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals(AppConstants.mChaptersTab1[1].mDetail.get(2).mTitle, ((TextView) row.findViewById(R.id.tv_list_item_title)).getText().toString());
    }

    @Test
    public void tab1CarouselShowsEveryBannerInTurn() {
        Banner banner = currentTab().getView().findViewById(R.id.fragment_tab1_banner);
        assertEquals(AppConstants.mBanners.length, banner.getChildCount());
        assertNotNull(((ImageView) banner.getChildAt(2)).getDrawable());
        assertEquals(0, banner.getDisplayedChild());
        // Advancing the looper's clock by three seconds must move the carousel on by one image,
        // starting from the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, banner.getDisplayedChild());
    }

    @Test
    public void tab1RecommendedCardOpensItsArticle() {
        View root = currentTab().getView();
        assertEquals(AppConstants.mRecommendArtical.mTitle, ((TextView) root.findViewById(R.id.fragment_tab1_recommend_artical_title)).getText().toString());
        // The card finds its article through mTab, mCharpterId and mCharpterDetailId; the test
        // expects that article to be HTML.
        root.findViewById(R.id.layout_fragment_tab1_recommend_artical).performClick();
        assertExtras(nextStarted(ChapterWebViewActivity.class), AppConstants.mRecommendArtical.mTab,
                AppConstants.mRecommendArtical.mCharpterId, AppConstants.mRecommendArtical.mCharpterDetailId);
    }

    @Test
    public void tab1ArticleOpensTheViewerOfItsType() {
        View root = currentTab().getView();
        // Before any grid tap the list shows chapter 0, whose first article opens as HTML; after
        // choosing chapter 1 its first article opens as a PDF, with FROM 0 throughout.
        click(root, R.id.lv_charpter_list, 0);
        assertExtras(nextStarted(ChapterWebViewActivity.class), 0, 0, 0);
        click(root, R.id.gv_gridview, 1);
        click(root, R.id.lv_charpter_list, 0);
        assertExtras(nextStarted(ChapterPdfViewActivity.class), 0, 1, 0);
    }

    @Test
    public void tab2AndTab4ListTheirChaptersAndOpenOne() {
        // Tab 2 lists mChaptersTab2 and sends FROM 1; tab 4 lists mChaptersTab3 and sends FROM 2,
        // matching the lookup in ChapterDetailListActivity.getChapter.
        View root = showTab(R.id.btn_tab2);
        assertEquals(AppConstants.mChaptersTab2.length, ((AdapterView<?>) root.findViewById(R.id.lv_charpter_list)).getAdapter().getCount());
        click(root, R.id.lv_charpter_list, 0);
        Intent intent = nextStarted(ChapterDetailListActivity.class);
        assertEquals(1, intent.getIntExtra("FROM", -1));
        assertEquals(0, intent.getIntExtra("CHARPTER_ID", -1));

        root = showTab(R.id.btn_tab4);
        assertEquals(AppConstants.mChaptersTab3.length, ((AdapterView<?>) root.findViewById(R.id.lv_charpter_list)).getAdapter().getCount());
        click(root, R.id.lv_charpter_list, 1);
        intent = nextStarted(ChapterDetailListActivity.class);
        assertEquals(2, intent.getIntExtra("FROM", -1));
        assertEquals(1, intent.getIntExtra("CHARPTER_ID", -1));
    }

    @Test
    public void tab3ListsTheComicAndOpensIt() {
        View root = showTab(R.id.btn_tab3);
        AdapterView<?> list = root.findViewById(R.id.lv_comic_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(AppConstants.COMIC_NAME, ((TextView) row.findViewById(R.id.tv_list_item_title)).getText().toString());
        assertEquals(AppConstants.COMIC_DESCRIPTION, ((TextView) row.findViewById(R.id.tv_list_item_desc)).getText().toString());
        // CHARPTER_ID is the row's index into AppConstants.mComics.
        click(root, R.id.lv_comic_list, 0);
        assertEquals(0, nextStarted(ComicDetailActivity.class).getIntExtra("CHARPTER_ID", -1));
    }

    @Test
    public void bannerAdIsAddedHiddenOnlyWhenEnabledAndAfterViewIsRecreated() {
        // With ads off by default no ad view is added to tab 1's container.
        assertEquals(0, ((ViewGroup) currentTab().getView().findViewById(R.id.layout_banner_container)).getChildCount());
        // ENABLE_AD is a shared static, so the finally block restores it and later tests in the
        // same JVM do not see ads turned on.
        AppConstants.ENABLE_AD = true;
        try {
            for (int button : new int[]{R.id.btn_tab1, R.id.btn_tab2, R.id.btn_tab4}) {
                ViewGroup container = showTab(button).findViewById(R.id.layout_banner_container);
                // The ad view must be present while its container stays GONE.
                assertEquals(1, container.getChildCount());
                assertTrue(container.getChildAt(0) instanceof UnifiedBannerView);
                assertEquals(View.GONE, container.getVisibility());
                // A recreated view gets the ad in its own container.
                Fragment tab = currentTab();
                // commitNow applies each transaction at once; detach then attach destroys and
                // rebuilds the fragment's view, so onCreateView runs again for the same fragment.
                mActivity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
                mActivity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
                container = tab.getView().findViewById(R.id.layout_banner_container);
                assertTrue(container.getChildAt(0) instanceof UnifiedBannerView);
            }
        } finally {
            AppConstants.ENABLE_AD = false;
        }
    }
}
