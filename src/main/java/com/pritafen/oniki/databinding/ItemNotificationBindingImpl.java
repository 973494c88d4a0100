/*
 * Fills the item_notification views from a Notification. The read-status icon comes from read_at,
 * the title and description from data.title and data.body, and the time text from created_at, with
 * an empty string for any null value. Changes are tracked in mDirtyFlags: setNotification sets bit
 * 0x1 and invalidateAll sets bit 0x2, and either bit makes executeBindings recompute and write all
 * four views. The flags are only touched inside synchronized(this), and executeBindings takes and
 * clears them in one step. The constructor marks everything dirty, so the first pass draws the
 * views even before any notification is set.
 */
package com.pritafen.oniki.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritafen.oniki.R;
import com.pritafen.oniki.data.model.Notification;
import com.pritafen.oniki.data.model.NotificationData;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views collected by id alone,
     * so mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the notification changed, and bit 0x2 means a full rebind. The initial
     * all-ones value is replaced by invalidateAll at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the card root and its four bound children,
        // indexed as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, 1 the read icon, 2 the title, 3 the description and 4 the time. The
        // 0 passed first means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (CardView) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.imgRead.setTag(null);
        this.itemNotificationCard.setTag(null);
        this.txtNotificationDescription.setTag(null);
        this.txtNotificationTime.setTag(null);
        this.txtNotificationTitle.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last, so the first executeBindings sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing can drop a pending 0x1. That loses nothing, because
                // 0x2 alone already makes executeBindings refresh every view.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by construction, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the notification variable
        if (2 == variableId) {
            // A value of another type for id 2 throws ClassCastException. Other ids return false
            // so the caller can try a different binding.
            setNotification((Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable Notification notification) {
        this.mNotification = notification;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 2. requestRebind then schedules executeBindings
        // rather than running it now, so several setter calls in a row can share one pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setNotification arriving during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationData data = null;
        boolean dataBodyIsNull = false;
        Drawable readAtDrawable = null;
        String createdAt = null;
        // Read once into a local, so every view in this pass comes from the same Notification.
        Notification notification = mNotification;
        String dataBody = null;
        String readAt = null;
        String dataTitle = null;
        boolean readAtJavaLangObjectNull = false;
        boolean createdAtIsNull = false;
        boolean dataTitleIsNull = false;
        String bodyText = null;

        // Either 0x1 or 0x2 being set recomputes every value. With both clear, nothing below
        // touches the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null notification leaves read_at, created_at and data null, which later yields
                // the unread icon and empty texts.
                if (notification != null) {
                    // read notification.read_at
                    readAt = notification.getRead_at();
                    // read notification.created_at
                    createdAt = notification.getCreated_at();
                    // read notification.data
                    data = notification.getData();
                }


                // read notification.read_at != null
                readAtJavaLangObjectNull = (readAt) != (null);
                // read notification.created_at == null
                createdAtIsNull = (createdAt) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(readAtJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(createdAtIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // A null data object, like a null notification, leaves title and body null, so
                // both views get an empty string.
                if (data != null) {
                    // read notification.data.title
                    dataTitle = data.getTitle();
                    // read notification.data.body
                    dataBody = data.getBody();
                }

            // read notification.read_at != null ? ic_readed : ic_not_readed
            readAtDrawable = readAtJavaLangObjectNull ? (AppCompatResources.getDrawable(imgRead.getContext(), R.drawable.ic_readed)) : (AppCompatResources.getDrawable(imgRead.getContext(), R.drawable.ic_not_readed));
            // read notification.data.title == null
            dataTitleIsNull = (dataTitle) == (null);
            // read notification.data.body == null
            dataBodyIsNull = (dataBody) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBodyIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read notification.data.body == null ? "" : notification.data.body
                bodyText = (dataBodyIsNull) ? ("") : (dataBody);
        }
        String createdAtText = null;
        String titleText = null;

        // createdAtIsNull and dataTitleIsNull were set in the block above under the same flag
        // test, so they hold real results whenever this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // read notification.created_at == null ? "" : notification.created_at
            createdAtText = (createdAtIsNull) ? ("") : (createdAt);
            // read notification.data.title == null ? "" : notification.data.title
            titleText = (dataTitleIsNull) ? ("") : (dataTitle);
        }
        // The icon was loaded through imgRead's own context, so it resolves against that view's
        // theme.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: read_at non-null, data.title null, data.body "Hi" and created_at null give
            // the ic_readed icon, an empty title, "Hi" as the description and an empty time text.
            ImageViewBindingAdapter.setImageDrawable(this.imgRead, readAtDrawable);
            TextViewBindingAdapter.setText(this.txtNotificationDescription, bodyText);
            TextViewBindingAdapter.setText(this.txtNotificationTime, createdAtText);
            TextViewBindingAdapter.setText(this.txtNotificationTitle, titleText);
        }
    }
}
