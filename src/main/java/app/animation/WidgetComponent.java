/*
 * Pairs a name with a widget factory; this base createWidget returns null, so the engine skips
 * such nodes.
 */
package app.animation;

import android.content.Context;

import app.ui.dynamic.template.widget.AnimationHost;

public class WidgetComponent
{
  private String name;

  public WidgetComponent(String name)
  {
    this.name = name;
  }
  
  public AnimationHost createWidget(Context context)
  {
    return null;
  }
  
  public String getName() { return name; }
}
