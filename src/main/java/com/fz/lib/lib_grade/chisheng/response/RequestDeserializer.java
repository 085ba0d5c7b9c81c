/*
 * Gson deserializer for Response.Params.Request that reads the coreType and textMode fields and
 * flattens refText into one string. refText may arrive as a plain string or as an object.
 */
package com.fz.lib.lib_grade.chisheng.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

  public class RequestDeserializer implements JsonDeserializer<Response.Params.Request> {
        @Override
        public Response.Params.Request deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Response.Params.Request request = new Response.Params.Request();
            JsonObject ref = json.getAsJsonObject();
            // coreType and refText are required: if either key is missing, get returns null and
            // the calls below throw.
            request.coreType = ref.get("coreType").getAsString();
            // When the key is missing, textMode keeps its initial value.
            if (ref.get("textMode") != null) {
                request.textMode = ref.get("textMode").getAsInt();
            }
            // For an object, "lm" wins; otherwise the "word" of the first wordlist entry is used.
            // With neither key, refText stays unset.
            if (ref.get("refText").isJsonObject()) {
                JsonObject object = ref.get("refText").getAsJsonObject();
                if (object.get("lm") != null) {
                    request.refText = object.get("lm").getAsString();
                } else if (object.get("wordlist") != null) {
                    try {
                        request.refText = object.get("wordlist").getAsJsonArray().get(0).getAsJsonObject().get("word").getAsString();
                    } catch (Exception ignore) {
                        request.refText = "";
                    }
                }
            } else {
                request.refText = ref.get("refText").getAsString();
            }
            return request;
        }
    }
