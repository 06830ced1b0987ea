// Stand-in for the DI runtime's view component manager: the context wrapper bound to a fragment.
package injection;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public final class ViewInjection {
    private ViewInjection() {
    }

    public static final class FragmentContext extends ContextWrapper {
        private LayoutInflater inflater;
        private LayoutInflater baseInflater;
        /**
         * Held for the wrapper's whole life, while Hilt's wrapper drops the fragment once it is
         * destroyed.
         */
        public final Fragment fragment;

        public FragmentContext(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        public FragmentContext(LayoutInflater baseInflater, Fragment fragment) {
            super(baseInflater.getContext());
            this.baseInflater = baseInflater;
            this.fragment = fragment;
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return getBaseContext().getSystemService(name);
            }
            if (inflater == null) {
                LayoutInflater base = baseInflater != null
                        ? baseInflater
                        : (LayoutInflater) getBaseContext().getSystemService(name);
                inflater = base.cloneInContext(this);
            }
            return inflater;
        }
    }
}
