package com.pritafen.oniki.ui;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MeetingActivity (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * MeetingActivity_GeneratedInjector.
 */
public abstract class Hilt_MeetingActivity<VB extends ViewBinding> extends HiltActivity<VB> {
  @Override
  protected void injectInto(Object component) {
    ((MeetingActivity_GeneratedInjector) component).injectMeetingActivity(UnsafeCasts.<MeetingActivity>unsafeCast(this));
  }
}
