/*
 * Online events post the default toolbar action and open the live stream only if it is not already
 * open; other events post the live action. Event details and check-in status refresh either way.
 */
package com.pritafen.oniki.ui.sidebar.live.view

import com.pritafen.oniki.utils.ToolbarEvent
import com.pritafen.oniki.utils.enums.EventType
import com.pritafen.oniki.utils.enums.ToolbarActionType
import org.greenrobot.eventbus.EventBus

internal fun LiveFragment.handleOnlineStatusEvent() {
    if (myApplication?.type == EventType.ONLINE.type) {
        EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.Default))
        if (!liveStreamingOpened) showLiveStreamView()
    } else EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.Live))

    showEventDetails()
    isUserCheckedIn()
}
