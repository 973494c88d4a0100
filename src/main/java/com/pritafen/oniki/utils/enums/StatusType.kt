/*
 * Pairs each status code with a display label. Every label except DEFAULT's is read from string
 * resources through currentContext, and all constants are built together the first time the enum
 * class is used. So currentContext must already be set before any StatusType is touched, and the
 * labels keep the language that was active at that moment.
 */
package com.pritafen.oniki.utils.enums

import com.pritafen.oniki.R
import com.pritafen.oniki.ui.currentContext

enum class StatusType(val code: String, val value: String) {

    /**
     * DEFAULT alone has a literal label rather than a resource string, so its value never depends
     * on currentContext.
     */
    DEFAULT("00", "Status"),
    APPLIED("applied", currentContext.getString(R.string.status_applied)),
    WAITING_APP_FORM("waiting_application_form", currentContext.getString(R.string.status_waiting_application_form)),
    APP_FORM_SUB("application_form_submitted", currentContext.getString(R.string.status_application_form_submitted)),
    REJECTED("rejected", currentContext.getString(R.string.status_rejected)),
    WAITING_TICKET("waiting_ticket", currentContext.getString(R.string.status_waiting_ticket)),
    PAID("paid", currentContext.getString(R.string.status_paid)),
    WAITING_CONFIRMATION("waiting_confirmation", currentContext.getString(R.string.status_waiting_confirmation)),
    CANCELED("canceled", currentContext.getString(R.string.status_canceled)),
    FINISHED("finished", currentContext.getString(R.string.status_finished)),
    PUBLISHED("published", currentContext.getString(R.string.status_published)),
    DONE("done", currentContext.getString(R.string.status_done)),
    LIVE("live", currentContext.getString(R.string.status_live))
}
