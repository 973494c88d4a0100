/*
 * Captures the same ArrayList of Phase type as PhaseListToken, in a separate class.
 */
package com.pritafen.oniki.ui.sidebar.live.view

import com.google.gson.reflect.TypeToken
import com.pritafen.oniki.data.model.Phase
import java.util.ArrayList

class PhaseListTokenAlt : TypeToken<ArrayList<Phase>>()
