// Stand-in for the media library's codec ScoreProvider.
package app.mediacodec;

public final class CodecRanking {
    public interface Scorer<T> {
        int score(T codec);
    }
}
