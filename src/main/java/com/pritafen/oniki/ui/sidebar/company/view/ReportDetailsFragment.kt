/*
 * Shows one report's data as a vertical list: once the view exists it logs a screen event, reads
 * the serialized report stored under "report" in the fragment arguments, and hands that report's
 * data to a ReportDetailsAdapter.
 */
package com.pritafen.oniki.ui.sidebar.company.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.data.model.Report
import com.pritafen.oniki.databinding.FragmentReportDetailsBinding
import com.pritafen.oniki.ui.BaseFragment
import com.pritafen.oniki.ui.sidebar.company.adapter.ReportDetailsAdapter

class ReportDetailsFragment : BaseFragment<FragmentReportDetailsBinding>() {

    private var report: Report? = null

    override fun getViewBinding(): FragmentReportDetailsBinding =
        FragmentReportDetailsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        firebaseLogEvent("report_detail_screen")

        report = arguments?.getSerializable("report") as Report

        initViews()
    }

    private fun initViews() {
        binding.rvReportDetails.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // When the report's data is null, the list keeps its layout manager but gets no adapter,
        // so it shows nothing.
        report?.data?.let {
            binding.rvReportDetails.adapter = ReportDetailsAdapter(it, requireContext())
        }
    }
}
