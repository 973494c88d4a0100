/*
 * Fills an item_support_list row from a Support model. setSupport and invalidateAll each set a
 * dirty bit and request a rebind. executeBindings later snapshots and clears those bits under the
 * instance lock, derives the title, date, status label, status background and unread-icon
 * visibility, and writes them to the views. Callers and the rebind pass share the bits, so every
 * access to them is synchronized.
 */
package com.pritafen.oniki.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pritafen.oniki.R;
import com.pritafen.oniki.data.model.Support;

public class ItemSupportListBindingImpl extends ItemSupportListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_message, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public ItemSupportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: 0 root, 1 imgMessage, 2 txtTitle, 3 txtDate, 4
        // txtStatus, 5 txtMessage, 6 viewLine, which matches the casts below and the id entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSupportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which matches onFieldChange reporting no change for any
        // field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (AppCompatButton) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        this.imgMessage.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views show the null-support defaults even if setSupport
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the full-rebind bit; because 0x2
                // falls inside the 0x3 mask, executeBindings still recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from setSupport or invalidateAll, means the views have not yet
            // caught up with the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "support" variable
        if (3 == variableId) {
            setSupport((Support) variable);
        }
        else {
            // An unknown variable id is ignored and reported as false, so the caller can tell the
            // id did not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupport(@Nullable Support support) {
        // The model is stored before the rebind is requested, so the pass that follows reads the
        // new value.
        this.mSupport = support;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a setSupport that arrives
            // mid-pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String supportCreated_at = null;
        Drawable statusOpenedIcBtnOpenedIcBtnClose = null;
        String supportSubject = null;
        Support support = mSupport;
        String supportStatus = null;
        int imgMessageVisibility = 0;
        Boolean supportHas_unread_message = null;
        boolean statusOpened = false;
        String statusOpenedStringOpenedStringClosed = null;
        boolean hasUnreadMessage = false;
        boolean dateIsEmpty = false;
        boolean subjectIsEmpty = false;

        // Either bit 0 or bit 1 triggers the recomputation; with a null support every getter
        // result stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (support != null) {
                    supportCreated_at = support.getCreated_at();
                    supportHas_unread_message = support.getHas_unread_message();
                    supportStatus = support.getStatus();
                    supportSubject = support.getSubject();
                }

                dateIsEmpty = (supportCreated_at) == (null);
                // safeUnbox turns a null Boolean into false.
                hasUnreadMessage = ViewDataBinding.safeUnbox(supportHas_unread_message);
                subjectIsEmpty = (supportSubject) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dateIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(subjectIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                if (supportStatus != null) {
                    // The match is exact and case-sensitive: only "opened" selects the opened
                    // label and ic_btn_opened. "Opened", "closed", any other text or a null status
                    // all fall to the closed label and ic_btn_close.
                    statusOpened = supportStatus.equals("opened");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusOpened) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }

                statusOpenedStringOpenedStringClosed = ((statusOpened) ? (txtStatus.getResources().getString(R.string.opened)) : (txtStatus.getResources().getString(R.string.closed)));

                statusOpenedIcBtnOpenedIcBtnClose = ((statusOpened) ? (AppCompatResources.getDrawable(txtStatus.getContext(), R.drawable.ic_btn_opened)) : (AppCompatResources.getDrawable(txtStatus.getContext(), R.drawable.ic_btn_close)));
            if((dirtyFlags & 0x3L) != 0) {
                if(hasUnreadMessage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: has_unread_message true makes imgMessage VISIBLE, while false or null
                // makes it GONE, which removes it from layout instead of leaving a gap.
                imgMessageVisibility = ((hasUnreadMessage) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // missing date or subject is shown as empty text
            if (dateIsEmpty) {
                supportCreated_at = "";
            }
            if (subjectIsEmpty) {
                supportSubject = "";
            }

            this.imgMessage.setVisibility(imgMessageVisibility);
            TextViewBindingAdapter.setText(this.txtDate, supportCreated_at);
            // The background and the label both come from the same statusOpened value, so they
            // always agree.
            ViewBindingAdapter.setBackground(this.txtStatus, statusOpenedIcBtnOpenedIcBtnClose);
            TextViewBindingAdapter.setText(this.txtStatus, statusOpenedStringOpenedStringClosed);
            TextViewBindingAdapter.setText(this.txtTitle, supportSubject);
        }
    }
    // bit 0 (0x1L): support changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
