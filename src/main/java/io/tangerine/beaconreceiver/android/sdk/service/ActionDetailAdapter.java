/*
 * Converts BeaconActionDetail to and from a flat JSON object for Gson; AccessTokenManager
 * registers it when saving and loading the auth response. Most fields are written only when
 * non-null and read only when present, so a missing key leaves the object's own default, while
 * title, text, param, event, notificationType and active fall back to an empty string. The nested
 * WVWindow and WVHeader objects are stored as JSON text inside a string value and parsed again
 * with a separate plain Gson. actionType, actionId and ljActionID are always written, and
 * deserialize reads actionType without a presence check.
 */
package io.tangerine.beaconreceiver.android.sdk.service;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.tangerine.beaconreceiver.android.sdk.application.ActionType;
import io.tangerine.beaconreceiver.android.sdk.response.GetActionDetailsAppResponse;
import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.lang.reflect.Type;

@Instrumented
public class ActionDetailAdapter implements JsonSerializer<BeaconActionDetail>, JsonDeserializer<BeaconActionDetail> {
    public ActionDetailAdapter() {
    }

    /**
     * Anything other than a JSON object is rejected with IllegalStateException instead of a
     * JsonParseException.
     */
    @Override
    public BeaconActionDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (!(json instanceof JsonObject)) {
            throw new IllegalStateException("Not a JSON Object: " + json);
        } else {
            JsonObject jsonObject = (JsonObject) json;
            // Values are read with getAsString, so a JSON null or a nested object under any
            // present key makes the call throw.
            String title = "";
            if (jsonObject.has("title")) {
                title = jsonObject.get("title").getAsString();
            }

            String text = "";
            if (jsonObject.has("text")) {
                text = jsonObject.get("text").getAsString();
            }

            String param = "";
            if (jsonObject.has("param")) {
                param = jsonObject.get("param").getAsString();
            }

            String event = "";
            if (jsonObject.has("event")) {
                event = jsonObject.get("event").getAsString();
            }

            String notificationType = "";
            if (jsonObject.has("notificationType")) {
                notificationType = jsonObject.get("notificationType").getAsString();
            }

            // A missing key makes get return null and getAsString fail, so every stored object
            // must carry actionType, which serialize writes unconditionally.
            ActionType actionType = ActionType.getEnumByString(jsonObject.get("actionType").getAsString());
            BeaconActionDetail actionDetail = new BeaconActionDetail();
            if (jsonObject.has("aetx")) {
                actionDetail.setFrequunsyAETX(jsonObject.get("aetx").getAsString());
            }

            actionDetail.setDisplayTitle(title);
            actionDetail.setDisplayText(text);
            // active falls back to an empty string when absent, unlike the optional fields below,
            // which keep the object's own defaults.
            actionDetail.setActive(jsonObject.has("active") ? jsonObject.get("active").getAsString() : "");
            actionDetail.setParameter(param);
            if (jsonObject.has("backButton")) {
                actionDetail.setBackButton(jsonObject.get("backButton").getAsString());
            }

            if (jsonObject.has("closeButton")) {
                actionDetail.setCloseButton(jsonObject.get("closeButton").getAsString());
            }

            if (jsonObject.has("isHashChange")) {
                actionDetail.setIsHashChange(jsonObject.get("isHashChange").getAsString());
            }

            if (jsonObject.has("url")) {
                actionDetail.setUrl(jsonObject.get("url").getAsString());
            }

            if (jsonObject.has("name")) {
                actionDetail.setName(jsonObject.get("name").getAsString());
            }

            // param2, param3 and param4 are each restored to their own parameter field.
            if (jsonObject.has("param2")) {
                actionDetail.setParameter2(jsonObject.get("param2").getAsString());
            }

            if (jsonObject.has("param3")) {
                actionDetail.setParameter3(jsonObject.get("param3").getAsString());
            }

            if (jsonObject.has("param4")) {
                actionDetail.setParameter4(jsonObject.get("param4").getAsString());
            }

            if (jsonObject.has("hash")) {
                actionDetail.setActionDetailHash(jsonObject.get("hash").getAsString());
            }

            // actionId and ljActionID are read with getAsLong; serialize writes both
            // unconditionally.
            if (jsonObject.has("actionId")) {
                actionDetail.setActionId(jsonObject.get("actionId").getAsLong());
            }

            if (jsonObject.has("ljActionID")) {
                actionDetail.setLjActionID(jsonObject.get("ljActionID").getAsLong());
            }

            if (jsonObject.has("contentUrl")) {
                actionDetail.setContentUrl(jsonObject.get("contentUrl").getAsString());
            }

            if (jsonObject.has("contentType")) {
                actionDetail.setContenType(jsonObject.get("contentType").getAsString());
            }

            // timing and distance are written by serialize as enum constant names and come back
            // here as strings passed to the setters.
            if (jsonObject.has("timing")) {
                actionDetail.setTriggerTiming(jsonObject.get("timing").getAsString());
            }

            if (jsonObject.has("distance")) {
                actionDetail.setTriggerDistance(jsonObject.get("distance").getAsString());
            }

            if (jsonObject.has("adID")) {
                actionDetail.setAdID(jsonObject.get("adID").getAsString());
            }

            if (jsonObject.has("notifyId")) {
                actionDetail.setNotifyId(jsonObject.get("notifyId").getAsString());
            }

            if (jsonObject.has("sound")) {
                actionDetail.setSound(jsonObject.get("sound").getAsString());
            }

            if (jsonObject.has("detailButtonCaption")) {
                actionDetail.setDetailButtonCaption(jsonObject.get("detailButtonCaption").getAsString());
            }

            if (jsonObject.has("closeButtonCaption")) {
                actionDetail.setCloseButtonCaption(jsonObject.get("closeButtonCaption").getAsString());
            }

            if (jsonObject.has("urlSchemeAndroid")) {
                actionDetail.setUrlSchemeAndroid(jsonObject.get("urlSchemeAndroid").getAsString());
            }

            // json1 holds the nested JSON text for both wvWindow and wvHeader in turn.
            String json1;
            // The value is itself JSON text: an empty string ends deserialization with null for
            // the whole detail, while a parse failure is logged and leaves the window unset.
            if (jsonObject.has("wvWindow")) {
                try {
                    Gson gson = this.getGson();
                    json1 = jsonObject.get("wvWindow").getAsString();
                    if (TextUtils.isEmpty(json1)) {
                        return null;
                    }

                    GetActionDetailsAppResponse.WVWindow wvWindow = !(gson instanceof Gson) ? gson.fromJson(json1, GetActionDetailsAppResponse.WVWindow.class) : GsonInstrumentation.fromJson(gson, json1, GetActionDetailsAppResponse.WVWindow.class);
                    actionDetail.setWvWindow(wvWindow);
                } catch (Exception e) {
                    TGRLog.printStackTrace(e);
                }
            }

            // Same handling as wvWindow: empty text returns null for the whole detail, and a parse
            // error is logged and leaves the header unset.
            if (jsonObject.has("wvHeader")) {
                try {
                    Gson gson = this.getGson();
                    json1 = jsonObject.get("wvHeader").getAsString();
                    if (TextUtils.isEmpty(json1)) {
                        return null;
                    }

                    GetActionDetailsAppResponse.WVHeader wvHeader = !(gson instanceof Gson) ? gson.fromJson(json1, GetActionDetailsAppResponse.WVHeader.class) : GsonInstrumentation.fromJson(gson, json1, GetActionDetailsAppResponse.WVHeader.class);
                    actionDetail.setWvHeader(wvHeader);
                } catch (Exception e) {
                    TGRLog.printStackTrace(e);
                }
            }

            // event, actionType and notificationType are applied last; each of event and
            // notificationType is "" when its key was absent.
            actionDetail.setEventId(event);
            actionDetail.setActionType(actionType);
            actionDetail.setNotificationWindowType(notificationType);
            return actionDetail;
        }
    }

    /**
     * Builds the flat object field by field; src must have a non-null action type, because its
     * name is written without a null check.
     */
    @Override
    public JsonElement serialize(BeaconActionDetail src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        if (src.getDisplayTitle() != null) {
            jsonObject.add("title", new JsonPrimitive(src.getDisplayTitle()));
        }

        if (src.getDisplayText() != null) {
            jsonObject.add("text", new JsonPrimitive(src.getDisplayText()));
        }

        if (src.getActive() != null) {
            jsonObject.add("active", new JsonPrimitive(src.getActive()));
        }

        if (src.getParameter() != null) {
            jsonObject.add("param", new JsonPrimitive(src.getParameter()));
        }

        if (src.getParameter2() != null) {
            jsonObject.add("param2", new JsonPrimitive(src.getParameter2()));
        }

        if (src.getParameter3() != null) {
            jsonObject.add("param3", new JsonPrimitive(src.getParameter3()));
        }

        if (src.getParameter4() != null) {
            jsonObject.add("param4", new JsonPrimitive(src.getParameter4()));
        }

        if (src.getEventId() != null) {
            jsonObject.add("event", new JsonPrimitive(src.getEventId()));
        }

        if (src.getActionDetailHash() != null) {
            jsonObject.add("hash", new JsonPrimitive(src.getActionDetailHash()));
        }

        if (src.getFreqeuncyAETX() != null) {
            jsonObject.add("aetx", new JsonPrimitive(src.getFreqeuncyAETX()));
        }

        if (src.getContentUrl() != null) {
            jsonObject.add("contentUrl", new JsonPrimitive(src.getContentUrl()));
        }

        if (src.getContenType() != null) {
            jsonObject.add("contentType", new JsonPrimitive(src.getContenType()));
        }

        if (src.getTriggerTiming() != null) {
            // Trigger timing and distance are written as the enum constant's name.
            jsonObject.add("timing", new JsonPrimitive(src.getTriggerTiming().name()));
        }

        if (src.getTriggerDistance() != null) {
            jsonObject.add("distance", new JsonPrimitive(src.getTriggerDistance().name()));
        }

        if (src.getBackButton() != null) {
            jsonObject.add("backButton", new JsonPrimitive(src.getBackButton()));
        }

        if (src.getCloseButton() != null) {
            jsonObject.add("closeButton", new JsonPrimitive(src.getCloseButton()));
        }

        if (src.getIsHashChange() != null) {
            jsonObject.add("isHashChange", new JsonPrimitive(src.getIsHashChange()));
        }

        if (src.getNotifyId() != null) {
            jsonObject.add("notifyId", new JsonPrimitive(src.getNotifyId()));
        }

        // Adding an existing key again replaces its value in the JsonObject, so each param key
        // appears once in the output.
        if (src.getParameter2() != null) {
            jsonObject.add("param2", new JsonPrimitive(src.getParameter2()));
        }

        if (src.getParameter3() != null) {
            jsonObject.add("param3", new JsonPrimitive(src.getParameter3()));
        }

        if (src.getParameter4() != null) {
            jsonObject.add("param4", new JsonPrimitive(src.getParameter4()));
        }

        if (src.getUrl() != null) {
            jsonObject.add("url", new JsonPrimitive(src.getUrl()));
        }

        if (src.getName() != null) {
            jsonObject.add("name", new JsonPrimitive(src.getName()));
        }

        // Written unconditionally, so deserialize always finds both keys in output from this
        // method.
        jsonObject.add("actionId", new JsonPrimitive(src.getActionId()));
        jsonObject.add("ljActionID", new JsonPrimitive(src.getLjActionID()));
        // An empty window type is omitted just like null; deserialize turns the missing key back
        // into an empty string.
        if (src.getNotificationWindowType() != null && !src.getNotificationWindowType().equals("")) {
            jsonObject.add("notificationType", new JsonPrimitive(src.getNotificationWindowType()));
        }

        jsonObject.add("actionType", new JsonPrimitive(src.getActionType().getName()));
        if (src.getAdID() != null) {
            jsonObject.add("adID", new JsonPrimitive(src.getAdID()));
        }

        if (src.getSound() != null) {
            jsonObject.add("sound", new JsonPrimitive(src.getSound()));
        }

        if (src.getDetailButtonCaption() != null) {
            jsonObject.add("detailButtonCaption", new JsonPrimitive(src.getDetailButtonCaption()));
        }

        if (src.getCloseButtonCaption() != null) {
            jsonObject.add("closeButtonCaption", new JsonPrimitive(src.getCloseButtonCaption()));
        }

        if (src.getUrlSchemeAndroid() != null) {
            jsonObject.add("urlSchemeAndroid", new JsonPrimitive(src.getUrlSchemeAndroid()));
        }

        // WVWindow and WVHeader are embedded as serialized JSON strings, not nested objects,
        // matching deserialize's read-then-parse; a serialization failure is logged and the key is
        // left out.
        String json;
        if (src.getWvWindow() != null) {
            try {
                Gson gson = this.getGson();
                GetActionDetailsAppResponse.WVWindow wvWindow = src.getWvWindow();
                json = !(gson instanceof Gson) ? gson.toJson(wvWindow) : GsonInstrumentation.toJson(gson, wvWindow);
                jsonObject.add("wvWindow", new JsonPrimitive(json));
            } catch (Exception e) {
                TGRLog.printStackTrace(e);
            }
        }

        if (src.getWvHeader() != null) {
            try {
                Gson gson = this.getGson();
                GetActionDetailsAppResponse.WVHeader wvHeader = src.getWvHeader();
                json = !(gson instanceof Gson) ? gson.toJson(wvHeader) : GsonInstrumentation.toJson(gson, wvHeader);
                jsonObject.add("wvHeader", new JsonPrimitive(json));
            } catch (Exception e) {
                TGRLog.printStackTrace(e);
            }
        }

        return jsonObject;
    }

    /**
     * Plain Gson without this adapter, used only for the nested WVWindow and WVHeader payloads; a
     * new instance is built on each call.
     */
    private Gson getGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.enableComplexMapKeySerialization();
        return gsonBuilder.create();
    }
}
