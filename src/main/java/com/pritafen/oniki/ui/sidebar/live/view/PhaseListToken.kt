/*
 * Captures the generic ArrayList of Phase type so Gson can deserialize phase lists.
 */
package com.pritafen.oniki.ui.sidebar.live.view

import com.google.gson.reflect.TypeToken
import com.pritafen.oniki.data.model.Phase
import java.util.ArrayList

class PhaseListToken : TypeToken<ArrayList<Phase>>()
