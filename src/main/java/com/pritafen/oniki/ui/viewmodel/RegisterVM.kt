/*
 * Drives registration: submitting a new account with an optional logo, checking an email address,
 * and loading the sector and company lists, all by delegation to AuthRepository. Each method
 * passes one of the four MutableLiveData holders along with its inputs. Results reach observers of
 * that holder rather than coming back as return values.
 */
package com.pritafen.oniki.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.request.EmailEnvelope
import com.pritafen.oniki.data.model.response.CheckEmailResponseEnvelope
import com.pritafen.oniki.data.model.response.RegisterEnvelope
import com.pritafen.oniki.data.repository.AuthRepository
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RegisterVM @Inject constructor(private val repository: AuthRepository) : ViewModel() {

    var registerData = MutableLiveData<BaseModel<RegisterEnvelope>>()
    /**
     * These are separate instances from the same-named holders in FirstPageVm, so lists loaded
     * through one view model are not visible in the other.
     */
    var sectorsData = MutableLiveData<BaseModel<ArrayList<Sector>>>()
    var companiesData = MutableLiveData<BaseModel<ArrayList<Company>>>()
    var checkEmailData = MutableLiveData<BaseModel<CheckEmailResponseEnvelope>>()

    /**
     * Register
     */
    fun register(
        first_name: RequestBody? = null,
        last_name: RequestBody? = null,
        email: RequestBody? = null,
        phone_number: RequestBody? = null,
        password: RequestBody? = null,
        password_confirmation: RequestBody? = null,
        company_name: RequestBody? = null,
        title_at_company: RequestBody? = null,
        company_sector_id: RequestBody? = null,
        company_web_site: RequestBody? = null,
        company_event: RequestBody? = null,
        acceptContact: RequestBody? = null,
        companyId: RequestBody? = null,
        logo: MultipartBody.Part? = null
    ) {
        // The call has thirteen positional RequestBody? arguments that the compiler cannot tell
        // apart, so this order must track the repository's parameter list exactly. The logo and
        // then registerData come last.
        repository.register(
            first_name,
            last_name,
            email,
            phone_number,
            password,
            password_confirmation,
            company_name,
            title_at_company,
            company_sector_id,
            company_web_site,
            company_event,
            acceptContact,
            companyId,
            logo,
            registerData
        )
    }

    /**
     *  Check Email
     */
    fun checkEmail(emailEnvelope: EmailEnvelope) {
        // Unlike register, this takes an already built EmailEnvelope rather than multipart parts.
        repository.checkEmail(emailEnvelope, checkEmailData)
    }

    /**
     * get Sectors
     */
    fun getSectors() {
        repository.getSectors(sectorsData)
    }

    /**
     *  get Companies
     */
    fun getCompanies() {
        repository.getCompanies(companiesData)
    }
}
