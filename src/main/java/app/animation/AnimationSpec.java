/*
 * Turns a JSON animation description into an AnimationSpec holding set-level ordering, loop,
 * duration, start delay and loop mode, plus one AnimatorModel per entry of its "animators" array.
 * parseString and parse both end in parseMerged, which can first pass an overrides object with
 * each animator entry to JsonMerger before AnimatorModel.fromJson reads that entry. The
 * AnimationHost is required throughout. Its data feeds TemplateParser for start delays and
 * background target colors, and its view's context drives dp-to-pixel conversion of translate
 * values. Loop strings map to -1 for "infinite", to their float value when numeric, and to 0
 * otherwise.
 */
package app.animation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.dynamic.template.parser.TemplateParser;
import app.ui.dynamic.template.widget.AnimationHost;
import dynamic.template.render.core.util.ColorParser;
import dynamic.template.render.core.util.DimensionUtils;
import dynamic.template.render.core.util.JsonMerger;
import dynamic.template.render.core.util.TimeParser;

public class AnimationSpec {


    private long duration;
    private float loopCount;
    private String loopMode;


    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    /**
     * Stored as read with optString, so an absent key gives an empty string rather than null.
     */
    private String ordering;

    public void setLoopMode(String loopMode) {
        this.loopMode = loopMode;
    }

    public String getLoopMode() {
        return loopMode;
    }

    private long startDelay;

    public void setLoopCount(float loopCount) {
        this.loopCount = loopCount;
    }

    public String getOrdering() {
        return ordering;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    /**
     * Null when the JSON has no "animators" array; with no overrides, an entry that is not a JSON
     * object is parsed from null and stored as a null element.
     */
    private List<AnimatorModel> animators;
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getLoopCount() {
        return loopCount;
    }


    public List<AnimatorModel> getAnimators() {
        return animators;
    }

    public void setAnimators(List<AnimatorModel> animators) {
        this.animators = animators;
    }


    public static class AnimatorModel {
        private String interpolator;
        /**
         * For backgroundColor this holds the parsed color int cast to float; for translateX or
         * translateY with a view context, pixels converted from dp; otherwise the raw JSON number.
         */
        private float valueFrom;

        public void setType(String type) {
            this.type = type;
        }

        private String type;

        public void setLoopMode(String loopMode) {
            this.loopMode = loopMode;
        }

        private String loopMode;

        public void setInterpolator(String interpolator) {
            this.interpolator = interpolator;
        }

        public String getInterpolator() {
            return interpolator;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        private long duration;

        public void setValueFrom(float valueFrom) {
            this.valueFrom = valueFrom;
        }

        public void setLoopCount(float loopCount) {
            this.loopCount = loopCount;
        }

        private float loopCount;

        public void setRippleColor(String rippleColor) {
            this.rippleColor = rippleColor;
        }

        private String rippleColor;

        private float valueTo;

        public void setValues(float[] values) {
            this.values = values;
        }

        public String getRippleColor() {
            return rippleColor;
        }

        /**
         * Stays null unless the JSON has a non-empty "values" array.
         */
        private float[] values;

        private long startDelay;

        public void setValueTo(float valueTo) {
            this.valueTo = valueTo;
        }

        public void setStartDelay(long startDelay) {
            this.startDelay = startDelay;
        }

        public float getValueFrom() {
            return valueFrom;
        }



        public String getLoopMode() {
            return loopMode;
        }

        public long getDuration() {
            return duration;
        }

        public float getLoopCount() {
            return loopCount;
        }

        public float getValueTo() {
            return valueTo;
        }

        public long getStartDelay() {
            return startDelay;
        }

        public String getType() {
            return type;
        }

        public float[] getValues() {

            return values;
        }

        public static AnimatorModel fromJson(JSONObject json, AnimationHost host) {
            if (json == null) return null;
            AnimatorModel model = new AnimatorModel();
            // A missing duration gives 0.
            model.setDuration(json.optLong("duration"));
            String loop = json.optString("loop");
            // "infinite" maps to -1; any other string goes through parseFloat, so "3" gives 3.0,
            // while an absent key, read as an empty string, throws and gives 0.
            if (TextUtils.equals("infinite", loop)) {
                model.setLoopCount(-1);
            } else {
                try {
                    float loopCount = Float.parseFloat(loop);
                    model.setLoopCount(loopCount);
                } catch (NumberFormatException ignored) {
                    model.setLoopCount(0);
                }
            }
            model.setLoopMode(json.optString("loopMode"));
            model.setType(json.optString("type"));
            // rippleColor is read only for the ripple type and stays null for every other type.
            if(TextUtils.equals(model.getType(),"ripple")){
                model.setRippleColor(json.optString("rippleColor"));
            }

            // host must be non-null here; a host without a view leaves context null, which turns
            // off dp conversion below.
            View view=host.getView();
            Context context=null;
            if(view!=null){
                context=view.getContext();
            }

            if(TextUtils.equals(model.getType(),"backgroundColor")){
                // Only the target color passes through TemplateParser with the host's data; the
                // start color is parsed as written.
                String valueToStr =TemplateParser.parse(json.optString("valueTo"), host.getData());
                int startColor =ColorParser.parseColor(json.optString("valueFrom"));
                int endColor = ColorParser.parseColor(valueToStr);
                    model.setValueFrom(startColor);
                    model.setValueTo(endColor);
            }
            else if((TextUtils.equals(model.getType(),"translateX")||TextUtils.equals(model.getType(),"translateY"))&&context!=null){
                try {
                    float valueFrom =  DimensionUtils.dpToPx(context, (float) json.optDouble("valueFrom"));
                    float valueTo = DimensionUtils.dpToPx(context, (float) json.optDouble("valueTo"));
                    model.setValueFrom(valueFrom);
                    model.setValueTo(valueTo);
                }catch (Exception e){
                    Log.e("animation","animation ");
                }

            }
            else {
                // optDouble returns NaN for a missing or non-numeric key, so an absent valueFrom
                // or valueTo becomes Float.NaN.
                model.setValueFrom((float) json.optDouble("valueFrom"));
                model.setValueTo((float) json.optDouble("valueTo"));
            }
            model.setInterpolator(json.optString("interpolator"));
            // Template expressions in the start delay are resolved from host data before
            // TimeParser reads it, with 0 as the fallback.
            String startDelayStr = TemplateParser.parse(json.optString("startDelay"), host.getData());
            Log.d("TAG", "createAnimationModel: ");
            model.setStartDelay(TimeParser.parseTime(startDelayStr, 0L));
            JSONArray jsonArray = json.optJSONArray("values");
            if (jsonArray != null && jsonArray.length()>0) {
                float[] data = new float[jsonArray.length()];

                // Keyframe values follow the same rule as valueFrom and valueTo: dp-to-pixel for
                // translate types with a context, raw numbers otherwise; a non-numeric element
                // becomes NaN.
                if ((TextUtils.equals(model.getType(),"translateX")||
                        TextUtils.equals(model.getType(),"translateY"))&&context!=null)
                {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        data[i] =  DimensionUtils.dpToPx(context, (float) jsonArray.optDouble(i));
                    }
                }
                else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        data[i] =   (float) jsonArray.optDouble(i);
                    }
                }
                model.setValues(data);
            }
            return model;
        }
    }


    /**
     * When rawOverrides is non-null, it is passed with each animator entry to JsonMerger.merge
     * before that entry is parsed, so every animator gets the same overrides; a null json yields
     * null.
     */
    public static AnimationSpec parseMerged(JSONObject json, JSONObject rawOverrides, AnimationHost host) {
        if (json == null) return null;
        AnimationSpec spec = new AnimationSpec();
        spec.setOrdering(json.optString("ordering"));
        // Same loop rule as for animators: "infinite" is -1, a numeric string is its value, and
        // anything else, including an absent key, is 0.
        String loop =json.optString("loop");
        if (TextUtils.equals("infinite", loop)) {
            spec.setLoopCount(-1);
        } else {
            try {
                float loopCount = Float.parseFloat(loop);
                spec.setLoopCount(loopCount);
            } catch (NumberFormatException ignored) {
                spec.setLoopCount(0);
            }
        }
        spec.setDuration(json.optLong("duration", 0L));
        // host must be non-null; its data resolves templates in the start delay.
        String startDelayStr = TemplateParser.parse(json.optString("startDelay"), host.getData());
        spec.setStartDelay(TimeParser.parseTime(startDelayStr, 0L));
        spec.setLoopMode(json.optString("loopMode"));
        JSONArray array = json.optJSONArray("animators");
        if (array != null) {
            List<AnimatorModel> animatorModels = new ArrayList<>();
            for (int i = 0; i < array.length(); ++i) {
                JSONObject animator = array.optJSONObject(i);
                if (rawOverrides != null) {
                    JsonMerger.merge(rawOverrides, animator);
                }
                AnimatorModel model = AnimatorModel.fromJson(animator, host);
                animatorModels.add(model);
            }
            spec.setAnimators(animatorModels);
        }
        return spec;
    }


    public static AnimationSpec parseString(String json, AnimationHost host) {
        // A null or empty string yields null without parsing; malformed JSON prints the stack
        // trace and also yields null.
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            return parse(jsonObject, host);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static AnimationSpec parse(JSONObject json, AnimationHost host) {
        // Parses with no overrides, so animator entries are read as given.
        return parseMerged(json, null, host);
    }


}
