/*
 * Wraps an Android Dialog around one layout that is inflated at construction, with chainable
 * setters for position, size, cancel behavior and window animation. The constructor builds the
 * dialog at once from the default field values. Each setter therefore records its value and also
 * applies it to the live dialog or its window attributes. Views in the layout are reached through
 * the same inflated content view. show, dismiss and isShowing check the dialog's current state
 * before acting.
 */
package com.example.module_lzq_yingyu5530home.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.module_lzq_yingyu5530home.R;

/**
 * 便捷弹窗组件
 * 使用说明：
 * 1. 创建实例：EasyDialog dialog = new EasyDialog(context, R.layout.your_layout);
 * 2. 设置样式：dialog.setGravity(Gravity.CENTER)
 *           .setWidth(WRAP_CONTENT)
 *           .setHeight(WRAP_CONTENT)
 *           .setAnimation(R.style.DialogAnimation_Fade);
 * 3. 设置控件：dialog.setViewClickListener(R.id.btn_ok, v -> {...});
 * 4. 显示弹窗：dialog.show();
 * 5. 隐藏弹窗：dialog.dismiss();
 */
public class EasyDialog {
    private Context mContext;
    private Dialog mDialog;
    private int mLayoutId;
    private View mContentView;

    // 样式相关默认值
    private int mGravity = Gravity.CENTER;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    /**
     * -1 means no animation was chosen. initDialog applies a style only when the value differs, so
     * the constructor leaves the window animations as the dialog style defines them.
     */
    private int mAnimationStyle = -1;

    /**
     * 构造方法
     * @param context 上下文
     * @param layoutId 弹窗布局资源ID
     */
    public EasyDialog(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        initDialog();
    }

    /**
     * 初始化弹窗基础配置
     */
    private void initDialog() {
        // 加载布局
        mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        // 创建弹窗
        mDialog = new Dialog(mContext, R.style.EasyDialogStyle);
        // Only this content view is kept, and setViewClickListener and getView search it, so they
        // also work before the dialog is shown.
        mDialog.setContentView(mContentView);

        // 应用样式
        Window window = mDialog.getWindow();
        // If getWindow returns null, gravity, size and animation are skipped here and in each
        // setter, while the cancel flags are still applied.
        if (window != null) {
            // The window's current attributes are read, changed and written back whole, so fields
            // not set here keep the values the style gave them.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = mGravity;
            layoutParams.width = mWidth;
            layoutParams.height = mHeight;
            window.setAttributes(layoutParams);

            // 设置动画
            if (mAnimationStyle != -1) {
                window.setWindowAnimations(mAnimationStyle);
            }
        }

        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
    }

    /**
     * 设置弹窗显示位置
     * @param gravity 示例：Gravity.CENTER、Gravity.BOTTOM
     * @return 链式调用，返回自身
     */
    public EasyDialog setGravity(int gravity) {
        // initDialog is the only reader of this field, and it has already run; the visible change
        // comes from updating the window below.
        mGravity = gravity;
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = gravity;
            window.setAttributes(layoutParams);
        }
        return this;
    }

    /**
     * 设置弹窗宽度
     * @param width 示例：ViewGroup.LayoutParams.WRAP_CONTENT、200（单位：px）
     * @return 链式调用，返回自身
     */
    public EasyDialog setWidth(int width) {
        // Accepts pixels or the negative constants MATCH_PARENT and WRAP_CONTENT.
        mWidth = width;
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            window.setAttributes(layoutParams);
        }
        return this;
    }

    /**
     * 设置弹窗高度
     * @param height 示例：ViewGroup.LayoutParams.WRAP_CONTENT、300（单位：px）
     * @return 链式调用，返回自身
     */
    public EasyDialog setHeight(int height) {
        mHeight = height;
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.height = height;
            window.setAttributes(layoutParams);
        }
        return this;
    }

    /**
     * 设置是否可取消（点击返回键取消）
     * @param cancelable true：可取消，false：不可取消
     * @return 链式调用，返回自身
     */
    public EasyDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        // In the platform Dialog, false here also blocks cancelling by outside touch.
        mDialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 设置点击弹窗外部是否可取消
     * @param canceledOnTouchOutside true：可取消，false：不可取消
     * @return 链式调用，返回自身
     */
    public EasyDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        // In the platform Dialog, passing true also makes the dialog cancelable. Calling
        // setCancelable(false) before this is therefore undone; call it afterwards to keep the
        // dialog non-cancelable.
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    /**
     * 设置弹窗显示/隐藏动画
     * @param animationStyle 动画资源ID（如R.style.Anim_Bottom_Enter）
     * @return 链式调用，返回自身
     */
    public EasyDialog setAnimation(int animationStyle) {
        mAnimationStyle = animationStyle;
        Window window = mDialog.getWindow();
        if (window != null) {
            // Unlike initDialog, this passes any value through to the window, -1 included.
            window.setWindowAnimations(animationStyle);
        }
        return this;
    }

    /**
     * 设置弹窗布局中控件的点击事件
     * @param viewId 控件ID（如R.id.btn_ok）
     * @param listener 点击回调
     * @return 链式调用，返回自身
     */
    public EasyDialog setViewClickListener(int viewId, View.OnClickListener listener) {
        // An id that is not found is ignored without error, so the view keeps no handler.
        View view = mContentView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * 获取弹窗布局中的控件
     * @param viewId 控件ID
     * @return 控件实例，找不到返回null
     */
    public <T extends View> T getView(int viewId) {
        // The cast to T is unchecked, so assigning the result to the wrong view type throws
        // ClassCastException in the caller.
        return mContentView.findViewById(viewId);
    }

    /**
     * 显示弹窗
     */
    public void show() {
        // Guarded by isShowing, so repeated show or dismiss calls do nothing.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏弹窗
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 判断弹窗是否正在显示
     * @return true：显示中，false：未显示/已隐藏
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 获取原生Dialog实例（用于特殊需求）
     * @return Dialog实例
     */
    public Dialog getDialog() {
        return mDialog;
    }
}
