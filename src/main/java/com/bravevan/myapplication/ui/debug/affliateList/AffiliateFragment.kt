/*
 * A screen whose affiliateRepository must be assigned before it is read.
 */
package com.bravevan.myapplication.ui.debug.affliateList

import androidx.fragment.app.Fragment

class AffiliateFragment : Fragment() {
    lateinit var affiliateRepository: Any
}
