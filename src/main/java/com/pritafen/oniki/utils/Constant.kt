/*
 * Gathers app-wide constants in a companion object: activity request codes, the API base address,
 * legal page addresses and social profile prefixes.
 */
package com.pritafen.oniki.utils

class Constant {

    companion object {

        /**
         * Keep the four request codes and the two image codes below distinct from each other, so
         * each result can be told apart.
         */
        const val ACTIVITY_RESULT_FOR_FORM = 999
        const val ACTIVITY_RESULT_FOR_UPDATE = 333
        const val ACTIVITY_RESULT_FOR_FILTER_ICON = 222
        const val ACTIVITY_RESULT_FOR_FILTER = 111
        const val BASE_URL = "https://app.service.example/api/"
        const val PRIVACY_POLICY = "https://service.example/gizlilik-politikasi/"
        const val TERM_OF_USE = "https://service.example/kullanim-kosullari/"
        const val EXPRESS_CONSENT = "https://service.example/acik-riza-metni/"
        const val LIGHTING_TEXT = "https://service.example/kisisel-verilerin-korunmasi-ve-islenmesi-politikasi-aydinlatma-metni/"
        const val DISTANCE_SELLING_CONTRACT = "https://service.example/mesafeli-satis-sozlesmesi/"
        const val GENERAL_EXPLANATIONS = "https://service.example/kisisel-veri-basvuru-formu/"
        const val IMAGE_FROM_CHOOSER = 34963
        const val IMAGE_GALLERY = 34962
        /**
         * Both prefixes end in a slash, so a user name can be appended directly.
         */
        const val LINKED_IN_PROFILE = "https://www.linkedin.com/in/"
        const val INSTAGRAM_PROFILE = "http://instagram.com/_u/"

    }
}
