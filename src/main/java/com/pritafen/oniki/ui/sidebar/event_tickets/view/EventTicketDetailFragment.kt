/*
 * Shows one event ticket passed in the fragment arguments: its title, date, place, city, online or
 * physical type and a QR code of the participant code. The view-ticket button asks EventTicketVM
 * to download the ticket PDF by participant id, and the result arrives on downloadPdfData, which
 * is observed only between onStart and onStop. On a 200 response the body is written to a file in
 * the app's external files directory, then shown in a reusable dialog from which it can be shared
 * through FileProvider. filePath must set the path fields before the file is written, shown or
 * shared.
 */
package com.pritafen.oniki.ui.sidebar.event_tickets.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.github.barteksc.pdfviewer.PDFView
import com.google.zxing.WriterException
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.databinding.FragmentEventTicketDetailBinding
import com.pritafen.oniki.ui.BaseFragment
import com.pritafen.oniki.ui.sidebar.event_tickets.viewModel.EventTicketVM
import com.pritafen.oniki.utils.enums.ToastMessageType

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.ResponseBody

import retrofit2.Response

@AndroidEntryPoint
class EventTicketDetailFragment :
    Hilt_EventTicketDetailFragment<FragmentEventTicketDetailBinding>() {
    private lateinit var eventTicketVM: EventTicketVM
    /**
     * Id of the application participant from the passed Event. It stays null when the Event or its
     * participant is missing, and then the view-ticket button does nothing.
     */
    private var ticketId: Int? = null
    private var eventTicketIntent: Event? = null

    /**
     * Assigned by filePath; writeToFile, sharePDF and showPdfDialog read it, so reading it before
     * filePath runs throws UninitializedPropertyAccessException.
     */
    private lateinit var pdfFileName: File

    /**
     * Created on first use and kept, so later downloads refill the same dialog instead of building
     * a new one.
     */
    private var updateDialog: Dialog? = null

    //pdf
    private lateinit var dirPath: String
    private lateinit var fileName: String
    private lateinit var fileDir: File

    override fun getViewBinding(): FragmentEventTicketDetailBinding {
        return FragmentEventTicketDetailBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initViews()
        clickListener()
    }

    override fun onStart() {
        super.onStart()
        // Observing from onStart and removing in onStop means download results are handled only
        // while the fragment is started.
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun init() {
        eventTicketVM = ViewModelProvider(this).get(EventTicketVM::class.java)
        // The as? cast leaves eventTicketIntent null when the argument is absent or not an Event,
        // and initViews then fills nothing.
        eventTicketIntent = arguments?.getSerializable("eventTicket") as? Event
    }

    private fun initViews() {
        eventTicketIntent?.let { model ->
            ticketId = model.has_application_participant?.id
            // capitalize uppercases only the first character, so "summer fest" becomes "Summer
            // fest".
            model.name?.let { binding.txtTitle.text = it.capitalize() }
            model.startAt?.let {
                binding.txtDate.text = it
            }
            model.place?.let {
                binding.txtLocation.text = it
            }
            model.city?.name?.let { binding.txtCity.text = it }
            model.has_application_participant?.type?.let {
                // Only the exact, case-sensitive value "online" counts as online; every other
                // value shows the physical label, and a null type leaves the label untouched.
                if (it == "online") {
                    binding.txtType.text = getString(R.string.online_event)
                } else {
                    binding.txtType.text = getString(R.string.physical_event)
                }
            }
            val code = model.has_application_participant?.participant?.code
            //QR
            val width = (requireActivity().resources.displayMetrics.widthPixels * 0.80).toInt()
            val qrgEncoder = QRGEncoder(code, null, QRGContents.Type.TEXT, width)
            qrgEncoder.setColorBlack(Color.BLACK)
            qrgEncoder.setColorWhite(Color.WHITE)
            try {
                val bitmap = qrgEncoder.bitmap
                binding.imgQr.setImageBitmap(bitmap)
                binding.imgQr.scaleType = ImageView.ScaleType.CENTER_CROP
            } catch (e: WriterException) {
                Log.e("sdfsdf", "$e")
            }

        }
    }

    /**
     * Copies the stream into pdfFileName in 4096-byte chunks until read returns -1 at end of
     * stream. It returns false on any IOException and true once the file is flushed and closed.
     */
    private fun writeToFile(inputStream: InputStream): Boolean {
        try {
            val bufferSize = 4096
            var bytesRead: Int
            val buffer = ByteArray(bufferSize)
            val outputStream = FileOutputStream(pdfFileName)
            do {
                bytesRead = inputStream.read(buffer)
                if (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            } while (bytesRead != -1)
            outputStream.flush()
            outputStream.close()
        } catch (e: IOException) {
            return false
        }
        return true
    }

    /**
     * Acts only on HTTP 200: it prepares the path, writes the body and opens the dialog if writing
     * succeeded; any other code shows an error toast without clearing the value.
     */
    private val downloadPdfDataObserver = Observer<Response<ResponseBody>?> {
        if (it != null) {
            if (it.code() == 200) {
                filePath()
                val inputStream = it.body()?.byteStream()
                if (inputStream != null && writeToFile(inputStream)) {
                    showPdfDialog()
                }
                // Clearing the value stops re-attaching the observer in onStart from replaying the
                // download; the null this posts is ignored by the outer check.
                eventTicketVM.downloadPdfData.value = null
            } else {
                customToast.show(
                    getString(R.string.error_ticket_view),
                    ToastMessageType.ERROR
                )
            }
        }
    }

    /**
     * Sends the PDF through a chooser as a content URI. The authority must match the FileProvider
     * declared for the app, and the read-grant flag lets the receiving app open the file.
     */
    private fun sharePDF() {
        val intentShare = Intent()
        intentShare.action = Intent.ACTION_SEND
        val photoURI: Uri =
            FileProvider.getUriForFile(
                requireContext(),
                "com.pritafen.oniki.ui.sidebar.event_tickets.view.fileprovider",
                pdfFileName
            )
        intentShare.putExtra(Intent.EXTRA_STREAM, photoURI)
        intentShare.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intentShare.type = "application/pdf"
        startActivity(Intent.createChooser(intentShare, null))
    }

    // Prepares the target PDF file in the app's external files dir, removing any previous copy
    private fun filePath() {
        // Requires an attached fragment and available external storage, since the result is forced
        // non-null.
        fileDir = context?.getExternalFilesDir(null)!!
        dirPath = fileDir.toString()
        val projDir = File(dirPath)
        if (!projDir.exists()) {
            projDir.mkdirs()
        }
        // The name is built from the localized ticket string, so within one locale every download
        // reuses the same path.
        fileName = "Oniki_" + getString(R.string.ticket)
        pdfFileName = File("$dirPath/$fileName.pdf")
        if (pdfFileName.exists()) pdfFileName.delete()
    }

    private fun showPdfDialog() {
        if (updateDialog == null) {
            updateDialog = Dialog(requireContext())
        }
        updateDialog?.let { dialog ->
            dialog.setContentView(R.layout.dialog_pdf_view)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val pdfView = dialog.findViewById<PDFView>(R.id.pdfView)
            val shareButton = dialog.findViewById<ImageView>(R.id.shareButton)
            val imgClose = dialog.findViewById<ImageView>(R.id.img_close)
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.pritafen.oniki.ui.sidebar.event_tickets.view.fileprovider",
                pdfFileName
            )
            // The viewer loads the file through the same FileProvider URI that sharing uses.
            pdfView.fromUri(photoURI).load()
            shareButton.setOnClickListener {
                sharePDF()
            }
            imgClose.setOnClickListener {
                updateDialog?.dismiss()
            }
            dialog.show()
        }

    }

    private fun clickListener() {
        binding.apply {
            btnViewTicket.setOnClickListener {
                // The download is requested only when a ticketId was found; its result comes back
                // through downloadPdfData.
                ticketId?.let { eventTicketVM.getDownloadTicket(it) }
            }
        }
    }

    private fun setObservers(){
        // Bound to viewLifecycleOwner, so observation also ends when the view is destroyed.
        eventTicketVM.downloadPdfData.observe(viewLifecycleOwner, downloadPdfDataObserver)
    }

    private fun removeObservers(){
        eventTicketVM.downloadPdfData.removeObserver(downloadPdfDataObserver)
    }
}
