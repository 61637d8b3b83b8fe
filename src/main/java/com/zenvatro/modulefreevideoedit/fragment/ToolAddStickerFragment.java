/*
 * Lets the user pick a sticker from one of two horizontal lists, switched by a two-tab indicator,
 * and overlay it on the current clip. Choosing an item in either list stores its drawable resource
 * ID in resIconId. The add button then pauses playback and runs addSticker. On an IO thread,
 * addSticker saves the resource as a 50dp square bitmap, centers it in the video and asks the
 * VideoEditor to overlay it. On the main thread, a success gives the host activity the new output
 * path and reloads playback with it; a failure is shown as a toast.
 */
package com.zenvatro.modulefreevideoedit.fragment;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zenvatro.modulefreevideoedit.R;
import com.zenvatro.modulefreevideoedit.adapter.StickerSelectAdapter;
import com.zenvatro.modulefreevideoedit.adapter.StickerTabAdapter;
import com.zenvatro.modulefreevideoedit.utils.ConfigDataUtils;
import com.jtkj.common.utils.StoragePathUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ToolAddStickerFragment extends BaseVideoEditorFragment {

    private StickerTabAdapter stickerTabAdapter;
    private RecyclerView loveStickerRecyclerView;
    private RecyclerView emojiStickerRecyclerView;
    private Button btnAddSticker;
    private MagicIndicator magicIndicator;

    private StickerSelectAdapter loveStickerAdapter;
    private StickerSelectAdapter emojiStickerAdapter;

    /**
     * Spacing in pixels between sticker items, set from 16dp in initView and read by the item
     * decoration at layout time.
     */
    private int margin = 0;
    /**
     * One decoration instance is shared by both lists, so their spacing and divider drawable
     * match.
     */
    private DividerItemDecoration dividerItemDecoration;
    //Sticker需要的bitmap Res
    private int resIconId = -1;

    @Override
    public void initView(Bundle savedInstanceState) {
        loveStickerRecyclerView = findViewById(R.id.loveStickerRecyclerView);
        emojiStickerRecyclerView = findViewById(R.id.emojiStickerRecyclerView);
        btnAddSticker = findViewById(R.id.btnAddSticker);
        magicIndicator = findViewById(R.id.magicIndicator);
        // Set before the lists are laid out, because getItemOffsets reads margin on every layout
        // pass.
        margin = ConvertUtils.dp2px(16);
        initTab();
        dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets margin on both sides and every later item only on its right,
                // so adjacent items sit one margin apart rather than two.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = margin;
                } else {
                    outRect.left = 0;
                }
                outRect.right = margin;
            }
        };
        dividerItemDecoration.setDrawable(getActivity().getDrawable(R.drawable.shape_split_line_bg));

        // Each RecyclerView gets its own LayoutManager, because one LayoutManager instance cannot
        // be attached to two RecyclerViews at once.
        LinearLayoutManager loveLinearLayoutManager = new LinearLayoutManager(getActivity());
        loveLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        loveStickerRecyclerView.setLayoutManager(loveLinearLayoutManager);
        loveStickerRecyclerView.addItemDecoration(dividerItemDecoration);

        LinearLayoutManager emojiLinearLayoutManager = new LinearLayoutManager(getActivity());
        emojiLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        emojiStickerRecyclerView.setLayoutManager(emojiLinearLayoutManager);
        emojiStickerRecyclerView.addItemDecoration(dividerItemDecoration);

        loveStickerAdapter = new StickerSelectAdapter(getActivity(), ConfigDataUtils.getLoveStickerList(getActivity()));
        loveStickerAdapter.setOnListClickListener(new OnListClickListener<Integer>() {
            @Override
            public void itemClick(int position, Integer mData) {
                // Takes the entry at the clicked position from a new call to ConfigDataUtils
                // rather than using mData. Both lists write the same field, so the last pick from
                // either list wins.
                resIconId = ConfigDataUtils.getLoveStickerList(getActivity()).get(position);
            }
        });
        loveStickerRecyclerView.setAdapter(loveStickerAdapter);

        emojiStickerAdapter = new StickerSelectAdapter(getActivity(), ConfigDataUtils.getEmojiStickerList(getActivity()));
        emojiStickerAdapter.setOnListClickListener(new OnListClickListener<Integer>() {
            @Override
            public void itemClick(int position, Integer mData) {
                resIconId = ConfigDataUtils.getEmojiStickerList(getActivity()).get(position);
            }
        });
        emojiStickerRecyclerView.setAdapter(emojiStickerAdapter);

        btnAddSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resIconId starts at -1, so the add only proceeds after a sticker has been
                // picked; otherwise a toast asks the user to choose a sticker first.
                if (resIconId > 0) {
                    getVideoEditorActivity().pause();
                    addSticker(resIconId);
                } else {
                    ToastUtils.showShort("请先选择贴纸");
                }
            }
        });
    }

    /**
     * Builds the two tab titles and switches lists on selection: position 0 shows the love list,
     * and any other position shows the emoji list while hiding the other.
     */
    private void initTab() {
        List<String> stringList = new ArrayList<>();
        stringList.add("爱心");
        stringList.add("表情");
        stickerTabAdapter = new StickerTabAdapter(magicIndicator, stringList);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        stickerTabAdapter.setOnListClickListener(new OnListClickListener<Integer>() {
            @Override
            public void itemClick(int position, Integer mData) {
                if (position == 0) {
                    loveStickerRecyclerView.setVisibility(View.VISIBLE);
                    emojiStickerRecyclerView.setVisibility(View.GONE);
                } else {
                    loveStickerRecyclerView.setVisibility(View.GONE);
                    emojiStickerRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        commonNavigator.setAdapter(stickerTabAdapter);
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * The parameter shadows the field, so the ID captured at click time is used even if the
     * selection changes while processing.
     */
    private void addSticker(int resIconId) {
        // The dialog is dismissed in both onNext and onError, so either outcome closes it.
        showLoadingDialog("处理中...", true);
        // The bitmap save and the video edit run on the IO scheduler, and results arrive on the
        // main thread, where the UI and activity calls are made.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The bitmap is saved at 50dp square, the same size passed to getAddBitmapCenter,
                // so the centering matches the image; at density 3 that is 150 pixels.
                String bitmapPath = StoragePathUtil.saveBitmapToLocal(resIconId, ConvertUtils.dp2px(50), ConvertUtils.dp2px(50));
                Point center = getAddBitmapCenter(ConvertUtils.dp2px(50), ConvertUtils.dp2px(50));
                String videoOutPath = videoEditor.executeAddPitureAtXYTime(selectMediaEntity.getTargetPath(), bitmapPath, center.x, center.y, 1.0f, 12.0f);
                // A null or empty path from the editor is treated as failure and routed to
                // onError; any other path goes to onNext.
                if (TextUtils.isEmpty(videoOutPath)) {
                    // The toast in onError uses toString, which puts the class name before the
                    // message.
                    emitter.onError(new Throwable("贴纸添加失败！"));
                } else {
                    emitter.onNext(videoOutPath);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        hideLoadingDialog();
                        // The new file becomes the activity's output path and is loaded into the
                        // player, so later edits and playback see the result.
                        getVideoEditorActivity().setOutVideoPath(s);
                        getVideoEditorActivity().resetPlayData(s);
                        ToastUtils.showShort("添加成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        hideLoadingDialog();
                        ToastUtils.showShort(t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_tool_add_sticker;
    }
}
