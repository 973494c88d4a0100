/*
 * Binds one Event to a ticket card and writes its name, place, city name, creation date and an
 * online-or-physical label as text into five TextViews. Setting the event through setEventTicket
 * or setVariable only stores it, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the dirty bits and rewrites the texts. The long mDirtyFlags is shared between
 * those setters and executeBindings and is guarded by a lock on this. Bit 0x1 means the event
 * changed and 0x2 means everything must be redrawn. A null event or a null field shows as an empty
 * string.
 */
package com.pritafen.oniki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.oniki.R;

public class ItemEventTicketBindingImpl extends ItemEventTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression are mapped to fixed slots 6 to 11 of the bindings array.
        // Slots 0 to 5 hold the root card, the title and the four other bound TextViews, as the
        // constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.linearEvent, 7);
        sViewsWithIds.put(R.id.linearCompany, 8);
        sViewsWithIds.put(R.id.dashed_line, 9);
        sViewsWithIds.put(R.id.linearLocation, 10);
        sViewsWithIds.put(R.id.linearDate, 11);
    }
    /**
     * The root card. Its tag is cleared in the constructor, but it receives no text.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Receives the online_event or physical_event string, chosen from the participant type.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the event's place, or "" when the event or its place is null.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the city's name, or "" when the event, its city or the city name is null.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives the event's createdAt string, or "" when it is null.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemEventTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots. The size must exceed the highest slot index
        // used, which is 11 (linearDate).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemEventTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the superclass in its parameter order, not in slot order: 9 dashed
        // line, 6 image, 8 company, 11 date, 7 event, 10 location and 1 title. Changing an index
        // in sViewsWithIds means changing the matching cast here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each tag stops these views from still carrying the tags that mapBindings used
        // to find them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view, so it can later be fetched from the view.
        setRootTag(root);
        // Forces a first full pass, so every text is set even before any event is given: empty
        // strings and the physical_event label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. That is harmless, because
                // executeBindings treats both bits the same through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 1, so the caller can tell that this layout
        // does not use that variable.
        boolean variableSet = true;
        // 1 is the binding id of the eventTicket variable
        if (1 == variableId) {
            setEventTicket((com.pritafen.oniki.data.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventTicket(@Nullable com.pritafen.oniki.data.model.Event EventTicket) {
        // Only the flag update is under the lock. The event reference itself is written before it,
        // outside the lock.
        this.mEventTicket = EventTicket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable id 1, the same id setVariable accepts, to property-change listeners.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several sets before the next
        // frame give one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a set that lands during
        // this pass raises a fresh bit and a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventTicketPlace = null;
        java.lang.String eventTicketCreatedAt = null;
        java.lang.String eventTicketHas_application_participantType = null;
        boolean isPlaceNull = false;
        boolean isCreatedAtNull = false;
        boolean isNameNull = false;
        boolean isCityNameNull = false;
        java.lang.String eventTicketName = null;
        java.lang.String eventTicketCityName = null;
        com.pritafen.oniki.data.model.Event eventTicket = mEventTicket;
        java.lang.String eventTicketPlaceJavaLangObjectNullJavaLangStringEmptyEventTicketPlace = null;
        java.lang.String eventTicketHas_application_participantTypeJavaLangStringOnline = null;
        boolean eventTicketHas_application_participantTypeEqualsOnline = false;
        java.lang.String eventTicketCityNameJavaLangObjectNullJavaLangStringEmptyEventTicketCityName = null;
        java.lang.String eventTicketCreatedAtJavaLangObjectNullJavaLangStringEmptyEventTicketCreatedAt = null;
        com.pritafen.oniki.data.model.HasApplicationParticipant eventTicketHas_application_participant = null;
        java.lang.String eventTicketNameJavaLangObjectNullJavaLangStringEmptyEventTicketName = null;
        com.pritafen.oniki.data.model.City eventTicketCity = null;

        // 0x3 covers both "event changed" (0x1) and "redraw all" (0x2). When neither bit is set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null event, every read below stays null. The result is that all texts
                // become "" and the label falls to physical_event.
                if (eventTicket != null) {
                    // read eventTicket.place
                    eventTicketPlace = eventTicket.getPlace();
                    // read eventTicket.city
                    eventTicketCity = eventTicket.getCity();
                    // read eventTicket.has_application_participant
                    eventTicketHas_application_participant = eventTicket.getHas_application_participant();
                    // read eventTicket.createdAt
                    eventTicketCreatedAt = eventTicket.getCreatedAt();
                    // read eventTicket.name
                    eventTicketName = eventTicket.getName();
                }

                // read eventTicket.place == null
                isPlaceNull = (eventTicketPlace) == (null);
                // read eventTicket.createdAt == null
                isCreatedAtNull = (eventTicketCreatedAt) == (null);
                // read eventTicket.name == null
                isNameNull = (eventTicketName) == (null);
            // The local flags record which side of each null test was taken. For example, a null
            // place adds 0x800 and a present place adds 0x400. Only the local copy changes, not
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(isPlaceNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Same recording for createdAt: 0x20 when it is null, 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(isCreatedAtNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Same recording for name: 0x80 when it is null, 0x40 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(isNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read eventTicket.city.name
                eventTicketCityName = (eventTicketCity != null) ? eventTicketCity.getName() : null;
            // read eventTicket.has_application_participant.type
            eventTicketHas_application_participantType = (eventTicketHas_application_participant != null) ? eventTicketHas_application_participant.getType() : null;

                // read (eventTicket.place) == (null) ? "" : eventTicket.place
                eventTicketPlaceJavaLangObjectNullJavaLangStringEmptyEventTicketPlace = (isPlaceNull) ? ("") : (eventTicketPlace);
                // read eventTicket.has_application_participant.type.equals("online")
                if (eventTicketHas_application_participantType != null) {
                    // The comparison is exact and case-sensitive. A type of "Online" or "offline",
                    // or a null participant or type, leaves this false.
                    eventTicketHas_application_participantTypeEqualsOnline = (eventTicketHas_application_participantType).equals("online");
                }
                // read eventTicket.city.name == null
                isCityNameNull = (eventTicketCityName) == (null);
                // read (eventTicket.createdAt) == (null) ? "" : eventTicket.createdAt
                eventTicketCreatedAtJavaLangObjectNullJavaLangStringEmptyEventTicketCreatedAt = (isCreatedAtNull) ? ("") : (eventTicketCreatedAt);
                // read (eventTicket.name) == (null) ? "" : eventTicket.name
                eventTicketNameJavaLangObjectNullJavaLangStringEmptyEventTicketName = (isNameNull) ? ("") : (eventTicketName);
            // City name null (from a null city or a null name) adds 0x8, otherwise 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(isCityNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // For example, type "online" adds 0x200 and gives online_event. Any other value adds
            // 0x100 and gives physical_event.
            if((dirtyFlags & 0x3L) != 0) {
                if(eventTicketHas_application_participantTypeEqualsOnline) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (eventTicket.city.name) == (null) ? "" : eventTicket.city.name
                eventTicketCityNameJavaLangObjectNullJavaLangStringEmptyEventTicketCityName = (isCityNameNull) ? ("") : (eventTicketCityName);
            // read eventTicket.has_application_participant.type.equals("online") ? mboundView2.getResources().getString(R.string.online_event) : mboundView2.getResources().getString(R.string.physical_event)
            eventTicketHas_application_participantTypeJavaLangStringOnline = ((eventTicketHas_application_participantTypeEqualsOnline) ? (mboundView2.getResources().getString(R.string.online_event)) : (mboundView2.getResources().getString(R.string.physical_event)));
        }

        // Texts are written only under the same 0x3 test, so every value computed above is set
        // together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The label strings are resolved through mboundView2's resources, so they follow that
            // view's context configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventTicketHas_application_participantTypeJavaLangStringOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eventTicketPlaceJavaLangObjectNullJavaLangStringEmptyEventTicketPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, eventTicketCityNameJavaLangObjectNullJavaLangStringEmptyEventTicketCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, eventTicketCreatedAtJavaLangObjectNullJavaLangStringEmptyEventTicketCreatedAt);
            // The title view belongs to the superclass, which received it from slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, eventTicketNameJavaLangObjectNullJavaLangStringEmptyEventTicketName);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings reports true even before the constructor body runs
     * invalidateAll and sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
