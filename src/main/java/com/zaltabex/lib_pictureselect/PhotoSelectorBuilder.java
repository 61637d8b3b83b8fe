/*
 * The setters only store a value and return the builder, so they can run in any order, but all of
 * them must come before listener. listener reads mode and maxCount at once to configure the
 * gallery request. The result callback reads maxCount and minCount again when the user returns.
 * That callback converts PictureSelector's LocalMedia items into SelectMediaEntity objects, and it
 * either delivers the whole capped list or nothing.
 */
package com.zaltabex.lib_pictureselect;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the picker (PictureSelector over the system gallery): builder(activity).mode(..).maxCount(..)
 * .minCount(..).listener(..); setting the listener opens it, and the picked files come back as
 * {@link SelectMediaEntity} items.
 */
public class PhotoSelectorBuilder {

    private final FragmentActivity activity;
    /**
     * The defaults ask for images only, with exactly one item allowed and required.
     */
    private PhotoConfig.Mode mode = PhotoConfig.Mode.PHOTO;
    private int maxCount = 1;
    private int minCount = 1;

    private PhotoSelectorBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PhotoSelectorBuilder builder(FragmentActivity activity) {
        return new PhotoSelectorBuilder(activity);
    }

    public PhotoSelectorBuilder mode(PhotoConfig.Mode mode) {
        this.mode = mode;
        return this;
    }

    public PhotoSelectorBuilder maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PhotoSelectorBuilder minCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public void listener(OnSelectResultListener<List<SelectMediaEntity>> listener) {
        PictureSelector.create(activity)
                .openSystemGallery(mode == PhotoConfig.Mode.VIDEO ? SelectMimeType.ofVideo() : SelectMimeType.ofImage())
                .setSelectionMode(maxCount > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<SelectMediaEntity> list = new ArrayList<>();
                        for (LocalMedia media : result) {
                            // Caps the list in pick order: with maxCount 3 and five picks, only
                            // the first three are kept.
                            if (list.size() >= maxCount) {
                                break;
                            }
                            // Uses the real path when it is present and the available path when it
                            // is null. The entity also keeps the raw getPath value separately.
                            String path = media.getRealPath() != null ? media.getRealPath() : media.getAvailablePath();
                            list.add(new SelectMediaEntity(path, media.getPath(), media.getMimeType(),
                                    media.getDuration(), media.getWidth(), media.getHeight()));
                        }
                        // If fewer than minCount items were picked, for example one pick with
                        // minCount 2, the listener is never called at all.
                        if (list.size() >= minCount) {
                            listener.onResult(list);
                        }
                    }

                    // A dismissed picker reaches the listener with no callback, so callers get no
                    // signal for cancel.
                    @Override
                    public void onCancel() {
                    }
                });
    }
}
