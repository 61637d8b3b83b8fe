package com.lansosdk;

/** Stand-in for the data binding mapper that the library's module build would generate: it has no data binding layouts. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
