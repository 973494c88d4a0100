/*
 * A marker with no fields, so only its type carries meaning.
 */
package com.pritafen.oniki.utils

class MyQrCodeEvent
