/*
 * Resolves TitleDetailViewModel through Koin's getViewModel for the given owner, qualifier and
 * parameters. TitleDetailActivity wraps it in a lazy, so this runs only on first access, and the
 * activity passes itself as owner with null qualifier and parameters.
 */
package com.obnoto.mangapark.w.scene.titleDetail;

import app.titledetail.flow.TitleDetailViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TitleDetailViewModelInitializer extends Lambda implements Function0 {

  @Override
  public Object invoke() {
    return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, Reflection.getOrCreateKotlinClass(TitleDetailViewModel.class), parameters);
  }

  public TitleDetailViewModelInitializer(
      ViewModelStoreOwner owner,
      Qualifier qualifier,
      Function0 parameters
  ) {
    // Arity 0, because invoke takes no arguments.
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  public final Function0 parameters;

  public final Qualifier qualifier;

  public final ViewModelStoreOwner owner;
}
