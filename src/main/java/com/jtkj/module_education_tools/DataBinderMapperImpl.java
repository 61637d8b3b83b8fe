package com.jtkj.module_education_tools;

/** This module's data binding mapper: the module has no data binding layouts. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
