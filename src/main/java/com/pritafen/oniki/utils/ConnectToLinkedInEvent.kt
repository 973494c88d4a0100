package com.pritafen.oniki.utils

/**
 * Carries the code from the LinkedIn sign-in dialog to SideActivity, which connects the account.
 */
class ConnectToLinkedInEvent(val accessToken: String)
