/*
 * Declares no members; an instance carries nothing beyond its type.
 */
package com.pritafen.oniki.utils

class AddCompanyConnectionEvent
