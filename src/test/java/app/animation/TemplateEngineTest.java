/*
 * Checks that the template engine builds a tree of hosts and views from a JSON template, filling
 * ${...} expressions from a data object, and that refresh writes new data into the same hosts. The
 * second test renders without data, where expressions stay unresolved, and shows how
 * RecyclerLayout nodes are filled from the template's "recycler" list. Small helpers read a host's
 * text and its children.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.dynamic.template.widget.AnimationHost;
import app.ui.dynamic.template.widget.ContainerComponent;

@RunWith(RobolectricTestRunner.class)
public class TemplateEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Package-private so other tests in this package, such as the spec test, can write JSON with
     * single quotes.
     */
    static JSONObject json(String s) throws Exception {
        return new JSONObject(s.replace('\'', '"'));
    }

    private static String text(AnimationHost<?> host) {
        return ((TextView) host.getView()).getText().toString();
    }

    private static List<AnimationHost<View>> children(AnimationHost<?> host) {
        return ((ContainerComponent<?>) host).getChildren();
    }

    @Test
    public void renderWithDataBuildsResolvedTreeAndRefreshReappliesIt() throws Exception {
        TemplateEngine engine = new TemplateEngine(context);
        // The data resolves nested paths such as ids.root and list[1].name. The root's children
        // include an unknown type and a text with index 0.
        AnimationHost<View> root = engine.renderWithData(json("{'version':'3','root':{'type':'FrameLayout',"
                + "'id':'${ids.root}','attributes':{'backgroundColor':'${color}'},'children':["
                + "{'type':'Text','id':'title','attributes':{'text':'${list[1].name}'}},{'type':'Unknown'},"
                + "{'type':'Text','attributes':{'text':'first','index':'0'}},{'type':'RecyclerLayout'}]},"
                + "'recycler':[{'type':'Text','attributes':{'text':'${count}'}},"
                + "{'type':'View','attributes':{'visibility':'gone'}}]}"),
                json("{'ids':{'root':'main'},'color':'#ff0000','list':[{'name':'Al'},{'name':'Ann'}],'count':3}"), null);

        assertEquals("main", root.getId());
        assertEquals(Color.RED, ((ColorDrawable) root.getView().getBackground()).getColor());
        List<AnimationHost<View>> children = children(root);
        // Four child templates give three hosts. The "Unknown" node is not built, and the text
        // with index 0 moves ahead of the "title" text.
        assertEquals(3, children.size());
        assertEquals("first", text(children.get(0)));
        // list[1].name picks the second element, "Ann".
        assertEquals("Ann", text(children.get(1)));
        // The RecyclerLayout's view is the root view's third child, so host order follows view
        // order.
        assertSame(children.get(2).getView(), ((ContainerComponent<?>) root).getView().getChildAt(2));
        List<AnimationHost<View>> items = children(children.get(2));
        // Of the two recycler templates, only the text is present, showing "3" from count. The
        // View set to gone is not among the items.
        assertEquals(1, items.size());
        assertEquals("3", text(items.get(0)));

        // The same host objects change in place: list[1] is now Bob and count is 4.
        engine.refresh(json("{'list':[{},{'name':'Bob'}],'count':4}"));
        assertEquals("Bob", text(children.get(1)));
        assertEquals("4", text(items.get(0)));
    }

    @Test
    public void renderBuildsWithoutDataAndFillsOnlyEmptyRecyclerLayouts() throws Exception {
        AnimationHost<View> root = new TemplateEngine(context).render(json("{'root':{'type':'Swiper','id':'${id}',"
                + "'children':[{'type':'RecyclerLayout','children':[{'type':'View'}]},{'type':'RecyclerLayout'}]},"
                + "'recycler':[{'type':'View'},{'type':'Text'}]}"));

        // With no data, "${id}" leaves the id null.
        assertEquals(null, root.getId());
        assertEquals(2, children(root).size());
        // A RecyclerLayout that already has a child keeps just that one, while the empty one
        // receives both recycler templates.
        assertEquals(1, children(children(root).get(0)).size());
        assertEquals(2, children(children(root).get(1)).size());
    }
}
