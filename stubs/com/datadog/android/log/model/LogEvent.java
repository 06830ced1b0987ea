// Stands for Datadog Logs' log event model: a message with its status and attributes.
package com.datadog.android.log.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogEvent {
    public String message;
    public String status;
    public final Map<String, Object> additionalProperties = new LinkedHashMap<>();

    public LogEvent(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
