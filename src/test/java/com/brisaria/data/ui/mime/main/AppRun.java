package com.brisaria.data.ui.mime.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.data.dao.DatabaseManager;
import com.brisaria.data.dao.GameDataDao;
import com.zwsjda.vtbi.R;

import contentserver.ContentServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test support: runs the app against the content server stand-in, with a fresh database per test. */
final class AppRun {

    private static ContentServer server;

    static void start(Path content) throws Exception {
        server = ContentServer.start(content);
    }

    /** Stops the server and drops the database instance Robolectric would carry into the next test. */
    static void stop() throws Exception {
        server.stop();
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((DatabaseManager) instance.get(null)).close();
        }
        instance.set(null, null);
    }

    static GameDataDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getGameDataDao();
    }

    static boolean stored() {
        return dao().getCountByType("GAME_TYPE_01") > 0 && dao().getCountByType("GAME_TYPE_03") > 0;
    }

    /** Lets requests and image loads reach the main thread until done holds, at most tenths * 100 ms. */
    static void settle(int tenths, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < tenths && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the tab at position and gives its page (ViewPager2 tags its fragments "f" + position). */
    static View page(MainActivity main, int position) {
        main.findViewById(new int[] {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my}[position]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Every visible text under view, in order. */
    static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
