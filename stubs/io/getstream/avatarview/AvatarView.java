// Stand-in for the Stream avatar view: shows the initials it is given in place of an image.
package io.getstream.avatarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AvatarView extends TextView {
    private String avatarInitials;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public String getAvatarInitials() {
        return avatarInitials;
    }

    public void setAvatarInitials(String initials) {
        avatarInitials = initials;
        // Shown as plain text, while the real view is an image view that draws the initials
        // itself.
        setText(initials);
    }
}
