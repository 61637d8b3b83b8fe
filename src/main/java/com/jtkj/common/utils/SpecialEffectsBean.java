package com.jtkj.common.utils;

/** Item of the editor's material lists. */
public class SpecialEffectsBean {
}
