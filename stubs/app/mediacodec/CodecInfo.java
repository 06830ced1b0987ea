// Stand-in for the media library's MediaCodecInfo: the codec name.
package app.mediacodec;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
