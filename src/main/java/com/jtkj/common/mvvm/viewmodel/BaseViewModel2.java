package com.jtkj.common.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

/** The view model of the screens built on {@link BaseViewModelActivity2} and {@link BaseViewModelFragment2}. */
public class BaseViewModel2 extends ViewModel {
}
