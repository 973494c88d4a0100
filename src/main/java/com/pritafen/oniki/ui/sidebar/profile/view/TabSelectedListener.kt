package com.pritafen.oniki.ui.sidebar.profile.view

import com.google.android.material.tabs.TabLayout
import com.pritafen.oniki.databinding.FragmentProfileBinding

/**
 * Switches the profile screen between its three tabs (0 personal, 1 company, 2 social media, in the
 * order they are added) and keeps the fragment's currentTab in step, so the save button sends the
 * shown tab.
 */
class TabSelectedListener(
    private val binding: FragmentProfileBinding,
    private val fragment: ProfileFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab changes nothing. For a position outside 0 to 2, currentTab still changes but
        // the shown tab stays.
        val position = tab?.position ?: return
        fragment.currentTab = position
        when (position) {
            0 -> fragment.showPersonalInfoTab()
            1 -> fragment.showCompanyInfoTab()
            2 -> fragment.showSocialMediaTab()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
