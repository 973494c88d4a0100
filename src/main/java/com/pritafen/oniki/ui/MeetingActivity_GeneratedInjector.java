/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * MeetingActivity instance has its injected members filled.
 */
package com.pritafen.oniki.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeetingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MeetingActivity_GeneratedInjector {
  void injectMeetingActivity(MeetingActivity meetingActivity);
}
