/*
 * Binds the word book picker: each cover image is found by its resource name, and the book whose
 * name equals currentBook is shown at full opacity while the others are dimmed to 0.62. Tapping a
 * cover passes its bean to onPick. currentBook is never null, since null becomes "" both in the
 * constructor and in setCurrentBook, which then rebinds all rows.
 */
package com.example.module_lzq_yingyu5530home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.WordbookBean;

import java.util.List;

/** 词本选择列表适配器：点击后回调选中的词本 */
public class WordbookAdapter extends BaseQuickAdapter<WordbookBean, BaseViewHolder> {

    public interface ActionListener {
        void onPick(WordbookBean bean);
    }

    private final ActionListener listener;
    private String currentBook = "";

    public WordbookAdapter(ActionListener listener, String currentBook) {
        super(R.layout.item_yingyu5530_wordbook);
        this.listener = listener;
        this.currentBook = currentBook == null ? "" : currentBook;
    }

    /** 更新当前选中词本并刷新高亮 */
    public void setCurrentBook(String currentBook) {
        this.currentBook = currentBook == null ? "" : currentBook;
        List<WordbookBean> data = getData();
        if (!data.isEmpty()) {
            // Only the selected name is kept, not its position, so every row is rebound to clear
            // the old highlight; an empty list needs no refresh.
            notifyItemRangeChanged(0, data.size());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, WordbookBean item) {
        ImageView image = helper.getView(R.id.img_book);

        // 按资源名查找封面图
        Context ctx = image.getContext();
        // getIdentifier returns 0 when no mipmap with that name exists in this package.
        int resId = ctx.getResources().getIdentifier(item.getRes(),
                "mipmap", ctx.getPackageName());
        // On 0 the image is left unchanged rather than set to an invalid id.
        if (resId != 0) {
            image.setImageResource(resId);
        }

        // 当前选中高亮，未选中淡化
        boolean selected = item.getName().equals(currentBook);
        // For example, with currentBook "A", the row named "A" gets alpha 1 and every other row
        // gets 0.62.
        image.setAlpha(selected ? 1f : 0.62f);

        image.setOnClickListener(v -> {
            if (listener != null) listener.onPick(item);
        });
    }
}
