/*
 * Shows two switches for whether the user's email and phone number are displayed. It loads their
 * current values from ProfileVM and sends changed values back through it. onViewCreated gets the
 * view model, wires the send button and requests the profile. The two LiveData observers are
 * attached in onStart and detached in onStop, and they copy each incoming user into the switches.
 * Each observer resets its LiveData to null after handling a value, so the same result is not
 * applied again when the observers are attached again.
 */
package com.pritafen.oniki.ui.sidebar.account.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.InfoAppearance
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.UpdateInfoAppearanceEnvelope
import com.pritafen.oniki.databinding.FragmentPrivacySettingsBinding
import com.pritafen.oniki.ui.sidebar.profile.viewmodel.ProfileVM
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacySettingsFragment :
    Hilt_PrivacySettingsFragment<FragmentPrivacySettingsBinding>() {

    /**
     * Assigned in init(), which onViewCreated runs before the listener or profile request can use
     * it; ViewModelProvider(this) scopes it to this fragment.
     */
    private lateinit var profileVM: ProfileVM

    private val profileDataObserver = Observer<BaseModel<User>?> {
        it?.data?.let { data ->
            initViews(data)
            // Setting null consumes the event; the null then reaches this observer, and the ?.let
            // chain skips it.
            profileVM.myProfileData.value = null
        }
    }

    private val updateProfileDataObserver = Observer<BaseModel<User>?> {
        it?.data?.let { data ->
            customToast.show(getString(R.string.success_update_profile), ToastMessageType.SUCCESS)
            // The updated user is cached before the switches are redrawn, so the cached copy
            // matches what the screen shows.
            cache.setUser(data)
            initViews(data)
            profileVM.updateInfoAppearanceData.value = null
        }
    }

    override fun getViewBinding() = FragmentPrivacySettingsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        addListener()
        getProfile()
    }

    override fun onStart() {
        super.onStart()
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun init() {
        profileVM = ViewModelProvider(this).get(ProfileVM::class.java)
    }

    private fun initViews(data : User) {
        binding.let {
            // If info_appearance is missing or a flag is null, the matching switch keeps its
            // current state.
            data.info_appearance?.let { info ->
                info.email?.let { binding.checkEmail.isChecked = it }
                info.phone_number?.let { binding.checkNumber.isChecked = it }
            }
        }
    }

    private fun addListener() {
        binding.btnSend.setOnClickListener {
            updateInfoAppearance()
        }
    }

    private fun getProfile() {
        profileVM.getMyProfile()
    }

    private fun updateInfoAppearance() {
        val isEmailDisplay = binding.checkEmail.isChecked
        val isPhoneDisplayed = binding.checkNumber.isChecked

        // Both flags are sent on every press, even when only one switch changed.
        val request = UpdateInfoAppearanceEnvelope(InfoAppearance(isEmailDisplay, isPhoneDisplayed))

        profileVM.updateInfoAppearance(request)
    }

    private fun setObservers() {
        profileVM.myProfileData.observe(viewLifecycleOwner, profileDataObserver)
        profileVM.updateInfoAppearanceData.observe(viewLifecycleOwner, updateProfileDataObserver)
    }

    private fun removeObservers() {
        profileVM.myProfileData.removeObserver(profileDataObserver)
        profileVM.updateInfoAppearanceData.removeObserver(updateProfileDataObserver)
    }
}
