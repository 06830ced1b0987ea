// Stand-in for the BlueConic SDK client: keeps its profile's properties and the pages, campaigns and property messages it is sent.
package com.blueconic.impl;

import app.profile.Property;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BlueConicClientImpl {
    public String profileId = UUID.randomUUID().toString();
    public final Map<String, List<String>> profileValues = new LinkedHashMap<>();
    public final List<String> pages = new ArrayList<>();
    public final List<String> campaigns = new ArrayList<>();
    public final List<Map<String, String>> campaignParams = new ArrayList<>();
    private final List<Property> propertyMessages = new ArrayList<>();

    public String getProfileId() {
        return profileId;
    }

    public List<String> getProfileValues(String property) {
        List<String> values = profileValues.get(property);
        return values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    /** The outgoing property messages of this profile. */
    public List<Property> i() {
        return propertyMessages;
    }
}
