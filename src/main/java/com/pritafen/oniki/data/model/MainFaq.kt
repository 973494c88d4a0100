/*
 * Faq entry whose mutable visibility flag starts false.
 */
package com.pritafen.oniki.data.model

data class MainFaq(
    val faqTitle : String?,
    val faqDescription : String?,
    var visibility : Boolean = false
)
