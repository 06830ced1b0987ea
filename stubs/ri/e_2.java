// Stand-in for the DI runtime's fragment component builder and the entry point that hands it out.
package ri;

import androidx.fragment.app.Fragment;

public interface e_2 {
    e_2 a(Fragment fragment);

    Object build();

    interface a_2 {
        e_2 f();
    }
}
