/*
 * Stand-in for the Android device that hosts the app: starts the content server stand-in, then
 * runs the app under Robolectric from LauncherActivity as a user would, printing what each screen
 * shows. Run by the README's start command (mvn -B -q test -Pstart).
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.data.ui.mime.launcher.LauncherActivity;
import com.zwsjda.vtbi.R;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        ContentServer server = ContentServer.start(Paths.get("stubs/content"));
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Dialog consent = ShadowDialog.getLatestDialog();
            show("Consent dialog", consent.getWindow().getDecorView());
            click(consent.getWindow().getDecorView(), "同意");
            FragmentActivity main = (FragmentActivity) open(shadowOf(launcher).getNextStartedActivity());
            settle();
            int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(tabs[i]).performClick();
                settle();
                // ViewPager2's pages are the fragments tagged "f" + position
                show("MainActivity, tab " + ((TextView) main.findViewById(tabs[i])).getText(),
                        main.getSupportFragmentManager().findFragmentByTag("f" + i).getView());
            }
            main.findViewById(R.id.rb_two).performClick();
            settle();
            RecyclerView grid = main.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.recycler);
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            Activity detail = open(shadowOf(main).getNextStartedActivity());
            show(detail.getClass().getSimpleName(), detail.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /** Lets the requests finish and their results reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(String screen, View root) {
        System.out.println("== " + screen);
        print(root);
        System.out.println();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof CompoundButton) {
            System.out.println((((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println((view instanceof Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void click(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
