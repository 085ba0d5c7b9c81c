/*
 * Gson deserializer that builds a SentenceResult.Detail by hand from a JSON object. A missing
 * numeric key gives 0 and a missing "char" key gives an empty text. A "phone" array becomes a list
 * of Phone objects, each deserialized through the Gson context.
 */
package com.fz.lib.lib_grade.chisheng.response;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

  public class DetailDeserializer implements JsonDeserializer<SentenceResult.Detail> {

        @Override
        public SentenceResult.Detail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject element = json.getAsJsonObject();
            SentenceResult.Detail detail = new SentenceResult.Detail();
            detail.type = element.get("type") != null ? element.get("type").getAsInt() : 0;
            detail.dur = element.get("dur") != null ? element.get("dur").getAsInt() : 0;
            detail.end = element.get("end") != null ? element.get("end").getAsInt() : 0;
            detail.fluency = element.get("fluency") != null ? element.get("fluency").getAsInt() : 0;
            detail.score = element.get("score") != null ? element.get("score").getAsInt() : 0;
            detail.start = element.get("start") != null ? element.get("start").getAsInt() : 0;
            // The JSON key is "char", which is a Java keyword and cannot be a field name, so the
            // value is stored in text.
            detail.text = element.get("char") != null ? element.get("char").getAsString() : "";
            // phone ends up null when the key is missing or holds an object; it is a list only for
            // an array, so readers of detail.phone must handle null.
            if (element.get("phone") != null) {
                if (element.get("phone").isJsonObject()) {
                    detail.phone = null;
                } else {
                    List<SentenceResult.Detail.Phone> phones = new ArrayList<>();
                    JsonArray ary = element.get("phone").getAsJsonArray();
                    for (JsonElement e : ary) {
                        // Each element goes back through the context, so Phone is built by
                        // whatever Gson has registered for that class.
                        phones.add((SentenceResult.Detail.Phone) context.deserialize(e, SentenceResult.Detail.Phone.class));
                    }
                    detail.phone = phones;
                }
            }else {
                detail.phone = null;
            }
            return detail;
        }
    }
