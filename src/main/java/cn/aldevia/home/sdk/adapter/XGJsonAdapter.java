/*
 * Gson adapters that turn one JSON shape into the right concrete model class for geography
 * records, scene triggers, conditions and actions, and the matching scene-log records. Each
 * deserializer looks at a discriminator, either the presence of a code key or the string in
 * "type", and hands the same JSON back to the context with the chosen subclass. The serializers
 * pass the object to context.serialize, which uses its runtime class. The nested classes share no
 * state and take effect only when registered with Gson for their base types.
 */
package cn.aldevia.home.sdk.adapter;

import cn.aldevia.home.sdk.module.scene.model.XGAction;
import cn.aldevia.home.sdk.module.scene.model.XGCondition;
import cn.aldevia.home.sdk.module.scene.model.XGSceneAction;
import cn.aldevia.home.sdk.module.scene.model.XGSceneEnableAction;
import cn.aldevia.home.sdk.module.scene.model.XGSceneLogDetail;
import cn.aldevia.home.sdk.module.scene.model.XGThingsAction;
import cn.aldevia.home.sdk.module.scene.model.XGThingsCondition;
import cn.aldevia.home.sdk.module.scene.model.XGThingsTrigger;
import cn.aldevia.home.sdk.module.scene.model.XGTimeRangeCondition;
import cn.aldevia.home.sdk.module.scene.model.XGTimerTrigger;
import cn.aldevia.home.sdk.module.scene.model.XGTrigger;
import cn.aldevia.home.sdk.restful.api.GeographyApi;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class XGJsonAdapter {

    // Geography

    public static class GeographyResponseAdapter implements JsonDeserializer<GeographyApi.GeographyResponse> {

        /**
         * A JSON value that is not an object makes getAsJsonObject throw IllegalStateException.
         */
        @Override
        public GeographyApi.GeographyResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject object = json.getAsJsonObject();
            GeographyApi.GeographyResponse model;
            // province_code is tested first, so an object with both province_code and country_code
            // becomes a CityResponse; one with neither becomes a CountryResponse.
            if (object.has("province_code")) {
                model = context.deserialize(json, GeographyApi.CityResponse.class);
            } else if (object.has("country_code")) {
                model = context.deserialize(json, GeographyApi.ProvinceResponse.class);
            } else {
                model = context.deserialize(json, GeographyApi.CountryResponse.class);
            }
            return model;
        }
    }

    // Scene

    public static class SceneTriggerAdapter implements JsonDeserializer<XGTrigger>, JsonSerializer<XGTrigger> {

        /**
         * "timer" gives XGTimerTrigger and "tml" gives XGThingsTrigger; any other type string
         * returns null, and a missing "type" key makes get return null, so getAsString throws
         * NullPointerException.
         */
        @Override
        public XGTrigger deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject object = json.getAsJsonObject();
            String type = object.get("type").getAsString();
            XGTrigger model = null;
            switch (type) {
                case "timer":
                    model = context.deserialize(json, XGTimerTrigger.class);
                    break;
                case "tml":
                    model = context.deserialize(json, XGThingsTrigger.class);
                    break;
            }
            return model;
        }

        /**
         * No type field is added here, so JSON can be read back only if the model itself carries
         * the "type" value that deserialize switches on.
         */
        @Override
        public JsonElement serialize(XGTrigger src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src);
        }
    }

    public static class SceneConditionAdapter implements JsonDeserializer<XGCondition>, JsonSerializer<XGCondition> {

        /**
         * "tml_attribute" gives XGThingsCondition and "time_range" gives XGTimeRangeCondition;
         * other values return null and a missing "type" throws as in SceneTriggerAdapter.
         */
        @Override
        public XGCondition deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject object = json.getAsJsonObject();
            String type = object.get("type").getAsString();
            XGCondition model = null;
            switch (type) {
                case "tml_attribute":
                    model = context.deserialize(json, XGThingsCondition.class);
                    break;
                case "time_range":
                    model = context.deserialize(json, XGTimeRangeCondition.class);
                    break;
            }
            return model;
        }

        @Override
        public JsonElement serialize(XGCondition src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src);
        }
    }

    public static class SceneActionAdapter implements JsonDeserializer<XGAction>, JsonSerializer<XGAction> {

        /**
         * "invoke_service", "scene" and "scene_enable" map to the three action classes; an
         * unrecognised type yields null rather than an exception, so callers may receive null list
         * entries.
         */
        @Override
        public XGAction deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject object = json.getAsJsonObject();
            String type = object.get("type").getAsString();
            XGAction model = null;
            switch (type) {
                case "invoke_service":
                    model = context.deserialize(json, XGThingsAction.class);
                    break;
                case "scene":
                    model = context.deserialize(json, XGSceneAction.class);
                    break;
                case "scene_enable":
                    model = context.deserialize(json, XGSceneEnableAction.class);
                    break;
            }
            return model;
        }

        @Override
        public JsonElement serialize(XGAction src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src);
        }
    }

    // Scene Log

    public static class SceneLogTriggerAdapter implements JsonDeserializer<XGSceneLogDetail.Trigger>, JsonSerializer<XGSceneLogDetail.Trigger> {

        /**
         * Uses the same type strings as SceneTriggerAdapter, but maps them to the nested
         * XGSceneLogDetail classes, so log records deserialize separately from live scene
         * definitions.
         */
        @Override
        public XGSceneLogDetail.Trigger deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject object = json.getAsJsonObject();
            String type = object.get("type").getAsString();
            XGSceneLogDetail.Trigger model = null;
            switch (type) {
                case "timer":
                    model = context.deserialize(json, XGSceneLogDetail.TimerTrigger.class);
                    break;
                case "tml":
                    model = context.deserialize(json, XGSceneLogDetail.ThingsTrigger.class);
                    break;
            }
            return model;
        }

        @Override
        public JsonElement serialize(XGSceneLogDetail.Trigger src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src);
        }
    }

    public static class SceneLogConditionAdapter implements JsonDeserializer<XGSceneLogDetail.Condition>, JsonSerializer<XGSceneLogDetail.Condition> {

        /**
         * Same discriminator values as SceneConditionAdapter, targeting the XGSceneLogDetail
         * condition classes; unknown values give null.
         */
        @Override
        public XGSceneLogDetail.Condition deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject object = json.getAsJsonObject();
            String type = object.get("type").getAsString();
            XGSceneLogDetail.Condition model = null;
            switch (type) {
                case "tml_attribute":
                    model = context.deserialize(json, XGSceneLogDetail.ThingsCondition.class);
                    break;
                case "time_range":
                    model = context.deserialize(json, XGSceneLogDetail.TimeRangeCondition.class);
                    break;
            }
            return model;
        }

        @Override
        public JsonElement serialize(XGSceneLogDetail.Condition src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src);
        }
    }

    public static class SceneLogActionAdapter implements JsonDeserializer<XGSceneLogDetail.Action>, JsonSerializer<XGSceneLogDetail.Action> {

        /**
         * Same three action types as SceneActionAdapter, mapped to the XGSceneLogDetail action
         * classes; unknown values give null.
         */
        @Override
        public XGSceneLogDetail.Action deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject object = json.getAsJsonObject();
            String type = object.get("type").getAsString();
            XGSceneLogDetail.Action model = null;
            switch (type) {
                case "invoke_service":
                    model = context.deserialize(json, XGSceneLogDetail.ThingsAction.class);
                    break;
                case "scene":
                    model = context.deserialize(json, XGSceneLogDetail.SceneAction.class);
                    break;
                case "scene_enable":
                    model = context.deserialize(json, XGSceneLogDetail.SceneEnableAction.class);
                    break;
            }
            return model;
        }

        /**
         * Serialization writes the runtime class's fields through the context, as in the other
         * adapters.
         */
        @Override
        public JsonElement serialize(XGSceneLogDetail.Action src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src);
        }
    }

}
