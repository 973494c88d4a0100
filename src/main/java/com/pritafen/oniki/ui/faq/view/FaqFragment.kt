/*
 * A fixed FAQ is shown in a vertical RecyclerView. After the view is created, init builds eleven
 * MainFaq entries from string resources, each starting collapsed, and passes the list to
 * MainFaqAdapter. The adapter keeps this same list and flips each entry's flag in place as rows
 * are clicked.
 */
package com.pritafen.oniki.ui.faq.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.MainFaq
import com.pritafen.oniki.databinding.FragmentFaqBinding
import com.pritafen.oniki.ui.faq.adapter.MainFaqAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment<FragmentFaqBinding>() {

    /**
     * Builds the FragmentFaqBinding from layoutInflater; the rwFaq list used in init belongs to
     * this layout.
     */
    override fun getViewBinding() = FragmentFaqBinding.inflate(layoutInflater)
    private lateinit var faqList: ArrayList<MainFaq>
    private lateinit var mainFaqAdapter: MainFaqAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        // A new list is made each time the view is created, so coming back to this screen shows
        // every entry collapsed again.
        faqList = ArrayList()
        binding.rwFaq.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The third argument, false, is the starting visibility flag that the adapter reads when
        // binding and flips on click.
        faqList.add(MainFaq(getString(R.string.faq_list_title_one), getString(R.string.faq_list_one),false))

        faqList.add(MainFaq(getString(R.string.faq_list_title_two), getString(R.string.faq_list_two),false))

        faqList.add(MainFaq(getString(R.string.faq_list_title_three), getString(R.string.faq_list_three),false))

        faqList.add(MainFaq(getString(R.string.faq_list_title_four), getString(R.string.faq_list_four),false))

        faqList.add(MainFaq(getString(R.string.faq_list_title_five), getString(R.string.faq_list_five),false))

        faqList.add(MainFaq(getString(R.string.faq_list_title_six), getString(R.string.faq_list_six),false))

        faqList.add(MainFaq(getString(R.string.faq_list_title_seven), getString(R.string.faq_list_seven),false))

        faqList.add(MainFaq(getString(R.string.faq_list_title_eight), getString(R.string.faq_list_eight),false))

        faqList.add(MainFaq(getString(R.string.faq_list_title_nine), getString(R.string.faq_list_nine),false))

        faqList.add(MainFaq(getString(R.string.faq_list_title_ten), getString(R.string.faq_list_ten),false))

        faqList.add(MainFaq(getString(R.string.faq_list_title_eleven), getString(R.string.faq_list_eleven),false))

        // The adapter uses this context to look up title colours, and it holds faqList itself
        // rather than a copy.
        mainFaqAdapter = MainFaqAdapter(faqList, requireContext())
        binding.rwFaq.adapter = mainFaqAdapter
    }
}
