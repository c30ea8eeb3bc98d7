/*
 * Checks that the template adapter creates each item's view from the template registered for its
 * type, binds the item's data into it, and reports readiness and payload binds to its listeners. A
 * real RecyclerView with a linear layout manager drives creation and binding, which only happen
 * once the list is measured and laid out.
 */
package app.template.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.animation.TemplateDocument;
import app.ui.dynamic.template.widget.AnimationHost;

@RunWith(RobolectricTestRunner.class)
public class TemplateAdapterTest {

    private static JSONObject json(String s) throws Exception {
        return new JSONObject(s.replace('\'', '"'));
    }

    /**
     * Measures and lays out the list at exactly 500 by 500 pixels so it creates and binds the
     * visible rows. It is called again after each notify to apply the change.
     */
    private static void layout(RecyclerView view) {
        int spec = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 500, 500);
    }

    @Test
    public void createsAndBindsItemsAndRoutesMatchingPayloads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TemplateAdapter adapter = new TemplateAdapter(context);
        Map<Integer, TemplateDocument.ItemTemplate> templates = new HashMap<>();
        // Type 1 renders a bare text and type 2 a frame holding one text, so the second row's text
        // is found one level deeper.
        templates.put(1, new TemplateDocument.ItemTemplate(json("{'type':'Text'}")));
        templates.put(2, new TemplateDocument.ItemTemplate(json("{'type':'FrameLayout','children':[{'type':'Text'}]}")));
        adapter.setTemplates(templates);
        // There are no items yet, so nothing would be created.
        assertEquals(0, adapter.getItemCount());
        // The first item's text "${name}" resolves from the item's own name field to "one".
        adapter.addItems(Arrays.asList(new AdItem(json("{'text':'${name}','name':'one'}"), 1),
                new AdItem(json("{'text':'two'}"), 2)));
        List<AnimationHost> ready = new ArrayList<>();
        adapter.setEventListener(new ItemStateListener() {
            @Override
            public void onItemReady(AnimationHost host) { ready.add(host); }

            @Override
            public void onItemShown(AnimationHost host) { }

            @Override
            public void onItemHidden(AnimationHost host) { }
        });
        List<Integer> payloadBinds = new ArrayList<>();
        adapter.setPayloadKey("key");
        adapter.setOnItemBindListener((holder, position) -> payloadBinds.add(position));

        RecyclerView view = new RecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
        layout(view);
        assertEquals(2, view.getChildCount());
        assertEquals("one", ((TextView) view.getChildAt(0)).getText().toString());
        assertEquals("two", ((TextView) ((ViewGroup) view.getChildAt(1)).getChildAt(0)).getText().toString());
        // Only one host is reported ready after both rows bind, and the full rebind below does not
        // add another.
        assertEquals(1, ready.size());

        // Only the payload equal to the key set above reaches the bind listener, so just position
        // 0 is recorded and "other" is not.
        adapter.notifyItemChanged(0, "key");
        adapter.notifyItemChanged(1, "other");
        layout(view);
        assertEquals(Collections.singletonList(0), payloadBinds);
        // A change with no payload rebinds row 0 fully.
        adapter.notifyItemChanged(0);
        layout(view);
        assertEquals(1, ready.size());
    }
}
