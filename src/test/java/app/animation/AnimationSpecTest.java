/*
 * Checks that an animation spec parsed from JSON resolves ${...} placeholders from the host's
 * data, converts colours and loop values, and scales translation values. Malformed input yields
 * null.
 */
package app.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.dynamic.template.widget.AnimationHost;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AnimationSpecTest {

    @Test
    public void parseStringReadsTimingLoopAndAnimators() throws Exception {
        AnimationHost<View> host = new AnimationHost<>(new View(RuntimeEnvironment.getApplication()));
        // Supplies the values for the ${end} and ${delay} placeholders used below.
        host.setData(TemplateEngineTest.json("{'end':'#00ff00','delay':'2000'}"));
        AnimationSpec spec = AnimationSpec.parseString(("{'ordering':'together','loop':'infinite','duration':300,"
                + "'startDelay':'${delay}','animators':[{'type':'backgroundColor','valueFrom':'#ff0000',"
                + "'valueTo':'${end}','loop':'2'},{'type':'translateX','valueFrom':10,'valueTo':20,'values':[0,5]},"
                + "{'type':'alpha','values':[0,0.5,1]}]}").replace('\'', '"'), host);

        assertEquals("together", spec.getOrdering());
        // A loop of "infinite" is read as -1, while the animator's loop of "2" is read as 2.
        assertEquals(-1f, spec.getLoopCount(), 0);
        assertEquals(300, spec.getDuration());
        // The string "${delay}" resolves to "2000" and is read as a number.
        assertEquals(2000, spec.getStartDelay());
        AnimationSpec.AnimatorModel color = spec.getAnimators().get(0);
        // Colour strings parse to ints: "#ff0000" gives red, and "${end}" gives "#00ff00", which
        // is green.
        assertEquals(Color.RED, (int) color.getValueFrom());
        assertEquals(Color.GREEN, (int) color.getValueTo());
        assertEquals(2f, color.getLoopCount(), 0);
        AnimationSpec.AnimatorModel move = spec.getAnimators().get(1);
        // Translation values come back doubled: 10 to 20, 20 to 40, and [0,5] to [0,10]. This
        // matches the xhdpi density of 2 set on the class, while alpha values stay as given.
        assertEquals(20f, move.getValueFrom(), 0);
        assertEquals(40f, move.getValueTo(), 0);
        assertArrayEquals(new float[] {0, 10}, move.getValues(), 0);
        assertArrayEquals(new float[] {0, .5f, 1}, spec.getAnimators().get(2).getValues(), 0);
        // A colour animator without valueFrom reads its start as 0.
        assertEquals(0f, AnimationSpec.AnimatorModel.fromJson(TemplateEngineTest.json("{'type':'backgroundColor'}"), host).getValueFrom(), 0);

        // Malformed JSON gives null instead of throwing.
        assertNull(AnimationSpec.parseString("{bad", host));
    }
}
