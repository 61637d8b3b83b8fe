/*
 * Binds the views of the plan list item layout to typed fields. A static id table tells
 * mapBindings where to put each view in an eight-slot array, and the private constructor casts
 * those slots into the parent's fields. No variables or observable fields are tracked, so
 * mDirtyFlags only records that a rebind was asked for: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it. The constructor ends with invalidateAll, so a
 * fresh binding always starts out pending.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530home.R;

public class ItemYingyu5530PlanBindingImpl extends ItemYingyu5530PlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the seven named views take slots 1 to 7, and
        // mapBindings puts each view it finds with one of these ids into the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_menu, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.item_card, 4);
        sViewsWithIds.put(R.id.tv_plan_name, 5);
        sViewsWithIds.put(R.id.tv_plan_sub, 6);
        sViewsWithIds.put(R.id.btn_plan_done, 7);
    }

    public ItemYingyu5530PlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one root slot plus the seven ids in the table, so it has to grow with
        // every id added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemYingyu5530PlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange
        // returns false. Arguments follow the parent constructor's order, not slot order: delete
        // comes from slot 3, edit from slot 2 and the done button from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.example.module_lzq_yingyu5530home.widget.SwipeItemLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is slot 0, the swipe layout; its layout tag is cleared once mapping is done,
        // and setRootTag then stores this binding on the root view.
        this.swipeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent invalidate and execute calls, and 0x1 is
        // the only bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id is accepted and nothing is stored, because no binding expression reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no expressions are evaluated, so the views
            // keep whatever the adapter set on them.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
