/*
 * Binds the label_row layout. inflate creates the view tree and hands a row view to bind, which
 * finds the label and wraps the root and the label in a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravevan.myapplication.R;

/** View binding of layout/label_row. */
public final class LabelRowBinding {
    private final ConstraintLayout rootView;
    public final TextView label;

    private LabelRowBinding(ConstraintLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, the inflater returns the parent rather than the new row. The
     * row is therefore taken as the parent's last child, and the parent must be non-null.
     */
    public static LabelRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.label_row, parent, attachToParent);
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static LabelRowBinding bind(View root) {
        // Throws ClassCastException if the root is not a ConstraintLayout; if no view has the
        // label id, label is null.
        return new LabelRowBinding((ConstraintLayout) root, root.findViewById(R.id.label));
    }
}
