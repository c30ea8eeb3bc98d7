/*
 * Robolectric tests that walk MainActivity's pages 0 to 3 through the AppRun helpers: the home
 * page's two lists and their more links, the grids on pages 1 and 2, the detail activities a row
 * click starts, and the settings page's ads switch and links. Setup runs before each test: it
 * starts AppRun on the stubs/content folder and waits for AppRun.stored before any page is read.
 * Teardown stops AppRun after each test. The expected titles, texts and counts are those of that
 * content folder, so changing the folder means changing these assertions.
 */
package com.brisaria.data.ui.mime.main;

import static com.brisaria.data.ui.mime.main.AppRun.open;
import static com.brisaria.data.ui.mime.main.AppRun.page;
import static com.brisaria.data.ui.mime.main.AppRun.row;
import static com.brisaria.data.ui.mime.main.AppRun.settle;
import static com.brisaria.data.ui.mime.main.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.data.ui.mime.show.GameDataMoreActivity;
import com.brisaria.data.ui.mime.show.GameDataShowActivity;
import com.brisaria.data.ui.mime.show.GameDataShowActivity02;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.zwsjda.vtbi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * The activity returned by AppRun.main() in setup; the settings test calls AppRun.main() a
     * second time to read the switch again.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        AppRun.start(Paths.get("stubs/content"));
        main = AppRun.main();
        // Waits, with 100 as settle's bound, for AppRun.stored to hold, so that no test reads a
        // list before then.
        settle(100, AppRun::stored);
    }

    @After
    public void stop() throws Exception {
        AppRun.stop();
    }

    private static RecyclerView list(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * Waits with settle (bound 50) for the ImageView to get a drawable, then checks the view
     * itself, so a load that never finishes gives false instead of being hidden.
     */
    private static boolean loaded(View view, int id) throws InterruptedException {
        ImageView image = view.findViewById(id);
        settle(50, () -> image.getDrawable() != null);
        return image.getDrawable() != null;
    }

    /**
     * Gathers every text under the decor view into a fresh list, so the detail tests can find a
     * title without knowing its view id.
     */
    private static List<String> texts(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void homeShowsBothListsAndItsMoreLinksOpenTheGameList() throws Exception {
        View home = page(main, 0);
        // Both home lists are expected to show the same items: two rows each, with the same title
        // and summary on row 1.
        for (int id : new int[] {R.id.recycler, R.id.recycler02}) {
            assertEquals(2, list(home, id).getAdapter().getItemCount());
            assertEquals("Endless run plan", text(row(list(home, id), 1), R.id.tv_01));
            assertEquals("Grow your income first, then your firepower.", text(row(list(home, id), 1), R.id.tv_02));
        }
        assertTrue(loaded(row(list(home, R.id.recycler), 0), R.id.iv_01));

        home.findViewById(R.id.tv_more).performClick();
        GameDataMoreActivity more = open(main, GameDataMoreActivity.class);
        // The more screen's title must equal the type extra its intent carried, whatever that
        // value is.
        assertEquals(more.getIntent().getStringExtra("type"), text(more.getWindow().getDecorView(), R.id.tv_01));
        ImageView header = more.findViewById(R.id.iv_01);
        // The header image depends on the link that was clicked: ic_14 for tv_more, and ic_15 for
        // tv_more_02, which is checked at the end.
        assertEquals(R.mipmap.ic_14, shadowOf(header.getDrawable()).getCreatedFromResId());
        assertEquals(5, list(more.getWindow().getDecorView(), R.id.recycler).getAdapter().getItemCount());
        more.findViewById(R.id.iv_back).performClick();
        assertTrue(more.isFinishing());

        home.findViewById(R.id.tv_more_02).performClick();
        // Opened from main again after the first more screen has finished, so the second header
        // can be checked on its own.
        more = open(main, GameDataMoreActivity.class);
        header = more.findViewById(R.id.iv_01);
        assertEquals(R.mipmap.ic_15, shadowOf(header.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridsShowThreeGamesPerRowWithImageTitleAndFirstText() throws Exception {
        RecyclerView guides = list(page(main, 1), R.id.recycler);
        // Three spans per row, so page 1's four items take one full row and one item of a second
        // row.
        assertEquals(3, ((GridLayoutManager) guides.getLayoutManager()).getSpanCount());
        assertEquals(4, guides.getAdapter().getItemCount());
        // an image block and an empty text come before the first text shown
        assertEquals("Pairing defenders", text(row(guides, 1), R.id.tv_name));
        assertEquals("Put a slow, sturdy unit in front of a fast one.", text(row(guides, 1), R.id.tv_02));
        assertTrue(loaded(row(guides, 1), R.id.iv_img));
        // Page 2 uses the same grid row layout, with three items.
        RecyclerView enemies = list(page(main, 2), R.id.recycler);
        assertEquals(3, enemies.getAdapter().getItemCount());
        assertEquals("Slow but tough; focus your fire on it.", text(row(enemies, 1), R.id.tv_02));
    }

    @Test
    public void tappingAGameOpensItsDetailWithTitleImageAndBlocks() throws Exception {
        // Row 0 of page 1's grid opens GameDataShowActivity, while the home rows and the
        // more-screen rows open GameDataShowActivity02.
        row(list(page(main, 1), R.id.recycler), 0).performClick();
        GameDataShowActivity detail = open(main, GameDataShowActivity.class);
        assertTrue(texts(detail).contains("Getting started"));
        assertTrue(loaded(detail.getWindow().getDecorView(), R.id.iv_bg));
        RecyclerView blocks = detail.findViewById(R.id.ry);
        assertEquals("\u3000\u3000Gather wood on the first day.Build a shelter before night falls.", text(row(blocks, 0), R.id.tv_item_msg));
        // Row 1 is an image block: its text view is GONE and only its image view gets a drawable.
        assertEquals(View.GONE, row(blocks, 1).findViewById(R.id.tv_item_msg).getVisibility());
        assertTrue(loaded(row(blocks, 1), R.id.iv_item_msg));
        // the article's 600x900 image leaves its first text block on the 470 px screen, below it
        assertTrue(blocks.getTop() > 0 && row(blocks, 0).getBottom() <= blocks.getHeight());

        row(list(page(main, 0), R.id.recycler), 1).performClick();
        assertTrue(texts(open(main, GameDataShowActivity02.class)).contains("Endless run plan"));
        page(main, 0).findViewById(R.id.tv_more).performClick();
        GameDataMoreActivity more = open(main, GameDataMoreActivity.class);
        row(list(more.getWindow().getDecorView(), R.id.recycler), 2).performClick();
        // open is given the more screen, because the row click starts the activity from there and
        // not from main.
        GameDataShowActivity02 last = open(more, GameDataShowActivity02.class);
        assertTrue(texts(last).contains("River map layout"));
        // That last article holds one block only.
        assertEquals(1, ((RecyclerView) last.findViewById(R.id.ry)).getAdapter().getItemCount());
    }

    @Test
    public void aGameWithoutContentHasNoSummaryAndAnEmptyDetail() throws Exception {
        // Row 3 of page 1's grid has no content, so its summary is the empty string and its detail
        // shows the title with zero blocks.
        View row = row(list(page(main, 1), R.id.recycler), 3);
        assertEquals("", text(row, R.id.tv_02));
        row.performClick();
        GameDataShowActivity detail = open(main, GameDataShowActivity.class);
        assertTrue(texts(detail).contains("Frost tower"));
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.ry)).getAdapter().getItemCount());
    }

    @Test
    public void settingsKeepTheAdsSwitchAcrossARestartAndOpenTheirPages() throws Exception {
        CompoundButton ads = page(main, 3).findViewById(R.id.st_gxh);
        // The switch starts checked. One click unchecks it, and a page read through a second
        // AppRun.main() call must still show it unchecked.
        assertTrue(ads.isChecked());
        ads.performClick();
        CompoundButton again = page(AppRun.main(), 3).findViewById(R.id.st_gxh);
        assertFalse(again.isChecked());

        // Page 3 of the original main is used again here, so its rows still start activities from
        // main.
        View my = page(main, 3);
        my.findViewById(R.id.ll_mine_tiaokuan).performClick();
        assertNotNull(open(main, UserPrivacyOrAgreementActivity.class));
        // ll_mine_tiaokuan and ll_mine_yinsi both open UserPrivacyOrAgreementActivity; only the
        // activity class is checked, not which page it shows.
        my.findViewById(R.id.ll_mine_yinsi).performClick();
        assertNotNull(open(main, UserPrivacyOrAgreementActivity.class));
        my.findViewById(R.id.ll_mine_message).performClick();
        assertNotNull(open(main, FeedbackActivity.class));
        my.findViewById(R.id.ll_mine_about_us).performClick();
        assertNotNull(open(main, AboutActivity.class));
    }
}
