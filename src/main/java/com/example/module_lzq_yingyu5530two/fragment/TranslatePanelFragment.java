/*
 * A text translation panel that toggles between Chinese and English in both directions. It sends
 * the trimmed input to an activity-scoped TextTranslateViewModel, shows the translated result, and
 * can read that result aloud or copy it. Each request returns a Flow of Result, which collect
 * hands to FlowBridge on the view lifecycle scope. The inner callback drops results once the
 * binding is cleared or the fragment is detached, so the handlers in startTranslate and speak
 * touch views only while they exist. config is the language pair shared by renderLang, translate
 * and speak.
 */
package com.example.module_lzq_yingyu5530two.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_lzq_yingyu5530two.databinding.FragmentYingyutwoTranslateBinding;
import com.example.module_lzq_yingyu5530two.util.FlowBridge;
import com.torvato.module_translate.audio.TranslatePlayer;
import com.torvato.module_translate.data.TranslateException;
import com.torvato.module_translate.data.lang.TranslateConfigLang;
import com.torvato.module_translate.data.lang.TranslateLang;
import com.torvato.module_translate.ui.text.TextTranslateViewModel;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public class TranslatePanelFragment extends Fragment {

    public static final String TAG = "yingyutwo_translate";

    private static final TranslateLang EN =
            new TranslateLang("English", "英语", "en", "Y");

    private static final TranslateLang ZH =
            new TranslateLang("Chinese (Simplified)", "简体中文", "zh", "Z");

    private FragmentYingyutwoTranslateBinding binding;

    private TextTranslateViewModel viewModel;

    /**
     * Starts as Chinese to English. Each picker toggles on its own, so from and to can end up as
     * the same language.
     */
    private TranslateConfigLang config = new TranslateConfigLang(ZH, EN);

    /**
     * Fragment-side callback that collect calls only while the view binding still exists.
     */
    private interface ResultHandler<T> {
        void onSuccess(T data);

        void onFailure(@NonNull Throwable throwable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentYingyutwoTranslateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Taken from the activity's store, so the instance outlives this view and can be shared by
        // other fragments of the same activity.
        viewModel = new ViewModelProvider(requireActivity())
                .get(TextTranslateViewModel.class);

        // Must follow the inflate in onCreateView because renderLang writes straight to binding
        // views.
        renderLang();

        binding.btnTranslate.setOnClickListener(v -> startTranslate());

        binding.ivExchange.setOnClickListener(v -> {
            // Swaps from and to in place; renderLang then refreshes both labels.
            config.exchange();
            renderLang();
        });

        binding.llFromLang.setOnClickListener(v -> {
            // Toggles between the two constants only: a Chinese side becomes English, and any
            // other language becomes Chinese.
            config.setFrom(isZh(config.getFrom()) ? EN : ZH);
            renderLang();
        });

        binding.llToLang.setOnClickListener(v -> {
            config.setTo(isZh(config.getTo()) ? EN : ZH);
            renderLang();
        });

        binding.ivPlay.setOnClickListener(v -> {
            // A null getText is treated as empty, so the blank check below covers both cases.
            String text = binding.tvResult.getText() == null
                    ? ""
                    : binding.tvResult.getText().toString();

            if (text.trim().isEmpty()) {
                ToastUtils.showShort("暂无可朗读内容");
                return;
            }

            speak(text);
        });

        binding.ivCopy.setOnClickListener(v -> {
            String text = binding.tvResult.getText() == null
                    ? ""
                    : binding.tvResult.getText().toString();

            if (text.trim().isEmpty()) {
                ToastUtils.showShort("暂无可复制内容");
                return;
            }

            ClipboardUtils.copyText(text);
            ToastUtils.showShort("已复制");
        });
    }

    private boolean isZh(TranslateLang lang) {
        // Compares the code rather than the instance, so any TranslateLang whose code is zh counts
        // as Chinese.
        return "zh".equals(lang.getCode());
    }

    private void renderLang() {
        binding.tvLangFrom.setText(config.getFrom().getCn());
        binding.tvLangTo.setText(config.getTo().getCn());
    }

    private void startTranslate() {
        // The trimmed text is what gets sent, so input made only of whitespace is rejected before
        // any request.
        String input = binding.etContent.getText().toString().trim();

        if (input.isEmpty()) {
            ToastUtils.showShort("请先输入需要翻译的内容");
            return;
        }

        // The keyboard is hidden and the button is disabled before the request, so another tap
        // can't start a second translation while this one runs.
        KeyboardUtils.hideSoftInput(requireActivity());
        setLoading(true);

        collect(viewModel.translate(input, config), new ResultHandler<String>() {
            @Override
            public void onSuccess(String dst) {
                setLoading(false);
                binding.tvResult.setText(dst);
            }

            @Override
            public void onFailure(@NonNull Throwable throwable) {
                setLoading(false);
                // The previous result is cleared so an old translation doesn't stay on screen next
                // to the error toast.
                binding.tvResult.setText("");
                ToastUtils.showShort(parseError(throwable));
            }
        });
    }

    private void speak(@NonNull String text) {
        // Speaks in the target language code, for example zh after Chinese is chosen as the
        // target, because the text being read is the translated result.
        collect(viewModel.speak(text, config.getTo().getCode()), new ResultHandler<Unit>() {
            @Override
            public void onSuccess(Unit data) {
            }

            @Override
            public void onFailure(@NonNull Throwable throwable) {
                ToastUtils.showShort(parseError(throwable));
            }
        });
    }

    private void setLoading(boolean loading) {
        binding.btnTranslate.setEnabled(!loading);
        // Dims the button while loading, on top of disabling it.
        binding.btnTranslate.setAlpha(loading ? 0.75f : 1f);
        binding.btnTranslate.setText(loading ? "翻译中…" : "翻译");
    }

    @NonNull
    private String parseError(@NonNull Throwable throwable) {
        // A TranslateException's message is shown as it is. Any other error gets a prefix,
        // followed by its message or by a fixed fallback text when the message is null.
        if (throwable instanceof TranslateException) {
            return throwable.getMessage();
        }

        return "翻译失败：" + (
                throwable.getMessage() == null
                        ? "未知错误"
                        : throwable.getMessage()
        );
    }

    private <T> void collect(@NonNull Flow<? extends Result<T>> flow,
                             @NonNull ResultHandler<T> handler) {
        // Without a binding there is no view, and getViewLifecycleOwner would throw. Returning
        // here avoids that.
        if (binding == null) {
            return;
        }

        // The scope is tied to the view lifecycle, so collection is cancelled when the view is
        // destroyed, even while the fragment itself lives on.
        FlowBridge.collect(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                flow,

                new FlowBridge.Callback<T>() {
                    @Override
                    public void onSuccess(T value) {
                        // A value can still arrive after teardown; this check keeps the handlers
                        // away from a null binding.
                        if (binding == null || !isAdded()) {
                            return;
                        }
                        handler.onSuccess(value);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        if (binding == null || !isAdded()) {
                            return;
                        }
                        handler.onFailure(throwable);
                    }
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops any playback started by speak so the audio doesn't outlive the panel.
        TranslatePlayer.INSTANCE.stop();

        // Cleared last; collect and its callbacks read this field to know the view is gone.
        binding = null;
    }
}
