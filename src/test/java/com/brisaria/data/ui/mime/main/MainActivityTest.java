/*
 * Runs the main activity against a local content server serving the files in stubs/content, and
 * checks what ends up in the database and on the tabs. The first start stores the three typed
 * lists, and a later start within the same test fetches nothing more. With one response file
 * removed, its list and the list fetched with it stay empty while the rest still load. After each
 * test the server is stopped and the database instance is dropped, so the next test starts fresh.
 */
package com.brisaria.data.ui.mime.main;

import static com.brisaria.data.ui.mime.main.AppRun.dao;
import static com.brisaria.data.ui.mime.main.AppRun.page;
import static com.brisaria.data.ui.mime.main.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.data.entitys.GameDataEntity;
import com.zwsjda.vtbi.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Prefix that every stored file URL is expected to carry.
     */
    private static final String FILES = "http://content.example/files/";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void stop() throws Exception {
        AppRun.stop();
    }

    /**
     * Titles of the stored rows of one type, in the order the DAO returns them.
     */
    private static List<String> titles(String type) {
        return dao().queryAllByType(type).stream().map(GameDataEntity::getTitle).collect(Collectors.toList());
    }

    /**
     * Taps the tab for the page and counts the items in its list.
     */
    private static int items(MainActivity main, int page) {
        return ((RecyclerView) page(main, page).findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    @Test
    public void firstStartStoresBothTaggedListsAndALaterStartFetchesNothing() throws Exception {
        AppRun.start(Paths.get("stubs/content"));
        AppRun.main();
        // Waits up to 100 rounds of 100 ms for types 01 and 03 to be stored. Type 02 is not part
        // of the wait and is checked directly.
        settle(100, AppRun::stored);
        assertEquals(List.of("Getting started", "Pairing defenders", "Holding a line", "Frost tower"), titles("GAME_TYPE_01"));
        assertEquals(List.of("Scout", "Brute", "Armoured brute"), titles("GAME_TYPE_02"));
        GameDataEntity brute = dao().queryAllByType("GAME_TYPE_02").get(1);
        // The second content entry of the second enemy row holds a file URL under the same prefix.
        assertEquals(FILES + "enemy.png", brute.getContent().get(1).getCt());
        String one = FILES + "wallpaper1.png", two = FILES + "wallpaper2.png";
        // The five wallpaper rows alternate between two images.
        assertEquals(List.of(one, two, one, two, one), dao().queryAllByType("GAME_TYPE_03").stream()
                .map(GameDataEntity::getImgUrl).collect(Collectors.toList()));

        MainActivity later = AppRun.main();
        // A condition that never holds makes settle run all 15 rounds, about 1.5 s, so a refetch
        // would have time to change the counts.
        settle(15, () -> false);
        assertEquals(4, dao().getCountByType("GAME_TYPE_01"));
        assertEquals(3, dao().getCountByType("GAME_TYPE_02"));
        assertEquals(5, dao().getCountByType("GAME_TYPE_03"));
        // Tabs 1 and 2 list as many items as types 01 and 02 have rows.
        assertEquals(4, items(later, 1));
        assertEquals(3, items(later, 2));
    }

    @Test
    public void anIdAnsweredWithAnotherCodeLeavesItsListOutWithoutACrash() throws Exception {
        Path content = temp.getRoot().toPath();
        // Copies every stub except one response file into a temporary folder, so the server has no
        // file to answer that request with.
        try (Stream<Path> files = Files.list(Paths.get("stubs/content"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.endsWith("QBUVIMQL1041801355767066624.json")) {
                    Files.copy(file, content.resolve(file.getFileName()));
                }
            }
        }
        AppRun.start(content);
        MainActivity main = AppRun.main();
        // Waits until the wallpapers are stored and something has been logged under the
        // BaseObserver tag.
        settle(100, () -> dao().getCountByType("GAME_TYPE_03") > 0 && !ShadowLog.getLogsForTag("BaseObserver").isEmpty());
        assertEquals(0, dao().getCountByType("GAME_TYPE_02"));
        // the pair's zip fails as a whole, so the list paired with it is not stored either
        assertEquals(0, dao().getCountByType("GAME_TYPE_01"));
        assertFalse(main.isFinishing());
        // Tab 2 stays empty without the activity finishing, while tab 0 still lists its two items.
        assertEquals(0, items(main, 2));
        assertEquals(2, items(main, 0));
    }
}
