/*
 * A list screen that builds its views in code and passes selection, item clicks and toggles to
 * callbacks that its owner assigns.
 */
package com.bravevan.myapplication.ui.interest.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import databinding.InterestSettingListBinding

class InterestSettingListFragment : BaseFragment() {

    private var fragmentBinding: InterestSettingListBinding? = null

    /**
     * The callbacks default to no-ops, so an owner may set only the ones it needs.
     */
    var onSelect: (Any?) -> Unit = {}
    var onItemClick: (Any?) -> Unit = {}
    var onToggle: (Any?, Boolean) -> Unit = { _, _ -> }

    /**
     * Throws NullPointerException if called before onCreateView has stored the binding.
     */
    fun binding(): InterestSettingListBinding = fragmentBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InterestSettingListBinding.inflate(requireContext())
        fragmentBinding = binding
        return binding.root
    }
}
