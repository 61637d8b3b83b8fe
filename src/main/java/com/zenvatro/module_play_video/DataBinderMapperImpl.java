package com.zenvatro.module_play_video;

/** This module's data binding mapper: the module has no data binding layouts. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
