/*
 * Pairs one JSON payload with an integer view type: the type selects the template that renders an
 * item, and the JSON supplies the values bound into it.
 */
package app.template.data;

import org.json.JSONObject;

public class AdItem {

    private JSONObject data;

    private int type;

    public AdItem() {
    }

    public AdItem(JSONObject data, int type) {
        this.data = data;
        this.type = type;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
