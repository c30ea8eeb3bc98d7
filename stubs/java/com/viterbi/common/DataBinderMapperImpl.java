/*
 * Stand-in for the data-binding mapper of the app maker's base library (not served): the
 * stand-in library builds its views in code, so it maps no layouts.
 */
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
