/*
 * Checks that a track-event builder with nothing set builds an event of zeros, empty strings,
 * NO_VALUE placeholders and a CLICK action.
 */
package app.track;

import static org.junit.Assert.*;

import org.junit.Test;

public class TrackEventBuilderTest {
    @Test
    public void buildsDefaultsAndLeavesEarlierEventsAlone() {
        TrackEventBuilder builder = new TrackEventBuilder();
        TrackEvent empty = builder.build();
        assertEquals(0, empty.getTimestamp());
        assertEquals("", empty.getCategory());
        assertEquals("", empty.getLabel());
        assertSame(EventExtras.NO_VALUE, empty.getExtras());
        assertSame(EventSource.NO_VALUE, empty.getSource());
        assertSame(ActionType.CLICK, empty.getActionType());
        assertEquals(0, empty.getValue());

        // Setting a value later and building again leaves the earlier event at 0, so build does
        // not hand out a shared mutable event.
        builder.setValue(9).build();
        assertEquals(0, empty.getValue());
    }
}
