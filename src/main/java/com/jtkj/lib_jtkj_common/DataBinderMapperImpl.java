package com.jtkj.lib_jtkj_common;

/** This module's data binding mapper: the module has no data binding layouts. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
