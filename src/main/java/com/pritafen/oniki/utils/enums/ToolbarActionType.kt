/*
 * Names the action types a toolbar can take, as plain constants without values.
 */
package com.pritafen.oniki.utils.enums

enum class ToolbarActionType {

    Default,
    AddCompany,
    AddMember,
    LeaveCompany,
    AddConnection,
    Filter,
    Live,
    OnlineLive,
    Support,
    Ticket,
    Notification,
    Faq,
    Rate,
    AddCompanyConnection

}
