package com.example.module_lzq_yingyu5530home.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.Duihuabean;
import com.example.module_lzq_yingyu5530home.bean.Fanyibean;
import com.example.module_lzq_yingyu5530home.util.HandlerUtils;
import com.example.module_lzq_yingyu5530home.util.TransApi;
import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dialogue rows show two lines per item. role picks which of rl_1/rl_2 gets the
 * a_ky_dh_jl_6 background, and selectedPosition is the one row whose first line is translated.
 */
public class Adapter_duihua2 extends com.chad.library.adapter.base.BaseQuickAdapter<Duihuabean.DialogueBean,BaseViewHolder>{
//  jenny 的选中位置
    private int role = 1;
    private int selectedPosition = -1; // 默认选中的位置
    Gson gson = new Gson();
    public Adapter_duihua2() {
        super(R.layout.item_duihua2_layout);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Duihuabean.DialogueBean dialogue) {
//   获取 布局
        RelativeLayout rllayout1 =baseViewHolder.getView(R.id.rl_1);
        RelativeLayout rllayout2 =baseViewHolder.getView(R.id.rl_2);
//  获取 翻译 图标控件
        ImageView iv_fanyi = baseViewHolder.getView(R.id.iv_fanyi1);
//        加载 对话
        baseViewHolder.setText(R.id.tv_itemmaogouhome_contents, dialogue.getJenny())
                .setText(R.id.tv_itemmaogouhome_contents1, dialogue.getMe());
//      根据点击 position 设置背景
        if(role == 1){
            rllayout1.setBackgroundResource(R.mipmap.a_ky_dh_jl_6);
            rllayout2.setBackgroundResource(R.mipmap.a_ky_dh_jl_8);
        }else if(role == 2){
            rllayout1.setBackgroundResource(R.mipmap.a_ky_dh_jl_8);
            rllayout2.setBackgroundResource(R.mipmap.a_ky_dh_jl_6);
        }
//       如果当前点击的位置等于 item的位置进行翻译
        if (baseViewHolder.getAdapterPosition() == selectedPosition) {
            iv_fanyi.setImageResource(R.mipmap.a_ky_dh_jl_14);
            //    翻译
            TransApi transApi = new TransApi();
            transApi.getTransResult(dialogue.getJenny(), "en", "zh", new TransApi.TranslationCallback() {
                @Override
                public void onSuccess(String result) {
                    // 处理翻译结果
                    Log.d("lzq", "onSuccess: "+result);
                    // Each trans_result entry overwrites the same TextView, so if there are
                    // several entries only the last dst stays visible. The callback comes from the
                    // network thread: the row is written on the main thread, and only while it
                    // still shows the selected item.
                    Fanyibean fanyiBean = gson.fromJson(result,Fanyibean.class);
                    HandlerUtils.getInstance().post(() -> {
                    if (baseViewHolder.getAdapterPosition() != selectedPosition) return;
                    if(fanyiBean!=null){
                        if(fanyiBean.getTrans_result()!=null){
                            for (Fanyibean.TransResultBean transResultBean : fanyiBean.getTrans_result()) {
                                baseViewHolder.setText(R.id.tv_itemmaogouhome_contents,transResultBean.getDst());
                            }
                        }
                    }
                    }, 0);
                }

                @Override
                public void onError(Exception exception) {
                    // 处理翻译错误
                    Log.e("Translation", "翻译失败", exception);
                }
            });
//            未选中的 item 显示原文
        } else {
            // Both branches restore the untranslated icon and the original text, so a recycled row
            // never keeps an earlier translation.
            if(selectedPosition == 0){
                iv_fanyi.setImageResource(R.mipmap.a_ky_dh_jl_13);
                baseViewHolder.setText(R.id.tv_itemmaogouhome_contents, dialogue.getJenny());
            }else{
                iv_fanyi.setImageResource(R.mipmap.a_ky_dh_jl_13);
                baseViewHolder.setText(R.id.tv_itemmaogouhome_contents, dialogue.getJenny());
            }
        }
    }
    //    convert 仅仅负责渲染，实际的修改由 setSelect... 发起
    public void setRole(int role){
        // The marker picks the highlighted line of every row, so all rows are redrawn.
        this.role = role;
        notifyDataSetChanged();
    }
    public void setSelectedPosition(int position){
        // The old row is refreshed so it reverts to its original text, and the new row is
        // refreshed so it starts translating. -1 means there was no earlier selection.
        int last = selectedPosition;
        selectedPosition = position;
       if (last != -1){
           notifyItemChanged(last);
       }
       notifyItemChanged(selectedPosition);
    }
    public static String decodeUnicode(String unicodeStr) {
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = pattern.matcher(unicodeStr);
        while (matcher.find()) {
            int codePoint = Integer.parseInt(matcher.group(2), 16);
            char utf16Char = (char) codePoint;
            unicodeStr = unicodeStr.replace(matcher.group(1), utf16Char + "");
        }
        return unicodeStr;
    }
}
