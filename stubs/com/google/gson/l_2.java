// Stand-in for gson's shortened JsonObject: members by name.
package com.google.gson;

import java.util.LinkedHashMap;

public final class l_2 {
    public final LinkedHashMap<String, Object> a = new LinkedHashMap<>();
}
