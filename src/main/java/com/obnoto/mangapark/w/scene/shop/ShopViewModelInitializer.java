/*
 * Resolves ShopViewModel through Koin's getViewModel for the given owner, qualifier and
 * parameters. ShopActivity wraps it in a lazy, so this runs only on first access. The owner is
 * cast to ViewModelStoreOwner, so it must also implement that interface, as an activity does.
 */
package com.obnoto.mangapark.w.scene.shop;

import app.client.ui.common.scene.shop.ShopViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ShopViewModelInitializer extends Lambda implements Function0 {

  @Override
  public Object invoke() {
    return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, qualifier, null, Reflection.getOrCreateKotlinClass(ShopViewModel.class), parameters);
  }

  public ShopViewModelInitializer(
      LifecycleOwner owner,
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

  public final LifecycleOwner owner;
}
