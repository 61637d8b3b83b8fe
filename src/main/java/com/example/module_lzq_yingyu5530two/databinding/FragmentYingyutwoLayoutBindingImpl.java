/*
 * Concrete binding for fragment_yingyutwo_layout. mapBindings walks the inflated tree once,
 * filling an array whose slots come from sViewsWithIds, and the private constructor casts each
 * slot into the superclass fields. The dirty-flag methods plug into ViewDataBinding's rebind
 * cycle. With no variables or observed fields, executeBindings only clears the flag, so a rebind
 * writes nothing to the views.
 */
package com.example.module_lzq_yingyu5530two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530two.R;

public class FragmentYingyutwoLayoutBindingImpl extends FragmentYingyutwoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the twenty
        // ids take slots 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_root, 1);
        sViewsWithIds.put(R.id.ll_zhankai, 2);
        sViewsWithIds.put(R.id.ll_zhankainame, 3);
        sViewsWithIds.put(R.id.bannerContainer, 4);
        sViewsWithIds.put(R.id.fl_fanyiwenzi, 5);
        sViewsWithIds.put(R.id.ll_yingyutwosiji, 6);
        sViewsWithIds.put(R.id.ll_yingyutwoliuji, 7);
        sViewsWithIds.put(R.id.ll_yingyutwozhuansi, 8);
        sViewsWithIds.put(R.id.ll_yingyutwozhuanba, 9);
        sViewsWithIds.put(R.id.ll_yingyutwokaoyan, 10);
        sViewsWithIds.put(R.id.ll_yingyutwotuofu, 11);
        sViewsWithIds.put(R.id.ll_yingyutwoyasi, 12);
        sViewsWithIds.put(R.id.ll_yingyutwoxingainian, 13);
        sViewsWithIds.put(R.id.ll_yingyutwoliuxue, 14);
        sViewsWithIds.put(R.id.ll_yingyutwoxiezuo, 15);
        sViewsWithIds.put(R.id.ll_yingyutwoyufa, 16);
        sViewsWithIds.put(R.id.rlcv_yingyutworumen, 17);
        sViewsWithIds.put(R.id.iv_yingyutwojinjiemore, 18);
        sViewsWithIds.put(R.id.rlcv_yingyutwojinjie, 19);
        sViewsWithIds.put(R.id.iv_yingyutwotop, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentYingyutwoLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at slot 0 plus the twenty mapped ids. An id mapped to
        // slot 21 or higher would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentYingyutwoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false. Each argument is
        // cast from the slot its id was given, in the superclass's parameter order. For example,
        // ivYingyutwotop is taken from slot 20 and nsvRoot from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag. setRootTag then attaches this binding to the root, so a
        // later lookup of that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class sets. Any non-zero value counts as pending
                // work.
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
            // Reports success for every variableId without storing anything, since the layout
            // declares no variables to receive a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views. Resetting the flag to 0 is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
