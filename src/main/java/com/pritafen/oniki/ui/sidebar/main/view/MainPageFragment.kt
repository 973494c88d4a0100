/*
 * The main sidebar page, which loads and shows events, the live event, a gallery, videos,
 * testimonials and banners, and starts the event application flow. onViewCreated fires one MainVM
 * request per section, and each LiveData observer renders its payload and then sets that LiveData
 * back to null, so when an observer is attached again it receives null and ignores it. Observers
 * are attached in onResume and removed in onStop, so a result that arrives while the page is
 * stopped waits in its LiveData until the next resume. Applying runs onApplyClicked, then the
 * pricing observer, the optional free-coupon observer and openSelectEventType, all sharing the
 * selectedEvent, selectedPricingId and selectedCoupon fields.
 */
package com.pritafen.oniki.ui.sidebar.main.view

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.example.mgsoftwafe.adapter.BlogListAdapter
import com.example.mgsoftwafe.adapter.OnBlogItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.makeramen.roundedimageview.RoundedImageView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.AdBanner
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.FreePricingCoupon
import com.pritafen.oniki.data.model.NewEventsFilter
import com.pritafen.oniki.data.model.Pricing
import com.pritafen.oniki.data.model.response.BlogItem
import com.pritafen.oniki.data.model.response.GalleryItem
import com.pritafen.oniki.data.model.response.GalleryResponse
import com.pritafen.oniki.data.model.response.VideoItem
import com.pritafen.oniki.databinding.FragmentMainPageBinding
import com.pritafen.oniki.ui.currentContext
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.events.adapter.PricingListAdapter
import com.pritafen.oniki.ui.sidebar.events.view.FormFragment
import com.pritafen.oniki.ui.sidebar.main.adapter.ImageListAdapter
import com.pritafen.oniki.ui.sidebar.main.adapter.OnEventClickListener
import com.pritafen.oniki.ui.sidebar.main.adapter.OnGalleryItemClickListener
import com.pritafen.oniki.ui.sidebar.main.adapter.OnVideoItemClickListener
import com.pritafen.oniki.ui.sidebar.main.adapter.SliderAdapter
import com.pritafen.oniki.ui.sidebar.main.adapter.VideoListAdapter
import com.pritafen.oniki.ui.sidebar.main.viewmodel.MainVM
import com.pritafen.oniki.utils.UpdateNavigationView
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.SelectedTab
import com.pritafen.oniki.utils.enums.ToastMessageType
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.potyvideo.slider.library.Animations.DescriptionAnimation
import com.potyvideo.slider.library.SliderLayout
import com.potyvideo.slider.library.SliderTypes.TextSliderViewCurve
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

/**
 * Implements the adapters' click interfaces so the slider, gallery, testimonial and video
 * adapters, which all receive this fragment as their listener, call back here.
 */
@AndroidEntryPoint
class MainPageFragment : Hilt_MainPageFragment<FragmentMainPageBinding>(),
    OnEventClickListener,
    OnGalleryItemClickListener,
    OnBlogItemClickListener, OnVideoItemClickListener {

    /**
     * Created in init with this fragment as the ViewModel scope; it must be set before addObserver
     * runs in onResume, which the onViewCreated-then-onResume order ensures.
     */
    private lateinit var mainVM: MainVM
    /**
     * Reset to an empty list by init on every view creation; the events observer appends to it
     * rather than replacing it.
     */
    private var events: ArrayList<Event>? = null
    private var mainSliderAdapter: SliderAdapter? = null
    /**
     * Shared by blogList, videoList and imageList, each of which overwrites it, so it only ever
     * holds the manager created last.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var blogList: ArrayList<BlogItem>? = null
    private var blogListAdapter: BlogListAdapter? = null
    private var videoList: ArrayList<VideoItem>? = null
    private var videoListAdapter: VideoListAdapter? = null
    private var imageList: ArrayList<GalleryItem>? = null
    private var imageListAdapter: ImageListAdapter? = null
    private var navController: NavController? = null
    private var gallery: GalleryResponse? = null
    /**
     * The first entry of the live event response; videoBannerController measures its startAt
     * against the current time.
     */
    private var upComingEvent: Event? = null
    /**
     * Sent to the event type screen by openSelectEventType; set to null on the paid and no-pricing
     * paths, and filled from the free coupon response.
     */
    private var selectedCoupon: String? = null

    /**
     * Appends the received events to the existing list and rebuilds the slider from the whole
     * list, so a second non-null delivery adds to what is already shown.
     */
    private val eventsDataObserver: Observer<BaseModel<ArrayList<Event>>> = Observer { events ->
        events?.let {
            events.data?.let {
                if (this.events == null) this.events = arrayListOf()
                this.events?.addAll(it)
                slideShow()
                // Clearing the value means a later re-attach in onResume delivers null, which the
                // outer let skips, instead of appending the same events again.
                mainVM.eventsData.value = null
            }
        }
    }

    /**
     * An empty result hides the join button; otherwise the first event is stored and only then is
     * the video banner requested, so the banner is never fetched without an event to time it
     * against.
     */
    private val liveEventDataObserver: Observer<BaseModel<ArrayList<Event>>> = Observer {
        it?.let { events ->
            events.data?.let {
                if (it.isEmpty()) binding.joinLiveEvent.visibility = View.GONE
                else {
                    upComingEvent = it.first()
                    binding.joinLiveEvent.visibility = View.VISIBLE
                    getVideoBanner()
                }
                mainVM.liveEventData.value = null
            }
        }
    }

    /**
     * Stores the whole response because imageList reads the images from gallery rather than taking
     * them as an argument.
     */
    private val galleryDataObserver: Observer<GalleryResponse> = Observer { galleryResponse ->
        galleryResponse?.let {
            gallery = it
            imageList()
            mainVM.latestGalleryData.value = null
        }
    }

    /**
     * Replaces the list and rebuilds the video row with a new adapter.
     */
    private val videosDataObserver: Observer<ArrayList<VideoItem>> = Observer { videoResponse ->
        videoResponse?.let {
            videoList = it
            videoList()
            mainVM.videosData.value = null
        }
    }

    /**
     * Replaces the testimonial list and rebuilds its row with a new adapter.
     */
    private val blogsDataObserver: Observer<ArrayList<BlogItem>> = Observer { blogResponse ->
        blogResponse?.let {
            blogList = it
            blogList()
            mainVM.blogsData.value = null
        }
    }

    /**
     * Only a response with non-null data reaches initBanner, and only then is the LiveData
     * cleared.
     */
    private val adBannerObserver: Observer<BaseModel<ArrayList<AdBanner>>> = Observer {
        it?.let {
            it.data?.let {
                initBanner(it)
                mainVM.adBanner.value = null
            }
        }
    }

    /**
     * The banner is not shown here directly; videoBannerController decides by how far away the
     * upcoming event is.
     */
    private val videoBannerObservable: Observer<BaseModel<ArrayList<AdBanner>>> = Observer {
        it?.let {
            it.data?.let {
                videoBannerController(it)
                mainVM.videoBanner.value = null
            }
        }
    }

    /**
     * The code is copied only when present, so a null code leaves selectedCoupon holding whatever
     * value it already had; the event type screen opens in both cases.
     */
    private val freeCouponDataObserver: Observer<BaseModel<FreePricingCoupon>> = Observer {
        it?.let {
            it.data?.let {
                it.code?.let {
                    selectedCoupon = it
                }
                openSelectEventType()
                mainVM.freeCouponData.value = null
            }
        }
    }

    /**
     * The id of the pricing row picked in the bottom sheet; null when the event returns no pricing
     * rows.
     */
    private var selectedPricingId: Int? = null

    /**
     * With at least one pricing row the user must choose in the bottom sheet; an empty list skips
     * the sheet and opens the event type screen with no price and no coupon.
     */
    private val pricingListDataObserver: Observer<BaseModel<ArrayList<Pricing>>> =
        Observer { pricingData ->
            pricingData?.let {
                it.data?.let { pricingList ->
                    if (pricingList.isNotEmpty()) {
                        showPricingListBottomSheet(pricingList)
                    } else {
                        selectedPricingId = null
                        selectedCoupon = null
                        openSelectEventType()
                    }
                    mainVM.pricingListData.value = null
                }
            }
        }

    /**
     * Set by onApplyClicked; openSelectEventType does nothing while it is null, and its id is what
     * the free coupon request uses.
     */
    private var selectedEvent: Event? = null

    override fun getViewBinding() = FragmentMainPageBinding.inflate(layoutInflater)

    /**
     * init must run first because every request below goes through mainVM and the search field
     * reset; the click listeners are added last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        getEvents()// Get events api dan datalar geliyor
        getLiveEvent()
        getGallery()
        getVideos()
        getBlogs()// testimonials kısmı için
        getBanner()// reklam afişleri için
        addListeners()// listenerlar
    }

    /**
     * Runs the pending calendar prompt before attaching observers, so it is checked on every
     * return to this page, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        checkExistingEventToAddToCalendar()
        addObserver()
    }

    /**
     * Detaching here stops payloads from being handled while the page is not visible; they stay in
     * their LiveData until onResume attaches again.
     */
    override fun onStop() {
        super.onStop()
        removeObserver()
    }

    /**
     * currentContext is a shared global that imageList later passes to the gallery adapter.
     */
    private fun init() {
        mainVM = ViewModelProvider(this)[MainVM::class.java]
        navController = findNavController()
        events = arrayListOf()
        blogList = arrayListOf()
        videoList = arrayListOf()
        imageList = arrayListOf()
        binding.edtSearch.setText("")
        currentContext = requireContext()
    }

    /**
     * The banner shows only when the event starts between 5 and 30 minutes from now: 300000 ms is
     * 5 minutes and 1800000 ms is 30. An event 10 minutes away gives 600000, inside the range, so
     * the first banner is shown; a past event gives a negative value and is skipped.
     */
    private fun videoBannerController(banners: ArrayList<AdBanner>) {
        upComingEvent?.startAt?.let {
            val timeBetweenCurrentTime = timeBetweenCurrentTimeAndUpcomingEventTime(it)
            if (timeBetweenCurrentTime in 300000L..1800000L) {
                showVideoBanner(banners.first())
            }
        }
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" string as wall-clock time in the "Turkey" zone and returns its
     * epoch milliseconds minus now, so a positive value means the event is still ahead; an event
     * 20 minutes ahead returns about 1,200,000.
     */
    private fun timeBetweenCurrentTimeAndUpcomingEventTime(date: String): Long {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val time = LocalDateTime.parse(date, formatter)
        // The date part is parsed again and given the hour, minute and second from time, which
        // yields the same wall-clock value before the zone is attached.
        val zonedDateTime = LocalDate.parse(date, formatter)
            .atTime(time.hour, time.minute, time.second)
            .atZone(ZoneId.of("Turkey"))

        return zonedDateTime.toInstant().toEpochMilli() - System.currentTimeMillis()
    }

    /**
     * Shown at most once while the cache flag stays set, and only for an active banner.
     */
    private fun showVideoBanner(banner: AdBanner) {
        if (cache.getVideoBannerIsShowed()) return
        if (!banner.is_active!!) return

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.video_banner_dialog)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        val wvVideo: WebView = dialog.findViewById(R.id.wv_video)
        val imgClose: ImageView = dialog.findViewById(R.id.img_close)

        banner.path?.let {
            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Converts the display height from pixels to density-independent units and takes 90%
            // of it, since the HTML height is in CSS pixels; a 2400 px screen at density 3.0 gives
            // 800, then 720.
            val height = (windowManager.defaultDisplay.height / resources.displayMetrics.density * .9).toInt()
            // HTML-escapes the path before it goes inside the src attribute, so quotes or angle
            // brackets in it cannot close the attribute or the tag.
            val source = TextUtils.htmlEncode(it)
            val frame = """<html><body style='margin:0;padding:0;background-color:black'><video width="100%" height=$height controls autoplay><source src="$source" type="video/mp4" ></video></body></html>"""
            wvVideo.apply {
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                // Lets the autoplay attribute start playback without a tap inside the page.
                settings.mediaPlaybackRequiresUserGesture = false
                loadData(frame, "text/html", null)
            }
        }

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        // The flag is written right after show, so the banner does not reappear on later live
        // event responses.
        cache.setVideoBannerShowed(true)
    }

    private fun getEvents() {
        mainVM.getEvents()
    }

    private fun getLiveEvent() {
        mainVM.getLiveEvent()
    }

    private fun getGallery() {
        mainVM.getLatestGallery()
    }

    private fun getVideos() {
        mainVM.getVideos()
    }

    /**
     * The testimonials endpoint depends on the cached language: "tr" uses the Turkish endpoint and
     * every other value the English one.
     */
    private fun getBlogs() {
        var url = "testimonials-api-eng"
        if (cache.currentLanguage == "tr") {
            url = "testimonials-api"
        }
        mainVM.getBlogs(url)
    }

    private fun getBanner() {
        mainVM.getBanner()
    }

    private fun getVideoBanner() {
        mainVM.getVideoBanner()
    }

    /**
     * The filter carries only the search text; the result list is built by OtherActivity in its
     * "filterResult" mode for the NewEvent tab.
     */
    private fun filterEvents() {
        val eventsFilter = NewEventsFilter(
            search = binding.edtSearch.text.toString()
        )
        Log.e("filterEvents: ", "$eventsFilter")
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "filterResult")
        intent.putExtra("type", SelectedTab.NewEvent.value)
        intent.putExtra("filter_envelope", eventsFilter)
        startActivity(intent)
    }

    //fragment_main_page xml deki viewpager
    private fun slideShow() {
        // With no events the search controls are hidden together with the slider, so searching is
        // only offered when the slider has something to show.
        if (!events.isNullOrEmpty()) {
            eventsSliderVisibility(true)

            events?.let { events ->
                mainSliderAdapter = SliderAdapter(this, events, this)
            }

            binding.sliderView.apply {
                adapter = mainSliderAdapter
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Opens on the second page rather than the first.
                setCurrentItem(1)
                // Keeps every event page created off screen, because the limit equals the number
                // of events.
                offscreenPageLimit = events!!.size
                //bu olmadan slider buton seçili olmuyor, bunu yapınca seçiyor
                TabLayoutMediator(binding.tabLayout, binding.sliderView) { tab, position -> }.attach()
            }
        } else eventsSliderVisibility(false)
    }


    /**
     * The search field, search button, filter icon and slider are always shown or hidden together.
     */
    private fun eventsSliderVisibility(status: Boolean) {
        binding.apply {
            edtSearch.visibility = if (status) View.VISIBLE else View.GONE
            txtSearch.visibility = if (status) View.VISIBLE else View.GONE
            imgFilterIcon.visibility = if (status) View.VISIBLE else View.GONE
            sliderView.visibility = if (status) View.VISIBLE else View.GONE
        }
    }

    //testimonials listesi
    private fun blogList() {
        // Each call builds a new layout manager and adapter instead of updating an existing
        // adapter, so every response fully replaces the row.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcyBlogs.layoutManager = layoutManager!!
        blogListAdapter =
            BlogListAdapter(
                blogList!!, requireContext().applicationContext,
                this
            )
        binding.rcyBlogs.adapter = blogListAdapter!!
    }

    //youtube video listesi
    private fun videoList() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcyVideo.layoutManager = layoutManager!!
        videoListAdapter =
            VideoListAdapter(videoList!!, requireContext().applicationContext, this)
        binding.rcyVideo.adapter = videoListAdapter!!
    }

    //sayfanın dibinde ufak resimler
    private fun imageList() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcyGallery.layoutManager = layoutManager!!
        // imageList becomes a shuffled copy of the gallery and the adapter gets that same list, so
        // the positions it reports match imageList, which showImageDialog relies on; without
        // gallery data the list stays as it was.
        gallery?.let{gallery->
            gallery.acf?.let{acf ->
                acf.galeri?.let {galeri ->
                    imageList = galeri.shuffled() as ArrayList<GalleryItem>
                }
            }
        }
        // Uses the global context set in init, unlike the other rows, which pass the application
        // context.
        imageListAdapter = ImageListAdapter(imageList!!, currentContext, this)
        binding.rcyGallery.adapter = imageListAdapter!!
    }

    //ANA SAYFADA IMAGE VİEW İÇİNDEKİ REKLAMLAR
    private fun initBanner(banners: ArrayList<AdBanner>) {
        //banners ın içi boş olup olmadığı bakılıyor
        banners?.let {
            // Nothing is changed for an empty list, so the banner view keeps its layout default.
            if (banners.isNotEmpty()) {

                //IMAGE VİEW IN BOYUTU
                val height =
                    (requireContext().resources.displayMetrics.widthPixels * .45).toInt()
                // The banner height is 45% of the screen width: 1080 px wide gives 486 px.
                binding.adBanner.layoutParams.height = height

                //görülebiliyor yapmak için
                binding.adBanner.visibility =
                    if (banners.isNotEmpty() && banners.first().is_active == true) View.VISIBLE else View.GONE

                // Only the first banner in the list is ever loaded, displayed or made clickable.
                banners.first().path?.let { path ->
                    //pathi resime bastırıyor
                    Glide.with(requireContext()).load(path)
                        .placeholder(R.drawable.ic_placeholder)
                        .into(binding.adBanner)
                }

                // A first banner without an external URL makes the click do nothing; otherwise the
                // static webViewType is set before the web view screen starts so that screen opens
                // in Other mode.
                binding.adBanner.setOnClickListener {
                    if (banners.first().external_url.isNullOrEmpty()) return@setOnClickListener
                    firebaseLogEvent("mainPageBanner_clicked")
                    val intent = Intent(requireContext(), OtherActivity::class.java)
                    intent.putExtra("other", "webView")
                    intent.putExtra("title", "")
                    intent.putExtra("link", banners.first().external_url)
                    WebViewFragment.webViewType = WebViewType.Other
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Toggles the floating menu and swaps the button background; the item listeners below are
     * registered anew on each call, replacing the earlier ones, so the items have no listener
     * until the menu is opened once.
     */
    private fun openMenu() {
        //butonun tıklandıgnda görünmesi ve x halinin gelmesi sağlanıyor
        if (binding.menu.visibility == View.GONE) {
            binding.menu.visibility = View.VISIBLE
            binding.addFab.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_times)
        } else {
            binding.menu.visibility = View.GONE
            binding.addFab.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_rounded_button_red)
        }

        //events butonuna basınca navigationdrawerdan tıklayıpta girince oluyor
        binding.events.setOnClickListener {
            // The index given to SideActivity.active and the one posted in UpdateNavigationView
            // are separate numbers, and they differ for the QR code and profile items.
            SideActivity.active = 1
            // Switches this page's NavController to the events destination and then posts index 1
            // so the navigation drawer shows the same selection.
            navController!!.navigate(R.id.nav_events)
            hideFabMenu()
            EventBus.getDefault().post(UpdateNavigationView(1))
        }

        binding.myCqCode.setOnClickListener {
            SideActivity.active = 4
            navController!!.navigate(R.id.nav_qr_code)
            hideFabMenu()
            EventBus.getDefault().post(UpdateNavigationView(5))
        }

        // Profile opens as a separate activity instead of a navigation destination, and the drawer
        // is sent index 0.
        binding.myProfile.setOnClickListener {
            SideActivity.active = 3
            val intent = Intent(requireContext(), OtherActivity::class.java)
            intent.putExtra("other", "profile")
            startActivity(intent)
            hideFabMenu()
            EventBus.getDefault().post(UpdateNavigationView(0))
        }

        binding.faq.setOnClickListener {
            val intent = Intent(requireContext(), OtherActivity::class.java)
            intent.putExtra("other", "faq")
            startActivity(intent)
            hideFabMenu()
            EventBus.getDefault().post(UpdateNavigationView(0))
        }

        binding.contactUs.setOnClickListener {
            // The menu is hidden after the sheet is shown, so it does not stay open behind the
            // sheet.
            showContactUsSheet()
            hideFabMenu()
        }
    }

    /**
     * Puts the menu back to the closed state that openMenu's else branch also produces.
     */
    private fun hideFabMenu() {
        binding.menu.visibility = View.GONE
        binding.addFab.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rounded_button_red)
    }

    //dialog_main_read_more diye bir xml bağlanıyor
    private fun showReadMoreDialog(blog: BlogItem) {
        // Each field is written only when the testimonial has a value for it; missing fields keep
        // the layout's default text or image.
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_main_read_more)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val imgClose = dialog.findViewById<ImageView>(R.id.img_close)
        val userImage = dialog.findViewById<RoundedImageView>(R.id.img_user)
        val usrName = dialog.findViewById<TextView>(R.id.user_name)
        val address = dialog.findViewById<TextView>(R.id.user_address)
        val content = dialog.findViewById<TextView>(R.id.description)
        imgClose.setOnClickListener { dialog.dismiss() }

        blog.acf?.authorImage?.url?.let {
            Glide.with(this).load(it).into(userImage)
        }
        blog.acf?.authorName?.let {
            usrName.text = it
        }
        blog.acf?.address?.let {
            address.text = it
        }
        blog.acf?.content?.let { it ->
            content.text = it
        }
        dialog.show()
    }

    /**
     * The label views and the value views open the same dialog, and both read the current text of
     * the value view, not the label.
     */
    private fun showContactUsSheet() {
        val view = layoutInflater.inflate(R.layout.contact_us_bottom_sheet, null)
        val dialog = BottomSheetDialog(requireContext())
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val advisorEmail = view.findViewById<TextView>(R.id.advisor_email)
        val emailLabel = view.findViewById<TextView>(R.id.email_label)
        val phoneLabel = view.findViewById<TextView>(R.id.phone_label)
        val advisorPhone = view.findViewById<TextView>(R.id.advisor_phone)
        advisorEmail.setOnClickListener {
            emailUserDialog(advisorEmail.text.toString())
        }

        emailLabel.setOnClickListener {
            emailUserDialog(advisorEmail.text.toString())
        }

        phoneLabel.setOnClickListener {
            callNumberDialog(advisorPhone.text.toString())
        }

        advisorPhone.setOnClickListener {
            callNumberDialog(advisorPhone.text.toString())
        }
        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()
    }

    private fun callNumberDialog(phone: String) {
        // The hint_empty string stands for "no value", so a placeholder number gets no dialog.
        if (phone != getString(R.string.hint_empty)) {
            val dialog = CustomAlertDialog(
                requireContext(),
                getString(R.string.dialog_attention_title),
                getString(R.string.dialog_call_number, phone),
                getString(R.string.cancel),
                getString(R.string.btn_call)
            )

            dialog.show()
            dialog.binding.btnLeft.setOnClickListener {
                dialog.dismiss()
            }
            dialog.binding.btnRight.setOnClickListener {
                dialog.dismiss()
                // Trims the number and strips parentheses before it goes into the tel: URI; "(555)
                // 123" becomes "555 123".
                callNumber(
                    phone.trim().replace("(", "").replace(")", "")
                )
            }
        }
    }

    private fun emailUserDialog(email: String) {
        if (email != getString(R.string.hint_empty)) {
            val dialog = CustomAlertDialog(
                requireContext(),
                getString(R.string.dialog_attention_title),
                getString(R.string.dialog_email_user, email),
                getString(R.string.cancel),
                getString(R.string.btn_yes)
            )

            dialog.show()
            dialog.binding.btnLeft.setOnClickListener {
                dialog.dismiss()
            }
            dialog.binding.btnRight.setOnClickListener {
                dialog.dismiss()
                emailUser(email)
            }
        }
    }

    /**
     * Without the call permission it only requests it and no call is placed during this tap; the
     * user has to confirm again after granting.
     */
    private fun callNumber(phone: String) {
        val permission = "android.permission.CALL_PHONE"
        val granted = PackageManager.PERMISSION_GRANTED
        if (ContextCompat.checkSelfPermission(requireContext(), permission) != granted) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission), 123)
        } else {
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
            startActivity(intent)
        }
    }

    private fun emailUser(email: String) {
        if (email != getString(R.string.hint_empty)) {
            val intent = Intent(Intent.ACTION_VIEW)
            // Builds a mailto URI with the address and a fixed subject and body, each URI-encoded.
            val data = "mailto:" + email + "?subject=" + Uri.encode("subject") + "&body=" + Uri.encode("body")
            intent.data = Uri.parse(data)
            startActivity(intent)
        }
    }

    /**
     * Rotates a copy of the gallery so the tapped image comes first while the order is kept: 5
     * images with position 2 give items 2, 3, 4, 0, 1; position 0 leaves the list unchanged.
     */
    private fun showImageDialog(position: Int) {
        val images = arrayListOf<GalleryItem>()
        images.addAll(imageList!!)
        if (position != 0) {
            val listTop = ArrayList(images.subList(0, position))
            val listBottom = ArrayList(images.subList(position, images.size))
            images.clear()
            images.addAll(listBottom)
            images.addAll(listTop)
        }

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_image_full)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        val sliderView = dialog.findViewById<SliderLayout>(R.id.gallery_slider)
        val imgClose = dialog.findViewById<ImageView>(R.id.img_close)

        // Every gallery item becomes one slide built from its full-size image URL.
        images.forEach {
            val textSliderView = TextSliderViewCurve(requireContext(), false)
            sliderView.addSlider(textSliderView.image(it.full_image_url))
        }

        sliderView.apply {
            setPresetTransformer(SliderLayout.Transformer.Accordion)
            setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
            setCustomAnimation(DescriptionAnimation(false))
            setDuration(4000L)
        }

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showYoutubeVideoDialog(videoUrl: String) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_youtube_video_full)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        val wvVideo: YouTubePlayerView = dialog.findViewById(R.id.wv_video)
        val imgClose: ImageView = dialog.findViewById(R.id.img_close)

        // The player is registered with the fragment's lifecycle, not the dialog's, so it follows
        // the fragment's pauses and stops rather than the dialog's dismissal.
        lifecycle.addObserver(wvVideo)

        wvVideo.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // The id comes from getVideoId and is an empty string when the URL matched none of
                // its patterns.
                youTubePlayer.loadVideo(getVideoId(videoUrl), 0f)
            }
        })

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Finds the first youtube.com, youtube-nocookie.com or youtu.be URL form in the text,
     * case-insensitively, and returns capture group 1, the 11 characters drawn from letters,
     * digits, underscore and hyphen; with no match it returns an empty string.
     */
    private fun getVideoId(videoUrl: String): String {
        val pattern = Pattern.compile(
            "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})",
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(videoUrl)
        return if (matcher.find()) matcher.group(1) else ""
    }

    /**
     * Reads the static application left by FormFragment, shows the calendar prompt for it and
     * clears it, so one application prompts at most once.
     */
    private fun checkExistingEventToAddToCalendar() {
        if (FormFragment.selectedApplication != null) {
            FormFragment.selectedApplication?.let {
                showAddCalendarDialog(it)
            }
            FormFragment.selectedApplication = null
        }
    }

    /**
     * Runs only on API 26 and later, where java.time is available; on older devices nothing is
     * inserted and the callback is not called, so the dialog stays open.
     */
    private fun addEventToCalender(application: Application, callback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val startTime = LocalDateTime.parse(application.event?.startAt, formatter)
            val endTime = LocalDateTime.parse(application.event?.startAt, formatter)

            // The wall-clock time is read in the "Turkey" zone, and Calendar months are
            // zero-based, hence monthValue - 1; seconds are not set and keep the value from
            // getInstance.
            val startTimeCalender = Calendar.getInstance(TimeZone.getTimeZone("Turkey"))
            startTimeCalender.set(
                startTime.year,
                startTime.monthValue - 1,
                startTime.dayOfMonth,
                startTime.hour,
                startTime.minute
            )
            val startMillis: Long = startTimeCalender.timeInMillis

            val endTimeCalender = Calendar.getInstance(TimeZone.getTimeZone("Turkey"))
            endTimeCalender.set(
                endTime.year,
                endTime.monthValue - 1,
                endTime.dayOfMonth,
                endTime.hour,
                endTime.minute
            )
            val endMillis: Long = endTimeCalender.timeInMillis

            val values = ContentValues()
            values.put(CalendarContract.Events.DTSTART, startMillis)
            values.put(CalendarContract.Events.DTEND, endMillis)
            values.put(CalendarContract.Events.CALENDAR_ID, 3)
            values.put(
                CalendarContract.Events.TITLE,
                application.event?.name
            )
            values.put(
                CalendarContract.Events.DESCRIPTION,
                application.event?.description
            )
            values.put(
                CalendarContract.Events.EVENT_TIMEZONE,
                TimeZone.getDefault().id
            )
            // After the insert a success toast is shown and the callback dismisses the prompt.
            context?.contentResolver!!.insert(
                CalendarContract.Events.CONTENT_URI, values
            )
            customToast.show(
                getString(R.string.success_adding_calender),
                ToastMessageType.SUCCESS)
            callback()
        }
    }

    /**
     * Yes first checks the calendar permission; if it has to be requested, the dialog stays open
     * and nothing is added until the user taps Yes again.
     */
    private fun showAddCalendarDialog(application: Application) {
        val calendarDialog = CustomAlertDialog(
            requireContext(),
            getString(R.string.access_to_calendar),
            getString(R.string.permission_register_phone_calendar),
            getString(R.string.btn_no),
            getString(R.string.btn_yes)
        )

        calendarDialog.show()
        calendarDialog.binding.btnLeft.setOnClickListener {
            calendarDialog.dismiss()
        }
        calendarDialog.binding.btnRight.setOnClickListener {
            if (checkCalendarPermission())
                addEventToCalender(application) { calendarDialog.dismiss() }
        }
    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts the request
     * and returns false without waiting for the answer.
     */
    private fun checkCalendarPermission(): Boolean {
        val permission = "android.permission.WRITE_CALENDAR"
        val granted = PackageManager.PERMISSION_GRANTED
        if (ContextCompat.checkSelfPermission(requireContext(), permission) != granted) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission), 1)
            return false
        } else return true
    }

    private fun getPricingList(eventId: Int) {
        mainVM.getPricingList(eventId)
    }

    private fun getFreeCoupon(eventId: Int?) {
        eventId?.let {
            mainVM.getFreeCoupon(it)
        }
    }

    /**
     * The sheet is 80% of the screen height, so a 2000 px tall screen gives 1600 px.
     */
    private fun showPricingListBottomSheet(pricingList: ArrayList<Pricing>) {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_pricing_list, null)
        val dialog = BottomSheetDialog(requireContext())
        val height = (requireContext().resources.displayMetrics.heightPixels * .8).toInt()
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val rvPricingList = view.findViewById<RecyclerView>(R.id.rc_pricing_list)
        val btnNext = view.findViewById<Button>(R.id.btn_next)
        val pricingListAdapter = PricingListAdapter(pricingList, requireContext())
        rvPricingList.apply {
            layoutManager = LinearLayoutManager(dialog.context, LinearLayoutManager.VERTICAL, false)
            adapter = pricingListAdapter
        }
        btnNext.setOnClickListener {
            // Continuing without a selected row shows an error toast and keeps the sheet open.
            if (pricingListAdapter.selectedItem == null) {
                customToast.show(getString(R.string.pricing_list_title), ToastMessageType.ERROR)
                return@setOnClickListener
            }
            selectedPricingId = pricingListAdapter.selectedItem?.id
            // A row whose is_free is the string "1" first fetches a coupon, and its observer opens
            // the next screen; any other row clears the coupon and opens the screen directly.
            if (pricingListAdapter.selectedItem?.is_free == "1") {
                getFreeCoupon(selectedEvent?.id)
            } else {
                selectedCoupon = null
                openSelectEventType()
            }
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.setContentView(view, params)
        dialog.show()
    }

    /**
     * Launched through the activity's startActivityForResult, so the result goes to the hosting
     * activity, not to this fragment.
     */
    private fun openSelectEventType() {
        selectedEvent?.let {
            val intent = Intent(requireContext(), OtherActivity::class.java)
            intent.putExtra("other", "chooseEventType")
            intent.putExtra("event", it)
            intent.putExtra("selectedPricingId", selectedPricingId)
            intent.putExtra("selectedCoupon", selectedCoupon)
            requireActivity().startActivityForResult(intent, 222)
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner and removed again in removeObserver, so each
     * LiveData has at most this one observer from this page.
     */
    private fun addObserver() {
        mainVM.eventsData.observe(viewLifecycleOwner, eventsDataObserver)
        mainVM.liveEventData.observe(viewLifecycleOwner, liveEventDataObserver)
        mainVM.latestGalleryData.observe(viewLifecycleOwner, galleryDataObserver)
        mainVM.videosData.observe(viewLifecycleOwner, videosDataObserver)
        mainVM.blogsData.observe(viewLifecycleOwner, blogsDataObserver)
        mainVM.adBanner.observe(viewLifecycleOwner, adBannerObserver)
        mainVM.videoBanner.observe(viewLifecycleOwner, videoBannerObservable)
        mainVM.pricingListData.observe(viewLifecycleOwner, pricingListDataObserver)
        mainVM.freeCouponData.observe(viewLifecycleOwner, freeCouponDataObserver)
    }

    /**
     * Must list the same nine observers as addObserver; an observer left out would keep receiving
     * results while the page is stopped.
     */
    private fun removeObserver() {
        mainVM.eventsData.removeObserver(eventsDataObserver)
        mainVM.liveEventData.removeObserver(liveEventDataObserver)
        mainVM.latestGalleryData.removeObserver(galleryDataObserver)
        mainVM.videosData.removeObserver(videosDataObserver)
        mainVM.blogsData.removeObserver(blogsDataObserver)
        mainVM.adBanner.removeObserver(adBannerObserver)
        mainVM.videoBanner.removeObserver(videoBannerObservable)
        mainVM.pricingListData.removeObserver(pricingListDataObserver)
        mainVM.freeCouponData.removeObserver(freeCouponDataObserver)
    }

    //sayfadaki butonlara listener konuluyor
    private fun addListeners() {
        // Registers the click handlers once per view creation; the menu item listeners are set up
        // separately inside openMenu.
        binding.apply {
            //ort. da ki butona listener ekliyor
            addFab.setOnClickListener { openMenu() }

            // Unlike the other screens started here, the filter screen is started from the
            // fragment itself with a request code, so its result comes back to this fragment.
            imgFilterIcon.setOnClickListener {
                val intent = Intent(requireContext(), OtherActivity::class.java)
                intent.putExtra("other", "filter")
                intent.putExtra("type", SelectedTab.NewEvent.value)
                startActivityForResult(intent, 111)
            }
            txtSearch.setOnClickListener {
                // An empty search field does nothing, so no empty filter is sent.
                if (edtSearch.text.toString().isNotEmpty()) filterEvents()
            }
            //view All galeriddeki image viewtara basınca galeri sayfası açılıyor
            viewAllGallery.setOnClickListener {
                val intent = Intent(requireContext(), OtherActivity::class.java)
                intent.putExtra("other", "gallery")
                requireActivity().startActivity(intent)
            }

            // Moves to the live destination and posts index 2 so the drawer selection follows.
            joinLiveEvent.setOnClickListener {
                navController!!.navigate(R.id.nav_live)
                EventBus.getDefault().post(UpdateNavigationView(2))
            }

            // Opens OtherActivity's video mode with a fixed video URL and the how-to-use title.
            cdMainVideo.setOnClickListener {
                val intent = Intent(requireContext(), OtherActivity::class.java)
                intent.putExtra("other", "video")
                intent.putExtra("videoUrl", "https://videos.example/how-to-use.mp4")
                intent.putExtra("title", getString(R.string.how_to_use))
                requireActivity().startActivity(intent)
            }

            // Same video screen as the card above, with its own fixed URL and title.
            cdMainImage.setOnClickListener {
                val intent = Intent(requireContext(), OtherActivity::class.java)
                intent.putExtra("other", "video")
                intent.putExtra("videoUrl", "https://videos.example/what-is.mp4")
                intent.putExtra("title", getString(R.string.what_is_oniki))
                requireActivity().startActivity(intent)
            }
        }
    }

    /**
     * Starts the apply flow: the event is stored for the later steps and its pricing rows are
     * requested, and the pricing observer takes over from there.
     */
    override fun onApplyClicked(event: Event) {
        selectedEvent = event
        getPricingList(event.id)
    }

    // adatper içinde basınca etkilenk detayına gidiyor xml değil birde activity başlatıyor bu
    override fun onEventClicked(itemId: Int) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "eventDetails")
        intent.putExtra("eventId", itemId)
        requireActivity().startActivity(intent)

    }

    /**
     * The position refers to imageList, the same shuffled list the adapter shows.
     */
    override fun onGalleryItemClicked(position: Int) {
        showImageDialog(position)
    }

    //item view da okuma sekmesi var buna tıklandığında showReadMoreDialog açılıyor
    override fun onBlogItemClicked(item: BlogItem) {
        showReadMoreDialog(item)
    }

    /**
     * The URL is shown in a dialog on this page, and the video id is taken from it there.
     */
    override fun onVideoItemClicked(videoUrl: String) {
        showYoutubeVideoDialog(videoUrl)
    }
}
