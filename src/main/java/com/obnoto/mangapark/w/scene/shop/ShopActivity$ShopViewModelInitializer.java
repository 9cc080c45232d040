package com.obnoto.mangapark.w.scene.shop;

import app.client.ui.common.scene.shop.ShopViewModel;

import e.p.l_2;
import e.u.w;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Deferred factory for ShopActivity's view model. invoke resolves a ShopViewModel for owner, with
 * the given qualifier and parameters. ShopActivity passes null for both.
 */
public final class ShopActivity$ShopViewModelInitializer extends Lambda implements Function0 {

  @Override
  public Object invoke() {
    l_2 owner = this.owner;
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;

    return w.a(owner, Reflection.getOrCreateKotlinClass(ShopViewModel.class), qualifier, parameters);
  }

  public ShopActivity$ShopViewModelInitializer(
      l_2 owner,
      Qualifier qualifier,
      Function0 parameters
  ) {
    // Arity 0 matches Function0.
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  public final Function0 parameters;

  public final Qualifier qualifier;

  public final l_2 owner;
}
