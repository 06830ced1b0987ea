// Stand-in for the DI runtime's default view model factories: no view model here is built by the component, so the fragment's own factory serves.
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentFactories {
    private FragmentFactories() {
    }

    public static ViewModelProvider.Factory getFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
