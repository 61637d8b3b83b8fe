/*
 * Callback a host implements to receive a chosen music track or typed subtitle text.
 */
package com.zenvatro.modulefreevideoedit.interfaces;

import com.jtkj.common.utils.MusicMediaInfo;

public interface OperationListener {
    void selectMusic(MusicMediaInfo musicInfo);
    void addSubtitle(String text);
}
