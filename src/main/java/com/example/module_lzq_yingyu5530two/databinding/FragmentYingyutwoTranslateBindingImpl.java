/*
 * Concrete binding for fragment_yingyutwo_translate. A single mapBindings pass fills a slot array
 * from sViewsWithIds, the constructor casts those slots into the superclass fields, and the dirty
 * flag tracks whether a rebind is pending. No variables or observed fields exist, so
 * executeBindings only resets the flag.
 */
package com.example.module_lzq_yingyu5530two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530two.R;

public class FragmentYingyutwoTranslateBindingImpl extends FragmentYingyutwoTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The thirteen ids take slots 1 to 13, and slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_from_lang, 1);
        sViewsWithIds.put(R.id.tv_lang_from, 2);
        sViewsWithIds.put(R.id.iv_lang_from_arrow, 3);
        sViewsWithIds.put(R.id.iv_exchange, 4);
        sViewsWithIds.put(R.id.ll_to_lang, 5);
        sViewsWithIds.put(R.id.tv_lang_to, 6);
        sViewsWithIds.put(R.id.iv_lang_to_arrow, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.btn_translate, 9);
        sViewsWithIds.put(R.id.fl_result, 10);
        sViewsWithIds.put(R.id.tv_result, 11);
        sViewsWithIds.put(R.id.iv_play, 12);
        sViewsWithIds.put(R.id.iv_copy, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentYingyutwoTranslateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentYingyutwoTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence the count of 0. Slots are read in the superclass's parameter
        // order, for example ivCopy from slot 13 and ivExchange from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidate-all bit and requests a rebind, so hasPendingBindings
                // is true until executeBindings runs.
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
        boolean variableSet = true;
            // Accepts any variableId and stores nothing, because the layout defines no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no views to update, clearing the flag is the whole effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
