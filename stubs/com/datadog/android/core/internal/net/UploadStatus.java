// Stands for Datadog's upload status: the outcome of sending one batch.
package com.datadog.android.core.internal.net;

public enum UploadStatus {
    SUCCESS, NETWORK_ERROR, HTTP_CLIENT_ERROR, HTTP_SERVER_ERROR
}
