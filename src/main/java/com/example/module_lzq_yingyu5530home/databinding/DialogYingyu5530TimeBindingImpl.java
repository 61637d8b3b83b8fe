/*
 * Concrete binding for dialog_yingyu5530_time. A static table maps 21 view ids to fixed slots, and
 * mapBindings walks the root view into a 22-slot array whose slot 0 is the root. The private
 * constructor then casts each slot into the base class fields. The layout binds no expressions, so
 * the dirty-flag cycle only records that a rebind is pending, and executeBindings clears that
 * record. Every read and write of mDirtyFlags holds the instance monitor.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530home.R;

public class DialogYingyu5530TimeBindingImpl extends DialogYingyu5530TimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indices that mapBindings fills. For example,
        // R.id.btn_sheet_close maps to 4, so the constructor's bindings[4] is the close ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sheet_mask, 1);
        sViewsWithIds.put(R.id.sheet_panel, 2);
        sViewsWithIds.put(R.id.tv_sheet_title, 3);
        sViewsWithIds.put(R.id.btn_sheet_close, 4);
        sViewsWithIds.put(R.id.btn_week_1, 5);
        sViewsWithIds.put(R.id.tv_week_1, 6);
        sViewsWithIds.put(R.id.btn_week_2, 7);
        sViewsWithIds.put(R.id.tv_week_2, 8);
        sViewsWithIds.put(R.id.btn_week_3, 9);
        sViewsWithIds.put(R.id.tv_week_3, 10);
        sViewsWithIds.put(R.id.btn_week_4, 11);
        sViewsWithIds.put(R.id.tv_week_4, 12);
        sViewsWithIds.put(R.id.btn_week_5, 13);
        sViewsWithIds.put(R.id.tv_week_5, 14);
        sViewsWithIds.put(R.id.btn_week_6, 15);
        sViewsWithIds.put(R.id.tv_week_6, 16);
        sViewsWithIds.put(R.id.btn_week_7, 17);
        sViewsWithIds.put(R.id.tv_week_7, 18);
        sViewsWithIds.put(R.id.wheel_hour, 19);
        sViewsWithIds.put(R.id.wheel_minute, 20);
        sViewsWithIds.put(R.id.btn_sheet_confirm, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogYingyu5530TimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the 21 mapped ids fill slots 1 to 21, and slot 0 holds the layout
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogYingyu5530TimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.example.module_lzq_yingyu5530home.widget.TimeWheelView) bindings[19]
            , (com.example.module_lzq_yingyu5530home.widget.TimeWheelView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root view so the
        // binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit; here it only records that an executeBindings pass
                // is due.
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
        // Stores nothing and reports true for any variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
