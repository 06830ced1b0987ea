// Stand-in for the dialog library's lifecycle binding: dismisses a dialog when its owner is destroyed.
package Fk;

import android.app.Dialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class K_2 {
    private K_2() {
    }

    public static <T extends Dialog> T m(T dialog, LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
