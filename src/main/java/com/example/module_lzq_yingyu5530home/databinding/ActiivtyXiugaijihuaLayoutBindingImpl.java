/*
 * Concrete binding for actiivty_xiugaijihua_layout that finds the layout's views once, hands them
 * to the abstract parent and afterwards keeps only a dirty flag, since no variables or observed
 * fields are bound. The static table sViewsWithIds gives each view id a slot from 1 to 14, with
 * slot 0 kept for the root. The public constructor has mapBindings fill a 15-slot array, and the
 * private one casts the slots into the parent's fields. Construction ends with invalidateAll,
 * which marks the binding dirty and requests a rebind; executeBindings then only clears the flag.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530home.R;

public class ActiivtyXiugaijihuaLayoutBindingImpl extends ActiivtyXiugaijihuaLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.iv11 goes to slot
        // 8, which the private constructor casts to ImageView and passes as the iv11 argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_xiugaijihua1, 1);
        sViewsWithIds.put(R.id.iv_xiugaiback, 2);
        sViewsWithIds.put(R.id.tv_xiugaicishu_jihua, 3);
        sViewsWithIds.put(R.id.tv_xiugaicishu_cishu, 4);
        sViewsWithIds.put(R.id.rl_xiugaijihua_renwu, 5);
        sViewsWithIds.put(R.id.rl55, 6);
        sViewsWithIds.put(R.id.tv_x1, 7);
        sViewsWithIds.put(R.id.iv11, 8);
        sViewsWithIds.put(R.id.rl_22, 9);
        sViewsWithIds.put(R.id.pickerView, 10);
        sViewsWithIds.put(R.id.tv_xiugainnumber, 11);
        sViewsWithIds.put(R.id.iv_xiugaibaocun, 12);
        sViewsWithIds.put(R.id.rl_xiugaijihua_cishu, 13);
        sViewsWithIds.put(R.id.rlcv_cishu, 14);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The count 15 must match the table: slots 1 to 14 come from sViewsWithIds, plus slot 0 for
     * the root.
     */
    public ActiivtyXiugaijihuaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActiivtyXiugaijihuaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so each cast must
        // pair the right slot with the right view type; a mismatch throws ClassCastException here.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.example.module_lzq_yingyu5530home.util.PickerScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and setRootTag then stores this
        // binding on the root so it can be looked up from that view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in the dirty state, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit this layout uses. The field starts at all ones; both
                // values are non-zero, so both count as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched here; nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock, because there are no expressions to evaluate
            // or views to update.
            mDirtyFlags = 0;
        }
    }
}
