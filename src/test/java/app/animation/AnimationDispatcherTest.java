/*
 * Checks when the animation dispatcher hands a state straight to its handler and when it builds a
 * new one first. The handler records each state it receives into a list, so the tests compare that
 * list with what was sent. Version, extras and the skip flag are set on the dispatcher between
 * calls.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.template.render.AnimationEvent;
import app.ui.dynamic.template.widget.AnimationHost;

@RunWith(RobolectricTestRunner.class)
public class AnimationDispatcherTest {
    /**
     * Both tests assert against this list. JUnit makes a fresh test instance per test, so the list
     * starts empty each time.
     */
    private final List<AnimationState> received = new ArrayList<>();
    private final AnimationDispatcher dispatcher = new AnimationDispatcher(new AnimationHandler() {
        @Override
        public void onAnimation(AnimationState state, AnimationTarget target, AnimationCallback callback) {
            received.add(state);
        }

        @Override
        public void onEvent(AnimationHost host, String event, AnimationEvent.AnimationInfo info) {
        }
    });

    private static AnimationState state() throws Exception {
        AnimationState state = new AnimationState();
        state.setHost(new AnimationHost<>(new View(RuntimeEnvironment.getApplication())));
        state.setEventJson(new JSONObject("{\"type\":\"shake\"}"));
        return state;
    }

    @Test
    public void forwardsDirectlyWithoutExtrasOrBelowVersionThree() throws Exception {
        AnimationState state = state();
        // The first call has version "3" but no extras yet, and the second has extras but version
        // "2". Both reach the handler as the very same instance.
        dispatcher.setVersion("3");
        dispatcher.onAnimation(state, null, null);
        dispatcher.setExtras(new JSONObject());
        dispatcher.setVersion("2");
        dispatcher.onAnimation(state, null, null);
        assertEquals(Arrays.asList(state, state), received);
    }

    @Test
    public void sendsThroughEventRequestWhenAvailableUnlessSkipping() throws Exception {
        dispatcher.setVersion("3.1");
        dispatcher.setExtras(new JSONObject("{\"speed\":\"2\"}"));
        AnimationState state = state();
        dispatcher.onAnimation(state, null, null);

        // With version "3.1" and extras set, the handler gets a new state. It keeps the original
        // host, and its event JSON holds the original type plus the extras' speed.
        AnimationState sent = received.get(0);
        assertNotSame(state, sent);
        assertSame(state.getHost(), sent.getHost());
        assertEquals("shake", sent.getEventJson().getString("type"));
        assertEquals("2", sent.getEventJson().getString("speed"));

        // Once skipping is on, nothing reaches the handler, so the count stays at the one state
        // from above.
        dispatcher.setSkipEvents(true);
        dispatcher.onAnimation(state(), null, null);
        assertEquals(1, received.size());
    }
}
