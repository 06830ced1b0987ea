// Stands for a media extractor's output: tracks by id and type, seek map, end of tracks.
package l3;

public interface o_2 {
    void h(C_2 seekMap);

    void j();

    H_2 q(int id, int type);
}
