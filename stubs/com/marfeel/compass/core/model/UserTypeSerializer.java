// Stand-in for the page tracker SDK's user type serializer: writes the numeric code.
package com.marfeel.compass.core.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class UserTypeSerializer implements JsonSerializer<bh.d_2> {
    @Override
    public JsonElement serialize(bh.d_2 src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.code);
    }
}
