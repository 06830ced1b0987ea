// Stand-in for the media library's MediaSourceEventListener and its dispatcher.
package app.mediasource;

import app.mediaload.MediaData;

public interface SourceEventListener {
    void onMediaData(MediaData data);

    final class Dispatcher {}
}
