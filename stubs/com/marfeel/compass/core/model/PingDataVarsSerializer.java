// Stand-in for the page tracker SDK's ping variables serializer: writes a map as an object of string values.
package com.marfeel.compass.core.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

public final class PingDataVarsSerializer implements JsonSerializer<Map<?, ?>> {
    @Override
    public JsonElement serialize(Map<?, ?> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject vars = new JsonObject();
        for (Map.Entry<?, ?> entry : src.entrySet()) {
            vars.addProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return vars;
    }
}
