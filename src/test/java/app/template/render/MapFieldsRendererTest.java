/*
 * Checks that the map-fields renderer writes attribute values from an event's map into a host.
 * With no id in the map it writes to its own host; with an id it writes to the node with that id
 * in the same rendered tree. An id that matches nothing, or a host outside any rendered tree,
 * leaves every view as it was.
 */
package app.template.render;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.animation.TemplateEngine;
import app.ui.dynamic.template.widget.AnimationHost;
import app.ui.dynamic.template.widget.ContainerComponent;

@RunWith(RobolectricTestRunner.class)
public class MapFieldsRendererTest {

    /**
     * Builds the map from alternating key and value arguments. An odd count would fail on the
     * missing value.
     */
    private static RenderEvents.AnimationEventInfo info(String... pairs) {
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) values.put(pairs[i], pairs[i + 1]);
        return new RenderEvents.AnimationEventInfo(values);
    }

    @Test
    public void fillsTargetOrNodeWithIdAndSkipsMissingIds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AnimationHost<View> root = new TemplateEngine(context).renderWithData(new JSONObject(
                "{\"root\":{\"type\":\"FrameLayout\",\"children\":[{\"type\":\"Text\",\"id\":\"t\"},{\"type\":\"Text\"}]}}"),
                new JSONObject(), null);
        AnimationHost<View> first = ((ContainerComponent<?>) root).getChildren().get(0);
        AnimationHost<View> second = ((ContainerComponent<?>) root).getChildren().get(1);
        TextView text = (TextView) first.getView();

        new MapFieldsRenderer(first, "fill", info("text", "own")).execute();
        assertEquals("own", text.getText().toString());
        // The second text has no id of its own, yet "id":"t" sends the new text to the first one.
        new MapFieldsRenderer(second, "fill", info("id", "t", "text", "by id")).execute();
        assertEquals("by id", text.getText().toString());

        // No node has id "missing", so the first text keeps "by id", which is checked after the
        // next call.
        new MapFieldsRenderer(second, "fill", info("id", "missing", "text", "x")).execute();
        AnimationHost<View> lone = new AnimationHost<>(new View(context));
        lone.setId("t");
        // lone carries id "t" but belongs to no rendered tree, and its background stays null.
        new MapFieldsRenderer(lone, "fill", info("id", "t", "backgroundColor", "#ff0000")).execute();
        assertEquals("by id", text.getText().toString());
        assertEquals(null, lone.getView().getBackground());
    }
}
