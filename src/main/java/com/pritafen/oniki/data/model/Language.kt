/*
 * Mutable pair of a country name and a flag id; equality is by identity.
 */
package com.pritafen.oniki.data.model

class Language (var countryName : String, var flagID : Int){

}
