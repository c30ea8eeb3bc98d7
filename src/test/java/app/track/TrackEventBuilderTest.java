package app.track;

import static org.junit.Assert.*;

import org.junit.Test;

public class TrackEventBuilderTest {
    @Test
    public void buildsDefaultsThenWhatWasSet() {
        TrackEventBuilder builder = new TrackEventBuilder();
        TrackEvent empty = builder.build();
        assertEquals(0, empty.getTimestamp());
        assertEquals("", empty.getCategory());
        assertEquals("", empty.getLabel());
        assertSame(EventExtras.NO_VALUE, empty.getExtras());
        assertSame(EventSource.NO_VALUE, empty.getSource());
        assertSame(ActionType.CLICK, empty.getActionType());
        assertEquals(0, empty.getValue());

        TrackEvent event = builder.setTimestamp(5).setCategory("ad").setLabel("show").setValue(9).build();
        assertEquals(5, event.getTimestamp());
        assertEquals("ad", event.getCategory());
        assertEquals("show", event.getLabel());
        assertEquals(9, event.getValue());
        assertEquals(0, empty.getValue());
    }
}
