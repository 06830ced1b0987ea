/*
 * On any click, asks the holder to open the interest view; the clicked view is not read.
 */
package app.debug.holders

import android.view.View

class InterestClickListener(val holder: InterestViewHolder, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.openInterestView()
    }
}
