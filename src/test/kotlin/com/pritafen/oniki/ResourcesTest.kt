package com.pritafen.oniki

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.pritafen.oniki.databinding.ActivityWelcomeBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun committedBindingInflatesItsLayoutWithTheCommittedIds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Onikiandroid)
        val binding = ActivityWelcomeBinding.inflate(LayoutInflater.from(context))
        assertEquals(R.id.btn_sign_in, binding.btnSignIn.id)
        assertEquals(context.getString(R.string.btn_sign_in), binding.btnSignIn.text.toString())
    }
}
