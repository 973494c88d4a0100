/*
 * Callback that SupportListAdapter calls with the Support item of a tapped row.
 */
package com.pritafen.oniki.ui.sidebar.support.adapter

import com.pritafen.oniki.data.model.Support

interface OnSupportItemClicked {
    fun onClicked(support: Support)
}
