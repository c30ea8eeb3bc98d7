/*
 * Generated binding for fra_main_my that routes one click listener to six clickable rows.
 * mapBindings fills a fifteen-slot array: slot 0 is the NestedScrollView root, slots 1 to 6 are
 * the six bound rows, and slots 7 to 14 come from sViewsWithIds. setOnClickListener, or
 * setVariable with ID 1, stores the listener, sets flag 0 and requests a rebind. executeBindings
 * later takes the flags under the lock and, when flag 0 or flag 1 is set, gives every row the same
 * listener. mDirtyFlags is the shared mutable state and is read and written only inside
 * synchronized(this).
 */
package com.brisaria.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.zwsjda.vtbi.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs start at slot 7 because slots 0 to 6 are taken by the root and the six rows bound in
        // executeBindings. The highest slot, 14, sets the array size of 15.
        sViewsWithIds.put(R.id.statusBarView2, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.textView8, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.linearLayout4, 11);
        sViewsWithIds.put(R.id.ll_gxh, 12);
        sViewsWithIds.put(R.id.st_gxh, 13);
        sViewsWithIds.put(R.id.imageView9, 14);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters. For example, slot 1 becomes llVip and slot
        // 6 becomes llMineAboutUs, while the sViewsWithIds slots fill the other fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (Switch) bindings[13]
            , (StatusBarView) bindings[7]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to place each bound row, leaving those views
        // untagged.
        this.llMineAboutUs.setTag(null);
        this.llMineMessage.setTag(null);
        this.llMineTiaokuan.setTag(null);
        this.llMineYinsi.setTag(null);
        this.llVip.setTag(null);
        this.llYinsiSetting.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules the first pass, so the rows get the current listener, which
        // stays null until one is set, on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. 0x2L is non-zero and passes the 0x3L test in
                // executeBindings, so a full pass still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                // ID 1 is the onClickListener property; a value of another type fails the cast
                // with ClassCastException. Other IDs return false and leave state untouched.
                setOnClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 0 marks the listener as changed. Setting it under the lock keeps it from
            // interleaving with executeBindings' read-and-clear.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) informs registered property callbacks. requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(1);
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
            // Copy and reset happen in one locked step, so a flag set after this point triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all six rows receive the same listener even if it changes
        // during the pass.
        View.OnClickListener onClickListener = mOnClickListener;

        // 0x3L covers flag 0 (listener set) and flag 1 (invalidateAll). For example, after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the rows are rebound. A null
        // listener is applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            this.llMineYinsi.setOnClickListener(onClickListener);
            this.llVip.setOnClickListener(onClickListener);
            this.llYinsiSetting.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
