/*
 * Shows the contact-us screen from its view binding. Once the view exists, it applies the cached
 * locale language to the context and then attaches listeners, in that order.
 */
package com.pritafen.oniki.ui.sidebar.contact_us.view

import android.os.Bundle
import android.view.View

import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.databinding.FragmentContactUsBinding
import com.pritafen.oniki.ui.BaseFragment

class ContactUsFragment: BaseFragment<FragmentContactUsBinding>() {
    private var event: Event? = null
    override fun getViewBinding(): FragmentContactUsBinding {
        return FragmentContactUsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListeners()
    }

    private fun init() {
        cache.setLocaleLanguage(requireContext())
    }

    private fun addListeners(){
    }
}
