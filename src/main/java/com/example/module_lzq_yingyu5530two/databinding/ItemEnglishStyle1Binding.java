/*
 * Plain ViewBinding for item_english_style1, with no data-binding runtime involved. inflate
 * produces the root view, and bind looks up four required children by id, failing with the name of
 * the first missing one. The private constructor stores the ConstraintLayout root plus two
 * ImageViews and two TextViews.
 */
package com.example.module_lzq_yingyu5530two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_yingyu5530two.R;

// 原生item_english_style1布局映射类
public final class ItemEnglishStyle1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    // 获取实例（inflate加载布局并生成对应类实例）
    @NonNull
    public static ItemEnglishStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null,
                false);
    }

    @NonNull
    public static ItemEnglishStyle1Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent build layout params from the
        // root's attributes. attachToParent true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_english_style1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 绑定
    @NonNull
    public static ItemEnglishStyle1Binding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves id holding the first missing
        // view. The checks run in the order ivBg, ivPic, tvNum, tvTitle.
        missingId: {
            // 控件id绑定
            id = R.id.ivBg;
            // findChildViewById searches below rootView and returns null when nothing there has
            // the id, which triggers the break.
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemEnglishStyle1Binding((ConstraintLayout) rootView, ivBg, ivPic,
                    tvNum, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 私有构造（强制用inflate/bind获取实例）
    private ItemEnglishStyle1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
                                     @NonNull ImageView ivPic, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivPic = ivPic;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    // 返回根布局（item根布局）
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
