/*
 * Order matters: onCreateView stores the inflated root, and onViewCreated then runs initView.
 * findViewById works only after that store. The loading dialog lives in one field, so show,
 * progress and hide all act on the same dialog.
 */
package com.zaltabex.libbasecoreui.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaltabex.libbasecoreui.dialog.LoadingDialog;

/**
 * Fragment base: inflates {@link #getContentViewId()}, then calls {@link #initView(Bundle)}; views are found
 * with {@link #findViewById(int)}. It owns a loading dialog whose percentage {@link #setProgress(int)} updates.
 */
public abstract class OtherBaseFragment extends Fragment {

    private View rootView;
    private LoadingDialog loadingDialog;

    public abstract int getContentViewId();

    public abstract void initView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(getContentViewId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    public <T extends View> T findViewById(int id) {
        // Throws NullPointerException if called before onCreateView has set the root.
        return rootView.findViewById(id);
    }

    public Context getApplicationContext() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return requireContext().getApplicationContext();
    }

    public void showLoadingDialog(String message, boolean cancelable) {
        hideLoadingDialog();
        // Built on the host activity, so the fragment must be attached; requireActivity throws
        // otherwise.
        loadingDialog = new LoadingDialog(requireActivity(), message, cancelable);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void setProgress(int progress) {
        // Without a shown dialog the value is dropped silently.
        if (loadingDialog != null) {
            loadingDialog.setProgress(progress);
        }
    }
}
