package com.zaltabex.module_route;

/** This module's data binding mapper: the module has no data binding layouts. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
