package com.ll.module_build;

/** This module's data binding mapper: the module has no data binding layouts (its screens use view binding). */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
