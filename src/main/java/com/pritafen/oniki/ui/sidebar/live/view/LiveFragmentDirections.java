/*
 * Static helpers that return navigation actions leaving the live screen, each wrapping one action
 * id from R and carrying no arguments.
 */
package com.pritafen.oniki.ui.sidebar.live.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pritafen.oniki.R;

public class LiveFragmentDirections {
  private LiveFragmentDirections() {
  }

  public static NavDirections actionNavLiveToReportsSeeDetailsFragment() {
    // ActionOnlyNavDirections holds only the id, so the destination receives an empty argument
    // bundle.
    return new ActionOnlyNavDirections(R.id.action_nav_live_to_reportsSeeDetailsFragment);
  }

  public static NavDirections actionNavLiveToReportsFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_live_to_reportsFragment);
  }
}
