/*
 * Closes the live view: hides the web view and loads an empty URL into it, shows the no-data
 * layout and resets the toolbar to default. It then shows a thank-you dialog with a see-you
 * button.
 */
package com.pritafen.oniki.ui.sidebar.live.view

import android.view.View
import com.pritafen.oniki.R
import com.pritafen.oniki.utils.ToolbarEvent
import com.pritafen.oniki.utils.enums.ToolbarActionType
import org.greenrobot.eventbus.EventBus

internal fun LiveFragment.showThankYouAndReset() {
    binding.wvLive.visibility = View.GONE
    binding.wvLive.loadUrl("")
    showNoDataLayout(true)

    EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.Default))

    showGeneralDialog(
        getString(R.string.thank_you),
        null,
        getString(R.string.thank_message),
        getString(R.string.see_you)
    )
}
