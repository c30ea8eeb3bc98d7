package app.animation;

import org.json.JSONObject;

/** Supplies the data a template is rendered with. */
public interface DataSource {
    JSONObject getData();
}
