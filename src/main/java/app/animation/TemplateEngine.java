/*
 * Turns a JSON template into a tree of AnimationHost widgets and keeps their attributes bound to a
 * JSON data object. A render call wraps the template in a TemplateDocument. Then createNode or
 * buildNode walks its item templates depth-first: each asks WidgetRegistry for a component per
 * type, resolves every attribute through TemplateParser against the current data, and attaches
 * visible children to container hosts. The built root is kept in rootView. refresh and
 * renderWithData push data down that tree and run applyData, which re-resolves attributes,
 * attaches the tracker, animation handler and event listener, and commits each host. setTemplate,
 * setCallback, setHandler and setListener need to run first so their values are in place when
 * nodes are built or applied.
 */
package app.animation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.ui.dynamic.template.widget.AnimationHost;
import app.ui.dynamic.template.widget.ContainerComponent;
import app.ui.dynamic.template.parser.TemplateParser;

public class TemplateEngine
{
  private Context context;
  /**
   * JSON that every TemplateParser.parse call resolves against; replaced by setTemplate, refresh
   * and renderWithData.
   */
  private JSONObject data;
  private String templateName;
  private DataSource dataSource;
  /**
   * Root of the most recently built tree; refresh and its observer event operate on it.
   */
  private AnimationHost<View> rootView;
  /**
   * Document of the last render; buildNode reads its render id and both builders read its recycler
   * items, so it must be set before calling buildNode or building a RecyclerLayout without
   * children.
   */
  private TemplateDocument template;
  /**
   * Holds the AnimationDispatcher made by setCallback, or null until that runs.
   */
  private AnimationHandler animationHandler;
  /**
   * Read only by setCallback, which copies it into each new dispatcher, as it does with enabled
   * and skipEvents.
   */
  private JSONObject config;
  private boolean enabled = true;
  private boolean skipEvents = false;
  private ExposureTracker tracker;
  private ItemEventListener listener;
  private TemplateObserver observer;
  
  public TemplateEngine(Context context)
  {
    this.context = context;
  }
  
  /**
   * Builds with createNode using the data last set by setTemplate or refresh; unlike
   * renderWithData it runs no applyData, so hosts get no tracker, handler or listener and are not
   * committed here.
   */
  public AnimationHost<View> render(JSONObject tpl)
  {
    if (observer != null) observer.onRenderStart();
    template = new TemplateDocument(tpl, data);
    
    // The version is pushed to an existing dispatcher here because setCallback only saw the
    // document present when it was called.
    if (animationHandler instanceof AnimationDispatcher) {
      ((AnimationDispatcher)animationHandler).setVersion(template.getVersion());
    }
    rootView = createNode(template.getRoot(), null);
    
    if (observer != null) {
      observer.onRenderFinish();
      if (rootView != null) rootView.setObserver(observer);
    }
    return rootView;
  }
  
  /**
   * Builds a subtree from one item template against the current data and document without creating
   * a new TemplateDocument; the result replaces rootView, so a later refresh targets this subtree.
   */
  public AnimationHost<View> createView(TemplateDocument.ItemTemplate itemTemplate)
  {
    rootView = createNode(itemTemplate, null);
    
    return rootView;
  }
  
  /**
   * When source is null, data keeps its previous value; otherwise data is read from the source
   * once here, and later changes reach the engine only through refresh or renderWithData.
   */
  public void setTemplate(String name, DataSource source)
  {
    dataSource = source;
    templateName = name;
    
    if (dataSource != null) { data = dataSource.getData();
    }
  }
  
  /**
   * Recursive builder used by renderWithData; returns null for an invalid template, an unknown
   * type or a component yielding no widget, and the caller then drops that node. Unlike createNode
   * it stamps the render id, places declared children at their own getIndex() position, and sets
   * extras before children are built.
   */
  public AnimationHost<View> buildNode(TemplateDocument.ItemTemplate itemTemplate, AnimationHost<View> parent)
  {
    if (!TemplateDocument.isValid(itemTemplate)) { return null;
    }
    String type = itemTemplate.getType();
    
    WidgetComponent component = WidgetRegistry.find(type);
    if (component == null) {
      Log.d("UGTemplateEngine", "not found component " + type);
      return null;
    }
    
    AnimationHost host = component.createWidget(context);
    if (host == null) {
      return null;
    }
    
    JSONObject attributes = itemTemplate.getAttributes();
    
    host.setId(TemplateParser.parse(itemTemplate.getId(), data));
    host.setType(type);
    // The unresolved attributes are stored here, while setAttribute below receives each value
    // after TemplateParser resolves it against data.
    host.setAttributes(attributes);
    host.setItemTemplate(itemTemplate);
    host.setRenderId(template.getRenderId());
    host.setDataSource(dataSource);
    
    ContainerComponent.ValueListener bindingValueChangeProcessor = null;
    
    // The parent's value listener sees each resolved attribute of this child and its extras are
    // then copied onto the child; a root has no parent and skips both.
    if ((parent instanceof ContainerComponent)) {
      bindingValueChangeProcessor = ((ContainerComponent)parent).getValueListener();
      host.setContainer((ContainerComponent)parent);
    }
    
    Iterator<String> iter = attributes.keys();
    while (iter.hasNext()) {
      String key = iter.next();
      String rawValue = attributes.optString(key);
      String val = TemplateParser.parse(rawValue, data);
      
      host.setAttribute(key, val);
      if (bindingValueChangeProcessor != null) {
        bindingValueChangeProcessor.onValueChanged(context, key, val);
      }
    }
    if (bindingValueChangeProcessor != null) {
      host.setExtras(bindingValueChangeProcessor.getExtras());
    }
    
    if ((host instanceof ContainerComponent)) {
      List<TemplateDocument.ItemTemplate> children = itemTemplate.getChildren();
      if ((children != null) && (children.size() > 0)) {
        // A Swiper with other than one child is only logged; all children are still built and
        // added.
        if ((TextUtils.equals(host.getType(), "Swiper")) && (children.size() != 1)) {
          Log.e("UGTemplateEngine", "Swiper must be only one widget");
        }
        
        for (TemplateDocument.ItemTemplate child : children) {
          AnimationHost childWidget = buildNode(child, host);
          if (childWidget != null)
          {

            // Invisible children are built but never attached.
            if (childWidget.isVisible()) {
              ((ContainerComponent)host).addChild(childWidget, childWidget.getIndex());
            }
          }
        }
      } else {
        // A container without declared children is filled from the document's recycler items
        if (TextUtils.equals(host.getType(), "RecyclerLayout")) {
          // Each recycler item is built with this host as parent and appended in list order
          // without an index.
          List<TemplateDocument.ItemTemplate> recyclerItems = template.getRecyclerItems();
          if ((recyclerItems != null) && (recyclerItems.size() > 0)) {
            for (TemplateDocument.ItemTemplate child : recyclerItems) {
              AnimationHost childWidget = buildNode(child, host);
              if (childWidget != null)
              {
                if (childWidget.isVisible()) {
                  ((ContainerComponent)host).addChild(childWidget);
                }
              }
            }
          }
        }
        // Childless containers return here without assigning rootView; top-level callers assign
        // rootView from the return value anyway.
        return host;
      }
    }
    // Every call that reaches here overwrites rootView, so during recursion it briefly points at
    // children and the outermost call writes last: root A with leaf child B sets rootView to B,
    // then to A.
    rootView = host;
    return host;
  }
  
  /**
   * Replaces data, pushes it into every host, then re-resolves and commits the tree under
   * rootView; the observer still gets its event with index 0 even when rootView is null.
   */
  public void refresh(JSONObject data)
  {
    if (observer != null) observer.onRefreshStart();
    this.data = data;
    propagateData(rootView, data);
    applyData(rootView);
    if (observer != null) {
      RenderEvent event = new RenderEvent();
      event.setIndex(0);
      event.setView(rootView);
      observer.onEvent(event);
    }
  }
  
  public void release() {}
  
  /**
   * data is set before the TemplateDocument is built so the document and every parse see it; the
   * tree is built by buildNode and then fully applied and committed.
   */
  public AnimationHost<View> renderWithData(JSONObject tpl, JSONObject data, JSONObject ext)
  {
    this.data = data;
    if (observer != null) observer.onRenderStart();
    template = new TemplateDocument(tpl, data, ext);
    
    if (animationHandler instanceof AnimationDispatcher) {
      ((AnimationDispatcher)animationHandler).setVersion(template.getVersion());
    }
    rootView = buildNode(template.getRoot(), null);
    
    if (observer != null) {
      observer.onRenderFinish();
      if (rootView != null) rootView.setObserver(observer);
    }
    // Runs after the observer is attached to the root, so commits happen with it already in place.
    applyData(rootView);
    
    return rootView;
  }
  
  public void setListener(ItemEventListener listener)
  {
    this.listener = listener;
  }
  
  /**
   * Post-order walk: each host re-resolves its attribute values against data, notifies its
   * container's value listener, receives tracker, animation handler and listener, then recurses
   * into children before taking extras and calling commit, so with parent P and child C, C commits
   * before P.
   */
  private void applyData(AnimationHost<View> host)
  {
    if (host == null) { return;
    }
    JSONObject attributes = host.getAttributes();
    

    Iterator<String> iter = attributes.keys();
    
    ContainerComponent.ValueListener bindingValueChangeProcessor = null;
    ContainerComponent parent = host.getContainer();
    if (parent != null) {
      bindingValueChangeProcessor = parent.getValueListener();
    }
    while (iter.hasNext()) {
      String key = iter.next();
      String rawValue = attributes.optString(key);
      String val = TemplateParser.parse(rawValue, data);
      
      host.setAttribute(key, val);
      if (bindingValueChangeProcessor != null) {
        bindingValueChangeProcessor.onValueChanged(context, key, val);
      }
    }
    host.setTracker(tracker);
    host.setAnimationHandler(animationHandler);
    host.setEventListener(listener);
    if ((host instanceof ContainerComponent)) {
      List<AnimationHost<View>> children = ((ContainerComponent)host).getChildren();
      if ((children != null) && (children.size() > 0)) {
        for (AnimationHost child : children) {
          applyData(child);
        }
      }
    }
    if (bindingValueChangeProcessor != null) {
      host.setExtras(bindingValueChangeProcessor.getExtras());
    }
    
    host.commit();
  }
  
  /**
   * Recursive builder used by render and createView; sets no render id, appends declared children
   * in order without getIndex(), and copies extras from the parent's value listener only after
   * children, a step childless containers skip by returning early.
   */
  public AnimationHost<View> createNode(TemplateDocument.ItemTemplate itemTemplate, AnimationHost<View> parent)
  {
    if (!TemplateDocument.isValid(itemTemplate)) { return null;
    }
    String type = itemTemplate.getType();
    
    WidgetComponent component = WidgetRegistry.find(type);
    if (component == null) {
      Log.d("UGTemplateEngine", "not found component " + type);
      return null;
    }

    AnimationHost host = component.createWidget(context);
    if (host == null) {
      return null;
    }

    JSONObject attributes = itemTemplate.getAttributes();
    
    host.setId(TemplateParser.parse(itemTemplate.getId(), data));
    host.setType(type);
    host.setAttributes(attributes);
    host.setItemTemplate(itemTemplate);
    host.setDataSource(dataSource);
    
    ContainerComponent.ValueListener bindingValueChangeProcessor = null;
    
    if ((parent instanceof ContainerComponent)) {
      host.setContainer((ContainerComponent)parent);
      bindingValueChangeProcessor = ((ContainerComponent)parent).getValueListener();
    }
    
    Iterator<String> iter = attributes.keys();
    while (iter.hasNext()) {
      String key = iter.next();
      String rawValue = attributes.optString(key);
      String val = TemplateParser.parse(rawValue, data);
      
      host.setAttribute(key, val);
      if (bindingValueChangeProcessor != null) {
        bindingValueChangeProcessor.onValueChanged(context, key, val);
      }
    }
    
    if ((host instanceof ContainerComponent)) {
      List<TemplateDocument.ItemTemplate> children = itemTemplate.getChildren();
      if ((children != null) && (children.size() > 0)) {
        if ((TextUtils.equals(host.getType(), "Swiper")) && (children.size() != 1)) {
          Log.e("UGTemplateEngine", "Swiper must be only one widget");
        }
        
        for (TemplateDocument.ItemTemplate child : children) {
          AnimationHost childWidget = createNode(child, host);
          if (childWidget != null)
          {

            if (childWidget.isVisible()) {
              ((ContainerComponent)host).addChild(childWidget);
            }
          }
        }
      } else {
        // A container without declared children is filled from the document's recycler items
        if (TextUtils.equals(host.getType(), "RecyclerLayout")) {
          List<TemplateDocument.ItemTemplate> recyclerItems = template.getRecyclerItems();
          if ((recyclerItems != null) && (recyclerItems.size() > 0)) {
            for (TemplateDocument.ItemTemplate child : recyclerItems) {
              AnimationHost childWidget = createNode(child, host);
              if (childWidget != null)
              {
                if (childWidget.isVisible()) {
                  ((ContainerComponent)host).addChild(childWidget);
                }
              }
            }
          }
        }
        return host;
      }
    }
    if (bindingValueChangeProcessor != null) {
      host.setExtras(bindingValueChangeProcessor.getExtras());
    }
    rootView = host;
    return host;
  }
  
  /**
   * Only stores the tracker; hosts receive it at the next applyData, in renderWithData or refresh.
   */
  public void setHandler(ExposureTracker tracker)
  {
    this.tracker = tracker;
  }
  
  /**
   * Sets the same data object on every host reachable through container children, parent before
   * children; attributes are not re-resolved here, which is left to applyData.
   */
  public void propagateData(AnimationHost host, JSONObject data) {
    if (host == null) { return;
    }
    boolean isContainer = host instanceof ContainerComponent;
    
    host.setData(data);
    if (isContainer) {
      List<AnimationHost<View>> children = ((ContainerComponent)host).getChildren();
      if ((children != null) && (children.size() > 0)) {
        for (AnimationHost child : children) {
          propagateData(child, data);
        }
      }
    }
  }
  
  /**
   * Re-resolves attributes and feeds the parent's value listener only for hosts that have a
   * container, then recurses, so a root without one is skipped while its children are handled;
   * sets no tracker, handler or listener and never commits.
   */
  public void applyBindings(AnimationHost host) {
    if (host == null) { return;
    }
    ContainerComponent.ValueListener bindingValueChangeProcessor = null;
    ContainerComponent parent = host.getContainer();
    if (parent != null) {
      bindingValueChangeProcessor = parent.getValueListener();
      
      JSONObject attributes = host.getAttributes();
      Iterator<String> iter = attributes.keys();
      while (iter.hasNext()) {
        String key = iter.next();
        String rawValue = attributes.optString(key);
        String val = TemplateParser.parse(rawValue, data);
        
        host.setAttribute(key, val);
        bindingValueChangeProcessor.onValueChanged(context, key, val);
      }
      host.setExtras(bindingValueChangeProcessor.getExtras());
    }
    if ((host instanceof ContainerComponent)) {
      List<AnimationHost<View>> children = ((ContainerComponent)host).getChildren();
      if ((children != null) && (children.size() > 0)) {
        for (AnimationHost child : children) {
          applyBindings(child);
        }
      }
    }
  }
  
  /**
   * Wraps the callback and copies config, enabled and skipEvents as they are now; changes made to
   * those fields later never reach this dispatcher.
   */
  public void setCallback(AnimationHandler callback)
  {
    AnimationDispatcher dispatcher = new AnimationDispatcher(callback);
    dispatcher.setExtras(config);
    dispatcher.setEnabled(enabled);
    dispatcher.setSkipEvents(skipEvents);
    
    // Without a document the version stays unset until the next render or renderWithData pushes
    // it.
    if (template != null) {
      dispatcher.setVersion(template.getVersion());
    }
    // Replaces any earlier dispatcher; hosts already built receive the new one only when applyData
    // runs again.
    animationHandler = dispatcher;
  }
}
