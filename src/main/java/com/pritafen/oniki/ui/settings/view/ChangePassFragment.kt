/*
 * Collects the current, new and confirmation passwords, checks them locally and sends them as a
 * ChangePasswordEnvelope through the activity-scoped ChangePassVM. One text watcher on all three
 * fields switches the button's look and enabled state. Each click runs the checks, and only when
 * they pass does it ask the view model to change the password. An observer on the view model's
 * LiveData reacts to a non-null result by showing a success toast, emptying the fields and
 * resetting the LiveData to null.
 */
package com.pritafen.oniki.ui.settings.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.request.ChangePasswordEnvelope
import com.pritafen.oniki.databinding.FragmentChangePassBinding
import com.pritafen.oniki.ui.settings.viewmodel.ChangePassVM
import com.pritafen.oniki.utils.enums.ToastMessageType.ERROR
import com.pritafen.oniki.utils.enums.ToastMessageType.SUCCESS
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePassFragment : Hilt_ChangePassFragment<FragmentChangePassBinding>() {
    override fun getViewBinding(): FragmentChangePassBinding =
        FragmentChangePassBinding.inflate(layoutInflater)

    private lateinit var changePassVM: ChangePassVM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        firebaseLogEvent("change_password_screen")

        // The view model is scoped to the activity, so its LiveData outlives this fragment's view
        // and still holds the last result when a new view observes it again.
        changePassVM = ViewModelProvider(requireActivity())[ChangePassVM::class.java]
        with(binding) {
            // All three fields share one watcher because every callback rereads all three fields,
            // no matter which one changed.
            edtPassConfirm.addTextChangedListener(textWatcher)
            edtPassNew.addTextChangedListener(textWatcher)
            edtPassCurrent.addTextChangedListener(textWatcher)
            button.setOnClickListener {

                if (validateChangePass()) {
                    // The new password goes first and the current password second.
                    changePassVM.changedPassword(
                        ChangePasswordEnvelope(
                            edtPassNew.text.toString(),
                            edtPassCurrent.text.toString()
                        )
                    )
                }
            }
            // Observed once; each success is shown once and then cleared, so a refusal shows no success.
            changePassVM.changePasswordData.observe(viewLifecycleOwner) {
                // Skips the null that the reset below posts back through this same observer.
                if (it == null) return@observe
                customToast.show(
                    getString(R.string.success_update_password),
                    SUCCESS
                )
                // Emptying the fields fires the text watcher, which turns the button back to its
                // disabled look.
                edtPassConfirm.setText("")
                edtPassNew.setText("")
                edtPassCurrent.setText("")
                // Without this reset, a view created later on the same activity would get the old
                // result and show the success toast again.
                changePassVM.changePasswordData.value = null
            }
        }
    }

    /**
     * The checks stop at the first failure and show one error toast. For example, a current
     * password "abc" shows only the too-short message, and the new password is never checked. A
     * mismatch is checked only after all three fields pass the space and length rules.
     */
    private fun validateChangePass(): Boolean {
        if (!validatePassword(binding.edtPassCurrent.text.toString())) return false
        if (!validatePassword(binding.edtPassNew.text.toString())) return false
        val confirm_password = binding.edtPassConfirm.text.toString()
        if (!validatePassword(confirm_password)) return false
        if (confirm_password != binding.edtPassNew.text.toString()) {
            customToast.show(getString(R.string.wrong_password_not_confirmed), ERROR)
            return false
        }
        return true
    }

    // Enables the button only while all three password fields are filled in.
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Because of the trim, a field holding only spaces counts as empty and keeps the
            // button disabled.
            val confirm = binding.edtPassConfirm.text.toString().trim()
            val passCurrent = binding.edtPassCurrent.text.toString().trim()
            val newPass = binding.edtPassNew.text.toString().trim()
            if (
                confirm.isNotEmpty()
                && passCurrent.isNotEmpty()
                && newPass.isNotEmpty()
            ) {
                binding.button.setBackgroundResource(R.drawable.ic_btn_background)
                binding.button.isEnabled = true
            } else {
                binding.button.setBackgroundResource(R.drawable.ic_btn_unselected_background)

                binding.button.isEnabled = false
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }


    /**
     * Spaces are checked before length, so "ab c" shows the spaces message rather than the short
     * one. Exactly eight characters pass: "abcdefgh" is accepted, while "abcdefg" is rejected.
     */
    private fun validatePassword(password: String): Boolean {
        return when {
            password.contains(" ") -> {
                customToast.show(getString(R.string.wrong_password_has_spaces), ERROR)
                false
            }
            password.length < 8 -> {
                customToast.show(getString(R.string.wrong_short_password), ERROR)
                false
            }
            else -> {
                true
            }
        }
    }


}
